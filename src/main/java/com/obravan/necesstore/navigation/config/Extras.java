/*
 * Holds a single integer constant, zero, named DEFAULT.
 */
package com.obravan.necesstore.navigation.config;

public @interface Extras {
    int DEFAULT = 0;
}
