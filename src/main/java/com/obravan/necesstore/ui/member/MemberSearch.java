/*
 * A member search bar. Its button reads the trimmed name and phone inputs and posts them together
 * as an Event through sendBusEvent, for whichever component listens for it.
 */
package com.obravan.necesstore.ui.member;

import android.content.Context;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.ui.BaseLinearLayout;

@EnableEventBus
public class MemberSearch extends BaseLinearLayout {

    public static final String TYPE = "MemberSearch";

    public MemberSearch(Context context) {
        super(context);
    }

    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.telEt)
    EditText telEt;

    @OnClick(R.id.searchBtn)
    public void onClicked() {
        // Blank inputs become empty strings, not null, so receivers see "" for an unused field;
        // either or both may be empty.
        String name = nameEt.getText().toString().trim();
        String phone = telEt.getText().toString().trim();
        sendBusEvent(new Event(name, phone));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_member_search;
    }

    /**
     * Plain carrier for one search request; both values are as typed, minus surrounding
     * whitespace.
     */
    public static class Event {

        public Event(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }

        public String name;
        public String phone;
    }
}
