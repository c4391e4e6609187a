/*
 * Shows shipping tracking for one order. The presenter reads the routed order id through getId,
 * fetches the shipping record and hands it to loadData, which fills in expName, the tracking
 * number and a trace list. Tapping the tracking number copies it to the clipboard.
 */
package com.obravan.necesstore.page.order.express;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.navigation.RouterConstants;
import com.obravan.necesstore.ui.order.TraceAdapter;
import com.obravan.necesstore.ui.order.dto.ExpressDto;

@ContentView(layoutId = R.layout.activity_express)
@Presenter(OrderExpressPresenter.class)
@Route(path = RouterConstants.Order.ORDER_EXPRESS)
public class ExpressActivity extends BaseMVPActivity<IOrderExpress.Presenter> implements IOrderExpress.View {

    /**
     * Route extra key for the order id; ExpressActivity$$ARouter$$Autowired reads the same
     * literal.
     */
    public static final String ORDER_ID = "ORDER_ID";

    @Autowired(name = ORDER_ID)
    String oId;

    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    @BindView(R.id.wldhTv)
    TextView wldhTv;
    @BindView(R.id.wlgsTv)
    TextView wlgsTv;

    /**
     * Supplies the injected order id to the presenter's shipping request.
     */
    @Override
    public String getId() {
        return oId;
    }

    @Override
    public void loadData(ExpressDto data) {
        wlgsTv.setText(data.data.expName);
        wldhTv.setText(data.data.number);

        // Each call sets a new layout manager and a new TraceAdapter, so a repeated load replaces
        // the list instead of adding to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recylerView.setLayoutManager(layoutManager);

        TraceAdapter adapter = new TraceAdapter(this, data.data.list);
        recylerView.setAdapter(adapter);
    }

    @OnClick(R.id.wldhTv)
    public void onClicked(View view) {
        // Reads back the shown number, trimmed; an empty value copies nothing and shows no toast.
        String number = wldhTv.getText().toString().trim();
        if (!TextUtils.isEmpty(number)) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("copy Order Num", number));
            showToast("复制成功");
        }
    }
}
