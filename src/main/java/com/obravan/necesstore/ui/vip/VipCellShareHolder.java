/*
 * Tangram cell view for a shareholder. postBindView writes the name and memo, then passes the
 * cell's level to showLevel, which picks the level indicator to display.
 */
package com.obravan.necesstore.ui.vip;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.vip.dto.VipDto;
import com.tmall.wireless.tangram.structure.BaseCell;

public class VipCellShareHolder extends BaseLinearLayout {


    public static final String TYPE = "VipCellShareHolder";

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.memo)
    TextView mMemo;
    @BindView(R.id.level_1)
    ImageView level1;
    @BindView(R.id.level_2)
    LinearLayout level2;
    @BindView(R.id.level_3)
    LinearLayout level3;

    public VipCellShareHolder(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        mName.setText(VipDto.Shareholder.getName(cell));
        mMemo.setText(VipDto.Shareholder.getMemo(cell));
        showLevel(VipDto.Shareholder.getLevel(cell));
    }

    /**
     * Sets all three indicators on every call, so at most one stays visible and none is left over
     * from an earlier bind. Level 2 shows level2 and hides level1 and level3; any value other than
     * 1, 2 or 3 hides all three. GONE, unlike INVISIBLE, keeps hidden indicators from taking
     * space.
     */
    private void showLevel(int level) {
        level1.setVisibility(level == 1 ? View.VISIBLE : View.GONE);
        level2.setVisibility(level == 2 ? View.VISIBLE : View.GONE);
        level3.setVisibility(level == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_vip_share_holder;
    }
}
