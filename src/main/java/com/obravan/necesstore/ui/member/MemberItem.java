/*
 * Shows one invited member in a list row. After binding it fills the text views from the cell
 * through MemberDto.InviteInfo getters. It also makes the order link open that member's fan
 * orders, keyed by the member's token.
 */
package com.obravan.necesstore.ui.member;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.member.dto.MemberDto;
import com.tmall.wireless.tangram.structure.BaseCell;

public class MemberItem extends BaseLinearLayout {

    public static final String TYPE = "MemberItem";
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.redPacket)
    TextView redPacket;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.recommend_count)
    TextView recommend_count;
    @BindView(R.id.orderListTv)
    TextView orderListTv;

    public MemberItem(Context context) {
        super(context);
    }

    @Override
    public void postBindView(final BaseCell cell) {
        nameTv.setText(MemberDto.InviteInfo.getName(cell));
        // The registration date and fan count get Chinese label prefixes, while points, red packet
        // and amount are shown as bare values.
        time.setText("注册时间：" + MemberDto.InviteInfo.getCreated(cell));
        count.setText(MemberDto.InviteInfo.getPoints(cell));
        redPacket.setText(MemberDto.InviteInfo.getRedPacket(cell));
        amount.setText(MemberDto.InviteInfo.getAmount(cell));
        recommend_count.setText("粉丝：" + MemberDto.InviteInfo.getInviteCount(cell));
        // The listener captures the cell, so the token is read from this cell only when the link
        // is clicked.
        orderListTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationController.goToFansOrder(MemberDto.InviteInfo.getToken(cell));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_member;
    }
}
