/*
 * Starts the picker from the fragment when one is set, and otherwise from the activity. That host
 * receives the result and must forward it to onActivityResult here. The chosen image is decoded at
 * full size into the image view set beforehand.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Picks an image through the system picker and puts it into the image view; the picker's answer
 * comes back with request code 2.
 */
public class PhotoPicker {
	public static final int REQUEST_PICK = 2;
	private final Activity activity;
	private Fragment fragment;
	private ImageView imageView;

	public PhotoPicker(Activity activity) {
		this.activity = activity;
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}

	public void show() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
		if (fragment != null) {
			fragment.startActivityForResult(intent, REQUEST_PICK);
		} else {
			activity.startActivityForResult(intent, REQUEST_PICK);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Ignores other request codes, a cancelled pick and a result with no data. A matching
		// result needs setImageView to have been called.
		if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		try {
			InputStream in = activity.getContentResolver().openInputStream(data.getData());
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			// A null bitmap, from content that is not a decodable image, leaves the view
			// unchanged.
			if (bitmap != null) {
				imageView.setImageBitmap(bitmap);
			}
		} catch (IOException e) {
			ToastUtil.show(activity, e.getMessage());
		}
	}
}
