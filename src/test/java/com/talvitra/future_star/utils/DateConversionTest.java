package com.talvitra.future_star.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Dates as the news/media pages (createTime), the role page (birthday stamp) and the client lists (age) show them.
 */
public class DateConversionTest {
    private TimeZone saved;

    @Before
    public void beijingTime() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void createTimeShownInChinese() throws ParseException {
        assertEquals("2021年03月04日 08:05", Dateconvert.convertISODateToChineseFormat("2021-03-04T08:05:06"));
        assertEquals("2021年03月04日 08:05", Dateconvert.convertISODateToChineseFormat("2021-03-04 08:05:06"));
        // a UTC time with zone is shown in local (Beijing) time
        assertEquals("2021年03月04日 08:05", Dateconvert.convertISODateToChineseFormat("2021-03-04T00:05:06.000+0000"));
        assertEquals("2021年03月05日 00:30", Dateconvert.convertISODateToChineseFormat("2021-03-04T16:30:00Z"));
        assertEquals("2021年03月04日 08:05", Dateconvert.convertISODateToChineseFormat("2021-03-04T08:05:06.123+08:00"));
        try {
            Dateconvert.convertISODateToChineseFormat("昨天");
            fail("not a date");
        } catch (ParseException expected) {
            // the screens catch it and leave the text as it was
        }
    }

    @Test
    public void birthdayStampShownAsDate() throws ParseException {
        long stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2008-08-08 20:00").getTime();
        assertEquals("2008-08-08", TimestampConverter.DateTimeFormatter(stamp));
    }

    @Test
    public void ageInFullYears() throws ParseException {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -12);
        Date twelfthBirthdayToday = day.parse(day.format(c.getTime()));
        assertEquals(12, GetAgeByBirthday.getAgeByBirth(twelfthBirthdayToday));
        c.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(11, GetAgeByBirthday.getAgeByBirth(day.parse(day.format(c.getTime()))));
        // a birthday after today gives a negative age, which the lists show as 0岁
        Calendar future = Calendar.getInstance();
        future.add(Calendar.YEAR, 1);
        assertEquals(-1, GetAgeByBirthday.getAgeByBirth(future.getTime()));
    }
}
