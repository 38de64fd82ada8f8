/*
 * Computes age in whole years from a birth date, measured against the current date in the default
 * time zone.
 */
package com.talvitra.future_star.utils;

import java.util.Calendar;
import java.util.Date;

public class GetAgeByBirthday {

    /**
     * 周岁：今年的生日没到就少一岁；生日在今天之后时为负数
     */
    public static int getAgeByBirth(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // A year difference of 14 with the same month and today's day 9 before the birth day 10
        // gives 13.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
