/*
 * Exposes one shared object through which a game sets itself up, reads channel settings from
 * Android resources, and forwards login, payment, lifecycle, exit and update calls to a channel
 * object and ad calls to an ad object. init must run first. It records the application, context
 * and activity in NinoPublicDataUtils, loads the channel and game IDs from resources, parses the
 * JSON common parameters and builds the channel. The ad object is built only by a separate
 * initAdSdk call. Until these objects exist, forwarding methods do nothing or return fallbacks
 * such as false, -1, an empty string or an empty array. Helpers at the end build locale codes,
 * open URIs and deep links, and wrap clipboard access.
 */
package com.cylevik.gamesdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSON;
import com.cylevik.gamesdk.ad.INinoAd;
import com.cylevik.gamesdk.ad.NinoAdBase;
import com.cylevik.gamesdk.ad.NinoAdXiaoMi;
import com.cylevik.gamesdk.callback.NinoAdBannerCallback;
import com.cylevik.gamesdk.callback.NinoAdInterCallback;
import com.cylevik.gamesdk.callback.NinoAdVideoCallback;
import com.cylevik.gamesdk.callback.NinoLoginCallback;
import com.cylevik.gamesdk.callback.NinoPayCallback;
import com.cylevik.gamesdk.channel.INinoChannel;
import com.cylevik.gamesdk.channel.NinoXiaoMi;
import com.cylevik.gamesdk.enums.NinoAdTypeEnum;
import com.cylevik.gamesdk.enums.NinoChannelIDEnum;
import com.cylevik.gamesdk.enums.CyreVelSdkInitState;
import com.cylevik.gamesdk.jsonentity.NinoCommonParam;
import com.cylevik.gamesdk.jsonentity.NinoLoginParams;
import com.cylevik.gamesdk.util.NinoAndroidResUtil;
import com.cylevik.gamesdk.util.NinoCommonUtils;
import com.cylevik.gamesdk.util.NinoLogUtil;
import com.cylevik.gamesdk.util.NinoPublicDataUtils;
import com.cylevik.gamesdk.util.NinoSdkSaveData;

import java.util.Locale;

public class CyreVelSdk {

    /**
     * Written to the release log inside the creation lock in getInstance.
     */
    private static final String NINO_GAME_SDK_VERSION="1.1.2";

    private static boolean isOpenExitGame = false;

    /**
     * Set only by InitChannel; every channel-forwarding method below checks it for null before
     * calling through.
     */
    private INinoChannel currentChannel = null;

    /**
     * Set only by initAdSdk, not by init, so every ad method is a no-op until initAdSdk has run
     * with a matching ad type.
     */
    private INinoAd currentAd = null;

    /**
     * Guards init so its body runs at most once per instance: InitStart while it runs, InitSuccess
     * once it finishes.
     */
    private CyreVelSdkInitState cyreVelSdkInitState = CyreVelSdkInitState.InitNone;

    /**
     * volatile lets the double-checked locking in getInstance publish the fully constructed object
     * to other threads.
     */
    private static volatile CyreVelSdk instance = null;

    /**
     * Parsed from the JSON string handed to init and passed to the channel constructor.
     */
    private NinoCommonParam ninoCommonParam = null;

    /**
     * Double-checked locking. The unsynchronized first check avoids taking the lock once the
     * instance exists. The second check inside the lock stops two racing threads from each
     * creating an instance.
     */
    static public CyreVelSdk getInstance() {
        if (instance == null) {
            synchronized (CyreVelSdk.class){
                if(instance == null){
                    instance = new CyreVelSdk();
                }
                // Sits inside the lock but outside the inner check, so a thread that lost the
                // creation race also logs the version.
                NinoLogUtil.printLogRelease(Log.INFO,"VERSION:"+NINO_GAME_SDK_VERSION);
            }
        }
        return instance;
    }

    private CyreVelSdk() { }

    /**
     * fastjson2 maps the JSON onto the common-parameter type, and a parse exception is not caught
     * here, so it leaves init. The channel built is always the same class, whatever channel ID
     * loadGameInfo read.
     */
    protected void InitChannel(Activity activity, String commonParam){
        NinoLogUtil.printLogRelease(Log.ERROR,"====>InitChannel");
        ninoCommonParam = JSON.parseObject(commonParam, NinoCommonParam.class);
        currentChannel = new NinoXiaoMi(activity, ninoCommonParam);
    }

    public void initAdSdk(Activity activity, String commonParam){
        // The resource must hold a decimal integer, or Integer.parseInt throws
        // NumberFormatException. Only one enum value assigns currentAd; any other value leaves it
        // unchanged.
        NinoAdTypeEnum adTypeEnum = NinoAdTypeEnum.parse(Integer.parseInt(NinoAndroidResUtil.getXmlStr(activity.getApplicationContext(),"nino_ad_types")));
        switch (adTypeEnum){
            case XiaoMi -> currentAd = new NinoAdXiaoMi(activity);
        }
    }

    public NinoChannelIDEnum getChannelId() { return NinoPublicDataUtils.getNinoChannelIDEnum();}

    public String getChannelIdStr() { return NinoPublicDataUtils.getNinoChannelIdStr();}

    public String getNinoChannelName() { return NinoPublicDataUtils.getNinoChannelName(); }

    public String getCyreVelId() { return NinoPublicDataUtils.getCyreVelId();}

    /**
     * 是否三方做了实名制认证
     *
     * @return 渠道返回的结果；无渠道时为false
     */
    public boolean isThirdSdkAntiAddict() {
        if (currentChannel != null) {
            return currentChannel.isThirdSdkAntiAddict();
        }
        return false;
    }

    protected void loadGameInfo(Activity activity) {
        // A non-numeric channel ID resource makes parseInt throw, which aborts init before the
        // channel is built.
        String ninoChannelIdStr = NinoAndroidResUtil.getXmlStr(activity.getApplicationContext(), "nino_channelId");
        NinoChannelIDEnum channelIDEnum = NinoChannelIDEnum.parse(Integer.parseInt(ninoChannelIdStr));

        String cyreVelId = NinoAndroidResUtil.getXmlStr(activity.getApplicationContext(), "nino_gameId");
        String ninoChannelName = NinoAndroidResUtil.getXmlStr(activity.getApplicationContext(), "nino_channel_name");
        int cyreVelOrientaion = NinoAndroidResUtil.getXmlInt(activity.getApplicationContext(), "nino_game_orientation");

        // These stored values are what getChannelId, getChannelIdStr, getNinoChannelName and
        // getCyreVelId read back.
        NinoPublicDataUtils.setNinoChannelID(ninoChannelIdStr, ninoChannelName, channelIDEnum, cyreVelOrientaion);
        NinoPublicDataUtils.setCyreVelId(cyreVelId);

        NinoLogUtil.printLogRelease(Log.INFO,"cyreVelId : " + cyreVelId + ", channel:" + ninoChannelIdStr + ", channelName:" + ninoChannelName);
    }

    public void init(Activity activity, String commonParam){
        // These three assignments run on every call, even after a successful init, so calling init
        // again refreshes the recorded activity.
        NinoPublicDataUtils.application = activity.getApplication();
        NinoPublicDataUtils.applicationContext = activity.getApplicationContext();
        NinoPublicDataUtils.updateActivity(activity);
        // A call made while the body runs or after it succeeds skips it. If a step below throws,
        // the state stays InitStart and later calls skip the body as well.
        if (cyreVelSdkInitState != CyreVelSdkInitState.InitStart && cyreVelSdkInitState != CyreVelSdkInitState.InitSuccess) {
            cyreVelSdkInitState = CyreVelSdkInitState.InitStart;
            // The save store must be set up before nino_sdksave_firstgame is read further down.
            NinoSdkSaveData.getInstance().init(activity);

            loadGameInfo(activity);

            InitChannel(activity, commonParam);
            // The flag moves from empty to "0" to "1" across launches. On the first launch it is
            // empty, so "0" is saved and logged. On the second, "0" is read and "1" saved, but "0"
            // is still logged because the local copy is unchanged. The third and later launches
            // read and log "1".
            String firstGame = NinoSdkSaveData.getInstance().getStrData("nino_sdksave_firstgame");
            if (NinoCommonUtils.isEmptyStr(firstGame)) {
                NinoSdkSaveData.getInstance().saveStrData("nino_sdksave_firstgame", "0");
                firstGame = "0";
            } else {
                if (firstGame.equals("0")) {
                    NinoSdkSaveData.getInstance().saveStrData("nino_sdksave_firstgame", "1");
                }
            }
            NinoLogUtil.printLogDebug(Log.DEBUG, "sdksave->firstgame:" + firstGame);
            cyreVelSdkInitState = CyreVelSdkInitState.InitSuccess;
        }
    }

    /**
     * Destroy is the only lifecycle event that is also passed to the ad object.
     */
    public void onDestroy() {
        if (currentChannel != null) {
            currentChannel.onDestroy();
        }
        if (currentAd != null) {
            currentAd.onDestroy();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (currentChannel != null) {
            currentChannel.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onStop() {
        if (currentChannel != null) {
            currentChannel.onStop();
        }
    }

    /**
     * New intents are not forwarded to the channel or the ad object.
     */
    public void onNewIntent(Intent intent) {
    }

    public void onPause() {
        if (currentChannel != null) {
            currentChannel.onPause();
        }
    }

    public void onStart() {
        if (currentChannel != null) {
            currentChannel.onStart();
        }
    }

    public void onCreate() {
        if (currentChannel != null) {
            currentChannel.onCreate();
        }
    }


    public void onRestart() {
        if (currentChannel != null) {
            currentChannel.onRestart();
        }
    }

    public void onResume() {
        if (currentChannel != null) {
            currentChannel.onResume();
        }
    }

    public NinoAdTypeEnum getAdType(){
        // Depends on the application context stored by init, with the same integer parsing as
        // initAdSdk.
        return NinoAdTypeEnum.parse(Integer.parseInt(NinoAndroidResUtil.getXmlStr(NinoPublicDataUtils.applicationContext,"nino_ad_types")));
    }

    public String getAdChannel(){
        // Resolves the context through the current activity recorded by init or updateActivity.
        return NinoAndroidResUtil.getXmlStr(NinoPublicDataUtils.getCurActivity().getApplicationContext(),"nino_ad_channel");
    }

    /**
     * 设置游客登录监听对象
     *
     * @param loginCallback
     */
    public void setLoginCallback(NinoLoginCallback loginCallback) {
        NinoPublicDataUtils.setLoginCallback(loginCallback);
    }

    /**
     * 判断当前渠道是否强更
     */
    public boolean channelHaveForceUpdate() {
        // Exactly one channel ID yields true; every other ID yields false.
        NinoChannelIDEnum channelIDEnum = getChannelId();
        if (channelIDEnum == NinoChannelIDEnum.TapTap){
            return true;
        }
        return false;
    }

    /**
     * 游客登录
     *
     * @param ninoLoginParams
     */
    public void login(String ninoLoginParams,NinoLoginCallback loginCallback) {
       // Uses the activity last recorded through init or updateActivity.
       this.login(NinoPublicDataUtils.getCurActivity(), ninoLoginParams, loginCallback);
    }

    /**
     * 游客登录
     *
     * @param activity
     * @param ninoLoginParams
     */
    public void login(Activity activity, String ninoLoginParams, NinoLoginCallback loginCallback) {
        NinoLoginParams npLoginParams = null;
        // On a JSONException only the message is logged, and the channel is still called with null
        // params.
        try {
            npLoginParams = JSON.parseObject(ninoLoginParams, NinoLoginParams.class);
        } catch (JSONException e) {
            Log.e("CyreVelSdk", "json解析对象异常:" + e.getMessage());
        }
        if (currentChannel != null) {
            currentChannel.login(activity, npLoginParams, loginCallback);
        }
    }

    /**
     * 设置自动登录监听对象
     *
     * @param loginCallback
     */
    public void setAutoLoginCallback(NinoLoginCallback loginCallback){
        NinoPublicDataUtils.setNinoAutoLoginCallback(loginCallback);
    }

    /**
     * 自动登录
     *
     * @param activity
     * @param ninoLoginParams
     */
    public void autoLogin(Activity activity, String ninoLoginParams, NinoLoginCallback loginCallback) {
        if (currentChannel != null) {
            // The login parameter string is ignored; the channel always receives null params here.
            currentChannel.autoLogin(activity, null, loginCallback);
        }
    }


    /**
     * 回调处理登录服务器返回结果
     *
     * @param param
     */
    public void reportLoginServerResult(String param){
    }

    /**
     * 提交当前登录用户信息给渠道包
     *
     * @param userGameInfo
     */
    public void uploadGameUserToHuawei(String userGameInfo){
    }





    /**
     * 退出登录
     *
     */
    public void loginOut() {
        if (currentChannel != null) {
            currentChannel.loginOut();
        }
    }

    /**
     * 提交角色到渠道包
     *
     * @param npGameRoleInfo 游戏角色信息
     * @param extraData      额外的数据
     */
    public void createRole(String npGameRoleInfo, String extraData) {
    }

    /**
     * 调用渠道接口进行支付
     *
     * @param payParams
     */
    public void pay(String payParams, NinoPayCallback payCallback) {
        if (currentChannel != null) {
            currentChannel.pay(payParams, payCallback);
        }
    }


    /**
     * 获取支付订单参数
     * @return
     */
    public String getPayOrderJsonParam() {
        // Returns an empty string when no channel exists, as the verify-parameter getter below
        // also does.
        if (currentChannel != null) {
            return currentChannel.getPayOrderJsonParam();
        }
        return "";
    }

    /**
     * 获取服务端验证参数(当部份SDK获取服务端验证时可用)
     * @return
     */
    public String getPayResultVerifyJsonToServer() {
        if (currentChannel != null) {
            return currentChannel.getPayResultVerifyJsonToServer();
        }
        return "";
    }
    /**
     * 消费订单(当部份SDK需要确认订单成功时需调用此函数)
     *
     * @param code
     */
    public void consumePurchase(int code) {
        if (currentChannel != null) {
            currentChannel.consumePurchase(code);
        }
    }

    /**
     * 查询商品
     * @param continueToken
     * @param payCallback
     */
    public void queryPurchase(int continueToken, NinoPayCallback payCallback){
        if (currentChannel != null){
            currentChannel.queryPurchase(continueToken, payCallback);
        }
    }


    /**
     * 退出游戏
     */
    public void exitGame() {
        if (currentChannel == null) return;
        // Nothing happens without a current activity, or when the channel reports it has no exit
        // flow.
        if (NinoPublicDataUtils.getCurActivity() != null) {
            if (currentChannel.hasExitGame()) {
                // runOnUiThread runs the channel's exit at once when already on the UI thread, and
                // otherwise queues it. currentChannel is read when the runnable executes.
                NinoPublicDataUtils.getCurActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // 结束游戏且退出程序
                        currentChannel.exitGame();
                    }
                });
            }
        }
    }

    /**
     * 强更新App
     */
    public void forceUpdateApp() {
        NinoChannelIDEnum npChannelEnum = getChannelId();
        // For this channel ID the download URL from resources is opened directly; every other
        // channel handles the update itself.
        if (npChannelEnum == NinoChannelIDEnum.Nino){
            String downLoadUrl = NinoAndroidResUtil.getXmlStr(NinoPublicDataUtils.getCurActivity().getApplicationContext(),"nino_game_download_url");
            // An empty nino_game_download_url resource means no browser is opened.
            if (downLoadUrl.isEmpty()){
                return;
            }
            openUri(downLoadUrl);
        } else {
            if (currentChannel != null) {
                currentChannel.forceUpdateApp();
            }
        }
    }

    /**
     * 上报用户信息
     *
     * @param gameUserInfoStr 游戏用户信息
     */
    public void reportUserGameInfo(String gameUserInfoStr) {
        if (currentChannel != null) {
            currentChannel.reportUserGameInfo(gameUserInfoStr);
        }
    }



    /**
     * 获取实名制认证状态
     *
     * @return 渠道返回的年龄段；无渠道时返回-1
     */
    public int getAntiAddictionAgeRange() {
        if (currentChannel != null) {
            return currentChannel.getAntiAddictionAgeRange();
        }
        return -1;
    }



    /**
     * 查询型订单
     */
    public String[] getQueryInfoList() {
        if (currentChannel != null) {
            return currentChannel.getQueryInfoList();
        }
        return new String[0];
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The cast requires the ad object to extend NinoAdBase. Permission results are not passed
        // to the channel.
        if (currentAd != null){
            ((NinoAdBase) currentAd).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 刷新当前activity
     * @param activity
     */
    public void updateActivity(Activity activity) {
        NinoPublicDataUtils.updateActivity(activity);
    }


    /**
     * 打开浏览器
     * @param url
     */
    public void openUri(String url){
        // Without a current activity the call does nothing. If no app handles the URI, the
        // exception is swallowed without logging.
        if (NinoPublicDataUtils.getCurActivity()!=null) {
            try {
                Uri uri = Uri.parse(url);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                NinoPublicDataUtils.getCurActivity().startActivity(it);
            } catch (ActivityNotFoundException e){

            }
        }
    }

    /**
     * 打开深度链接Deep Link
     * @param activity
     * @param url
     */
    public void openDeepLink (Activity activity, String url){
        if (activity == null) return;
        Uri uri = Uri.parse(url);
        Intent launchIntent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK starts the target app in its own task instead of on the game's back stack.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(launchIntent);
        } catch (ActivityNotFoundException e){
            NinoLogUtil.printLogRelease(Log.ERROR,"Deep Link发送未找到对应的App");
            // The fallback retries the same URL through openUri, which uses the recorded current
            // activity rather than this one and ignores a second failure.
            CyreVelSdk.getInstance().openUri(url);
        }
    }

    /**
     * 插屏广告
     *
     * @param adId adid
     */
    public void loadIntersititialAd(String adId, NinoAdInterCallback callback) {
        // Like every ad method below, this does nothing until initAdSdk has created the ad object.
        if (currentAd != null) {
            currentAd.loadIntersititialAd(adId, callback);
        }
    }

    /**
     * 后台加载并显示插屏广告
     *
     * @param adId adid
     */
    public void loadAndShowIntersititialAd(String adId) {
        if (currentAd != null) {
            currentAd.loadAndShowIntersititialAd(adId);
        }
    }

    /**
     * 显示插屏广告
     */
    public void showIntersititialAd() {
        if (currentAd != null) {
            currentAd.showIntersititialAd();
        }
    }



    /**
     * 视频广告
     *
     * @param adId adid
     */
    public void loadVideoAdById(String adId, NinoAdVideoCallback callback) {
        if (currentAd != null) {
            currentAd.loadVideoAdById(adId, callback);
        }
    }

    /**
     * 展示视频广告
     */
    public void showVideoAd() {
        if (currentAd != null) {
            currentAd.showVideoAd();
        }
    }

    /**
     * Banner广告
     *
     * @param adId    adid
     * @param viewWidth
     * @param viewHeight
     * @param posWidth
     * @param posHeight
     */
    public void loadAndShowAdBanner(String adId, int viewWidth,
                                    int viewHeight, int posWidth, int posHeight) {
        if (currentAd != null) {
            currentAd.loadAndShowAdBanner(adId, viewWidth, viewHeight, posWidth, posHeight);
        }
    }

    public void loadAdBanner(String adId, int viewWidth,
                                    int viewHeight, int posWidth, int posHeight,NinoAdBannerCallback callback) {
        if (currentAd != null) {
            currentAd.loadAdBanner(adId, viewWidth, viewHeight, posWidth, posHeight,callback);
        }
    }

    public void showAdBanner() {
        if (currentAd != null) {
            currentAd.showAdBanner();
        }
    }

    /**
     * 关闭Banner广告
     */
    public void closeAdBanner() {
        if (currentAd != null) {
            currentAd.closeAdBanner();
        }
    }

    /// <summary>
    /// 获取local语言
    /// 格式：语言ISO 639-1-国家编码 ISO 3166-1 Alpha-2
    /// </summary>
    public String getLanguageCode() {
        // Joins language and country with a hyphen, for example "en-US". A locale with no country
        // yields a trailing hyphen, as in "en-".
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        NinoLogUtil.printLogRelease(Log.DEBUG,"本地语言：" + language + "-" + country);
        language = language + "-" + country;
        return language;
    }

    public String getPackageName(Activity activity){
        // Falls back to an empty string for a null activity.
        String packageName = "";
        if (activity != null){
            packageName = activity.getApplicationContext().getPackageName();
        }
        return packageName;
    }

    public int getLocalLanguageWithInt(){
        // Checks run in order, so any English locale matches the startsWith branch. For example,
        // zh-CN gives 0, zh-HK or zh-MO gives 1, ja-JP gives 2, en-GB gives 3, ko-KR gives 4 and
        // zh-TW gives 5, while fr-FR or zh-SG fall through to 3.
        int langCode = 3;//默认英文
        // Also writes the locale to the release log on each call, because getLanguageCode logs it.
        String language = getLanguageCode();
        if (language.equals("zh-CN")){
            langCode = 0;
        } else if (language.equals("zh-HK") || language.equals("zh-MO")){
            langCode = 1;
        } else if (language.startsWith("en")){
            langCode = 3;
        } else if (language.equals("ja-JP")){
            langCode = 2;
        } else if (language.equals("ko-KR")){
            langCode = 4;
        } else if (language.equals("zh-TW")){
            langCode = 5;
        }
        return langCode;
    }

    /**
     * 复制文字到剪贴板
     * @param content
     */
    public boolean copyToClipboard(String content){
        return NinoCommonUtils.copyToClipboard(content);
    }

    public String getClipContent(){
        return NinoCommonUtils.getClipContent();
    }

}
