/*
 * Base activity for ordinary pages: on creation it tints the status bar and sets up the support
 * action bar from the class's SetStatusBar and SetToolBar annotations, read through
 * AnnotationHelper. The bar is either hidden, shown as a white back-and-title bar, or handed to a
 * CustomToolBar whose action clicks come back to onActionClicked for navigation. All bound views
 * are optional, so most steps check them for null first. Fragments pass their own annotation
 * through initToolBarByFragment, and the activity's annotation wins unless its reset() is NONE.
 * onStart pushes the current location into the custom toolbar each time the page becomes visible.
 */
package com.obravan.necesstore.base.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.AnnotationHelper;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.LocationUtils;
import com.obravan.necesstore.utils.NotificationUtils;
import com.obravan.necesstore.widget.actionbar.ActionType;
import com.obravan.necesstore.widget.actionbar.CustomToolBar;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

/**
 * 普通的页面需要继承这个
 */
@SetStatusBar
@SetToolBar
public abstract class BaseThemeActivity extends BaseActivity {
    /**
     * Optional views, so a layout without these ids leaves the fields null rather than failing.
     */
    @Nullable
    @BindView(R.id.my_toolbar)
    Toolbar mToolbar;

    @Nullable
    @BindView(R.id.custom_tool_bar)
    CustomToolBar mCustomToolBar;
    @Nullable
    @BindView(R.id.backfl)
    FrameLayout mBackWhite;
    @Nullable
    @BindView(R.id.title)
    TextView mTitleWhite;
    @Nullable
    @BindView(R.id.img_back)
    ImageView mImageBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar colour comes from the class annotation and is applied before the toolbar is
        // configured.
        initStatusBarColor(AnnotationHelper.getStatusBarColorRes(this));
        // The Toolbar has to be installed here first, because initToolbar works through
        // getSupportActionBar and returns early when that is null.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);//toolbar用于取代actionbar
        }
        initToolbar(AnnotationHelper.getActionStyle(this));
        if (mImageBack != null) {
            // The standalone back image, when present, behaves like the system back button.
            mImageBack.setOnClickListener(view -> onBackPressed());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so a location changed on another page shows up when this page
        // returns to the front.
        updateLocation(LocationUtils.getInstance().getLocation());
    }

    /**
     * 沉浸式状态栏
     */
    public void initStatusBarColor(int colorRes) {
        // Below Lollipop the method does nothing and the system default status bar stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除透明狀態栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //修改标记
            int option = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Asks for dark status bar icons and lets content lay out behind the status and
            // navigation bars, with stable insets.
            window.getDecorView().setSystemUiVisibility(option);
            //添加标志
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //添加状态栏底色
            window.setStatusBarColor(getColorInt(colorRes));
        }
    }

    /**
     * 用于Fragment配置
     * 如果当前Activity有注解,以Activity为准
     */
    public void initToolBarByFragment(SetToolBar actionBar) {
        // Called by fragments; the choice between the fragment's and the activity's annotation is
        // made in checkInitMethod.
        checkInitMethod(actionBar);
    }

    /**
     * Example: if the activity annotation's reset() is NONE, or the activity has no annotation,
     * the fragment's annotation drives the toolbar; any other reset value keeps the activity's own
     * setup.
     */
    private void checkInitMethod(SetToolBar actionBar) {
        SetToolBar activityAnnotation = AnnotationHelper.getActionStyle(this);
        if (activityAnnotation != null && activityAnnotation.reset() != ToolBarStyle.NONE) {
            initToolbar(activityAnnotation);
        } else {
            initToolbar(actionBar);
        }
    }

    private void initToolbar(SetToolBar barAnnotation) {
        // A missing annotation or no installed action bar leaves the bar untouched.
        if (barAnnotation == null) return;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        //如果是none就直接隐藏toolbar
        if (barAnnotation.style() == ToolBarStyle.NONE) {
            // A NONE style hides the bar and skips every other configuration.
            if (actionBar.isShowing()) actionBar.hide();
            return;
        }
        //显示toolbar
        if (!actionBar.isShowing()) actionBar.show();
        // This style writes to the backfl and title views, so the layout must contain them.
        if (barAnnotation.style() == ToolBarStyle.BACK_TITLE_WHITE) {
            mBackWhite.setOnClickListener(view -> onBackPressed());
            mTitleWhite.setText(barAnnotation.title());
        } else {
            // Every other visible style goes to the CustomToolBar, whose action clicks are routed
            // to onActionClicked.
            mCustomToolBar.setStyleAnnotation(barAnnotation);
            mCustomToolBar.setClickListener(this::onActionClicked);
        }
    }

    protected void setTitle(String title) {
        if (AppUtils.isNotNull(mCustomToolBar)) {
            mCustomToolBar.setTitle(title);
        }
    }

    /**
     * Maps toolbar actions to navigation; action types without a case here are ignored.
     */
    public void onActionClicked(ActionType type) {
        switch (type) {
            case BACK:
            case BACK_WHITE:
                onBackPressed();
                break;
            case LOCATION:
                NavigationController.goToLocation(this, 1);
                break;
            case SEARCH:
                NavigationController.goToSearchPage();
                break;
            case SHOP_CAR:
                NavigationController.goToShopCarActivity();
                break;
        }
    }

    /**
     * 设置地址
     */
    public void updateLocation(String locationInfo) {
        if (mCustomToolBar != null) {
            mCustomToolBar.updateLocation(locationInfo);
        }
    }

    /**
     * Only the event's has flag reaches the toolbar.
     */
    public void updateNotification(NotificationUtils.Event event) {
        if (mCustomToolBar != null) {
            mCustomToolBar.updateNotification(event.has);
        }
    }
}
