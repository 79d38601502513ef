/*
 * Plays level 1, leaves it through the pause screen and checks that only a higher score is stored
 * and the game resets.
 */
package Loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 9: back to the menu from a level keeps a higher score and resets the game. */
public class BackToMenuTest {

    @Test
    public void backFromAPausedLevelStoresAHigherScoreAndReloadsTheMenu() throws Exception {
        Phone.start();
        Phone.toMenu();
        Phone.play(1);
        // The coin near 120,220 and then the hazard near 200,180 leave 100 points and 2 lives.
        Phone.steer(120, 220, 60);
        Phone.steer(200, 180, 60);
        assertEquals(2, GameCanvas.life);
        Phone.key(-7);
        assertTrue("no way back while running", Phone.current() instanceof GameCanvas);

        // Pause with the left soft key, then back out to the menu.
        Phone.key(-6, -7);
        assertEquals("100", Configuration.Get("score"));
        assertEquals(0, GameCanvas.score);
        assertEquals(3, GameCanvas.life);
        assertEquals(0, GameCanvas.lavelConter);
        assertTrue(Phone.current() instanceof MenuCanvas);
        assertEquals(10, WorldInfo.BodyCount);

        // The new run is paused at once with score 0, and the pause screen's tap at 230,390 also
        // leaves; 0 is below 100.
        Phone.play(1);
        Phone.key(-6);
        Phone.tap(230, 390);
        assertEquals("a lower score is not stored", "100", Configuration.Get("score"));
        assertTrue(Phone.current() instanceof MenuCanvas);
    }
}
