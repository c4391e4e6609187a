/*
 * Fragment base that adds a presenter and loading and refresh state to the Tangram page.
 * onViewCreated creates and attaches the presenter, wires the loading view and pull-to-refresh,
 * parses arguments, then calls onInitViews and onInit, which by default requests data. The
 * presenter answers through load, which fills the page, and loadAsync, which turns a card into
 * JSON for the builder. The presenter is attached in onViewCreated and onStart and detached in
 * onStop and onDestroyView. Cell events registered through registerEvent arrive at receiveEvent.
 */
package com.obravan.necesstore.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.AnnotationHelper;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.widget.LoadingView;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.eventbus.BusSupport;
import com.tmall.wireless.tangram.eventbus.Event;
import com.tmall.wireless.tangram.support.async.AsyncLoader;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * 基础的拥有Presenter的fragment
 * 可以注册cell事件,由receiveEvent接收
 */
public abstract class BaseMVPFragment<P extends IMvp.PresenterToView>
        extends BaseCommonFragment
        implements IMvp.View<P>, LoadingView.OnReloadClickListener {
    /**
     * Null until onViewCreated, so getPresenter and the bind calls must not run earlier.
     */
    private P mPresenter;
    @Nullable
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;

    /**
     * Keyed by card type; holds the first card seen of each type for getCard.
     */
    private Map<String, Card> cardMap = new HashMap<>();

    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is created and given the lifecycle before it is attached to this view.
        mPresenter = initPresenter();
        bindPresenter();

        //以下两个是mvp控制模块的view
        if (mLoadingView != null) {
            mLoadingView.setState(LoadingView.State.NORMAL);
            mLoadingView.setOnReloadClickListener(this);
        }

        // Pull-to-refresh is wired only when the refresh view exists and the class annotation
        // enables it.
        if (vRefresh != null && AnnotationHelper.enableRefresh(this.getClass())) {
            vRefresh.setOnRefreshListener(this::refresh);
        }

        //从参数中获取值的的地方实现
        Bundle bundle = getArguments();
        // Arguments are parsed before onInitViews and onInit, so subclasses can use parsed values
        // while building views and requesting data.
        if (bundle != null) {
            parseArguments(bundle);
        }

        onInitViews();
        onInit();
    }

    /**
     * 提供重写 如果要是有参数传递
     * 回来直接便利获取
     *
     * @param arguments 传入的
     */
    protected void parseArguments(Bundle arguments) {
        Logger.d("Fragment Arguments: " + arguments);
    }

    /**
     * 用于初始化的方法
     */
    protected void onInit() {
        // The default start-up loads data through the presenter, whose results come back via load
        // or the loading callbacks.
        getPresenter().requestData();
    }

    /**
     * 绑定presenter
     */
    @Override
    public void onStart() {
        super.onStart();
        // Re-attaches after onStop detached it. On the first start this follows the attach already
        // made in onViewCreated.
        bindPresenter();
    }

    /**
     * 解绑presenter
     */
    @Override
    public void onStop() {
        super.onStop();
        unbindPresenter();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches again when the view goes, matching the attach made for this view.
        unbindPresenter();
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public P initPresenter() {
        // The presenter class comes from the fragment's annotation, and the cast to P is
        // unchecked.
        mPresenter = (P) AnnotationHelper.createPresenter(this.getClass());
        mPresenter.onInitialized(getLifecycle());
        return mPresenter;
    }

    @Override
    public void unbindPresenter() {
        mPresenter.detach();
    }

    @Override
    public void bindPresenter() {
        mPresenter.attach(this, requireContext());
    }

    /**
     * 控制状态view
     */
    @Override
    public void onLoading(boolean isLoading) {
        if (mLoadingView != null) {
            mLoadingView.setState(isLoading ? LoadingView.State.LOADING : LoadingView.State.NORMAL);
        }
    }

    @Override
    public void onLoadError(Throwable error) {
        if (mLoadingView != null) {
            mLoadingView.setState(LoadingView.State.ERROR);
            // Every error shows the same fixed text; the Throwable is not shown.
            mLoadingView.setTextErrorMessage("似乎已断开与互联网连接");
        }
    }

    @Override
    public void onLoadEmpty() {
        if (mLoadingView != null) {
            mLoadingView.setState(LoadingView.State.EMPTY);
        }
    }

    @Override
    public void onReloadClick() {
        getPresenter().requestData();
    }

    /**
     * 事件接收
     *
     * @param event cell发布的事件
     */
    public void receiveEvent(Event event) {
        // Default only logs; subclasses override it to react to cell events.
        Logger.d("CheckShopEvent", String.format("%s received event: \n+%s", getClass().getSimpleName(), event.toString()));
        //空实现,子类自行重写
    }

    /**
     * 注册事件
     */
    protected void registerEvent(String paramsName, String paramsValue) {
        // The handler calls receiveEvent by its name as a string, so renaming or changing that
        // method breaks delivery.
        getTangramManagerBuilder().registerEvent(BusSupport.wrapEventHandler(paramsName, paramsValue, this, "receiveEvent"));
    }

    protected Card getCard(String cardType) {
        return cardMap.get(cardType);
    }

    @Override
    public String getJsonAssetFileName() {
        return super.getJsonAssetFileName();
    }

    @Override
    public void load(JSONArray cards) {
        //将数据加载为泰科蛇卡片
        getTangramManagerBuilder().load(cards);
        // afterLoadData runs only after the builder has the new cards.
        afterLoadData();
    }

    @Override
    public void loadAsync(Card card, AsyncLoader.LoadedCallback loadedCallback) {
        //同种类型只保留第一个卡片
        String cardType = BaseDto.getCardType(card);
        // Example: if two cards of type "banner" load in turn, only the first is stored, and
        // getCard("banner") returns it.
        if (!cardMap.containsKey(cardType)) {
            cardMap.put(cardType, card);
        }
        //由presenter生成卡片数据
        JSONArray loadedCards = getPresenter().loadAsync(card);
        Logger.v(getPresenter().getClass().getSimpleName(), "loadAsync:\n" + loadedCards);
        // The presenter's JSON goes to the builder together with Tangram's callback, which
        // completes the async card.
        getTangramManagerBuilder().loadAsync(loadedCards, loadedCallback);
    }

    /**
     * 重写此方法在数据加载完成后处理
     */
    protected void afterLoadData() {

    }

    /**
     * 初始化view的方法,子类重写
     */
    protected void onInitViews() {

    }

    @Override
    public void showToast(String text) {
        getToastManager().show(text);
    }

    @Override
    public void showToast(int stringResource) {
        getToastManager().show(stringResource);
    }

    @Override
    public void refresh() {
        getPresenter().requestData();
    }

    @Override
    public boolean isRefreshing() {
        // Without a refresh view the page never counts as refreshing.
        if (null == vRefresh)
            return false;
        return vRefresh.isRefreshing();
    }

    @Override
    public void refreshComplete() {
        if (vRefresh != null) {
            vRefresh.setRefreshing(false);
        }
    }
}
