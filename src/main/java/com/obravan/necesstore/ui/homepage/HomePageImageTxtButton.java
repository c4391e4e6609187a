/*
 * Renders a shortcut whose label string and icon are looked up by resource name from the cell. A
 * click opens the image-text label product list for the cell's code.
 */
package com.obravan.necesstore.ui.homepage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

public class HomePageImageTxtButton extends BaseLinearLayout {

    @BindView(R.id.image)
    ImageView mIcon;
    @BindView(R.id.text)
    TextView mName;

    public HomePageImageTxtButton(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.image_txt_button;
    }

    @Override
    public void postBindView(BaseCell cell) {
        String textName = cell.optStringParam("textRes");
        String iconName = cell.optStringParam("iconRes");
        String code = cell.optStringParam("code");
        // Both names are resolved at bind time, so the cell must carry names that match existing
        // string and mipmap resources.
        mName.setText(AppUtils.getStringByName(getContext(), textName));
        mIcon.setImageResource(AppUtils.getMipmapIdByName(getContext(), iconName));
        // Replaces any listener from an earlier bind, so a recycled view navigates with the latest
        // code.
        setOnClickListener(view -> NavigationController.goToProductListForHomeImageTxtLabel(code));
    }
}
