/*
 * Stand-in for the scanner library's capture screen (a camera is not rebuilt): its camera reads
 * the image file that the setting names (CaptureActivity.imageFile, or the system property
 * zxing.image), decodes it with zxing core, and returns the text as extra "result".
 */
package com.google.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.common.HybridBinarizer;

public class CaptureActivity extends Activity {
	public static String imageFile = System.getProperty("zxing.image");

	/** The beep after a decode. */
	public static class Beep {
		int count;

		public void a() {
			count++;
		}
	}

	protected final Beep a = new Beep();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bitmap image = imageFile == null ? null : BitmapFactory.decodeFile(imageFile);
		if (image == null) {
			finish();
			return;
		}
		int[] pixels = new int[image.getWidth() * image.getHeight()];
		image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
		try {
			Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
					new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))));
			a(result, image);
		} catch (NotFoundException e) {
			finish();
		}
	}

	/** Called with each decoded code. */
	public void a(Result rawResult, Bitmap barcode) {
		a.a();
		setResult(RESULT_OK, new Intent().putExtra("result", rawResult.getText()));
		finish();
	}

	/** Stops the preview. */
	public void d() {
	}
}
