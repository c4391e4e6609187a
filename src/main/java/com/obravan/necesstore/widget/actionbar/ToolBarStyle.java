/*
 * Names each toolbar layout as a fixed left, center and right ActionType triple, which
 * CustomToolBar reads slot by slot to decide which item view each frame gets.
 */
package com.obravan.necesstore.widget.actionbar;

public enum ToolBarStyle {
    /**
     * Arguments are always given in slot order: left, then center, then right.
     */
    LOCATION_SEARCH_NOTIFICATION(ActionType.LOCATION, ActionType.SEARCH, ActionType.NOTIFICATION),
    BACK_SEARCH_NOTIFICATION(ActionType.BACK, ActionType.SEARCH, ActionType.NOTIFICATION),
    BACK_SEARCH_CANCEL(ActionType.BACK, ActionType.SEARCH, ActionType.CANCEL),
    /**
     * A NONE slot gets no view, so this style shows only a centered title.
     */
    TITLE(ActionType.NONE, ActionType.TITLE, ActionType.NONE),
    BACK_TITLE(ActionType.BACK, ActionType.TITLE, ActionType.NONE),
    BACK_SEARCH_BUY(ActionType.BACK, ActionType.SEARCH, ActionType.SHOP_CAR),
    /**
     * Leaves all three slots empty, though the toolbar still sets its white background.
     */
    NONE(ActionType.NONE, ActionType.NONE, ActionType.NONE),
    TILE_CAMERA(ActionType.NONE, ActionType.TITLE, ActionType.CAMERA),
    /**
     * TITLE_WHITE makes the toolbar background transparent, and the NONE right slot adds no view.
     */
    BACK_TITLE_WHITE(ActionType.BACK_WHITE, ActionType.TITLE_WHITE, ActionType.NONE),
    /**
     * The right slot shows a PUBLISH text item, built from the label and color stored in that
     * ActionType.
     */
    BACK_TITLE_PUBLISH(ActionType.BACK, ActionType.TITLE, ActionType.PUBLISH);
    private ActionType leftActionType;
    private ActionType centerActionType;
    private ActionType rightActionType;

    ToolBarStyle(ActionType left, ActionType center, ActionType right) {
        this.leftActionType = left;
        this.centerActionType = center;
        this.rightActionType = right;
    }

    public ActionType getLeftActionType() {
        return leftActionType;
    }

    public ActionType getCenterActionType() {
        return centerActionType;
    }

    public ActionType getRightActionType() {
        return rightActionType;
    }
}
