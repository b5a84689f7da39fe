/*
 * Stand-in for the app's native library "native-lib" (not in the first commit).
 * SplashActivity.baseURL() returns an empty string here: no config server address is
 * known, so the app takes its no-config path.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_example_myfilemanagers_Common_Activity_SplashActivity_baseURL(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}
