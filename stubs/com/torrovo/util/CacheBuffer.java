// Stand-in for the maker's licence check, which cannot be had here.
// It never grants a licence: enumGlobalBuffer always returns false.
package com.torrovo.util;

public class CacheBuffer {
	public static void initialize(String path) {
	}

	public static boolean enumGlobalBuffer(int product) {
		return false;
	}
}
