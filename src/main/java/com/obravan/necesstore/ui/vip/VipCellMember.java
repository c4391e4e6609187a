/*
 * Tangram cell view that shows a member's name and memo, read from the bound cell through
 * VipDto.Member each time postBindView runs.
 */
package com.obravan.necesstore.ui.vip;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.vip.dto.VipDto;
import com.tmall.wireless.tangram.structure.BaseCell;

public class VipCellMember extends BaseLinearLayout {


    public static final String TYPE = "VipCellMember";
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.memo)
    TextView mMemo;

    public VipCellMember(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        mName.setText(VipDto.Member.getName(cell));
        mMemo.setText(VipDto.Member.getMemo(cell));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_vip_memeber;
    }
}
