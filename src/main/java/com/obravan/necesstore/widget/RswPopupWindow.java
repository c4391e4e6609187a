/*
 * Popup for entering a six-digit payment password. The Keyboard is given KEY, and its click
 * listener appends digits to PayEditText, removes one character for the key at position 11, and
 * treats position 9 as done. done, reached from that key or from sureTv, passes the trimmed text
 * to the callback and dismisses only when it is exactly six characters long. The settings row
 * opens the pay password page and closes the popup.
 */
package com.obravan.necesstore.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.navigation.NavigationController;

import razerdp.basepopup.BasePopupWindow;

public class RswPopupWindow extends BasePopupWindow {
    /**
     * Twelve keys in grid order. Positions 9 and 11 carry empty labels and serve as the done and
     * delete keys, and position 10 is 0.
     */
    private static final String[] KEY = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0",""};
    private Keyboard Keyboard_pay;
    private LinearLayout settingsLl;
    private TextView closeTv;
    private PayEditText PayEditText_pay;
    private TextView sureTv;

    //回调
    public static interface OnInputFinishCallBack {
        void onFinish(String psw);
    }


    public RswPopupWindow(Context context, final OnInputFinishCallBack onInputFinishCallBack) {
        super(context);
        Keyboard_pay = (Keyboard) findViewById(R.id.Keyboard_pay);
        settingsLl = (LinearLayout) findViewById(R.id.settingsLl);
        closeTv = (TextView) findViewById(R.id.closeTv);
        PayEditText_pay = (PayEditText) findViewById(R.id.PayEditText_pay);
        sureTv = (TextView) findViewById(R.id.sureTv);


        //设置键盘内容值
        Keyboard_pay.setKeyboardKeys(KEY);
        //键盘点击监听
        Keyboard_pay.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Covers positions 0 to 8 and 10, that is digits 1 to 9 and 0. For example,
                // position 10 adds "0".
                if (position < 11 && position != 9) {       //0-9数字
                    PayEditText_pay.add(value);
                } else if (position == 11) {      //删除键
                    PayEditText_pay.remove();
                } else if (position == 9) {      //完成键
                    done(onInputFinishCallBack);
                }
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done(onInputFinishCallBack);
            }
        });
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        settingsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationController.goToPayPasswordPage();
                dismiss();
            }
        });
    }

    private void done(OnInputFinishCallBack onInputFinishCallBack) {
        // Input that is not six characters after trimming, such as "12345", returns silently and
        // leaves the popup open.
        if (TextUtils.isEmpty(PayEditText_pay.getText().trim().trim())) {
            return;
        }
        if (PayEditText_pay.getText().trim().trim().length() != 6) {
            return;
        }
        onInputFinishCallBack.onFinish(PayEditText_pay.getText().trim().trim());
        dismiss();
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.input_popup_window);
    }

}
