/*
 * Computes a 16-bit CRC over a byte array, taking each byte low bit first.
 */
package com.example.encryptlibrary;

public class CrcUtils {

    // CRC-16/MODBUS
    public static int calcCrc16(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte b : bytes) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                // Multiplying by the low bit applies the 0xA001 feedback only when a 1 shifts out.
                crc = (crc >>> 1) ^ (crc & 1) * 0xA001;
            }
        }
        return crc;
    }
}
