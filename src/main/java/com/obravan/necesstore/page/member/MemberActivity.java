/*
 * Member screen that shows invite totals and queries again when a search event arrives. The
 * annotations attach DummyPresenter, the layout, the status bar colour and list configuration, and
 * they enable event bus delivery. A MemberSearch.Event updates mName and mPhone, then
 * onReloadClick starts a new request, which the presenter builds from getName and getTel.
 */
package com.obravan.necesstore.page.member;

import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.ui.member.MemberSearch;
import com.obravan.necesstore.ui.member.dto.MemberDto;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.widget.ArcView;

import org.greenrobot.eventbus.Subscribe;

@Presenter(DummyPresenter.class)
@ContentView(layoutId = R.layout.activity_member)
@SetStatusBar(color = R.color.white)
@SetTangramOptions(json = TangramResourceEnum.MEMBER)
@EnableEventBus
public class MemberActivity extends BaseMVPActivity<IDummyFragment.Presenter> implements IDummyFragment.View {

    @BindView(R.id.arcView)
    ArcView arcView;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.inCreCount)
    TextView inCreCount;

    /**
     * Start as empty strings, so the first request sends an empty name and phone.
     */
    private String mName = "";
    private String mPhone = "";

    @Override
    protected void initViews() {
        super.initViews();
        arcView.setValues(0, 100, 100, "");
    }

    @Override
    public void show(MemberDto dto) {
        count.setText(dto.data.invite_count);
        inCreCount.setText(dto.data.today_invite_count);
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getTel() {
        return mPhone;
    }

    @Subscribe
    public void onReceiveEdit(MemberSearch.Event event) {
        this.mName = event.name;
        this.mPhone = event.phone;
        onReloadClick();
    }
}
