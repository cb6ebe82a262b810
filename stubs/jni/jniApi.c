// Stand-in for the native library jniApi behind libraries/Constant: each function returns the stand-in API server's URL (stubs/server) for its endpoint, from the base URL in the system property freeway.api.base or else the environment variable FREEWAY_API_BASE.
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static jstring endpoint(JNIEnv *env, const char *path) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring property = (*env)->CallStaticObjectMethod(env, system, getProperty, (*env)->NewStringUTF(env, "freeway.api.base"));
    const char *chars = property != NULL ? (*env)->GetStringUTFChars(env, property, NULL) : NULL;
    const char *base = chars != NULL && *chars != 0 ? chars : getenv("FREEWAY_API_BASE");
    if (base == NULL || *base == 0) {
        if (chars != NULL) (*env)->ReleaseStringUTFChars(env, property, chars);
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), "set freeway.api.base or FREEWAY_API_BASE to the API server's base URL");
        return NULL;
    }
    size_t length = strlen(base);
    while (length > 0 && base[length - 1] == '/') length--;
    char url[2048];
    snprintf(url, sizeof url, "%.*s%s", (int) length, base, path);
    if (chars != NULL) (*env)->ReleaseStringUTFChars(env, property, chars);
    return (*env)->NewStringUTF(env, url);
}

JNIEXPORT jstring JNICALL Java_com_ralbedex_freewaybroadcast_libraries_Constant_apiFreewayEvents(JNIEnv *env, jobject self) {
    return endpoint(env, "/events?");
}

JNIEXPORT jstring JNICALL Java_com_ralbedex_freewaybroadcast_libraries_Constant_apiFreewayRamp(JNIEnv *env, jobject self) {
    return endpoint(env, "/ramp");
}

JNIEXPORT jstring JNICALL Java_com_ralbedex_freewaybroadcast_libraries_Constant_apiGetVideos(JNIEnv *env, jobject self) {
    return endpoint(env, "/videos");
}

JNIEXPORT jstring JNICALL Java_com_ralbedex_freewaybroadcast_libraries_Constant_apiGetSystemConfig(JNIEnv *env, jobject self) {
    return endpoint(env, "/config/");
}

JNIEXPORT jstring JNICALL Java_com_ralbedex_freewaybroadcast_libraries_Constant_apiGetCountOfUpdateVideos(JNIEnv *env, jobject self) {
    return endpoint(env, "/count");
}
