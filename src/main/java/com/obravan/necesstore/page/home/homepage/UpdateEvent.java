/*
 * Empty event telling HomePageFragment to reload cached titles and location.
 */
package com.obravan.necesstore.page.home.homepage;

public class UpdateEvent {
}
