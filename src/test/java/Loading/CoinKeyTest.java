/*
 * Steers the player onto the coin and then the key, checking the score, the body count and the
 * gate.
 */
package Loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 6: a coin is worth 100, the key 1000 and opens the gate. */
public class CoinKeyTest {

    @Test
    public void touchingCoinAndKeyTakesThemAndScores() throws Exception {
        Phone.start();
        Phone.toMenu();
        Phone.play(1);
        int bodies = WorldInfo.BodyCount;
        int gate = Enemmy.gate_Id;
        assertTrue(WorldInfo.world.findBodyById(gate) != null);

        // The coin takes one body and adds 100.
        Phone.steer(120, 220, 60);
        assertEquals(100, GameCanvas.score);
        assertEquals(bodies - 1, WorldInfo.BodyCount);

        // The key adds 1000 and removes two bodies, itself and the gate whose id was read before.
        Phone.steer(40, 260, 60);
        assertEquals(1100, GameCanvas.score);
        assertEquals(bodies - 3, WorldInfo.BodyCount);
        assertNull(WorldInfo.world.findBodyById(gate));
    }
}
