/*
 * Shows one tab of the returns list as a Tangram page, with the tab type passed in through the
 * fragment arguments. newInstance stores the type under KEY_TYPE, and parseArguments reads it back
 * into viewType. The presenter later calls getType to choose its request and which item slot to
 * fill. A cell tap opens either the create-exchange page for an order product or the detail page
 * for an after-sale record.
 */
package com.obravan.necesstore.page.manage_exchange.fragment;

import android.os.Bundle;
import android.view.View;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.manage_exchange.ManageExchangeItem;
import com.obravan.necesstore.ui.manage_exchange.dto.ManageExchangeDto;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.tmall.wireless.tangram.structure.BaseCell;

@ContentView(layoutId = R.layout.page_tangram)
@Presenter(ManageExchangePresenter.class)
@SetTangramOptions(json = TangramResourceEnum.MANAGE_EXCHANGE)
public class ManageExchangeFragment extends BaseMVPFragment<IManageExchangeFragment.Presenter> implements IManageExchangeFragment.View {

    public static final String KEY_TYPE = "KEY_TYPE";
    /**
     * Set only in parseArguments; it is null when the arguments have no KEY_TYPE entry.
     */
    private String viewType;

    public static ManageExchangeFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(ManageExchangeFragment.KEY_TYPE, type);

        ManageExchangeFragment fragment = new ManageExchangeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        viewType = bundle.getString(KEY_TYPE);
    }

    @Override
    public String getType() {
        return viewType;
    }

    @Override
    public boolean onCellClick(View view, BaseCell baseCell, int type) {
        // Both known click types are consumed by returning true, and any other type goes to the
        // base handler.
        switch (type) {
            case ManageExchangeItem.CLICK_EXCHANGE:
                NavigationController.goToCreateExchange(ManageExchangeDto.Data.getOrderProductId(baseCell));
                return true;
            case ManageExchangeItem.CLICK_EXCHANGE_DETAIL:
                NavigationController.goToExchangeDetailPage(ManageExchangeDto.Data.getAftersaleId(baseCell));
                return true;
            default:
                return super.onCellClick(view, baseCell, type);
        }
    }
}
