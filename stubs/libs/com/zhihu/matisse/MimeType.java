// Stand-in for Matisse (com.zhihu.matisse), not served by any registry: the system picker is asked for images only.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    IMAGE;

    public static Set<MimeType> allOf() {
        return EnumSet.allOf(MimeType.class);
    }
}
