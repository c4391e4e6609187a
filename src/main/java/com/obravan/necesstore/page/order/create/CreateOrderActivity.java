/*
 * Drives the order confirmation screen: it shows the address, products, coupon, red packet,
 * shipping and total passed to loadData, lets the user pick a payment method, and asks the
 * presenter to create the order. The presenter reads the user's choices back through the getters.
 * onActivityResult and the coupon dialog update those choices from other screens. Every change
 * that affects the amount calls caculateFinalPrice, which writes the total that the invoice screen
 * and the red-packet toggle later read. After an order is created, the result callbacks hand off
 * to Alipay on a worker thread or to WeChat Pay through its API, or finish directly for balance
 * payment.
 */
package com.obravan.necesstore.page.order.create;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alipay.sdk.app.PayTask;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.App;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.event.BaseEvent;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.address.AddressManagerActivity;
import com.obravan.necesstore.page.delivery.DeliveryShopActivity;
import com.obravan.necesstore.page.dialog.PayTypeDialog;
import com.obravan.necesstore.page.dialog.ProductBuyDialog;
import com.obravan.necesstore.page.dialog.ProductCouponsDialog;
import com.obravan.necesstore.page.invoice.NewInvoiceActivity;
import com.obravan.necesstore.page.order.manage.fragment.ManageOrderFragment;
import com.obravan.necesstore.ui.manage_oder.CellManageOrder;
import com.obravan.necesstore.ui.order.OrderDelivery;
import com.obravan.necesstore.ui.order.dto.CreateOrderDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.PayResult;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.utils.TextUtils;
import com.obravan.necesstore.utils.ToastManager;
import com.obravan.necesstore.widget.RswPopupWindow;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tmall.wireless.tangram.eventbus.Event;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@ContentView(layoutId = R.layout.activity_create_order, refresh = false)
@Presenter(CreateOrderPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.ORDER)
public class CreateOrderActivity extends BaseMVPActivity<ICreateOrderFragment.Presenter> implements ICreateOrderFragment.View {
    /**
     * Extra keys whose values match the names the generated injector reads from the launch intent.
     */
    public static final String KEY_PRODUCT_ID = "product_id";//商品id
    public static final String KEY_QUANTITY = "quantity";
    public static final String KEY_SHOPPING_CART_IDS = "shopping_cart_ids";//购物车id
    public static final String KEY_PRODUCT_OPTION_UNION_ID = "product_option_union_id";

    public static final String SOURCE_ID = "CreateOrderActivity";
    public static final String EVENT_TYPE_UPDATE_USER_INFO = "EVENT_TYPE_UPDATE_USER_INFO";
    public static final String EVENT_TYPE_UPDATE_PRICE = "EVENT_TYPE_UPDATE_PRICE";
    private CellManageOrder.Adapter mAdapter;
    @OnClick(value = {R.id.addressLl, R.id.invoice,R.id.coupons,R.id.submit})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.addressLl://地址

                NavigationController.goToAddressManagerForResult(this, REQUEST_CODE);
                break;
            case R.id.invoice://新建发票
                NavigationController.goToNewInvoice(this, total.getText().toString().trim(), REQUEST_CODE);
                break;
            case R.id.coupons://优惠券
                showCouponsDialog();
                break;
            case R.id.submit://立即购买
                // select_pay is kept in 0..2 by resetCheckBoxStatus and picks the matching entries
                // of payment and paymentMethod, so case 0 passes "Alipay"/"支付宝" and case 1 passes
                // "Wechatpay"/"微信支付".
                switch (select_pay){
                    //支付宝
                    case 0:
                        // An empty red-packet amount creates the order at once with an empty
                        // password. Any other value, including the default "0.00", first asks for
                        // a password in the bottom popup and creates the order only from its
                        // callback.
                        if (android.text.TextUtils.isEmpty(getRedPackage())){
                            getPresenter().createOrderForAlipay(payment[0], paymentMethod[0],"");
                        } else {
                            new RswPopupWindow(this, new RswPopupWindow.OnInputFinishCallBack() {
                                @Override
                                public void onFinish(String password) {
                                    getPresenter().createOrderForAlipay(payment[0], paymentMethod[0],password);
                                }
                            }).setAlignBackground(true).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                        }
                        //微信
                        break;
                    case 1:
                        if (android.text.TextUtils.isEmpty(getRedPackage())){
                            getPresenter().createOrderForWxchat(payment[1], paymentMethod[1],"");
                        } else {
                            new RswPopupWindow(this, new RswPopupWindow.OnInputFinishCallBack() {
                                @Override
                                public void onFinish(String password) {
                                    getPresenter().createOrderForWxchat(payment[1], paymentMethod[1],password);
                                }
                            }).setAlignBackground(true).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                        }
                        //余额
                        break;
                    case 2:
                        // Balance payment always asks for the password before the presenter
                        // creates the order.
                        new RswPopupWindow(this, new RswPopupWindow.OnInputFinishCallBack() {

                            @Override
                            public void onFinish(String password) {
                                getPresenter().createOrder(password);
                            }
                        }).setAlignBackground(true).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                        break;
                }
                break;
        }
    }

    /**
     * Carries the chosen pickup shop's name over the event bus after the delivery-shop screen
     * returns.
     */
    public static class SelectDeliveryShopEvent extends BaseEvent {
        public String name;

        public SelectDeliveryShopEvent(String name) {
            this.name = name;
        }
    }

    @Override
    public boolean onCellClick(View view, BaseCell cell, int type) {
        switch (type) {
            case OrderDelivery.KEY_CLICK_POS://选择自提点
                // Passes the product, cart ids, option union id and quantity to the pickup-point
                // screen, so it can look up shops for these items. The result comes back through
                // onActivityResult with REQUEST_CODE.
                NavigationController.goToDeliveryShopForResult(this, REQUEST_CODE, String.valueOf(product_id),
                        shopping_cart_ids, product_option_union_id, quantity);
                return true;

            case 21://修改收货地址
                NavigationController.goToAddressManagerForResult(this, REQUEST_CODE);
                return true;

            case 12://优惠券
                showCouponsDialog();
                return true;
            default:
                // Types not handled here go to the base class, whose return value is passed on
                // unchanged.
                return super.onCellClick(view, cell, type);
        }
    }

    /**
     * 显示使用优惠券对话框页面
     */
    private void showCouponsDialog() {
        // Coupons come from the presenter. Without one usable coupon, only a toast is shown.
        if(getPresenter().hasNoCouponsToUse()){
            //没有可用优惠券时不弹出优惠券页面
            showToast(R.string.has_no_coupons);

        }else{
            ProductCouponsDialog dialog = new ProductCouponsDialog(this, ProductCouponsDialog.SELECT_COUPON_MODE);
            // The callback stores the chosen id and shows its name. It then scans the coupon list
            // for the first entry with that id to take its face price. If no entry matches,
            // coupon_price keeps its earlier value and the total is not recomputed.
            dialog.show(getPresenter().getCoupons(), (couponId, couponName) -> {
                customer_coupon_id = couponId;
                coupons_txt.setText(couponName);
                List<ProductCouponsDialog.IData.ICoupon> couponsForAdapter = getPresenter().getCoupons().getCouponsForAdapter();
                for (int i = 0 ; i < couponsForAdapter.size() ;i ++ ){
                    if (couponId.equals(couponsForAdapter.get(i).getId())){
                        coupon.setText(String.format("-￥%s",couponsForAdapter.get(i).getFacePrice()));
                        try {
                            // An unparsable price falls back to 0.
                            coupon_price = Float.parseFloat(couponsForAdapter.get(i).getFacePrice());
                        }catch (NumberFormatException e){
                            coupon_price = 0;
                        }
                        // Recomputes with the new coupon price. For example, a face price of "5"
                        // lowers the total by 5.00.
                        caculateFinalPrice();
                        break;
                    }
                }
            });
        }
    }

    /**
     * One request code is shared by the address, invoice and pickup-shop screens. onActivityResult
     * tells their answers apart by resultCode alone.
     */
    public static final int REQUEST_CODE = 11;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or with no data Intent, are ignored.
        if (requestCode != REQUEST_CODE || data == null) {
            return;
        }
        switch (resultCode) {
            //选择收货地址返回
            case AddressManagerActivity.RESULT_CODE:

                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                String id = bundle.getString("KEY_ID");
                String name = bundle.getString("KEY_NAME");
                String phone = bundle.getString("KEY_PHONE");
                String address = bundle.getString("KEY_ADDRESS");
                String address_detail = bundle.getString("KEY_ADDRESS_DETAIL");
                String is_default = bundle.getString("KEY_ADDRESS_ISDEFAULT");
                // is_default must be present in the bundle, since equals is called on it. "1"
                // shows the default badge, and any other value hides it.
                this.is_default.setVisibility(is_default.equals("1") ? View.VISIBLE : View.GONE);
                this.address.setText(address);
                detail.setText(address_detail);
                name_telephone.setText(String.format("%s %s", name, phone));
                // The presenter keeps its own copy of the chosen address, separate from the text
                // views set above.
                getPresenter().updateAddress(id, name, phone, address, address_detail, is_default);


                break;

            //选择发票返回数据
            case NewInvoiceActivity.INVOICE_BACK_RESULT:
                // Stores the invoice id for getInvoiceId and checks the invoice box. The id itself
                // is not validated here.
                invoice_id = data.getStringExtra("INVOICE_BACK_ID");
                checkbox_invoice.setChecked(true);
                break;
            //选择自提点返回
            case DeliveryShopActivity.RESULT_CODE: {
                String shopId = data.getStringExtra("KEY_SELECT_DELIVERY_SHOP_ID");
                String shopName = data.getStringExtra("KEY_SELECT_DELIVERY_SHOP_NAME");
                // The shop id is kept for getSelfStoreId. The name goes out on the bus so other
                // views can show it.
                self_store_id = shopId;
                sendBusEvent(new SelectDeliveryShopEvent(shopName));
            }

            default:
                break;
        }
    }

    @Override
    public void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Only the delivery-switch event registered in onInit reaches here. Its "EVENT_KEY_SWITCH"
        // argument is handed to the presenter as the delivery type.
        ArrayMap<String, String> args = event.args;
        String data = args.get("EVENT_KEY_SWITCH");
        getPresenter().setDeliveryType(data);
    }

    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.name_telephone)
    TextView name_telephone;
    @BindView(R.id.is_default)
    TextView is_default;
    @BindView(R.id.products_size)
    TextView products_size;
    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.product_coast)
    TextView product_coast;
    @BindView(R.id.red_package)
    TextView red_packageTv;
    @BindView(R.id.shipping_fee)
    TextView shipping_fee;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.coupons_txt)
    TextView coupons_txt;

    @BindView(R.id.checkbox_invoice)
    CheckBox checkbox_invoice;
    @BindView(R.id.checkbox_alipay)
    CheckBox checkbox_alipay;
    @BindView(R.id.checkbox_wechat)
    CheckBox checkbox_wechat;
    @BindView(R.id.checkbox_amount)
    CheckBox checkbox_amount;

    @BindView(R.id.product_recycler)
    RecyclerView mRecyclerView;


    @BindView(R.id.Alipay)
    LinearLayout Alipay;
    @BindView(R.id.WeChatpay)
    LinearLayout WeChatpay;
    @BindView(R.id.Amount)
    LinearLayout Amount;
    @BindView(R.id.redPacketLl)
    LinearLayout redPacketLl;
    @BindView(R.id.invoice)
    LinearLayout invoice;
    private PayTypeDialog mPayTypeDialog ;
    @Override
    protected void onInit() {
        // The WeChat API object is created here and used later by payByWechat to send the payment
        // request.
        mPayTypeDialog = new PayTypeDialog(this);
        api= WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
        super.onInit();
        // Subscribes to the delivery switch coming from OrderDelivery, which receiveEvent then
        // handles.
        registerEvent(OrderDelivery.EVENT_TYPE_SHOP_DELIVERY_SWITCH, OrderDelivery.SOURCE_ID);
    }

    @BindView(R.id.red_package_cb)
    CheckBox red_package_cb;

    /**
     * Choices the presenter reads through the getters: the coupon id and its price, the invoice id
     * and the pickup shop id. coupon_price stays 0 until a coupon is chosen.
     */
    String customer_coupon_id;
    float coupon_price;
    String invoice_id;
    String self_store_id;

     /**
      * Amount of red packet to deduct, as text. It is set only by the red-packet checkbox listener
      * in loadData, and reset to "0.00" when unchecked.
      */
     String  red_packet = "0.00" ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextUtils.resetDrawableSize(checkbox_alipay,0, R.drawable.selector_red_circle,15);
        TextUtils.resetDrawableSize(checkbox_wechat,0, R.drawable.selector_red_circle,15);
        TextUtils.resetDrawableSize(checkbox_amount,0, R.drawable.selector_red_circle,15);
        TextUtils.resetDrawableSize(red_package_cb,0, R.drawable.selector_red_circle,15);
        TextUtils.resetDrawableSize(checkbox_invoice,0, R.drawable.selector_red_circle,15);

        //支付方式
        Alipay.setOnClickListener((view)->{
            resetCheckBoxStatus(0);
        });
        WeChatpay.setOnClickListener((view)->{
            resetCheckBoxStatus(1);
        });
        Amount.setOnClickListener((view)->{
            resetCheckBoxStatus(2);
        });

        mAdapter = new CellManageOrder.Adapter(this);
        // Product images scroll horizontally with 4 dp spacing. The list is filled in loadData.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new ProductBuyDialog.SpaceItemDecoration(AppUtils.dip2px(this, 4)));


    }

    /**
     * Keeps exactly one payment checkbox checked and records its index. getPayment and
     * getPaymentMethod rely on this range.
     */
    private void resetCheckBoxStatus(int select){
        checkbox_alipay.setChecked(select == 0);
        checkbox_wechat.setChecked(select == 1);
        checkbox_amount.setChecked(select == 2);
        select_pay = select;
    }

    private static final int SDK_PAY_FLAG = 1;

    @Override
    public void createOrderSuccess(String orderId) {
        // Reached on the balance path, where no third-party payment follows. The user goes to the
        // all-orders list.
        showToast("支付成功！");
        NavigationController.goToManageOrder(ManageOrderFragment.ITEM_TYPE_ALL);
        finish();
    }

    private void payByAlipay(final String order_id , final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map,
        // tagged with the order id, is posted to mHandler with SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CreateOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                result.put("orderId",order_id);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    private IWXAPI api;
    private void payByWechat(final String data){
        PayReq request = new PayReq();
        // The payment data is a comma-separated string of exactly 7 fields; any other count only
        // shows a toast. For example, "A,N,P,T,R,S,G" gives appId A, nonceStr N, packageValue P,
        // partnerId T, prepayId R, timeStamp S and sign G.
        String[] s = data.split(",");
        if (s.length != 7){
            showToast("data error");
            return;
        }
        request.appId = s[0];
        request.partnerId = s[3];
        request.prepayId= s[4];
        request.nonceStr= s[1];
        request.timeStamp= s[5];
        request.packageValue = s[2];
        request.sign= s[6];
        request.extData= "app data"; // optional
        api.sendReq(request);
    }

    /**
     * Static, and refers to no activity instance. It can therefore still show the Alipay outcome
     * after createOrderSuccessForAlipay has finished the screen.
     */
    private static Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();//同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (AppUtils.equals(resultStatus,"9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastManager.getInstance().show("支付成功");
                        // Only the success path opens the all-orders list. On failure the user
                        // just sees a toast.
                        NavigationController.goToManageOrder(ManageOrderFragment.ITEM_TYPE_ALL);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastManager.getInstance().show("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    public String getProductId() {
        return product_id;
    }

    @Override
    public String getQuantity() {
        return quantity;
    }

    @Override
    public String getProductOptionUnionId() {
        return product_option_union_id;
    }

    @Override
    public ArrayList<String> getShopCardIds() {
        return shopping_cart_ids;
    }

    @Override
    public String getRedPackage() {

        return red_packet;
    }

    @Override
    public String getCustomerCouponId() {
        return customer_coupon_id;
    }

    @Override
    public String getSelfStoreId() {
        return self_store_id;
    }

    @Override
    public String getInvoiceId() {
        return invoice_id;
    }

    @Override
    public void showInitComputeResult(String productCoast, String allPrice) {
        total.setText(allPrice);
    }

    /**
     * Set by loadData and read by caculateFinalPrice and the red-packet listener, which both need
     * the product list, shipping fee and balance.
     */
    private CreateOrderDto.Data mData ;
    @Override
    public void loadData(CreateOrderDto.Data data) {
        mData = data;
        // Both branches are overwritten below by the check on data.coupons, which decides the
        // final text.
        if (getPresenter().hasNoCouponsToUse()){
            coupons_txt.setText("优惠券：暂无可使用");
        }else {
            coupons_txt.setText("优惠券：选择优惠券 ");
        }

        CreateOrderDto.Address addressBean = data.address;
        // The address views are filled only when the order data carries an address id. Otherwise
        // the layout's contents stay.
        if (!android.text.TextUtils.isEmpty(addressBean.id)) {
            is_default.setVisibility("1".equals(addressBean.is_default) ? View.VISIBLE : View.GONE);
            address.setText(addressBean.address);
            detail.setText(addressBean.detail);
            name_telephone.setText(String.format("%s %s", addressBean.name, addressBean.telephone));
        }
        //设置是否开启支付方式
        Alipay.setVisibility(data.enablePayment("Alipay")?View.VISIBLE:View.GONE);
        Amount.setVisibility(data.enablePayment("Amount")?View.VISIBLE:View.GONE);

        int productSize = 0;
        // Each quantity must parse as an integer. For example, quantities "2" and "3" show "共5件".
        for (int i = 0 ; i <data.products.size() ; i++){
            productSize  = productSize + Integer.parseInt(data.products.get(i).quantity);
        }
        products_size.setText(String.format("共%s件",productSize));

        coupons_txt.setText(AppUtils.isEmpty(data.coupons) ? "优惠券：暂无可使用" : "优惠券：选择优惠券");
        red_package_cb.setText(String.format("红包余额：￥%s",data.red_package));
        product_coast.setText(String.format("￥%s",data.getProductCoast()));
        red_packageTv.setText(String.format("-￥%s","0.00"));
        shipping_fee.setText(String.format("￥%s",data.shipping_fee));
        // The red-packet box can be tapped only when the balance parses to more than zero.
        if (Float.parseFloat(data.red_package) > 0){
            red_package_cb.setClickable(true);
        }else {
            red_package_cb.setClickable(false);
        }
       // When checked, the deduction is capped at the current total. With a balance of 30 and a
       // total of 22.00, red_packet becomes "22.00" and the total drops to 0.00. With a balance of
       // 10, red_packet becomes the balance and the total becomes 12.00. Unchecking resets it to
       // "0.00".
       red_package_cb.setOnCheckedChangeListener((compoundButton, isChecked) -> {
           // The amount is read back from the total view, so it reflects whatever
           // caculateFinalPrice last wrote, including the coupon.
           String order_amount = total.getText().toString().trim();
           String red_package = mData.red_package;
           if (android.text.TextUtils.isEmpty(order_amount)){
               order_amount = "0.0";
           }
           if (android.text.TextUtils.isEmpty(red_package)){
                red_package = "0.0";
           }
            if (isChecked){
                if (Float.parseFloat(red_package) >=  Float.parseFloat(order_amount)){
                    red_packet = order_amount ;
                }else {
                    red_packet = mData.red_package ;
                }
            }else {
                red_packet = "0.00";
            }
           red_packageTv.setText(String.format("-￥%s",red_packet));
           caculateFinalPrice();
        });

        Alipay.setVisibility(data.enablePayment("Alipay")?View.VISIBLE:View.GONE);
        WeChatpay.setVisibility(data.enablePayment("WeChatPay")?View.VISIBLE:View.GONE);
        Amount.setVisibility(data.enablePayment("Amount")?View.VISIBLE:View.GONE);
        mAdapter.setProductsList(data.getProductImageList());
        // Gives the total its first value, with no coupon and no red packet yet applied.
        caculateFinalPrice();

    }



    /**
     * Total equals the sum of price times quantity, minus the chosen coupon and the applied red
     * packet, plus shipping. For example, 2×10.5 − 5 + 6 gives 22.00. Any parse failure leaves the
     * total at 0.00.
     */
    private void caculateFinalPrice(){
        float result = 0 ;
        try {
            float cost = 0 ;
            for (int i = 0 ; i < mData.products.size() ;i++){
                cost  = cost + Float.parseFloat(mData.products.get(i).price)*Integer.parseInt(mData.products.get(i).quantity);
            }
            cost = cost - coupon_price;
            // The red packet is subtracted only while the box is checked. The listener runs after
            // the state changes, so the new state is seen here.
            if (red_package_cb.isChecked()){
                cost = cost - Float.parseFloat(red_packet) ;
            }
            result = cost + Float.parseFloat(mData.shipping_fee);
        }catch (NumberFormatException e){
        }
        // Always writes two decimals to the total view, which the invoice launch and the
        // red-packet listener read as text.
        showInitComputeResult("",String.format("%.2f",result));
    }
    /**
     * Filled from the launch intent by the generated injector before use, and null when an extra
     * is absent.
     */
    String product_id,product_option_union_id, quantity;
    @Autowired(name = KEY_SHOPPING_CART_IDS)
    ArrayList<String> shopping_cart_ids;

    /**
     * Both arrays are indexed by select_pay. Index 0 is Alipay, 1 is WeChat Pay and 2 is balance.
     */
    String[] payment = {"Alipay","Wechatpay","Amount"};
    String [] paymentMethod =  {"支付宝","微信支付","余额支付"};
    private int select_pay;

    @Override
    public String getPayment() {
        return payment[select_pay];
    }

    @Override
    public String getPaymentMethod() {
        return paymentMethod[select_pay];
    }

    @Override
    public void createOrderSuccessForAlipay(String orderid, String data) {
        showToast("订单创建成功！");
        // The activity finishes as soon as the payment thread starts. The outcome is reported by
        // the static handler.
        payByAlipay(orderid , data);
        finish();
    }

    @Override
    public void createOrderSuccessForWxChat(String orderid, String data) {
        showToast("订单创建成功！");
        // Saved so onResume can open this order's detail page when the WeChat payment flag is set.
        createOrderId = orderid ;
        payByWechat(data);
    }
    private String createOrderId ;

    @Override
    protected void onResume() {
        super.onResume();
        // App.WXPAY is cleared before navigating, so a later resume does not open the detail page
        // again.
        if (App.WXPAY){
            App.WXPAY = false ;
            NavigationController.goToOrderDetailPage(createOrderId);
            finish();
        }
    }
}
