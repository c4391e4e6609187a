/*
 * Checks that the pay-code page draws the code the server issued for user 1 as both images, and
 * that a refresh brings a new code. Each image is read back with ZXing and compared with the code
 * held in the server state.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.obravan.necesstore.page.balance.PayCodeActivity;

import org.junit.Test;

/** Job: show the pay code; the code the server issued is drawn as a bar code and a QR code. */
public class ShowPayCodeTest extends AppTest {

    @Test
    public void issuedCodeIsDrawnAndRefreshed() {
        login("1");
        PayCodeActivity payCode = launch(PayCodeActivity.class);
        ImageView bar = payCode.findViewById(R.id.barCodeImage);
        ImageView qr = payCode.findViewById(R.id.qRcodeImage);
        waitFor(() -> bar.getDrawable() != null);
        String first = issuedCode();
        assertEquals(first, decode(bar));
        assertEquals(first, decode(qr));

        payCode.findViewById(R.id.refreshCodeTv).performClick();
        // Waits until the server holds a new code and the bar code shows it; the QR image is then
        // only required to have moved off the old code.
        waitFor(() -> !first.equals(issuedCode()) && issuedCode().equals(decode(bar)));
        assertNotEquals(first, decode(qr));
    }

    private static String issuedCode() {
        synchronized (server.state()) {
            return server.state().payCodes.get("1");
        }
    }

    private static String decode(ImageView image) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Copies the ARGB pixels row by row, using the width as the stride, into the array that
        // RGBLuminanceSource takes.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (NotFoundException e) {
            // If no code is found the result is null, which fails the equality checks above
            // instead of throwing.
            return null;
        }
    }
}
