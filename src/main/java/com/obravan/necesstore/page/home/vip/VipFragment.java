/*
 * Declares the VIP tab screen through annotations alone: its layout, the VipPresenter it uses and
 * the Tangram resource that describes its cells. It adds no behavior of its own.
 */
package com.obravan.necesstore.page.home.vip;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.utils.TangramResourceEnum;

@ContentView(layoutId = R.layout.fragment_vip)
@Presenter(VipPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.VIP)
public class VipFragment extends BaseMVPFragment<IVipFragment.Presenter> implements IVipFragment.View {

}
