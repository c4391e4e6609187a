/*
 * Maps each Tangram page to a UI sub-package suffix and an asset JSON file. getJsonFile names the
 * layout file. getUi adds PACKAGE in front to give the full package where extractCustomCells looks
 * up cell classes. Constants can share a package, as LOGIN, REGISTER and RESET_PASSWORD all use
 * "login", so their cells come from one package. A dotted suffix gives a nested package:
 * PRODUCT_EVALUATION yields "com.obravan.necesstore.ui.product.evaluation".
 */
package com.obravan.necesstore.utils;

public enum TangramResourceEnum {

    /**
     * 搜索
     */
    DUMMY("search", "dummy.json"),
    /**
     * 订单
     */
    ORDER("order", "order.json"),

    /**
     * 登录
     */
    LOGIN("login", "login.json"),

    /**
     * 注册
     */
    REGISTER("login", "register.json"),

    /**
     * 首页
     */
    HOME_PAGE("homepage", "home-page-first.json"),

    /**
     * 分类
     */
    CLASSIFY("classify", "classify-content.json"),

    /**
     * 我页面
     */
    MINE_PAGE("mine", "mine.json"),

    /**
     * 购物车
     */
    SHOP_CAR("shop_car", "shop-car.json"),
    /**
     * 商品详情页面
     */
    PRODUCT("product.product", "product.json"),
    /**
     * 图文详情
     */
    PRODUCT_DETAIL("dummy", "product-detail.json"),
    /**
     * 商品评论页面
     */
    PRODUCT_EVALUATION("product.evaluation", "product-evaluation.json"),
    /**
     * 底部弹框单选页面
     */
    PRODUCT_OPTIONS("product.product", "product-bottom-option-dialog.json"),
    /**
     * 商品列表页面
     */
    PRODUCT_LIST("product.list", "product-list.json"),
    /**
     * 地址管理页面
     */
    ADDRESS_MANAGER("address", "address-manager.json"),
    /**
     * New-address page. It shares the "address" package with ADDRESS_MANAGER but has its own JSON
     * file.
     */
    NEW_ADDRESS("address", "address-new.json"),
    /**
     * 选择门店页面
     */
    DELIVERY_SHOP("delivery", "delivery-shop.json"),
    /**
     * 我的优惠券
     */
    COUPON("coupon", "coupon.json"),
    /**
     * 忘记,重置密码页面
     */
    RESET_PASSWORD("login", "reset-password.json"),
    /**
     * 社群页面
     */
    SOCIAL("social", "social.json"),
    /**
     * 管理评价
     */
    EVALUATION_MANAGE("manage_evaluation","evaluation-manage.json"),
    /**
     * 管理评价已评价页面
     */
    EVALUATION_MANAGE_COMPETE("manage_evaluation","evaluation-manage-complete.json"),
    /**
     * 发布评价页面
     */
    PUBLISH_EVALUATE("evaluate","publish_evaluate.json"),
    /**
     * 管理订单页面
     */
    MANAGE_ORDER("manage_oder","manage-order.json"),
    /**
     * 粉丝订单
     */
    FANS_ORDER("fans_order","fans-order.json"),
    /**
     * 管理信息
     */
    MANAGE_MESSAGE("manage_message","manage-message.json"),
    /**
     * 我的收藏
     */
    MY_COLLECTIONS("collections","collections.json"),
    /**
     * 首页二级页面
     */
    SUB_HOME_PAGE("homepage","home-page-sub.json"),

    /**
     * 订单详情
     */
    ORDER_DETAIL("order_detail","order-detail.json"),
    /**
     * 设置页面
     */
    SETTINGS("settings","settings.json"),
    /**
     * 广场详情
     */
    SOCIAL_DETAIL("social_detail","social-detail.json"),
    /**
     * 地理位置
     */
    LOCATION("location","location.json"),
    /**
     * 积分兑换
     */
    EXCHANGE("exchange","exchange.json"),
    /**
     * 创建兑换
     */
    CREATE_EXCHANGE("create_exchange","create-exchange.json"),
    /**
     * 红包
     */
    RED_PACKAGE("red_package","red-package.json"),
    /**
     * 积分记录
     */
    POINT_DETAIL("credits","point_detail.json"),
    /**
     * 兑换管理
     */
    MANAGE_EXCHANGE("manage_exchange","manage-exchange.json"),
    /**
     * 追踪信息
     */
    PRODUCT_TRACE("product_trace","product-trace.json"),
    /**
     * 会员卡
     */
    MEMBER("member","member.json"),
    /**
     * VIP
     */
    VIP("vip","vip.json"),
    /**
     * 成就
     */
    ACHIEVE("achieve","achieve.json");

    /**
     * Ends with a dot so the suffix can be appended directly. It is public, static and not final,
     * so reassigning it changes getUi for every constant from then on.
     */
    public static String PACKAGE = "com.obravan.necesstore.ui.";

    /**
     * Set once by the constructor and readable from anywhere in the package.
     */
    String jsonFile;
    String ui;

    /**
     * The UI suffix comes first and the file name second, matching the order in each constant
     * above.
     */
    TangramResourceEnum(String ui, String jsonFile) {
        this.ui = ui;
        this.jsonFile = jsonFile;

    }

    /**
     * The bare file name, such as "order.json" for ORDER, with no folder prefix.
     */
    public String getJsonFile() {
        return jsonFile;
    }

    /**
     * For example, ORDER gives "com.obravan.necesstore.ui.order", which extractCustomCells uses to
     * find cell classes.
     */
    public String getUi() {
        return PACKAGE + ui;
    }
}
