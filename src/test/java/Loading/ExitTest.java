/*
 * Moves the menu highlight to Exit and checks that picking it ends the midlet.
 */
package Loading;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Job 13: Exit in the menu quits. */
public class ExitTest {

    @Test
    public void exitQuits() throws Exception {
        Phone.start();
        Phone.toMenu();
        // From the first item, four downs reach item 4, Exit.
        Phone.key(-2, -2, -2, -2);
        assertSame(GameMidlet.midlet, MIDletBridge.getCurrentMIDlet());
        Phone.key(-5);
        assertNotSame(GameMidlet.midlet, MIDletBridge.getCurrentMIDlet());
    }
}
