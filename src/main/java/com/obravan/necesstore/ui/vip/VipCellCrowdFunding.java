/*
 * Tangram cell view for a crowdfunding entry. postBindView copies name, value, title and content
 * from the cell into text views, and drives a progress bar from the same value. The click handler
 * is attached once in cellInited and opens a fixed web page whose key, title and address do not
 * depend on the cell.
 */
package com.obravan.necesstore.ui.vip;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.vip.dto.VipDto;
import com.obravan.necesstore.widget.UpdataAPPProgressBar;
import com.tmall.wireless.tangram.structure.BaseCell;

public class VipCellCrowdFunding extends BaseLinearLayout {


    public static final String TYPE = "VipCellCrowdFunding";

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.value)
    TextView mValue;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.updata)
    UpdataAPPProgressBar updata;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    public VipCellCrowdFunding(Context context) {
        super(context);
    }

    @Override
    public void cellInited(final BaseCell cell) {
        super.cellInited(cell);
        // The listener needs no cell data, so setting it once at init is enough and later binds
        // leave it in place.
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationController.goToWebView("CONTENT_URL", "示例与秘鲁", "https://app.shop.example/html/peru/index.html");
            }
        });
    }

    @Override
    public void postBindView(BaseCell cell) {
        mName.setText(VipDto.Crowdfunding.getName(cell));
        // The value string is used twice: shown with a percent sign appended, and parsed as a
        // float for the bar. So "45.5" displays "45.5%" and sets progress 45.5. A value that is
        // not a number makes parseFloat throw NumberFormatException out of this method.
        mValue.setText(VipDto.Crowdfunding.getValue(cell) + "%");
        mTitle.setText(VipDto.Crowdfunding.getTitle(cell));
        mContent.setText(VipDto.Crowdfunding.getContent(cell));
        updata.setProgress(Float.parseFloat(VipDto.Crowdfunding.getValue(cell)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_vip_crowd_funding;
    }
}
