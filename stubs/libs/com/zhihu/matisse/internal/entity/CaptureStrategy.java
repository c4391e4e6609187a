// Stand-in for Matisse (com.zhihu.matisse), not served by any registry: the system picker takes no photos, so the
// capture settings are not kept.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
