/*
 * Runs into a hazard until the lives run out, then takes Try again.
 */
package Loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 7: hazards cost lives, with a cool-down; the last one ends in Game Over and Try again. */
public class HazardTest {

    @Test
    public void enemyCostsLivesUntilGameOverThenTryAgainReloadsTheLevel() throws Exception {
        Phone.start();
        Phone.toMenu();
        Phone.play(1);
        // The hazard near 200,180 costs one life and leaves FilrectW2 at 80.
        Phone.steer(200, 180, 60);
        assertEquals(2, GameCanvas.life);
        assertEquals(80, GameCanvas.FilrectW2);
        for (int i = 0; i < 10; i++) {
            Phone.paint();
        }
        assertTrue("a cool-down after each hit", GameCanvas.life >= 1);

        // Up is pressed each frame, at most 200 times, until the screen leaves 1; 6 is Game Over.
        for (int i = 0; i < 200 && GameCanvas.screen == 1; i++) {
            Phone.key(-1);
            Phone.frame();
        }
        assertEquals(6, GameCanvas.screen);
        assertTrue(Phone.paint().images.contains(GameCanvas.Game_Over));

        // Try again reloads level 1 with 3 lives and the player back low on the screen.
        Phone.key(-6);
        assertEquals(1, GameCanvas.screen);
        assertEquals(3, GameCanvas.life);
        assertEquals(1, GameCanvas.lavelConter);
        assertTrue(Phone.player()[1] > 300);
    }
}
