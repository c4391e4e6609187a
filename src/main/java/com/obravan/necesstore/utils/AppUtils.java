/*
 * Shared static helpers for blank and empty checks, input validation with toasts, resource lookups
 * by name, screen sizes, tolerant number and list parsing, and turning objects into string maps by
 * reflection. The check methods share a convention: they return true when the input is invalid,
 * after showing a toast. This lets callers write "if (checkX(...)) return;". Resource and string
 * helpers go through App.sApplicationContext, so they rely on that being set.
 */
package com.obravan.necesstore.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.StringRes;
import androidx.collection.ArrayMap;

import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.R;
import com.obravan.necesstore.base.App;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 常用工具
 */
public class AppUtils {

    /**
     * Verification codes are 4 to 6 digits after trimming: "12345" matches, while "123" and "12a4"
     * fail.
     */
    private static final Pattern CODE = Pattern.compile("^\\d{4,6}$");

    /**
     * Only CharSequences can be blank. Any other non-null object, such as 0, counts as not null,
     * while "   " counts as null.
     */
    public static boolean isNull(Object value) {
        if (value == null) return true;
        return value instanceof CharSequence && value.toString().trim().isEmpty();
    }

    /**
     * 为空时提示 toastMsg
     */
    public static boolean isNull(String value, String toastMsg) {
        boolean isNull = isNull(value);
        if (isNull) ToastManager.getInstance().show(toastMsg);
        return isNull;
    }

    public static boolean isNotNull(Object value) {
        return !isNull(value);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * This is null-safe: two nulls are equal, and null is never equal to a non-null string.
     */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 读取 assets 下的 json 数组,读取失败时为空数组
     */
    public static JSONArray parseData(Context context, String assetFile) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(assetFile), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) builder.append(line);
            return new JSONArray(builder.toString());
        } catch (IOException | JSONException e) {
            return new JSONArray();
        }
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String dummyImage() {
        // This builds an android.resource URI that points at the ic_icon mipmap by its numeric id,
        // so image loaders can treat it like any other URI.
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + App.sApplicationContext.getPackageName()
                + "/" + R.mipmap.ic_icon;
    }

    public static int getMipmapIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    public static int getDrawableIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static String getStringByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        // getIdentifier returns 0 for an unknown name, which is mapped to an empty string instead
        // of a lookup that would throw.
        return id == 0 ? "" : context.getString(id);
    }

    public static String getString(@StringRes int resId, Object... args) {
        return App.sApplicationContext.getString(resId, args);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // This does nothing when the view is null. The window token is taken from the view, so the
        // view must be attached for the hide to have an effect.
        if (manager != null && view != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 手机号不合法时返回 true 并提示
     */
    public static boolean checkPhoneNumber(String phone) {
        if (isNull(phone, "请输入手机号")) return true;
        return check(CommonUtils.isMobileNO(phone), "请输入正确的手机号");
    }

    /**
     * 密码不合法或两次输入不一致时返回 true 并提示
     */
    public static boolean checkPassword(String password, String confirm) {
        // The checks run in order (blank, then length of at least 6, then match with confirm), and
        // only the first failure is toasted. For example, "12345" stops at the length check.
        if (isNull(password, "请输入密码")) return true;
        if (check(password.length() >= 6, "密码至少6位")) return true;
        return check(password.equals(confirm), "两次输入的密码不一致");
    }

    public static boolean checkCode(String code) {
        if (isNull(code, "请输入验证码")) return true;
        return check(CODE.matcher(code.trim()).matches(), "请输入正确的验证码");
    }

    public static boolean checkEmail(String email) {
        if (isNull(email, "请输入邮箱")) return true;
        return check(CommonUtils.isEmail(email), "请输入正确的邮箱");
    }

    /**
     * The result is inverted so that true means "invalid, stop here", matching the check methods
     * above.
     */
    private static boolean check(boolean valid, String toastMsg) {
        if (!valid) ToastManager.getInstance().show(toastMsg);
        return !valid;
    }

    public static int safeParseInteger(String value) {
        return safeParseInteger(value, 0);
    }

    public static int safeParseInteger(String value, int def) {
        try {
            // Input is trimmed, so " 42 " gives 42. "4.2", "" and null all give def.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return def;
        }
    }

    /**
     * "[a, b]" 或 ["a","b"] 转成列表
     */
    public static List<String> safeSplitStringToArray(String value) {
        List<String> list = new ArrayList<>();
        if (isNull(value)) return list;
        String s = value.trim();
        // Only one leading "[" and one trailing "]" are stripped. Example: ["a\/b", "c"] splits
        // into "a\/b" and "c", which are unquoted and unescaped to the list [a/b, c].
        if (s.startsWith("[")) s = s.substring(1);
        if (s.endsWith("]")) s = s.substring(0, s.length() - 1);
        for (String item : s.split(",")) {
            item = item.trim();
            if (item.startsWith("\"") && item.endsWith("\"") && item.length() >= 2) {
                item = item.substring(1, item.length() - 1);
            }
            item = item.replace("\\/", "/");
            // Empty items are dropped, so "[]" or "a,,b" produce no blank entries.
            if (!item.isEmpty()) list.add(item);
        }
        return list;
    }

    public static Float twoScaleFloat(String value) {
        try {
            // This rounds half up to two decimals, so "2.345" gives 2.35. Null or non-numeric
            // input gives 0.
            return new BigDecimal(value.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        } catch (NumberFormatException | NullPointerException e) {
            return 0F;
        }
    }

    public static boolean isTargetStringType(Class<?> clazz, BaseCell cell) {
        return clazz.getSimpleName().equals(cell.stringType);
    }

    /**
     * 对象的字段转成 map, useSerializedName 为 true 时用接口字段名做 key; 空值不放入
     */
    public static ArrayMap<String, String> objectToArrayMap(Object object, boolean useSerializedName) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The walk goes from the concrete class up to its superclasses. Because an existing key is
        // never overwritten, a subclass field wins over a superclass field with the same key.
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                try {
                    Object value = field.get(object);
                    if (value == null) continue;
                    SerializedName name = field.getAnnotation(SerializedName.class);
                    // The key falls back to the Java field name when no @SerializedName is
                    // present, even if useSerializedName is true.
                    String key = useSerializedName && name != null ? name.value() : field.getName();
                    if (!map.containsKey(key)) map.put(key, String.valueOf(value));
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return map;
    }
}
