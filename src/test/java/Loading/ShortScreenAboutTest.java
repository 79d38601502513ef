/*
 * Opens the about page on a 240x320 screen and taps the policy button where the menu canvas placed
 * it.
 */
package Loading;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Job 12 on a 240x320 screen, where the about page is drawn untranslated. */
public class ShortScreenAboutTest {

    @Test
    public void aTapOnThePrivacyPolicyOpensIt() throws Exception {
        BlockingQueue<String> opened = Phone.messages();
        // size is static, so it stays set for any later start in this JVM.
        Phone.size = new String[] { "240", "320" };
        Phone.start();
        Phone.toMenu();
        Phone.key(-2, -2, -5);
        Phone.paint();
        Phone.paint();
        // Taps the button's middle, from the y the menu canvas stored.
        Phone.tap(120, GameMidlet.menuCanvas.ppYcord + MenuCanvas.pPolicy.getHeight() / 2);
        assertTrue(opened.poll(5, TimeUnit.SECONDS).endsWith(": " + Constants.privacy_Policy_URL));
    }
}
