/*
 * One balance record tab: the type passed to newInstance travels in the arguments Bundle,
 * parseArguments restores it, and the presenter reads it through getType to request that kind of
 * record.
 */
package com.obravan.necesstore.page.balance.detail.fragment;

import android.os.Bundle;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.utils.TangramResourceEnum;

/**
 * One tab of the balance detail page. The rows are PointItem cells, the same as the point detail
 * page, so the point_detail template is reused.
 */
@ContentView(layoutId = R.layout.page_tangram)
@Presenter(BalanceDetailFragmentPresenter.class)
@SetStatusBar(color = R.color.white)
@SetTangramOptions(json = TangramResourceEnum.POINT_DETAIL)
public class BalanceDetailFragment extends BaseMVPFragment<IBalanceDetailFragment.Presenter> implements IBalanceDetailFragment.View {

    /**
     * The three values are sent to the server as the record type.
     */
    public static final String TYPE_RECHARGE = "recharge";
    public static final String TYPE_TAKE_CASH = "take_cash";
    public static final String TYPE_TRANSFER = "tansfer";

    private static final String KEY_TYPE = "KEY_TYPE";

    /**
     * Used when no type argument is present.
     */
    private String mType = TYPE_RECHARGE;

    /**
     * Passing the type through arguments rather than a field lets it be restored with the
     * fragment.
     */
    public static BalanceDetailFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        BalanceDetailFragment fragment = new BalanceDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        // A key stored with a null value still passes, so newInstance(null) leaves mType null.
        if (bundle.containsKey(KEY_TYPE)) {
            mType = bundle.getString(KEY_TYPE);
        }
    }

    @Override
    public String getType() {
        return mType;
    }
}
