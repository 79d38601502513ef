/*
 * Each drawString and drawImage call is recorded in its list, in call order, before the emulator
 * draws it into a 240x400 image.
 */
package Loading;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Image;

import org.microemu.device.j2se.J2SEDisplayGraphics;
import org.microemu.device.j2se.J2SEMutableImage;

/** A 240x400 screen that also keeps the texts and images drawn on it. */
class Screen extends J2SEDisplayGraphics {
    final List<String> texts = new ArrayList<String>();
    final List<Image> images = new ArrayList<Image>();

    Screen() {
        this(new J2SEMutableImage(240, 400));
    }

    /**
     * The graphics and the image it draws into are passed together.
     */
    private Screen(J2SEMutableImage image) {
        super(clipped(image), image);
    }

    private static Graphics2D clipped(J2SEMutableImage image) {
        Graphics2D g = (Graphics2D) image.getImage().getGraphics();
        // Drawing is clipped to the full 240x400 area.
        g.setClip(0, 0, 240, 400);
        return g;
    }

    public void drawString(String text, int x, int y, int anchor) {
        texts.add(text);
        super.drawString(text, x, y, anchor);
    }

    public void drawImage(Image image, int x, int y, int anchor) {
        images.add(image);
        super.drawImage(image, x, y, anchor);
    }
}
