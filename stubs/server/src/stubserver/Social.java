// Replacement for the shop's backend, used in tests/runs: social feed domain (reviews shown as posts, replies, likes).
package stubserver;

import static stubserver.State.nz;
import static stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** The social feed: recent evaluations of all users, one post with its replies, replying and liking. */
final class Social {

    private static final int PAGE_SIZE = 10;

    private Social() { }

    static void register(StubServer s) {
        s.route("order/social_contact", Social::feed);
        s.route("order/product_evaluate_info", Social::info);
        s.route("order/product_evaluate_reply", Social::reply);
        s.route("order/product_evaluate_zan", Social::zan);
    }

    /** SocialDto: a page of evaluations, newest first, and the social adverts. */
    static Object feed(Req r) {
        State st = r.state;
        int page = Math.max(1, r.integer("page", 1));
        List<Object> posts = new ArrayList<>();
        st.evaluations.stream()
                .sorted(Comparator.comparing((State.Evaluation e) -> nz(e.created)).thenComparing(e -> State.num(e.id)).reversed())
                .skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                .forEach(e -> {
                    State.Product p = st.product(e.productId);
                    State.User u = st.user(e.userId);
                    posts.add(obj("product_evaluate_id", e.id, "product_id", e.productId,
                            "product_name", p == null ? "" : p.name, "product_image", p == null ? "" : r.url(p.image),
                            "customer_name", u == null ? "" : u.name, "customer_image", u == null ? "" : r.url(u.image),
                            "zan_cnt", String.valueOf(e.zan.size())));
                });
        return obj("evaluate", posts, "advert", Catalogue.adverts(r, "social"));
    }

    /** SocialDetailDto: the post's images (its own, else the product's), the evaluation and its replies. */
    static Object info(Req r) {
        State st = r.state;
        State.Evaluation e = evaluation(r);
        State.Product p = st.product(e.productId);
        List<String> images = new ArrayList<>(e.images);
        if (images.isEmpty() && p != null && !nz(p.image).isEmpty()) images.add(p.image);
        List<Object> imageRows = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            imageRows.add(obj("id", String.valueOf(i + 1), "product_id", e.productId, "image", r.url(images.get(i)),
                    "sort", String.valueOf(i + 1), "created", nz(e.created), "modified", nz(e.created)));
        }
        List<Object> replies = new ArrayList<>();
        for (int i = 0; i < e.replies.size(); i++) {
            State.Reply reply = e.replies.get(i);
            Map<String, Object> row = obj("id", String.valueOf(i + 1), "product_evaluate_id", e.id,
                    "customer_id", reply.userId, "admin_id", "", "content", reply.content,
                    "created", nz(reply.created), "modified", nz(reply.created));
            row.putAll(customer(r, reply.userId));
            replies.add(row);
        }
        Map<String, Object> evaluate = obj("id", e.id, "customer_id", e.userId, "product_id", e.productId,
                "order_id", nz(e.orderId), "star", String.valueOf(e.star), "content", e.content,
                "zan_cnt", String.valueOf(e.zan.size()), "created", nz(e.created), "modified", nz(e.created));
        evaluate.putAll(customer(r, e.userId));
        return obj("product_image", imageRows, "evaluate", evaluate, "evaluate_reply", replies);
    }

    /** Appends the logged-in user's reply to the post. */
    static Object reply(Req r) {
        State.User u = Account.user(r);
        State.Evaluation e = evaluation(r);
        String content = r.str("content", "");
        if (content.isEmpty()) throw new StubServer.Fail("请输入回复内容");
        State.Reply reply = new State.Reply();
        reply.userId = u.id;
        reply.content = content;
        reply.created = State.now();
        e.replies.add(reply);
        return new StubServer.Ok("回复成功", obj("content", content, "product_evaluate_id", e.id, "customer_id", u.id));
    }

    /** The logged-in user likes the post, once. */
    static Object zan(Req r) {
        State.User u = Account.user(r);
        State.Evaluation e = evaluation(r);
        if (!e.zan.add(u.id)) throw new StubServer.Fail("您已经点过赞了");
        return new StubServer.Ok("点赞成功", obj("product_evaluate_id", e.id, "customer_id", u.id,
                "zan_cnt", String.valueOf(e.zan.size())));
    }

    private static State.Evaluation evaluation(Req r) {
        String id = r.str("product_evaluate_id", "");
        return r.state.evaluations.stream().filter(x -> Objects.equals(x.id, id)).findFirst()
                .orElseThrow(() -> new StubServer.Fail(404, "评价不存在"));
    }

    private static Map<String, Object> customer(Req r, String userId) {
        State.User u = r.state.user(userId);
        return obj("customer_name", u == null ? "" : u.name, "customer_image", u == null ? "" : r.url(u.image));
    }
}
