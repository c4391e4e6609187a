/*
 * Loads one evaluation's detail and turns it into list items for each cell type, and posts replies
 * and likes for that evaluation. requestData fetches by the view's evaluation id and keeps the
 * result in mDto. composeItems, sendReply and zan all read mDto, so each depends on that load
 * having completed.
 */
package com.obravan.necesstore.page.social_detail;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.social_detail.dto.SocialDetailDto;

import java.util.List;

public class SocialDetailPresenter extends BasePresenter<ISocialDetail.View> implements ISocialDetail.Presenter {

    private SocialDetailDto mDto;

    @Override
    public void requestData() {
        subscribeOnAutoLoadAsset(getApi().getSocialDetail(getView().getProductEvaluateId()), dto -> {
            mDto = dto;
        });
    }

    @Override
    protected List<?> composeItems(String cellType) {
        // Any cell type other than these three falls back to the base presenter.
        switch (cellType) {
            case "ProductTopBanner":
                return mDto.data.convertTopBanner();
            case "SocialDetailEvaluate":
                return mDto.data.convertEvaluate();
            case "SocialDetailReply":
                return mDto.data.convertReply();
            default:
                return super.composeItems(cellType);
        }
    }

    @Override
    public void sendReply(String content) {
        // The reply targets the loaded evaluation's id, not the id taken from the intent.
        subscribeSingle(getApi().reply(token,mDto.data.evaluate.id, content), dto -> {
            showToast("回复成功");
            getView().replySuccess();
            // The refresh runs after replySuccess has already cleared the input.
            getView().refresh();
        });
    }

    @Override
    public void zan() {
        subscribeSingle(getApi().socialZan(token,mDto.data.evaluate.id), dto -> {
            showToast("点赞成功");
        });
    }
}
