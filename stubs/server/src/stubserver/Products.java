// Replacement for the shop's backend, used in tests/runs: products domain (product page, reviews, likes, collections, coupons, cart).
package stubserver;

import static stubserver.State.money;
import static stubserver.State.nz;
import static stubserver.StubServer.obj;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The product page with its buying options, reviews, likes and coupons; collections; the cart. */
final class Products {

    /** Goods from this amount on ship free. */
    static final BigDecimal FREE_SHIPPING = new BigDecimal("99.00");
    private static final int PAGE = 10;

    private Products() { }

    static void register(StubServer s) {
        s.route("product/info", Products::info);
        s.route("product/product_evaluate", Products::evaluate);
        s.route("product/product_zan", Products::zan);
        s.route("product/product_collection", Products::collection);
        s.route("product/receive_coupon", Products::receiveCoupon);
        s.route("customer/my_collection", Products::myCollection);
        s.route("customer/my_collection_del", Products::myCollectionDel);
        s.route("customer/my_coupons", Products::myCoupons);
        s.route("product/add_cart", Products::addCart);
        s.route("product/shopping_cart", Products::shoppingCart);
        s.route("product/update_cart", Products::updateCart);
        s.route("product/remove_cart", Products::removeCart);
    }

    static State.Product product(Req r) {
        State.Product p = r.state.product(r.str("product_id"));
        if (p == null || !"1".equals(p.status)) throw new StubServer.Fail("商品不存在");
        return p;
    }

    /** ProductDto: the product, its images, options and unions, the user's default address, the newest reviews, coupons. */
    static Object info(Req r) {
        State st = r.state;
        State.Product p = product(r);
        State.User u = st.user(st.tokens.get(r.token()));
        String uid = u == null ? null : u.id;
        List<State.Evaluation> evs = evaluations(st, p.id);
        long good = evs.stream().filter(e -> e.star >= 4).count();
        boolean collected = st.collections.stream().anyMatch(c -> c.userId.equals(uid) && c.productId.equals(p.id));

        Map<String, Object> product = obj("id", p.id, "category_id", p.categoryId, "p_category_id", nz(st.topCategoryId(p)),
                "name", p.name, "title", p.title, "price", money(p.price), "old_price", money(p.oldPrice),
                "stock", String.valueOf(p.stock), "image", r.url(p.image), "video", "", "description", p.description,
                "shipping_content", "满" + FREE_SHIPPING.stripTrailingZeros().toPlainString() + "元包邮",
                "sale_cnt", String.valueOf(p.saleCnt), "points", String.valueOf(p.points), "status", p.status,
                "evaluate_count", evs.size(), "evaluate_good_per", evs.isEmpty() ? "" : (good * 100 / evs.size()) + "%",
                "has_collection", collected, "zan_cnt", String.valueOf(st.productZan.getOrDefault(p.id, Set.of()).size()),
                "share_cnt", "0", "created", nz(p.created), "modified", nz(p.created));

        List<Object> images = new ArrayList<>();
        List<String> paths = p.images.isEmpty() ? List.of(p.image) : p.images;
        for (int i = 0; i < paths.size(); i++) {
            images.add(obj("id", p.id + "_" + i, "product_id", p.id, "image", r.url(paths.get(i)), "sort", String.valueOf(i)));
        }

        State.Address a = st.addresses.stream().filter(x -> x.userId.equals(uid))
                .min(Comparator.comparing((State.Address x) -> !"1".equals(x.isDefault))).orElse(null);
        Object address = a == null ? obj("id", "", "address", "") : obj("id", a.id, "customer_id", a.userId, "name", a.name,
                "telephone", a.telephone, "address", a.address, "detail", a.detail, "is_default", a.isDefault);

        List<Object> groups = new ArrayList<>();
        for (State.OptionGroup g : p.optionGroups) {
            List<Object> options = new ArrayList<>();
            for (State.Option o : g.options) options.add(obj("id", o.id, "name", o.name, "image", r.url(o.image)));
            groups.add(obj("id", g.id, "name", g.name, "product_option", options));
        }
        List<Object> unions = new ArrayList<>();
        for (State.Union n : p.unions) {
            unions.add(obj("id", n.id, "product_id", p.id, "product_union", n.productUnion, "product_union_name", n.name,
                    "price", money(n.price), "old_price", money(p.oldPrice), "stock", String.valueOf(n.stock),
                    "weight", n.weight, "bar_code", n.barCode));
        }
        List<Object> coupons = new ArrayList<>();
        for (State.CouponTpl c : st.coupons) {
            if (!c.productIds.isEmpty() && !c.productIds.contains(p.id)) continue;
            Map<String, Object> m = coupon(c);
            m.put("has_receive", st.customerCoupons.stream().anyMatch(cc -> cc.tplId.equals(c.id) && cc.userId.equals(uid)));
            coupons.add(m);
        }
        List<Object> newest = new ArrayList<>();
        for (State.Evaluation e : evs.subList(0, Math.min(3, evs.size()))) newest.add(evaluation(r, e));

        return obj("product", product, "product_image", images, "address", address, "product_evaluate", newest,
                "product_option_group", groups, "product_model", List.of(), "coupon", coupons, "union", unions);
    }

    /** The product's reviews, newest first. */
    static List<State.Evaluation> evaluations(State st, String productId) {
        return st.evaluations.stream().filter(e -> e.productId.equals(productId))
                .sorted(Comparator.comparing((State.Evaluation e) -> e.created).reversed()).toList();
    }

    static Map<String, Object> evaluation(Req r, State.Evaluation e) {
        State.User u = r.state.user(e.userId);
        List<Object> replies = new ArrayList<>();
        for (State.Reply re : e.replies) {
            State.User ru = r.state.user(re.userId);
            replies.add(obj("user_name", ru == null ? "商家" : ru.name, "user_image", ru == null ? "" : r.url(ru.image),
                    "content", re.content, "created", re.created));
        }
        return obj("id", e.id, "user_name", u == null ? "" : u.name, "user_image", u == null ? "" : r.url(u.image),
                "created", e.created, "content", e.content, "star", String.valueOf(e.star), "reply", "", "show_reply", false,
                "evaluate_image", e.images.stream().map(r::url).toList(), "evaluate_reply", replies);
    }

    /** EvaluateDto: one page of the product's reviews. */
    static Object evaluate(Req r) {
        List<State.Evaluation> evs = evaluations(r.state, product(r).id);
        int from = Math.min(evs.size(), (Math.max(1, r.integer("page", 1)) - 1) * PAGE);
        List<Object> out = new ArrayList<>();
        for (State.Evaluation e : evs.subList(from, Math.min(evs.size(), from + PAGE))) out.add(evaluation(r, e));
        return out;
    }

    /** ProductZanDto: a user likes a product once. */
    static Object zan(Req r) {
        State.User u = Account.user(r);
        State.Product p = product(r);
        Set<String> users = r.state.productZan.computeIfAbsent(p.id, k -> new HashSet<>());
        if (!users.add(u.id)) throw new StubServer.Fail("您已经赞过了");
        return obj("zan_cnt", String.valueOf(users.size()));
    }

    /** AddCollectionDto: collects the product, or cancels its collection. */
    static Object collection(Req r) {
        State.User u = Account.user(r);
        State.Product p = product(r);
        if (r.state.collections.removeIf(c -> c.userId.equals(u.id) && c.productId.equals(p.id))) {
            return obj("has_collection", false);
        }
        State.Collection c = new State.Collection();
        c.id = r.state.nextId("collection");
        c.userId = u.id;
        c.productId = p.id;
        c.created = State.now();
        r.state.collections.add(c);
        return obj("has_collection", true);
    }

    /** The user's collections, newest first: [{id, product_id, name, image, price}]. */
    static Object myCollection(Req r) {
        State.User u = Account.user(r);
        List<State.Collection> mine = r.state.collections.stream().filter(c -> c.userId.equals(u.id))
                .sorted(Comparator.comparing((State.Collection c) -> c.created).thenComparing(c -> State.num(c.id)).reversed()).toList();
        int from = Math.min(mine.size(), (Math.max(1, r.integer("page", 1)) - 1) * PAGE);
        List<Object> out = new ArrayList<>();
        for (State.Collection c : mine.subList(from, Math.min(mine.size(), from + PAGE))) {
            State.Product p = r.state.product(c.productId);
            if (p == null) continue;
            out.add(obj("id", c.id, "product_id", p.id, "name", p.name, "image", r.url(p.image), "price", money(p.price)));
        }
        return out;
    }

    static Object myCollectionDel(Req r) {
        State.User u = Account.user(r);
        List<String> ids = r.list("ids");
        r.state.collections.removeIf(c -> c.userId.equals(u.id) && ids.contains(c.id));
        return new StubServer.Ok("删除成功", null);
    }

    static Map<String, Object> coupon(State.CouponTpl c) {
        return obj("id", c.id, "coupon_type", "1", "name", c.name, "category_ids", "", "product_ids", String.join(",", c.productIds),
                "face_value", money(c.faceValue), "useable_value", money(c.useableValue), "validity_type", "1",
                "start_time", c.startTime, "end_time", c.endTime, "days", "", "description", c.detail, "detail", c.detail,
                "use_cnt", "0", "take_cnt", String.valueOf(c.takeCnt));
    }

    /** GetCouponDto: each user receives a coupon once. */
    static Object receiveCoupon(Req r) {
        State.User u = Account.user(r);
        State.CouponTpl t = r.state.coupons.stream().filter(c -> c.id.equals(r.str("coupon_id"))).findFirst()
                .orElseThrow(() -> new StubServer.Fail("优惠券不存在"));
        if (r.state.customerCoupons.stream().anyMatch(c -> c.tplId.equals(t.id) && c.userId.equals(u.id))) {
            throw new StubServer.Fail("已领取");
        }
        State.CustomerCoupon cc = new State.CustomerCoupon();
        cc.id = r.state.nextId("customer_coupon");
        cc.tplId = t.id;
        cc.userId = u.id;
        r.state.customerCoupons.add(cc);
        t.takeCnt++;
        Map<String, Object> m = coupon(t);
        m.remove("id");
        m.put("coupon_id", cc.id);
        m.put("customer_id", u.id);
        m.put("is_used", cc.used);
        return new StubServer.Ok("领取成功", m);
    }

    /** MyCouponDto: the user's coupons, type "2" used, otherwise unused. */
    static Object myCoupons(Req r) {
        State.User u = Account.user(r);
        String used = "2".equals(r.str("type")) ? "1" : "0";
        List<Object> list = new ArrayList<>();
        for (State.CustomerCoupon cc : r.state.customerCoupons) {
            if (!cc.userId.equals(u.id) || !used.equals(cc.used)) continue;
            r.state.coupons.stream().filter(t -> t.id.equals(cc.tplId)).findFirst().ifPresent(t -> list.add(obj(
                    "name", t.name, "face_value", money(t.faceValue), "unit", "元", "start_time", t.startTime,
                    "end_time", t.endTime, "detail", t.detail)));
        }
        return obj("count", list.size(), "coupon_list", list);
    }

    /** Adds to the cart; the same union adds up its quantity, never beyond the union's stock. */
    static Object addCart(Req r) {
        State.User u = Account.user(r);
        State.Product p = product(r);
        State.Union n = p.unions.stream().filter(x -> x.id.equals(r.str("product_option_union_id"))).findFirst()
                .orElseThrow(() -> new StubServer.Fail("请选择商品规格"));
        int qty = r.integer("quantity", 0);
        if (qty < 1) throw new StubServer.Fail("购买数量不正确");
        State.CartLine line = r.state.cart.stream().filter(c -> c.userId.equals(u.id) && c.unionId.equals(n.id)).findFirst().orElse(null);
        int total = qty + (line == null ? 0 : line.quantity);
        if (total > n.stock) throw new StubServer.Fail("库存不足");
        if (line == null) {
            line = new State.CartLine();
            line.id = r.state.nextId("cart");
            line.userId = u.id;
            line.productId = p.id;
            line.unionId = n.id;
            r.state.cart.add(line);
        }
        line.quantity = total;
        return new StubServer.Ok("加入购物车成功", null);
    }

    /** ShopCarDto: the user's rows at the current union price, and the totals against free shipping. */
    static Object shoppingCart(Req r) {
        State.User u = Account.user(r);
        List<Object> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        int quantity = 0;
        for (State.CartLine c : r.state.cart) {
            State.Product p = r.state.product(c.productId);
            State.Union n = p == null ? null : p.unions.stream().filter(x -> x.id.equals(c.unionId)).findFirst().orElse(null);
            if (!c.userId.equals(u.id) || n == null) continue;
            rows.add(obj("id", c.id, "product_id", p.id, "product_option_union_id", n.id, "quantity", String.valueOf(c.quantity),
                    "price", money(n.price), "name", p.name, "image", r.url(p.image), "option_union_name", n.name,
                    "weight", n.weight, "shipping_type", "1", "category_id", p.categoryId,
                    "p_category_id", nz(r.state.topCategoryId(p)), "checked_flag", "0"));
            total = total.add(n.price.multiply(BigDecimal.valueOf(c.quantity)));
            quantity += c.quantity;
        }
        BigDecimal diff = rows.isEmpty() ? BigDecimal.ZERO : FREE_SHIPPING.subtract(total).max(BigDecimal.ZERO);
        return obj("cart", rows, "stats", obj("total", money(total), "quantity", String.valueOf(quantity),
                "diff_price", money(diff), "fee_msg", diff.signum() > 0 ? "再买" + money(diff) + "元免运费" : "已免运费",
                "fee_msg_content", "满" + money(FREE_SHIPPING) + "元免运费"));
    }

    static State.CartLine ownLine(Req r, State.User u) {
        return r.state.cart.stream().filter(c -> c.userId.equals(u.id) && c.id.equals(r.str("id"))).findFirst()
                .orElseThrow(() -> new StubServer.Fail("购物车中没有该商品"));
    }

    /** Sets a row's quantity: at least 1 and within the union's stock. */
    static Object updateCart(Req r) {
        State.User u = Account.user(r);
        State.CartLine line = ownLine(r, u);
        int qty = r.integer("quantity", 0);
        if (qty < 1) throw new StubServer.Fail("数量不能少于1件");
        State.Product p = r.state.product(line.productId);
        State.Union n = p == null ? null : p.unions.stream().filter(x -> x.id.equals(line.unionId)).findFirst().orElse(null);
        if (n == null || qty > n.stock) throw new StubServer.Fail("库存不足");
        line.quantity = qty;
        return new StubServer.Ok("修改成功", null);
    }

    /** Removes the caller's rows named by id or id[]. */
    static Object removeCart(Req r) {
        State.User u = Account.user(r);
        List<String> ids = r.list("id");
        r.state.cart.removeIf(c -> c.userId.equals(u.id) && ids.contains(c.id));
        return new StubServer.Ok("删除成功", null);
    }
}
