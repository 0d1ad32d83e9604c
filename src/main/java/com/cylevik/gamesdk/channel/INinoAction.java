/*
 * Handler for named actions, with string constants for the reinit and pay relogin actions.
 */
package com.cylevik.gamesdk.channel;

public interface INinoAction {
    String action_reinit = "sdk_reinit";
    String action_pay_relogin = "pay_relogin";
    void Action(String action, String channel, String data);
}
