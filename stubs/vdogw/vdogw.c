/*
 * Stand-in for the bridge's native gateway library VDOGW (a native C library that is not
 * available), through which the bridge (oracle.sysman.vdo.BridgeApp) and its earlier-release
 * applications reach each other: the native half of it. Loaded, it starts the gateway's Java half
 * (vdogw.VdogwGateway.start), which plays those applications' part; each native method of
 * oracle.sysman.vdo.BridgeComponent hands its notification to the static method of the same name
 * there, which passes it on.
 *
 * Build: gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
 *          -o target/native/libVDOGW.so stubs/vdogw/vdogw.c
 * Run with -Djava.library.path=target/native.
 */
#include <jni.h>

#define GATEWAY "vdogw/VdogwGateway"
#define BRIDGE(name) Java_oracle_sysman_vdo_BridgeComponent_##name

static jclass gateway(JNIEnv *env, const char *name, const char *sig, jmethodID *method)
{
  jclass cls = (*env)->FindClass(env, GATEWAY);
  if (cls == NULL)
    return NULL;
  *method = (*env)->GetStaticMethodID(env, cls, name, sig);
  return (*method == NULL) ? NULL : cls;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
  JNIEnv *env;
  jmethodID m;
  jclass cls;
  if ((*vm)->GetEnv(vm, (void **)&env, JNI_VERSION_1_6) != JNI_OK)
    return JNI_ERR;
  cls = gateway(env, "start", "()V", &m);
  if (cls != NULL)
    (*env)->CallStaticVoidMethod(env, cls, m);
  return JNI_VERSION_1_6;
}

JNIEXPORT void JNICALL BRIDGE(nTargetNotify)(JNIEnv *env, jobject self, jobject notification)
{
  jmethodID m;
  jclass cls = gateway(env, "nTargetNotify",
                       "(Loracle/sysman/emSDK/client/omsClient/TargetNotification;)V", &m);
  if (cls != NULL)
    (*env)->CallStaticVoidMethod(env, cls, m, notification);
}

JNIEXPORT void JNICALL BRIDGE(nJobNotify)(JNIEnv *env, jobject self, jstring app, jint jobId,
                                          jstring time, jstring node, jint status, jstring output)
{
  jmethodID m;
  jclass cls = gateway(env, "nJobNotify",
                       "(Ljava/lang/String;ILjava/lang/String;Ljava/lang/String;ILjava/lang/String;)V",
                       &m);
  if (cls != NULL)
    (*env)->CallStaticVoidMethod(env, cls, m, app, jobId, time, node, status, output);
}

JNIEXPORT void JNICALL BRIDGE(nEventNotify)(JNIEnv *env, jobject self, jobject notification)
{
  jmethodID m;
  jclass cls = gateway(env, "nEventNotify",
                       "(Loracle/sysman/emSDK/client/omsClient/EventNotification;)V", &m);
  if (cls != NULL)
    (*env)->CallStaticVoidMethod(env, cls, m, notification);
}
