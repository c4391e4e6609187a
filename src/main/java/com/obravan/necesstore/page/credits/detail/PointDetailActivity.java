/*
 * Shows a monthly points history split into two tabs, each backed by a PointFragment, with a month
 * picker that broadcasts the chosen month to both tabs. Picking a month sets the label and posts a
 * MonthEvent on the event bus. Each fragment stores that month and reloads, and its presenter's
 * response comes back through setData to fill the shared pay and income totals. The picker is
 * built in onCreate so it exists before the label's click handler calls show().
 */
package com.obravan.necesstore.page.credits.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.base.BaseTabViewPagerActivity;
import com.obravan.necesstore.page.credits.fragment.PointFragment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@ContentView(layoutId = R.layout.activity_point_detail)
public class PointDetailActivity extends BaseTabViewPagerActivity {


    @BindView(R.id.monthSelectTv)
    TextView monthSelectTv;
    @BindView(R.id.payTv)
    TextView payTv;
    @BindView(R.id.incomeTv)
    TextView incomeTv;

    private TimePickerView pvTime;


    @Override
    protected List<Fragment> getFragments() {
        // Order matters: position 0 pairs type "1" with the first title, and position 1 pairs type
        // "2" with the second.
        return Arrays.asList(PointFragment.newInstance("1"), PointFragment.newInstance("2"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTimePicker();
    }

    @Override
    protected List<String> getTitles() {
        return Arrays.asList("支出", "收入");
    }

    /**
     * Both tabs call this, so the totals show whichever fragment's response arrived last; pay gets
     * a minus sign and income a plus, so a pay of "30" reads 支出：-30.
     */
    public void setData(String pay,String income){
        payTv.setText("支出：-"+pay);
        incomeTv.setText("收入：+"+income);

    }

    @OnClick(R.id.monthSelectTv)
    public void onClicked(View view){
        pvTime.show();
    }

    /**
     * The type array turns on only the year and month wheels, so the selected Date carries no
     * meaningful day or time.
     */
    private void initTimePicker(){
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label and the event use the same formatted string, so the fragments request
                // exactly the month the user sees.
                monthSelectTv.setText(getTime(date));
                sendBusEvent(new MonthEvent(getTime(date)));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setType(new boolean[]{true,true,false,false,false,false}).isDialog(false)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
    }

    /**
     * Formats as a four-digit year, a dash and a two-digit month in the default time zone; a new
     * formatter is made on each call because SimpleDateFormat is not thread-safe.
     */
    private String getTime(Date date){
        SimpleDateFormat format =new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Carries the yyyy-MM string to every registered PointFragment subscriber.
     */
    public class MonthEvent{
        public String month = "";
         public MonthEvent(String month){
             this.month = month;
         }
     }
}
