/*
 * Lists project beans as cards, one per row. Each card shows name, intro, support, amount raised,
 * reach percentage, two images and a funding progress bar. setData replaces the whole list and
 * redraws it. Tapping a card sends a signed-out user to login and anyone else to the project's
 * page by id.
 */
package com.obravan.necesstore.page.myProject;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.App;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.myPro.MyProDro;
import com.obravan.necesstore.utils.CacheManager;
import com.obravan.necesstore.utils.ImageLoader;
import com.obravan.necesstore.utils.ToastManager;

import java.util.ArrayList;
import java.util.List;

public class MyProjectAdapter extends RecyclerView.Adapter<MyProjectAdapter.MyHolder> {

    /**
     * Owned copy of the rows; setData refills it rather than keeping the caller's list.
     */
    private List<MyProDro.Data.MyProjectBean> data = new ArrayList<>();

    @Override
    public MyProjectAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_project_item, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyProjectAdapter.MyHolder holder, int position) {
        final MyProDro.Data.MyProjectBean bean = data.get(position);

        holder.mName.setText(bean.name);
        holder.mIntro.setText(bean.intro);
        holder.support.setText("支持 " + bean.support);
        holder.raise.setText("已筹 " + bean.raise);
        holder.reach.setText("达成" + bean.reach + "%");

        ImageLoader.load(App.sApplicationContext, holder.image, bean.image);
        ImageLoader.load(App.sApplicationContext, holder.initiator_image, bean.initiatorImage);
        // The listener captures this row's bean, so a recycled holder gets a fresh listener on
        // every bind.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if(!CacheManager.getInstance().isLogin()){
                   NavigationController.goToLoginPage();
               }else {
                   NavigationController.goVipCellPage(bean.id);
               }
            }
        });

        // Progress is completedAmount over amount as a percentage, truncated to int. For example,
        // amount "200" and completedAmount "50" give 50/200*100 = 25.
        try {
            float my = Float.parseFloat(bean.amount);
            float all = Float.parseFloat(bean.completedAmount);
            holder.progressBar.setProgress((int) (all / my * 100));
        } catch (NumberFormatException e) {
            // If either value is not a number, setProgress is skipped and the bar keeps what it
            // showed before; the parse error is shown as a toast.
            ToastManager.getInstance().show(e.getMessage());

        }
    }

    public void setData(List<MyProDro.Data.MyProjectBean> data) {
        // Clearing before adding makes a new list fully replace the old rows.
        this.data.clear();
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();

    }

    /**
     * Looks up each row's views by id once per holder, so binding does no lookups.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView mName, mIntro;
        TextView support, raise, reach;
        ImageView image, initiator_image;
        LinearLayout rootView;
        ProgressBar progressBar;

        public MyHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mIntro = itemView.findViewById(R.id.intro);
            support = itemView.findViewById(R.id.support);
            raise = itemView.findViewById(R.id.raise);
            reach = itemView.findViewById(R.id.reach);
            image = itemView.findViewById(R.id.image);
            initiator_image = itemView.findViewById(R.id.initiator_image);
            rootView = itemView.findViewById(R.id.rootView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

}
