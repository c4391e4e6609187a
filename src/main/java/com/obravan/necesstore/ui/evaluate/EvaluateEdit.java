/*
 * A free-text input cell for an evaluation page. cellInited attaches a text watcher that, on every
 * change, shows the image only while the text is empty and posts an Event with the full current
 * text on the event bus. postBindView sets the hint from the cell's "hint" param when one is
 * given.
 */
package com.obravan.necesstore.ui.evaluate;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.ExposureSupport;

@EnableEventBus
public class EvaluateEdit extends BaseLinearLayout {

    @BindView(R.id.image)
    ImageView mImageView;

    @BindView(R.id.edit)
    EditText mEditText;

    public EvaluateEdit(Context context) {
        super(context);
    }

    @Override
    public void cellInited(BaseCell cell, ExposureSupport exposureSupport) {
        super.cellInited(cell, exposureSupport);

        // Only onTextChanged acts; the other two callbacks are left empty.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The image is only shown while the text is empty
                mImageView.setVisibility(AppUtils.isNull(s.toString()) ? View.VISIBLE : View.GONE);
                // Posts the whole text, not just the change, so a receiver can keep the latest
                // Event as the current content.
                sendBusEvent(new Event(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void postBindView(BaseCell cell) {
        String hint = cell.optStringParam("hint");
        // With no hint param, setHint is skipped and the hint already on the field stays.
        if(AppUtils.isNotNull(hint)) mEditText.setHint(hint);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_evaluate_edit;
    }


    /**
     * Bus event holding the field's text after a change.
     */
    public static class Event {
        public String content;

        public Event(String content) {
            this.content = content;
        }
    }

}
