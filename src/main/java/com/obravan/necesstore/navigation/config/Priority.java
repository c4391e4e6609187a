/*
 * Defines two integer constants: zero for HOME_PAGE and minus one for DEFAULT.
 */
package com.obravan.necesstore.navigation.config;

public @interface Priority {
    int HOME_PAGE = 0;
    int DEFAULT = -1;
}
