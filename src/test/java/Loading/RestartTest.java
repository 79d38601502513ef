/*
 * Starts the game twice on one file record store and checks that the level, score and ad flag are
 * read back.
 */
package Loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/** Job 14: what is stored survives a restart. */
public class RestartTest {

    @Test
    public void highScoreUnlockedLevelAndAdFlagSurviveARestart() throws Exception {
        // A fresh folder as user.home gives an empty file store that the second start reuses.
        File home = File.createTempFile("phone", "");
        home.delete();
        home.mkdir();
        System.setProperty("user.home", home.getPath());
        Phone.rms = "file";
        // Only the first start has its "IOF: Yes" line turned to "IOF: No"; the second uses the
        // file as is, yet reads the flag as Yes.
        Phone.start("IOF: Yes", "IOF: No");
        Phone.toMenu();
        LevelSelection.setUnlockedLevel(4);
        Configuration.Set("score", "700");

        // Same store, unchanged descriptor.
        Phone.start();
        assertEquals("Yes", GameMidlet.isRFWP);
        assertTrue(Phone.current() instanceof LoadingCanvas);
        Phone.toMenu();
        assertEquals(4, LevelSelection.unlocked);
        Phone.key(-2, -5);
        Phone.paint();
        assertTrue(Phone.paint().texts.contains("HighScore=700"));
    }
}
