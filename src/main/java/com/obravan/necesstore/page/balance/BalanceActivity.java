/*
 * Shows the user's balance and a list of point records, and sends three buttons to other pages.
 * Each onResume calls onReloadClick from the base activity. The data comes back through show,
 * which the presenter calls with the amount text and the record list. show stores the list before
 * it attaches a new adapter, and the inner adapter reads that list field directly for every count
 * and bind.
 */
package com.obravan.necesstore.page.balance;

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
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.credits.dto.CreditsDto;

import java.util.List;

@ContentView(layoutId = R.layout.activity_balance)
@Presenter(BalancePresenter.class)
public class BalanceActivity extends BaseMVPActivity<IBalanceActivity.Presenter> implements IBalanceActivity.View {
    @BindView(R.id.balance)
    TextView mBalance;
    @BindView(R.id.txTv)
    TextView mTxTv;
    @BindView(R.id.recordList)
    RecyclerView recordList;
    /**
     * Set only in show. The adapter is created after this assignment, so it always sees the list
     * passed in that same call.
     */
    private List<CreditsDto.PonitRecord> list;

    @Override
    public void show(String balance, List<CreditsDto.PonitRecord> list) {
        mBalance.setText(balance);
        this.list = list;
        // Each show call installs a new layout manager and adapter, so a reload replaces the whole
        // list instead of updating the old adapter.
        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordList.setAdapter(new MyAdapter());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the balance each time the page comes back to the front, for
        // example after returning from the recharge or cash-out page.
        onReloadClick();
    }

    @OnClick({R.id.txTv, R.id.rechargeTv, R.id.detailTv})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.txTv:
                // Opens the cash-out page in balance mode; CashOutActivity reads this value into
                // its type field.
                NavigationController.goToBalanceCrashOutPage(CashOutActivity.CASH_TYPE_BALANCE);
                break;
            case R.id.rechargeTv:
                NavigationController.goToRechargePage();
                break;
            case R.id.detailTv:
                NavigationController.goToBalanceDetail();
                break;
        }
    }

    /**
     * Non-static inner class, so it can read the activity's list and resources.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.point_record_item, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(MyHolder myHolder, int i) {

            CreditsDto.PonitRecord pointRecord = list.get(i);
            myHolder.nameTv.setText(pointRecord.method);
            myHolder.timeTv.setText(pointRecord.created);
            // Income rows get btn_red and all other rows get color_4a. Both branches set a color
            // because holders are recycled and would otherwise keep the previous row's color.
            if (pointRecord.income_flag)
                myHolder.numTv.setTextColor(getResources().getColor(R.color.btn_red));
            else
                myHolder.numTv.setTextColor(getResources().getColor(R.color.color_4a));
            myHolder.numTv.setText(pointRecord.value);
            // Only the last row hides its divider. With three records, row 2 hides it and rows 0
            // and 1 show it. Both branches are needed for the same recycling reason.
            if (i == list.size() - 1)
                myHolder.lineView.setVisibility(View.GONE);
            else
                myHolder.lineView.setVisibility(View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            TextView nameTv;
            TextView timeTv;
            TextView numTv;
            View lineView;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                // The views are looked up once per holder and reused on every bind.
                numTv = itemView.findViewById(R.id.numTv);
                timeTv = itemView.findViewById(R.id.timeTv);
                nameTv = itemView.findViewById(R.id.nameTv);
                lineView = itemView.findViewById(R.id.lineView);
            }
        }
    }
}
