/*
 * Shows a red packet list built from a Tangram layout, with data loaded by
 * RedPackageFragmentPresenter. newInstance stores the type in the arguments, parseArguments reads
 * it back into mType, and the presenter reads it through getType to choose which list to request.
 */
package com.obravan.necesstore.page.red_package.fragment;

import android.os.Bundle;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.utils.TangramResourceEnum;

/**
 * 红包明细
 */
@ContentView(layoutId = R.layout.page_tangram)
@Presenter(RedPackageFragmentPresenter.class)
@SetStatusBar(color = R.color.white)
@SetTangramOptions(json = TangramResourceEnum.RED_PACKAGE)
public class RedPackageFragment extends BaseMVPFragment<IRedPackageFragment.Presenter> implements IRedPackageFragment.View {

    private static final String KEY_TYPE = "KEY_TYPE";
    /**
     * Stays "1" when no type argument is given.
     */
    private String mType = "1";


    public static RedPackageFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        RedPackageFragment redPackageFragment = new RedPackageFragment();
        redPackageFragment.setArguments(bundle);
        return redPackageFragment;
    }

    @Override
    protected void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);

        // Keeps the default when the key is absent, but a key stored with a null value sets mType
        // to null.
        if (bundle.containsKey(KEY_TYPE))
            mType = bundle.getString(KEY_TYPE);
    }

    @Override
    public String getType() {
        return mType;
    }
}
