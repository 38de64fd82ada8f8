package com.talvitra.future_star.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The format checks that sign-up, log-in, invoice and certification screens run before they send anything.
 */
public class RegexUtilsTest {

    @Test
    public void phoneNumbers() {
        for (String ok : new String[]{"13812345678", "15900001111", "19912345678"}) {
            assertTrue(ok, RegexUtils.isMobilePhoneNumber(ok));
        }
        for (String bad : new String[]{"12812345678", "1381234567", "138123456789", "1381234567a", "", null}) {
            assertFalse(String.valueOf(bad), RegexUtils.isMobilePhoneNumber(bad));
        }
        // invoice screens: a company phone is a landline or a mobile (+86 allowed)
        assertTrue(RegexUtils.checkPhone("010-12345678"));
        assertTrue(RegexUtils.checkPhone("075512345678"));
        assertTrue(RegexUtils.checkMobile("+8613812345678"));
        assertFalse(RegexUtils.checkPhone("12345"));
        assertFalse(RegexUtils.checkMobile("+8612345"));
    }

    @Test
    public void emails() {
        for (String ok : new String[]{"zhang.san@example.com", "a_b-1@mail.example.cn"}) {
            assertTrue(ok, RegexUtils.isEmails(ok));
        }
        for (String bad : new String[]{"zhangsan@", "@example.com", "zhang san@example.com", "zhangsan@example", "zhangsan.example.com"}) {
            assertFalse(bad, RegexUtils.isEmails(bad));
        }
    }

    @Test
    public void idCards() {
        for (String ok : new String[]{"11010519491231002X", "11010519491231002x", "440304200002291236"}) {
            assertTrue(ok, RegexUtils.isIdCard(ok));
        }
        for (String bad : new String[]{
                "110105194912310021",   // wrong check digit
                "110105194902301234",   // 30 February (check digit right)
                "44030419000229123X",   // 1900 was no leap year (check digit right)
                "91010519491231002X",   // no such region
                "1101051949123100",     // too short
                "11010519491231002Y"}) {
            assertFalse(bad, RegexUtils.isIdCard(bad));
        }
    }

    @Test
    public void passports() {
        for (String ok : new String[]{"E12345678", "EA1234567", "G12345678"}) {
            assertTrue(ok, RegexUtils.isPassport(ok));
        }
        for (String bad : new String[]{"12345678", "E1234567", "E123456789", "EAB123456", "A12345678"}) {
            assertFalse(bad, RegexUtils.isPassport(bad));
        }
    }
}
