/*
 * Project detail screen that fills its ButterKnife-bound views from the VipProjectDto given to
 * loadData. It plays an optional video behind a cover image, renders HTML content in a WebView and
 * sends the sign-up through the presenter. The status label serves as the sign-up button and is
 * disabled after success. Pause and destroy stop and free the player and the WebView.
 */
package com.obravan.necesstore.page.vip;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.ui.vip.dto.VipProjectDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.smtt.sdk.WebView;

/**
 * 众筹项目详情: 视频或图片, 项目数据, 业绩, 图文介绍, 报名
 */
@ContentView(layoutId = R.layout.activity_vip_cell, refresh = false)
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "项目详情")
@Presenter(VipCellPresenter.class)
public class VipCellActivity extends BaseMVPActivity<IVipCellActivity.Presenter> implements IVipCellActivity.View {

    /**
     * Intent extra key for the project id read by getProjectId. Without the extra, the id is null.
     */
    public static final String PROJECT_ID = "PROJECT_ID";

    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.topRL)
    RelativeLayout topRL;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.introTv)
    TextView introTv;
    @BindView(R.id.allPersonNumTv)
    TextView allPersonNumTv;
    @BindView(R.id.reachNumTv)
    TextView reachNumTv;
    @BindView(R.id.totalAmountTv)
    TextView totalAmountTv;
    @BindView(R.id.reachAmountTv)
    TextView reachAmountTv;
    @BindView(R.id.startTimeTv)
    TextView startTimeTv;
    @BindView(R.id.sendTimeTv)
    TextView sendTimeTv;
    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.total_num)
    TextView total_num;
    @BindView(R.id.last_season_num)
    TextView last_season_num;
    @BindView(R.id.last_mouth_num)
    TextView last_mouth_num;
    @BindView(R.id.xcLl)
    LinearLayout xcLl;

    @Override
    protected void initViews() {
        super.initViews();
        imageView.setOnClickListener(v -> onCoverClicked());
    }

    @Override
    public String getProjectId() {
        return getIntent().getStringExtra(PROJECT_ID);
    }

    @Override
    public void loadData(VipProjectDto dto) {
        // Missing data leaves every view at its layout default.
        VipProjectDto.Data data = dto.data;
        if (data == null) {
            return;
        }
        nameTv.setText(data.name);
        introTv.setText(data.intro);
        allPersonNumTv.setText(data.support);
        // A null reach shows 0%, and a reach of 45 shows 45%.
        reachNumTv.setText((data.reach == null ? "0" : data.reach) + "%");
        totalAmountTv.setText(data.amount);
        reachAmountTv.setText(data.raise);
        startTimeTv.setText(data.startTime);
        sendTimeTv.setText(data.endTime);
        total_num.setText(data.totalPerformance);
        last_season_num.setText(data.quarterlyPerformance);
        last_mouth_num.setText(data.monthPerformance);
        // Only the string "1" shows the performance block; null or any other value hides it.
        xcLl.setVisibility("1".equals(data.showPerformance) ? View.VISIBLE : View.GONE);

        // The image is always loaded. Without a video it is the picture; with a video it is the
        // cover.
        ImageLoader.load(this, imageView, data.image);
        if (TextUtils.isEmpty(data.video)) {
            detailPlayer.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            detailPlayer.setVisibility(View.VISIBLE);
            detailPlayer.setUp(data.video, true, data.name);
            // With a video both views stay visible, so the image covers the player until it is
            // tapped.
            imageView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.content)) {
            // Empty content leaves the WebView untouched. Otherwise the HTML is loaded as UTF-8
            // with no base URL.
            mWebView.loadDataWithBaseURL(null, data.content, "text/html", "utf-8", null);
        }
    }

    /**
     * 有视频时图片是封面, 点击封面开始播放
     */
    private void onCoverClicked() {
        if (detailPlayer.getVisibility() == View.VISIBLE) {
            imageView.setVisibility(View.GONE);
            // The cover is hidden first, then playback starts. Without a video the tap does
            // nothing.
            detailPlayer.startPlayLogic();
        }
    }

    @OnClick(R.id.statusTv)
    public void onClicked() {
        getPresenter().submit();
    }

    @Override
    public void success() {
        showToast("报名成功");
        // Disabled so a second tap cannot send the sign-up again.
        statusTv.setText("已报名");
        statusTv.setEnabled(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the video when the user leaves the screen.
        detailPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        // The player and the WebView are released before the base onDestroy runs.
        detailPlayer.release();
        mWebView.destroy();
        super.onDestroy();
    }
}
