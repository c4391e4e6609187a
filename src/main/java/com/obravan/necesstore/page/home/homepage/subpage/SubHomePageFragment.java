/*
 * Shows one home sub-page as a Tangram page built from the SUB_HOME_PAGE resource, with
 * SubHomePagePresenter supplying data. The position given to newInstance travels through the
 * fragment arguments and reaches the presenter in parseArguments, which then uses it to pick the
 * cached category it loads.
 */
package com.obravan.necesstore.page.home.homepage.subpage;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.utils.TangramResourceEnum;

@Presenter(SubHomePagePresenter.class)
@ContentView(layoutId = R.layout.page_tangram)
@SetTangramOptions(json = TangramResourceEnum.SUB_HOME_PAGE)
public class SubHomePageFragment extends BaseMVPFragment<ISubHomePageFragment.Presenter>
    implements ISubHomePageFragment.View {
  private static final String KEY_POSITION = "KEY_POSITION";


  /**
   * The position is stored in the arguments bundle, not a field, and is read back through
   * parseArguments.
   */
  public static Fragment newInstance(int position) {
    SubHomePageFragment subHomePageFragment = new SubHomePageFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(KEY_POSITION, position);
    subHomePageFragment.setArguments(bundle);
    return subHomePageFragment;
  }

  @Override
  protected void parseArguments(Bundle arguments) {
    super.parseArguments(arguments);
    // A missing key yields position 0; this step needs getPresenter() to return the presenter
    // already at this point.
    int i = arguments.getInt(KEY_POSITION, 0);
    getPresenter().setPagePosition(i);
  }
}
