/*
 * A list row for one pickup shop rendered by Tangram. postBindView reads the shop's values from
 * the cell through DeliveryShopDto.Data's static getters, fills the name, hours, phone and address
 * labels, and wires the checkbox. Checking the box, directly or by tapping the row, posts a
 * CheckShopEvent with that shop's id and name on the event bus. The checkbox is reset to unchecked
 * on every bind.
 */
package com.obravan.necesstore.ui.delivery;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.ui.BaseRelativeLayout;
import com.obravan.necesstore.ui.delivery.dto.DeliveryShopDto;
import com.obravan.necesstore.utils.TextUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

public class DeliveryItem extends BaseRelativeLayout {

    public static final String TYPE = "DeliveryItem";

    @BindView(R.id.root)
    RelativeLayout mRoot;

    @BindView(R.id.checkbox)
    CheckBox mCheckBox;

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.time)
    TextView mTime;

    @BindView(R.id.phone)
    TextView mPhone;

    @BindView(R.id.address)
    TextView mAddress;


    public DeliveryItem(Context context) {
        super(context);
    }


    @Override
    public void postBindView(BaseCell cell) {
        // id and name are captured here and used by the listener below, so its event names the
        // shop this bind shows.
        String id = DeliveryShopDto.Data.getId(cell);
        String name = DeliveryShopDto.Data.getName(cell);
        // Debug log of each bind, under the ZJL tag.
        Logger.d("ZJL", "postBindView: " + name + ": " + id);

        // A recycled view may still be checked from the shop it showed before.
        mCheckBox.setOnCheckedChangeListener(null);
        mCheckBox.setChecked(false);

        // Only a change to checked sends an event; unchecking sends nothing.
        mCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                sendBusEvent(new CheckShopEvent(id, name));
            }
        });

        // Tapping the row only ever checks the box, never unchecks it
        mRoot.setOnClickListener(v -> {
            if (mCheckBox.isChecked()) {
                return;
            }
            mCheckBox.setChecked(true);
        });

        TextUtils.resetDrawableSize(mCheckBox,0, R.drawable.selector_red_circle,20);

        mName.setText(name);
        // The labels read opening hours, phone and address; each value is inserted with %s exactly
        // as the getter returns it.
        mTime.setText(String.format("营业时间：%s", DeliveryShopDto.Data.getTime(cell)));
        mPhone.setText(String.format("电话：%s", DeliveryShopDto.Data.getPhone(cell)));
        mAddress.setText(String.format("地址：%s", DeliveryShopDto.Data.getAddress(cell)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_delivery_shop_item;
    }

    /**
     * Bus event with the checked shop's id and name; building one logs both under the ZJL tag.
     */
    public static class CheckShopEvent {
        public String id;
        public String name;

        public CheckShopEvent(String id, String name) {
            Logger.d("ZJL", "SEND: " + name + ": " + id);
            this.id = id;
            this.name = name;
        }
    }
}
