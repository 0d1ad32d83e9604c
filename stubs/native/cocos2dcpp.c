/*
 * Stand-in for the game's native (C++) library (libcocos2dcpp), which is not rebuilt.
 * Provides only the JNI function for org.cocos2dx.cpp.csjad.csjAdHelper.rewardPart(),
 * which prints that the reward arrived.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL
Java_org_cocos2dx_cpp_csjad_csjAdHelper_rewardPart(JNIEnv *env, jclass clazz)
{
    (void) env;
    (void) clazz;
    fprintf(stderr, "cocos2dcpp: reward arrived\n");
    fflush(stderr);
}
