/*
 * Red package screen that shows the balance, spending and income texts and a record list once the
 * presenter calls show. A tap on redDetailTv opens the detail page. The inner adapter reads the
 * activity's list field, so rows come from the list passed to the latest show call.
 */
package com.obravan.necesstore.page.red_package;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.red_package.dto.RedPackageDto;

import java.util.List;

@ContentView(layoutId = R.layout.activity_red_package)
@Presenter(RedPackagePresenter.class)
@SetStatusBar(color = R.color.page_bg_gray)
public class RedPackageActivity extends BaseMVPActivity<IRedPackageActivity.Presenter> implements IRedPackageActivity.View {
    @BindView(R.id.amountTv)
    TextView amountTv;
    @BindView(R.id.zcTv)
    TextView zcTv;
    @BindView(R.id.srTv)
    TextView srTv;
    @BindView(R.id.redPacketList)
    RecyclerView redPacketList;
    /**
     * Shared with MyAdapter; it must be non-null before the adapter is attached, since
     * getItemCount calls size on it.
     */
    private List<RedPackageDto.Red_package_list> list;

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.redDetailTv)
    public void onClicked(View view) {
        NavigationController.goToRedDetail();
    }

    @Override
    public void show(String red_package, String income, String pay, List<RedPackageDto.Red_package_list> list) {
        // red_package fills amountTv, pay fills zcTv and income fills srTv.
        amountTv.setText(red_package);

        zcTv.setText(pay);

        srTv.setText(income);

        this.list = list;

        // Each call sets a new layout manager and adapter, so a repeat call rebuilds the list
        // rather than updating rows.
        redPacketList.setLayoutManager(new LinearLayoutManager(this));
        redPacketList.setAdapter(new MyAdapter());
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against parent for its layout params but not attached, since the
            // RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.redpacket_record_item, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            RedPackageDto.Red_package_list bean = list.get(position);
            holder.nameTv.setText(bean.method);
            holder.timeTv.setText(bean.created);
            // Both branches set a colour because holders are recycled; setting only the income
            // colour would leave red on later non-income rows.
            if (bean.income_flag) {
                holder.numTv.setTextColor(getResources().getColor(R.color.btn_red));
            } else {
                holder.numTv.setTextColor(getResources().getColor(R.color.color_4a));
            }
            holder.numTv.setText(bean.value);
            holder.endTimeTv.setText(bean.end_date);

            // Hides the divider on the last row only: with three records, position 2 hides it
            // while 0 and 1 show it, and the else branch restores it on recycled holders.
            if (position == list.size() - 1) {
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            TextView numTv, timeTv, nameTv,endTimeTv;
            View lineView;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                numTv = itemView.findViewById(R.id.numTv);
                timeTv = itemView.findViewById(R.id.timeTv);
                nameTv = itemView.findViewById(R.id.nameTv);
                endTimeTv = itemView.findViewById(R.id.endTimeTv);
                lineView = itemView.findViewById(R.id.lineView);
            }
        }
    }
}
