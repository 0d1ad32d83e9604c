// Plain stand-in for the Xiaomi game service SDK, used because the real SDK is not available.
// Login, pay and exit answer asynchronously on the main looper with whatever a test set through
// setAccount, setPayResult and setExitCode; reset() clears those settings again.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
    /** Login code for a successful sign-in. */
    public static final int LOGIN_SUCCESS = 0;
    /** Login code reported when no account has been set. */
    public static final int LOGIN_FAILED = -102;
    /** Pay code for a successful payment. */
    public static final int PAY_SUCCESS = 0;
    /** Pay code for a payment the user cancelled. */
    public static final int PAY_CANCEL = -18004;
    /** Pay code for a payment still in progress. */
    public static final int PAY_IN_PROGRESS = -18006;
    /** Pay code reported when no pay result has been set: a plain failure. */
    public static final int PAY_FAILED = -18003;
    /** Exit code for "the user confirmed the exit". */
    public static final int EXIT_CONFIRMED = 10001;
    /** Exit code reported when no exit code has been set: the player stays in the game. */
    public static final int EXIT_CANCELLED = 10002;

    private static final MiCommplatform INSTANCE = new MiCommplatform();

    private MiAccountInfo account;
    private int payResult = PAY_FAILED;
    private int exitCode = EXIT_CANCELLED;
    private MiBuyInfo lastBuyInfo;

    private MiCommplatform() {
    }

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    /** Accepts the user's consent; nothing is recorded. */
    public void onUserAgreed(Activity activity) {
    }

    /** Answers LOGIN_SUCCESS with the account set by setAccount, or LOGIN_FAILED and null. */
    public void miLogin(Activity activity, final OnLoginProcessListener listener) {
        // No sign-in screen appears: the answer comes from the preset account, whereas the real
        // miLogin takes the user through Xiaomi sign-in.
        final MiAccountInfo signedIn = account;
        post(new Runnable() {
            @Override
            public void run() {
                if (signedIn != null) {
                    listener.finishLoginProcess(LOGIN_SUCCESS, signedIn);
                } else {
                    listener.finishLoginProcess(LOGIN_FAILED, null);
                }
            }
        });
    }

    /** Records the purchase and answers with the code set by setPayResult (PAY_FAILED if unset). */
    public void miUniPay(Activity activity, MiBuyInfo buyInfo, final OnPayProcessListener listener) {
        // No payment screen opens, and the code is the preset one; the real miUniPay has the user
        // complete the payment.
        lastBuyInfo = buyInfo;
        final int code = payResult;
        post(new Runnable() {
            @Override
            public void run() {
                listener.finishPayProcess(code);
            }
        });
    }

    /** Answers with the code set by setExitCode (EXIT_CANCELLED if unset). */
    public void miAppExit(Activity activity, final OnExitListner listener) {
        // No exit dialog is shown; the real miAppExit asks the user and reports their choice.
        final int code = exitCode;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onExit(code);
            }
        });
    }

    /** Test hook: the account that signs in; null makes login fail. */
    public void setAccount(MiAccountInfo account) {
        this.account = account;
    }

    /** Test hook: the code that miUniPay answers with. */
    public void setPayResult(int code) {
        this.payResult = code;
    }

    /** Test hook: the code that miAppExit answers with. */
    public void setExitCode(int code) {
        this.exitCode = code;
    }

    /** Test hook: the last purchase handed to miUniPay, or null. */
    public MiBuyInfo getLastBuyInfo() {
        return lastBuyInfo;
    }

    /** Test hook: clears every setting and the recorded purchase. */
    public void reset() {
        account = null;
        payResult = PAY_FAILED;
        exitCode = EXIT_CANCELLED;
        lastBuyInfo = null;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
