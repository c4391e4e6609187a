/*
 * Abstract LinearLayout base for Tangram cell views that joins two event systems. The first is
 * Tangram's BusSupport, fetched from the cell's service manager in cellInited. The second is the
 * app-wide EventManager, joined only when the class carries the enabling annotation. Construction
 * inflates and binds the subclass layout, and cellInited must run before registerEvent or
 * postEvent because both use busSupport. Binding registers with EventManager; unbinding leaves it
 * and removes every BusSupport handler this view registered.
 */
package com.obravan.necesstore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;

import butterknife.ButterKnife;

import com.obravan.necesstore.annotation.AnnotationHelper;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.utils.ToastManager;
import com.obravan.necesstore.utils.event.EventManager;
import com.tmall.wireless.tangram.eventbus.BusSupport;
import com.tmall.wireless.tangram.eventbus.Event;
import com.tmall.wireless.tangram.eventbus.EventHandlerWrapper;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseLinearLayout extends LinearLayout implements ITangramViewLifeCycle, IEventBus {
    protected BusSupport busSupport;

    List<EventHandlerWrapper> eventHandlerWrappers = new ArrayList<>();

    /**
     * Runtime subclass name, used in log lines.
     */
    protected String TAG = this.getClass().getSimpleName();

    {
        // Runs before any subclass constructor body, so getLayoutId must return its id without
        // using subclass fields.
        int layout = getLayoutId();
        ButterKnife.bind(LayoutInflater.from(this.getContext()).inflate(layout, this, true));
    }

    public BaseLinearLayout(Context context) {
        this(context, null);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置页面布局ID
     */
    protected abstract int getLayoutId();


    protected void showToast(String msg) {
        ToastManager.getInstance().show(msg);
    }

    @Override
    public void cellInited(BaseCell cell) {
        if (!resolveClickByUser()) {
            this.setOnClickListener(cell);
        }
        // Stored for registerEvent, postEvent and unbinding. The cell's ExposureSupport is then
        // handed to the overload hook, so subclasses need not look it up.
        this.busSupport = cell.serviceManager.getService(BusSupport.class);
        this.cellInited(cell, cell.serviceManager.getService(ExposureSupport.class));
    }

    public void cellInited(BaseCell cell, ExposureSupport service) {

    }

    /**
     * 子类可复写，接收已订阅的 Event
     *
     * @param event 接收到的事件
     */
    public void receiveEvent(Event event) {
        // The default handler only logs. The method must keep the name receiveEvent, because
        // registerEvent passes that name as a string for BusSupport to call.
        Logger.v("CheckShopEvent", String.format("%s received event: \n+%s", TAG, event.toString()));
    }

    /**
     * 对于需要自定义点击事件的控件，复写此方法，返回true，不让cell统一处理
     */
    protected boolean resolveClickByUser() {
        return false;
    }

    @Override
    public void postBindView(BaseCell cell) {
        registerEventBus();
    }

    @Override
    public void postUnBindView(BaseCell cell) {
        // The loop uses busSupport only when handlers exist, and those exist only after
        // registerEvent, which already needed busSupport.
        unregisterEventBus();
        for (EventHandlerWrapper eventHandlerWrapper : eventHandlerWrappers) {
            busSupport.unregister(eventHandlerWrapper);
        }
        eventHandlerWrappers.clear();
    }

    /**
     * 订阅一个 Event
     *
     * @param expression        是订阅的 type 表达式
     * @param filterExpressOnce 是 event.filter 表达式
     */
    public void registerEvent(String expression, String filterExpressOnce) {
        Logger.v("CheckShopEvent", String.format(Locale.CHINA, "Type: %s, %s register as event subscriber to %s", expression, TAG, filterExpressOnce));
        // Every wrapper is kept, so unbinding unregisters each one.
        final EventHandlerWrapper eventHandlerWrapper = BusSupport.wrapEventHandler(expression, filterExpressOnce, this, "receiveEvent");
        eventHandlerWrappers.add(eventHandlerWrapper);
        busSupport.register(eventHandlerWrapper);
    }

    protected void postEvent(String expression, String filter, ArrayMap<String, String> data) {
        // Posts on the bus taken in cellInited, passing null as the last obtainEvent argument.
        busSupport.post(BusSupport.obtainEvent(expression, filter, data, null));
    }


    @Override
    public void registerEventBus() {
        if (isRegisterEventBus()) EventManager.getInstance().register(this);
    }

    @Override
    public void unregisterEventBus() {
        if (isRegisterEventBus()) EventManager.getInstance().unregister(this);
    }

    @Override
    public boolean isRegisterEventBus() {
        // Reads the enabling annotation from the runtime subclass, so each subclass opts in on its
        // own.
        return AnnotationHelper.isEnableEventBus(getClass());
    }

    /**
     * 通过 EventManager 发送事件
     */
    @Override
    public void sendBusEvent(Object event) {
        EventManager.getInstance().send(event);
    }


}
