/*
 * Tangram cell view for a one-line prompt. The text switches between two fixed strings based on
 * the cell's register flag, the tail of the text is colored, and taps are reported to the cell as
 * CLICK_LOGIN_NOW.
 */
package com.obravan.necesstore.ui.login;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

public class LoginNow extends BaseLinearLayout {

    @BindView(R.id.text)
    TextView mTextView;

    public static final int CLICK_LOGIN_NOW = 41;

    public LoginNow(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        String str = null;
        // A true register flag picks the first prompt; otherwise the second prompt is used.
        if(cell.optBoolParam("register")){
            str = "已经有账户？马上登录";
        }else{
            str = "还没有账户？立即注册";
        }
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#dc2c2a"));
        // Colors from index 6 to the end. Both prompts are 10 characters long, with the full-width
        // question mark at index 5, so the four characters after it are colored.
        spannableString.setSpan(colorSpan,6,str.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
        cell.setOnClickListener(mTextView, CLICK_LOGIN_NOW);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_login_now;
    }
}
