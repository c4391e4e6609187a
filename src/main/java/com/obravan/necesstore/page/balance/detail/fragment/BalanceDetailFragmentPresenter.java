package com.obravan.necesstore.page.balance.detail.fragment;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.balance.dto.BalanceDetailDto;
import com.obravan.necesstore.utils.AppUtils;

import java.util.List;

/**
 * Loads the first page of one balance record type and hands the records to the PointItem cells of
 * the shared template.
 */
public class BalanceDetailFragmentPresenter extends BasePresenter<IBalanceDetailFragment.View> implements IBalanceDetailFragment.Presenter {

    /**
     * Set by the requestData callback and read by composeItems; null until the first response.
     */
    private BalanceDetailDto mDto;

    @Override
    public void requestData() {
        // Only the first page is requested.
        subscribeOnAutoLoadAsset(getApi().myAmountList(token, getView().getType(), "1"),
                (BalanceDetailDto dto) -> mDto = dto);
    }

    @Override
    protected List<?> composeItems(String itemType) {
        if ("PointItem".equals(itemType)) {
            // Null when nothing loaded or the list is empty.
            if (mDto == null || mDto.data == null || AppUtils.isEmpty(mDto.data.amountList)) {
                return null;
            }
            for (BalanceDetailDto.Data.AmountListBean bean : mDto.data.amountList) {
                // convert runs on every bean each time PointItem cells are composed, before the
                // list is returned.
                bean.convert();
            }
            return mDto.data.amountList;
        }
        return super.composeItems(itemType);
    }
}
