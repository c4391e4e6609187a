/*
 * MVP base activity on the Tangram page layout. onCreate creates the presenter from the class
 * annotation, hands it the lifecycle and attaches it. It then sets up the loading view and
 * pull-to-refresh, and calls initViews and onInit, which requests data by default. The presenter
 * is attached on start and detached on stop and destroy. Results come back through load and the
 * loading, error and empty callbacks, and async card loads go through the presenter into the
 * Tangram builder.
 */
package com.obravan.necesstore.base.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.AnnotationHelper;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.widget.LoadingView;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.eventbus.BusSupport;
import com.tmall.wireless.tangram.eventbus.Event;
import com.tmall.wireless.tangram.support.async.AsyncLoader;

import org.json.JSONArray;

/**
 * 抽取后的MVP基类.
 */
@ContentView(layoutId = R.layout.page_tangram)
public abstract class BaseMVPActivity<P extends IMvp.PresenterToView> extends BaseCommonActivity implements IMvp.View<P>, LoadingView.OnReloadClickListener {
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    /**
     * Set in onCreate, so getPresenter returns null before then.
     */
    private P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = initPresenter();
        mPresenter.onInitialized(getLifecycle());
        // Attached here so the requestData in onInit has a view; onStart attaches again each time
        // the activity becomes visible.
        bindPresenter();
        if (mLoadingView != null) {
            mLoadingView.setState(LoadingView.State.NORMAL);
            mLoadingView.setOnReloadClickListener(this);
        }
        if (vRefresh != null) {
            // Pull-to-refresh works only when the annotation allows it; otherwise the layout is
            // disabled so the gesture does nothing.
            if (AnnotationHelper.enableRefresh(getClass())) {
                vRefresh.setOnRefreshListener(this::refresh);
            } else {
                vRefresh.setEnabled(false);
            }
        }

        // initViews runs first so views are ready before onInit requests data.
        initViews();
        onInit();
    }

    protected void initViews() {

    }

    /**
     * Overriding without calling super skips the initial data request.
     */
    protected void onInit() {
        getPresenter().requestData();
    }

    @Override
    public void onStart() {
        super.onStart();
        bindPresenter();
    }

    @Override
    public void onStop() {
        super.onStop();
        unbindPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindPresenter();
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public P initPresenter() {
        return (P) AnnotationHelper.createPresenter(getClass());
    }

    protected void registerEvent(String bizType, String event) {
        // The handler names receiveEvent as a string, so that method must keep its name.
        getTangramManagerBuilder().registerEvent(BusSupport.wrapEventHandler(bizType, event, this, "receiveEvent"));
    }

    public void receiveEvent(Event event) {
        // The default only logs; override to act on events.
        Logger.d("CheckShopEvent", String.format("%s received event: \n+%s", getClass().getSimpleName(), event.toString()));
    }

    @Override
    public void load(JSONArray cards) {
        // A finished load also stops the pull-to-refresh spinner.
        getTangramManagerBuilder().load(cards);
        if (vRefresh != null) {
            vRefresh.setRefreshing(false);
        }
    }

    @Override
    public void loadAsync(Card card, AsyncLoader.LoadedCallback callback) {
        super.loadAsync(card, callback);
        // super first caches the card in mCardMap; the presenter then turns the card into the data
        // the builder loads with the callback.
        getTangramManagerBuilder().loadAsync(getPresenter().loadAsync(card), callback);
    }

    @Override
    public void bindPresenter() {
        // The presenter gets the application context rather than the activity.
        mPresenter.attach(this, getApplicationContext());
    }

    @Override
    public void unbindPresenter() {
        mPresenter.detach();
    }

    @Override
    public void onLoading(boolean loading) {
        if (mLoadingView != null) {
            mLoadingView.setState(loading ? LoadingView.State.LOADING : LoadingView.State.NORMAL);
        }
    }

    @Override
    public void onLoadError(Throwable throwable) {
        if (mLoadingView != null) {
            mLoadingView.setState(LoadingView.State.ERROR);
            // The shown text is the throwable's message, which may be null.
            mLoadingView.setTextErrorMessage(throwable.getMessage());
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
     * Returns the first card cached for that type, or null if none has been scrolled to yet.
     */
    protected Card getCard(String type) {
        return mCardMap.get(type);
    }

    @Override
    public String getJsonAssetFileName() {
        return super.getJsonAssetFileName();
    }

    @Override
    public void refresh() {
        getPresenter().requestData();
    }

    @Override
    public boolean isRefreshing() {
        // False when the layout has no refresh view.
        return vRefresh != null && vRefresh.isRefreshing();
    }

    @Override
    public void refreshComplete() {
        if (vRefresh != null) {
            vRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showToast(String message) {
        getToastManager().show(message);
    }

    @Override
    public void showToast(int resId) {
        getToastManager().show(resId);
    }
}
