// Replacement for the shop's backend, used in tests/runs: messages domain (customer/message, customer/message_del).
package stubserver;

import static stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The messages other domains generate (State.addMessage): listed by kind, cleared all at once. */
final class Messages {

    static final int PAGE_SIZE = 20;

    private Messages() { }

    static void register(StubServer s) {
        s.route("customer/message", Messages::list);
        s.route("customer/message_del", Messages::clear);
    }

    static String typeName(String kind) {
        switch (kind) {
            case "1": return "系统消息";
            case "2": return "商城消息";
            default: return "资金消息";
        }
    }

    /** ManageMessageDto: type 0 = all, 1 system, 2 shopping, 3 money; newest first, pages of 20. */
    static Object list(Req r) {
        State.User u = Account.user(r);
        String type = r.str("type", "0");
        int page = Math.max(1, r.integer("page", 1));
        List<State.Message> mine = r.state.messages.stream()
                .filter(m -> u.id.equals(m.userId) && ("0".equals(type) || type.equals(m.kind)))
                .sorted(Comparator.comparing((State.Message m) -> m.created)
                        .thenComparing(m -> State.num(m.id)).reversed())
                .skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).toList();
        List<Object> out = new ArrayList<>();
        for (State.Message m : mine) {
            out.add(obj("id", m.id, "customer_id", m.userId, "type_name", typeName(m.kind),
                    "content", m.content, "created", m.created, "modified", m.created));
        }
        return out;
    }

    /** Deletes every message of the caller (the app sends no type). */
    static Object clear(Req r) {
        State.User u = Account.user(r);
        r.state.messages.removeIf(m -> u.id.equals(m.userId));
        return new StubServer.Ok("消息已清空", null);
    }
}
