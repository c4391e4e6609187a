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
        // The fragment is added only on first create; after recreation with saved state the
        // fragment manager restores the existing copy in the container.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, new ShopCarFragment());
            transaction.commit();
        }
    }
}
