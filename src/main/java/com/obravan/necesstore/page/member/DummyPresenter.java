/*
 * Loads member invite data and supplies list items for the member page. requestData sends the
 * view's current name and phone to the fans API, stores the reply in mDto and passes it to the
 * view's show. composeItems reads mDto later, so its "MemberItem" case relies on that request
 * having completed.
 */
package com.obravan.necesstore.page.member;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.member.dto.MemberDto;

import java.util.ArrayList;
import java.util.List;

public class DummyPresenter extends BasePresenter<IDummyFragment.View> implements IDummyFragment.Presenter {

    /**
     * Null until the requestData callback runs; it is replaced on each reload.
     */
    private MemberDto mDto;

    @Override
    public void requestData() {
        subscribeOnAutoLoadAsset(getApi().getFans(token,
                getView().getName(),
                getView().getTel(),
                "",
                "",
                "1"), (dto) -> {
            mDto = dto;
            getView().show(mDto);
        });
    }

    @Override
    protected List<?> composeItems(String itemType) {
        switch (itemType) {
            case "MemberSearch": {
                List<MemberDto.InviteSearch> search = new ArrayList<>();
                MemberDto.InviteSearch e = new MemberDto.InviteSearch();
                e.convert();
                search.add(e);
                return search;
            }
            // Dereferences mDto, so this case needs a finished request.
            case "MemberItem":
                return mDto.data.convertToInviteInfos();
        }
        return super.composeItems(itemType);
    }
}
