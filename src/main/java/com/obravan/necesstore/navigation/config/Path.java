/*
 * Collects route path strings as constants. Fields declared inside an annotation type are
 * implicitly public static final, so each one is a compile-time constant. The first three are
 * built by joining a Group prefix to a page name. The rest are written out as full literals, most
 * of them shaped as /page/<area>/<ClassName>.
 */
package com.obravan.necesstore.navigation.config;

public @interface Path {
    /**
     * Evaluates to "/home_page/HomePage", since Group.HOME_PAGE already ends with the slash.
     */
    String HOME_PAGE = Group.HOME_PAGE + "HomePage";
    /**
     * Shares the "/login/" prefix with PASSWORD, so renaming Group.LOGIN_MODULE moves both paths
     * at once.
     */
    String LOGIN_PAGE = Group.LOGIN_MODULE + "LoginPage";
    String PASSWORD = Group.LOGIN_MODULE + "PasswordPage";

    /**
     * Not derived from Group.LOGIN_MODULE: it lives under "/page/", so changing that prefix leaves
     * this path as it is.
     */
    String REGISTER_PAGE = "/page/login/RegisterActivity";

    String ADDRESS_MANAGER = "/page/address/AddressManagerActivity";
    String COUPON_PAGE = "/page/coupon/CouponActivity";
    String CREDITS = "/page/credits/CreditsActivity";
    String CREDITDETAIL = "/page/credits/CreditDetailActivity";
    String POINT_DETAIL_PAGE = "/page/credits/PointDetailActivity";
    String BALANCE = "/page/balance/BalanceActivity";
    String REDPACKET_DETAIL_PAGE = "/page/redPacket/RedPacketDetailActivity";
    String BALANCE_DETAIL_PAGE = "/page/balance/BalanceDetailActivity";
    String MANAGE_ORDER = "/page/order/manage/OrderManagerActivity";
    String MANAGE_MESSAGE = "/page/order/manage/MessageManagerActivity";
    String EVALUATION_MANAGE = "/page/mine/EvaluationManageActivity";
    String MEMBER= "/page/member/MemberActivity";
    String FANS= "/page/member/FansDetailActivity";
    String ACHIEVEMENT= "/page/member/AchievementQueryActivity";
    String INVITESHARE= "/page/share/InviteShareActivity";
    String MY_COLLECTIONS= "/page/home/mine/collections/CollectionsActivity";

    String SEARCH = "/page/search/SearchActivity";
    String DELIVERY_SHOP= "/page/delivery/DeliveryShopActivity";
    /**
     * Has only two segments, unlike most entries here, which end in a class-named segment.
     */
    String PRODUCT = "/page/product";
    String PRODUCT_LIST = "/page/product/classify/ProductListActivity";

    /** 视频列表 */
    String VIDEOLIST = "/page/video/VideoListActivity";

    String PASPSW = "/page/PayPswSettingsActivity";

    String RECHARGE="/page/balance/RechargeActivity";

    String CRASHOUT="/page/balance/BalanceTxActivity";
    /**
     * Like PRODUCT, it stops at two segments.
     */
    String WEB = "/page/web";

    String PRODUCT_TRACE = "/page/product_trace/ProductTraceActivity";
    String VIPCELL = "/page/vip/VipCellActivity";
    String ORDER_PAGE = "/page/buy/CreateOrderActivity";
    String PAY = "/page/pay/PayActivity";
    /**
     * Spells out the "/home_page/" prefix by hand instead of using Group.HOME_PAGE, so editing
     * that prefix will not update this path.
     */
    String SHOP_CAR = "/home_page/SHOP_CAR";
    String PAYCODE="/page/balance/PayCodeActivity";

    String INVOICE_PAGE = "/page/buy/NewInvoiceActivity";

   /** 兑换中心 */
    String CREATE_EXCHANGE = "/page/create_exchange/CreateExchangeActivity";

    /** 兑换管理 */
    String MANAGE_EXCHANGE = "/page/manage_exchange/ManageExchangeActivity";
    /** 兑换记录详情 */
    String EXCHANGE_DETAIL = "/page/exchange/ExchangeDetailActivity";

    String WSPAY="/page/balance/WsPayMethodInfoActivity";

    String ACCOUNT_SETTINGS = "/page/AccountSettingsActivity";

    String LOCATION = "/page/LocationActivity";
    String MYPROJECT = "/page/MyProjectActivity";
    String EVALUATE = "/page/EvaluationActivity";
    String CHANGE_CONTACT = "/page/ChangeContactActivity";
    String NEW_ADDRESS = "/page/NewAddressActivity";

    String ORDER_EXPRESS = "/page/order/detail/ExpressActivity";

    /** 订单详情 */
    String ORDER_DETAIL = "/page/order/detail/OrderDetailActivity";

    /** 社会圈详情 */
    String SOCIAL_DETAIL = "/page/social_detail/SocialDetailActivity";

    /**
     * 我的设置
     */
    String SETTINGS = "/page/settings/SettingsActivity";
    String SETTINGS_ACCOUNT = "/page/settings_account/SettingsAccountActivity";
    String RED_PACKAGE = "/page/red_package/RedPackageActivity";
}
