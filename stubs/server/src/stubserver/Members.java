// Replacement for the shop's backend, used in tests/runs: members domain (invitations, fans and their orders, store achievements).
package stubserver;

import static stubserver.State.money;
import static stubserver.StubServer.obj;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/** The users who registered with my invite code, their paid orders, and the stores' sums of paid orders. */
final class Members {

    private Members() { }

    static void register(StubServer s) {
        s.route("customer/invite_recommend", Members::invite);
        s.route("customer/my_fans", Members::fans);
        s.route("customer/my_fans_order_list", Members::fanOrders);
        s.route("customer/performance_show", Members::performanceShow);
        s.route("customer/performance_query", Members::performanceQuery);
    }

    /** Paid = past payment and not closed; such an order counts from its pay time. */
    static boolean paid(State.Order o) {
        return !"1".equals(o.status) && !"88".equals(o.status);
    }

    static String day(State.Order o) {
        String t = o.payTime == null || o.payTime.isEmpty() ? o.created : o.payTime;
        return t == null || t.length() < 10 ? "" : t.substring(0, 10);
    }

    static List<State.Order> paidOrders(State st, java.util.function.Predicate<State.Order> which) {
        return st.orders.stream().filter(o -> paid(o) && which.test(o)).toList();
    }

    static BigDecimal sum(List<State.Order> orders) {
        return orders.stream().map(o -> o.total).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** InviteShareDto. */
    static Object invite(Req r) {
        State.User u = Account.user(r);
        return obj("invite_code", u.inviteCode, "sign_up_gift", r.state.signUpGift);
    }

    /** MemberDto: counts over all my fans; the list filtered by name / telephone (the app sends no dates). */
    static Object fans(Req r) {
        State st = r.state;
        State.User me = Account.user(r);
        String name = r.str("name", "");
        String tel = r.str("telephone", "");
        String today = LocalDate.now().toString();
        List<State.User> all = st.users.stream().filter(u -> me.id.equals(u.inviterId)).toList();
        List<Object> list = new ArrayList<>();
        for (State.User u : all) {
            if (!u.name.contains(name) || !u.telephone.contains(tel)) continue;
            long fans = st.users.stream().filter(f -> u.id.equals(f.inviterId)).count();
            list.add(obj("id", u.id, "name", u.name, "user_token", fanKey(st, u), "points", String.valueOf(u.points),
                    "red_package", money(u.redPacket), "amount", money(sum(paidOrders(st, o -> u.id.equals(o.userId)))),
                    "created", u.created, "invite_count", String.valueOf(fans)));
        }
        return obj("invite_count", String.valueOf(all.size()),
                "today_invite_count", String.valueOf(all.stream().filter(u -> u.created.startsWith(today)).count()),
                "invite_list", list);
    }

    /** A fan's key: opaque, stable, never the fan's session token. */
    static String fanKey(State st, State.User fan) {
        for (Map.Entry<String, String> e : st.fanKeys.entrySet()) {
            if (e.getValue().equals(fan.id)) return e.getKey();
        }
        String key = "fan" + UUID.randomUUID().toString().replace("-", "");
        st.fanKeys.put(key, fan.id);
        return key;
    }

    /** FansOrderDto: the fan's paid orders of the month ("yyyy-MM", "" = all), newest first; only for the fan's inviter. */
    static Object fanOrders(Req r) {
        State st = r.state;
        State.User me = st.user(st.tokens.get(r.str("my_user_token", "")));
        if (me == null) throw new StubServer.Fail(401, "请先登录");
        State.User fan = st.user(st.fanKeys.get(r.str("user_token", "")));
        if (fan == null || !me.id.equals(fan.inviterId)) throw new StubServer.Fail("该会员不是您邀请的用户");
        String month = r.str("month", "");
        List<Object> list = new ArrayList<>();
        paidOrders(st, o -> fan.id.equals(o.userId) && day(o).startsWith(month)).stream()
                .sorted(Comparator.comparing(Members::day).thenComparing(o -> State.num(o.id)).reversed())
                .forEach(o -> {
                    List<Object> products = new ArrayList<>();
                    for (State.OrderProduct p : o.products) {
                        products.add(obj("id", p.id, "order_id", o.id, "product_id", p.productId, "name", p.name,
                                "image", r.url(p.image), "price", money(p.price), "quantity", String.valueOf(p.quantity)));
                    }
                    list.add(obj("order_code", o.orderCode, "price", money(o.total), "created", o.created,
                            "order_products", products));
                });
        return obj("order_list", list);
    }

    /** The four sums of a store's paid orders: yesterday, this month, last month, this year. */
    static Map<String, Object> sale(State st, String storeId) {
        LocalDate now = LocalDate.now();
        String yesterday = now.minusDays(1).toString();
        String month = now.toString().substring(0, 7);
        String lastMonth = now.minusMonths(1).toString().substring(0, 7);
        String year = now.toString().substring(0, 4);
        return obj("year_total", money(sum(paidOrders(st, o -> storeId.equals(o.storeId) && day(o).startsWith(year)))),
                "now_month_total", money(sum(paidOrders(st, o -> storeId.equals(o.storeId) && day(o).startsWith(month)))),
                "last_month_total", money(sum(paidOrders(st, o -> storeId.equals(o.storeId) && day(o).startsWith(lastMonth)))),
                "yes_total", money(sum(paidOrders(st, o -> storeId.equals(o.storeId) && day(o).equals(yesterday)))));
    }

    /** AchieveDto: the Region > City > Store tree of all stores; the rows, order count and total of the picked ones. */
    static Object performanceShow(Req r) {
        State st = r.state;
        String region = r.str("region_id", "");
        String city = r.str("city_id", "");
        String store = r.str("store_id", "");
        Map<String, Map<String, Object>> regions = new LinkedHashMap<>();
        Map<String, Map<String, Object>> cities = new LinkedHashMap<>();
        for (State.Store s : st.stores) {
            Map<String, Object> reg = regions.computeIfAbsent(s.regionId, id -> obj(
                    "Region", obj("id", id, "parent_id", "0", "name", s.regionName, "level", "1"), "City", new ArrayList<>()));
            Map<String, Object> c = cities.computeIfAbsent(s.cityId, id -> {
                Map<String, Object> n = obj("id", id, "parent_id", s.regionId, "name", s.cityName, "level", "2",
                        "Store", new ArrayList<>());
                cast(reg.get("City")).add(n);
                return n;
            });
            cast(c.get("Store")).add(obj("id", s.id, "region_id", s.regionId, "city_id", s.cityId, "code", s.code,
                    "name", s.name));
        }
        List<State.Store> picked = st.stores.stream().filter(s -> (region.isEmpty() || region.equals(s.regionId))
                && (city.isEmpty() || city.equals(s.cityId)) && (store.isEmpty() || store.equals(s.id))).toList();
        List<Object> rows = new ArrayList<>();
        for (State.Store s : picked) {
            rows.add(obj("id", s.id, "name", s.name, "code", s.code, "region_name", s.regionName,
                    "city_name", s.cityName, "sale", sale(st, s.id)));
        }
        List<State.Order> orders = paidOrders(st, o -> picked.stream().anyMatch(s -> Objects.equals(s.id, o.storeId)));
        return obj("total", money(sum(orders)), "number", String.valueOf(orders.size()), "store", rows,
                "tree", new ArrayList<>(regions.values()));
    }

    /** AchieveSearchResultDto: one store's sums and order count. */
    static Object performanceQuery(Req r) {
        State.Store s = r.state.store(r.str("store_id", ""));
        if (s == null) throw new StubServer.Fail("门店不存在");
        Map<String, Object> out = obj("title", s.name);
        out.putAll(sale(r.state, s.id));
        out.put("number", String.valueOf(paidOrders(r.state, o -> s.id.equals(o.storeId)).size()));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> cast(Object list) {
        return (List<Object>) list;
    }
}
