package com.obravan.necesstore.ui.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obravan.necesstore.R;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.manage_evaluation.EvaluationManageActivity;
import com.obravan.necesstore.page.order.manage.fragment.ManageOrderFragment;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.mine.vo.MineDto;
import com.obravan.necesstore.utils.CacheManager;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

public class MineCellView extends BaseLinearLayout {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.red_package)
    TextView red_package;
    @BindView(R.id.coupon_count)
    TextView coupon_count;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.short_points)
    TextView short_points;
    @BindView(R.id.img_message)
    ImageView mMassege;
    @BindView(R.id.img_qrcode)
    ImageView mQrCode;

    public MineCellView(Context context) {
        super(context);
    }

    public static final String TYPE = "MineCellView";
    @Override
    protected int getLayoutId() {
        return R.layout.cell_mine;
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Values are shown exactly as the getters return them, because no formatting or fallback
        // is applied before setText.
        name.setText(MineDto.Data.getName(cell));
        // circle() asks ImageLoader for a round crop of the avatar before build.
        ImageLoader.newBuilder(getContext(), image, MineDto.Data.getImage(cell)).circle().build();
        red_package.setText(MineDto.Data.getRedPackage(cell));
        coupon_count.setText(MineDto.Data.getCouponCount(cell));
        short_points.setText(MineDto.Data.getShortPoint(cell));
        amount.setText(MineDto.Data.getAmount(cell));

    }

    /**
     * ButterKnife attaches this one method to every id listed here, so a new shortcut needs its id
     * added to this list and a matching case in the switch.
     */
    @OnClick({R.id.mine_wait_pay, R.id.image,
            R.id.name, R.id.mine_all_order, R.id.mine_wait_delivery, R.id.mine_wait_receive,R.id.mine_wait_evaluate,
            R.id.mine_exchange, R.id.mine_coupons, R.id.mine_score, R.id.mine_balance, R.id.mine_red_package, R.id.mine_recharge,
            R.id.mine_vip, R.id.mine_collections,R.id.mine_query,R.id.mine_trace,R.id.mine_project,R.id.mine_evaluate,
            R.id.mine_settings, R.id.mine_address, R.id.mine_member, R.id.mine_help, R.id.mine_about,R.id.mine_share,
            R.id.mine_lottery, R.id.img_message, R.id.img_qrcode})
    public void onClicked(View view) {
        // The order-status entries all call goToManageOrder with a different ManageOrderFragment
        // item type; for example, mine_wait_evaluate passes ITEM_TYPE_COMPLETE.
        switch (view.getId()) {
            case R.id.mine_wait_pay:
                NavigationController.goToManageOrder(ManageOrderFragment.ITEM_TYPE_PAYMENT);
                break;
            case R.id.mine_all_order:
                NavigationController.goToManageOrder(ManageOrderFragment.ITEM_TYPE_ALL);
                break;
            case R.id.mine_wait_delivery:
                NavigationController.goToManageOrder(ManageOrderFragment.ITEM_TYPE_DELIVERY);
                break;
            case R.id.mine_wait_receive:
                NavigationController.goToManageOrder(ManageOrderFragment.ITEM_TYPE_RECEIVE);
                break;
            case R.id.mine_wait_evaluate:
                NavigationController.goToManageOrder(ManageOrderFragment.ITEM_TYPE_COMPLETE);
                break;
            case R.id.mine_exchange:
                NavigationController.goToManageExchangePage();
                break;
            case R.id.mine_score:
                NavigationController.goToCredits();
                break;
            case R.id.mine_coupons:
                NavigationController.goToCouponPage();
                break;
            case R.id.mine_balance:
                NavigationController.goToBalancePage();
                break;
            case R.id.mine_red_package:
                NavigationController.goToRedPackage();
                break;
            case R.id.mine_recharge:
                NavigationController.goToRechargePage();
                break;
            case R.id.mine_vip:
                // The tab switches to item 2 only when the context is a HomeActivity; in any other
                // host the tap does nothing.
                if (getContext() instanceof HomeActivity) {
                    ((HomeActivity) getContext()).onItemClicked(2);
                }
                break;
            case R.id.mine_collections:
                NavigationController.goToMyCollection();
                break;
            case R.id.mine_trace:
                NavigationController.goToProductTrace();
                break;
            // Unlike mine_wait_evaluate, which opens the order list, this opens evaluation
            // management at STATUS_TODO.
            case R.id.mine_evaluate:
                NavigationController.goToEvaluationManage(EvaluationManageActivity.STATUS_TODO);
                break;
            case R.id.mine_settings:
                NavigationController.goToSettingsPage();
                break;
            case R.id.mine_address:
                NavigationController.goToAddressManagerPage();
                break;
            case R.id.mine_query:
                NavigationController.goToAchieve();
                break;
            case R.id.mine_lottery:
                // The current token is read from CacheManager at click time, not at bind time, and
                // is added to the lottery page's address as the user_token query parameter.
                NavigationController.goToWebView("CONTENT_URL","签到抽奖","https://app.shop.example/html/luck.html?user_token="+CacheManager.getInstance().getToken());
                break;
            case R.id.mine_project:
                NavigationController.goToMyProjectPage();
                break;
            case R.id.mine_share:
                NavigationController.goToIntiteShare();
                break;
            case R.id.mine_member:
                NavigationController.goToMember();
                break;
            case R.id.mine_help:
                // The help and about entries open fixed web pages with a fixed title and no user
                // token.
                NavigationController.goToWebView("CONTENT_URL","帮助中心","https://app.shop.example/html/help.html");
                break;
            case R.id.mine_about:
                NavigationController.goToWebView("CONTENT_URL","关于我们","https://app.shop.example/html/about.html");
                break;
            case R.id.user_icon:
                NavigationController.goToSettingsAccount();
                break;
            // Tapping either the avatar or the name opens account settings.
            case R.id.image:
            case R.id.name:
                NavigationController.goToAccountSetting();
                break;
            case R.id.img_message:
                NavigationController.goToManageMessage();
                break;
            case R.id.img_qrcode:
                NavigationController.goToQrCode();
                break;
            // Any other id is ignored.
            default:
                break;
        }
    }
}
