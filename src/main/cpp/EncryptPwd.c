#include <jni.h>
#include <stdio.h>
#include <string.h>

#define N 256
#define JNI(name, ...) JNIEXPORT jstring JNICALL \
    Java_com_example_encryptlibrary_JniUtil_##name(JNIEnv *env, jclass cls, __VA_ARGS__)

// Appends sep and s to buf, and releases s
static void append(JNIEnv *env, char *buf, const char *sep, jstring s) {
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    snprintf(buf + strlen(buf), N - strlen(buf), "%s%s", sep, chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
}

JNI(getQrcodeString, jstring userPhone, jstring companyId, jstring deviceNo, jstring date) {
    char buf[N] = "";
    append(env, buf, "", userPhone);
    append(env, buf, ",", companyId);
    append(env, buf, ",", deviceNo);
    append(env, buf, ",", date);
    return (*env)->NewStringUTF(env, buf);
}

// XOR with the repeated key, as uppercase hex
JNI(getEncryptQrcodeString, jstring qrcodeString) {
    char buf[N] = "", out[2 * N] = "";
    append(env, buf, "", qrcodeString);
    for (int i = 0; buf[i]; i++)
        sprintf(out + 2 * i, "%02X", (unsigned char) (buf[i] ^ "EncryptPwd"[i % 10]));
    return (*env)->NewStringUTF(env, out);
}

// 32-bit FNV-1a of "deviceName,date" as six digits
JNI(getPassword, jstring deviceName, jstring date) {
    char buf[N] = "";
    unsigned int hash = 2166136261u;
    append(env, buf, "", deviceName);
    append(env, buf, ",", date);
    for (char *p = buf; *p; p++)
        hash = (hash ^ (unsigned char) *p) * 16777619u;
    sprintf(buf, "%06u", hash % 1000000);
    return (*env)->NewStringUTF(env, buf);
}
