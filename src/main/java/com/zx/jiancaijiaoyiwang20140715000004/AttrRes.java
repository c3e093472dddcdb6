/*
 * Declares no attribute resource IDs and is an empty constant holder.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

public final class AttrRes {
}
