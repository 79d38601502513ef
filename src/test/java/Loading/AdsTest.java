package Loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Job 2: with the ad flag, the start and exit ads (none to show) hand on to the game. */
public class AdsTest {

    @Test
    public void startAdLeadsToTheLoadingScreenAndExitAdQuits() throws Exception {
        Phone.start("IOF: Yes", "IOF: No");
        assertEquals("Yes", Configuration.Get("CheckADD"));
        assertTrue(Phone.current() instanceof LoadingCanvas);
        Phone.toMenu();
        Phone.key(-2, -2, -2, -2, -5);
        assertNotSame(GameMidlet.midlet, MIDletBridge.getCurrentMIDlet());
    }
}
