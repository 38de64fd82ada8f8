/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as uppercase hexadecimal.
 */
package com.talvitra.future_star.coorlib.utils;

import java.security.MessageDigest;

public class MD5Utils {
	public static String encodeMD5(String txt) {
		MessageDigest messageDigest = null;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.reset();
			messageDigest.update(txt.getBytes("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If obtaining the digest throws, this empty array remains and the result is an empty
		// string.
		byte[] byteArray = new byte[] {};
		try {
			byteArray = messageDigest.digest();
		} catch (Exception e) {
			e.printStackTrace();
		}
		StringBuffer md5StrBuff = new StringBuffer();
		// Each byte is masked to 0–255 and written as two hex digits with a leading zero where
		// needed, so 0x0A gives 0a; 16 bytes yield 32 characters.
		for (int i = 0; i < byteArray.length; i++) {
			if (Integer.toHexString(0xFF & byteArray[i])
					.length() == 1)
				md5StrBuff.append("0").append(
						Integer.toHexString(0xFF & byteArray[i]));
			else
				md5StrBuff.append(Integer.toHexString(0xFF
						& byteArray[i]));
		}
		return md5StrBuff.toString().toUpperCase();
	}
}
