// Replacement for the shop's backend, used in tests/runs: product traceability (product/product_source).
package stubserver;

import static stubserver.State.money;
import static stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A product code is the bar code of a sold order product: its product, where it came from, where it was bought and its delivery. */
final class Traces {

    private Traces() { }

    static void register(StubServer s) {
        s.route("product/product_source", Traces::source);
    }

    static Object source(Req r) {
        State st = r.state;
        String code = r.str("product_code", "");
        for (State.Order o : st.orders) {
            for (State.OrderProduct p : o.products) {
                State.Product product = st.product(p.productId);
                if (code.isEmpty() || !code.equals(p.barCode) || product == null) continue;
                State.Category c = st.category(product.categoryId);
                State.Category top = c == null ? null : st.category(c.parentId);
                State.TraceSource from = st.traceSources.stream().filter(x -> code.equals(x.barCode)).findFirst()
                        .orElseGet(State.TraceSource::new);
                State.Store store = st.store(o.storeId);
                Map<String, Object> item = AfterSales.product(r, o, p);
                item.putAll(obj("factory", from.factory, "production_date", from.productionDate, "producer", from.producer,
                        "store_name", store == null ? "" : store.name, "staff_name", store == null ? "" : store.contact));
                List<Object> events = new ArrayList<>();
                for (int i = o.traces.size() - 1; i >= 0; i--) {
                    events.add(obj("time", o.traces.get(i).time, "status", o.traces.get(i).status));
                }
                return obj("product", obj("id", product.id, "name", product.name, "image", r.url(product.image),
                                "price", money(product.price), "created", product.created,
                                "category_name", c == null ? "" : c.name, "p_category_name", top == null ? "" : top.name),
                        "order_product", item,
                        "order_shipping", obj("expName", o.shippingCompany, "number", o.shippingNo, "list", events),
                        "store_product", List.of());
            }
        }
        throw new StubServer.Fail("未查询到溯源信息");
    }
}
