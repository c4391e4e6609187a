/*
 * Names two slash-wrapped prefixes that Path joins with page names.
 */
package com.obravan.necesstore.navigation.config;

public @interface Group {
    String DEFAULT = "";
    String HOME_PAGE = "/home_page/";
    String LOGIN_MODULE = "/login/";

}
