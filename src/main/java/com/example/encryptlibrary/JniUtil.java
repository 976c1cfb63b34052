/*
 * Gets a password for a device name and date from native code, and builds a QR code string
 * natively, adds a CRC16 suffix, then encrypts it natively.
 */
package com.example.encryptlibrary;

public class JniUtil {

    static {
        // Runs once when the class is initialized, so the native methods are bound before any
        // call; a missing library fails with UnsatisfiedLinkError.
        System.loadLibrary("EncryptPwd");
    }

    public static String getFinalPassword(String deviceName, String date) {
        return getPassword(deviceName, date);
    }

    public static String getFinalQrcodeString(String userPhone, String companyId, String deviceNo, String date) {
        String qrcodeString = getQrcodeString(userPhone, companyId, deviceNo, date);
        // The CRC is taken over the unencrypted string, so the check code is encrypted along with
        // it.
        qrcodeString = getQrcodeStringCrcSecurityCode(qrcodeString);
        return getEncryptQrcodeString(qrcodeString);
    }

    // Appends the CRC16 of the string as four lowercase hex digits
    private static String  getQrcodeStringCrcSecurityCode(String qrcodeString) {
        StringBuilder sb = new StringBuilder(qrcodeString);

        int crc16 =  CrcUtils.calcCrc16(sb.toString().getBytes());
        // Example: a CRC of 0x1a2 formats as "0x01a2", and dropping the prefix leaves "01a2".
        String s = String.format("0x%04x", crc16);
        String cc = s.substring(2);
        sb.append(cc);
        return sb.toString();
    }

    private static native String getQrcodeString(String userPhone, String companyId, String deviceNo, String date);

    private static native String getEncryptQrcodeString(String qrcodeString);

    private static native String getPassword(String deviceName, String date);
}
