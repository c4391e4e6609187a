/*
 * Renders a titled row of up to five tool shortcuts whose icons, labels and click codes come from
 * the cell's params. iconResList is split into drawable names and textResList into string names.
 * The icon count decides how many of the five slots show, and each shown slot is registered with a
 * click code of cardType plus its index.
 */
package com.obravan.necesstore.ui.mine;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseFrameLayout;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

public class CardTools extends BaseFrameLayout {

    /**
     * Codes are grouped in tens to match a cardType base plus a slot index, as worked out in
     * postBindView.
     */
    public static final int CLICK_MY_COLLECTION = 10;
    public static final int CLICK_EVALUATION_MANAGE = 11;
    public static final int CLICK_ADDRESS_MANAGE = 12;
    public static final int CLICK_PRODUCT_TRACE = 20;
    public static final int CLICK_MEMBER = 22;
    public static final int CLICK_HELP_DESK = 31;
    public static final int CLICK_ABOUT_US = 32;

    @BindView(R.id.title)
    TextView mTitle;
    @BindViews({R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5})
    List<LinearLayout> mItemList;
    @BindViews({R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4, R.id.image_5})
    List<ImageView> mImageList;
    @BindViews({R.id.text_1, R.id.text_2, R.id.text_3, R.id.text_4, R.id.text_5})
    List<TextView> mTextList;

    public CardTools(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_card_tools;
    }

    @Override
    public void postBindView(BaseCell cell) {
        mTitle.setText(getStringFromTextResByCell(cell));
        final String iconResList = cell.optStringParam("iconResList");
        final int cardType = cell.optIntParam("cardType");
        List<String> iconList = AppUtils.safeSplitStringToArray(iconResList);
        List<String> textResList = getLinkStringList(cell, "textResList");

        final int size = iconList.size();
        for (int i = 0; i < 5; i++) {
            // Slots beyond the icon count become INVISIBLE, which keeps their space so the other
            // slots don't shift; with three icons, slots 4 and 5 are hidden.
            if (size < i + 1) {
                mItemList.get(i).setVisibility(INVISIBLE);
                continue;
            }
            mItemList.get(i).setVisibility(VISIBLE);
            mImageList.get(i).setImageResource(
                    getDrawableResource(iconList.get(i)));
            // Labels are indexed by icon position, so textResList needs at least as many entries
            // as iconResList.
            mTextList.get(i).setText(getStringByResource(textResList.get(i)));
            // The click code is cardType plus the slot index, so cardType 10 with index 2 gives
            // 12, which is CLICK_ADDRESS_MANAGE.
            cell.setOnClickListener(mItemList.get(i), i + cardType);
        }
    }
}
