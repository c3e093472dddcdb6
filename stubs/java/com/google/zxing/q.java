/* Stand-in for the scanner library's decode result. */
package com.google.zxing;

public class q {
	private final String text;

	public q(String text) {
		this.text = text;
	}

	/** The decoded text. */
	public String a() {
		return text;
	}
}
