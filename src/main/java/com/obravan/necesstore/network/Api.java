/*
 * Declares the HTTP endpoints of a shop client as a Retrofit interface: catalogue and search,
 * login and registration, account binding, favourites, coupons, cart, checkout and payment,
 * balance and points, red packets, invoices, addresses, orders, after-sale returns, reviews,
 * presale projects and social posts. Most methods send a form-encoded POST and return an RxJava
 * Single that emits one decoded DTO or an error. Paths are relative, so Retrofit resolves them
 * against the base URL given to its builder. The signed-in user is identified by passing a
 * user_token field on each call that needs it, rather than through shared state. The string
 * constants hold absolute web-page addresses that are kept apart from these API paths.
 */
package com.obravan.necesstore.network;

import com.obravan.necesstore.page.dialog.dto.PayTypeDto;
import com.obravan.necesstore.page.evaluation.PayResultDto;
import com.obravan.necesstore.page.evaluation.dto.UploadImageDto;
import com.obravan.necesstore.page.social_detail.dto.SocialDetailReplyDto;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.achieve.AchieveDto;
import com.obravan.necesstore.ui.achieve.AchieveSearchResultDto;
import com.obravan.necesstore.ui.address.dto.AddressDto;
import com.obravan.necesstore.ui.address.dto.NewAddressDto;
import com.obravan.necesstore.ui.balance.dto.BalanceDetailDto;
import com.obravan.necesstore.ui.balance.dto.BalanceDto;
import com.obravan.necesstore.ui.balance.dto.CashOutShowDto;
import com.obravan.necesstore.ui.balance.dto.PayCodeDto;
import com.obravan.necesstore.ui.balance.dto.PayResult;
import com.obravan.necesstore.ui.balance.dto.RechargeShowDto;
import com.obravan.necesstore.ui.classify.dto.ClassifyDto;
import com.obravan.necesstore.ui.collections.dto.CollectionsDto;
import com.obravan.necesstore.ui.coupon.dto.MyCouponDto;
import com.obravan.necesstore.ui.create_exchange.vo.CreateExchangeDto;
import com.obravan.necesstore.ui.credits.dto.CreditsDto;
import com.obravan.necesstore.ui.credits.dto.PointDetailDto;
import com.obravan.necesstore.ui.delivery.dto.DeliveryShopDto;
import com.obravan.necesstore.ui.exchange.dto.ExchangeDto2;
import com.obravan.necesstore.ui.fans_order.FansOrderDto;
import com.obravan.necesstore.ui.homepage.dto.HomePageDto;
import com.obravan.necesstore.ui.invoice.InvoiceDto;
import com.obravan.necesstore.ui.location.dto.LocationDto;
import com.obravan.necesstore.ui.login.dto.LoginDto;
import com.obravan.necesstore.ui.login.dto.RegisterDto;
import com.obravan.necesstore.ui.login.dto.SmsCodeDto;
import com.obravan.necesstore.ui.manage_evaluation.dto.EvaluationManageDto;
import com.obravan.necesstore.ui.manage_exchange.dto.ManageExchangeDto;
import com.obravan.necesstore.ui.manage_message.dto.ManageMessageDto;
import com.obravan.necesstore.ui.manage_oder.dto.ManageOrderDto;
import com.obravan.necesstore.ui.member.dto.MemberDto;
import com.obravan.necesstore.ui.mine.vo.MineDto;
import com.obravan.necesstore.ui.myPro.MyProDro;
import com.obravan.necesstore.ui.order.dto.AlipayResult;
import com.obravan.necesstore.ui.order.dto.CreateOrderDto;
import com.obravan.necesstore.ui.order.dto.CreateOrderResultDto;
import com.obravan.necesstore.ui.order.dto.ExpressDto;
import com.obravan.necesstore.ui.order_detail.dto.OrderDetailDto;
import com.obravan.necesstore.ui.product.evaluation.dto.EvaluateDto;
import com.obravan.necesstore.ui.product.list.dto.ProductListDto;
import com.obravan.necesstore.ui.product.product.dto.AddCollectionDto;
import com.obravan.necesstore.ui.product.product.dto.GetCouponDto;
import com.obravan.necesstore.ui.product.product.dto.ProductDto;
import com.obravan.necesstore.ui.product.product.dto.ProductZanDto;
import com.obravan.necesstore.ui.product_trace.TraceDto;
import com.obravan.necesstore.ui.red_package.dto.RedDetailDto;
import com.obravan.necesstore.ui.red_package.dto.RedPackageDto;
import com.obravan.necesstore.ui.search.dto.SearchDto;
import com.obravan.necesstore.ui.share.InviteShareDto;
import com.obravan.necesstore.ui.shop_car.vo.ShopCarDto;
import com.obravan.necesstore.ui.social.dto.SocialDto;
import com.obravan.necesstore.ui.social_detail.dto.SocialDetailDto;
import com.obravan.necesstore.ui.version.CheckTokenDto;
import com.obravan.necesstore.ui.version.VersionDto;
import com.obravan.necesstore.ui.video.VideoListDto;
import com.obravan.necesstore.ui.vip.dto.VipDto;
import com.obravan.necesstore.ui.vip.dto.VipProjectDto;

import io.reactivex.Single;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Api {

    /**
     * Interface fields are implicitly public static final, so these addresses are compile-time
     * constants. They are used as full URLs, not as paths relative to the API base. URL_SHARE,
     * URL_PRODUCT_SHARE and URL_LUCK end in "=" and act as prefixes: the caller appends one query
     * value. For example, URL_PRODUCT_SHARE + "42" ends in share.html?id=42, and URL_LUCK + token
     * places the token in the user_token parameter. The schemes are mixed: some entries use http
     * and others https. URL_PRIVACY and URL_SERVICE_CONTACT point to the same page under different
     * schemes. URL_PRIVACY_AGREEMENT and URL_ABOUT_APP hold the same value.
     */
    String URL_OBRAVAN = "https://app.shop.example/html/peru/index.html";
    // 隐私协议
    String URL_PRIVACY = "http://app.shop.example/html/legal.html";
    // 用户协议
    String URL_XIEYI = "http://app.shop.example/html/agreement.html";
    // 服务及联系
    String URL_SERVICE_CONTACT = "https://app.shop.example/html/legal.html";
    // 分享
    String URL_SHARE = "https://app.shop.example/html/invite.html?code=";
    // 关于我们
    String URL_ABOUT_US = "https://app.shop.example/html/about.html";
    // 视频
    String URL_VIDEO = "https://app.shop.example/html/video.html";
    // 帮助中心
    String URL_HELP_DESK = "https://app.shop.example/html/help.html";
    // 商品分享
    String URL_PRODUCT_SHARE = "http://app.shop.example/html/share.html?id=";
    // 幸运抽奖
    String URL_LUCK = "https://app.shop.example/html/luck.html?user_token=";
    // 隐私政策
    String URL_PRIVACY_AGREEMENT = "https://www.baidu.com/";

    /**
     * 关于app
     */
    String URL_ABOUT_APP = "https://www.baidu.com/";

    /**
     * version 版本更新
     */
    @POST("front/version")
    Single<VersionDto> getVersion();

    /**
     * video 视频列表
     */
    @POST("web/video")
    Single<VideoListDto> getVideoList();

    /**
     * 首页
     */
    @FormUrlEncoded
    @POST("front/home")
    Single<HomePageDto> loadHomePageData(@Field("user_token") String userToken);

    /**
     * 商品分类页面
     */
    @GET("front/category")
    Single<ClassifyDto> loadClassifyData();

    /**
     * 商品列表
     *
     * @param category_id 分类id
     * @param key_word    关键字
     * @param limit       一页几条数据  默认为10条
     * @param order       "sell_volume_desc" : "销量从高到低",  "sell_volume_asc" : "销量从低到高",
     *                    "sale_price_desc" : "价格从高到低",  "sale_price_asc" : "价格从低到高",
     *                    "default" : 默认为创建时间倒序
     * @param page        页
     */
    @FormUrlEncoded
    @POST("front/product_list")
    Single<ProductListDto> getProductList(@Field("label_id") String label_id,
                                          @Field("label_code") String label_code,
                                          @Field("p_category_id") String p_category_id,
                                          @Field("category_id") String category_id,
                                          @Field("key_word") String key_word,
                                          @Field("limit") String limit,
                                          @Field("order") String order,
                                          @Field("page") String page,
                                          @Field("front_flag") String front_flag,
                                          @Field("user_token") String user_token,
                                          @Field("product_ids") String product_ids
    );

    /**
     * 热门搜索
     */
    @POST("front/hot_search")
    Single<SearchDto> getHotSearch();

    /**
     * 登录
     *
     * @param login_type 登录方式  "telePhone" : "手机号"   "verify" : "验证码登录"   "wxto" : "微信登录"
     * @param user_name  手机号(login_type = telePhone)
     * @param code       验证码(login_type = verify), 短信验证码(login_type = telePhone)
     * @param password   密码(login_type = telePhone)
     * @param session_id 微信获取到的 sessionId(login_type = verify)
     */
    @FormUrlEncoded
    @POST("customer/login")
    Single<LoginDto> login(@Field("session_id") String session_id,
                           @Field("login_type") String login_type,
                           @Field("user_name") String user_name,
                           @Field("code") String code,
                           @Field("password") String password);


    /**
     * 注册
     *
     * @param type        注册类型 : "normal" : "手机号注册" "wxsrc" : "微信注册"
     * @param telephone   手机号（type='normal'）
     * @param code        短信验证码（type='normal'）
     * @param email       邮箱（type='normal'）
     * @param password    密码 （type='normal'）
     * @param invite_code 推荐码
     */
    @FormUrlEncoded
    @POST("customer/register")
    Single<RegisterDto> register(@Field("session_id") String session_id,
                                 @Field("type") String type,
                                 @Field("password") String password,
                                 @Field("telephone") String telephone,
                                 @Field("code") String code,
                                 @Field("email") String email,
                                 @Field("invite_code") String invite_code);

    /**
     * 非法调用，需要退出到登录界面
     */
    @FormUrlEncoded
    @POST("customer/check_token")
    Single<CheckTokenDto> checkToken(@Field("now_user_token") String userToken);

    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST("product/info")
    Single<ProductDto> loadProduct(@Field("product_id") String productId, @Field("user_token") String userToken);

    /**
     * 获取短信验证码
     *
     * @param telephone 手机号
     * @param position  登录/注册"login" / 找回密码:"reset_password" / 绑定手机号:"bind_mobile"
     */
    @FormUrlEncoded
    @POST("customer/getidentifying")
    Single<SmsCodeDto> getMsgCode(@Field("telephone") String telephone, @Field("position") String position);

    /**
     * 忘记密码 - 邮箱找回
     *
     * @param type      reset_password
     * @param telephone 手机号
     * @param email     邮箱
     */
    @FormUrlEncoded
    @POST("customer/forget_password")
    Single<RegisterDto> resetPassword(@Field("type") String type,
                                      @Field("telephone") String telephone,
                                      @Field("email") String email,
                                      @Field("password") String password,
                                      @Field("session_id") String session_id);

    /**
     * 获取评价列表
     *
     * @param product_id 商品id
     * @param page 页数
     */
    @FormUrlEncoded
    @POST("product/product_evaluate")
    Single<EvaluateDto> getEvaluateList(@Field("product_id") String product_id,@Field("page") int page);

    /**
     * vip首页
     */
    @GET("vip/index")
    Single<VipDto> getVip();

    /**
     * 用户信息
     */
    @FormUrlEncoded
    @POST("customer/user_info")
    Single<MineDto> getUserInfo(@Field("user_token") String userToken);

    /**
     * 我的页面信息
     */
    @FormUrlEncoded
    @POST("customer/my_page")
    Single<MineDto> getMine(@Field("user_token") String userToken);

    /**
     * 更新用户信息
     *
     * @param name     昵称
     * @param image    头像
     * @param sex      性别: male 男性 female 女性
     * @param birthday 生日
     */
    @FormUrlEncoded
    @POST("customer/update_user")
    Single<BaseDto> updateUser(@Field("user_token") String userToken,
                               @Field("name") String name,
                               @Field("image") String image,
                               @Field("sex") String sex,
                               @Field("birthday") String birthday);

    /**
     * 修改支付密码
     *
     * @param telephone    手机号
     * @param code         验证码
     * @param pay_password 支付密码
     */
    @FormUrlEncoded
    @POST("customer/pay_password")
    Single<BaseDto> payPassword(@Field("user_token") String userToken,
                                @Field("telephone") String telephone,
                                @Field("code") String code,
                                @Field("pay_password") String pay_password,
                                @Field("session_id") String session_id);

    /**
     * 绑定邮箱
     */
    @FormUrlEncoded
    @POST("customer/binding_email")
    Single<BaseDto> bindingEmail(@Field("user_token") String userToken,
                                 @Field("email") String email);

    /**
     * 绑定手机
     *
     * @param telephone 手机号
     * @param code      验证码
     * @param session_id      微信sessionId
     */
    @FormUrlEncoded
    @POST("customer/binding_telephone")
    Single<BaseDto> bindingTelephone(@Field("user_token") String userToken,
                                     @Field("telephone") String telephone,
                                     @Field("code") String code,
                                     @Field("session_id") String session_id);

    /**
     * 更新微信信息
     * wx_openid 微信openid
     * wx_name   微信用户名字
     */
    @FormUrlEncoded
    @POST("customer/wxpay_info")
    Single<BaseDto> getWxInfo(@Field("user_token") String userToken,
                              @Field("wx_name") String wx_name,
                              @Field("wx_openid") String wx_openid);


    /**
     * 解除微信信息
     *
     * @param telephone 手机号
     * @param code 验证码
     * @param type unbind
     */
    @FormUrlEncoded
    @POST("customer/wxpay_unbind")
    Single<BaseDto> wxpayUnbind(@Field("user_token") String user_token,
                                @Field("telephone") String telephone,
                                @Field("code") String code,
                                @Field("type") String type,
                                @Field("session_id") String session_id);


    /**
     * 绑定支付信息
     */
    @FormUrlEncoded
    @POST("customer/alipay_info")
    Single<BaseDto> bindingPayInfo(@Field("user_token") String userToken,
                                   @Field("alipay_name") String alipay_name,
                                   @Field("alipay_identity") String alipay_identity);

    /**
     * 收藏列表
     */
    @FormUrlEncoded
    @POST("customer/my_collection")
    Single<CollectionsDto> getCollections(@Field("user_token") String userToken,
                                          @Field("page") int page);

    /**
     * 删除收藏
     *
     * @param ids 收藏id
     */
    @FormUrlEncoded
    @POST("customer/my_collection_del")
    Single<BaseDto> delMyCollection(@Field("user_token") String userToken,
                                    @Field("ids[]") ArrayList<String> ids);

    /**
     * 商品收藏/取消
     *
     * @param product_id 商品id
     */
    @FormUrlEncoded
    @POST("product/product_collection")
    Single<AddCollectionDto> addOrCancelCollection(@Field("product_id") String product_id,
                                                   @Field("user_token") String userToken);

    /**
     * 优惠券
     */
    @FormUrlEncoded
    @POST("customer/my_coupons")
    Single<MyCouponDto> myCoupons(@Field("user_token") String userToken,
                                  @Field("type") String type);


    /**
     * 领取优惠券
     *
     * @param coupon_id 优惠券id
     */
    @FormUrlEncoded
    @POST("product/receive_coupon")
    Single<GetCouponDto> getCoupons(@Field("user_token") String userToken,
                                    @Field("coupon_id") String coupon_id);

    /**
     * 历史消息
     */
    @FormUrlEncoded
    @POST("customer/message")
    Single<ManageMessageDto> getMessage(@Field("user_token") String userToken,
                                        @Field("type") int type,
                                        @Field("page") int page);


    /**
     * 删除历史消息
     */
    @FormUrlEncoded
    @POST("customer/message_del")
    Single<BaseDto> delMessage(@Field("user_token") String userToken);


    /**
     * 添加购物车
     *
     * @param product_id               商品id
     * @param quantity                 商品数量
     * @param product_option_union_id: 唯一编号
     */
    @FormUrlEncoded
    @POST("product/add_cart")
    Single<BaseDto> addShopCarr(@Field("user_token") String userToken,
                                @Field("product_id") String product_id,
                                @Field("quantity") String quantity,
                                @Field("product_option_union_id") String product_option_union_id);

    /**
     * 购物车数据
     */
    @FormUrlEncoded
    @POST("product/shopping_cart")
    Single<ShopCarDto> getShopCarData(@Field("user_token") String userToken);

    /**
     * 删除购物车的商品
     *
     * @param id 购物车id
     */
    @FormUrlEncoded
    @POST("product/remove_cart")
    Single<BaseDto> deleteShopCarProduct(@Field("user_token") String userToken,
                                         @Field("id") int id);

    /**
     * 删除购物车的多个商品
     *
     * @param id 购物车id
     */
    @FormUrlEncoded
    @POST("product/remove_cart")
    Single<BaseDto> deleteShopCarProducts(@Field("user_token") String userToken,
                                          @Field("id[]") ArrayList<String> id);


    /**
     * 更新购物车商品信息
     *
     * @param id       购物车id
     * @param quantity 商品数量
     */
    @FormUrlEncoded
    @POST("product/update_cart")
    Single<BaseDto> updateShopCarProduct(@Field("user_token") String userToken,
                                         @Field("id") int id,
                                         @Field("quantity") int quantity);

    /**
     * 获取订单详情
     *
     * @param userToken               用户唯一码
     * @param shopping_cart_ids       购物车ids
     * @param product_id              商品id
     * @param quantity                商品数量
     * @param product_option_union_id 唯一编号
     * @param address_id              地址id
     */
    @FormUrlEncoded
    @POST("product/settlement")
    Single<CreateOrderDto> getOrderDetailByProductDetail(@Field("user_token") String userToken,
                                                         @Field("shopping_cart_ids[]") ArrayList<String> shopping_cart_ids,
                                                         @Field("product_id") String product_id,
                                                         @Field("quantity") String quantity,
                                                         @Field("product_option_union_id") String product_option_union_id,
                                                         @Field("address_id") String address_id);
    /**
     * 配送类型 - 自提列表
     *
     * @param shopping_cart_ids       购物车ids
     * @param product_id              商品id
     * @param quantity                商品数量
     * @param product_option_union_id 唯一编号
     * @param latitude                纬度
     * @param longitude               经度
     */
    @FormUrlEncoded
    @POST("product/self_store")
    Single<DeliveryShopDto> getDeliveryShop(@Field("shopping_cart_ids[]") ArrayList<String> shopping_cart_ids,
                                            @Field("product_id") String product_id,
                                            @Field("quantity") String quantity,
                                            @Field("product_option_union_id") String product_option_union_id,
                                            @Field("latitude") String latitude,
                                            @Field("longitude") String longitude);

    /**
     * 确认订单
     * <p>
     * shopping_cart_ids 购物车id
     * product_id 商品id
     * quantity 商品总数量
     * product_option_union_id 唯一编号
     * <p>
     * address_id 收货地址 id， 当配送类型为 "freight" 时,address_id 为必填
     * self_store_id 自提点 id, 当配送类型为 "self_store" 时,self_store_id 为必填
     * red_packet 支付使用红包的金额,不能超过应付金额，也不能超过我的红包总额
     * customer_coupon_id 使用的优惠券 id
     * payment_pfn 支付平台:"payment_balance" / "payment_alipay" / "payment_wxpay"
     * payment_method 支付方式: "BALANCE" / "MOBILE_APP" / "WEB"
     * invoice_id 发票 id
     */
    @FormUrlEncoded
    @POST("order/confirm")
    Single<CreateOrderResultDto> createOrder(@Field("user_token") String userToken,
                                             @Field("order_type") String order_type,
                                             @Field("shopping_cart_ids[]") ArrayList<String> shopping_cart_ids,
                                             @Field("product_id") String product_id,
                                             @Field("quantity") String quantity,
                                             @Field("product_option_union_id") String product_option_union_id,
                                             @Field("red_packet") String red_packet,
                                             @Field("customer_coupon_id") String customer_coupon_id,
                                             @Field("address_id") String address_id,
                                             @Field("self_store_id") String self_store_id,
                                             @Field("payment_pfn") String payment_pfn,
                                             @Field("payment_method") String payment_method,
                                             @Field("invoice_id") String invoice_id,
                                             @Field("pay_password") String pay_password);

    /**
     * 提交充值新建订单
     * <p>
     * user_token 用户唯一码
     * price 充值金额
     *
     * @param payment_pfn 支付平台 "payment_alipay" / "payment_wxpay"
     */
    @FormUrlEncoded
    @POST("customer/recharge")
    Single<PayResult> Recharge(@Field("user_token") String userToken,
                               @Field("price") String price,
                               @Field("payment_pfn") String payment_pfn);

    /**
     * 创建提现订单
     *
     * @param price       金额
     * @param payment_pfn 支付平台: "payment_alipay" / "payment_wxpay"
     * @param pay_password 支付密码
     * @param type "00"：余额->微信 "01"：余额->支付宝 "02"：额度->微信 "03"：额度->支付宝
     */
    @FormUrlEncoded
    @POST("customer/my_point_turn_out")
    Single<BaseDto> cashOut(@Field("user_token") String userToken,
                            @Field("amount") String price,
                            @Field("payment_pfn") String payment_pfn,
                            @Field("pay_password") String pay_password,
                            @Field("type") String type);

    /**
     * 确认订单
     * <p>
     * shopping_cart_ids 购物车id
     * product_id 商品id
     * quantity 商品总数量
     * product_option_union_id 唯一编号
     * <p>
     * address_id 收货地址 id， 当配送类型为 "freight" 时,address_id 为必填
     * self_store_id 自提点 id, 当配送类型为 "self_store" 时,self_store_id 为必填
     * red_packet 支付使用红包的金额,不能超过应付金额，也不能超过我的红包总额
     * customer_coupon_id 使用的优惠券 id
     * payment_pfn 支付平台:"payment_balance" / "payment_alipay" / "payment_wxpay"
     * payment_method 支付方式: "BALANCE" / "MOBILE_APP" / "WEB"
     * invoice_id 发票 id
     */
    @FormUrlEncoded
    @POST("order/confirm")
    Single<AlipayResult> createOrderForAlipay(@Field("user_token") String userToken,
                                              @Field("order_type") String order_type,
                                              @Field("shopping_cart_ids[]") ArrayList<String> shopping_cart_ids,
                                              @Field("product_id") String product_id,
                                              @Field("quantity") String quantity,
                                              @Field("product_option_union_id") String product_option_union_id,
                                              @Field("red_packet") String red_packet,
                                              @Field("customer_coupon_id") String customer_coupon_id,
                                              @Field("address_id") String address_id,
                                              @Field("self_store_id") String self_store_id,
                                              @Field("payment_pfn") String payment_pfn,
                                              @Field("payment_method") String payment_method,
                                              @Field("invoice_id") String invoice_id,
                                              @Field("pay_password") String pay_password);

    /**
     * 使用红包充值的时候
     * <p>
     * user_token: 用户唯一码
     */
    @FormUrlEncoded
    @POST("customer/take_redpackage")
    Single<BaseDto> takeRedpackage(@Field("user_token") String userToken);

    /**
     * 积分-查询
     */
    @FormUrlEncoded
    @POST("customer/my_points")
    Single<CreditsDto> getCredits(@Field("user_token") String userToken);

    /**
     * 积分列表 - 明细
     * <p>
     * type 类型: type= sold 销售明细   type= money 货款明细
     */
    @FormUrlEncoded
    @POST("customer/my_points_list")
    Single<BaseDto> getCreditDetail(@Field("user_token") String userToken,
                                    @Field("month") String month,
                                    @Field("page") String page,
                                    @Field("type") String type);


    /**
     * 积分列表
     * <p>
     * type 类型: type= sold 销售明细   type= money 货款明细
     */
    @FormUrlEncoded
    @POST("customer/my_points_list")
    Single<PointDetailDto> myPointList(@Field("user_token") String userToken,
                                       @Field("month") String month,
                                       @Field("page") String page,
                                       @Field("type") String type);

    /**
     * 余额
     */
    @FormUrlEncoded
    @POST("customer/my_amount")
    Single<BalanceDto> getBalance(@Field("user_token") String userToken);

    /**
     * 余额详情
     * <p>
     * type 类型: type = recharge 充值  type = take_cash 提现  type = tansfer  转账
     */
    @FormUrlEncoded
    @POST("customer/my_amount_list")
    Single<BalanceDetailDto> myAmountList(@Field("user_token") String userToken,
                                          @Field("type") String type,
                                          @Field("page") String page);

    /**
     * 充值 - 页面显示
     */
    @FormUrlEncoded
    @POST("customer/recharge_show")
    Single<RechargeShowDto> getRechargeShow(@Field("user_token") String userToken);

    /**
     * 提现 - 页面显示
     * <p>
     * type 类型: type = cash 余额提现    type = rebate  额度提现
     */
    @FormUrlEncoded
    @POST("customer/my_point_turn_show")
    Single<CashOutShowDto> getBalanceShow(@Field("user_token") String userToken,
                                          @Field("type") String type);

    /**
     * 支付码
     */
    @FormUrlEncoded
    @POST("customer/payment_code")
    Single<PayCodeDto> getPayCode(@Field("user_token") String userToken);


    /**
     * 达成率查询
     *
     * @param store_id 店铺 id
     */
    @FormUrlEncoded
    @POST("customer/performance_query")
    Single<AchieveSearchResultDto> performanceQuery(@Field("store_id") String store_id);


    /**
     * 达成率查询结果
     *
     * @param region_id 大区 id
     * @param city_id   城市 id
     * @param store_id  店铺 id
     * @param page      当前页
     */
    @FormUrlEncoded
    @POST("customer/performance_show")
    Single<AchieveDto> performanceShow(@Field("region_id") String region_id,
                                       @Field("city_id") String city_id,
                                       @Field("store_id") String store_id,
                                       @Field("page") String page);

    /**
     * 修改发票信息
     */
    @FormUrlEncoded
    @POST("product/invoice_add")
    Single<InvoiceDto> addInvoice(@Field("user_token") String user_token,
                                  @Field("type") String type,
                                  @Field("name") String name,
                                  @Field("telephone") String telephone,
                                  @Field("email") String email,
                                  @Field("tax_num") String tax_num,
                                  @Field("head_type") String head_type);


    /**
     * 地址列表
     */
    @FormUrlEncoded
    @POST("customer/address_list")
    Single<AddressDto> getAddressList(@Field("user_token") String userToken);

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("customer/address_del")
    Single<BaseDto> deleteAddress(@Field("user_token") String userToken,
                                  @Field("id") int id);

    /**
     * 新建地址
     *
     * @param name       姓名
     * @param telephone  手机号
     * @param address    省市区
     * @param detail     详细地址
     * @param is_default 是否是默认地址
     * @param id         地址id
     */
    @FormUrlEncoded
    @POST("customer/address_edit")
    Single<NewAddressDto> editAddress(@Field("user_token") String user_token,
                                      @Field("name") String name,
                                      @Field("telephone") String telephone,
                                      @Field("address") String address,
                                      @Field("detail") String detail,
                                      @Field("is_default") String is_default,
                                      @Field("id") String id);

    /**
     * 待评价 - 提交评价
     *
     * @param order_id        : 订单id
     * @param product_id      : 商品id
     * @param star            : 星级评价
     * @param content         : 评价内容
     * @param images          : 图片地址
     */
    @FormUrlEncoded
    @POST("customer/save_evaluate")
    Single<BaseDto> publishEvaluation(@Field("user_token") String user_token,
                                      @Field("order_id") int order_id,
                                      @Field("product_id") int product_id,
                                      @Field("star") int star,
                                      @Field("content") String content,
                                      @Field("images[]") ArrayList<String> images);

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("customer/my_order")
    Single<ManageOrderDto> getMyOrders(@Field("user_token") String user_token,
                                       @Field("tab_status") int tab_status,
                                       @Field("page") int page);


    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("customer/order_info")
    Single<OrderDetailDto> getOrderDetail(@Field("user_token") String user_token,
                                          @Field("order_id") String order_id);

    /**
     * 文件上传
     */
    @Multipart
    @POST("front/image_up")
    Single<UploadImageDto> uploadFile(@Part("obj_name") String description, @Part MultipartBody.Part file);

    /**
     * 按完整地址下载文件
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);


    /**
     * 更新订单
     *
     * @param order_id    : 订单id
     * @param button_type : 订单操作
     */
    @FormUrlEncoded
    @POST("customer/update_order")
    Single<BaseDto> updateOrderStatus(@Field("user_token") String user_token,
                                      @Field("order_id") String order_id,
                                      @Field("button_type") String button_type);

    /**
     * 支付方式列表
     */
    @FormUrlEncoded
    @POST("order/payment_list")
    Single<PayTypeDto> getPayType(@Field("user_token") String user_token,
                                  @Field("order_id") String order_id);

    /**
     * 支付
     */
    @FormUrlEncoded
    @POST("order/pay")
    Single<PayResultDto> pay(@Field("user_token") String user_token,
                             @Field("order_id") String order_id,
                             @Field("payment_pfn") String payment_pfn,
                             @Field("payment_method") String payment_method,
                             @Field("pay_password") String pay_password);

    /**
     * 领取红包
     */
    @FormUrlEncoded
    @POST("customer/my_redpackage")
    Single<RedPackageDto> getRedPackage(@Field("user_token") String user_token);

    /**
     * 红包 - 详情列表
     * <p>
     * 类型: '01' 充值 '02' 购物 '03' 预存 '04'退货 '05' 转账 '06' 提现
     */
    @FormUrlEncoded
    @POST("customer/my_redpackage_list")
    Single<RedDetailDto> myRedPacketList(@Field("user_token") String user_token,
                                         @Field("type") String type);

    /**
     * 售后 - 页面显示
     */
    @FormUrlEncoded
    @POST("order/aftersale_show")
    Single<CreateExchangeDto> getExchangeDetail(@Field("user_token") String user_token,
                                                @Field("order_product_id") String order_product_id);

    /**
     * 售后 - 查看详情
     */
    @FormUrlEncoded
    @POST("order/aftersale_info")
    Single<ExchangeDto2> getAftersaleDetail(@Field("user_token") String user_token,
                                            @Field("aftersale_id") String aftersale_id);

    /**
     * 城市社长推荐列表
     */
    @FormUrlEncoded
    @POST("front/city_store_list")
    Single<LocationDto> getCityStoreList(@Field("latitude") String latitude,
                                         @Field("longitude") String longitude);

    /**
     * 申请售后提交
     *
     * @param order_product_id  : 售后商品 id
     * @param aftersale_type_id : 售后类型 id
     * @param aftersale_reason_id : 售后原因 id
     * @param quantity          : 商品数量
     * @param description       : 问题描述
     * @param images            : 问题描述图片
     * @param address_id        ：地址 id
     */
    @FormUrlEncoded
    @POST("order/aftersale_confirm")
    Single<BaseDto> submitExchange(@Field("user_token") String user_token,
                                   @Field("order_product_id") String order_product_id,
                                   @Field("aftersale_type_id") String aftersale_type_id,
                                   @Field("aftersale_reason_id") String aftersale_reason_id,
                                   @Field("quantity") int quantity,
                                   @Field("description") String description,
                                   @Field("images[]") ArrayList<String> images,
                                   @Field("address_id") String address_id);


    /**
     * 订单跟踪
     */
    @FormUrlEncoded
    @POST("customer/order_shipping")
    Single<ExpressDto> orderShipping(@Field("user_token") String user_token,
                                     @Field("order_id") String order_id);

    /**
     * 地址 - 提交售后信息
     */
    @FormUrlEncoded
    @POST("order/aftersale_send")
    Single<BaseDto> aftersaleSend(@Field("user_token") String user_token,
                                  @Field("order_aftersale_id") String order_aftersale_id,
                                  @Field("shipping_company") String shipping_company,
                                  @Field("shipping_no") String shipping_no);

    /**
     * 待评价
     */
    @FormUrlEncoded
    @POST("customer/my_evaluate")
    Single<EvaluationManageDto> getEvaluationManageList(@Field("user_token") String user_token,
                                                        @Field("type") String type,
                                                        @Field("page") int page);

    /**
     * 删除待评价/我的评价
     */
    @FormUrlEncoded
    @POST("customer/del_evaluate")
    Single<BaseDto> deleteEvaluate(@Field("user_token") String user_token,
                                   @Field("product_evaluate_id") String product_evaluate_id);

    /**
     * 退换货列表
     */
    @FormUrlEncoded
    @POST("order/aftersale_list")
    Single<ManageExchangeDto> getExchangeList(@Field("user_token") String user_token,
                                              @Field("tab_status") String tab_status);

    /**
     * 注册验证手机验证码
     *
     * @param telephone  手机号
     * @param code       验证码
     */
    @FormUrlEncoded
    @POST("customer/verify_telephone")
    Single<BaseDto> verifyTelephone(@Field("user_token") String user_token,
                                    @Field("telephone") String telephone,
                                    @Field("code") String code,
                                    @Field("session_id") String session_id);


    /**
     * 邀请好友
     */
    @POST("customer/invite_recommend")
    @FormUrlEncoded
    Single<InviteShareDto> getInvite(@Field("user_token") String user_token);

    /**
     * 预售列表
     */
    @POST("customer/my_project")
    @FormUrlEncoded
    Single<MyProDro> myProject(@Field("user_token") String user_token);

    /**
     * 预售详情
     *
     * @param id 商品id
     */
    @POST("vip/project_info")
    @FormUrlEncoded
    Single<VipProjectDto> projectInfo(@Field("id") String id,
                                      @Field("user_token") String user_token);

    /**
     * 预售报名
     * @param id 商品id
     */
    @POST("vip/project_enter")
    @FormUrlEncoded
    Single<BaseDto> projectEnter(@Field("user_token") String user_token,
                                 @Field("id") String id);

    /**
     * 社交列表
     */
    @POST("order/social_contact")
    @FormUrlEncoded
    Single<SocialDto> getSocialData(@Field("page") int page);


    /**
     * 社交详情
     */
    @POST("order/product_evaluate_info")
    @FormUrlEncoded
    Single<SocialDetailDto> getSocialDetail(@Field("product_evaluate_id") String product_evaluate_id);

    /**
     * 评论
     */
    @POST("order/product_evaluate_reply")
    @FormUrlEncoded
    Single<SocialDetailReplyDto> reply(@Field("user_token") String user_token, @Field("product_evaluate_id") String product_evaluate_id,
                                       @Field("content") String content);

    /**
     * 点赞
     */
    @POST("order/product_evaluate_zan")
    @FormUrlEncoded
    Single<SocialDetailReplyDto> socialZan(@Field("user_token") String user_token, @Field("product_evaluate_id") String product_evaluate_id);


    /**
     * 邮箱认证
     */
    @FormUrlEncoded
    @POST("customer/forget_password")
    Single<BaseDto> resetPasswordRequire(@Field("type") String type,
                                         @Field("telephone") String telephone,
                                         @Field("code") String code,
                                         @Field("email") String email,
                                         @Field("password") String password,
                                         @Field("session_id") String session_id);

    /**
     * 商品点赞/取消
     */
    @POST("product/product_zan")
    @FormUrlEncoded
    Single<ProductZanDto> productZan(@Field("user_token") String user_token,
                                     @Field("product_id") String product_id);

    /**
     * 商品溯源
     */
    @POST("product/product_source")
    @FormUrlEncoded
    Single<TraceDto> productSource(@Field("user_token") String user_token,
                                   @Field("product_code") String product_code);

    /**
     * 我的邀请
     */
    @POST("customer/my_fans")
    @FormUrlEncoded
    Single<MemberDto> getFans(@Field("user_token") String user_token,
                              @Field("name") String name,
                              @Field("telephone") String telephone,
                              @Field("start_date") String start_date,
                              @Field("end_date") String end_date,
                              @Field("page") String page);


    /**
     * 获取粉丝订单列表
     * <p>
     * user_token 用户唯一码
     * page 页数
     */
    @POST("customer/my_fans_order_list")
    @FormUrlEncoded
    Single<FansOrderDto> myFansOrderList(@Field("user_token") String user_token,
                                         @Field("month") String month,
                                         @Field("page") String page,
                                         @Field("my_user_token") String my_user_token
    );

}
