/*
 * Opens the help screen, checks its control texts and scrolls it.
 */
package Loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 11: the help screen. */
public class HelpTest {

    @Test
    public void helpShowsTheControlsAndScrollsWithinThem() throws Exception {
        Phone.start();
        Phone.toMenu();
        // Three downs from the first item reach item 3, Help.
        Phone.key(-2, -2, -2, -5);
        Phone.paint();
        Screen help = Phone.paint();
        assertTrue(help.texts.contains("Control # 1. Press/Touch left to"));
        assertTrue(help.texts.contains("Down.."));
        // Scrolling down twice and up once leaves the drawn rows unchanged.
        Phone.key(-2, -2, -1);
        assertEquals(help.texts, Phone.paint().texts);
        assertEquals(2, MenuCanvas.screen);
        Phone.key(-7);
        assertEquals(1, MenuCanvas.screen);
    }
}
