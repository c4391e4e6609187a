/*
 * Shows two project lists, each in its own vertically scrolling RecyclerView with its own
 * MyProjectAdapter. The presenter loads the data and calls showData, which splits it between the
 * two lists.
 */
package com.obravan.necesstore.page.myProject;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.ui.myPro.MyProDro;

@ContentView(layoutId = R.layout.activity_my_project,refresh = false)
@Presenter(MyProjectPresenter.class)
public class MyProjectActivity extends BaseMVPActivity<IMyProjectActivity.Presenter> implements IMyProjectActivity.View {
    @BindView(R.id.recyler1)
    RecyclerView recyler1;
    @BindView(R.id.recyler2)
    RecyclerView recyler2;

    private MyProjectAdapter adapter1, adapter2;

    @Override
    protected void initViews() {
        super.initViews();
        recyler1.setLayoutManager(new LinearLayoutManager(this));
        recyler2.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new MyProjectAdapter();
        adapter2 = new MyProjectAdapter();
        recyler1.setAdapter(adapter1);
        recyler2.setAdapter(adapter2);
    }

    @Override
    public void showData(MyProDro.Data data) {
        // The first list gets the user's own projects and the second the other projects; each call
        // replaces earlier contents.
        adapter1.setData(data.myProject);
        adapter2.setData(data.otherProject);
    }
}
