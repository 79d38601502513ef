/*
 * Renders obstacle bodies, mostly by drawing an image anchored at a body's vertex 2, plus outline
 * and spring lines built from body vertices and world constraints. The line methods subtract
 * displacment from every y coordinate, and drawSprings hands each spring's endpoints to
 * scalledSpring for drawing. gate_Id is a static id shared with the collision handlers.
 */
package Loading;

import at.emini.physics2D.Body;
import at.emini.physics2D.Constraint;
import at.emini.physics2D.Spring;
import at.emini.physics2D.util.FXVector;

import javax.microedition.lcdui.Graphics;

public class Enemmy {

	/**
	 * Vertical offset subtracted from y in the line drawings; at 0 lines are drawn at the bodies'
	 * own coordinates.
	 */
	int displacment = 0;

	public void DrawRectangel(Graphics g, Body b) {

		FXVector[] positions = b.getVertices();
		// MIDP Graphics treats anchor 0 as TOP|LEFT, so vertex 2 becomes the image's top-left
		// corner.
		g.drawImage(GameCanvas.Enemi, positions[2].xAsInt(), positions[2].yAsInt(),
				0);

	}

	public void DrawGate(Graphics g, Body b) {
		FXVector[] positions = b.getVertices();
		g.drawImage(GameCanvas.gate, positions[2].xAsInt(), positions[2].yAsInt(), 0);

	}

	public void DrawRotetion(Graphics g, Body b) {
		FXVector[] positions = b.getVertices();
		// Outlines the four-vertex polygon by joining vertices 0-1, 1-2, 2-3 and 3-0.
		g.drawLine(positions[0].xAsInt(), positions[0].yAsInt() - displacment,
				positions[1].xAsInt(), positions[1].yAsInt() - displacment);
		g.drawLine(positions[1].xAsInt(), positions[1].yAsInt() - displacment,
				positions[2].xAsInt(), positions[2].yAsInt() - displacment);
		g.drawLine(positions[2].xAsInt(), positions[2].yAsInt() - displacment,
				positions[3].xAsInt(), positions[3].yAsInt() - displacment);
		g.drawLine(positions[3].xAsInt(), positions[3].yAsInt() - displacment,
				positions[0].xAsInt(), positions[0].yAsInt() - displacment);
	}

	public void DrawWall(Graphics g, Body b) {
		FXVector[] positions = b.getVertices();
		// Walls whose vertex 3 lies right of x 120 are drawn 5 pixels further left.
		if (positions[3].xAsInt() > 120) {
			// Example: vertex 3 at x 130 with vertex 2 at x 100 draws the image at x 95.
			g.drawImage(GameCanvas.Wall, positions[2].xAsInt() - 5, positions[2].yAsInt(),
					0);
		}
		if (positions[3].xAsInt() <= 120)
			g.drawImage(GameCanvas.Wall, positions[2].xAsInt(), positions[2].yAsInt(),
					0);

	}

	public void DrawWall2(Graphics g, Body b) {
		FXVector[] positions = b.getVertices();
		g.drawImage(GameCanvas.wall2, positions[2].xAsInt(), positions[2].yAsInt(), 0);

	}

	public void pndulamRectangel(Graphics g, Body b) {
		FXVector[] positions = b.getVertices();
		g.drawImage(GameCanvas.pandulamRectrigel , positions[2].xAsInt(),positions[2].yAsInt(),
				0);
	}

	public static int PandulamId;
	/**
	 * Collisi removes the body with this id when the player touches a key.
	 */
	public static int gate_Id;

	public void DrawPandulam(Graphics g, Body b) {
		b.getVertices();
		
		
	}

	void drawSprings(Graphics g) {
		int constraintCount = WorldInfo.world.getConstraintCount();
		Constraint[] constraints = WorldInfo.world.getConstraints();
		g.setColor(0, 0, 0);

		for (int i = 0; i < constraintCount; i++) {
			if (constraints[i] instanceof Spring) { // cast constraint to spring to
				// get access to it to methods
				Spring spring = (Spring) constraints[i];
				// Every spring is put on collision layer 1 each time the springs are drawn.
				spring.setCollisionLayer(1);
				FXVector point1 = spring.getPoint1();
				FXVector point2 = spring.getPoint2();
				scalledSpring(g, point1.xAsInt(), point1.yAsInt(), point2
						.xAsInt(), point2.yAsInt());

			}

		}

	}

	void scalledSpring(Graphics g, int x1, int y1, int x2, int y2) {
		int screenW = 240;
		int screenH = 400;

		// Round-tripping through whole percents of a 240 by 400 area snaps coordinates down, e.g.
		// x 125 gives 52 and then 124, and y 205 gives 51 and then 204.
		int xpercent1 = ((x1 * 100) / screenW);
		int xpercent2 = ((x2 * 100) / screenW);
		int ypercent1 = ((y1 * 100) / screenH);
		int ypercent2 = ((y2 * 100) / screenH);

		x1 = (screenW * xpercent1) / 100;
		x2 = (screenW * xpercent2) / 100;
		y1 = (screenH * ypercent1) / 100;
		y2 = (screenH * ypercent2) / 100;
		g.drawLine(x1, y1 - displacment, x2, y2 - displacment);

	}

	int radius;

	public void drawPandulamCrcil(Graphics g, Body b) {
		

		radius = b.shape().getBoundingRadiusSquare();
		radius = (int) Math.sqrt(radius);
		if( WorldInfo.world.findBodyById(Player.playerID) !=null )
		{
			// The image is centred on the body; it is drawn only while the player body is in the
			// world.
			g.drawImage(GameCanvas.pendulam, b.positionFX().xAsInt(), b.positionFX().yAsInt(),
				Graphics.HCENTER | Graphics.VCENTER);
		}

	}

}
