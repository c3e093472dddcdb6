/* Stand-in for the arad helper library's string ids. */
package com.beanu.arad;

public final class i {
	public static final int unknown_error_code = com.zx.jiancaijiaoyiwang20140715000004.ResourceIds.unknown_error_code;
}
