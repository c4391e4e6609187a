/*
 * Shows the mine page as a Tangram page from the MINE_PAGE resource, with a white status bar, no
 * toolbar and MinePresenter supplying data. Each resume calls onReloadClick, so the page is
 * fetched again whenever the user returns to it.
 */
package com.obravan.necesstore.page.home.mine;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

@ContentView(layoutId = R.layout.page_tangram)
@Presenter(MinePresenter.class)
@SetTangramOptions(json = TangramResourceEnum.MINE_PAGE)
@SetStatusBar(color = R.color.white)
@SetToolBar(style = ToolBarStyle.NONE)
public class MineFragment extends BaseMVPFragment<IMineFragment.Presenter>
    implements IMineFragment.View {

  @Override
  public void onResume() {
    super.onResume();
    onReloadClick();
  }
}
