/*
 * Public mutable static ints, all starting at -1 and used as sentinels. LAYOUT and RESOURCE copy
 * INTEGER once, when the class initialises.
 */
package com.obravan.necesstore.utils;

public class Undefined {

    private static int INTEGER = -1;

    public static int LAYOUT = INTEGER;
    /**
     * 资源未找到
     */
    public static int NOT_FOUND = -1;

    public static int RESOURCE = INTEGER;

}
