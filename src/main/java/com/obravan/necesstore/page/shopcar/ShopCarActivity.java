package com.obravan.necesstore.page.shopcar;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseCommonActivity;
import com.obravan.necesstore.page.home.shop_car.ShopCarFragment;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

@ContentView(layoutId = R.layout.activity_shop_car)
@SetToolBar(reset = ToolBarStyle.BACK_TITLE, titleRes = R.string.title_shop_car)
public class ShopCarActivity extends BaseCommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added on every create, so after recreation with saved state a second
        // copy may be stacked in the container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, new ShopCarFragment());
        transaction.commit();
    }
}
