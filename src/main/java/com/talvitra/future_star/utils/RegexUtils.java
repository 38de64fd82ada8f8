/*
 * Validates Chinese phone numbers, email addresses, postal codes and identity document numbers
 * with regular expressions, plus two string helpers. Every check goes through matches, which
 * returns false for null and requires the whole string to match. isIdCard also applies a strict
 * calendar check on the birth date and a weighted checksum on the 18th character. deleteZeroUtil
 * trims trailing decimal zeros, and idCardMask hides the middle of an id.
 */
package com.talvitra.future_star.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

/**
 * 手机号、邮箱、证件号等格式校验
 */
public class RegexUtils {
    /** 中国大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final String MOBILE = "^1[3-9]\\d{9}$";
    /** 固定电话：可带 3-4 位区号（以 0 开头，可有 "-"），号码 7-8 位 */
    private static final String PHONE = "^(0\\d{2,3}-?)?[1-9]\\d{6,7}$";
    private static final String EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$";
    /** 6 位数字（邮编，也用于短信验证码） */
    private static final String ZIP_CODE = "^\\d{6}$";
    /** 因私护照：E/G/D/S/P/H 加 8 位数字，或 E 加一个字母再加 7 位数字 */
    private static final String PASSPORT = "^([EeGgDdSsPpHh]\\d{8}|[Ee][A-Za-z]\\d{7})$";
    /** 军官证：如 "南字第12345678号" */
    private static final String MILITARY = "^[\\u4E00-\\u9FA5]字第[0-9A-Za-z]{4,8}号?$";
    /** 港澳台居民居住证：810000/820000/830000 开头的 18 位 */
    private static final String RESIDENT = "^8[123]0000\\d{11}[\\dXx]$";
    /** 台胞证：8 位数字，或旧版 10 位 */
    private static final String TAIWAN = "^(\\d{8}|[A-Za-z0-9]{10})$";

    /**
     * One weight for each of the first 17 digits; the check code is picked by the weighted sum
     * modulo 11.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isMobilePhoneNumber(String mobile) {
        return matches(MOBILE, mobile);
    }

    /**
     * 手机号，可带 +86/86 前缀
     */
    public static boolean checkMobile(String mobile) {
        // One leading "+86" or "86" is stripped first, so "+8613812345678" is checked as
        // "13812345678"; null returns false.
        return mobile != null && matches(MOBILE, mobile.replaceFirst("^(\\+86|86)", ""));
    }

    /**
     * 固定电话
     */
    public static boolean checkPhone(String phone) {
        return matches(PHONE, phone);
    }

    public static boolean isEmails(String email) {
        return matches(EMAIL, email);
    }

    public static boolean isZipCode(String zipCode) {
        return matches(ZIP_CODE, zipCode);
    }

    /**
     * 18 位居民身份证：地区码首位 1-8、出生日期真实存在、末位校验码正确
     */
    public static boolean isIdCard(String idCard) {
        // The pattern guarantees the first 17 characters are digits, so the charAt(i) - '0'
        // arithmetic below stays within 0 to 9.
        if (!matches("^[1-8]\\d{16}[\\dXx]$", idCard)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible dates such as month 02 day 30, instead of rolling
        // them into the next month.
        format.setLenient(false);
        try {
            // Characters 6 to 13 hold the birth date as yyyyMMdd.
            format.parse(idCard.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // A remainder of 0 requires '1' and a remainder of 2 requires 'X'; toUpperCase lets a
        // final 'x' pass as well.
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK_CODES[sum % 11];
    }

    public static boolean isPassport(String passport) {
        return matches(PASSPORT, passport);
    }

    public static boolean isMilitary(String military) {
        return matches(MILITARY, military);
    }

    public static boolean isResident(String resident) {
        return matches(RESIDENT, resident);
    }

    public static boolean isTaiWan(String taiwan) {
        return matches(TAIWAN, taiwan);
    }

    /**
     * 去掉小数末尾的 0，如 "3.0" 为 "3"，"2.50" 为 "2.5"
     */
    public static String deleteZeroUtil(String number) {
        // Only strings with a dot after the first character are trimmed: "2.50" gives "2.5", "3.0"
        // goes to "3." and then "3", while "100" has no dot and stays unchanged.
        if (number != null && number.indexOf(".") > 0) {
            number = number.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return number;
    }

    /**
     * 证件号脱敏：保留前 6 位和后 4 位，中间换成 *
     */
    public static String idCardMask(String idCard) {
        // Strings of 10 characters or fewer come back unchanged; an 18-character id keeps 6
        // characters, then 8 asterisks, then the last 4.
        if (idCard == null || idCard.length() <= 10) {
            return idCard;
        }
        StringBuilder builder = new StringBuilder(idCard.substring(0, 6));
        for (int i = 6; i < idCard.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(idCard.substring(idCard.length() - 4)).toString();
    }

    private static boolean matches(String regex, String input) {
        return input != null && Pattern.matches(regex, input);
    }
}
