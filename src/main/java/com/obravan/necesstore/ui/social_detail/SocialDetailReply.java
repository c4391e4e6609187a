/*
 * Shows one reply under the evaluation on the social detail screen. postBindView fills the avatar,
 * name, date and reply text from the Tangram cell using SocialDetailDto.Evaluate_reply, loading
 * the avatar as a circle. It matches SocialDetailEvaluate apart from the layout, the text view id
 * and the DTO class it reads.
 */
package com.obravan.necesstore.ui.social_detail;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.social_detail.dto.SocialDetailDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

public class SocialDetailReply extends BaseLinearLayout {
    /**
     * Equals the type string that SocialDetailDto.Evaluate_reply.convert() assigns.
     */
    public static final String TYPE = "SocialDetailReply";
    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.date)
    TextView mDate;
    /**
     * The reply text view is looked up under the id replay, the same id that
     * SocialDetailReply_ViewBinding uses.
     */
    @BindView(R.id.replay)
    TextView mReply;

    public SocialDetailReply(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_social_detail_reply;
    }

    @Override
    public void postBindView(BaseCell cell) {
        ImageLoader
                .newBuilder(getContext(), mImageView, SocialDetailDto.Evaluate_reply.getImage(cell))
                .circle()
                .build();

        mName.setText(SocialDetailDto.Evaluate_reply.getName(cell));

        mDate.setText(SocialDetailDto.Evaluate_reply.getDate(cell));

        mReply.setText(SocialDetailDto.Evaluate_reply.getReply(cell));
    }
}
