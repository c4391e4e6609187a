// Replacement for the shop's backend, used in tests/runs: wallet domain (balance, recharge, payouts, pay password, pay code, points, red packets).
package stubserver;

import static stubserver.State.money;
import static stubserver.State.nz;
import static stubserver.StubServer.obj;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Ok;

/**
 * The user's three ledgers (State.Ledger kind "balance" | "points" | "red_packet") and what moves them here:
 * withdrawals and points transfers (the payout itself is a stand-in: only recorded), recharges (the Alipay/WeChat
 * stand-ins never pay, so they stay unpaid), and points credited when an order is confirmed.
 */
final class Wallet {

    static final String POINT_UNIT = "100积分=1元";
    static final String CASH_NOTE = "提现申请提交后1-3个工作日到账";
    private static final int PAGE = 20;

    private Wallet() { }

    static void register(StubServer s) {
        s.route("customer/my_amount", Wallet::myAmount);
        s.route("customer/my_amount_list", Wallet::myAmountList);
        s.route("customer/recharge_show", Wallet::rechargeShow);
        s.route("customer/recharge", Wallet::recharge);
        s.route("customer/my_point_turn_show", Wallet::turnShow);
        s.route("customer/my_point_turn_out", Wallet::turnOut);
        s.route("customer/alipay_info", Wallet::alipayInfo);
        s.route("customer/wxpay_info", Wallet::wxpayInfo);
        s.route("customer/wxpay_unbind", Wallet::wxpayUnbind);
        s.route("customer/pay_password", Wallet::payPassword);
        s.route("customer/payment_code", Wallet::paymentCode);
        s.route("customer/my_points", Wallet::myPoints);
        s.route("customer/my_points_list", Wallet::myPointsList);
        s.route("customer/my_redpackage", Wallet::myRedPackage);
        s.route("customer/my_redpackage_list", Wallet::myRedPackageList);
    }

    /** Credits the points of a confirmed order (4 -> 5): Σ product.points × quantity. Called by the orders domain. */
    static void creditOrderPoints(State st, State.Order o) {
        int points = orderPoints(st, o);
        State.User u = st.user(o.userId);
        if (points <= 0 || u == null) return;
        u.points += points;
        st.addLedger(u.id, "points", BigDecimal.valueOf(points), true, "订单确认收货").orderId = o.id;
    }

    static int orderPoints(State st, State.Order o) {
        int points = 0;
        for (State.OrderProduct op : o.products) {
            State.Product p = st.product(op.productId);
            if (p != null) points += p.points * op.quantity;
        }
        return points;
    }

    // ---- balance ----------------------------------------------------------------------------

    /** BalanceDto: {amount, amount_list}. */
    static Object myAmount(Req r) {
        State.User u = Account.user(r);
        return obj("amount", money(u.balance), "amount_list", rows(r.state, u, "balance", l -> true, 1));
    }

    /** BalanceDetailDto by type recharge | take_cash | tansfer (everything else: order payments, refunds...). */
    static Object myAmountList(Req r) {
        State.User u = Account.user(r);
        String type = r.str("type", "recharge");
        Predicate<State.Ledger> inTab = l -> type.equals("recharge".equals(l.type) || "take_cash".equals(l.type) ? l.type : "tansfer");
        return obj("amount_list", rows(r.state, u, "balance", inTab, r.integer("page", 1)));
    }

    static Object rechargeShow(Req r) {
        Account.user(r);
        return obj("payment", List.of(
                obj("pfn", "WeChatPay", "name", "微信支付", "icon", r.url("img/wxpay.png")),
                obj("pfn", "Alipay", "name", "支付宝", "icon", r.url("img/alipay.png"))));
    }

    /** Records an unpaid recharge and hands back the stand-in's pay string (7 fields for WeChat). */
    static Object recharge(Req r) {
        State.User u = Account.user(r);
        BigDecimal price = amount(r.str("price", ""));
        if (price == null) throw new Fail("请输入正确的充值金额");
        String pfn = r.str("payment_pfn", "");
        boolean wx = "WeChatPay".equalsIgnoreCase(pfn);
        if (!wx && !"Alipay".equalsIgnoreCase(pfn)) throw new Fail("请选择支付方式");
        State.Recharge rc = new State.Recharge();
        rc.id = r.state.nextId("recharge");
        rc.userId = u.id;
        rc.amount = price;
        rc.pfn = pfn;
        rc.created = State.now();
        r.state.recharges.add(rc);
        String plugin = wx
                ? "stubappid," + rc.id + "n,Sign=WXPay,stubpartner,recharge" + rc.id + "," + System.currentTimeMillis() / 1000 + ",stubsign"
                : "stub-alipay:recharge=" + rc.id + "&amount=" + money(price);
        return obj("plugin", plugin, "res", true);
    }

    // ---- withdrawal / points transfer and the payout accounts ---------------------------------

    /** CashOutShowDto: type "1" points (transfer out), "2" balance (withdraw). */
    static Object turnShow(Req r) {
        State.User u = Account.user(r);
        boolean points = "1".equals(r.str("type", "2"));
        return obj("amount", points ? String.valueOf(u.points) : money(u.balance),
                "point_unit", points ? POINT_UNIT : CASH_NOTE,
                "payment", List.of(
                        obj("icon", r.url("img/wxpay.png"), "name", "微信", "pfn", "WeChatPay", "binding_flag", !nz(u.wxOpenid).isEmpty()),
                        obj("icon", r.url("img/alipay.png"), "name", "支付宝", "pfn", "Alipay", "binding_flag", !nz(u.alipayIdentity).isEmpty())));
    }

    static Object turnOut(Req r) {
        State st = r.state;
        State.User u = Account.user(r);
        boolean points = "1".equals(r.str("type", "2"));
        String raw = r.str("amount", "");
        BigDecimal amount = amount(raw);
        if (amount == null || points && amount.stripTrailingZeros().scale() > 0) {
            throw new Fail(points ? "请输入正确的转出积分" : "请输入正确的提现金额");
        }
        if (amount.compareTo(points ? BigDecimal.valueOf(u.points) : u.balance) > 0) {
            throw new Fail(points ? "转出积分超出可用积分" : "提现金额超出可用余额");
        }
        String pfn = r.str("payment_pfn", "");
        boolean wx = "WeChatPay".equalsIgnoreCase(pfn);
        if (!wx && !"Alipay".equalsIgnoreCase(pfn)) throw new Fail("请选择提现方式");
        String to = wx ? "微信" : "支付宝";
        if (nz(wx ? u.wxOpenid : u.alipayIdentity).isEmpty()) throw new Fail("请先绑定" + to);
        checkPayPassword(u, r.str("pay_password", ""));
        // The payout to the bound account is a stand-in: it is recorded as done.
        if (points) {
            u.points -= amount.intValue();
            st.addLedger(u.id, "points", amount, false, "积分转出到" + to).type = "transfer_out";
            st.addMessage(u.id, "3", "您已转出" + amount.intValue() + "积分到" + to);
            return new Ok("转出成功", null);
        }
        u.balance = u.balance.subtract(amount);
        st.addLedger(u.id, "balance", amount, false, "提现到" + to).type = "take_cash";
        st.addMessage(u.id, "3", "您已提现" + money(amount) + "元到" + to);
        return new Ok("提现成功", null);
    }

    static Object alipayInfo(Req r) {
        State.User u = Account.user(r);
        String name = r.str("alipay_name", "");
        String identity = r.str("alipay_identity", "");
        if (name.isEmpty() || identity.isEmpty()) throw new Fail("请先完善支付信息");
        u.alipayName = name;
        u.alipayIdentity = identity;
        return new Ok("绑定成功", null);
    }

    /** The WeChat sign-in happens in the app (UMShare); this keeps the profile it gave. */
    static Object wxpayInfo(Req r) {
        State.User u = Account.user(r);
        String openid = r.str("wx_openid", "");
        if (openid.isEmpty()) throw new Fail("微信授权失败");
        u.wxName = r.str("wx_name", "");
        u.wxOpenid = openid;
        return new Ok("绑定成功", null);
    }

    /** type "1" unbinds WeChat, "2" Alipay; needs the SMS code sent to the user's phone. */
    static Object wxpayUnbind(Req r) {
        State.User u = Account.user(r);
        String type = r.str("type", "");
        if (!"1".equals(type) && !"2".equals(type)) throw new Fail("解绑类型错误");
        checkCode(r, u);
        if ("1".equals(type)) {
            u.wxName = "";
            u.wxOpenid = "";
        } else {
            u.alipayName = "";
            u.alipayIdentity = "";
        }
        return new Ok("解绑成功", null);
    }

    static Object payPassword(Req r) {
        State.User u = Account.user(r);
        String password = r.str("pay_password", "");
        if (!password.matches("\\d{6}")) throw new Fail("支付密码为6位数字");
        checkCode(r, u);
        u.payPassword = password;
        return new Ok("设置成功", null);
    }

    /** PayCodeDto: a bare string, a new 18-digit code on every call. */
    static Object paymentCode(Req r) {
        State.User u = Account.user(r);
        String code = "28" + String.format("%016d", ThreadLocalRandom.current().nextLong(10_000_000_000_000_000L));
        r.state.payCodes.put(u.id, code);
        return code;
    }

    /** The pay password must be set and match (6 digits). */
    static void checkPayPassword(State.User u, String password) {
        if (nz(u.payPassword).isEmpty()) throw new Fail("请先设置支付密码");
        if (!u.payPassword.equals(password)) throw new Fail("支付密码错误");
    }

    /** The SMS code of session_id must have been sent to the user's phone; it is used up. */
    private static void checkCode(Req r, State.User u) {
        String sessionId = r.str("session_id", "");
        State.Sms sms = r.state.sms.get(sessionId);
        if (sms == null || !Objects.equals(sms.telephone, u.telephone) || !Objects.equals(sms.code, r.str("code", ""))) {
            throw new Fail("验证码错误");
        }
        r.state.sms.remove(sessionId);
    }

    // ---- points -----------------------------------------------------------------------------

    /** CreditsDto: points = all ever earned, short_points = held now, static_points = still to come from paid orders. */
    static Object myPoints(Req r) {
        State st = r.state;
        State.User u = Account.user(r);
        List<State.Ledger> rows = ledger(st, u, "points");
        int pending = 0;
        for (State.Order o : st.orders) {
            if (u.id.equals(o.userId) && !o.deleted && ("2".equals(o.status) || "4".equals(o.status))) pending += orderPoints(st, o);
        }
        return obj("points", String.valueOf(sum(rows, true).intValue()), "short_points", String.valueOf(u.points),
                "point_unit", POINT_UNIT, "static_points", String.valueOf(pending),
                "points_list", rows(st, u, "points", l -> true, 1));
    }

    /** PointDetailDto: month "yyyy-MM" ("" = all); type "1" expense, "2" income; the month's totals. */
    static Object myPointsList(Req r) {
        State.User u = Account.user(r);
        String month = r.str("month", "");
        boolean income = "2".equals(r.str("type", "1"));
        List<State.Ledger> inMonth = ledger(r.state, u, "points").stream().filter(l -> nz(l.created).startsWith(month)).toList();
        return obj("income", String.valueOf(sum(inMonth, true).intValue()), "pay", String.valueOf(sum(inMonth, false).intValue()),
                "points_list", page(inMonth.stream().filter(l -> l.income == income).toList(), r.integer("page", 1)));
    }

    // ---- red packets ------------------------------------------------------------------------

    /** An income row past its end_date: listed as expired, left out of the income total. */
    static boolean expired(State.Ledger l) {
        String end = nz(l.endDate);
        return l.income && !end.isEmpty() && end.substring(0, Math.min(10, end.length())).compareTo(LocalDate.now().toString()) < 0;
    }

    /** RedPackageDto: balance, income (live packets) and pay totals, the latest rows. */
    static Object myRedPackage(Req r) {
        State.User u = Account.user(r);
        List<State.Ledger> rows = ledger(r.state, u, "red_packet");
        return obj("red_package", money(u.redPacket),
                "income", money(sum(rows.stream().filter(l -> !expired(l)).toList(), true)),
                "pay", money(sum(rows, false)),
                "red_package_list", rows(r.state, u, "red_packet", l -> true, 1));
    }

    /** RedDetailDto: type "1" income, "2" spent, "3" expired. */
    static Object myRedPackageList(Req r) {
        State.User u = Account.user(r);
        String type = r.str("type", "1");
        Predicate<State.Ledger> inTab = "3".equals(type) ? Wallet::expired
                : "2".equals(type) ? l -> !l.income : l -> l.income && !expired(l);
        return obj("red_package_list", rows(r.state, u, "red_packet", inTab, 1));
    }

    // ---- ledger rows ------------------------------------------------------------------------

    /** The user's rows of one ledger, newest first. */
    static List<State.Ledger> ledger(State st, State.User u, String kind) {
        return st.ledger.stream().filter(l -> u.id.equals(l.userId) && kind.equals(l.kind))
                .sorted(Comparator.comparing((State.Ledger l) -> nz(l.created)).thenComparing(l -> State.num(l.id)).reversed())
                .toList();
    }

    static List<Object> rows(State st, State.User u, String kind, Predicate<State.Ledger> keep, int page) {
        return page(ledger(st, u, kind).stream().filter(keep).toList(), page);
    }

    /** One page of rows as the app reads them: {value, income_flag, method, created, end_date}. */
    static List<Object> page(List<State.Ledger> rows, int page) {
        List<Object> out = new ArrayList<>();
        for (State.Ledger l : rows.stream().skip((long) Math.max(0, page - 1) * PAGE).limit(PAGE).toList()) {
            out.add(obj("value", "points".equals(l.kind) ? l.value.toBigInteger().toString() : money(l.value),
                    "income_flag", l.income, "method", l.method, "created", nz(l.created), "end_date", nz(l.endDate)));
        }
        return out;
    }

    static BigDecimal sum(List<State.Ledger> rows, boolean income) {
        return rows.stream().filter(l -> l.income == income).map(l -> l.value).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** A positive amount with at most two decimals, else null. */
    static BigDecimal amount(String s) {
        try {
            BigDecimal v = new BigDecimal(s.trim());
            return v.signum() > 0 && v.stripTrailingZeros().scale() <= 2 ? v : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
