/*
 * Wraps one shared ObjectMapper that reads JSON text into trees or beans, converts trees into
 * beans and writes beans back to JSON text.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/** Turns JSON into the app's beans and back; keys the beans do not have are ignored. */
public class JsonUtils {
	/**
	 * Unknown keys are skipped instead of failing, and an empty string where an object is expected
	 * becomes null.
	 */
	private static final ObjectMapper mapper = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);

	public static JsonNode parse(String json) throws IOException {
		return mapper.readTree(json);
	}

	public static <T> T fromJson(JsonNode node, Class<T> type) {
		// A null node, such as a key that findValue did not find, gives null instead of an
		// exception.
		return node == null ? null : mapper.convertValue(node, type);
	}

	public static <T> T fromJson(JsonNode node, TypeReference<T> type) {
		return node == null ? null : mapper.<T>convertValue(node, type);
	}

	public static <T> T fromJson(String json, Class<T> type) throws IOException {
		return mapper.readValue(json, type);
	}

	public static String toJson(Object o) throws IOException {
		return mapper.writeValueAsString(o);
	}
}
