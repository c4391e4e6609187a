/*
 * Base presenter that ties an MVP view to the lifecycle, the event bus and RxJava requests.
 * onInitialized registers it as a lifecycle observer and reads the token, attach stores the view,
 * and lifecycle callbacks register and unregister it with EventManager. Requests go through
 * subscribeSingle: the Single runs on an io thread, its result or error is wrapped in a
 * Notification and pushed through a PublishSubject observed on the main thread, where shared
 * consumers update loading and refresh state, toast failed results and optionally load the view's
 * asset layout. All subscriptions share one CompositeDisposable cleared by detach.
 */
package com.obravan.necesstore.mvp;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.obravan.necesstore.event.BaseEvent;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.network.Api;
import com.obravan.necesstore.network.RequestLoader;
import com.obravan.necesstore.page.evaluation.dto.UploadImageDto;
import com.obravan.necesstore.page.setting.SettingsActivity;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.CacheManager;
import com.obravan.necesstore.utils.FileUtils;
import com.obravan.necesstore.utils.GsonManager;
import com.obravan.necesstore.utils.event.EventManager;
import com.tmall.wireless.tangram.dataparser.concrete.Card;

import io.reactivex.Notification;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Presenter基类，提供公共的加载方法
 */
public abstract class BasePresenter<V extends IMvp.View> implements IMvp.PresenterToView<V>, LifecycleObserver {
    /**
     * Set only by attach; detach clears subscriptions but leaves this reference, so isAttachView
     * stays true once attach has run.
     */
    private V mView;
    /**
     * Holds every request subscription; clear disposes them and leaves the container usable for
     * later requests.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected Context mApplicationContext;
    /**
     * Read from CacheManager in onInitialized, refreshed on login events and set to empty on
     * logout.
     */
    protected String token;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    /**
     * Registration depends on onInitialized having added this presenter as a lifecycle observer;
     * androidx brings a late observer up to the current state, so ON_CREATE still arrives.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        EventManager.getInstance().register(this);
    }

    /**
     * 登录状态变化时更新token，退出登录时清空
     */
    @Subscribe
    public void onReceiveLoginStatus(SettingsActivity.LoginStautsEvent event) {
        // A login event re-reads the cached token rather than taking it from the event.
        if (event.login) {
            token = CacheManager.getInstance().getToken();
        } else {
            token = "";
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        EventManager.getInstance().unregister(this);
    }

    @Override
    public void onInitialized(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        token = CacheManager.getInstance().getToken();
    }

    @Override
    public void attach(V view, Context context) {
        mView = view;
        mApplicationContext = context;
    }

    @Override
    public void detach() {
        // Cancels in-flight requests so their callbacks no longer reach the view.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public boolean isAttachView() {
        return mView != null;
    }

    @Override
    public V getView() {
        return mView;
    }

    protected void showToast(String message) {
        if (isAttachView()) {
            getView().showToast(message);
        }
    }

    /**
     * 获取BaseView中定义好的json，从assets加载
     */
    private void loadAssetJson() {
        // Runs only from BaseSuccessConsumer when auto loading is requested and the result
        // succeeded; a view without an asset file name gets an error log and no load.
        if (isAttachView()) {
            if (AppUtils.isNull(getView().getJsonAssetFileName())) {
                Logger.e(getClass().getSimpleName() + " have not set asset json file");
                return ;
            }

            JSONArray jsArray = AppUtils.parseData(mApplicationContext, getView().getJsonAssetFileName());
            try {
                // A failure to pretty-print only affects this log line; load below still receives
                // the parsed array.
                Logger.v(jsArray.toString(4));
            } catch (JSONException e) {
                Logger.e("Load asset failed: " + e.getMessage());
            }
            getView().load(jsArray);
        }
    }

    /**
     * 确定登录状态
     *
     * @return true:已退出登录，false:已登录
     */
    protected boolean isLogout() {
        // Returns the opposite of the login flag and shows a toast as a side effect when logged
        // out.
        if (CacheManager.getInstance().isLogin()) {
            return false;
        }

        showToast("请先登录");
        return true;
    }

    protected <E extends BaseEvent> void sendBusEvent(E event) {
        // The event appears in the log by its simple class name through BaseEvent.toString.
        Logger.d("Event-BusEvent", String.format("%s send event %s", getClass().getSimpleName(), event.toString()));
        EventManager.getInstance().send(event);
    }

    /**
     * 获取Api
     */
    protected Api getApi() {
        return RequestLoader.getApi();
    }

    /***
     * 加载数据回调，用于自动加载asset中的布局配置
     */
    @Override
    public void requestData() {
        // Default load path: a dummy DTO runs through subscribeOnAutoLoadAsset, so the loading
        // indicator and, when the DTO's result is true, the view's asset layout follow the same
        // route as a real request.
        subscribeOnAutoLoadAsset(Single.just(BaseDto.dummySuccess()).delay(0, TimeUnit.SECONDS),
                dto -> {
                    Logger.d("load dummy data for " + getClass().getSimpleName());
                });
    }

    /***
     * 判断卡片类型是否相同
     */
    protected boolean isCardType(Class<?> clazz, String typeId) {
        // Compares the class's simple name only, so FooDto matches the type id FooDto whatever its
        // package.
        return clazz.getSimpleName().equals(typeId);
    }

    @Override
    public JSONArray loadAsync(Card card) {
        // Runs synchronously on the caller's thread: the card type selects items from
        // composeItems, which Gson turns into a JSONArray; the default empty list gives an empty
        // array.
        String cardType = BaseDto.getCardType(card);
        List<?> list = composeItems(cardType);
        JSONArray jsonArray = GsonManager.getInstance().toJSONArray(list);
        try {
            Logger.v(getClass().getSimpleName(), jsonArray.toString(4));
        } catch (JSONException e) {
            Logger.e(e.getMessage());
        }
        return jsonArray;
    }

    /***
     * 用于获取不同类型的卡片数据, 子类可以默认不重写.
     */
    protected List<?> composeItems(String typeId) {
        return new ArrayList<>();
    }

    protected void uploadImages(List<Uri> pathList, IUploadImagesSuccess success) {
        uploadImages(pathList, success, null);
    }

    protected void uploadImages(List<Uri> pathList, IUploadImagesSuccess success, IUploadImagesFailed failed) {
        // An empty list reports success at once with no uploads.
        if (AppUtils.isEmpty(pathList)) {
            success.uploadSuccess(new ArrayList<>());
            return;
        }

        List<Single<UploadImageDto>> singleList = new ArrayList<>();
        for (Uri uri : pathList) {
            // Each Uri becomes its own upload, and getFile converts it to a file here on the
            // calling thread, before any subscription.
            singleList.add(getApi().uploadFile("product_rvaluate_Image", getFile(uri)));
        }

        // Filled only on the main thread because of observeOn below.
        final ArrayList<String> imageUrls = new ArrayList<>();
        // merge runs the uploads together and emits URLs as each finishes, so imageUrls follows
        // completion order, not pathList order; the first error ends the merge, so success is then
        // never called.
        Single.merge(singleList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dto -> {
                    Logger.d(dto.data.image);
                    // Collects the dto.data.image value returned for each upload.
                    imageUrls.add(dto.data.image);
                }, error -> {
                    if (failed != null) {
                        failed.uploadFailed(error);
                    } else {
                        showToast(error.getMessage());
                    }
                }, () -> {
                    Logger.d(imageUrls.toString());
                    success.uploadSuccess(imageUrls);
                });
    }

    /**
     * 将路径转为part
     */
    private MultipartBody.Part getFile(Uri uri) {
        // Every part is sent as image/jpeg under the form field file, whatever the source type.
        File file = FileUtils.uriToFile(uri, mApplicationContext);
        Logger.d("File: " + file.getName());
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }

    /**
     * Adds to the same container as request subscriptions, so detach also clears anything
     * registered here.
     */
    protected void addDispose(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Overload chain defaults: this one loads the asset on success; the two- and three-argument
     * forms show loading, and all of them use BaseErrorConsumer.
     */
    protected <D extends BaseDto> void subscribeOnAutoLoadAsset(Single<D> single,
                                                                Consumer<D> onSuccess) {
        subscribeSingle(single, onSuccess, true, true);
    }

    protected <D extends BaseDto> void subscribeSingle(Single<D> single,
                                                       Consumer<D> onSuccess) {
        subscribeSingle(single, onSuccess, false, true);
    }

    protected <D extends BaseDto> void subscribeSingle(Single<D> single,
                                                       Consumer<D> onSuccess, boolean autoLoadAsset) {
        subscribeSingle(single, onSuccess, autoLoadAsset, true);
    }

    /***
     * 添加订阅
     */
    protected <D extends BaseDto> void subscribeSingle(Single<D> single,
                                                       Consumer<D> onSuccess, boolean autoLoadAsset, boolean showLoading) {
        subscribeSingle(single, onSuccess, new BaseErrorConsumer(), autoLoadAsset, showLoading);
    }

    /**
     * 统一处理加载状态，结果失败时提示返回的信息.
     */
    private <D extends BaseDto> void subscribeSingle(Single<D> single,
                                                     Consumer<D> onSuccess, Consumer<? super Throwable> onError,
                                                     boolean autoLoadAsset, boolean showLoading) {

        // No loading indicator while a pull refresh is already showing, or when the caller opts
        // out.
        if (isAttachView() && !getView().isRefreshing() && showLoading) {
            getView().onLoading(true);
        }

        // Each call gets its own subject, which carries the single result or error from the io
        // request to the main-thread consumers.
        PublishSubject<Notification<D>> publishSubject = PublishSubject.create();
        Disposable subscribeDisposable =
                subscribe(publishSubject, new BaseSuccessConsumer<D>(autoLoadAsset) {
                            @Override
                            public void onSuccess(D dto) {
                                try {
                                    // A response with result false shows its message and skips the
                                    // caller's callback; BaseSuccessConsumer also skips the asset
                                    // load in that case.
                                    if (!dto.result) {
                                        getView().showToast(dto.message);
                                        return;
                                    }
                                    onSuccess.accept(dto);
                                } catch (Exception e) {
                                    // Exceptions thrown by the caller's callback are printed here
                                    // and never reach the error consumer.
                                    e.printStackTrace();
                                }

                            }
                        }, onError
                );

        // The subject's subscriber is added before publish starts the request; a PublishSubject
        // drops items sent before anyone subscribes.
        addSubscription(subscribeDisposable);
        Disposable publishDisposable = publish(single, publishSubject);
        addSubscription(publishDisposable);
    }

    /**
     * 在io线程执行请求，结果和异常都包装成Notification发给subject
     */
    private <D extends BaseDto> Disposable publish(Single<D> single,
                                                   PublishSubject<Notification<D>> publishSubject) {
        return single
                .compose(applySingleSchedulers())
                .subscribe(new Consumer<D>() {
                               @Override
                               public void accept(D dto) throws Exception {
                                   publishSubject.onNext(Notification.createOnNext(dto));
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // Errors are sent as onNext notifications, so the subject never
                                // terminates and the main-thread side routes them to onError
                                // itself.
                                publishSubject.onNext(Notification.createOnError(e));
                            }
                        });
    }


    /**
     * 建立订阅，统一处理异常错误信息
     */
    private <D extends BaseDto> Disposable subscribe(PublishSubject<Notification<D>> publishSubject,
                                                     Consumer<Notification<D>> onSuccess,
                                                     Consumer<? super Throwable> onError) {
        return publishSubject
                .compose(applyObservableSchedulers())
                .subscribe(response -> {
                    // Each Notification here is either a value or an error, so exactly one branch
                    // runs.
                    if (response.isOnNext()) {
                        onSuccess.accept(response);
                    }
                    if (response.isOnError()) {
                        onError.accept(response.getError());
                    }
                });
    }

    private void addSubscription(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    private <T> ObservableTransformer<T, T> applyObservableSchedulers() {
        // Items are handled on the main thread; the subscription stays synchronous, so the subject
        // has its subscriber before the request can publish.
        return observable -> observable.observeOn(AndroidSchedulers.mainThread());
    }

    private static <T> SingleTransformer<T, T> applySingleSchedulers() {
        // subscribeOn puts the request on an io thread; observeOn then delivers it to the main
        // thread before it reaches the subject.
        return observable -> observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Clears loading and refresh state, hands the value to onSuccess and, when enabled and result
     * is true, loads the asset layout; nothing happens if no view is attached.
     */
    public abstract class BaseSuccessConsumer<D extends BaseDto> implements Consumer<Notification<D>> {
        private boolean autoLoadAsset;

        public BaseSuccessConsumer(boolean autoLoadAsset) {
            this.autoLoadAsset = autoLoadAsset;
        }

        @Override
        public void accept(Notification<D> dNotification) throws Exception {
            if (isAttachView()) {
                getView().onLoading(false);
                if (getView().isRefreshing()) {
                    getView().refreshComplete();
                }
                onSuccess(dNotification.getValue());
                if (autoLoadAsset) {
                    if (dNotification.getValue().result) {
                        loadAssetJson();
                    }
                }
            }
        }

        public abstract void onSuccess(D dto);
    }

    /**
     * Reports the error to the view and ends a running refresh; ignored when no view is attached.
     */
    public class BaseErrorConsumer implements Consumer<Throwable> {

        @Override
        public void accept(Throwable e) throws Exception {
            if (isAttachView()) {
                getView().onLoadError(e);
                if (getView().isRefreshing()) {
                    getView().refreshComplete();
                }
            }
        }
    }

    /**
     * Adapts Consumer to an onSuccess callback; accept here declares no checked exception.
     */
    public abstract static class ModelCallBack<T> implements Consumer<T> {
        @Override
        public void accept(T t) {
            onSuccess(t);
        }

        public abstract void onSuccess(T model);
    }

    /**
     * Receives the URLs of all uploads once every upload has succeeded; an empty list when nothing
     * was uploaded.
     */
    public interface IUploadImagesSuccess {
        void uploadSuccess(ArrayList<String> imageUrls);
    }
    /**
     * Called with the first upload error; without it, uploadImages shows the error message as a
     * toast.
     */
    public interface IUploadImagesFailed {
        void uploadFailed(Throwable t);
    }
}
