/*
 * Account settings screen. show fills phone, e-mail and icon every time, but fills name, sex and
 * birthday only once. Submit passes the form and any picked icon Uri to the presenter's save.
 * Phone and e-mail open the change-contact page for a result; a RESULT_OK return calls refresh,
 * which reloads the contact fields while unsaved profile edits stay.
 */
package com.obravan.necesstore.page.setting.accountSetting;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.evaluate.EvaluateUploadImage;
import com.obravan.necesstore.ui.mine.vo.MineDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 账号设置: 头像, 昵称, 性别, 生日; 手机号和邮箱到更换页面修改
 */
@ContentView(layoutId = R.layout.activity_account_settings, refresh = false)
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "账号设置")
@Presenter(AccountSettingsPresenter.class)
public class AccountSettingsActivity extends BaseMVPActivity<IAccountSettingsActivity.Presenter> implements IAccountSettingsActivity.View {

    /**
     * These values match ChangeContactActivity's type constants, which that page reads to choose
     * phone or e-mail mode.
     */
    public static final int TYPE_PHONE = 1;
    public static final int TYPE_EMAIL = 2;
    /**
     * The request codes let onActivityResult react only to results from the two contact pages.
     */
    private static final int REQUEST_CODE_PHONE = 31;
    private static final int REQUEST_CODE_EMAIL = 32;

    private ImageView mIcon;
    private EditText mNickName;
    private RadioGroup mSex;
    private TextView mBirthday;
    private TextView mPhone;
    private TextView mEmail;
    /**
     * Current contacts from the last show. They are passed to the change page so it can display
     * the bound value.
     */
    private String mTelephone;
    private String mEmailAddress;
    /**
     * Stays null until the gallery returns an image.
     */
    private Uri mIconUri;
    /**
     * Set by the first show, so later reloads leave the editable profile fields alone.
     */
    private boolean mProfileShown;

    @Override
    protected void initViews() {
        super.initViews();
        mIcon = findViewById(R.id.image);
        mNickName = findViewById(R.id.nick_name);
        mSex = findViewById(R.id.sex);
        mBirthday = findViewById(R.id.birthday);
        mPhone = findViewById(R.id.phone);
        mEmail = findViewById(R.id.email);

        findViewById(R.id.change_icon).setOnClickListener(v -> openGalleryByEvent(new EvaluateUploadImage.Event(1)));
        // The picker shows year, month and day only. The chosen date is written as yyyy-MM-dd
        // text, and that text is what gets submitted.
        mBirthday.setOnClickListener(v -> new TimePickerBuilder(this, (date, view) ->
                mBirthday.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build()
                .show());
        mPhone.setOnClickListener(v -> NavigationController.goToChangeContactPage(this, TYPE_PHONE, mTelephone, REQUEST_CODE_PHONE));
        mEmail.setOnClickListener(v -> NavigationController.goToChangeContactPage(this, TYPE_EMAIL, mEmailAddress, REQUEST_CODE_EMAIL));
        // Any state other than female checked, including no button checked, is sent as male.
        findViewById(R.id.submit).setOnClickListener(v -> getPresenter().save(
                mNickName.getText().toString().trim(),
                mSex.getCheckedRadioButtonId() == R.id.female ? "female" : "male",
                mBirthday.getText().toString(),
                mIconUri));
    }

    @Override
    public void show(MineDto.Data data) {
        mTelephone = data.telephone;
        mEmailAddress = data.email;
        mPhone.setText(data.telephone);
        mEmail.setText(data.email);
        // An icon that was picked but not yet saved stays on screen across reloads instead of
        // being replaced by the server image.
        if (mIconUri == null) {
            loadIcon(data.image);
        }
        // The reload after a phone or e-mail change keeps the unsaved name, sex and birthday.
        if (mProfileShown) {
            return;
        }
        mProfileShown = true;
        mNickName.setText(data.name);
        mSex.check("female".equals(data.sex) ? R.id.female : R.id.male);
        mBirthday.setText(data.birthday);
    }

    @Override
    public void saveSuccess() {
        showToast("保存成功");
        finish();
    }

    @Override
    protected void afterOpenGallery(List<Uri> images) {
        // Only the first returned image is used.
        mIconUri = images.get(0);
        loadIcon(mIconUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results for other request codes are ignored.
        if ((requestCode == REQUEST_CODE_PHONE || requestCode == REQUEST_CODE_EMAIL) && resultCode == RESULT_OK) {
            refresh();
        }
    }

    /**
     * Takes Object so both the server image string and a gallery Uri can go to ImageLoader. Either
     * way the icon is drawn as a circle.
     */
    private void loadIcon(Object icon) {
        ImageLoader.newBuilder(this, mIcon, icon)
                .circle()
                .build();
    }
}
