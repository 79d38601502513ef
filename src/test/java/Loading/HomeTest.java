/*
 * Steers to home on level 1 and on level 15 and checks the screens that follow.
 */
package Loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 8: reaching home completes the level; Next level goes on; after level 15, Congrats. */
public class HomeTest {

    @Test
    public void homeCompletesTheLevelAndTheLastLevelEndsInCongrats() throws Exception {
        Phone.start();
        Phone.toMenu();
        Phone.play(1);
        // Coin, key, then up through the opened gate to home; screen 3 follows, the counter
        // already at 2.
        steer(new int[] { 40, 260, 120, 200, 120, 100 });
        assertEquals(3, GameCanvas.screen);
        assertEquals(2, GameCanvas.lavelConter);

        // Next level stores 2 as unlocked and loads level 2 with 15 bodies on one game-loop
        // thread.
        Phone.key(-6);
        assertEquals(1, GameCanvas.screen);
        assertEquals(2, LevelSelection.getUnlockedLevel());
        assertTrue(LoadLavel.IsRunning());
        assertEquals(2, GameCanvas.lavelConter);
        assertEquals(15, WorldInfo.BodyCount);
        assertEquals(1, Phone.loops("Loading.GameCanvas"));

        // Pause, back to the menu, then unlock and play level 15; its home leads to screen 4.
        Phone.key(-6, -7);
        LevelSelection.setUnlockedLevel(15);
        Phone.play(15);
        steer(new int[] { 120, 310, 30, 315, 55, 285, 55, 200, 55, 174, 120, 174, 120, 100 });
        assertEquals(4, GameCanvas.screen);
        assertTrue(Phone.paint().images.contains(GameCanvas.Congrats));
    }

    /**
     * Steers through x,y pairs in turn, at most 80 frames each.
     */
    private static void steer(int[] path) throws InterruptedException {
        for (int i = 0; i < path.length; i += 2) {
            Phone.steer(path[i], path[i + 1], 80);
        }
    }
}
