/*
 * Renders strings as CODE_128 barcodes or QR codes into black-and-white bitmaps through ZXing, and
 * validates phone numbers and email addresses with regexes. Both barcode methods go through
 * createImage. createImage returns null for blank content, non-positive sizes or encoder failures,
 * so callers must handle null.
 */
package com.obravan.necesstore.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 条形码、二维码和格式校验
 */
public class CommonUtils {

    /**
     * A mobile number here is 11 digits starting with 1.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static Bitmap createBarImage(String content, int width, int height) {
        return createImage(content, BarcodeFormat.CODE_128, width, height);
    }

    public static Bitmap createQRImage(String content, int width, int height) {
        return createImage(content, BarcodeFormat.QR_CODE, width, height);
    }

    private static Bitmap createImage(String content, BarcodeFormat format, int width, int height) {
        if (AppUtils.isNull(content) || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // The quiet zone around the code is set to 1 module, smaller than ZXing's default.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    // Pixels are stored row-major: in a 3-wide matrix, point (x=1, y=2) goes to
                    // index 2*3+1 = 7.
                    pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // The bitmap is sized from the matrix, not from the requested width and height, since
            // the encoder may return different dimensions.
            Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, matrix.getWidth(), 0, 0, matrix.getWidth(), matrix.getHeight());
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    public static int getPxByDp(Context context, float dp) {
        return AppUtils.dip2px(context, dp);
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }
}
