// Replacement for the shop's backend, used in tests/runs: the in-memory data, seeded from /stubserver/seed.json.
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * All data of the stub shop. Fields are public so a test can read or change them (hold the lock:
 * {@code synchronized (server.state()) {...}}). The seed uses the snake_case form of the field
 * names (oldPrice is "old_price"). Ids are numeric strings; images are paths relative to the
 * server ("img/p1.png"), turned into absolute URLs per request.
 */
public final class State {

    public static class Category {
        public String id;
        public String parentId = "0";     // "0" = top level (a home tab)
        public String name;
        public String image = "";
        public int sort;
        public String showFlag = "1";
        public String pointRate = "0";
        public String created = "";

        public int level() {
            return "0".equals(parentId) ? 1 : 2;
        }
    }

    public static class Product {
        public String id;
        public String categoryId;         // a second-level category
        public String name;
        public String title = "";
        public String image = "";
        public BigDecimal price = BigDecimal.ZERO;
        public BigDecimal oldPrice = BigDecimal.ZERO;
        public int saleCnt;
        public int stock;
        public int sort;
        public String status = "1";       // "1" on sale
        public List<String> labelIds = new ArrayList<>();
        public String created = "";
        public String description = "";
        public List<String> images = new ArrayList<>();
        public int points;
        public List<OptionGroup> optionGroups = new ArrayList<>();
        public List<Union> unions = new ArrayList<>();
    }

    /** A buying option group of a product ("颜色": 红, 蓝) */
    public static class OptionGroup {
        public String id;
        public String name;
        public List<Option> options = new ArrayList<>();
    }

    public static class Option {
        public String id;
        public String name;
        public String image = "";
    }

    /** One buyable combination: productUnion = option ids joined by ":" in group order. */
    public static class Union {
        public String id;
        public String productUnion = "";
        public String name = "";
        public BigDecimal price = BigDecimal.ZERO;
        public int stock;
        public String weight = "0";
        public String barCode = "";
    }

    /** A text label (home tab under the image grid) whose products are those carrying its id. */
    public static class Label {
        public String id;
        public String code;
        public String name;
        public String image = "";
        public int sort;
        public String showFlag = "1";
    }

    /** A tile of the home image grid: type "1" opens top category ref, other types open label code ref. */
    public static class ImageLabel {
        public String id;
        public String type = "1";
        public String ref;
        public String name = "";          // blank = the category's / label's name
        public String image = "";
        public int sort;
        public String showFlag = "1";
    }

    /** Location "top" (home carousel) or "middle"; type "1" = web page in content, "2" = product list. */
    public static class Advert {
        public String id;
        public String location = "top";
        public String name = "";
        public String image = "";
        public String type = "2";
        public String content = "";
        public List<String> productIds = new ArrayList<>();
        public int sort;
        public String showFlag = "1";
    }

    public static class Store {
        public String id;
        public String name;
        public String code = "";
        public String image = "";
        public String contact = "";
        public String telephone = "";
        public String latitude = "";
        public String longitude = "";
        public String detail = "";
        public String cityId = "";
        public String cityName = "";
        public String regionId = "";
        public String regionName = "";
        public String type = "1";
        public String adminId = "";
        public String status = "1";
        public String openTime = "";
        public String created = "";
    }

    /** The app offers an update when version is above its own versionCode (1). */
    public static class AppVersion {
        public int version = 1;
        public String url = "";
    }

    /** A customer. balance/points/redPacket are the current totals; their ledgers belong to the wallet domains. */
    public static class User {
        public String id;
        public String telephone = "";
        public String email = "";
        public String password = "";
        public String payPassword = "";
        public String name = "";
        public String image = "";
        public String sex = "";
        public String birthday = "";
        public String inviteCode = "";
        public String inviterId = "";
        public String hadTakeRed = "0";
        public BigDecimal balance = BigDecimal.ZERO;
        public BigDecimal redPacket = BigDecimal.ZERO;
        public int points;
        public String wxName = "";
        public String wxOpenid = "";
        public String alipayName = "";
        public String alipayIdentity = "";
        public String created = "";
    }

    /** An SMS code kept server-side (never sent): the SMS stand-in. */
    public static class Sms {
        public String telephone;
        public String code;
        public String position;
    }

    public static class Address {
        public String id;
        public String userId;
        public String name = "";
        public String telephone = "";
        public String address = "";
        public String detail = "";
        public String isDefault = "0";
    }

    public static class CartLine {
        public String id;
        public String userId;
        public String productId;
        public String unionId;
        public int quantity;
    }

    /** A coupon that users can receive: faceValue off when the goods reach useableValue. */
    public static class CouponTpl {
        public String id;
        public String name;
        public BigDecimal faceValue = BigDecimal.ZERO;
        public BigDecimal useableValue = BigDecimal.ZERO;
        public List<String> productIds = new ArrayList<>();   // empty = any product
        public String startTime = "";
        public String endTime = "";
        public String detail = "";
        public int takeCnt;
    }

    public static class CustomerCoupon {
        public String id;
        public String tplId;
        public String userId;
        public String used = "0";
        public String orderId = "";
    }

    /** Order status: 1 awaiting payment, 2 awaiting shipment, 4 shipped, 5 received (to review), 6 reviewed, 88 closed. */
    public static class Order {
        public String id;
        public String orderCode;
        public String userId;
        public String storeId = "";
        public String status = "1";
        public boolean deleted;
        public String orderType = "1";
        public String selfStoreId = "";
        public String name = "";
        public String telephone = "";
        public String address = "";
        public String invoiceId = "";
        public List<OrderProduct> products = new ArrayList<>();
        public BigDecimal price = BigDecimal.ZERO;          // goods
        public BigDecimal shippingPrice = BigDecimal.ZERO;
        public BigDecimal couponPrice = BigDecimal.ZERO;
        public String customerCouponId = "";
        public BigDecimal redPacket = BigDecimal.ZERO;
        public BigDecimal total = BigDecimal.ZERO;
        public String paymentPfn = "";
        public String paymentMethod = "";
        public String created = "";
        public String payTime = "";
        public String shippingTime = "";
        public String shippingCompany = "";
        public String shippingNo = "";
        /** Courier events, oldest first. */
        public List<Trace> traces = new ArrayList<>();
    }

    public static class OrderProduct {
        public String id;
        public String productId;
        public String unionId = "";
        public String name = "";
        public String image = "";
        public String optionName = "";
        public BigDecimal price = BigDecimal.ZERO;
        public int quantity;
        public int points;
        public String barCode = "";
        public String evaluateFlag = "0";
        public String aftersaleFlag = "0";
    }

    public static class Trace {
        public String time;
        public String status;
    }

    /** A row of a user's balance, points or red-packet ledger; kind "balance" | "points" | "red_packet". */
    public static class Ledger {
        public String id;
        public String userId;
        public String kind;
        public BigDecimal value = BigDecimal.ZERO;
        public boolean income;
        public String method = "";
        public String type = "";
        public String created = "";
        public String endDate = "";
        public String orderId = "";
    }

    /** kind "1" system, "2" shopping, "3" money. */
    public static class Message {
        public String id;
        public String userId;
        public String kind;
        public String content;
        public String created;
    }

    // ---- products domain (product page, collections, likes); reviews are shared with the social domain ----

    /** A product a user collected. */
    public static class Collection {
        public String id;
        public String userId;
        public String productId;
        public String created = "";
    }

    /** A review of an ordered product. */
    public static class Evaluation {
        public String id;
        public String userId;
        public String orderId = "";
        public String productId;
        public int star = 5;
        public String content = "";
        public List<String> images = new ArrayList<>();
        public String created = "";
        /** ids of the users who liked the review */
        public Set<String> zan = new HashSet<>();
        public List<Reply> replies = new ArrayList<>();
    }

    public static class Reply {
        public String userId = "";
        public String content = "";
        public String created = "";
    }

    public List<Collection> collections = new ArrayList<>();
    public List<Evaluation> evaluations = new ArrayList<>();
    /** product id -> ids of the users who liked the product */
    public Map<String, Set<String>> productZan = new HashMap<>();

    // ---- orders domain: invoices asked for when placing an order ----
    public static class Invoice {
        public String id;
        public String userId;
        public String type = "1";
        public String headType = "1";     // "1" company, "2" personal
        public String name = "";
        public String taxNum = "";
        public String telephone = "";
        public String email = "";
    }

    public List<Invoice> invoices = new ArrayList<>();

    // ---- wallet domain: recharges waiting for the payment stand-in, the pay code last issued per user ----

    /** A balance recharge; the Alipay/WeChat stand-ins never pay, so it stays "unpaid". */
    public static class Recharge {
        public String id;
        public String userId;
        public BigDecimal amount = BigDecimal.ZERO;
        public String pfn = "";
        public String status = "unpaid";
        public String created = "";
    }

    public List<Recharge> recharges = new ArrayList<>();
    /** user id -> the pay code last issued (nothing redeems it). */
    public Map<String, String> payCodes = new HashMap<>();

    public AppVersion appVersion = new AppVersion();
    public List<Address> addresses = new ArrayList<>();
    public List<CartLine> cart = new ArrayList<>();
    public List<CouponTpl> coupons = new ArrayList<>();
    public List<CustomerCoupon> customerCoupons = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Ledger> ledger = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    /** token -> user id; one live token per user. */
    public Map<String, String> tokens = new HashMap<>();
    /** session_id -> the code sent for it. */
    public Map<String, Sms> sms = new HashMap<>();
    public String currentStoreId = "";
    public List<Category> categories = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<Label> labels = new ArrayList<>();
    public List<ImageLabel> imageLabels = new ArrayList<>();
    public List<Advert> adverts = new ArrayList<>();
    public List<Store> stores = new ArrayList<>();

    // ---- members / VIP / messages domain (Members, Vip, Messages) -------------------------

    /** A text row of the VIP page: a member level, or a shareholder level ("一星".."三星" in the name). */
    public static class VipText {
        public String name;
        public String memo = "";
    }

    /** A crowdfunding line of the VIP page; value is a percentage. */
    public static class Crowdfunding {
        public String id;
        public String name;
        public String value = "0";
        public String title = "";
        public String content = "";
    }

    /** A crowdfunding project: each enrolment (once per user) adds enterAmount to the raised sum. */
    public static class Project {
        public String id;
        public String name;
        public String intro = "";
        public String content = "";
        public String image = "";
        public String video = "";
        public String initiatorName = "";
        public String initiatorImage = "";
        public BigDecimal amount = BigDecimal.ZERO;
        public BigDecimal enterAmount = BigDecimal.ZERO;
        public String startTime = "";
        public String endTime = "";
        public String showFlag = "1";
        public List<String> userIds = new ArrayList<>();
    }

    public static class Video {
        public String id;
        public String title;
        public String url;
        public String cover = "";
        public String releaseTime = "";
        public String showFlag = "1";
    }

    public List<VipText> vipMembers = new ArrayList<>();
    public List<VipText> vipShareholders = new ArrayList<>();
    public List<Crowdfunding> crowdfunding = new ArrayList<>();
    public List<Project> projects = new ArrayList<>();
    public List<Video> videos = new ArrayList<>();
    /** The gift text of the invite page. */
    public String signUpGift = "";
    /** Opaque fan key (handed out by customer/my_fans) -> the fan's user id. */
    public Map<String, String> fanKeys = new HashMap<>();

    // ---- reviews, after-sales and traceability (Reviews, AfterSales) ----------------------

    /** A return (type "1") or exchange ("2") of an order product; status "0" under review, "1" approved, "2" rejected. */
    public static class AfterSale {
        public String id;
        public String userId;
        public String orderId;
        public String orderProductId;
        public String type = "1";
        public String reasonId = "";
        public int quantity;
        public String description = "";
        public List<String> images = new ArrayList<>();
        public String addressId = "";
        /** The return address as it was when applying. */
        public String name = "";
        public String telephone = "";
        public String address = "";
        public String status = "0";
        public String created = "";
    }

    public static class AfterSaleReason {
        public String id;
        public String typeId;
        public String name;
    }

    /** Where the goods of a bar code come from (product traceability). */
    public static class TraceSource {
        public String barCode;
        public String factory = "";
        public String productionDate = "";
        public String producer = "";
    }

    public List<AfterSale> afterSales = new ArrayList<>();
    public List<AfterSaleReason> aftersaleReasons = new ArrayList<>();
    public List<TraceSource> traceSources = new ArrayList<>();

    // ---- browse (search counts, category banners) and social feed; evaluations are shared -----

    /** A banner of a top category's home tab; type "1" = web page in content, "2" = product list. */
    public static class CategoryBanner {
        public String id;
        public String categoryId;
        public String image = "";
        public String type = "2";
        public String content = "";
        public List<String> productIds = new ArrayList<>();
        public String showFlag = "1";
    }

    public List<CategoryBanner> categoryBanners = new ArrayList<>();
    /** Searched keyword -> times searched (the hot search terms). */
    public Map<String, Integer> searchCounts = new LinkedHashMap<>();

    // ---- account domain: the new-user red packet, forget_password passes ----
    public BigDecimal newUserRedPacket = BigDecimal.ZERO;
    /** "sms:" + session id or "mail:" + e-mail that passed the first stage of forget_password -> user id. */
    public Map<String, String> resetPasses = new HashMap<>();

    private final transient Map<String, Integer> seq = new HashMap<>();

    static final Gson SEED_GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    /** A fresh state from the seed: classpath /stubserver/seed.json, else the file named by -Dstubserver.seed. */
    public static State load() {
        try (InputStream in = openSeed(); Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return SEED_GSON.fromJson(r, State.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static InputStream openSeed() throws IOException {
        InputStream in = State.class.getResourceAsStream("/stubserver/seed.json");
        if (in != null) return in;
        String file = System.getProperty("stubserver.seed", "stubs/server/resources/stubserver/seed.json");
        return Files.newInputStream(Path.of(file));
    }

    /** A new numeric id for kind, above every seeded one (ids below 1000 are the seed's). */
    public String nextId(String kind) {
        return String.valueOf(seq.merge(kind, 1, Integer::sum) + 1000);
    }

    // ---- look-ups -------------------------------------------------------------------------

    public Category category(String id) {
        return categories.stream().filter(c -> Objects.equals(c.id, id)).findFirst().orElse(null);
    }

    public Product product(String id) {
        return products.stream().filter(p -> Objects.equals(p.id, id)).findFirst().orElse(null);
    }

    public Label label(String id) {
        return labels.stream().filter(l -> Objects.equals(l.id, id)).findFirst().orElse(null);
    }

    public Label labelByCode(String code) {
        return labels.stream().filter(l -> Objects.equals(l.code, code)).findFirst().orElse(null);
    }

    public User user(String id) {
        return users.stream().filter(u -> Objects.equals(u.id, id)).findFirst().orElse(null);
    }

    public Store store(String id) {
        return stores.stream().filter(s -> Objects.equals(s.id, id)).findFirst().orElse(null);
    }

    /** The shop the app is attached to: currentStoreId, else the first store; null when there is none. */
    public Store currentStore() {
        Store s = store(currentStoreId);
        return s != null || stores.isEmpty() ? s : stores.get(0);
    }

    /** Visible categories under parentId ("0" = top level), by sort then id. */
    public List<Category> children(String parentId) {
        return categories.stream()
                .filter(c -> Objects.equals(c.parentId, parentId) && "1".equals(c.showFlag))
                .sorted(Comparator.comparingInt((Category c) -> c.sort).thenComparing(c -> num(c.id)))
                .toList();
    }

    /** The top-level category of a product (its category's parent), or null. */
    public String topCategoryId(Product p) {
        Category c = category(p.categoryId);
        return c == null ? null : "0".equals(c.parentId) ? c.id : c.parentId;
    }

    /** Products on sale, by sort then id. */
    public List<Product> productsOnSale() {
        return products.stream().filter(p -> "1".equals(p.status))
                .sorted(Comparator.comparingInt((Product p) -> p.sort).thenComparing(p -> num(p.id)))
                .toList();
    }

    // ---- shared writes --------------------------------------------------------------------

    /** Appends a ledger row for the user (the caller changes the user's total itself). */
    public Ledger addLedger(String userId, String kind, BigDecimal value, boolean income, String method) {
        Ledger l = new Ledger();
        l.id = nextId("ledger");
        l.userId = userId;
        l.kind = kind;
        l.value = value;
        l.income = income;
        l.method = method;
        l.created = now();
        ledger.add(l);
        return l;
    }

    public void addMessage(String userId, String kind, String content) {
        Message m = new Message();
        m.id = nextId("message");
        m.userId = userId;
        m.kind = kind;
        m.content = content;
        m.created = now();
        messages.add(m);
    }

    // ---- formatting -----------------------------------------------------------------------

    public static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    public static String money(BigDecimal v) {
        return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String nz(String s) {
        return s == null ? "" : s;
    }

    static long num(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
