package Loading;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 4 on a 320x480 screen, where the menu's 240x400 area is drawn 40 px right and down. */
public class TallScreenLevelSelectionTest {

    @Test
    public void aTapOnATileOfTheSecondRowStartsThatTile() throws Exception {
        Phone.size = new String[] { "320", "480" };
        Phone.start();
        LevelSelection.setUnlockedLevel(7);
        Phone.toMenu();
        Phone.key(-5);
        // the second tile of the second row: level 7
        Phone.tap(40 + 12 + 45 + 16, 40 + 80 + 45 + 16);
        assertEquals(7, GameCanvas.lavelConter);
    }
}
