/*
 * Checks the home screen's VIP tab against the stub server's projects and videos. The tests cover
 * enrolling in a project from its detail screen, which then shows up in My projects, the refusal
 * of a second enrolment, and playing a video picked from the video list. vipPage opens the tab and
 * waits for its projects. find walks the view tree to pick one cell among several of the same type
 * by its text.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.myProject.MyProjectActivity;
import com.obravan.necesstore.page.video.VideoListActivity;
import com.obravan.necesstore.page.vip.VipCellActivity;
import com.obravan.necesstore.ui.vip.VipCellProject;
import com.obravan.necesstore.ui.vip.VipCellVideo;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job: VIP projects (enrol once, My projects) and the VIP videos. */
public class VipProjectsTest extends AppTest {

    /** The VIP tab of the home screen, once its projects have arrived. */
    private static View vipPage() {
        HomeActivity home = launch(HomeActivity.class);
        ((ViewGroup) home.findViewById(R.id.home_page_bottom_layout)).getChildAt(2).performClick();
        View page = home.getWindow().getDecorView();
        waitFor(() -> visibleTexts(page).contains("社区门店加盟"));
        return page;
    }

    /** The first view of the type under root whose visible texts contain text. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // Checks the view itself before its children; because visibleTexts covers the whole
        // subtree, the outermost view of the type holding the text is returned.
        if (type.isInstance(root) && visibleTexts(root).contains(text)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void enrollingMovesTheProjectToMyProjectsAndRaisesItsSupport() {
        login("1");
        View page = vipPage();
        // These labels and figures come from the stub's seeded projects and member levels.
        assertTrue(visibleTexts(page).containsAll(List.of("普通会员", "一星股东", "秘鲁牛油果果园", "45%",
                "支持 1", "已筹 1000.00", "达成10%", "支持 0")));
        // The click goes to the cell's rootView, which carries the listener that opens the
        // project.
        find(page, VipCellProject.class, "社区门店加盟").findViewById(R.id.rootView).performClick();

        VipCellActivity project = startedActivity(VipCellActivity.class);
        TextView status = project.findViewById(R.id.statusTv);
        // Waits for the project's description, so the status button is clicked only after the
        // project has loaded.
        waitFor(() -> visibleTexts(project.getWindow().getDecorView()).contains("开一家属于自己的必需品商店"));
        status.performClick();
        // contentEquals compares against the CharSequence from getText without converting it to a
        // String first.
        waitFor(() -> "已报名".contentEquals(status.getText()));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());

        MyProjectActivity mine = launch(MyProjectActivity.class);
        RecyclerView enrolled = mine.findViewById(R.id.recyler1);
        waitFor(() -> enrolled.getChildCount() == 1);
        // The enrolled project is now the one row in the first list, with its support and raised
        // amount.
        assertTrue(visibleTexts(enrolled).containsAll(List.of("社区门店加盟", "支持 1", "已筹 5000.00", "达成10%")));
        // The second list holds another project, not the one just enrolled in.
        assertTrue(visibleTexts(mine.findViewById(R.id.recyler2)).contains("有机农场共建计划"));
    }

    @Test
    public void enrollingTwiceIsRefused() {
        // User "2" is already enrolled in project "1" in the stub data, so the enrol click is
        // refused.
        login("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipCellActivity.class)
                .putExtra(VipCellActivity.PROJECT_ID, "1");
        VipCellActivity project = launch(VipCellActivity.class, intent);
        waitFor(() -> visibleTexts(project.getWindow().getDecorView()).contains("有机农场共建计划"));
        project.findViewById(R.id.statusTv).performClick();
        waitFor(() -> "您已报名该项目".equals(ShadowToast.getTextOfLatestToast()));
        // A refused enrolment leaves the button on its enrol label.
        assertEquals("立即报名", ((TextView) project.findViewById(R.id.statusTv)).getText().toString());
        // The project still has only its one enrolled user.
        assertEquals(1, server.state().projects.get(0).userIds.size());
    }

    @Test
    public void videoCellOpensTheVideosAndPlaysOne() {
        View page = vipPage();
        // "%" picks the first video cell whose texts contain a percent sign.
        find(page, VipCellVideo.class, "%").findViewById(R.id.rootView).performClick();

        VideoListActivity videos = startedActivity(VideoListActivity.class);
        RecyclerView list = videos.findViewById(R.id.video_list);
        waitFor(() -> visibleTexts(list).containsAll(List.of("有机农场探访", "门店开业纪实")));
        // Row 1 is the second video; its play button puts the player into the row's container.
        list.getChildAt(1).findViewById(R.id.list_item_btn).performClick();
        // Lets the looper run once so the player's views exist before they are read.
        waitFor(() -> true);
        ViewGroup container = list.getChildAt(1).findViewById(R.id.list_item_container);
        // The first child of the row's container is the player, and the player's first child is
        // the VideoView whose uri is checked.
        VideoView video = (VideoView) ((StandardGSYVideoPlayer) container.getChildAt(0)).getChildAt(0);
        // The uri belongs to the second video, which matches the row that was clicked.
        assertEquals("http://127.0.0.1:8080/video/v2.mp4", shadowOf(video).getVideoURIString());
    }
}
