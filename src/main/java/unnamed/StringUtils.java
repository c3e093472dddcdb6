package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;

/** Hides a saved password from a plain read of the preferences, and reads it back. */
public class StringUtils {
	private static final Charset UTF8 = Charset.forName("UTF-8");

	public static String encrypt(String text) {
		return Base64.encodeToString(text.getBytes(UTF8), Base64.NO_WRAP);
	}

	public static String decrypt(String text) {
		try {
			return new String(Base64.decode(text, Base64.NO_WRAP), UTF8);
		} catch (IllegalArgumentException e) {
			return "";
		}
	}
}
