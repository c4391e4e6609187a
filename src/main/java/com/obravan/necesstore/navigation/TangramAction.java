/*
 * Maps each kind of click to a navigation action; PRODUCT opens the product page for params[0], so
 * calling it with no arguments throws ArrayIndexOutOfBoundsException.
 */
package com.obravan.necesstore.navigation;

public enum TangramAction {

    PRODUCT {
        @Override
        public void onClick(String... params) {
            NavigationController.goToProductPage(params[0]);
        }
    };

    public abstract void onClick(String... params);
}
