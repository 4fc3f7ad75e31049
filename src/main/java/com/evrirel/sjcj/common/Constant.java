/*
 * Holds two constant arrays of six entries each, one of identifier strings and one of ints, that
 * line up by index.
 */
package com.evrirel.sjcj.common;

public class Constant {

	public static final String[] LB_IMAG = {
			"1011528cf7954395b596a8cce0ca6064", "97ece9b9ca54464cb89f92a10d34a094",
            "b08601642e8b4d9faec6f839361a239d", "adcd1f8f4b63aa6b6f6d2603c8d9f031",
            "45259f20c32e4e17b68a1f96df97ffb0", "a8efd348d073b37a6a0e34c38300b62f" };
	public static final int[] LB_IMAGE_NUM = { 3, 3, 4, 9, 7, 5 };
}
