/*
 * Fan order detail screen filtered by month. The fan token comes from the Intent through ARouter
 * injection, and the month comes from a year-month picker. Picking a date stores it as "yyyy-MM"
 * in curMonth and calls onReloadClick. FansDetailPresenter then reads both values through
 * getFansToken and getMonth when it requests the order list.
 */
package com.obravan.necesstore.page.member.fans;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.utils.TangramResourceEnum;

import java.text.SimpleDateFormat;
import java.util.Date;

@Presenter(FansDetailPresenter.class)
@ContentView(layoutId = R.layout.activity_fans_detail)
@SetTangramOptions(json = TangramResourceEnum.FANS_ORDER)
@SetStatusBar(color = R.color.white)
public class FansDetailActivity extends BaseMVPActivity<IFansDetailActivity.Presenter>
        implements IFansDetailActivity.View {

    public static final String FAN_USER_TOKEN = "FAN_USER_TOKEN";

    /**
     * The ARouter injector fills this from the extra named FAN_USER_TOKEN by assigning the field
     * directly, so it cannot be private.
     */
    @Autowired(name = FAN_USER_TOKEN)
    String fanToken;

    private TimePickerView pvTime;
    private String curMonth;

    /**
     * Relies on initViews having already built pvTime.
     */
    @OnClick(R.id.monthSelectTv)
    public void onClicked(View view) {
        pvTime.show();
    }

    @Override
    protected void initViews() {
        super.initViews();
        initTimePicker();
        // Empty until the user picks a month, so requests before that send "" as the month.
        curMonth = "";
    }

    @Override
    public String getFansToken() {
        return fanToken;
    }

    @Override
    public String getMonth() {
        return curMonth;
    }

    /**
     * 时间选择器, 需要选择年月
     */
    private void initTimePicker() {

        // The boolean array turns on only the year and month columns and hides day, hour, minute
        // and second, so the picked Date carries just a year and month of interest.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Store the month before reloading, because the reload reads curMonth through
                // getMonth.
                curMonth = getTime(date);
                onReloadClick();
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .build();
    }

    private String getTime(Date date) {
        // The pattern gives a four-digit year, a dash and a two-digit month. It uses the default
        // locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }
}
