/*
 * IntDef limiting annotated int parameters to the six android.util.Log priority constants.
 */
package com.obravan.necesstore.log;

import android.util.Log;

import androidx.annotation.IntDef;

@IntDef({
        Log.ASSERT, Log.DEBUG,
        Log.ERROR, Log.INFO,
        Log.VERBOSE, Log.WARN
})
@interface Level {
}
