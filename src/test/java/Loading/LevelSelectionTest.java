/*
 * Checks the level tiles: which are drawn locked, how the arrows move the selection and where they
 * stop, and that only an unlocked tile starts its level, by key or by tap.
 */
package Loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

/** Job 4: level selection, its moves and its locks. */
public class LevelSelectionTest {

    @Test
    public void tilesUpToTheStoredLevelAreOpenAndStartTheirLevel() throws Exception {
        Phone.start();
        // Seven unlocked gives 7 open tiles and 8 locked of 15.
        LevelSelection.setUnlockedLevel(7);
        Phone.toMenu();
        Phone.key(-5);
        assertTrue(MenuCanvas.lavelLode);
        Screen tiles = Phone.paint();
        assertEquals(7, Collections.frequency(tiles.images, LevelSelection.UnlockLevel));
        assertEquals(8, Collections.frequency(tiles.images, LevelSelection.LockedLevel));
        assertTrue(tiles.texts.contains("7"));

        // Left and up from tile 0 stay at 0.
        Phone.key(-3, -1);
        assertEquals(0, LevelSelection.selectIndex);
        // Tiles sit five to a row in three rows: three downs stop on the last row at 10, and right
        // gives 11.
        Phone.key(-2, -2, -2, -4);
        assertEquals(11, LevelSelection.selectIndex);
        // Four rights stop at 14, the last tile.
        Phone.key(-4, -4, -4, -4);
        assertEquals(14, LevelSelection.selectIndex);
        // Up goes back a row to 9; two lefts give 7.
        Phone.key(-1, -3, -3);
        assertEquals(7, LevelSelection.selectIndex);
        // Index 7 is level 8, past the seven unlocked, so the pick changes nothing.
        Phone.key(-5);
        assertTrue(Phone.current() instanceof MenuCanvas);
        assertEquals("the menu's own items stay unpicked", 1, MenuCanvas.screen);

        // Back closes the tiles; a tap at 120,70 opens them again.
        Phone.key(-7);
        assertFalse(MenuCanvas.lavelLode);
        assertEquals(1, MenuCanvas.screen);
        Phone.tap(120, 70);
        assertTrue(MenuCanvas.lavelLode);
        // the second tile of the second row: level 7
        Phone.tap(12 + 45 + 16, 80 + 45 + 16);
        assertTrue(Phone.current() instanceof GameCanvas);
        assertEquals(7, GameCanvas.lavelConter);
    }
}
