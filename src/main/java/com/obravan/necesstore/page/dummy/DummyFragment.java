/*
 * Placeholder Tangram page declared only through annotations: a layout with a toolbar,
 * DummyPresenter as its presenter, and the DUMMY Tangram resource. The body adds nothing to
 * BaseMVPFragment.
 */
package com.obravan.necesstore.page.dummy;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.utils.TangramResourceEnum;

@ContentView(layoutId = R.layout.page_tangram_with_tool_bar)
@Presenter(DummyPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.DUMMY)
public class DummyFragment extends BaseMVPFragment<IDummyFragment.Presenter> implements
        IDummyFragment.View {

}
