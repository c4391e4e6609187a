/*
 * Lists click sources as enum values; TOP_BANNER is the only constant.
 */
package com.obravan.necesstore.ui.homepage;

public enum  ClickEvent{
    TOP_BANNER,
}
