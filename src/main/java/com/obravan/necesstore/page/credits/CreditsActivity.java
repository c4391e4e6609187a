package com.obravan.necesstore.page.credits;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.balance.CashOutActivity;
import com.obravan.necesstore.ui.credits.dto.CreditsDto;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分: 积分数和最近的积分记录, 可转出积分或查看积分明细
 */
@ContentView(layoutId = R.layout.activity_credits)
@Presenter(CreditsPresenter.class)
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "我的积分")
public class CreditsActivity extends BaseMVPActivity<ICreditsActivity.Presenter> implements ICreditsActivity.View {
    private TextView mPoints;
    private TextView mShortPoints;
    private TextView mStaticPoints;
    private TextView mPointUnit;
    private RecyclerView recordList;
    private final List<CreditsDto.PonitRecord> list = new ArrayList<>();
    private final RecordAdapter mAdapter = new RecordAdapter();

    @Override
    protected void initViews() {
        super.initViews();
        mPoints = findViewById(R.id.points);
        mShortPoints = findViewById(R.id.short_points);
        mStaticPoints = findViewById(R.id.static_points);
        mPointUnit = findViewById(R.id.point_unit);
        recordList = findViewById(R.id.recordList);
        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordList.setAdapter(mAdapter);
        findViewById(R.id.txTv).setOnClickListener(v ->
                NavigationController.goToBalanceCrashOutPage(CashOutActivity.CASH_TYPE_POINT));
        findViewById(R.id.detailTv).setOnClickListener(v -> NavigationController.goPointDetailPage());
    }

    /**
     * Reloads when the user comes back, so the points are current after a transfer out.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        onReloadClick();
    }

    @Override
    public void show(CreditsDto.Data data) {
        if (data == null) return;
        // The spendable points are the headline, the same number the mine page shows.
        mShortPoints.setText(data.short_points);
        mPoints.setText(String.format("总积分：%s", data.points));
        mStaticPoints.setText(String.format("静态积分：%s", data.static_points));
        mPointUnit.setText(data.point_unit);
        list.clear();
        if (data.points_list != null) list.addAll(data.points_list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same rows as the balance page (point_record_item): income in red, the rest in the neutral
     * color, no divider under the last row.
     */
    class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordHolder> {

        @NonNull
        @Override
        public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.point_record_item, parent, false);
            return new RecordHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecordHolder holder, int i) {
            CreditsDto.PonitRecord record = list.get(i);
            holder.nameTv.setText(record.method);
            holder.timeTv.setText(record.created);
            holder.numTv.setTextColor(getColorInt(record.income_flag ? R.color.btn_red : R.color.color_4a));
            holder.numTv.setText(record.value);
            holder.lineView.setVisibility(i == list.size() - 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class RecordHolder extends RecyclerView.ViewHolder {
            TextView nameTv;
            TextView timeTv;
            TextView numTv;
            View lineView;

            RecordHolder(@NonNull View itemView) {
                super(itemView);
                numTv = itemView.findViewById(R.id.numTv);
                timeTv = itemView.findViewById(R.id.timeTv);
                nameTv = itemView.findViewById(R.id.nameTv);
                lineView = itemView.findViewById(R.id.lineView);
            }
        }
    }
}
