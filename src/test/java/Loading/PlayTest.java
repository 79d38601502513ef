/*
 * Starts level 1 and checks the controls page, the scenery's slide, the arrow pushes, the screen's
 * edges, the HUD and pause.
 */
package Loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import at.emini.physics2D.Body;

/**
 * Job 5: a level: its controls text, the start, the pushes, the slide, the screen's edges, the HUD
 * and the pause.
 */
public class PlayTest {

    @Test
    public void levelStartsOnOkThenArrowsPushThePlayerWhileTheSceneryComesDown() throws Exception {
        Phone.start();
        Phone.toMenu();
        // Holds the game loop so frames run only through Phone.frame.
        GameCanvas.millis = Integer.MAX_VALUE;
        // Play and the first tile show the controls and OK, with the level not yet running.
        Phone.key(-5, -5);
        Screen controls = Phone.paint();
        assertTrue(controls.texts.contains("Control # 1. Press/Touch left to"));
        assertTrue(controls.images.contains(GameCanvas.ok));
        assertFalse(LoadLavel.IsRunning());

        // Home's y is read before the start; 40 frames later it is 60 lower, within 2.
        Body home = WorldInfo.world.findBodyById(Coince.HomeId);
        int homeY = home.positionFX().yAsInt();
        Phone.key(-6);
        assertTrue(LoadLavel.IsRunning());
        for (int i = 0; i < 40; i++) {
            Phone.frame();
        }
        assertEquals(homeY + 60, home.positionFX().yAsInt(), 2);

        int[] start = Phone.player();
        // Each press adds 4 pixels a tick, so 5 frames move about 20 up and 20 left.
        Phone.key(-1, -3);
        for (int i = 0; i < 5; i++) {
            Phone.frame();
        }
        assertEquals(start[0] - 20, Phone.player()[0], 2);
        assertEquals(start[1] - 20, Phone.player()[1], 2);
        int x = Player.playerBody.positionFX().xFX;
        Phone.frame();
        assertTrue("the world's damping slows the ball", x - Player.playerBody.positionFX().xFX < 4 * 240);
        Screen hud = Phone.paint();
        assertTrue(hud.texts.contains("score:0"));
        assertTrue(hud.texts.contains("life:3"));
        assertTrue(hud.images.contains(GameCanvas.pause));

        // One down cancels the up push; ten lefts drive the ball into the left edge.
        Phone.key(-2, -3, -3, -3, -3, -3, -3, -3, -3, -3, -3);
        for (int i = 0; i < 40; i++) {
            Phone.frame();
        }
        assertTrue("the left edge holds the ball", Phone.player()[0] >= 10);
        // Ten downs drive it into the bottom edge.
        Phone.key(-2, -2, -2, -2, -2, -2, -2, -2, -2, -2);
        for (int i = 0; i < 40; i++) {
            Phone.frame();
        }
        assertTrue("the bottom edge holds the ball", Phone.player()[1] <= 390);
        assertEquals("an edge is no hazard", 3, GameCanvas.life);

        // The left soft key pauses and shows resume; pressed again, it resumes.
        Phone.key(-6);
        assertFalse(LoadLavel.IsRunning());
        assertTrue(Phone.paint().images.contains(GameCanvas.resum));
        Phone.key(-6);
        assertTrue(LoadLavel.IsRunning());
    }
}
