/*
 * Groups the order route paths under Order, reusing the values in Path.
 */
package com.obravan.necesstore.navigation;

import com.obravan.necesstore.navigation.config.Path;

/**
 * 路由地址
 */
public class RouterConstants {

    public interface Order {
        String ORDER_DETAIL = Path.ORDER_DETAIL;
        String ORDER_EXPRESS = Path.ORDER_EXPRESS;
    }
}
