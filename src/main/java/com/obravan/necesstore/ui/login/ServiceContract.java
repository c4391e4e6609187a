/*
 * Shows an agreement toggle with an underlined terms label as a Tangram cell. Toggling the radio
 * button posts its new state as an EVENT_TYPE_CONTRACT_STATUS event with "true" or "false" under
 * KEY_EVENT_SWITCH. Taps on the label are handed to the cell under the CLICK_SERVICE id.
 */
package com.obravan.necesstore.ui.login;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class ServiceContract extends BaseLinearLayout {

    public static final String SOURCE_ID = "ServiceContract";

    public static final int CLICK_SERVICE = 0x51;

    public static final String KEY_EVENT_SWITCH = "KEY_EVENT_SWITCH";

    public static final String EVENT_TYPE_CONTRACT_STATUS = "EVENT_TYPE_CONTRACT_STATUS";

    @BindView(R.id.radio_button)
    RadioButton mRadioButton;

    @BindView(R.id.text)
    TextView mTextView;

    public ServiceContract(Context context) {
        super(context);
    }

    @Override
    public void cellInited(BaseCell cell, ExposureSupport exposureSupport) {
        mRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ArrayMap<String, String> args = new ArrayMap<>();
            args.put(KEY_EVENT_SWITCH, String.valueOf(isChecked));
            postEvent(EVENT_TYPE_CONTRACT_STATUS, SOURCE_ID, args);
        });
    }

    @Override
    public void postBindView(BaseCell cell) {
        SpannableString spannableString = new SpannableString("同意 服务条款");
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The text has seven characters with a space at index 2, so the span from 3 to 7
        // underlines the last four characters, the part after the space; changing the text means
        // changing these bounds.
        spannableString.setSpan(underlineSpan, 3, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
        cell.setOnClickListener(mTextView, CLICK_SERVICE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_service_contract;
    }
}
