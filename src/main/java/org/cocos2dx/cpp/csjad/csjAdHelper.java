/*
 * Declares rewardPart, a native method whose body is supplied by native code.
 */
package org.cocos2dx.cpp.csjad;

public class csjAdHelper {
    public static native void rewardPart();
}
