/*
 * Invite-sharing screen: the presenter loads an InviteShareDto, and show stores its invite code
 * and displays it with the sign-up gift text. Tapping share wraps a web page link carrying that
 * code, with the ic_app image as thumbnail, and opens the Umeng share panel limited to WeChat
 * Moments and WeChat chat.
 */
package com.obravan.necesstore.page.share;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.ui.share.InviteShareDto;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

@ContentView(layoutId = R.layout.activity_invite_share)
@Presenter(SharePresenter.class)
@SetStatusBar(color = R.color.page_bg_gray)
public class InviteShareActivity extends BaseMVPActivity<ISahreActivity.Presenter> implements ISahreActivity.View {
    @BindView(R.id.inviteContentTv)
    TextView inviteContentTv;
    @BindView(R.id.inviteNumTv)
    TextView inviteNumTv;
    /**
     * Replaced only in show, so a share tapped before data arrives appends this initial value
     * instead of a loaded code.
     */
    private String inviteCode = "";

    @OnClick(R.id.shareTv)
    public void onClicked(View view) {
        // Built from the ic_app mipmap and attached below as the link thumbnail.
        UMImage image = new UMImage(this, R.mipmap.ic_app);
        UMWeb web = new UMWeb("https://app.shop.example/html/invite.html?code=" + inviteCode);
        web.setTitle("注册我家用品APP，免费红包送到手软~");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("注册我家用品APP，免费红包送到手软~");//描述
        // Only the two platforms given to setDisplayList appear in the panel that open shows.
        new ShareAction(InviteShareActivity.this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).open();
    }

    @Override
    public void show(InviteShareDto data) {
        // Kept for the share link; the same code is also shown in inviteNumTv.
        this.inviteCode = data.data.invite_code;
        inviteContentTv.setText(data.data.sign_up_gift);
        inviteNumTv.setText(data.data.invite_code);
    }
}
