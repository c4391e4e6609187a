/*
 * Abstract RelativeLayout base for Tangram cell views that mirrors the linear base. It inflates
 * and binds the subclass layout at construction and sets the cell as click listener unless
 * resolveClickByUser returns true. It takes BusSupport from the cell in cellInited. Binding and
 * unbinding join and leave the EventManager only for annotated classes, and registerEvent
 * subscribes receiveEvent on BusSupport.
 */
package com.obravan.necesstore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.collection.ArrayMap;

import butterknife.ButterKnife;

import com.obravan.necesstore.annotation.AnnotationHelper;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.event.EventManager;
import com.tmall.wireless.tangram.eventbus.BusSupport;
import com.tmall.wireless.tangram.eventbus.Event;
import com.tmall.wireless.tangram.eventbus.EventHandlerWrapper;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public abstract class BaseRelativeLayout extends RelativeLayout implements ITangramViewLifeCycle {
    protected BusSupport busSupport;

    protected String TAG = this.getClass().getSimpleName();

    {
        // Runs before subclass constructors, so getLayoutId cannot use subclass fields.
        int layout = getLayoutId();
        ButterKnife.bind(LayoutInflater.from(this.getContext()).inflate(layout, this, true));
    }

    public BaseRelativeLayout(Context context) {
        this(context, null);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置页面布局ID
     */
    protected abstract int getLayoutId();


    @Override
    public void cellInited(BaseCell cell) {
        if (!resolveClickByUser()) {
            this.setOnClickListener(cell);
        }
        // Must run before registerEvent or postEvent, which both call through busSupport.
        this.busSupport = cell.serviceManager.getService(BusSupport.class);
    }

    /**
     * 对于需要自定义点击事件的控件，复写此方法，返回true，不让cell统一处理
     */
    protected boolean resolveClickByUser() {
        return false;
    }

    @Override
    public void postBindView(BaseCell cell) {
        // The enabling annotation is read from the runtime subclass, so each subclass decides for
        // itself.
        if (AnnotationHelper.isEnableEventBus(this.getClass())) EventManager.getInstance().register(this);
    }

    @Override
    public void postUnBindView(BaseCell cell) {
        if (AnnotationHelper.isEnableEventBus(this.getClass()))  EventManager.getInstance().unregister(this);
    }

    protected List<String> getImageList(String listText) {
        if (AppUtils.isNull(listText)) return new ArrayList<>();
        // Strips the outer brackets and splits on commas, so "[u1,u2]" becomes u1 and u2. Text
        // that AppUtils.isNull accepts gives an empty list.
        String s = listText.substring(1, listText.length() - 1);
        return new LinkedList<String>(Arrays.asList(s.split(",")));
    }

    public void receiveEvent(Event event) {
        // The name receiveEvent is passed as a string to wrapEventHandler, so renaming this method
        // stops delivery. Subclasses override it to act on events.
        Logger.d("CheckShopEvent",String.format("%s received event: \n+%s", TAG, event.toString()));
    }

    public void registerEvent(BaseCell cell, String expression, String filterExpressOnce) {
        Logger.d("CheckShopEvent",String.format(Locale.CHINA, "Type: %s, %s register as event subscriber to %s", expression, TAG, filterExpressOnce));
        final EventHandlerWrapper eventHandlerWrapper = BusSupport.wrapEventHandler(expression, filterExpressOnce, this, "receiveEvent");
        this.busSupport.register(eventHandlerWrapper);
    }

    protected void postEvent(String expression, String filter, ArrayMap<String, String> data) {
        // Posts on the bus from cellInited, passing null as the last obtainEvent argument.
        this.busSupport.post(BusSupport.obtainEvent(expression, filter, data, null));
    }

    /**
     * 通过 EventManager 发送事件
     */
    protected void sendBusEvent(Object event) {
        EventManager.getInstance().send(event);
    }
}
