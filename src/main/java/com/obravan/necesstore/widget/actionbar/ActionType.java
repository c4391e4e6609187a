/*
 * Lists the kinds of item a toolbar slot can hold; some constants carry constructor arguments that
 * the toolbar reads back through getArgs.
 */
package com.obravan.necesstore.widget.actionbar;

import com.obravan.necesstore.R;

public enum ActionType {
    BACK, BACK_WHITE, LOCATION, PUBLISH("发布", R.color.login_button), CANCEL("取消", -1),
    CAMERA, NOTIFICATION, TITLE, TITLE_WHITE(R.color.white),
    SEARCH, SHOP_CAR, NONE;

    /**
     * Empty for constants declared without arguments; PUBLISH and CANCEL hold a label and a color
     * resource, TITLE_WHITE a color only.
     */
    private Object[] args;

    ActionType(Object... args) {
        this.args = args;
    }

    public Object[] getArgs() {
        return args;
    }
}
