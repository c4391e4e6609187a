/*
 * Provides a bottom-sheet dialog base that sets the subclass layout, binds its views, and runs API
 * requests with a loading indicator and toast feedback. A request passed to subscribeSingle runs
 * on an io thread. Its result or error is wrapped in a Notification and pushed through a
 * PublishSubject, whose main-thread subscriber hands it to BaseSuccessConsumer or
 * BaseErrorConsumer. Both subscriptions sit in one CompositeDisposable, which dismiss clears. The
 * login token is read once, when the dialog is built, and reused by getToken and checkLogout.
 */
package com.obravan.necesstore.page.dialog;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obravan.necesstore.R;
import com.obravan.necesstore.event.BaseEvent;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.network.Api;
import com.obravan.necesstore.network.RequestLoader;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.CacheManager;
import com.obravan.necesstore.utils.ToastManager;
import com.obravan.necesstore.utils.event.EventManager;
import com.obravan.necesstore.widget.LoadingView;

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

public abstract class BaseBottomDialog extends BottomSheetDialog {

    /**
     * Bound optionally, so a layout without loading_view leaves this null, and every use checks
     * for null first.
     */
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    private CompositeDisposable      mCompositeDisposable;
    private ToastManager             mToastManager;
    /**
     * Snapshot taken in the constructor, so a later login or logout does not change it for this
     * dialog.
     */
    private String                   token;

    BaseBottomDialog(@NonNull Context context) {
        super(context);
        mCompositeDisposable = new CompositeDisposable();
        mToastManager = ToastManager.getInstance();
        token = CacheManager.getInstance().getToken();
        // The content must be set before binding, because the views are looked up in the window's
        // decor view. Binding here also fills subclass fields, so subclass constructors can use
        // their views right after super(). Those fields must not get initializers, because
        // initializers would run afterwards and overwrite the bound views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    protected abstract @LayoutRes
    int getLayoutId();

    protected void showToast(String message) {
        mToastManager.show(message);
    }

    @Override public void dismiss() {
        super.dismiss();
        // clear() disposes the pending request and subject subscriptions, so no callback touches
        // the dialog after it closes. It keeps the container usable, so a later show can subscribe
        // again.
        mCompositeDisposable.clear();
    }

    /**
     * Shows the string as a toast; PayTypeDialog overrides this signature to take an order id
     * instead.
     */
    protected void show(String message) {
        ToastManager.getInstance().show(message);
    }

    /**
     * Returns true and opens the login page when AppUtils.isNull judges the cached token null;
     * callers should stop when it returns true.
     */
    protected boolean checkLogout() {
        boolean needLogin = AppUtils.isNull(token);
        if (needLogin) {
            NavigationController.goToLoginPage();
        }
        return needLogin;
    }

    protected <E extends BaseEvent> void sendBusEvent(E event) {
        Logger.d("Event-BusEvent", String
            .format("%s send event %s", getClass().getSimpleName(), event.toString()));
        EventManager.getInstance().send(event);
    }

    protected String getToken() {
        return token;
    }

    protected Api getApi() {
        return RequestLoader.getApi();
    }

    protected <D extends BaseDto> void subscribeSingle(Single<D> single,
        Consumer<D> onSuccess) {
        subscribeSingle(single, onSuccess, true);
    }

    private <D extends BaseDto> void subscribeSingle(Single<D> single,
        Consumer<D> onSuccess, boolean isShowLoadingView) {
        // Checks run in order: status must be 200, then dto.result must be true, and only then
        // does the caller's consumer run. For example, status 200 with result false toasts
        // dto.message and skips the consumer. Exceptions thrown by the consumer are caught and
        // printed, so they never reach BaseErrorConsumer.
        subscribeSingle(single, new BaseSuccessConsumer<D>() {
            @Override public void onSuccess(D dto) {
                try {
                    if (!dto.result) {
                        showToast(dto.message);
                        return;
                    }
                    onSuccess.accept(dto);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new BaseErrorConsumer(), isShowLoadingView);
    }

    private <D extends BaseDto> void subscribeSingle(Single<D> single,
        Consumer<Notification<D>> onNext, Consumer<? super Throwable> onError,
        boolean isShowLoadingView) {
        if (mLoadingView != null && isShowLoadingView) {
            mLoadingView.setState(LoadingView.State.LOADING);
        }
        // Results and errors are both passed on as notifications through the subject
        PublishSubject<Notification<D>> publish = PublishSubject.create();
        // The subject is subscribed before the request starts, because a PublishSubject does not
        // replay, and an item sent earlier would be lost.
        addSubscription(subscribe(publish, onNext, onError));
        addSubscription(publish(single, publish));
    }

    private <D extends BaseDto> Disposable publish(
        Single<D> single, final PublishSubject<Notification<D>> publish) {
        // Errors are sent as onNext notifications rather than onError, so the subject never
        // terminates and one subscriber handles both outcomes.
        return single.compose(applySingleSchedulers())
            .subscribe(dto -> publish.onNext(Notification.createOnNext(dto)),
                e -> publish.onNext(Notification.createOnError(e)));
    }

    private <D extends BaseDto>  Disposable subscribe(
        PublishSubject<Notification<D>> publish, Consumer<Notification<D>> onNext,
        Consumer<? super Throwable> onError) {
        return publish.compose(applyObservableSchedulers())
            .subscribe(notification -> {
                if (notification.isOnNext()) {
                    onNext.accept(notification);
                }
                if (notification.isOnError()) {
                    onError.accept(notification.getError());
                }
            });
    }

    private void addSubscription(Disposable d) {
        mCompositeDisposable.add(d);
    }

    /**
     * Only observeOn: the subject is subscribed at once, before the request is published.
     */
    private <T> ObservableTransformer<T, T> applyObservableSchedulers() {
        return observable -> observable
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * subscribeOn(io) runs the request off the main thread, and observeOn delivers its outcome on
     * the main thread.
     */
    private static <T> SingleTransformer<T, T> applySingleSchedulers() {
        return observable -> observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
    }

    public abstract class BaseSuccessConsumer<D extends BaseDto>
        implements Consumer<Notification<D>> {

        BaseSuccessConsumer() {
        }

        /**
         * Any response ends the LOADING state, even a non-200 one; in that case its message is
         * toasted instead of calling onSuccess.
         */
        @Override public void accept(Notification<D> dNotification) throws Exception {
            if (mLoadingView != null && mLoadingView.isLoading()) {
                mLoadingView.setState(LoadingView.State.NORMAL);
            }
            if (dNotification.getValue().status == 200) {
                onSuccess(dNotification.getValue());
            } else {
                ToastManager.getInstance().show(dNotification.getValue().message);
            }
        }

        public abstract void onSuccess(D dto);
    }

    public class BaseErrorConsumer implements Consumer<Throwable> {
        /**
         * A failed request switches a loading view to ERROR and toasts the throwable's message.
         */
        @Override public void accept(Throwable throwable) throws Exception {
            if (mLoadingView != null && mLoadingView.isLoading()) {
                mLoadingView.setState(LoadingView.State.ERROR);
            }
            ToastManager.getInstance().show(throwable.getMessage());
        }
    }
}
