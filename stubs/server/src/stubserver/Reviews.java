// Replacement for the shop's backend, used in tests/runs: reviews domain (write, list and delete my reviews).
package stubserver;

import static stubserver.State.money;
import static stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Reviews of the products of received orders (status 5); an order whose products are all reviewed becomes 6. */
final class Reviews {

    private Reviews() { }

    static void register(StubServer s) {
        s.route("customer/save_evaluate", Reviews::save);
        s.route("customer/my_evaluate", Reviews::mine);
        s.route("customer/del_evaluate", Reviews::delete);
    }

    static Object save(Req r) {
        State st = r.state;
        State.User u = Account.user(r);
        State.Order o = st.orders.stream()
                .filter(x -> u.id.equals(x.userId) && !x.deleted && Objects.equals(x.id, r.str("order_id")))
                .findFirst().orElseThrow(() -> new StubServer.Fail("订单不存在"));
        if (!"5".equals(o.status)) throw new StubServer.Fail("该订单暂不能评价");
        State.OrderProduct item = o.products.stream().filter(p -> Objects.equals(p.productId, r.str("product_id")))
                .findFirst().orElseThrow(() -> new StubServer.Fail("订单中没有该商品"));
        if ("1".equals(item.evaluateFlag)) throw new StubServer.Fail("该商品已评价");
        int star = r.integer("star", 0);
        if (star < 1 || star > 5) throw new StubServer.Fail("请选择评分");
        String content = r.str("content", "");
        if (content.isEmpty()) throw new StubServer.Fail("请填写评价内容");

        State.Evaluation e = new State.Evaluation();
        e.id = st.nextId("evaluation");
        e.userId = u.id;
        e.orderId = o.id;
        e.productId = item.productId;
        e.star = star;
        e.content = content;
        e.images = r.list("images");
        e.created = State.now();
        st.evaluations.add(e);
        item.evaluateFlag = "1";
        if (o.products.stream().allMatch(p -> "1".equals(p.evaluateFlag))) o.status = "6";
        return null;
    }

    /** type "0": the products still to review; "1": my reviews, newest first. */
    static Object mine(Req r) {
        State st = r.state;
        State.User u = Account.user(r);
        List<Object> rows = new ArrayList<>();
        if ("1".equals(r.str("type", "0"))) {
            for (int i = st.evaluations.size() - 1; i >= 0; i--) {
                State.Evaluation e = st.evaluations.get(i);
                if (!u.id.equals(e.userId)) continue;
                State.OrderProduct item = item(st, e.orderId, e.productId);
                rows.add(obj("product_evaluate_id", e.id, "order_id", e.orderId, "product_id", e.productId,
                        "image", r.url(item.image), "name", item.name, "price", money(item.price),
                        "created", e.created, "content", e.content, "star", String.valueOf(e.star),
                        "user_name", u.name, "user_image", r.url(u.image),
                        "evaluate_image", e.images.stream().map(r::url).toList()));
            }
            return rows;
        }
        for (State.Order o : st.orders) {
            if (!u.id.equals(o.userId) || o.deleted || !"5".equals(o.status)) continue;
            for (State.OrderProduct p : o.products) {
                if ("1".equals(p.evaluateFlag)) continue;
                rows.add(obj("order_id", o.id, "product_id", p.productId, "image", r.url(p.image), "name", p.name,
                        "price", money(p.price), "quantity", String.valueOf(p.quantity),
                        "option_union_name", p.optionName, "created", o.created));
            }
        }
        return rows;
    }

    static Object delete(Req r) {
        State.User u = Account.user(r);
        String id = r.str("product_evaluate_id", "");
        if (!r.state.evaluations.removeIf(e -> e.id.equals(id) && u.id.equals(e.userId))) {
            throw new StubServer.Fail("评价不存在");
        }
        return null;
    }

    /** The reviewed order product (its name, image and price as bought). */
    private static State.OrderProduct item(State st, String orderId, String productId) {
        for (State.Order o : st.orders) {
            if (!o.id.equals(orderId)) continue;
            for (State.OrderProduct p : o.products) if (p.productId.equals(productId)) return p;
        }
        return new State.OrderProduct();
    }
}
