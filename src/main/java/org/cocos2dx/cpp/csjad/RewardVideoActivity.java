/*
 * Loads one rewarded video ad for the ad unit ID passed in the launching intent and shows it on
 * this activity as soon as it arrives. onCreate starts the SDK through TTAdManagerHolder, requests
 * permissions, creates a TTAdNative and then calls loadAd. When the ad loads, the anonymous
 * listener attaches a RewardInteractionListener and the interaction listener of a
 * RewardAdLoadListener, then shows the ad. A load error, close, completion, skip, video error or
 * reward arrival each finishes the activity, and a reward flagged valid first calls
 * csjAdHelper.rewardPart.
 */
package org.cocos2dx.cpp.csjad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.lang.ref.WeakReference;
import java.util.Map;

public class RewardVideoActivity extends Activity {
	// 上下文
	private static Context context;
	// 穿山甲 广告对象
	private TTRewardVideoAd mAd;
	private TTAdNative mTTAdNative;
	private static boolean hasInited = false;
	private static boolean hasPreloaded = false;
	private String csjAdsID = "null";

	private RewardAdLoadListener mAdLoadListener;

	static String TAG = "RewardVideoActivity ";
	public static final int DEFAULT_STATE = 0;

	/**
	 * 展示广告
	 */
	private void showAd() {
		// Returns when no load has started yet; otherwise asks the load listener for its held ad,
		// which shows a toast instead when it holds none.
		if (mAdLoadListener == null)
			return;
		System.out.println("展示了！！！");
		mAdLoadListener.showCachedAd();
	}

	/**
	 * 加载广告
	 */
	public void loadAd(String adsID) {
		// 激励视频广告配置
		AdSlot adSlot = new AdSlot.Builder()
				// 广告位 ID
				.setCodeId(adsID)
				.setOrientation(2)
				.setAdLoadType(TTAdLoadType.LOAD)
				.build();

		// A fresh listener per load, built before the request so that onRewardVideoAdLoad can read
		// its interactionListener and its activity field, which is this activity.
		mAdLoadListener = new RewardAdLoadListener(this);

		System.out.println("SDK:请求广告成功：");
		// The anonymous listener, not mAdLoadListener, receives these load callbacks; the ad is
		// shown as soon as it loads, and both cache callbacks are left empty.
		mTTAdNative.loadRewardVideoAd(adSlot,
				new TTAdNative.RewardVideoAdListener() {
					// 广告加载失败回调
					@Override
					public void onError(int i, String s) {
						System.out.println("SDK:广告加载错误" + s);
						TToastTemp.show(context, "没有合适的广告", Toast.LENGTH_SHORT);
						// A failed load leaves nothing to show, so the activity ends here.
						finish();
					}
					// 视频缓存到本地的回调
					@Override
					public void onRewardVideoCached() {
					}

					@Override
					public void onRewardVideoCached(TTRewardVideoAd ad) {
					}
					/**
					 * 广告加载回调
					 */
					@Override
					public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
						// Both listeners are attached before showRewardVideoAd so that close, skip
						// and reward events reach this activity.
						mAd = ad;
						// 设置广告激励点击回调

						// 广告加载成功后再设置监听器
						mAd.setRewardAdInteractionListener(new RewardInteractionListener(context));

						// 广告视频播放中的交互回调
						mAd.setAdInteractionListener(mAdLoadListener.interactionListener);
						System.out.println("show Ads");
						// 广告弹出展示
						mAd.showRewardVideoAd(mAdLoadListener.activity);
						System.out.println("SDK:mAdLoadListener.mActivity："
								+ mAdLoadListener.activity);
					}
				});
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The static field points at the most recently created instance; the error toast in loadAd
		// and the reward listener both use it.
		context = this;
		// 获取穿山甲广告id
		Intent intent = getIntent(); // 获取已有的intent对象
		// getStringExtra returns null when the extra is missing, and that null is passed unchanged
		// to setCodeId.
		csjAdsID = intent.getStringExtra("csjAdsID");
		System.out.println("SDK:intent 拿到的 广告id" + csjAdsID);
		// 获取默认广告管理者
		TTAdManager mTTAdManager = TTAdManagerHolder.get();
		// 启动SDK
		TTAdManagerHolder.start(this);
		// The start call above only shows a toast unless TTAdManagerHolder.init ran earlier, and
		// it returns at once after its first full run.
		System.out.println("SDK:初始化结束：");
		// 申请相关权限
		TTAdManagerHolder.get().requestPermissionIfNecessary(this);
		System.out.println("SDK:申请权限结束");
		// Built from the application context, and it must exist before loadAd uses it on the next
		// line.
		mTTAdNative = mTTAdManager.createAdNative(getApplicationContext());
		// 开始加载广告
		loadAd(csjAdsID);
		System.out.println("SDK:请求广告结束：");
	}

	/**
	 * 广告加载类
	 */
	private class RewardAdLoadListener implements TTAdNative.RewardVideoAdListener {

		private final Activity activity;
		/**
		 * Set by showLoadedAd and cleared after each show; while it is non-null, showLoadedAd
		 * ignores a new ad.
		 */
		private TTRewardVideoAd rewardVideoAd;


		// 视频播放监听器
		private TTAdInteractionListener interactionListener = new TTAdInteractionListener() {
			@Override
			public void onAdEvent(int type, Map data) {
				// Only type 1 events that carry data are read, and the open_uid value is cast to
				// String and logged.
				if (type == 1 && data != null) {
					//获取授权成功的字段
					String openUid = (String) data.get("open_uid");
					Log.i(TAG, "授权成功 --> uid：" + openUid);
				}
			}
		};

		public RewardAdLoadListener(Activity activity) {
			this.activity = activity;
		}

		/**
		 * 展示广告
		 */
		public void showLoadedAd(TTRewardVideoAd ad) {
			if (rewardVideoAd != null) {
				return;
			}

			rewardVideoAd = ad;
			// 设置广告激励点击回调
			rewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(activity));
			rewardVideoAd.setAdInteractionListener(interactionListener);
			System.out.println("show Ads");
			// 广告弹出展示
			rewardVideoAd.showRewardVideoAd(activity);

			// Cleared after the show, so the next loaded or cached ad is accepted.
			rewardVideoAd = null;
		}

		/**
		 * 展示缓存的广告
		 */
		public void showCachedAd() {
			// Null means no ad was handed in or the last one was already shown, so the user gets a
			// toast instead.
			if (rewardVideoAd == null) {
				TToastTemp.show(activity, "当前广告未加载好，请先点击加载广告");
				return;
			}
			// 广告弹出展示
			rewardVideoAd.showRewardVideoAd(activity);
			// 广告只能展示一次
			rewardVideoAd = null;
		}

		/**
		 * 广告加载失败事件
		 */
		@Override
		public void onError(int code, String message) {
			Log.e(TAG, "Callback --> onError: " + code + ", " + message);
			// finish() here ends the outer RewardVideoActivity, because this is a non-static inner
			// class.
			finish();
		}

		/**
		 * 广告缓存事件
		 */
		@Override
		public void onRewardVideoCached() {

		}

		/**
		 * 广告加载事件
		 */
		@Override
		public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
			Log.e(TAG, "Callback --> onRewardVideoAdLoad");
			showLoadedAd(ad);
		}

		/**
		 * 广告缓存事件
		 */
		@Override
		public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
			Log.e(TAG, "Callback --> onRewardVideoCached");
			showLoadedAd(ttRewardVideoAd);
		}

	}

	/**
	 * 广告交互事件
	 */
	private class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

		private final WeakReference<Context> contextRef;

		public RewardInteractionListener(Context context) {
			contextRef = new WeakReference<>(context);
		}

		@Override
		public void onAdShow() {
			Log.d(TAG, "Callback --> rewardVideoAd show");
		}

		@Override
		public void onAdVideoBarClick() {
			Log.d(TAG, "Callback --> rewardVideoAd bar click");
		}


		/**
		 * Close, completion, video error and skip each call the outer activity's finish(), so any
		 * of them closes the screen.
		 */
		@Override
		public void onAdClose() {
			Log.d(TAG, "Callback --> rewardVideoAd close");
			finish();
		}

		@Override
		public void onVideoComplete() {
			Log.d(TAG, "Callback --> rewardVideoAd complete");
			finish();
		}

		@Override
		public void onVideoError() {
			Log.e(TAG, "Callback --> rewardVideoAd error");
			finish();
		}

		/**
		 * 跳过广告
		 */
		@Override
		public void onSkippedVideo() {
			Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
			finish();
		}

		/**
		 * 获得广告奖励
		 */
		@Override
		public void onRewardArrived(boolean b, int i, Bundle bundle) {
			System.out.println("SDK:用户的观看行为满足了奖励条件");
			// Grants the reward in native game code before closing, only when the reward is valid.
			if (b) {
				csjAdHelper.rewardPart();
			}
			// finish() runs whether or not b is true, so a reward that is not flagged valid still
			// closes the screen.
			finish();
		}

		/**
		 * 广告奖励的验证
		 */
		@Override
		public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

		}
	}
}
