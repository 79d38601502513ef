/*
 * Draws bodies as images: draw animates the shared sprite through frames 0 to 7, placed from the
 * body's position and bounding radius, and the other two methods put a fixed image's top-left
 * corner at the body's vertex 2.
 */
package Loading;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXVector;

import javax.microedition.lcdui.Graphics;

public class Coince {

	int displacment = 0;
	private int radius;
	public static int HomeId;
	int frame = 0;

	public void draw(Graphics g, Body b) {

		// The squared bounding radius is square-rooted and truncated, so 100 gives radius 10 and
		// the sprite goes to (x-13, y-10).
		radius = b.shape().getBoundingRadiusSquare();
		radius = (int) Math.sqrt(radius);

		GameCanvas.sprite.setRefPixelPosition(
				(b.positionFX().xAsInt() - (radius + 3)),
				(b.positionFX().yAsInt() - radius));
		if (frame == 8)
			frame = 0;
		GameCanvas.sprite.setFrame(frame);
		GameCanvas.sprite.paint(g);
		frame++;
	}

	public void drawTirgel(Graphics g, Body b) {
		FXVector[] positions = b.getVertices();
		g.drawImage(GameCanvas.key, positions[2].xAsInt(),positions[2].yAsInt(), Graphics.TOP | Graphics.LEFT);

	}

	public void DrawHome(Graphics g, Body b) {
		FXVector[] positions = b.getVertices();
		g.drawImage(GameCanvas.Home, positions[2].xAsInt(),positions[2].yAsInt(), 0);

	}

}
