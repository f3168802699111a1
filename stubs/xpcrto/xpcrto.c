/*
 * Stand-in for the workbench runtime library xpcrto (a native C library that is not available):
 * the native half of it. It gives each native method of
 * oracle.sysman.vdkb.utilities.sqlexec.VdkbSqlExec a body that calls the static method of the same
 * name and signature in xpcrto.XpcrtoRuntime, which does the work over JDBC. An exception that
 * method throws (VdkbXPException) stays pending and reaches the caller.
 *
 * Build: gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
 *          -o target/native/libxpcrto.so stubs/xpcrto/xpcrto.c
 * Run with -Djava.library.path=target/native.
 */
#include <jni.h>

#define RUNTIME "xpcrto/XpcrtoRuntime"
#define SQLEXEC(name) Java_oracle_sysman_vdkb_utilities_sqlexec_VdkbSqlExec_##name

static jclass runtime(JNIEnv *env, const char *name, const char *sig, jmethodID *method)
{
  jclass cls = (*env)->FindClass(env, RUNTIME);
  if (cls == NULL)
    return NULL;
  *method = (*env)->GetStaticMethodID(env, cls, name, sig);
  return (*method == NULL) ? NULL : cls;
}

JNIEXPORT void JNICALL SQLEXEC(initWorkbench)(JNIEnv *env, jclass self)
{
  jmethodID m;
  jclass cls = runtime(env, "initWorkbench", "()V", &m);
  if (cls != NULL)
    (*env)->CallStaticVoidMethod(env, cls, m);
}

JNIEXPORT void JNICALL SQLEXEC(XPconnect)(JNIEnv *env, jclass self, jstring credentials,
                                          jint options, jboolean isRepos)
{
  jmethodID m;
  jclass cls = runtime(env, "XPconnect", "(Ljava/lang/String;IZ)V", &m);
  if (cls != NULL)
    (*env)->CallStaticVoidMethod(env, cls, m, credentials, options, isRepos);
}

JNIEXPORT void JNICALL SQLEXEC(XPdisconnect)(JNIEnv *env, jclass self, jboolean isRepos)
{
  jmethodID m;
  jclass cls = runtime(env, "XPdisconnect", "(Z)V", &m);
  if (cls != NULL)
    (*env)->CallStaticVoidMethod(env, cls, m, isRepos);
}

JNIEXPORT jboolean JNICALL SQLEXEC(XPexecute)(JNIEnv *env, jclass self, jstring statement,
                                              jobjectArray inArgs, jobjectArray outArgs,
                                              jboolean isRepos)
{
  jmethodID m;
  jclass cls = runtime(env, "XPexecute",
                       "(Ljava/lang/String;[Ljava/lang/Object;[Ljava/lang/Object;Z)Z", &m);
  if (cls == NULL)
    return JNI_FALSE;
  return (*env)->CallStaticBooleanMethod(env, cls, m, statement, inArgs, outArgs, isRepos);
}

JNIEXPORT jint JNICALL SQLEXEC(XPopenStream)(JNIEnv *env, jclass self, jstring statement,
                                             jobjectArray inArgs, jobjectArray outArgs,
                                             jboolean isRepos)
{
  jmethodID m;
  jclass cls = runtime(env, "XPopenStream",
                       "(Ljava/lang/String;[Ljava/lang/Object;[Ljava/lang/Object;Z)I", &m);
  if (cls == NULL)
    return 0;
  return (*env)->CallStaticIntMethod(env, cls, m, statement, inArgs, outArgs, isRepos);
}

JNIEXPORT jboolean JNICALL SQLEXEC(XPfetchStream)(JNIEnv *env, jclass self, jint streamId,
                                                  jobjectArray inArgs, jobjectArray outArgs)
{
  jmethodID m;
  jclass cls = runtime(env, "XPfetchStream", "(I[Ljava/lang/Object;[Ljava/lang/Object;)Z", &m);
  if (cls == NULL)
    return JNI_FALSE;
  return (*env)->CallStaticBooleanMethod(env, cls, m, streamId, inArgs, outArgs);
}

JNIEXPORT void JNICALL SQLEXEC(XPcloseStream)(JNIEnv *env, jclass self, jint streamId)
{
  jmethodID m;
  jclass cls = runtime(env, "XPcloseStream", "(I)V", &m);
  if (cls != NULL)
    (*env)->CallStaticVoidMethod(env, cls, m, streamId);
}
