/* Stand-in for a Baidu search result type that the app only receives. */
package com.baidu.mapapi.search;

public class MKPoiResult {
}
