/*
 * Fragment base that turns a RecyclerView into a Tangram page. onViewCreated builds a
 * TangramManager.Builder from annotation options and this fragment's listeners, and onDestroyView
 * tears it down. The event bus registration follows the same pair, on the same annotation check.
 * The async-load, exposure and click callbacks are empty defaults that subclasses override, and
 * the remaining helpers send bus events, set the list background and show permission toasts.
 */
package com.obravan.necesstore.base.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.AnnotationHelper;
import com.obravan.necesstore.event.BaseEvent;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.ui.CustomClickSupport;
import com.obravan.necesstore.utils.TangramManager;
import com.obravan.necesstore.utils.event.EventManager;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;

import java.util.List;

/**
 * 通用fragment
 * 默认回调 view点击和可见
 * 默认添加泰科蛇配置
 * 设置registerCustomCells 可自定义view
 */

public abstract class BaseCommonFragment extends BaseThemeFragment implements
        CustomClickSupport.OnCustomClickListener,
        TangramManager.Builder.AsyncLoad,
        TangramManager.CustomExposureSupport.ExposureSupportListener {
    /**
     * Both views are optional. The builder receives vRecyclerView as it stands, even when it is
     * null.
     */
    @Nullable
    @BindView(R.id.refresh)
    public SwipeRefreshLayout vRefresh;
    @Nullable
    @BindView(R.id.recycler_view)
    public RecyclerView vRecyclerView;

    /**
     * Created in onViewCreated and used by onDestroyView and getJsonAssetFileName, so those two
     * depend on onViewCreated having run.
     */
    private TangramManager.Builder mBuilder;

    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super.onViewCreated runs first, so the status bar and toolbar are already set. The
        // builder takes this fragment as async card loader, click listener and exposure listener,
        // plus any subclass custom cells.
        mBuilder = new TangramManager.Builder(requireContext(), vRecyclerView)
                .addTangramOptions(AnnotationHelper.getTangramOptions(this))
                .addCardLoadSupport(1, this)
                .addCustomClickListener(this)
                .addCustomExposureListener(this)
                .registerCustomCells(registerCustomCells())
                .build();

        // Registration depends on a class annotation, and onDestroyView repeats the same check to
        // unregister, keeping the two calls paired.
        if (AnnotationHelper.isEnableEventBus(getClass())) {
            EventManager.getInstance().register(this);
        }
    }

    /**
     * 发送事件
     */
    protected <E extends BaseEvent> void sendBusEvent(E event) {
        Logger.d("Event-BusEvent", String.format("%s send event %s", this.getClass().getSimpleName(), event.toString()));
        EventManager.getInstance().send(event);
    }

    /**
     * 注册自定义view
     */
    @Nullable
    protected List<Class<? extends View>> registerCustomCells() {
        // Returning null means no custom cell views are registered.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the Tangram engine tied to this view before the fragment gets a new view.
        mBuilder.onDestroy();
        if (AnnotationHelper.isEnableEventBus(getClass())) {
            EventManager.getInstance().unregister(this);
        }
    }

    /**
     * 配置泰科蛇背景色
     */
    protected void setRecyclerViewBackGroundColor(String backGroundColor){
        if (vRecyclerView!=null){
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, for
            // example a colour without its leading #.
            vRecyclerView.setBackgroundColor(Color.parseColor(backGroundColor));
        }
    }

    protected TangramManager.Builder getTangramManagerBuilder() {
        return mBuilder;
    }

    public String getJsonAssetFileName() {
        return mBuilder.getAssetJsonFile();
    }

    /**
     * Empty default; BaseMVPFragment overrides it to feed cards from its presenter.
     */
    @Override
    public void loadAsync(Card card, AsyncLoader.LoadedCallback loadedCallback) {

    }

    @Override
    public void defaultExposureCell(View view, BaseCell baseCell, int eventType) {

    }

    @Override
    public void onExposure(Card card, int offset, int position) {

    }

    @Override
    public void loadPageAsync(int page, Card card, AsyncPageLoader.LoadedCallback loadedCallback) {

    }

    @Override
    public void defaultTrace(View vew, BaseCell cell, int type) {

    }

    @Override
    public boolean onCellClick(View view, BaseCell baseCell, int type) {
        // The default reports the click as not handled.
        return false;
    }

    /**
     * Permission-denial toasts for camera and storage, shown through the host activity's
     * ToastManager.
     */
    void showDeniedForCamera() {
        getToastManager().show(R.string.permission_camera_denied);
    }

    void showNeverAskForCamera() {
        getToastManager().show(R.string.permission_camera_never_ask);
    }

    void showDeniedForReadStorage() {
        getToastManager().show(R.string.permission_read_storage_denied);
    }

    void showNeverAskForReadStorage() {
        getToastManager().show(R.string.permission_read_storage_never_ask);
    }
}
