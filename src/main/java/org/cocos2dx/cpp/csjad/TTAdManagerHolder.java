/*
 * Wraps the ad SDK so that it is configured and started once per process. init must run first:
 * doInit reads the app ID via NinoAndroidResUtil.getXmlStr with key nino_csj_appId, builds a
 * TTAdConfig and calls TTAdSdk.init, guarded by sInit. start then checks sInit and sStart and
 * starts the SDK; on success it opens the activity class named by nino_game_activity and finishes
 * the calling activity. get simply returns the SDK's ad manager.
 */
package org.cocos2dx.cpp.csjad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cylevik.gamesdk.util.NinoAndroidResUtil;

public class TTAdManagerHolder {

	private static boolean sInit = false;
	private static boolean sStart = false;
	private static String appId;


	private static TTAdConfig buildConfig(Context context) {
		// 获取穿山甲应用ID
		appId = NinoAndroidResUtil.getXmlStr(context.getApplicationContext(), "nino_csj_appId");
		return new TTAdConfig.Builder()
				.appId(appId)
				.appName("饮料小镇")
				.titleBarTheme(1)
				.allowShowNotify(true)
				.directDownloadNetworkType(4, 3)
				.supportMultiProcess(true)
				.build();
	}

	private static void doInit(Context context) {
		if (!sInit) {
			System.out.println("Initing");
			// 获取穿山甲应用ID
			appId = NinoAndroidResUtil.getXmlStr(context.getApplicationContext(), "nino_csj_appId");
			Log.e("==>Nino<==", "csj_appId:" + appId);
			TTAdSdk.init(context, buildConfig(context));
			sInit = true;
		}
	}

	public static TTAdManager get() {
		return TTAdSdk.getAdManager();
	}

	public static void init(Context context) {
			System.out.println("TTAdManger DoInit");
			doInit(context);
	}

	public static void start(Context context) {
		if (!sInit) {
			Toast.makeText(context, "还没初始化SDK，请先进行初始化", Toast.LENGTH_LONG).show();
			return;
		}
		if (sStart) {
			return;
		}

		TTAdSdk.start(new TTAdSdk.Callback() {
			@Override
			public void success() {
				// Only an Activity can be finished, so with any other context the success callback
				// does nothing.
				if (!(context instanceof Activity)) {
					return;
				}
				try {
					// Class.forName throws when the configured name matches no class; the
					// exception is only printed, and the calling activity stays open.
					Class activity = Class.forName(NinoAndroidResUtil.getXmlStr(context.getApplicationContext(), "nino_game_activity"));
					Intent intent = new Intent(context, activity);
					context.startActivity(intent);

					((Activity) context).finish();
					System.out.println("TTAdSdk:success: " + TTAdSdk.isSdkReady());
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void fail(int code, String msg) {
				System.out.println("TTAdSdk："+"fail:  code = " + code + " msg = " + msg);

			}
		});

		// Set right after the request rather than in success, so later calls return early even if
		// this start fails.
		sStart = true;
	}
}
