package unnamed;

/** Build settings. */
public class AppConfig2 {
	/** Logs what the shake and contact screens do. */
	public static boolean debug = false;
}
