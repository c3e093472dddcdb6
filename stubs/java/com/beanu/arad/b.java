/* Stand-in for the arad helper library's settings object. */
package com.beanu.arad;

public class b {
}
