/*
 * Robolectric tests for the purchase screen, the app-missing screen and the WeChat refresh
 * receiver. Each screen is built through setup(), which runs create, start and resume. The tests
 * then read views by id or click them, and check the started intent or isFinishing.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.cyrevel.beverageTown.AppRegister;
import com.cyrevel.beverageTown.NoPurchaseAppActivity;
import com.cyrevel.beverageTown.PurcchaseActivity;
import com.cyrevel.beverageTown.mi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    /**
     * A null intent builds the screen with no price extra, which the first test uses to read the
     * default.
     */
    private static PurcchaseActivity purchase(Intent intent) {
        return Robolectric.buildActivity(PurcchaseActivity.class, intent).setup().get();
    }

    @Test
    public void purchaseScreenShowsThePriceInItsFont() {
        // A price extra of 30 is shown with two decimals as "30.00"; without the extra the screen
        // falls back to 60, shown as "60.00".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurcchaseActivity.class).putExtra("price", 30);
        TextView amount = purchase(intent).findViewById(R.id.text_num_purchase);
        assertEquals("30.00", amount.getText().toString());
        assertNotNull(amount.getTypeface());

        TextView defaultAmount = purchase(null).findViewById(R.id.text_num_purchase);
        assertEquals("60.00", defaultAmount.getText().toString());
    }

    @Test
    public void payButtonsOpenTheAppMissingScreenAndCloseFinishes() {
        PurcchaseActivity screen = purchase(null);
        // Both pay buttons are clicked on one screen. getNextStartedActivity removes the intent it
        // returns, so each loop pass sees only its own click's start.
        for (int button : new int[] {R.id.wepay_2, R.id.alipay_2}) {
            screen.findViewById(button).performClick();
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(NoPurchaseAppActivity.class.getName(), started.getComponent().getClassName());
        }
        assertEquals("微信支付", ((Button) screen.findViewById(R.id.wepay_2)).getText().toString());
        screen.findViewById(R.id.close_purchase).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void appMissingScreenOpensWithItsFontAndCloses() {
        NoPurchaseAppActivity screen = Robolectric.buildActivity(NoPurchaseAppActivity.class).setup().get();
        // The text id comes from the gamesdk R class and the close id from the app's R class, so
        // both must resolve in the merged resources of this screen.
        assertNotNull(((TextView) screen.findViewById(com.cylevik.gamesdk.R.id.no_appinstalled)).getTypeface());
        screen.findViewById(R.id.close_purchase).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wechatRefreshBroadcastReachesAppRegister() {
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // The first receiver registered for this action must be an AppRegister, which ties the
        // action to that class in the manifest.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(refresh).get(0) instanceof AppRegister);
        RuntimeEnvironment.getApplication().sendBroadcast(refresh);
        // Draining the main looper runs onReceive; the test passes as long as the broadcast does
        // not throw.
        Launcher.idle();
    }
}
