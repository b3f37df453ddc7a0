package com.lanbelor.generalpurpose.utils.bytes;

/**
 * Stand-in for the maker's general-purpose library (not available): byte array search.
 */
public class Bytes {

	/**
	 * Knuth-Morris-Pratt search.
	 *
	 * @return the first index of pattern in data at or after from, or -1
	 */
	public static int indexOfKPM(byte[] data, byte[] pattern, int from) {
		if (pattern.length == 0) {
			return from <= data.length ? Math.max(from, 0) : -1;
		}
		int[] failure = new int[pattern.length];
		for (int i = 1, j = 0; i < pattern.length; i++) {
			while (j > 0 && pattern[i] != pattern[j]) {
				j = failure[j - 1];
			}
			if (pattern[i] == pattern[j]) {
				j++;
			}
			failure[i] = j;
		}
		for (int i = Math.max(from, 0), j = 0; i < data.length; i++) {
			while (j > 0 && data[i] != pattern[j]) {
				j = failure[j - 1];
			}
			if (data[i] == pattern[j]) {
				j++;
			}
			if (j == pattern.length) {
				return i - pattern.length + 1;
			}
		}
		return -1;
	}
}
