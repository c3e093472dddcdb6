package unnamed;

/** Build settings. */
public class BuildSettings {
	/** Logs what the shake and contact screens do. */
	public static boolean debug = false;
}
