/*
 * An evaluation cell that shows up to five chosen pictures and optionally a delivery address.
 * Tapping load posts an Event asking for as many pictures as there are free slots. Pictures arrive
 * as EvaluationActivity.ChoosePictureEvent and are appended to imageList; the image views are
 * redrawn, and the whole list is posted as an UpdateEvent. A long press on a shown picture removes
 * it and refreshes the same way. The address block shows only when the cell's showAddress param is
 * "1", and its text comes from CreateExchangeActivity.AddressEvent.
 */
package com.obravan.necesstore.ui.evaluate;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.page.create_exchange.CreateExchangeActivity;
import com.obravan.necesstore.page.evaluation.EvaluationActivity;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.ExposureSupport;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@EnableEventBus
public class EvaluateUploadImage extends BaseLinearLayout {
    /**
     * Click id the cell's click support reports when the address block is tapped.
     */
    public static final int CLICK_ADDRESS = 21;

    @BindViews({R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4, R.id.image_5})
    List<ImageView> mImageViews;

    @BindView(R.id.load)
    LinearLayout mLoad;

    @BindView(R.id.addressLl)
    LinearLayout addressLl;

    @BindView(R.id.name_telephone)
    TextView name_telephone;

    @BindView(R.id.is_default)
    TextView is_default;

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.detail)
    TextView detail;

    /**
     * Chosen pictures in display order; index i in this list is shown in mImageViews index i.
     */
    private List<Uri> imageList = new LinkedList<>();


    public EvaluateUploadImage(Context context) {
        super(context);
    }

    @Override
    public void cellInited(BaseCell cell) {
        super.cellInited(cell);
        String showAddress = cell.optStringParam("showAddress");
        // Only the exact string "1" shows the address block; a missing param or any other value
        // hides it.
        if("1".equals(showAddress)){
            addressLl.setVisibility(View.VISIBLE);
        }else{
            addressLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void cellInited(BaseCell cell, ExposureSupport exposureSupport) {
        super.cellInited(cell, exposureSupport);
        // Registered with the cell, so a tap on the address block is reported under CLICK_ADDRESS.
        cell.setOnClickListener(addressLl, CLICK_ADDRESS);
    }

    @OnClick(R.id.load)
    public void onClicked(View view) {
        openGallery();
    }

    // Asks for as many pictures as there are free slots left
    private void openGallery() {
        // For example, with 2 pictures held this asks for 3.
        sendBusEvent(new Event(5 - imageList.size()));
    }


    @Subscribe
    public void onReceiveChoosePicture(EvaluationActivity.ChoosePictureEvent event) {
        // Appends to the pictures already held rather than replacing them.
        imageList.addAll(event.mUris);
        updateImages(imageList);
    }

    @Subscribe
    public void onReceiveChooseAddress(CreateExchangeActivity.AddressEvent event) {
        // The default marker shows only when isDefault is "1".
        is_default.setVisibility("1".equals(event.isDefault) ? VISIBLE : GONE);
        address.setText(event.address);
        detail.setText(event.detail);
        name_telephone.setText(String.format("%s %s", event.name, event.phone));
    }

    private void updateImages(List<Uri> list) {
        int size = list.size();
        // The load button hides once five or more pictures are held.
        mLoad.setVisibility(size >= 5 ? GONE : VISIBLE);
        // From here on size is the index of the last picture
        size = size - 1;
        // Example: with 3 pictures, size becomes 2, so views 0 to 2 show and load their Uri while
        // views 3 and 4 are hidden. With none, size is -1 and every view is hidden.
        for (int i = 0; i < 5; i++) {
            mImageViews.get(i).setVisibility(i <= size ? VISIBLE : GONE);
            if (i <= size)
                ImageLoader.load(getContext(), mImageViews.get(i), list.get(i));
        }
        // Sends imageList itself, not a copy, so a receiver that keeps the list sees later changes
        // to it.
        sendBusEvent(new UpdateEvent(list));
    }


    @OnLongClick({R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4, R.id.image_5})
    public void onLongClick(View view) {
        int index = mImageViews.indexOf(view);
        // Removes only when a picture sits at that index. For example, a long press on image_4
        // (index 3) with 3 pictures fails this check and just logs.
        if (imageList.size() - 1 >= index) {
            // remove(int) removes by position and shifts later pictures left; updateImages then
            // redraws them in their new slots.
            imageList.remove(index);
            updateImages(imageList);
        } else {
            Logger.e(String.format("Failed: Size: %s,index: %s", imageList.size(), index));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_evaluate_upload_image;
    }


    /**
     * Bus event with the number of pictures still allowed, five minus those held.
     */
    public static class Event {
        public int count;

        public Event(int count) {
            this.count = count;
        }
    }


    /**
     * Bus event carrying the current picture list after each change.
     */
    public static class UpdateEvent {
        public List<Uri> imageList;

        public UpdateEvent(List<Uri> imageList) {
            this.imageList = imageList;
        }
    }
}
