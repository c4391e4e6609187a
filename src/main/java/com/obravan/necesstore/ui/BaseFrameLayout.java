/*
 * Abstract FrameLayout base for Tangram cell views. At construction each instance inflates its
 * subclass's layout into itself and binds views with ButterKnife. The cell becomes the click
 * listener unless a subclass opts out. Helpers resolve mipmap and string resources by name and
 * split bracketed, comma-separated param text into lists. Subclasses must still supply
 * postBindView, which the lifecycle interface requires and this class does not define.
 */
package com.obravan.necesstore.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseFrameLayout extends FrameLayout implements ITangramViewLifeCycle {

    {
        // This initializer runs after the FrameLayout constructor but before any subclass field
        // initializer or constructor body, so getLayoutId must not depend on subclass fields.
        int layout = getLayoutId();
        ButterKnife.bind(LayoutInflater.from(this.getContext()).inflate(layout, this, true));
    }

    public BaseFrameLayout(Context context) {
        super(context);
    }

    /**
     * 设置页面布局ID
     */
    protected abstract int getLayoutId();


    @Override
    public void cellInited(BaseCell cell) {
        if (!resolveClickByUser()) {
            this.setOnClickListener(cell);
        }
    }

    /**
     * 对于需要自定义点击事件的控件，复写此方法，返回true，不让cell统一处理
     */
    protected boolean resolveClickByUser() {
        return false;
    }

    /**
     * 通过mipmap的名称获取资源id
     */
    protected int getDrawableResource(String name) {
        return AppUtils.getMipmapIdByName(getContext(), name);
    }

    /**
     * 通过 string 的名称获取资源
     *
     * @param name resource.xml 里定义的string 名称
     * @return 返回字符串
     */
    protected String getStringByResource(String name) {
        return AppUtils.getStringByName(getContext(), name);
    }


    /**
     * 通过Cell的content cell 里的textRes去匹配 String资源
     */
    protected String getStringFromTextResByCell(BaseCell cell) {
        String name = cell.optStringParam("textRes");
        // A missing textRes fails at once, naming the cell through its dec param.
        if (TextUtils.isEmpty(name)) throw new IllegalArgumentException("Missing attribute<textRes> at " + cell.optStringParam("dec"));
        return getStringByResource(name);
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }

    protected LinkedList<String> getLinkStringList(BaseCell cell,
                                                   String key) {
        String value = cell.optStringParam(key);
        if (TextUtils.isEmpty(value)) return new LinkedList<String>();
        // Treats the first and last characters as brackets and drops them before splitting on
        // commas, so "[a,b]" gives a and b. Items are not trimmed.
        String s = value.substring(1, value.length() - 1);
        return new LinkedList<String>(Arrays.asList(s.split(",")));
    }

    protected List<String> getImageList(String listText) {
        if (TextUtils.isEmpty(listText)) return new ArrayList<>();
        String s = listText.substring(1, listText.length() - 1);
        return new LinkedList<String>(Arrays.asList(s.split(",")));
    }
}
