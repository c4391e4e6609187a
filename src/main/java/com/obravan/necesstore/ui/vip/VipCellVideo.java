/*
 * A list cell that shows one crowdfunding entry: its name, its value as a percentage, a title, a
 * body text and a progress bar. Tapping it opens the video page. Its views come from the Butter
 * Knife fields declared here, so both callbacks below rely on those fields being bound first.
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

public class VipCellVideo extends BaseLinearLayout {
    public static final String TYPE = "VipCellVideo";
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

    public VipCellVideo(Context context)
    {
        super(context);
    }

    @Override
    public void cellInited(BaseCell cell)
    {
        super.cellInited(cell);
        // The listener is attached once, when the cell is set up, not on every bind, because the
        // target page takes nothing from the cell's data.
        rootView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                NavigationController.goToVideoPage();
            }
        });
    }

    @Override
    public void postBindView(BaseCell cell)
    {
        // All four texts are read from the cell's own data through the crowdfunding getters, keyed
        // by the same names the JSON uses.
        mName.setText(VipDto.Crowdfunding.getName(cell));
        // The raw value string gets a percent sign appended, so "45" shows as "45%" and also sets
        // the bar to 45 below.
        mValue.setText(VipDto.Crowdfunding.getValue(cell) + "%");
        mTitle.setText(VipDto.Crowdfunding.getTitle(cell));
        mContent.setText(VipDto.Crowdfunding.getContent(cell));
        // The same string is parsed as a float for the bar; a missing or non-numeric value
        // leaves the bar empty.
        String value = VipDto.Crowdfunding.getValue(cell);
        float progress = 0f;
        if (value != null)
        {
            try
            {
                progress = Float.parseFloat(value);
            }
            catch (NumberFormatException e)
            {
                progress = 0f;
            }
        }
        updata.setProgress(progress);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.cell_vip_vido;
    }
}
