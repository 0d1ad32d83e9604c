/*
 * Bridges a game payment to the Xiaomi game center SDK. pay validates the callback and the
 * parameters, stores the callback, and builds a MiBuyInfo either for a billing-point product
 * (payFee 0) or for a fixed amount. xiaomiPay then launches miUniPay on the UI thread of the
 * current activity. A single lazily created listener maps the SDK's result codes to
 * NinoPayConstant values and reports them to the stored callback.
 */
package com.cylevik.gamesdk.pay;

import android.util.Log;

import com.cylevik.gamesdk.callback.NinoPayCallback;
import com.cylevik.gamesdk.jsonentity.NinoXiaoMiPayParams;
import com.cylevik.gamesdk.util.NinoLogUtil;
import com.cylevik.gamesdk.util.NinoPublicDataUtils;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

/**
 * 小米支付
 * 描述: 此类主要桥接游戏和支付SDK，具体操作实现交由SDK
 */
public class NinoXiaoMiPay {

    /**
     * The listener reads this field when a result arrives, so each call to pay replaces the
     * callback that receives the next result.
     */
    private NinoPayCallback payCallback;
    /**
     * 支付结果回调
     */

    private XiaoMiPayCallback xiaoMiPayCallback;
    /**
     * Creates the listener on first use and hands the same instance to every later payment.
     */
    private XiaoMiPayCallback getXiaoMiPayCallback(){
        if(xiaoMiPayCallback == null)
        {
            xiaoMiPayCallback = new XiaoMiPayCallback();
        }
        return xiaoMiPayCallback;
    }

    private class XiaoMiPayCallback implements OnPayProcessListener{

        @Override
        public void finishPayProcess(int payState) {
            // For example, 0 reports PAY_SUCCESS and -18004 reports PAY_CANCEL. -18006 only logs
            // and sends nothing to the callback. Any other code, such as -1, is logged and
            // reported as PAY_FAIL.
            switch (payState){
                case -18006:
                    //   支付正在进行中
                    NinoLogUtil.printLogRelease(Log.INFO, "小米支付执行中");
                    break;
                case 0:
                    //   支付成功
                    NinoLogUtil.printLogRelease(Log.INFO, "小米支付成功");
                    payCallback.payResult(NinoPayConstant.PAY_SUCCESS);
                    break;
                case -18004:
                    //   支付取消
                    payCallback.payResult(NinoPayConstant.PAY_CANCEL);
                    NinoLogUtil.printLogRelease(Log.INFO, "小米支付取消");
                    break;
                default:
                    //   支付失败
                    NinoLogUtil.printLogRelease(Log.INFO, "小米支付失败：" + payState);
                    payCallback.payResult(NinoPayConstant.PAY_FAIL);
                    break;
            }
        }
    }

    /**
     * 消耗商品
     * @param purchaseIndex
     */
    public void consumePurchase(int purchaseIndex){
        //小米无此实现
    }

    /**
     * 支付
     */
    private void xiaomiPay(final MiBuyInfo miBuyInfo) {
        // miUniPay is invoked on the UI thread. With no current activity nothing is launched, and
        // PAY_FAIL is reported at once.
        if (NinoPublicDataUtils.getCurActivity() != null) {
            //在主线程调起支付
            NinoPublicDataUtils.getCurActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MiCommplatform.getInstance().miUniPay(NinoPublicDataUtils.getCurActivity(), miBuyInfo,
                            getXiaoMiPayCallback());
                }
            });
        }else{
            NinoLogUtil.printLogRelease(Log.ERROR,"小米支付失败，activity空");
            payCallback.payResult(NinoPayConstant.PAY_FAIL);
        }
    }

    /**
     * 发起支付
     *
     * @param payParams
     */
    public void pay(NinoXiaoMiPayParams payParams, NinoPayCallback payCallback) {
        // Without a callback there is nowhere to report a result, so the call only logs and
        // returns.
        if(payCallback == null){
            NinoLogUtil.printLogRelease(Log.ERROR,"小米支付，自有支付回调空");
            return;
        }
        if(payParams == null){
            NinoLogUtil.printLogRelease(Log.ERROR,"小米支付，支付参数空");
            payCallback.payResult(NinoPayConstant.PAY_FAIL);
            return;
        }

        // Stored before either branch, because both xiaomiPay's failure path and the listener read
        // this field.
        this.payCallback = payCallback;
        // Billing-point path: the order id, product id, count and name are sent, and amount and
        // cpUserInfo are not. For example, count 2 buys two units of the product named by
        // productId.
        if(payParams.payFee == 0){
            //使用计费点支付
            MiBuyInfo miBuyInfo = new MiBuyInfo();
            miBuyInfo.setCpOrderId(payParams.orderId);
            miBuyInfo.setProductCode(payParams.productId);
            miBuyInfo.setCount(payParams.count);
            miBuyInfo.setPurchaseName(payParams.productName);
            xiaomiPay(miBuyInfo);
        }else{
            //按金额支付
            if(payParams.amount == 0){
                NinoLogUtil.printLogRelease(Log.ERROR,"小米支付失败，参数错误，支付金额不能为0");
                payCallback.payResult(NinoPayConstant.PAY_FAIL);
                return;
            }

            MiBuyInfo miBuyInfo = new MiBuyInfo();
            miBuyInfo.setCpOrderId(payParams.orderId);
            miBuyInfo.setCpUserInfo(payParams.cpUserInfo);
            miBuyInfo.setAmount(payParams.amount);
            miBuyInfo.setPurchaseName(payParams.productName);

            xiaomiPay(miBuyInfo);
        }
    }
}
