/*
 * Groups three callback interfaces for screens reacting to toolbar actions: back only, back with
 * left and right actions, or left and right actions alone.
 */
package com.obravan.necesstore.widget.actionbar;

public interface IActionBar {
    interface Primary {
        void onBack();
    }

    interface Middle {
        void onBack();

        void onLeftClicked(ActionType type);

        void onRightClicked(ActionType type);
    }

    interface Senior {

        void onLeftClick(ActionType type);

        void onRightClicked(ActionType type);
    }
}
