/*
 * Runs the QR scanner screens on a generated image. qrImage encodes text, draws the matrix pixel
 * by pixel into a bitmap using native graphics and saves it as a PNG, and the file's path goes
 * into CaptureActivity.imageFile before a scanner starts. The first test starts the scanner from
 * the More tile and passes its result back to the host with receiveResult, after which the host
 * opens the result screen. The second test starts the nav scanner, which opens the result screen
 * itself.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.CaptureActivity;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.HomeIntentActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreCaptureActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreMessageShowActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The scanner's camera stand-in reads a QR image; its text reaches the result screen both ways. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest extends AppTestSupport {
    static String qrImage(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200,
                java.util.Collections.singletonMap(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // Each matrix cell maps to one pixel of the 200 by 200 bitmap: set bits become
                // opaque black and clear bits opaque white.
                b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        File f = File.createTempFile("qrcode", ".png");
        FileOutputStream out = new FileOutputStream(f);
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return f.getPath();
    }

    @Test
    public void moreScanTileShowsTheDecodedText() throws Exception {
        loadAppConfig();
        CaptureActivity.imageFile = qrImage("u3.CODEZX");
        HomeIntentActivity a = ShopTest.module(MoreFragment.class);
        a.findViewById(ViewIds.more_scan_relativelayout).performClick();
        Intent scan = nextStarted(a);
        CaptureActivity camera = start(CaptureActivity.class, scan);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // The scanner's result intent is handed to the host by hand, and the host reacts by
        // starting the result screen with the decoded text under "result".
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        Intent show = nextStarted(a);
        assertEquals(MoreMessageShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("u3.CODEZX", show.getStringExtra("result"));
    }

    @Test
    public void navScannerHandsItsTextToTheResultScreen() throws Exception {
        CaptureActivity.imageFile = qrImage("建材交易网");
        MoreCaptureActivity camera = start(MoreCaptureActivity.class, new Intent());
        Intent show = nextStarted(camera);
        assertEquals(MoreMessageShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("建材交易网", show.getStringExtra("result"));
    }
}
