// Replacement for the shop's backend, used in tests/runs: catalogue domain (home, categories, product lists, search, stores).
package stubserver;

import static stubserver.State.money;
import static stubserver.State.nz;
import static stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Home page, categories, product lists, hot search terms, stores by city, plus the app-version record.
 * Every answer is computed from the state.
 */
final class Catalogue {

    private Catalogue() { }

    static void register(StubServer s) {
        s.route("front/version", Catalogue::version);
        // the announced update: a few bytes standing in for the package
        s.route(s.state().appVersion.url, r -> new StubServer.Raw(200, "application/vnd.android.package-archive",
                ("necesstore " + r.state.appVersion.version).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        s.route("front/home", Catalogue::home);
        s.route("front/category", Catalogue::categories);
        s.route("front/product_list", Catalogue::productList);
        s.route("front/hot_search", Catalogue::hotSearch);
        s.route("front/city_store_list", Catalogue::cityStores);
    }

    /** VersionDto: {version:int, url}. */
    static Object version(Req r) {
        State.AppVersion v = r.state.appVersion;
        return obj("version", v.version, "url", r.url(v.url));
    }

    /** HomePageDto. user_token may be missing or empty: the home page is the same for guests and users. */
    static Object home(Req r) {
        State st = r.state;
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
                "category", categories(r),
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

    /** A store as HomePageDto.ShopInfo reads it; distance is "" (city_store_list fills it in from a fix). */
    static Map<String, Object> store(Req r, State.Store s) {
        return obj("id", s.id, "name", s.name, "code", s.code, "image", r.url(s.image), "contact", s.contact,
                "telephone", s.telephone, "latitude", s.latitude, "longitude", s.longitude, "detail", s.detail,
                "distance", "", "city_id", s.cityId, "city_name", s.cityName, "region_id", s.regionId,
                "region_name", s.regionName, "type", s.type, "admin_id", s.adminId, "status", s.status,
                "open_time", s.openTime, "created", nz(s.created), "modified", nz(s.created));
    }

    /** ClassifyDto: the top categories, each with its sub-categories. */
    static Object categories(Req r) {
        List<Object> out = new ArrayList<>();
        for (State.Category top : r.state.children("0")) {
            Map<String, Object> c = category(r, top);
            List<Object> subs = new ArrayList<>();
            for (State.Category sub : r.state.children(top.id)) subs.add(category(r, sub));
            c.put("category", subs);
            out.add(c);
        }
        return out;
    }

    /**
     * ProductListDto: products on sale matching every filter given (product_ids, key_word, category_id,
     * p_category_id, label_code, label_id), in the order asked for; limit 0 = all. A searched keyword
     * counts for hot_search.
     */
    static Object productList(Req r) {
        State st = r.state;
        List<State.Product> list = new ArrayList<>(st.productsOnSale());
        String ids = r.str("product_ids", null);
        if (ids != null) {
            List<String> wanted = Arrays.stream(ids.split(",")).map(String::trim).toList();
            list.removeIf(p -> !wanted.contains(p.id));
        }
        String keyword = r.str("key_word", null);
        if (keyword != null) {
            if (!r.has("order")) st.searchCounts.merge(keyword, 1, Integer::sum);   // re-sorting is no new search
            String k = keyword.toLowerCase();
            list.removeIf(p -> !p.name.toLowerCase().contains(k) && !nz(p.title).toLowerCase().contains(k));
        }
        String categoryId = r.str("category_id", null);
        if (categoryId != null) list.removeIf(p -> !categoryId.equals(p.categoryId));
        String parentId = r.str("p_category_id", null);
        if (parentId != null) list.removeIf(p -> !parentId.equals(st.topCategoryId(p)));
        String labelCode = r.str("label_code", null);
        if (labelCode != null) {
            State.Label l = st.labelByCode(labelCode);
            list.removeIf(p -> l == null || !p.labelIds.contains(l.id));
        }
        String labelId = r.str("label_id", null);
        if (labelId != null) list.removeIf(p -> !p.labelIds.contains(labelId));

        Comparator<State.Product> order = switch (r.str("order", "")) {
            case "sale_up" -> Comparator.comparingInt(p -> p.saleCnt);
            case "sale_down" -> Comparator.comparingInt((State.Product p) -> p.saleCnt).reversed();
            case "price_up" -> Comparator.comparing(p -> p.price);
            case "price_down" -> Comparator.comparing((State.Product p) -> p.price).reversed();
            case "new_up" -> Comparator.comparing(p -> nz(p.created));
            case "new_down" -> Comparator.comparing((State.Product p) -> nz(p.created)).reversed();
            default -> null;
        };
        if (order != null) list.sort(order);   // stable: ties keep the shop's sort

        int limit = r.integer("limit", 0);
        int page = Math.max(1, r.integer("page", 1));
        if (limit > 0) list = list.subList(Math.min(list.size(), (page - 1) * limit), Math.min(list.size(), page * limit));
        List<Object> products = new ArrayList<>();
        for (State.Product p : list) products.add(productCell(r, p));

        List<Object> banners = new ArrayList<>();
        for (State.CategoryBanner b : st.categoryBanners) {
            if (parentId == null || !parentId.equals(b.categoryId) || !"1".equals(b.showFlag)) continue;
            banners.add(obj("id", b.id, "category_id", b.categoryId, "image", r.url(b.image), "type", b.type,
                    "content", b.content, "product_ids", String.join(",", b.productIds), "show_flag", b.showFlag,
                    "created", "", "modified", ""));
        }
        return obj("products", products, "category_banner", banners);
    }

    /** SearchDto: the most searched keywords, most first. */
    static Object hotSearch(Req r) {
        return r.state.searchCounts.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .limit(8).map(Map.Entry::getKey).toList();
    }

    /** LocationDto: the open stores grouped by city, nearest first when latitude/longitude are given. */
    static Object cityStores(Req r) {
        Double lat = coordinate(r.str("latitude", null));
        Double lng = coordinate(r.str("longitude", null));
        Map<String, List<State.Store>> byCity = new LinkedHashMap<>();
        for (State.Store s : r.state.stores) {
            if ("1".equals(s.status)) byCity.computeIfAbsent(s.cityId, k -> new ArrayList<>()).add(s);
        }
        List<Object> cities = new ArrayList<>();
        for (List<State.Store> stores : byCity.values()) {
            stores.sort(Comparator.comparingDouble(s -> metres(lat, lng, s)));
            List<Object> shops = new ArrayList<>();
            for (State.Store s : stores) {
                double m = metres(lat, lng, s);
                Map<String, Object> shop = store(r, s);
                shop.put("distance", m < 0 ? "" : m < 1000 ? Math.round(m) + "m" : String.format(Locale.ROOT, "%.1fkm", m / 1000));
                shops.add(shop);
            }
            State.Store first = stores.get(0);
            cities.add(obj("id", first.cityId, "parent_id", first.regionId, "level", "2", "name", first.cityName,
                    "zone_code", "", "created", "", "modified", "", "shops", shops));
        }
        return cities;
    }

    /** Metres from the given point to the store, -1 when either has no coordinates. */
    static double metres(Double lat, Double lng, State.Store s) {
        Double la = coordinate(s.latitude), lo = coordinate(s.longitude);
        return lat == null || lng == null || la == null || lo == null ? -1 : distance(lat, lng, la, lo);
    }

    static Double coordinate(String s) {
        try {
            return s == null || s.isBlank() ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
