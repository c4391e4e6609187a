/*
 * Account settings screen: the presenter fills nickname, phone and icon through show, and the user
 * can edit the fields or pick a new icon from the gallery. Submit passes the trimmed text plus any
 * picked icon Uri to the presenter's save. The annotations give the base activity its layout, a
 * back-title toolbar and the presenter class.
 */
package com.obravan.necesstore.page.settings_account;

import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.ui.evaluate.EvaluateUploadImage;
import com.obravan.necesstore.utils.ImageLoader;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

import java.util.List;

@ContentView(layoutId = R.layout.activity_settings_account)
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "设置")
@Presenter(SettingsAccountPresenter.class)
public class SettingsAccountActivity extends BaseMVPActivity<ISettingsAccountActivity.Presenter> implements ISettingsAccountActivity.View{
    @BindView(R.id.image)
    ImageView mIcon;
    @BindView(R.id.nick_name)
    EditText mNickName;
    @BindView(R.id.phone)
    EditText mPhone;

    /**
     * Set only in afterOpenGallery, so save receives null when no new picture was picked.
     */
    private Uri mIconUri;

    @OnClick({R.id.change_icon, R.id.submit})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.change_icon:
                openGalleryByEvent(new EvaluateUploadImage.Event(1));
                break;
            case R.id.submit:
                getPresenter().save(mNickName.getText().toString().trim(), mPhone.getText().toString().trim(), mIconUri);
                break;
        }
    }

    @Override
    protected void afterOpenGallery(List<Uri> paths) {
        // Takes the first Uri only; an empty list would make get(0) throw.
        mIconUri = paths.get(0);
        loadIcon(mIconUri);
    }

    @Override
    public void show(String nickName, String phone, String icon) {
        mNickName.setText(nickName);
        mPhone.setText(phone);
        loadIcon(icon);
    }

    /**
     * Accepts Object so both the String from show and the picked Uri go through the same
     * rounded-corner loader.
     */
    private void loadIcon(Object obj) {
        ImageLoader.newBuilder(this, mIcon, obj)
                .roundCorner(4)
                .build();
    }
}
