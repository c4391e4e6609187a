// Replacement for the shop's backend, used in tests/runs: account domain (log-in, register, SMS codes, profile).
package stubserver;

import static stubserver.State.money;
import static stubserver.StubServer.obj;

import java.math.BigDecimal;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/** Users, their session tokens (one live token per user), the SMS stand-in and the profile. */
final class Account {

    private static final String PHONE = "^1\\d{10}$";
    private static final String EMAIL = "^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$";

    private Account() { }

    static void register(StubServer s) {
        s.route("customer/getidentifying", Account::sendCode);
        s.route("customer/login", Account::login);
        s.route("customer/register", Account::register);
        s.route("customer/forget_password", Account::forgetPassword);
        s.route("customer/check_token", r -> obj("effect", r.state.tokens.containsKey(r.str("now_user_token", "")) ? "1" : "0"));
        s.route("customer/my_page", r -> profile(r, user(r)));
        s.route("customer/user_info", r -> profile(r, user(r)));
        s.route("customer/update_user", Account::updateUser);
        s.route("customer/binding_telephone", Account::bindTelephone);
        s.route("customer/binding_email", Account::bindEmail);
        s.route("customer/take_redpackage", Account::takeRedPacket);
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

    /** SMS stand-in: the code is kept in State.sms, never sent. */
    static Object sendCode(Req r) {
        String tel = r.str("telephone", "");
        if (!tel.matches(PHONE)) throw new StubServer.Fail("请输入正确的手机号");
        State.Sms sms = new State.Sms();
        sms.telephone = tel;
        sms.code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
        sms.position = r.str("position", "");
        String sessionId = r.state.nextId("sms");
        r.state.sms.put(sessionId, sms);
        return obj("session_id", sessionId);
    }

    /** Checks the code sent for session_id to tel and uses it up. */
    private static void useCode(Req r, String tel) {
        State.Sms sms = r.state.sms.get(r.str("session_id", ""));
        if (sms == null || !sms.telephone.equals(tel) || !sms.code.equals(r.str("code", ""))) {
            throw new StubServer.Fail("验证码错误");
        }
        r.state.sms.remove(r.str("session_id", ""));
    }

    private static State.User byPhone(State st, String tel) {
        return st.users.stream().filter(u -> !tel.isEmpty() && tel.equals(u.telephone)).findFirst().orElse(null);
    }

    private static State.User byEmail(State st, String email) {
        return st.users.stream().filter(u -> !email.isEmpty() && email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    /** login_type "1": phone or e-mail + password; "2": phone + SMS code. */
    static Object login(Req r) {
        String name = r.str("user_name", "");
        State.User u;
        if ("1".equals(r.str("login_type"))) {
            u = name.contains("@") ? byEmail(r.state, name) : byPhone(r.state, name);
            if (u == null || !u.password.equals(r.str("password", ""))) throw new StubServer.Fail("账号或密码错误");
        } else if ("2".equals(r.str("login_type"))) {
            u = byPhone(r.state, name);
            if (u == null) throw new StubServer.Fail("账号不存在");
            useCode(r, name);
        } else {
            throw new StubServer.Fail("暂不支持微信登录");
        }
        return obj("id", u.id, "user_token", login(r.state, u));
    }

    /** type "1": phone + SMS code; "2": e-mail. An invite code, when given, names the inviter. */
    static Object register(Req r) {
        State st = r.state;
        String type = r.str("type", "");
        String tel = r.str("telephone", "");
        String email = r.str("email", "");
        String password = r.str("password", "");
        if ("1".equals(type)) {
            if (!tel.matches(PHONE)) throw new StubServer.Fail("请输入正确的手机号");
            if (byPhone(st, tel) != null) throw new StubServer.Fail("该手机号已注册");
        } else if ("2".equals(type)) {
            if (!email.matches(EMAIL)) throw new StubServer.Fail("请输入正确的邮箱");
            if (byEmail(st, email) != null) throw new StubServer.Fail("该邮箱已注册");
        } else {
            throw new StubServer.Fail("暂不支持微信注册");
        }
        if (password.length() < 6) throw new StubServer.Fail("密码至少6位");
        String invite = r.str("invite_code", "");
        State.User inviter = st.users.stream().filter(x -> invite.equalsIgnoreCase(x.inviteCode)).findFirst().orElse(null);
        if (!invite.isEmpty() && inviter == null) throw new StubServer.Fail("邀请码不存在");
        if ("1".equals(type)) useCode(r, tel);

        State.User u = new State.User();
        u.id = st.nextId("user");
        u.telephone = "1".equals(type) ? tel : "";
        u.email = "2".equals(type) ? email : "";
        u.password = password;
        u.name = "1".equals(type) ? "用户" + tel.substring(7) : email.substring(0, email.indexOf('@'));
        u.inviteCode = "U" + u.id;
        u.inviterId = inviter == null ? "" : inviter.id;
        u.created = State.now();
        st.users.add(u);
        st.addMessage(u.id, "1", "注册成功，欢迎来到必需商城");
        return new StubServer.Ok("注册成功", obj("id", u.id, "user_token", login(st, u)));
    }

    /**
     * Stage 1 (no password): type "1" checks the phone's SMS code, type "2" the e-mail (stand-in: no mail is sent).
     * Stage 2 (password): sets the new password of the account that passed stage 1.
     */
    static Object forgetPassword(Req r) {
        State st = r.state;
        boolean phone = "1".equals(r.str("type"));
        String tel = r.str("telephone", "");
        String email = r.str("email", "");
        String key = phone ? "sms:" + r.str("session_id", "") : "mail:" + email.toLowerCase();
        String password = r.str("password", "");
        if (password.isEmpty()) {
            State.User u = phone ? byPhone(st, tel) : byEmail(st, email);
            if (u == null) throw new StubServer.Fail(phone ? "该手机号未注册" : "该邮箱未注册");
            if (phone) useCode(r, tel);
            st.resetPasses.put(key, u.id);
            return new StubServer.Ok("验证通过", null);
        }
        State.User u = st.user(st.resetPasses.get(key));
        if (u == null || !(phone ? tel.equals(u.telephone) : email.equalsIgnoreCase(u.email))) {
            throw new StubServer.Fail("请先完成验证");
        }
        if (password.length() < 6) throw new StubServer.Fail("密码至少6位");
        u.password = password;
        st.resetPasses.remove(key);
        return new StubServer.Ok("密码重置成功", null);
    }

    /** MineDto.Data: the profile with the wallet totals. */
    static Object profile(Req r, State.User u) {
        long coupons = r.state.customerCoupons.stream().filter(c -> u.id.equals(c.userId) && "0".equals(c.used)).count();
        return obj("id", u.id, "name", u.name, "image", r.url(u.image), "sex", u.sex, "birthday", u.birthday,
                "telephone", u.telephone, "email", u.email, "invite_code", u.inviteCode,
                "amount", money(u.balance), "red_package", money(u.redPacket), "short_points", String.valueOf(u.points),
                "coupon_count", (int) coupons, "had_take_red", u.hadTakeRed, "created", u.created);
    }

    static Object updateUser(Req r) {
        State.User u = user(r);
        String name = r.str("name", "");
        if (name.isEmpty()) throw new StubServer.Fail("请输入昵称");
        String birthday = r.str("birthday", "");
        if (!birthday.isEmpty() && !birthday.matches("^\\d{4}-\\d{2}-\\d{2}$")) throw new StubServer.Fail("生日格式不正确");
        String sex = r.str("sex", u.sex);
        if (!sex.equals("male") && !sex.equals("female")) throw new StubServer.Fail("性别不正确");
        u.name = name;
        u.sex = sex;
        u.birthday = birthday;
        u.image = r.str("image", u.image);
        return new StubServer.Ok("保存成功", null);
    }

    static Object bindTelephone(Req r) {
        State.User u = user(r);
        String tel = r.str("telephone", "");
        if (!tel.matches(PHONE)) throw new StubServer.Fail("请输入正确的手机号");
        State.User other = byPhone(r.state, tel);
        if (other != null && other != u) throw new StubServer.Fail("该手机号已被绑定");
        useCode(r, tel);
        u.telephone = tel;
        return new StubServer.Ok("绑定成功", null);
    }

    /** Stand-in: the address is bound at once, no confirmation mail is sent. */
    static Object bindEmail(Req r) {
        State.User u = user(r);
        String email = r.str("email", "");
        if (!email.matches(EMAIL)) throw new StubServer.Fail("请输入正确的邮箱");
        State.User other = byEmail(r.state, email);
        if (other != null && other != u) throw new StubServer.Fail("该邮箱已被绑定");
        u.email = email;
        return new StubServer.Ok("绑定成功", null);
    }

    /** The new-user red packet, once per user. */
    static Object takeRedPacket(Req r) {
        State.User u = user(r);
        if (!"0".equals(u.hadTakeRed)) throw new StubServer.Fail("已领取过新人红包");
        BigDecimal gift = r.state.newUserRedPacket;
        u.hadTakeRed = "1";
        u.redPacket = u.redPacket.add(gift);
        r.state.addLedger(u.id, "red_packet", gift, true, "新人红包");
        r.state.addMessage(u.id, "3", "您已领取新人红包" + money(gift) + "元");
        return new StubServer.Ok("领取成功", null);
    }
}
