// Replacement for the shop's backend, used in tests/runs: account domain (users, tokens, SMS codes).
package stubserver;

import java.util.UUID;

/** Users, their session tokens (one live token per user) and the SMS stand-in. */
final class Account {

    private Account() { }

    static void register(StubServer s) {
    }

    /** The user of the request's user_token, or a 401 business error. */
    static State.User user(Req r) {
        State.User u = r.state.user(r.state.tokens.get(r.token()));
        if (u == null) throw new StubServer.Fail(401, "请先登录");
        return u;
    }

    /** Starts a new session for the user: a fresh token replaces the user's older one. */
    static String login(State st, State.User u) {
        st.tokens.values().removeIf(u.id::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, u.id);
        return token;
    }
}
