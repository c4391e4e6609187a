/*
 * Search bar for the sales results. Clicks on the area, city and shop fields post an Event with
 * positions 0, 1 and 2 on the event bus, and the search button posts an empty SearchEvent. A
 * TextEvent, whose class is declared in AchievementQueryActivity, carries a chosen name back, and
 * onReceiveTextEvent writes it into the matching field.
 */
package com.obravan.necesstore.ui.achieve;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.page.achievement.AchievementQueryActivity;
import com.obravan.necesstore.ui.BaseLinearLayout;

import org.greenrobot.eventbus.Subscribe;

@EnableEventBus
public class AchieveSearch extends BaseLinearLayout {
    public static final String TYPE = "AchieveSearch";


    @BindView(R.id.areaTv)
    TextView areaTv;

    @BindView(R.id.cityTv)
    TextView cityTv;

    @BindView(R.id.shopEt)
    TextView shopEt;



    public AchieveSearch(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_achieve_search;
    }

    /**
     * Positions follow the field order area, city, shop, which are the same values
     * onReceiveTextEvent checks.
     */
    @OnClick({R.id.areaTv, R.id.cityTv, R.id.shopEt, R.id.searchBtn})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.areaTv:
                sendBusEvent(new Event(0));
                break;
            case R.id.cityTv:
                sendBusEvent(new Event(1));
                break;
            case R.id.shopEt:
                sendBusEvent(new Event(2));
                break;
            case R.id.searchBtn:
                // SearchEvent carries no field values, so its handler must take the chosen area,
                // city and shop from its own state.
                sendBusEvent(new SearchEvent());
                break;
            default:
                break;
        }
    }
    /**
     * Any position other than 0 or 1 writes to the shop field, so an unknown position still fills
     * shopEt. A new region or city empties the fields below it, as the page clears their ids.
     */
    @Subscribe
    public void onReceiveTextEvent(AchievementQueryActivity.TextEvent event) {
        if (event.position == 0) {
            areaTv.setText(event.name);
            cityTv.setText(null);
            shopEt.setText(null);
        } else if (event.position == 1) {
            cityTv.setText(event.name);
            shopEt.setText(null);
        } else {
            shopEt.setText(event.name);
        }
    }
    /**
     * position is 0 for area, 1 for city and 2 for shop, as set in onClicked.
     */
    public static class Event {
        public int position;

        public Event(int position) {
            this.position = position;
        }
    }

    public static class SearchEvent {

    }
}
