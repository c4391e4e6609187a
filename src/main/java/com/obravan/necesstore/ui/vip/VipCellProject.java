/*
 * Tangram cell view for a funding project. postBindView fills the name, intro, support, raised and
 * reached texts, loads the project and initiator images, and sets the progress bar from completed
 * over total amount. Its click handler is replaced on every bind, so it captures the current cell.
 * The handler sends users who are not logged in to the login page and everyone else to the project
 * page for that cell's id.
 */
package com.obravan.necesstore.ui.vip;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.vip.dto.VipDto;
import com.obravan.necesstore.utils.CacheManager;
import com.obravan.necesstore.utils.ImageLoader;
import com.obravan.necesstore.utils.ToastManager;
import com.tmall.wireless.tangram.structure.BaseCell;

public class VipCellProject extends BaseLinearLayout {

    public static final String TYPE = "VipCellProject";
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.intro)
    TextView mIntro;
    @BindView(R.id.support)
    TextView support;
    @BindView(R.id.raise)
    TextView raise;
    @BindView(R.id.reach)
    TextView reach;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.initiator_image)
    ImageView initiator_image;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public VipCellProject(Context context) {
        super(context);
    }

    @Override
    public void postBindView(final BaseCell cell) {
        mName.setText(VipDto.Project.getName(cell));
        mIntro.setText(VipDto.Project.getIntro(cell));
        support.setText("支持 " + VipDto.Project.getSupport(cell));
        raise.setText("已筹 " + VipDto.Project.getRaise(cell));
        // Reach is shown as sent, with a percent sign appended. The progress bar below is computed
        // separately from the amounts, so the two can differ.
        reach.setText("达成" + VipDto.Project.getReach(cell) + "%");
        ImageLoader.load(getContext(), image, VipDto.Project.getImage(cell));
        ImageLoader.load(getContext(), initiator_image, VipDto.Project.getInitiatorImage(cell));
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked when the row is tapped, not when it is bound, so logging in
                // after the list appears takes effect without rebinding.
                if (!CacheManager.getInstance().isLogin()) {
                    NavigationController.goToLoginPage();
                    return;
                }
                NavigationController.goVipCellPage(VipDto.Project.getId(cell));
            }
        });

        //如果string转float没错，则显示进度条
        try {
            float allPrice = Float.parseFloat(VipDto.Project.getAmount(cell));
            float currentPrice = Float.parseFloat(VipDto.Project.getCompleteAmount(cell));
            // Completed over total times 100, truncated by the int cast: 50 of 200 gives 25, 1 of
            // 3 gives 33. A zero total yields Infinity or NaN rather than an exception, and the
            // cast turns these into Integer.MAX_VALUE or 0.
            progressBar.setProgress((int) ((currentPrice / allPrice) * 100));
        } catch (NumberFormatException e) {
            // On a parse failure the bar keeps whatever progress it had before, and the exception
            // message is shown as a toast.
            ToastManager.getInstance().show(e.getMessage());
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_vip_project;
    }
}
