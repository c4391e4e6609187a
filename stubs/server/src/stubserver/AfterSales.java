// Replacement for the shop's backend, used in tests/runs: after-sales domain (returns and exchanges of order products).
package stubserver;

import static stubserver.State.money;
import static stubserver.StubServer.obj;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Any product of a paid order (not awaiting payment, not closed) can get one return or exchange,
 * of at most the quantity bought, sent back from one of the user's addresses. There is no
 * audit stand-in, so an application stays under review.
 */
final class AfterSales {

    private static final Map<String, String> TYPES = Map.of("1", "退货", "2", "换货");
    private static final Map<String, String> STATUS = Map.of("0", "退换货审核中", "1", "审核通过", "2", "退换货被拒");

    private AfterSales() { }

    static void register(StubServer s) {
        s.route("order/aftersale_list", AfterSales::list);
        s.route("order/aftersale_show", AfterSales::show);
        s.route("order/aftersale_confirm", AfterSales::confirm);
        s.route("order/aftersale_info", AfterSales::info);
    }

    /** tab_status "1": the products one can apply for; "2": my applications, newest first. */
    static Object list(Req r) {
        State st = r.state;
        State.User u = Account.user(r);
        List<Object> rows = new ArrayList<>();
        if ("2".equals(r.str("tab_status", "1"))) {
            for (int i = st.afterSales.size() - 1; i >= 0; i--) {
                State.AfterSale a = st.afterSales.get(i);
                if (!u.id.equals(a.userId)) continue;
                State.Order o = order(st, a.orderId);
                Map<String, Object> row = product(r, o, item(o, a.orderProductId));
                row.putAll(obj("aftersale_id", a.id, "order_code", o.orderCode, "quantity", String.valueOf(a.quantity),
                        "aftersale_type_name", TYPES.get(a.type), "status_name", STATUS.get(a.status)));
                rows.add(row);
            }
            return rows;
        }
        for (State.Order o : st.orders) {
            if (!u.id.equals(o.userId) || !paid(o)) continue;
            for (State.OrderProduct p : o.products) {
                if (!"0".equals(p.aftersaleFlag)) continue;
                Map<String, Object> row = product(r, o, p);
                row.put("order_product_id", p.id);
                rows.add(row);
            }
        }
        return rows;
    }

    static Object show(Req r) {
        State st = r.state;
        String id = r.str("order_product_id", "");
        State.Order o = paidOrderOf(st, Account.user(r), id);
        List<Object> reasons = new ArrayList<>();
        for (State.AfterSaleReason x : st.aftersaleReasons) {
            reasons.add(obj("id", x.id, "aftersale_type_id", x.typeId, "name", x.name));
        }
        return obj("order_product", product(r, o, item(o, id)), "reason", reasons, "order_aftersale_image", List.of());
    }

    static Object confirm(Req r) {
        State st = r.state;
        State.User u = Account.user(r);
        String id = r.str("order_product_id", "");
        State.Order o = paidOrderOf(st, u, id);
        State.OrderProduct p = item(o, id);
        if (!"0".equals(p.aftersaleFlag)) throw new StubServer.Fail("该商品已申请售后");
        String type = r.str("aftersale_type_id", "");
        if (!TYPES.containsKey(type)) throw new StubServer.Fail("请选择退货或换货");
        String reason = r.str("aftersale_reason_id", "");
        if (!reason.isEmpty() && st.aftersaleReasons.stream().noneMatch(x -> x.id.equals(reason) && x.typeId.equals(type))) {
            throw new StubServer.Fail("请选择售后原因");
        }
        int quantity = r.integer("quantity", 0);
        if (quantity < 1) throw new StubServer.Fail("申请数量不能小于1");
        if (quantity > p.quantity) throw new StubServer.Fail("申请数量不能超过购买数量");
        State.Address ad = st.addresses.stream()
                .filter(x -> u.id.equals(x.userId) && Objects.equals(x.id, r.str("address_id")))
                .findFirst().orElseThrow(() -> new StubServer.Fail("请选择收货地址"));

        State.AfterSale a = new State.AfterSale();
        a.id = st.nextId("aftersale");
        a.userId = u.id;
        a.orderId = o.id;
        a.orderProductId = p.id;
        a.type = type;
        a.reasonId = reason;
        a.quantity = quantity;
        a.description = r.str("description", "");
        a.images = r.list("images");
        a.addressId = ad.id;
        a.name = ad.name;
        a.telephone = ad.telephone;
        a.address = ad.address + ad.detail;
        a.created = State.now();
        st.afterSales.add(a);
        p.aftersaleFlag = "1";
        st.addMessage(u.id, "2", "您的" + TYPES.get(type) + "申请已提交，订单号" + o.orderCode);
        return null;
    }

    static Object info(Req r) {
        State st = r.state;
        State.User u = Account.user(r);
        State.AfterSale a = st.afterSales.stream()
                .filter(x -> u.id.equals(x.userId) && Objects.equals(x.id, r.str("aftersale_id")))
                .findFirst().orElseThrow(() -> new StubServer.Fail("售后单不存在"));
        State.Order o = order(st, a.orderId);
        String reason = st.aftersaleReasons.stream().filter(x -> x.id.equals(a.reasonId)).map(x -> x.name)
                .findFirst().orElse("");
        Map<String, Object> afterSale = obj("id", a.id, "status_name", STATUS.get(a.status), "aftersale_status", a.status,
                "aftersale_type_name", TYPES.get(a.type), "aftersale_reason_name", reason,
                "quantity", String.valueOf(a.quantity), "description", a.description, "order_code", o.orderCode,
                "created", a.created);
        return obj("address", obj("address", a.address, "user_name", a.name, "telephone", a.telephone),
                "after_sale", afterSale, "order_product", product(r, o, item(o, a.orderProductId)));
    }

    /** Paid and not closed. */
    private static boolean paid(State.Order o) {
        return !o.deleted && !"1".equals(o.status) && !"88".equals(o.status);
    }

    /** The caller's paid order holding the order product, or a business error. */
    private static State.Order paidOrderOf(State st, State.User u, String orderProductId) {
        return st.orders.stream()
                .filter(o -> u.id.equals(o.userId) && paid(o) && o.products.stream().anyMatch(p -> p.id.equals(orderProductId)))
                .findFirst().orElseThrow(() -> new StubServer.Fail("订单商品不存在"));
    }

    static State.Order order(State st, String id) {
        return st.orders.stream().filter(o -> o.id.equals(id)).findFirst().orElseThrow();
    }

    static State.OrderProduct item(State.Order o, String id) {
        return o.products.stream().filter(p -> p.id.equals(id)).findFirst().orElseThrow();
    }

    /** An order product as the app reads it (order_product of aftersale_show/_info and product_source). */
    static Map<String, Object> product(Req r, State.Order o, State.OrderProduct p) {
        return obj("id", p.id, "order_id", o.id, "product_id", p.productId, "name", p.name, "image", r.url(p.image),
                "option_union_name", p.optionName, "price", money(p.price), "quantity", String.valueOf(p.quantity),
                "total", money(p.price.multiply(BigDecimal.valueOf(p.quantity))), "created", o.created);
    }
}
