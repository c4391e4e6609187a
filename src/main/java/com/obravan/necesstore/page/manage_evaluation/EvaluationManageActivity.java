/*
 * Shows the evaluation-management screen as two tabs, pending and completed, and starts on the
 * position given by the status extra. Fragments and titles are paired by list position, so the two
 * lists must keep the same order and length.
 */
package com.obravan.necesstore.page.manage_evaluation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.BaseTabViewPagerActivity;
import com.obravan.necesstore.page.manage_evaluation.complete.EvaluationCompleteFragment;
import com.obravan.necesstore.page.manage_evaluation.todo.EvaluationFragment;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

import java.util.Arrays;
import java.util.List;

/**
 * 评价管理
 */
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "评价管理")
public class EvaluationManageActivity extends BaseTabViewPagerActivity {
    public static final String KEY_EVALUATE_STATUS = "KEY_EVALUATE_STATUS";
    public static final int STATUS_TODO = 0;

    /**
     * Filled from the KEY_EVALUATE_STATUS extra by the generated injector. It is passed to
     * setCurrentPosition, so 0 (STATUS_TODO) selects the first fragment and 1 selects the
     * completed one.
     */
    @Autowired(name = KEY_EVALUATE_STATUS)
    int status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCurrentPosition(status);
    }

    @Override
    protected List<Fragment> getFragments() {
        return Arrays.asList(
                new EvaluationFragment(),
                new EvaluationCompleteFragment());
    }

    @Override
    protected List<String> getTitles() {
        return Arrays.asList("待评论", "已评论");
    }
}
