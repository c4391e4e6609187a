/*
 * Screen for writing a product review, built from a Tangram layout with a publish button in the
 * toolbar. Launch extras carry the order id, product id, name and image. The Tangram cards post
 * EventBus events with the star rating, text and images, and this screen stores each latest value.
 * Pressing publish hands them to EvaluationPresenter. Its success callback shows a toast and goes
 * back.
 */
package com.obravan.necesstore.page.evaluation;

import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.ui.evaluate.EvaluateEdit;
import com.obravan.necesstore.ui.evaluate.EvaluateProduct;
import com.obravan.necesstore.ui.evaluate.EvaluateUploadImage;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.widget.actionbar.ActionType;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@ContentView(layoutId = R.layout.page_tangram_with_tool_bar)
@Presenter(EvaluationPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.PUBLISH_EVALUATE)
@SetToolBar(style = ToolBarStyle.BACK_TITLE_PUBLISH, title = "评价晒单")
@EnableEventBus
public class EvaluationActivity extends BaseMVPActivity<IEvaluationActivity.Presenter> implements
        IEvaluationActivity.View {

    /**
     * Package-private so the ARouter injector can assign it. It is filled from the KEY_PRODUCT_ID
     * extra.
     */
    @Autowired(name = KEY_PRODUCT_ID)
    int productId;
    @Autowired(name = KEY_PRODUCT_NAME)
    String productName;
    @Autowired(name = KEY_PRODUCT_IMAGE)
    String imageUrl;
    @Autowired(name = KEY_ORDER_ID)
    int orderId;
    /**
     * Sent as is if no star event arrives. content stays null until an edit event arrives.
     */
    private int starCount = 5;
    private String content;
    /**
     * These values must equal the strings the injector reads, or the fields stay at their
     * defaults.
     */
    public static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";
    public static final String KEY_PRODUCT_NAME = "KEY_PRODUCT_NAME";
    public static final String KEY_PRODUCT_IMAGE = "KEY_PRODUCT_IMAGE";
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";

    @Override
    protected void onInit() {
        super.onInit();
    }

    @Override
    public void onActionClicked(ActionType type) {
        super.onActionClicked(type);
        // Only PUBLISH gets extra handling; every type first goes to the base handler.
        switch (type) {
            case PUBLISH:
                // Sends the latest values stored by the event handlers below, so it reflects
                // whatever the cards last posted.
                getPresenter().publish(orderId, productId, starCount, content, imageList);
                break;
        }
    }

    @Subscribe
    public void onReceiveOpenGalleryEvent(EvaluateUploadImage.Event event) {
        openGalleryByEvent(event);
    }

    @Subscribe
    public void onReceiveSelectStarEvent(EvaluateProduct.Event event) {
        // Overwrites the default of 5 with the rating chosen on the product card.
        starCount = event.startCount;
    }

    @Subscribe
    public void onReceiveEditContentEvent(EvaluateEdit.Event event) {
        content = event.content;
    }

    @Subscribe
    public void onReceivePictureUpdateEvent(EvaluateUploadImage.UpdateEvent event) {
        // Replaces the whole list each time rather than appending.
        imageList = event.imageList;
    }

    @Override
    public void evaluateSuccess() {
        showToast("评价成功");
        // Closes the screen once the server has accepted the review.
        onBackPressed();
    }

    /**
     * Carries a list of picked image Uris.
     */
    public static class ChoosePictureEvent {
        public List<Uri> mUris;

        public ChoosePictureEvent(List<Uri> uris) {
            mUris = uris;
        }
    }

    /**
     * EvaluationPresenter reads this and getProduceName to fill the EvaluateProduct card.
     */
    @Override
    public String getProduceImage() {
        return imageUrl;
    }

    @Override
    public String getProduceName() {
        return productName;
    }
}
