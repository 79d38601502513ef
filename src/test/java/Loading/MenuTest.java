/*
 * Checks the menu items' falling bodies, the highlight's bounds, picks by key and by tap, and that
 * showing the menu again runs one loop.
 */
package Loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;

import org.junit.Test;

import at.emini.physics2D.Body;

/** Job 3: the physics menu, its highlight and its picks. */
public class MenuTest {

    @Test
    public void menuItemsFallIntoPlaceAndArePickedByKeyOrTap() throws Exception {
        Phone.start();
        Phone.toMenu();
        // The sixth body, with shape id 0, falls more than 10 pixels in a second.
        Body play = WorldInfo.body[5];
        assertEquals(0, play.shape().getId());
        int startY = play.positionFX().yAsInt();
        Thread.sleep(1000);
        assertTrue(play.positionFX().yAsInt() > startY + 10);
        Screen menu = Phone.paint();
        for (int item = 0; item < 5; item++) {
            assertTrue(menu.images.contains(MenuCanvas.menuImage[item]));
        }
        // The highlight is the second image drawn.
        assertEquals(MenuCanvas.selected, menu.images.get(1));

        // Up stops at 0 and downs stop at 4, so five items.
        Phone.key(-1);
        assertEquals(0, MenuCanvas.selectedIndex);
        Phone.key(-2, -2, -2, -2, -2);
        assertEquals(4, MenuCanvas.selectedIndex);
        Phone.key(-1, -1, -1);
        assertEquals(1, MenuCanvas.selectedIndex);
        // Item 1 opens menu screen 2, the high score.
        Phone.key(-5);
        Phone.paint();
        assertEquals(2, MenuCanvas.screen);
        assertTrue(Phone.paint().texts.get(0).startsWith("HighScore="));

        Phone.key(-7);
        // A tap at 120,265 picks item 3, Help.
        Phone.tap(120, 265);
        assertEquals(3, MenuCanvas.selectedIndex);
        Phone.paint();
        assertTrue(Phone.paint().texts.contains("Control # 1. Press/Touch left to"));

        // Another displayable covers the menu before it is shown again.
        GameMidlet.display.setCurrent(new Form("call"));
        Phone.sync();
        GameMidlet.midlet.callMainCanvas();
        Phone.sync();
        Thread.sleep(200);
        assertEquals("shown again, the menu runs one loop", 1, Phone.loops("Loading.MenuCanvas"));
    }
}
