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
import java.util.List;
import java.util.Map;
import java.util.Objects;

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

    public AppVersion appVersion = new AppVersion();
    public String currentStoreId = "";
    public List<Category> categories = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<Label> labels = new ArrayList<>();
    public List<ImageLabel> imageLabels = new ArrayList<>();
    public List<Advert> adverts = new ArrayList<>();
    public List<Store> stores = new ArrayList<>();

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

    // ---- formatting -----------------------------------------------------------------------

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
