// Replacement for the shop's backend, used in tests/runs: orders domain (addresses, settlement, order create/pay/list/detail/shipping, invoices).
package stubserver;

import static stubserver.State.money;
import static stubserver.StubServer.obj;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Addresses, the confirm-order preview, self pick-up stores, creating and paying orders, the order list, detail and
 * courier trace. Alipay/WeChat payments are stand-ins: they hand back a plugin string and the order
 * stays unpaid; only the balance really pays. Shipping has no app trigger: the seed holds a shipped order.
 */
final class Orders {

    /** Goods from this amount ship free. */
    static final BigDecimal FREE_SHIPPING = new BigDecimal("99.00");
    static final BigDecimal SHIPPING_FEE = new BigDecimal("10.00");

    private Orders() { }

    static void register(StubServer s) {
        s.route("customer/address_list", Orders::addressList);
        s.route("customer/address_edit", Orders::addressEdit);
        s.route("customer/address_del", Orders::addressDel);
        s.route("product/invoice_add", Orders::invoiceAdd);
        s.route("product/settlement", Orders::settlement);
        s.route("product/self_store", Orders::selfStores);
        s.route("order/confirm", Orders::confirm);
        s.route("order/payment_list", Orders::paymentList);
        s.route("order/pay", Orders::pay);
        s.route("customer/my_order", Orders::myOrders);
        s.route("customer/order_info", Orders::orderInfo);
        s.route("customer/update_order", Orders::updateOrder);
        s.route("customer/order_shipping", Orders::shipping);
    }


    static List<State.Address> addresses(State st, String userId) {
        return st.addresses.stream().filter(a -> userId.equals(a.userId))
                .sorted(Comparator.comparing((State.Address a) -> !"1".equals(a.isDefault)).thenComparing(a -> State.num(a.id)))
                .toList();
    }

    static Map<String, Object> address(State.Address a) {
        return obj("id", a.id, "customer_id", a.userId, "name", a.name, "telephone", a.telephone,
                "address", a.address, "detail", a.detail, "is_default", a.isDefault, "created", "", "modified", "");
    }

    static Object addressList(Req r) {
        State.User u = Account.user(r);
        return addresses(r.state, u.id).stream().map(Orders::address).toList();
    }

    /** Creates (no id) or updates one of the caller's addresses; one default at most, the first address is it. */
    static Object addressEdit(Req r) {
        State.User u = Account.user(r);
        String name = r.str("name", ""), tel = r.str("telephone", ""), addr = r.str("address", ""), detail = r.str("detail", "");
        if (name.isEmpty()) throw new StubServer.Fail("请填写收货人姓名");
        if (!tel.matches("1\\d{10}")) throw new StubServer.Fail("请输入正确的手机号");
        if (addr.isEmpty()) throw new StubServer.Fail("请填写地址");
        if (detail.isEmpty()) throw new StubServer.Fail("请填写详细地址");
        String id = r.str("id", "");
        State.Address a = id.isEmpty() ? new State.Address() : ownAddress(r.state, u, id);
        if (id.isEmpty()) {
            a.id = r.state.nextId("address");
            a.userId = u.id;
            r.state.addresses.add(a);
        }
        a.name = name;
        a.telephone = tel;
        a.address = addr;
        a.detail = detail;
        a.isDefault = "1".equals(r.str("is_default")) ? "1" : "0";
        if ("1".equals(a.isDefault)) {
            for (State.Address o : addresses(r.state, u.id)) if (o != a) o.isDefault = "0";
        }
        keepOneDefault(r.state, u.id);
        return new StubServer.Ok("保存成功", obj());
    }

    static Object addressDel(Req r) {
        State.User u = Account.user(r);
        r.state.addresses.remove(ownAddress(r.state, u, r.str("id", "")));
        keepOneDefault(r.state, u.id);
        return new StubServer.Ok("删除成功", null);
    }

    static State.Address ownAddress(State st, State.User u, String id) {
        return addresses(st, u.id).stream().filter(a -> a.id.equals(id)).findFirst()
                .orElseThrow(() -> new StubServer.Fail("地址不存在"));
    }

    private static void keepOneDefault(State st, String userId) {
        List<State.Address> list = addresses(st, userId);
        if (!list.isEmpty() && list.stream().noneMatch(a -> "1".equals(a.isDefault))) list.get(0).isDefault = "1";
    }


    static Object invoiceAdd(Req r) {
        State.User u = Account.user(r);
        State.Invoice i = new State.Invoice();
        i.name = r.str("name", "");
        if (i.name.isEmpty()) throw new StubServer.Fail("请填写发票抬头");
        i.id = r.state.nextId("invoice");
        i.userId = u.id;
        i.headType = r.str("head_type", "1");
        i.taxNum = r.str("tax_num", "");
        i.telephone = r.str("telephone", "");
        i.email = r.str("email", "");
        r.state.invoices.add(i);
        return obj("invoice", obj("id", i.id, "type", i.type, "name", i.name, "tax_num", i.taxNum,
                "telephone", i.telephone, "email", i.email, "is_default", "0"));
    }


    /** One line to buy: from a cart row, or the product (+ union) and quantity of "buy now". */
    record Line(State.CartLine cart, State.Product product, State.Union union, int qty) {
        BigDecimal price() {
            return union != null ? union.price : product.price;
        }

        int stock() {
            return union != null ? union.stock : product.stock;
        }
    }

    static List<Line> lines(Req r, State.User u) {
        State st = r.state;
        List<Line> out = new ArrayList<>();
        List<String> cartIds = r.list("shopping_cart_ids");
        if (!cartIds.isEmpty()) {
            for (String id : cartIds) {
                State.CartLine c = st.cart.stream().filter(x -> x.id.equals(id) && u.id.equals(x.userId)).findFirst()
                        .orElseThrow(() -> new StubServer.Fail("购物车商品不存在"));
                out.add(line(st, c, c.productId, c.unionId, c.quantity));
            }
        } else {
            out.add(line(st, null, r.str("product_id", ""), r.str("product_option_union_id", ""), r.integer("quantity", 1)));
        }
        return out;
    }

    private static Line line(State st, State.CartLine c, String productId, String unionId, int qty) {
        State.Product p = st.product(productId);
        if (p == null || !"1".equals(p.status)) throw new StubServer.Fail("商品已下架");
        State.Union un = p.unions.stream().filter(x -> x.id.equals(unionId)).findFirst().orElse(null);
        if (un == null && !p.unions.isEmpty()) throw new StubServer.Fail("请选择商品规格");
        if (qty < 1) throw new StubServer.Fail("购买数量不正确");
        return new Line(c, p, un, qty);
    }

    static BigDecimal goods(List<Line> lines) {
        return lines.stream().map(l -> l.price().multiply(BigDecimal.valueOf(l.qty))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    static BigDecimal shipping(BigDecimal goods) {
        return goods.compareTo(FREE_SHIPPING) >= 0 ? BigDecimal.ZERO : SHIPPING_FEE;
    }

    /** The caller's unused coupons valid today that fit these goods. */
    static List<State.CustomerCoupon> usableCoupons(State st, State.User u, List<Line> lines, BigDecimal goods) {
        String today = LocalDate.now().toString();
        List<State.CustomerCoupon> out = new ArrayList<>();
        for (State.CustomerCoupon cc : st.customerCoupons) {
            State.CouponTpl t = st.coupons.stream().filter(x -> x.id.equals(cc.tplId)).findFirst().orElse(null);
            if (t == null || !u.id.equals(cc.userId) || !"0".equals(cc.used)) continue;
            if (t.startTime.compareTo(today) > 0 || !t.endTime.isEmpty() && t.endTime.compareTo(today) < 0) continue;
            if (t.useableValue.compareTo(goods) > 0) continue;
            if (!t.productIds.isEmpty() && lines.stream().noneMatch(l -> t.productIds.contains(l.product.id))) continue;
            out.add(cc);
        }
        return out;
    }

    static State.CouponTpl tpl(State st, State.CustomerCoupon cc) {
        return st.coupons.stream().filter(x -> x.id.equals(cc.tplId)).findFirst().orElseThrow();
    }

    static List<Object> payments(Req r) {
        return List.of(obj("id", "1", "pfn", "Alipay", "name", "支付宝", "icon", r.url("img/pay_alipay.png")),
                obj("id", "2", "pfn", "WeChatPay", "name", "微信支付", "icon", r.url("img/pay_wechat.png")),
                obj("id", "3", "pfn", "Amount", "name", "余额支付", "icon", r.url("img/pay_amount.png")));
    }

    /** CreateOrderDto: the lines, the address (given, else default, else empty), fees, red packet, coupons, payments. */
    static Object settlement(Req r) {
        State st = r.state;
        State.User u = Account.user(r);
        List<Line> lines = lines(r, u);
        BigDecimal goods = goods(lines);
        String addressId = r.str("address_id", "");
        State.Address a = addressId.isEmpty() ? addresses(st, u.id).stream().findFirst().orElse(null) : ownAddress(st, u, addressId);
        List<Object> products = new ArrayList<>();
        for (Line l : lines) {
            products.add(obj("product_id", l.product.id, "product_option_union_id", l.union == null ? "" : l.union.id,
                    "quantity", String.valueOf(l.qty), "price", money(l.price()), "name", l.product.name,
                    "image", r.url(l.product.image), "option_union_name", l.union == null ? "" : l.union.name));
        }
        List<Object> coupons = new ArrayList<>();
        for (State.CustomerCoupon cc : usableCoupons(st, u, lines, goods)) {
            State.CouponTpl t = tpl(st, cc);
            coupons.add(obj("id", cc.id, "name", t.name, "face_value", money(t.faceValue),
                    "useable_value", money(t.useableValue), "start_time", t.startTime, "end_time", t.endTime,
                    "detail", t.detail, "has_receive", true));
        }
        return obj("shipping_fee", money(shipping(goods)),
                "red_package", money(u.redPacket), "payment", payments(r),
                "address", a == null ? obj("id", "", "name", "", "telephone", "", "address", "", "detail", "", "is_default", "0") : address(a),
                "products", products, "coupons", coupons);
    }

    /** DeliveryShopDto: the open stores for self pick-up, nearest first; distance in whole metres (0 without a fix). */
    static Object selfStores(Req r) {
        Double lat = Catalogue.coordinate(r.str("latitude", null)), lng = Catalogue.coordinate(r.str("longitude", null));
        return r.state.stores.stream().filter(s -> "1".equals(s.status))
                .sorted(Comparator.comparingDouble(s -> Catalogue.metres(lat, lng, s)))
                .map(s -> (Object) obj("id", s.id, "name", s.name, "telephone", s.telephone, "open_time", s.openTime,
                        "detail", s.detail, "distance", Math.max(0, Math.round(Catalogue.metres(lat, lng, s)))))
                .toList();
    }

    /** Creates the order from the lines and choices, re-checking every amount; pays it at once with the balance. */
    static Object confirm(Req r) {
        State st = r.state;
        State.User u = Account.user(r);
        List<Line> lines = lines(r, u);
        for (Line l : lines) if (l.qty > l.stock()) throw new StubServer.Fail(l.product.name + "库存不足");
        State.Order o = new State.Order();
        State.Address a = ownAddress(st, u, r.str("address_id", ""));
        o.name = a.name;
        o.telephone = a.telephone;
        o.address = a.address + " " + a.detail;
        State.Store s = st.currentStore();
        o.storeId = s == null ? "" : s.id;
        String invoiceId = r.str("invoice_id", "");
        if (!invoiceId.isEmpty() && st.invoices.stream().noneMatch(i -> i.id.equals(invoiceId) && u.id.equals(i.userId))) {
            throw new StubServer.Fail("发票不存在");
        }
        if ("2".equals(r.str("order_type", ""))) {
            State.Store pick = st.store(r.str("self_store_id", ""));
            if (pick == null || !"1".equals(pick.status)) throw new StubServer.Fail("请选择自提门店");
            o.orderType = "2";
            o.selfStoreId = pick.id;
        }
        o.price = goods(lines);
        // the same fee for pick-up: the order page adds the preview's fee whatever the delivery type
        o.shippingPrice = shipping(o.price);
        State.CustomerCoupon coupon = null;
        String couponId = r.str("customer_coupon_id", "");
        if (!couponId.isEmpty()) {
            coupon = usableCoupons(st, u, lines, o.price).stream().filter(c -> c.id.equals(couponId)).findFirst()
                    .orElseThrow(() -> new StubServer.Fail("优惠券不可用"));
            o.couponPrice = tpl(st, coupon).faceValue.min(o.price);
        }
        String redText = r.str("red_packet", "0");
        BigDecimal red = redText.matches("\\d+(\\.\\d+)?") ? new BigDecimal(redText) : BigDecimal.ZERO;
        if (red.compareTo(u.redPacket) > 0) throw new StubServer.Fail("红包余额不足");
        o.redPacket = red.min(o.price.subtract(o.couponPrice).add(o.shippingPrice));
        o.total = o.price.subtract(o.couponPrice).subtract(o.redPacket).add(o.shippingPrice);
        String pfn = r.str("payment_pfn", "");
        boolean balance = "Amount".equalsIgnoreCase(pfn);
        if (!balance && !"Alipay".equalsIgnoreCase(pfn) && !"WeChatPay".equalsIgnoreCase(pfn)) throw new StubServer.Fail("请选择支付方式");
        if (balance || o.redPacket.signum() > 0) Wallet.checkPayPassword(u, r.str("pay_password", ""));
        if (balance && u.balance.compareTo(o.total) < 0) throw new StubServer.Fail("余额不足");

        o.id = st.nextId("order");
        o.orderCode = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
        o.userId = u.id;
        o.invoiceId = invoiceId;
        o.paymentPfn = pfn;
        o.paymentMethod = r.str("payment_method", "");
        o.created = State.now();
        for (Line l : lines) {
            State.OrderProduct op = new State.OrderProduct();
            op.id = st.nextId("order_product");
            op.productId = l.product.id;
            op.unionId = l.union == null ? "" : l.union.id;
            op.name = l.product.name;
            op.image = l.product.image;
            op.optionName = l.union == null ? "" : l.union.name;
            op.price = l.price();
            op.quantity = l.qty;
            op.points = l.product.points;
            op.barCode = l.union == null ? "" : l.union.barCode;
            o.products.add(op);
            if (l.union != null) l.union.stock -= l.qty;
            l.product.stock -= l.qty;
            if (l.cart != null) st.cart.remove(l.cart);
        }
        if (coupon != null) {
            coupon.used = "1";
            coupon.orderId = o.id;
            o.customerCouponId = coupon.id;
        }
        if (o.redPacket.signum() > 0) {
            u.redPacket = u.redPacket.subtract(o.redPacket);
            st.addLedger(u.id, "red_packet", o.redPacket, false, "购物抵扣").orderId = o.id;
        }
        st.orders.add(o);
        st.addMessage(u.id, "2", "您的订单" + o.orderCode + "已提交");
        if (balance) {
            payWithBalance(st, u, o);
            return obj("order_id", o.id);
        }
        return obj("order_id", o.id, "res", true, "plugin", plugin(o, pfn));
    }

    private static void payWithBalance(State st, State.User u, State.Order o) {
        u.balance = u.balance.subtract(o.total);
        st.addLedger(u.id, "balance", o.total, false, "订单支付").orderId = o.id;
        o.status = "2";
        o.payTime = State.now();
        for (State.OrderProduct op : o.products) {
            State.Product p = st.product(op.productId);
            if (p != null) p.saleCnt += op.quantity;
        }
        st.addMessage(u.id, "2", "您的订单" + o.orderCode + "已支付成功");
    }

    /** Stand-in payment request: the app hands it to the Alipay stand-in or the WeChat SDK; the order stays unpaid. */
    private static String plugin(State.Order o, String pfn) {
        if ("Alipay".equalsIgnoreCase(pfn)) return "stub-alipay:order=" + o.id + "&amount=" + money(o.total);
        String epoch = String.valueOf(System.currentTimeMillis() / 1000);
        // The app id and partner id are fixed and the prepay id and nonce are built from the order
        // id, where WeChat Pay issues a real prepay id. The last field is only a hex hash of the
        // order id and this timestamp, not a signature made with a merchant key, which WeChat
        // Pay's app SDK checks.
        return String.join(",", "stubappid", "nonce" + o.id, "Sign=WXPay", "stubpartner", "prepay" + o.id, epoch,
                Integer.toHexString(Objects.hash(o.id, epoch)));
    }


    static State.Order ownOrder(Req r, State.User u) {
        String id = r.str("order_id", "");
        return r.state.orders.stream().filter(o -> o.id.equals(id) && u.id.equals(o.userId) && !o.deleted).findFirst()
                .orElseThrow(() -> new StubServer.Fail("订单不存在"));
    }

    static State.Order unpaid(Req r, State.User u) {
        State.Order o = ownOrder(r, u);
        if (!"1".equals(o.status)) throw new StubServer.Fail("该订单无需付款");
        return o;
    }

    static Object paymentList(Req r) {
        State.Order o = unpaid(r, Account.user(r));
        return obj("price", money(o.total), "amount", String.valueOf(quantity(o)), "order_id", o.id, "payment", payments(r));
    }

    static Object pay(Req r) {
        State.User u = Account.user(r);
        State.Order o = unpaid(r, u);
        String pfn = r.str("payment_pfn", "");
        o.paymentPfn = pfn;
        o.paymentMethod = r.str("payment_method", "");
        if ("Amount".equalsIgnoreCase(pfn)) {
            Wallet.checkPayPassword(u, r.str("pay_password", ""));
            if (u.balance.compareTo(o.total) < 0) throw new StubServer.Fail("余额不足");
            payWithBalance(r.state, u, o);
            return new StubServer.Ok("支付成功", obj("res", true));
        }
        if (!"Alipay".equalsIgnoreCase(pfn) && !"WeChatPay".equalsIgnoreCase(pfn)) throw new StubServer.Fail("请选择支付方式");
        return obj("res", true, "plugin", plugin(o, pfn));
    }


    static int quantity(State.Order o) {
        return o.products.stream().mapToInt(p -> p.quantity).sum();
    }

    static String statusName(String status) {
        return switch (status) {
            case "1" -> "待付款";
            case "2", "3" -> "待发货";
            case "4" -> "待收货";
            case "5" -> "待评价";
            case "88" -> "已关闭";
            default -> "已完成";
        };
    }

    static List<Object> products(Req r, State.Order o) {
        List<Object> out = new ArrayList<>();
        for (State.OrderProduct p : o.products) {
            out.add(obj("id", p.id, "product_id", p.productId, "product_option_union_id", p.unionId, "name", p.name,
                    "option_union_name", p.optionName, "price", money(p.price), "quantity", String.valueOf(p.quantity),
                    "total", money(p.price.multiply(BigDecimal.valueOf(p.quantity))), "image", r.url(p.image)));
        }
        return out;
    }

    static final Map<Integer, Set<String>> TABS = Map.of(1, Set.of("1"), 2, Set.of("2", "3"), 3, Set.of("4"), 4, Set.of("5"));

    /** ManageOrderDto: the caller's orders in the tab's states (0 = all), newest first; price = the amount to pay. */
    static Object myOrders(Req r) {
        State.User u = Account.user(r);
        Set<String> states = TABS.get(r.integer("tab_status", 0));
        return r.state.orders.stream()
                .filter(o -> u.id.equals(o.userId) && !o.deleted && (states == null || states.contains(o.status)))
                .sorted(Comparator.comparing((State.Order o) -> o.created).thenComparing(o -> State.num(o.id)).reversed())
                .map(o -> (Object) obj("id", o.id, "order_code", o.orderCode, "quantity", String.valueOf(quantity(o)),
                        "order_status", o.status, "status_name", statusName(o.status), "payment_method", o.paymentMethod,
                        "price", money(o.total), "created", o.created, "products", products(r, o)))
                .toList();
    }

    /** OrderDetailDto: total = the goods, price = the amount paid (as the detail's cost cell labels them). */
    static Object orderInfo(Req r) {
        State.Order o = ownOrder(r, Account.user(r));
        return obj("id", o.id, "order_code", o.orderCode, "order_status", o.status, "status_name", statusName(o.status),
                "created", o.created, "pay_time", o.payTime, "shipping_time", o.shippingTime,
                "price", money(o.total), "total", money(o.price), "coupon_price", money(o.couponPrice),
                "shipping_price", money(o.shippingPrice), "red_packet", money(o.redPacket), "shipping_name", o.name,
                "shipping_telephone", o.telephone, "shipping_address", o.address, "payment_method", o.paymentMethod,
                "products", products(r, o));
    }

    /** "confirm": shipped (4) -> received (5). "delete": unpaid orders are closed (stock, coupon and red packet back), finished ones hidden. */
    static Object updateOrder(Req r) {
        State st = r.state;
        State.User u = Account.user(r);
        State.Order o = ownOrder(r, u);
        String action = r.str("button_type", "");
        if ("confirm".equals(action)) {
            if (!"4".equals(o.status)) throw new StubServer.Fail("订单未发货，不能确认收货");
            o.status = "5";
            Wallet.creditOrderPoints(st, o);
            st.addMessage(u.id, "2", "您的订单" + o.orderCode + "已确认收货");
            return new StubServer.Ok("确认收货成功", null);
        }
        if (!"delete".equals(action)) throw new StubServer.Fail("不支持的操作");
        if (Set.of("2", "3", "4").contains(o.status)) throw new StubServer.Fail("订单进行中，不能删除");
        if ("1".equals(o.status)) {
            for (State.OrderProduct op : o.products) {
                State.Product p = st.product(op.productId);
                if (p == null) continue;
                p.stock += op.quantity;
                p.unions.stream().filter(x -> x.id.equals(op.unionId)).forEach(x -> x.stock += op.quantity);
            }
            st.customerCoupons.stream().filter(c -> c.id.equals(o.customerCouponId)).forEach(c -> {
                c.used = "0";
                c.orderId = "";
            });
            if (o.redPacket.signum() > 0) {
                u.redPacket = u.redPacket.add(o.redPacket);
                st.addLedger(u.id, "red_packet", o.redPacket, true, "订单取消退回").orderId = o.id;
            }
            o.status = "88";
        }
        o.deleted = true;
        return new StubServer.Ok("删除成功", null);
    }

    /** ExpressDto: the carrier, the number and the trace, newest first. */
    static Object shipping(Req r) {
        State.Order o = ownOrder(r, Account.user(r));
        if (o.shippingNo.isEmpty()) throw new StubServer.Fail("暂无物流信息");
        List<Object> list = new ArrayList<>();
        for (int i = o.traces.size() - 1; i >= 0; i--) {
            State.Trace t = o.traces.get(i);
            list.add(obj("time", t.time, "status", t.status, "isLast", i == 0));
        }
        return obj("expName", o.shippingCompany, "number", o.shippingNo, "list", list);
    }
}
