/*
 * Gives each app screen a static entry point that opens it through ARouter: each method asks
 * NavigationExecutor for a route path, attaches its arguments as extras under fixed key strings,
 * and launches it. Methods taking an Activity and request code start the target for a result, so
 * the answer comes back to that Activity's onActivityResult with the same code.
 * NavigationManager.init has to have run first, because it creates the shared builder every method
 * here uses. Paths and keys are plain strings, so renaming one here needs the same change wherever
 * the target page reads it.
 */
package com.obravan.necesstore.navigation;

import android.app.Activity;

import com.obravan.necesstore.utils.CacheManager;

import java.util.ArrayList;

public class NavigationController {

    public static void goToForgetPasswordPage() {
        NavigationExecutor.build("/login/PasswordPage")
                .navigation();
    }

    public static void goToPayPasswordPage() {
        NavigationExecutor.build("/page/PayPswSettingsActivity")
                .navigation();
    }

    public static void goToRegisterPage() {
        NavigationExecutor.build("/page/login/RegisterActivity")
                .navigation();
    }

    public static void goToHomePage() {
        // Defaults to position 0, so goToHomePage() and goToHomePage(0) send the same KEY_POSITION
        // value.
        goToHomePage(0);
    }

    public static void goToHomePage(int position) {
        NavigationExecutor.build("/home_page/HomePage")
                .withInteger("KEY_POSITION", position)
                .navigation();
    }

    public static void goToShopCarActivity(){
        NavigationExecutor.build("/home_page/SHOP_CAR")
                .navigation();
    }

    public static void goToLoginPage() {
        NavigationExecutor.build("/login/LoginPage")
                .navigation();
    }

    public static void goToProductPage(String productId) {
        // The product id is sent as a String under key_product_id; the evaluation page below sends
        // its product id as an int under a different key.
        NavigationExecutor.build("/page/product")
                .withString("key_product_id", productId)
                .navigation();
    }

    public static void goToWebView(String contentType,String title,String content) {
        // All three values are Strings, so which one becomes the title or the content depends only
        // on argument order, and swapped arguments at a call site still compile.
        NavigationExecutor.build("/page/web")
                .withString("KEY_CONTENT_TYPE", contentType)
                .withString("KEY_TITLE",title)
                .withString("KEY_CONTENT",content)
                .navigation();
    }

    public static void goToVideoPage() {
        NavigationExecutor.build("/page/video/VideoListActivity")
                .navigation();
    }

    /**
     * This and the next five methods open the same ProductListActivity route and differ only in
     * the single extra they attach: product_ids, key_word, order, category_id, label_code or
     * p_category_id.
     */
    public static void goToProductListFromBanner(String productIds) {
        NavigationExecutor.build("/page/product/classify/ProductListActivity")
                .withString("product_ids", productIds)
                .navigation();
    }

    public static void goToProductListFromSearch(String keyWord) {
        // The keyword is stored in the search history before the page opens; if saving throws, no
        // navigation happens.
        CacheManager.getInstance().saveSearch(keyWord);
        NavigationExecutor.build("/page/product/classify/ProductListActivity")
                .withString("key_word", keyWord)
                .navigation();
    }

    public static void goToProductListFromHotBanner() {
        // Takes no input: the only extra is the fixed order value sale_down.
        NavigationExecutor.build("/page/product/classify/ProductListActivity")
                .withString("order", "sale_down")
                .navigation();
    }

    public static void goToProductListFromClassify(String categoryId) {
        NavigationExecutor.build("/page/product/classify/ProductListActivity")
                .withString("category_id", categoryId)
                .navigation();
    }

    public static void goToProductListForHomeImageTxtLabel(String labelCode) {
        NavigationExecutor.build("/page/product/classify/ProductListActivity")
                .withString("label_code", labelCode)
                .navigation();
    }

    public static void goToProductListForHomeImageCategory(String pCategoryId) {
        NavigationExecutor.build("/page/product/classify/ProductListActivity")
                .withString("p_category_id", pCategoryId)
                .navigation();
    }

    public static void goToOrderPageFromShopCar(ArrayList<String> shopCartIds) {
        // Cart checkout passes the list of cart ids, while goToCreateOrderPageFromProduct reaches
        // the same route with one product, its quantity as a String and its option union id, so
        // the two calls set disjoint keys.
        NavigationExecutor.build("/page/buy/CreateOrderActivity")
                .withStringArrayList("shopping_cart_ids", shopCartIds)
                .navigation();
    }

    public static void goToCreateOrderPageFromProduct(String productId, String quantity, String optionUnionId) {
        NavigationExecutor.build("/page/buy/CreateOrderActivity")
                .withString("product_id", productId)
                .withString("quantity", quantity)
                .withString("product_option_union_id", optionUnionId)
                .navigation();
    }

    public static void goToAddressManagerPage() {
        // KEY_RESULT false opens the address list for plain management; the ForResult variant
        // below sets it true and starts the page for a result under requestCode.
        NavigationExecutor.build("/page/address/AddressManagerActivity")
                .withBoolean("KEY_RESULT", false)
                .navigation();
    }

    public static void goToAddressManagerForResult(Activity activity, int requestCode) {
        NavigationExecutor.build("/page/address/AddressManagerActivity")
                .withBoolean("KEY_RESULT", true)
                .navigation(activity, requestCode);
    }

    public static void goToDeliveryShopForResult(Activity activity, int requestCode, String productId, ArrayList<String> shopCartIds, String optionUnionId, String quantity) {
        // Sends the single-product fields and the cart id list in one call; the product id goes
        // under KEY_PRODUCT_ID rather than the product_id key CreateOrderActivity receives, while
        // the cart, option and quantity keys match those of the order page.
        NavigationExecutor.build("/page/delivery/DeliveryShopActivity")
                .withString("KEY_PRODUCT_ID", productId)
                .withStringArrayList("shopping_cart_ids", shopCartIds)
                .withString("product_option_union_id", optionUnionId)
                .withString("quantity", quantity)
                .navigation(activity, requestCode);
    }

    public static void goToCouponPage() {
        NavigationExecutor.build("/page/coupon/CouponActivity")
                .navigation();
    }

    public static void goToLocation(Activity activity, String curAddress, int requestCode) {
        // Both overloads share this route; this one adds CUR_ADDRESS, the one below sends no extra
        // at all, so the target finds that key absent rather than empty.
        NavigationExecutor.build("/page/LocationActivity")
                .withString("CUR_ADDRESS", curAddress)
                .navigation(activity, requestCode);
    }

    public static void goToLocation(Activity activity, int requestCode) {
        NavigationExecutor.build("/page/LocationActivity")
                .navigation(activity, requestCode);
    }

    public static void goToEvaluationManage(int evaluationStatus){
        NavigationExecutor.build("/page/mine/EvaluationManageActivity")
                .withInteger("KEY_EVALUATE_STATUS", evaluationStatus)
                .navigation();

    }
    public static void goToEvaluatePage(int orderId, int productId, String productName, String productImage) {
        // Order and product ids go as ints here, unlike the String ids used by goToProductPage and
        // goToOrderDetailPage.
        NavigationExecutor.build("/page/EvaluationActivity")
                .withInteger("KEY_ORDER_ID", orderId)
                .withInteger("KEY_PRODUCT_ID", productId)
                .withString("KEY_PRODUCT_NAME", productName)
                .withString("KEY_PRODUCT_IMAGE", productImage)
                .navigation();
    }

    public static void goToManageOrder(int itemUseType) {
        NavigationExecutor.build("/page/order/manage/OrderManagerActivity")
                .withInteger("KEY_ITEM_TYPE", itemUseType)
                .navigation();
    }

    public static void goToManageMessage() {
        NavigationExecutor.build("/page/order/manage/MessageManagerActivity")
                .navigation();
    }

    public static void goToRedDetail() {
        NavigationExecutor.build("/page/redPacket/RedPacketDetailActivity")
                .navigation();
    }

    public static void goToFansOrder(String fansToken) {
        NavigationExecutor.build("/page/member/FansDetailActivity")
                .withString("FAN_USER_TOKEN", fansToken)
                .navigation();
    }

    public static void goToOrderExpress(String orderId) {
        NavigationExecutor.build("/page/order/detail/ExpressActivity")
                .withString("ORDER_ID", orderId)
                .navigation();
    }

    public static void goToNewInvoice(Activity activity, String payMoney, int requestCode) {
        // payMoney travels as a String under INVOICE_AMOUNT, and the page is started for a result
        // under requestCode.
        NavigationExecutor.build("/page/buy/NewInvoiceActivity")
                .withString("INVOICE_AMOUNT", payMoney)
                .navigation(activity,requestCode);
    }

    public static void goToMyCollection(){
        NavigationExecutor.build("/page/home/mine/collections/CollectionsActivity")
                .navigation();
    }

    public static void goToOrderDetailPage(String orderId) {
        NavigationExecutor.build("/page/order/detail/OrderDetailActivity")
                .withString("KEY_ORDER_ID", orderId)
                .navigation();
    }

    public static void goToPayPage(String orderNum, String imgId, String payFn, String payName, String price) {
        // orderNum is stored under KEY_ORDER_ID, the same key goToOrderDetailPage uses for its
        // order id; the other four payment values are Strings as well.
        NavigationExecutor.build("/page/pay/PayActivity")
                .withString("KEY_ORDER_ID", orderNum)
                .withString("KEY_PAY_IMAGE", imgId)
                .withString("KEY_PAY_FN", payFn)
                .withString("KEY_PAY_NAME", payName)
                .withString("KEY_PRICE", price)
                .navigation();
    }

    public static void goToSettingsPage() {
        NavigationExecutor.build("/page/settings/SettingsActivity")
                .navigation();
    }

    public static void goToMyProjectPage() {
        NavigationExecutor.build("/page/MyProjectActivity")
                .navigation();
    }

    public static void goToSocialDetail(String evaluateId) {
        NavigationExecutor.build("/page/social_detail/SocialDetailActivity")
                .withString("PRODUCT_EVALUATE_ID", evaluateId)
                .navigation();
    }

    public static void goToExchangeDetailPage(String productId) {
        NavigationExecutor.build("/page/exchange/ExchangeDetailActivity")
                .withString("KEY_ORDER_PRODUCT_ID", productId)
                .navigation();
    }

    public static void goToCreateExchange(String orderProductId) {
        // The order product id is placed under KEY_PRODUCT_ID, whereas goToExchangeDetailPage
        // stores its id under KEY_ORDER_PRODUCT_ID.
        NavigationExecutor.build("/page/create_exchange/CreateExchangeActivity")
                .withString("KEY_PRODUCT_ID", orderProductId)
                .navigation();
    }

    public static void goToSettingsAccount() {
        NavigationExecutor.build("/page/settings_account/SettingsAccountActivity")
                .navigation();
    }

    public static void goToBalancePage() {
        NavigationExecutor.build("/page/balance/BalanceActivity")
                .navigation();
    }

    public static void goToRechargePage(){
        NavigationExecutor.build("/page/balance/RechargeActivity")
                .navigation();
    }

    public static void goToBalanceDetail(){
        NavigationExecutor.build("/page/balance/BalanceDetailActivity")
                .navigation();
    }

    public static void goToBalanceCrashOutPage(int from){
        // The from argument is passed straight through as the CASH_TYPE int; no range is checked
        // here.
        NavigationExecutor.build("/page/balance/BalanceTxActivity")
                .withInteger("CASH_TYPE",from)
                .navigation();
    }

    public static void goToWsPayInfoPage(String type, Activity activity,int requestCode){
        // Argument order differs from the other ForResult helpers: the type string comes before
        // the Activity and the request code.
        NavigationExecutor.build("/page/balance/WsPayMethodInfoActivity")
                .withString("KEY_PAY_METHOD",type)
                .navigation(activity,requestCode);
    }

    public static void goToCredits(){
        NavigationExecutor.build("/page/credits/CreditsActivity")
                .navigation();
    }
    public static void goToRedPackage(){
        NavigationExecutor.build("/page/red_package/RedPackageActivity")
                .navigation();
    }
    public static void goToManageExchangePage(){
        NavigationExecutor.build("/page/manage_exchange/ManageExchangeActivity")
                .navigation();
    }

    public static void goToSearchPage(){
        NavigationExecutor.build("/page/search/SearchActivity")
                .navigation();
    }
    public static void goToProductTrace(){
        NavigationExecutor.build("/page/product_trace/ProductTraceActivity")
                .navigation();
    }
    public static void goToIntiteShare(){
        NavigationExecutor.build("/page/share/InviteShareActivity")
                .navigation();
    }

    public static void goToMember(){
        NavigationExecutor.build("/page/member/MemberActivity")
                .navigation();
    }
    public static void goToAchieve(){
        NavigationExecutor.build("/page/member/AchievementQueryActivity")
                .navigation();
    }
    public static void goToQrCode(){
        NavigationExecutor.build("/page/balance/PayCodeActivity")
                .navigation();
    }
    public static void goToAccountSetting(){
        NavigationExecutor.build("/page/AccountSettingsActivity")
                .navigation();
    }
    public static void goToChangeContactPage(Activity activity, int type, String content, int req_code){
        // type is an int and content a String, sent under the lowercase keys type and contact; the
        // result returns to activity under req_code.
        NavigationExecutor.build("/page/ChangeContactActivity")
                .withInteger("type",type)
                .withString("contact",content)
                .navigation(activity,req_code);
    }

    public static void goToNewAddressPage(){
        NavigationExecutor.build("/page/NewAddressActivity")
                .navigation();
    }

    public static void goPointDetailPage() {
        NavigationExecutor.build("/page/credits/PointDetailActivity")
                .navigation();
    }

    public static void goVipCellPage(String projectId) {
        // projectId is forwarded as PROJECT_ID exactly as given.
        NavigationExecutor.build("/page/vip/VipCellActivity")
                .withString("PROJECT_ID", projectId)
                .navigation();
    }

}
