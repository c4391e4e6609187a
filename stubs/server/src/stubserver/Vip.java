// Replacement for the shop's backend, used in tests/runs: VIP domain (VIP page, crowdfunding projects and enrolment, videos).
package stubserver;

import static stubserver.State.money;
import static stubserver.StubServer.obj;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The VIP page's texts and projects; a user enrols in a project once, which raises its support and raised sum. */
final class Vip {

    private Vip() { }

    static void register(StubServer s) {
        s.route("vip/index", Vip::index);
        s.route("vip/project_info", Vip::info);
        s.route("vip/project_enter", Vip::enter);
        s.route("customer/my_project", Vip::mine);
        s.route("web/video", Vip::videos);
    }

    /** VipDto. */
    static Object index(Req r) {
        State st = r.state;
        List<Object> members = new ArrayList<>();
        for (State.VipText t : st.vipMembers) members.add(obj("name", t.name, "memo", t.memo));
        List<Object> holders = new ArrayList<>();
        for (State.VipText t : st.vipShareholders) holders.add(obj("name", t.name, "memo", t.memo));
        List<Object> funding = new ArrayList<>();
        for (State.Crowdfunding c : st.crowdfunding) {
            funding.add(obj("id", c.id, "name", c.name, "value", c.value, "title", c.title, "content", c.content));
        }
        List<Object> projects = new ArrayList<>();
        for (State.Project p : shown(st)) projects.add(project(r, p));
        return obj("member", members, "shareholder", holders, "crowdfunding", funding, "project", projects);
    }

    static List<State.Project> shown(State st) {
        return st.projects.stream().filter(p -> "1".equals(p.showFlag)).toList();
    }

    static State.Project find(Req r) {
        String id = r.str("id", "");
        State.Project p = r.state.projects.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
        if (p == null) throw new StubServer.Fail("项目不存在");
        return p;
    }

    /** A project as the VIP cell, the project page and My projects read it: raised = enrolments x enterAmount. */
    static Map<String, Object> project(Req r, State.Project p) {
        BigDecimal raised = p.enterAmount.multiply(BigDecimal.valueOf(p.userIds.size()));
        String reach = p.amount.signum() == 0 ? "0"
                : raised.multiply(BigDecimal.valueOf(100)).divide(p.amount, 0, RoundingMode.DOWN).toPlainString();
        return obj("id", p.id, "name", p.name, "intro", p.intro, "image", r.url(p.image),
                "initiator_name", p.initiatorName, "initiator_image", r.url(p.initiatorImage),
                "amount", money(p.amount), "raise", money(raised), "completed_amount", money(raised), "reach", reach,
                "support", String.valueOf(p.userIds.size()), "start_time", p.startTime, "end_time", p.endTime,
                "show_flag", p.showFlag);
    }

    /** VipProjectDto: one project with its page content and video. */
    static Object info(Req r) {
        State.Project p = find(r);
        Map<String, Object> out = project(r, p);
        out.put("content", p.content);
        out.put("video", r.url(p.video));
        return out;
    }

    static Object enter(Req r) {
        State.User u = Account.user(r);
        State.Project p = find(r);
        if (p.userIds.contains(u.id)) throw new StubServer.Fail("您已报名该项目");
        p.userIds.add(u.id);
        return new StubServer.Ok("报名成功", null);
    }

    /** MyProDro: the projects I enrolled in, and the other shown ones. */
    static Object mine(Req r) {
        State.User u = Account.user(r);
        List<Object> mine = new ArrayList<>();
        List<Object> other = new ArrayList<>();
        for (State.Project p : r.state.projects) {
            if (p.userIds.contains(u.id)) mine.add(project(r, p));
            else if ("1".equals(p.showFlag)) other.add(project(r, p));
        }
        return obj("my_project", mine, "other_project", other);
    }

    /** VideoListDto. */
    static Object videos(Req r) {
        List<Object> out = new ArrayList<>();
        for (State.Video v : r.state.videos) {
            if (!"1".equals(v.showFlag)) continue;
            out.add(obj("id", v.id, "title", v.title, "url", r.url(v.url), "cover", r.url(v.cover),
                    "release_time", v.releaseTime, "show_flag", v.showFlag));
        }
        return out;
    }
}
