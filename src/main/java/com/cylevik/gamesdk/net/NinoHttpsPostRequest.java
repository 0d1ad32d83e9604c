/*
 * Declares a networking-package class that currently has no members.
 */
package com.cylevik.gamesdk.net;

public class NinoHttpsPostRequest {
}
