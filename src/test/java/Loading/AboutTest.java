/*
 * Opens the about screen from the menu and checks its descriptor texts and privacy policy button.
 * It then opens the policy by key and by tap, reading each request from the emulator's messages.
 */
package Loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Job 12: the about screen and its privacy policy entry. */
public class AboutTest {

    @Test
    public void aboutShowsTheDescriptorAndOpensThePrivacyPolicy() throws Exception {
        // The listener goes in before the start, since it only sees messages shown from then on.
        BlockingQueue<String> opened = Phone.messages();
        Phone.start();
        Phone.toMenu();
        Phone.key(-2, -2, -5);
        Phone.paint();
        Screen about = Phone.paint();
        assertEquals(Arrays.asList("Ball To Home", "Version 1.0.0", "Developed By", "Acme Studio"), about.texts);
        assertTrue(about.images.contains(MenuCanvas.pPolicy));

        // Fire, then down, moves the highlight onto the policy button, which then draws its
        // selected image.
        Phone.key(-5);
        Phone.key(-2);
        assertTrue(Phone.paint().images.contains(MenuCanvas.pPolicy_sel));
        Phone.key(-5);
        // An emulator message ends with a colon, a space and the address, so only that ending is
        // compared.
        String url = ": " + Constants.privacy_Policy_URL;
        assertTrue(opened.poll(5, TimeUnit.SECONDS).endsWith(url));
        Phone.tap(120, 234);
        assertTrue(opened.poll(5, TimeUnit.SECONDS).endsWith(url));
        Phone.key(-7);
        assertEquals(1, MenuCanvas.screen);
    }
}
