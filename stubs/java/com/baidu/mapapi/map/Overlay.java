/* Stand-in for Baidu's map overlay base. */
package com.baidu.mapapi.map;

public class Overlay {
}
