package com.cylevik.gamesdk.dialog;

/**
 * 加载视频广告时的进度框；NinoVideoAdBase only creates it, nothing shows it yet.
 */
public class CustomProgressDialog {
}
