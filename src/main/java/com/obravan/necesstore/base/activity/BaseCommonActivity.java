/*
 * Base for non-MVP screens built on Tangram. onCreate builds a TangramManager.Builder over the
 * bound RecyclerView and wires this activity in as async card loader, click listener and exposure
 * listener. It joins the event bus only when the class annotation enables it. Each card type
 * scrolled to is cached in mCardMap for subclasses. Gallery picking runs behind a permission check
 * and passes the chosen images to afterOpenGallery and on as a bus event. Pressing back on the
 * last open activity needs a second press to leave.
 */
package com.obravan.necesstore.base.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.AnnotationHelper;
import com.obravan.necesstore.page.evaluation.EvaluationActivity;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.CustomClickSupport;
import com.obravan.necesstore.ui.evaluate.EvaluateUploadImage;
import com.obravan.necesstore.utils.ImageLoader;
import com.obravan.necesstore.utils.TangramManager;
import com.obravan.necesstore.utils.event.EventManager;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity基类(非MVP).
 */
public abstract class BaseCommonActivity extends BaseThemeActivity implements CustomClickSupport.OnCustomClickListener,
        TangramManager.Builder.AsyncLoad, TangramManager.CustomExposureSupport.ExposureSupportListener {
    /**
     * Bound optionally, so this stays null when the layout has no recycler_view;
     * setRecyclerViewBackGroundColor checks for that.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView vRecyclerView;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout vRefresh;
    /**
     * Keyed by card type; only the first card seen for each type is kept, and later ones are
     * ignored.
     */
    protected Map<String, Card> mCardMap;
    private TangramManager.Builder mBuilder;
    /**
     * Marks the gallery request so onActivityResult picks out its result.
     */
    private static final int REQUEST_CODE_CHOOSE = 11;
    /**
     * Holds the last set of picked image URIs; null until a pick succeeds.
     */
    protected List<Uri> imageList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCardMap = new HashMap<>();
        // Built after super.onCreate because the ButterKnife binding there is what fills
        // vRecyclerView.
        mBuilder = new TangramManager.Builder(this, vRecyclerView)
                .addTangramOptions(AnnotationHelper.getTangramOptions(this))
                //核心：当需要异步加载接口数据时，需要加入这句
                .addCardLoadSupport(1, this)
                //需要在cell点击的，可以重写这句
                .addCustomClickListener(this)
                //如果需要统计曝光率，可以重写这句
                .addCustomExposureListener(this)
                //用于非json资源文件创建card内cells方式
                .registerCustomCells(registerCustomCells())
                .build();

        // Paired with the same check in onDestroy, so register and unregister always match.
        if (AnnotationHelper.isEnableEventBus(getClass())) {
            EventManager.getInstance().register(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void updateLocation(String cityName) {
        super.updateLocation(cityName);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBuilder.onDestroy();

        if (AnnotationHelper.isEnableEventBus(getClass())) {
            EventManager.getInstance().unregister(this);
        }
        // Also destroyed without finish, e.g. when the system recreates it.
        ActivityStack.getInstance().onFinished(this);
    }

    protected void sendBusEvent(Object event) {
        EventManager.getInstance().send(event);
    }

    @Override
    public void finish() {
        // Removes this activity from the stack at once; onDestroy removes one destroyed without
        // finish.
        super.finish();
        ActivityStack.getInstance().onFinished(this);
    }

    @Override
    public void onBackPressed() {
        // The exit interval is only checked, and its timestamp only updated, when this is the last
        // activity. The first press shows the toast; a second press within 3000 ms falls through
        // to super and leaves.
        if (ActivityStack.getInstance().haveOnlyOneActivity() &&
                ActivityStack.getInstance().outOfClickExitInterval(3000)) {
            getToastManager().show("再次点击退出应用");
        } else {
            super.onBackPressed();
        }
    }

    protected void setRecyclerViewBackGroundColor(String backGroundColor) {
        if (vRecyclerView != null) {
            // Expects a color string such as "#FFFFFF"; Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            vRecyclerView.setBackgroundColor(Color.parseColor(backGroundColor));
        }
    }

    /**
     * Override to supply view classes for cells built without a JSON asset; the default passes
     * null to the builder.
     */
    protected List<Class<? extends View>> registerCustomCells() {
        return null;
    }

    @Override
    public boolean onCellClick(View view, BaseCell baseCell, int type) {
        return false;
    }

    protected TangramManager.Builder getTangramManagerBuilder() {
        return mBuilder;
    }

    /**
     * 按类型缓存滚动到的Card.
     *
     * @param card     滚动到的卡片
     * @param callback 回调
     */
    @Override
    public void loadAsync(Card card, AsyncLoader.LoadedCallback callback) {
        // Only caches the card and never invokes callback; BaseMVPActivity calls this first and
        // then completes the load.
        if (!mCardMap.containsKey(BaseDto.getCardType(card))) {
            mCardMap.put(BaseDto.getCardType(card), card);
        }
    }

    @Override
    public void loadPageAsync(int page, Card card, AsyncPageLoader.LoadedCallback callback) {

    }

    protected String getJsonAssetFileName() {
        return mBuilder.getAssetJsonFile();
    }

    @Override
    public void defaultExposureCell(View view, BaseCell baseCell, int i) {
    }

    @Override
    public void defaultTrace(View view, BaseCell baseCell, int i) {
    }

    @Override
    public void onExposure(Card card, int i, int i2) {
    }

    public void showDeniedForCamera() {
        getToastManager().show(R.string.permission_camera_denied);
    }

    public void showNeverAskForCamera() {
        getToastManager().show(R.string.permission_camera_never_ask);
    }


    public void showDeniedForReadStorage() {
        getToastManager().show(R.string.permission_read_storage_denied);
    }

    public void showNeverAskForReadStorage() {
        getToastManager().show(R.string.permission_read_storage_never_ask);
    }


    /**
     * Reached through openGalleryByEvent once the dispatcher holds the permissions; event.count is
     * passed on to the picker. The result returns in onActivityResult under REQUEST_CODE_CHOOSE.
     */
    public void openGallery(EvaluateUploadImage.Event event) {
        ImageLoader.openGallery(this, event.count, REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request is handled; a cancelled pick leaves imageList
        // as it was.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            imageList = Matisse.obtainResult(data);
            // The subclass hook runs before the same list is sent as a bus event.
            afterOpenGallery(imageList);
            sendBusEvent(new EvaluationActivity.ChoosePictureEvent(imageList));
        }
    }

    protected void afterOpenGallery(List<Uri> images) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so a deferred gallery or location request runs once it is granted.
        BaseCommonActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    protected void openGalleryByEvent(EvaluateUploadImage.Event event) {
        // Opens the gallery at once if the permissions are held, else asks for them and defers the
        // call.
        BaseCommonActivityPermissionsDispatcher.openGalleryWithPermissionCheck(this, event);
    }
}
