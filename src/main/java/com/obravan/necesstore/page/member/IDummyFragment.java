/*
 * Contract between the member screen and its presenter: the view displays a MemberDto and exposes
 * the name and phone filters that the presenter reads when it builds its request.
 */
package com.obravan.necesstore.page.member;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.ui.member.dto.MemberDto;

public interface IDummyFragment {

    interface View extends IMvp.View<Presenter> {
        void show(MemberDto dto);

        String getName();
        String getTel();
    }

    interface Presenter extends IMvp.PresenterToView<View> {

    }
}
