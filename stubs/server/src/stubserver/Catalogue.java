// Replacement for the shop's backend, used in tests/runs: catalogue domain (front/home, front/version).
package stubserver;

import static stubserver.State.money;
import static stubserver.State.nz;
import static stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Home page, categories, product lists, plus the app-version record. Every answer is computed from the state. */
final class Catalogue {

    private Catalogue() { }

    static void register(StubServer s) {
        s.route("front/version", Catalogue::version);
        s.route("front/home", Catalogue::home);
    }

    /** VersionDto: {version:int, url}. */
    static Object version(Req r) {
        State.AppVersion v = r.state.appVersion;
        return obj("version", v.version, "url", r.url(v.url));
    }

    /** HomePageDto. user_token may be missing or empty: the home page is the same for guests and users. */
    static Object home(Req r) {
        State st = r.state;
        List<Object> categories = new ArrayList<>();
        for (State.Category top : st.children("0")) {
            Map<String, Object> c = category(r, top);
            List<Object> subs = new ArrayList<>();
            for (State.Category sub : st.children(top.id)) subs.add(category(r, sub));
            c.put("category", subs);
            categories.add(c);
        }

        List<State.Product> onSale = st.productsOnSale();
        List<Object> labels = new ArrayList<>();
        for (State.Label l : visibleLabels(st)) {
            List<Object> products = new ArrayList<>();
            for (State.Product p : onSale) if (p.labelIds.contains(l.id)) products.add(productCell(r, p));
            labels.add(obj("id", l.id, "name", l.name, "image", r.url(l.image), "code", l.code,
                    "show_flag", l.showFlag, "sort", String.valueOf(l.sort), "first_know", "0",
                    "created", "", "modified", "", "product", products));
        }

        List<Object> imageLabels = new ArrayList<>();
        int position = 0;
        for (State.ImageLabel il : st.imageLabels.stream().filter(x -> "1".equals(x.showFlag))
                .sorted(Comparator.comparingInt((State.ImageLabel x) -> x.sort).thenComparing(x -> State.num(x.id))).toList()) {
            // The app keys type "1" tiles by id (opened as p_category_id) and others by code (label_code).
            boolean cat = "1".equals(il.type);
            String name = il.name;
            if (name == null || name.isBlank()) {
                State.Category c = cat ? st.category(il.ref) : null;
                State.Label l = cat ? null : st.labelByCode(il.ref);
                name = c != null ? c.name : l != null ? l.name : "";
            }
            imageLabels.add(obj("id", cat ? il.ref : il.id, "name", name, "image", r.url(il.image),
                    "code", cat ? "" : il.ref, "show_flag", il.showFlag, "sort", String.valueOf(il.sort),
                    "first_know", "0", "created", "", "modified", "", "type", il.type,
                    // position picks one of three background colours in the app: 0..2 only.
                    "position", position++ % 3));
        }

        State.Store shop = st.currentStore();
        return obj("shop", shop == null ? null : store(r, shop),
                "category", categories,
                "labels", labels,
                "image_labels", imageLabels,
                "advert_top", adverts(r, "top"),
                "advert_middle", adverts(r, "middle"));
    }

    static List<State.Label> visibleLabels(State st) {
        return st.labels.stream().filter(l -> "1".equals(l.showFlag))
                .sorted(Comparator.comparingInt((State.Label l) -> l.sort).thenComparing(l -> State.num(l.id))).toList();
    }

    /** A category row as HomePageDto.Category / ClassifyDto read it (without children). */
    static Map<String, Object> category(Req r, State.Category c) {
        return obj("id", c.id, "parent_id", c.parentId, "image", r.url(c.image), "show_flag", c.showFlag,
                "sort", String.valueOf(c.sort), "level", String.valueOf(c.level()), "point_rate", c.pointRate,
                "created", nz(c.created), "modified", nz(c.created), "name", c.name);
    }

    /** A product card (HomePageDto.Product, ProductListDto products). */
    static Map<String, Object> productCell(Req r, State.Product p) {
        return obj("id", p.id, "name", p.name, "title", nz(p.title), "image", r.url(p.image),
                "price", money(p.price), "old_price", money(p.oldPrice), "sale_cnt", String.valueOf(p.saleCnt),
                "created", nz(p.created));
    }

    /** Visible adverts of one location; type "1" = web page (content), "2" = product list (product_ids). */
    static List<Object> adverts(Req r, String location) {
        List<Object> out = new ArrayList<>();
        r.state.adverts.stream().filter(a -> location.equals(a.location) && "1".equals(a.showFlag))
                .sorted(Comparator.comparingInt((State.Advert a) -> a.sort).thenComparing(a -> State.num(a.id)))
                .forEach(a -> out.add(obj("id", a.id, "location", a.location, "name", a.name, "image", r.url(a.image),
                        "type", a.type, "content", a.content, "product_ids", String.join(",", a.productIds),
                        "sort", String.valueOf(a.sort), "show_flag", a.showFlag, "created", "", "modified", "")));
        return out;
    }

    /** A store as HomePageDto.ShopInfo reads it; distance is "" (no location fix). */
    static Map<String, Object> store(Req r, State.Store s) {
        return obj("id", s.id, "name", s.name, "code", s.code, "image", r.url(s.image), "contact", s.contact,
                "telephone", s.telephone, "latitude", s.latitude, "longitude", s.longitude, "detail", s.detail,
                "distance", "", "city_id", s.cityId, "city_name", s.cityName, "region_id", s.regionId,
                "region_name", s.regionName, "type", s.type, "admin_id", s.adminId, "status", s.status,
                "open_time", s.openTime, "created", nz(s.created), "modified", nz(s.created));
    }
}
