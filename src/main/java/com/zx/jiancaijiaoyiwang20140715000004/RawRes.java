/*
 * Declares three compile-time int constants whose values rise by one in listed order.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

public final class RawRes {
    public static final int beep=2131034112;
    public static final int shake_match=2131034113;
    public static final int shake_sound_male=2131034114;
}
