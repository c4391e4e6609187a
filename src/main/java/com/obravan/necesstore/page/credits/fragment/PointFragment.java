/*
 * One tab of the points history. It is created with a type argument, exposes that type and the
 * current month to its presenter, and reloads whenever the activity posts a MonthEvent. The layout
 * and list come from the POINT_DETAIL Tangram options, and the presenter's summary is forwarded to
 * the host activity's totals.
 */
package com.obravan.necesstore.page.credits.fragment;

import android.os.Bundle;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.page.credits.detail.PointDetailActivity;
import com.obravan.necesstore.ui.credits.dto.PointDetailDto;
import com.obravan.necesstore.utils.TangramResourceEnum;

import org.greenrobot.eventbus.Subscribe;

@ContentView(layoutId = R.layout.page_tangram)
@EnableEventBus
@Presenter(PointFragmentPresenter.class)
@SetStatusBar(color = R.color.white)
@SetTangramOptions(json = TangramResourceEnum.POINT_DETAIL)
public class PointFragment extends BaseMVPFragment<IPointFragment.Presenter> implements IPointFragment.View {

    private static final String KEY_TYPE = "KEY_TYPE";

    /**
     * Stays "1" when the arguments lack KEY_TYPE.
     */
    private String mType = "1";

    /**
     * Empty until the first month is picked, so the first load sends an empty month.
     */
    private String curMonth = "";

    public static PointFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        PointFragment fragment = new PointFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        if (bundle.containsKey(KEY_TYPE)) {
            mType = bundle.getString(KEY_TYPE);
        }
    }

    @Override
    public String getType() {
        return mType;
    }

    @Override
    public String getMonth() {
        return curMonth;
    }

    /**
     * Every PointFragment receives the event, so both tabs fetch again for the new month.
     */
    @Subscribe
    public void onReceiveMonthEvent(PointDetailActivity.MonthEvent monthEvent){
        curMonth = monthEvent.month;
        onReloadClick();
    }

    /**
     * Casts the host, so this fragment only works inside PointDetailActivity; any other host
     * throws ClassCastException.
     */
    @Override
    public void setData(PointDetailDto.Data data) {
        ((PointDetailActivity)getActivity()).setData(data.pay,data.income);
    }
}
