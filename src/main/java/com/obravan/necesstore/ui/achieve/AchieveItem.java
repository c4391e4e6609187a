/*
 * Shows one store's sales row as a Tangram cell view: it inflates achieve_search_item and, after
 * binding, copies the cell's title, year, last-month, current-month, yes_total and number values
 * into its text views.
 */
package com.obravan.necesstore.ui.achieve;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

public class AchieveItem extends BaseLinearLayout {

    /**
     * Cell type string; AchieveSearchResultDto.Data.convert and AchieveDto.StoreInfo.convert write
     * it so that their items render with this view.
     */
    public static final String TYPE = "AchieveItem";

    @BindView(R.id.storeName)
    TextView storeName;

    @BindView(R.id.now_year_num)
    TextView now_year_num;

    @BindView(R.id.last_mouth_num)
    TextView last_mouth_num;

    @BindView(R.id.now_mouth_num)
    TextView now_mouth_num;

    @BindView(R.id.yes_num)
    TextView yes_num;

    @BindView(R.id.vipNum)
    TextView vipNum;



    public AchieveItem(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.achieve_search_item;
    }

    /**
     * Each value is read from the cell by its JSON key through the static Data helpers, not from a
     * parsed Data object.
     */
    @Override
    public void postBindView(BaseCell cell) {
        storeName.setText(AchieveSearchResultDto.Data.getTitle(cell));
        now_year_num.setText(AchieveSearchResultDto.Data.getYearTotal(cell));
        last_mouth_num.setText(AchieveSearchResultDto.Data.getLastMonthTotal(cell));
        now_mouth_num.setText(AchieveSearchResultDto.Data.getNowMonthTotal(cell));
        yes_num.setText(AchieveSearchResultDto.Data.getYesTotal(cell));
        vipNum.setText(AchieveSearchResultDto.Data.getNumber(cell));
    }
}
