/*
 * Shows one category of messages in a Tangram-driven list and takes part in a bus-driven clear.
 * newInstance puts the category in the argument bundle. parseArguments copies it into a field and
 * hands it to the presenter. When a clear event arrives on the bus, only the all-messages instance
 * asks its presenter to delete. Once the delete succeeds, it posts a clear-all event back on the
 * bus.
 */
package com.obravan.necesstore.page.message.fragment;

import android.os.Bundle;
import android.view.View;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.page.message.MessageManagerActivity;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.greenrobot.eventbus.Subscribe;

@ContentView(layoutId = R.layout.page_tangram)
@SetStatusBar(color = R.color.f4f4f4)
@Presenter(ManageMessagePresenter.class)
@SetTangramOptions(json = TangramResourceEnum.MANAGE_MESSAGE)
@EnableEventBus
public class ManageMessageFragment extends BaseMVPFragment<IManageMessageFragment.Presenter> implements IManageMessageFragment.View {

    /**
     * Category codes stored under KEY_ITEM_TYPE; ITEM_TYPE_ALL is the only one that reacts to
     * clear events.
     */
    public static final int ITEM_TYPE_ALL = 0;
    public static final int ITEM_TYPE_SYSTEM = 1;
    public static final int ITEM_TYPE_SHOPPING = 2;
    public static final int ITEM_TYPE_MONEY = 3;

    private static final String KEY_ITEM_TYPE = "KEY_ITEM_TYPE";

    public static ManageMessageFragment newInstance(int itemType) {
        ManageMessageFragment fragment = new ManageMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ITEM_TYPE, itemType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int mItemType = ITEM_TYPE_ALL;

    @Override
    protected void onInitViews() {
        super.onInitViews();
        setRecyclerViewBackGroundColor("#f4f4f4");
    }

    @Override
    protected void parseArguments(Bundle arguments) {
        super.parseArguments(arguments);
        // Bundle.getInt returns 0, which is ITEM_TYPE_ALL, when the key is absent, so a fragment
        // built without newInstance acts as the all-messages one.
        mItemType = arguments.getInt(KEY_ITEM_TYPE);
        getPresenter().setItemType(mItemType);
    }

    @Override
    public boolean onCellClick(android.view.View view, BaseCell cell, int position) {
        return super.onCellClick(view, cell, position);
    }

    @Subscribe
    public void onReceiveDelete(MessageManagerActivity.ClearEvent event) {
        // Instances showing any other category ignore the event, so only the all-messages fragment
        // issues the delete request.
        if (mItemType == ITEM_TYPE_ALL) {
            getPresenter().clearAll();
        }
    }

    @Override
    public void onDelSuccess() {
        sendBusEvent(new MessageManagerActivity.ClearAllEvent());
    }
}
