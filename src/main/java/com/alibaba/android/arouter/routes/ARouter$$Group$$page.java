/*
 * Fills a caller-supplied map with every activity route of the "page" group, one put per
 * destination. Each entry maps a path key to a RouteMeta holding the activity class, the
 * lower-cased path, the group name, and a map from extra names to integer type codes, or null when
 * the screen declares none. The last two ints are -1 and Integer.MIN_VALUE on every route here.
 * The root index lists this class under "page", and every key starts with "/page/", so the group
 * argument and the key prefix agree.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obravan.necesstore.page.WebViewActivity;
import com.obravan.necesstore.page.achievement.AchievementQueryActivity;
import com.obravan.necesstore.page.address.AddressManagerActivity;
import com.obravan.necesstore.page.address.new_address.NewAddressActivity;
import com.obravan.necesstore.page.balance.BalanceActivity;
import com.obravan.necesstore.page.balance.CashOutActivity;
import com.obravan.necesstore.page.balance.PayCodeActivity;
import com.obravan.necesstore.page.balance.WsPayMethodInfoActivity;
import com.obravan.necesstore.page.balance.detail.BalanceDetailActivity;
import com.obravan.necesstore.page.collections.CollectionsActivity;
import com.obravan.necesstore.page.coupon.CouponActivity;
import com.obravan.necesstore.page.create_exchange.CreateExchangeActivity;
import com.obravan.necesstore.page.credits.CreditDetailActivity;
import com.obravan.necesstore.page.credits.CreditsActivity;
import com.obravan.necesstore.page.credits.detail.PointDetailActivity;
import com.obravan.necesstore.page.delivery.DeliveryShopActivity;
import com.obravan.necesstore.page.evaluation.EvaluationActivity;
import com.obravan.necesstore.page.exchange.ExchangeDetailActivity;
import com.obravan.necesstore.page.invoice.NewInvoiceActivity;
import com.obravan.necesstore.page.list_product.ProductListActivity;
import com.obravan.necesstore.page.location.LocationActivity;
import com.obravan.necesstore.page.manage_evaluation.EvaluationManageActivity;
import com.obravan.necesstore.page.manage_exchange.ManageExchangeActivity;
import com.obravan.necesstore.page.member.MemberActivity;
import com.obravan.necesstore.page.member.fans.FansDetailActivity;
import com.obravan.necesstore.page.message.MessageManagerActivity;
import com.obravan.necesstore.page.myProject.MyProjectActivity;
import com.obravan.necesstore.page.order.create.CreateOrderActivity;
import com.obravan.necesstore.page.order.detail.OrderDetailActivity;
import com.obravan.necesstore.page.order.express.ExpressActivity;
import com.obravan.necesstore.page.order.manage.OrderManagerActivity;
import com.obravan.necesstore.page.password.payPassword.PayPswSettingsActivity;
import com.obravan.necesstore.page.pay.PayActivity;
import com.obravan.necesstore.page.pay.RechargeActivity;
import com.obravan.necesstore.page.product.ProductActivity;
import com.obravan.necesstore.page.product_trace.ProductTraceActivity;
import com.obravan.necesstore.page.red_package.RedPackageActivity;
import com.obravan.necesstore.page.red_package.detail.RedPacketDetailActivity;
import com.obravan.necesstore.page.register.RegisterActivity;
import com.obravan.necesstore.page.search.SearchActivity;
import com.obravan.necesstore.page.setting.SettingsActivity;
import com.obravan.necesstore.page.setting.accountSetting.AccountSettingsActivity;
import com.obravan.necesstore.page.setting.change.ChangeContactActivity;
import com.obravan.necesstore.page.settings_account.SettingsAccountActivity;
import com.obravan.necesstore.page.share.InviteShareActivity;
import com.obravan.necesstore.page.social_detail.SocialDetailActivity;
import com.obravan.necesstore.page.video.VideoListActivity;
import com.obravan.necesstore.page.vip.VipCellActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$page implements IRouteGroup {
  /**
   * Entries are written with put, so a key already in atlas is replaced; calling this twice leaves
   * the same 48 entries. Nothing is read from atlas or returned.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps mixed case, as in AccountSettingsActivity, while the third argument is the
    // same path lower-cased. Lookups in atlas must use the key exactly as written here.
    atlas.put("/page/AccountSettingsActivity", RouteMeta.build(RouteType.ACTIVITY, AccountSettingsActivity.class, "/page/accountsettingsactivity", "page", null, -1, -2147483648));
    // Each parameter map is an anonymous HashMap subclass filled in its instance initializer, so
    // every call builds a fresh map. Here contact and type are declared with different type codes.
    atlas.put("/page/ChangeContactActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeContactActivity.class, "/page/changecontactactivity", "page", new HashMap<String, Integer>() {{put("contact", 8); put("type", 3); }}, -1, -2147483648));
    // KEY_PRODUCT_ID and KEY_ORDER_ID carry code 3 here. The same names carry code 8 on the
    // create-exchange, delivery-shop, order-detail and pay routes, so a caller must pass the kind
    // each route declares rather than reuse one value across screens.
    atlas.put("/page/EvaluationActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluationActivity.class, "/page/evaluationactivity", "page", new HashMap<String, Integer>() {{put("KEY_PRODUCT_ID", 3); put("KEY_PRODUCT_NAME", 8); put("KEY_ORDER_ID", 3); put("KEY_PRODUCT_IMAGE", 8); }}, -1, -2147483648));
    atlas.put("/page/LocationActivity", RouteMeta.build(RouteType.ACTIVITY, LocationActivity.class, "/page/locationactivity", "page", new HashMap<String, Integer>() {{put("CUR_ADDRESS", 8); }}, -1, -2147483648));
    atlas.put("/page/MyProjectActivity", RouteMeta.build(RouteType.ACTIVITY, MyProjectActivity.class, "/page/myprojectactivity", "page", null, -1, -2147483648));
    atlas.put("/page/NewAddressActivity", RouteMeta.build(RouteType.ACTIVITY, NewAddressActivity.class, "/page/newaddressactivity", "page", null, -1, -2147483648));
    atlas.put("/page/PayPswSettingsActivity", RouteMeta.build(RouteType.ACTIVITY, PayPswSettingsActivity.class, "/page/paypswsettingsactivity", "page", null, -1, -2147483648));
    // KEY_RESULT is the only extra in this group declared with code 0.
    atlas.put("/page/address/AddressManagerActivity", RouteMeta.build(RouteType.ACTIVITY, AddressManagerActivity.class, "/page/address/addressmanageractivity", "page", new HashMap<String, Integer>() {{put("KEY_RESULT", 0); }}, -1, -2147483648));
    atlas.put("/page/balance/BalanceActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceActivity.class, "/page/balance/balanceactivity", "page", null, -1, -2147483648));
    atlas.put("/page/balance/BalanceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceDetailActivity.class, "/page/balance/balancedetailactivity", "page", null, -1, -2147483648));
    // The key and path say BalanceTx while the target is CashOutActivity; callers reach this
    // screen by that path string, not by the class name.
    atlas.put("/page/balance/BalanceTxActivity", RouteMeta.build(RouteType.ACTIVITY, CashOutActivity.class, "/page/balance/balancetxactivity", "page", new HashMap<String, Integer>() {{put("CASH_TYPE", 3); }}, -1, -2147483648));
    atlas.put("/page/balance/PayCodeActivity", RouteMeta.build(RouteType.ACTIVITY, PayCodeActivity.class, "/page/balance/paycodeactivity", "page", null, -1, -2147483648));
    atlas.put("/page/balance/RechargeActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/page/balance/rechargeactivity", "page", null, -1, -2147483648));
    atlas.put("/page/balance/WsPayMethodInfoActivity", RouteMeta.build(RouteType.ACTIVITY, WsPayMethodInfoActivity.class, "/page/balance/wspaymethodinfoactivity", "page", new HashMap<String, Integer>() {{put("KEY_PAY_METHOD", 8); }}, -1, -2147483648));
    // shopping_cart_ids is declared with code 9, unlike the other three ids, which use code 8.
    atlas.put("/page/buy/CreateOrderActivity", RouteMeta.build(RouteType.ACTIVITY, CreateOrderActivity.class, "/page/buy/createorderactivity", "page", new HashMap<String, Integer>() {{put("product_option_union_id", 8); put("quantity", 8); put("product_id", 8); put("shopping_cart_ids", 9); }}, -1, -2147483648));
    atlas.put("/page/buy/NewInvoiceActivity", RouteMeta.build(RouteType.ACTIVITY, NewInvoiceActivity.class, "/page/buy/newinvoiceactivity", "page", new HashMap<String, Integer>() {{put("INVOICE_AMOUNT", 8); }}, -1, -2147483648));
    atlas.put("/page/coupon/CouponActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/page/coupon/couponactivity", "page", null, -1, -2147483648));
    atlas.put("/page/create_exchange/CreateExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, CreateExchangeActivity.class, "/page/create_exchange/createexchangeactivity", "page", new HashMap<String, Integer>() {{put("KEY_PRODUCT_ID", 8); }}, -1, -2147483648));
    atlas.put("/page/credits/CreditDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CreditDetailActivity.class, "/page/credits/creditdetailactivity", "page", null, -1, -2147483648));
    atlas.put("/page/credits/CreditsActivity", RouteMeta.build(RouteType.ACTIVITY, CreditsActivity.class, "/page/credits/creditsactivity", "page", null, -1, -2147483648));
    atlas.put("/page/credits/PointDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PointDetailActivity.class, "/page/credits/pointdetailactivity", "page", null, -1, -2147483648));
    // Same four extras as the create-order route, except that the product id is named
    // KEY_PRODUCT_ID instead of product_id; a caller switching between the two screens must rename
    // that extra.
    atlas.put("/page/delivery/DeliveryShopActivity", RouteMeta.build(RouteType.ACTIVITY, DeliveryShopActivity.class, "/page/delivery/deliveryshopactivity", "page", new HashMap<String, Integer>() {{put("product_option_union_id", 8); put("quantity", 8); put("KEY_PRODUCT_ID", 8); put("shopping_cart_ids", 9); }}, -1, -2147483648));
    atlas.put("/page/exchange/ExchangeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeDetailActivity.class, "/page/exchange/exchangedetailactivity", "page", new HashMap<String, Integer>() {{put("KEY_ORDER_PRODUCT_ID", 8); }}, -1, -2147483648));
    // The key nests this route under /page/home/mine, while the class is imported from a
    // collections package; only the key string decides how it is found.
    atlas.put("/page/home/mine/collections/CollectionsActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionsActivity.class, "/page/home/mine/collections/collectionsactivity", "page", null, -1, -2147483648));
    // Although its path mentions login, this route belongs to the "page" group. It is therefore
    // loaded with this class, not with the login group's class.
    atlas.put("/page/login/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/page/login/registeractivity", "page", null, -1, -2147483648));
    atlas.put("/page/manage_exchange/ManageExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, ManageExchangeActivity.class, "/page/manage_exchange/manageexchangeactivity", "page", null, -1, -2147483648));
    atlas.put("/page/member/AchievementQueryActivity", RouteMeta.build(RouteType.ACTIVITY, AchievementQueryActivity.class, "/page/member/achievementqueryactivity", "page", null, -1, -2147483648));
    atlas.put("/page/member/FansDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FansDetailActivity.class, "/page/member/fansdetailactivity", "page", new HashMap<String, Integer>() {{put("FAN_USER_TOKEN", 8); }}, -1, -2147483648));
    atlas.put("/page/member/MemberActivity", RouteMeta.build(RouteType.ACTIVITY, MemberActivity.class, "/page/member/memberactivity", "page", null, -1, -2147483648));
    // KEY_EVALUATE_STATUS is declared with code 3, the same code used for the item-type extras of
    // the two manage routes below.
    atlas.put("/page/mine/EvaluationManageActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluationManageActivity.class, "/page/mine/evaluationmanageactivity", "page", new HashMap<String, Integer>() {{put("KEY_EVALUATE_STATUS", 3); }}, -1, -2147483648));
    atlas.put("/page/order/detail/ExpressActivity", RouteMeta.build(RouteType.ACTIVITY, ExpressActivity.class, "/page/order/detail/expressactivity", "page", new HashMap<String, Integer>() {{put("ORDER_ID", 8); }}, -1, -2147483648));
    atlas.put("/page/order/detail/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/page/order/detail/orderdetailactivity", "page", new HashMap<String, Integer>() {{put("KEY_ORDER_ID", 8); }}, -1, -2147483648));
    // The message-manager and order-manager routes both sit under /page/order/manage and both
    // declare KEY_ITEM_TYPE with code 3, so one extra name and kind serves both screens.
    atlas.put("/page/order/manage/MessageManagerActivity", RouteMeta.build(RouteType.ACTIVITY, MessageManagerActivity.class, "/page/order/manage/messagemanageractivity", "page", new HashMap<String, Integer>() {{put("KEY_ITEM_TYPE", 3); }}, -1, -2147483648));
    atlas.put("/page/order/manage/OrderManagerActivity", RouteMeta.build(RouteType.ACTIVITY, OrderManagerActivity.class, "/page/order/manage/ordermanageractivity", "page", new HashMap<String, Integer>() {{put("KEY_ITEM_TYPE", 3); }}, -1, -2147483648));
    // The pay route declares five extras, all with code 8, including KEY_ORDER_ID and KEY_PRICE.
    atlas.put("/page/pay/PayActivity", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/page/pay/payactivity", "page", new HashMap<String, Integer>() {{put("KEY_PAY_IMAGE", 8); put("KEY_ORDER_ID", 8); put("KEY_PRICE", 8); put("KEY_PAY_NAME", 8); put("KEY_PAY_FN", 8); }}, -1, -2147483648));
    // /page/product is also the start of the product-list key below, but the two are separate map
    // keys, so an exact lookup of one never returns the other. Its single extra is the lower-case
    // key_product_id, not the upper-case KEY_PRODUCT_ID used on other routes.
    atlas.put("/page/product", RouteMeta.build(RouteType.ACTIVITY, ProductActivity.class, "/page/product", "page", new HashMap<String, Integer>() {{put("key_product_id", 8); }}, -1, -2147483648));
    // This is the largest parameter map in the group, with ten keys: limit and page carry code 3,
    // and the other eight carry code 8.
    atlas.put("/page/product/classify/ProductListActivity", RouteMeta.build(RouteType.ACTIVITY, ProductListActivity.class, "/page/product/classify/productlistactivity", "page", new HashMap<String, Integer>() {{put("category_id", 8); put("product_ids", 8); put("LABEL_ID", 8); put("limit", 3); put("p_category_id", 8); put("key_word", 8); put("page", 3); put("front_flag", 8); put("label_code", 8); put("order", 8); }}, -1, -2147483648));
    atlas.put("/page/product_trace/ProductTraceActivity", RouteMeta.build(RouteType.ACTIVITY, ProductTraceActivity.class, "/page/product_trace/producttraceactivity", "page", null, -1, -2147483648));
    // The key keeps the capital P of redPacket while the stored path is all lower case, so an
    // exact-case lookup needs /page/redPacket/RedPacketDetailActivity.
    atlas.put("/page/redPacket/RedPacketDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RedPacketDetailActivity.class, "/page/redpacket/redpacketdetailactivity", "page", null, -1, -2147483648));
    // This red_package route and the redPacket route above use different path segments, so they
    // are distinct keys in the map.
    atlas.put("/page/red_package/RedPackageActivity", RouteMeta.build(RouteType.ACTIVITY, RedPackageActivity.class, "/page/red_package/redpackageactivity", "page", null, -1, -2147483648));
    atlas.put("/page/search/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/page/search/searchactivity", "page", null, -1, -2147483648));
    atlas.put("/page/settings/SettingsActivity", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/page/settings/settingsactivity", "page", null, -1, -2147483648));
    atlas.put("/page/settings_account/SettingsAccountActivity", RouteMeta.build(RouteType.ACTIVITY, SettingsAccountActivity.class, "/page/settings_account/settingsaccountactivity", "page", null, -1, -2147483648));
    atlas.put("/page/share/InviteShareActivity", RouteMeta.build(RouteType.ACTIVITY, InviteShareActivity.class, "/page/share/inviteshareactivity", "page", null, -1, -2147483648));
    // PRODUCT_EVALUATE_ID is the only extra, declared with code 8.
    atlas.put("/page/social_detail/SocialDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SocialDetailActivity.class, "/page/social_detail/socialdetailactivity", "page", new HashMap<String, Integer>() {{put("PRODUCT_EVALUATE_ID", 8); }}, -1, -2147483648));
    atlas.put("/page/video/VideoListActivity", RouteMeta.build(RouteType.ACTIVITY, VideoListActivity.class, "/page/video/videolistactivity", "page", null, -1, -2147483648));
    // PROJECT_ID is the only extra on this route, while the my-project route earlier in the group
    // declares none.
    atlas.put("/page/vip/VipCellActivity", RouteMeta.build(RouteType.ACTIVITY, VipCellActivity.class, "/page/vip/vipcellactivity", "page", new HashMap<String, Integer>() {{put("PROJECT_ID", 8); }}, -1, -2147483648));
    // Like /page/product, the web route uses a short key with no class name in it, and it declares
    // three extras, all with code 8. After this last put the group holds 48 routes.
    atlas.put("/page/web", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/page/web", "page", new HashMap<String, Integer>() {{put("KEY_CONTENT_TYPE", 8); put("KEY_CONTENT", 8); put("KEY_TITLE", 8); }}, -1, -2147483648));
  }
}
