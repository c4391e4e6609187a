/*
 * Contract between an MVP view and its presenter. The view side exposes presenter setup, toasts,
 * loading and refresh state, the asset json file name and callbacks for loaded data and errors;
 * the presenter side covers lifecycle hookup, attaching and detaching a view, initial loading and
 * per-card data for loadAsync. BasePresenter implements the presenter side and drives the view
 * through onLoading, isRefreshing, refreshComplete, showToast, onLoadError, getJsonAssetFileName
 * and load.
 */
package com.obravan.necesstore.mvp;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

import org.json.JSONArray;

/**
 * The two nested interfaces name each other as raw type bounds, so a view's presenter type and a
 * presenter's view type are not tied together by the compiler.
 */
public interface IMvp {

    /**
     * 定义View中必要的方法
     *
     * @param <P> Presenter类型
     */
    interface View<P extends PresenterToView> {

        /**
         * 初始化Presenter
         */
        P initPresenter();

        /**
         * 给View绑定Presenter
         */
        void bindPresenter();

        /**
         * 解绑Presenter
         */
        void unbindPresenter();

        /**
         * 获取Presenter
         */
        P getPresenter();

        /**
         * 展示Toast
         */
        void showToast(String message);

        /**
         * 展示Toast
         */
        void showToast(int stringResId);

        /**
         * 是否正在刷新
         */
        boolean isRefreshing();

        /**
         * 返回mvp中使用的asset json文件名
         */
        String getJsonAssetFileName();

        /***
         * view被动刷新调用
         */
        void refresh();

        /**
         * 第一次加载，下拉刷新和上拉加载更多
         */
        void load(JSONArray jsonArray);

        /**
         * 加载异常
         */
        void onLoadError(Throwable e);

        /**
         * 加载完成时设置下拉刷新和上拉加载状态
         */
        void refreshComplete();

        /**
         * 设置加载状态
         */
        void onLoading(boolean loading);

        /**
         * 加载数据为空
         */
        void onLoadEmpty();
    }

    /***
     * 定义了一个Presenter中使用的方法
     * 关于Model层, BasePresenter提供Api
     * @param <V> View类型
     */
    interface PresenterToView<V extends View> {

        /**
         * 初始化，通过绑定生命周期管理状态
         */
        void onInitialized(Lifecycle lifecycle);

        /**
         * 绑定View
         */
        void attach(V v, Context applicationContext);

        /**
         * 解绑View
         */
        void detach();

        /**
         * 判断是否被绑定
         */
        boolean isAttachView();

        /**
         * 获取绑定的View
         */
        V getView();

        /**
         * 初始化加载数据
         */
        void requestData();

        /**
         * 给卡片使用的数据加载
         *
         * @param card 需要加载数据的卡片
         */
        JSONArray loadAsync(Card card);
    }
}
