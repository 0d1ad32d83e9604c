/*
 * Declares two native methods, get4399UserInfo and quit4399, implemented in native code.
 */
package org.cocos2dx.cpp.m4399;

public class m4399Helper {
        public static native void get4399UserInfo(String result);

        public static native void quit4399();
}
