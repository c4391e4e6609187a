/*
 * Loads one red packet list for the view's type and gives its items to the Tangram cell named
 * RedPackageItem.
 */
package com.obravan.necesstore.page.red_package.fragment;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.red_package.dto.RedDetailDto;

import java.util.List;

public class RedPackageFragmentPresenter extends BasePresenter<IRedPackageFragment.View> implements IRedPackageFragment.Presenter {

    private RedDetailDto mDto;

    @Override
    public void requestData() {
        // Stores the response in mDto, which composeItems reads later.
        subscribeOnAutoLoadAsset(getApi().myRedPacketList(token, getView().getType()), dto -> mDto = dto);
    }

    @Override
    protected List<?> composeItems(String cellId) {

        if ("RedPackageItem".equals(cellId)) {

            // Converts each item in place before the list is handed to the cell.
            for (RedDetailDto.Data.RedPackageListBean rp:
                 mDto.data.redPackageList) {
                rp.convert();
            }

            return mDto.data.redPackageList;
        }
        return super.composeItems(cellId);
    }


}
