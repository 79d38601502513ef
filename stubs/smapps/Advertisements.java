/*
 * Stand-in for the publisher's ad SDK (smapps): no ad server is reached and no ad is ever shown.
 */
package smapps;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The banner and full-screen ad slots, shared by the canvases. With no ad there is nothing to
 * draw, no banner height and nothing to select.
 */
public class Advertisements {

    /** Code handed to advertisementsCallBack when the full-screen ad is skipped. */
    public static int skipAddCode = 0;

    private static Advertisements instance;

    public static Advertisements getInstanse(MIDlet midlet, int width, int height,
            AdvertisementsListner listener, Canvas canvas, String flag) {
        if (instance == null) {
            instance = new Advertisements();
        }
        return instance;
    }

    public static void setIsTouchSupport(boolean isTouchSupport) {
    }

    public void setTranslaterXY(int x, int y) {
    }

    /** Height of the banner slot: 0, as no banner is shown. */
    public int getBottomAddHeight() {
        return 0;
    }

    /** No ad ever ends, so the listener is never called back. */
    public void setAdvertisementsListner(AdvertisementsListner listener) {
    }

    public void setShowFullScreenAdd(boolean show) {
    }

    public void setShowBottomAdd(boolean show) {
    }

    public void drawAdds(Graphics g, int x, int y) {
    }

    /** Returns false: there is no full-screen ad to draw. */
    public boolean drawFullScreenAdd(Graphics g) {
        return false;
    }

    public void selectAdds(boolean up, boolean down) {
    }

    public void keyPressed(int keyCode) {
    }

    public void pointerPressed(int x, int y) {
    }
}
