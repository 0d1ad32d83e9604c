/*
 * Empty interface; it declares no methods for implementers to provide.
 */
package com.cylevik.gamesdk.callback;

public interface NinoHttpsCallback {
}
