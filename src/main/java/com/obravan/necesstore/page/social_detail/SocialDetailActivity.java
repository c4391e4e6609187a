/*
 * Screen showing one product evaluation with its replies, where the user can post a reply or give
 * a like. The annotations choose the layout, presenter, page configuration and toolbar. The
 * presenter reads the evaluation id through getProductEvaluateId, and after a successful reply it
 * calls replySuccess to reset the input.
 */
package com.obravan.necesstore.page.social_detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.ui.product.product.ProductTopBanner;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

import java.util.Collections;
import java.util.List;

@ContentView(layoutId = R.layout.activity_social_detail)
@Presenter(SocialDetailPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.SOCIAL_DETAIL)
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "社交详情")
public class SocialDetailActivity extends BaseMVPActivity<ISocialDetail.Presenter> implements ISocialDetail.View {

    String mProductEvaluateId;
    /**
     * Same key the ARouter injector reads into mProductEvaluateId.
     */
    public static final String PRODUCT_EVALUATE_ID = "PRODUCT_EVALUATE_ID";
    @BindView(R.id.edit)
    EditText mEditText;
    @BindView(R.id.send)
    ImageView mSend;
    @BindView(R.id.zan)
    ImageView mZan;

    @Override
    protected void initViews() {
        // Sends the input text exactly as typed, with no trimming and no check for empty text.
        mSend.setOnClickListener(view -> getPresenter().sendReply(mEditText.getText().toString()));
        mZan.setOnClickListener(view -> getPresenter().zan());
    }

    @Override
    protected List<Class<? extends View>> registerCustomCells() {
        // ProductTopBanner is the only custom cell registered, matching the "ProductTopBanner"
        // case that the presenter fills.
        return Collections.singletonList(ProductTopBanner.class);
    }

    @Override
    public String getProductEvaluateId() {
        return mProductEvaluateId;
    }

    @Override
    public void replySuccess() {
        // Clearing the text and hiding the keyboard leaves the input ready for the next reply; the
        // presenter calls refresh right after this.
        mEditText.setText(null);
        AppUtils.hideKeyboard(this, mEditText);
    }
}
