/*
 * Stores a score, then opens the high score screen and reads it back.
 */
package Loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 10: the high score screen. */
public class HighScoreTest {

    @Test
    public void highScoreScreenShowsTheStoredScore() throws Exception {
        Phone.start();
        // Written straight to the name the screen reads.
        Configuration.Set("score", "1200");
        Phone.toMenu();
        Phone.key(-2, -5);
        Phone.paint();
        assertTrue(Phone.paint().texts.contains("HighScore=1200"));
        Phone.key(-7);
        assertEquals(1, MenuCanvas.screen);
    }
}
