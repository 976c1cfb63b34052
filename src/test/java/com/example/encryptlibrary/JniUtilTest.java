/*
 * Checks two JniUtil outputs against fixed expected strings from main, stopping at the first
 * mismatch.
 */
package com.example.encryptlibrary;

public class JniUtilTest {

    public static void main(String[] args) {
        check(JniUtil.getFinalPassword("LOCK01", "20261206"), "015776");
        check(JniUtil.getFinalQrcodeString("13800138000", "6", "LOCK01", "20261218"),
                "745D5B424941476847547542555E353F371B4755695C53404F4146614F54230857");
    }

    static void check(String actual, String expected) {
        // Fails with the actual value as its message; a null actual throws NullPointerException
        // instead.
        if (!actual.equals(expected)) throw new AssertionError(actual);
    }
}
