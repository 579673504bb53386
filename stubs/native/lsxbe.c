/*
 * Stand-in for the local client runtime's JNI library (lsxbe) that
 * lotus.domino.NotesThread loads. The runtime is not here: loading it and
 * initialising or ending a thread in it succeed and do nothing.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_lotus_domino_NotesThread_NnotesLoad
  (JNIEnv *env, jclass cls, jboolean loadExtra)
{
}

JNIEXPORT void JNICALL Java_lotus_domino_NotesThread_NnotesInitThread
  (JNIEnv *env, jclass cls)
{
}

JNIEXPORT void JNICALL Java_lotus_domino_NotesThread_NnotesTermThread
  (JNIEnv *env, jclass cls)
{
}
