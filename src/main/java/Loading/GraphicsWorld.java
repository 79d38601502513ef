/*
 * Renders the physics world for both the level view and the menu view, choosing between them with
 * LoadLavel.IsDisplayed(). The constructor only hands the loaded world to the World copy
 * constructor, but drawing reads bodies from the static WorldInfo.body array and
 * WorldInfo.BodyCount rather than from this instance. In the level view each body is dispatched on
 * its shape id to the Coince, Enemmy or Player painter, and every body except shape 0 is first
 * slid by Bodyslaeder. drawMenu runs afterwards in both views but paints nothing while a level is
 * displayed. The static displacment shifts drawn y coordinates in both views.
 */
package Loading;

import at.emini.physics2D.Body;
import at.emini.physics2D.World;
import at.emini.physics2D.util.FXUtil;
import at.emini.physics2D.util.FXVector;

import javax.microedition.lcdui.Graphics;

/**
 * Paints the bodies of the loaded world, or the menu entries while no level
 * is displayed.
 */
    public class GraphicsWorld extends World {
		/**
		 * Painter helpers are created per GraphicsWorld, so ids recorded on them, such as
		 * PandulamId and gate_Id, start fresh for each new world.
		 */
		private Coince coince=new Coince();
		private Enemmy enemmy=new Enemmy();
		public Player player=new Player();
		/**
		 * Written by drawMenu for each menu body in turn, so after a frame it holds the value of
		 * the last body in the array.
		 */
		public static int radius;
		/**
		 * Vertical scroll offset: it is subtracted from y in DrawRectangel but added to y in
		 * drawMenu.
		 */
		public static int displacment=0;

    public GraphicsWorld(World loadWorld) {
		super(loadWorld);
    }

    /**
     * Draws every body of the level according to its shape id, then the menu.
     */
    public void draw(Graphics g) {
		g.setColor(0xffffff);
		int bodyCount = WorldInfo.BodyCount;
	     if(LoadLavel.IsDisplayed())
	        {
			// Springs are drawn before any body, so bodies paint over them.
			enemmy.drawSprings(g);

		    for (int i = 0; i < bodyCount; i++) {
			   if( WorldInfo.body[i].shape().getId()!=0)
			   {
			   	// Runs before the body is painted, so the shift shows in the same frame; shape 0,
			   	// drawn by player, is never shifted.
			   	Bodyslaeder(WorldInfo.body[i]);
			   }
			    if( WorldInfo.body[i].shape().getId()==1) {
					 coince.draw(g,WorldInfo.body[i]);

				}
				else if( WorldInfo.body[i].shape().getId()==0) {
					player.draw(g, WorldInfo.body[i]);
		}
				else if( WorldInfo.body[i].shape().getId()==2) {
					enemmy.DrawRectangel(g,WorldInfo.body[i]);
				}
				else if( WorldInfo.body[i].shape().getId()==3) {
					coince.drawTirgel(g,WorldInfo.body[i]);
				}
			   else if( WorldInfo.body[i].shape().getId()==5) {
					enemmy.drawPandulamCrcil(g,WorldInfo.body[i]);
					// If several bodies have shape 5, the id of the last one in the array is kept;
					// the same holds for gate_Id below.
					enemmy.PandulamId=WorldInfo.body[i].getId();

				}
			   else if( WorldInfo.body[i].shape().getId()==6) {
					enemmy.pndulamRectangel(g,WorldInfo.body[i]);

				}
			   else if( WorldInfo.body[i].shape().getId()==4) {
					coince.DrawHome(g,WorldInfo.body[i]);
			}

			   else if( WorldInfo.body[i].shape().getId()==7) {
					enemmy.DrawWall(g,WorldInfo.body[i]);
				}
			   else if( WorldInfo.body[i].shape().getId()==8) {
					enemmy.DrawWall2(g,WorldInfo.body[i]);
				}
			   else if( WorldInfo.body[i].shape().getId()==9) {
					enemmy.DrawGate(g,WorldInfo.body[i]);
					enemmy.gate_Id=WorldInfo.body[i].getId();
				}
			   else if( WorldInfo.body[i].shape().getId()==10) {
					// Colour is reset to white only before the rotating body; the other painters
					// inherit whatever colour the previous call left on the Graphics.
					g.setColor(0xffffff);
					enemmy.DrawRotetion(g,WorldInfo.body[i]);
				}
			}
		}
			// Called in both views; drawMenu checks IsDisplayed itself.
			drawMenu(g);

		}

		// Shifts the body downwards while the home body is still near the top.
		private void Bodyslaeder( Body body)
		{
			// The home body is looked up again on every call, so the search runs once per shifted
			// body per frame; it must have at least one vertex.
			Body home=WorldInfo.world.findBodyById(coince.HomeId);
			FXVector[] positions = home.getVertices();
			// Bodies slide only while the home body's first vertex is above y 120, e.g. at y 100
			// each call translates by the vector (0, 2) converted to fixed point and applied with
			// the world's timestep; at 120 or below nothing moves.
			if(positions[0].yAsInt()<120)
			{
				int x = FXUtil.toFX(0);
				int y = FXUtil.toFX(2);
				FXVector NeVec = new FXVector(x, y);
				body.translate(NeVec,WorldInfo.world.getTimestepFX());
			}
		}

		public void DrawRectangel( Graphics g,Body b)
		{
			// Closes a quadrilateral through vertices 0, 1, 2, 3 and back to 0, so the body needs
			// at least four vertices; each y is lifted by displacment.
			FXVector[] positions = b.getVertices();
			g.drawLine(positions[0].xAsInt(),positions[0].yAsInt()-displacment,positions[1].xAsInt(),positions[1].yAsInt()-displacment);
			g.drawLine(positions[1].xAsInt(),positions[1].yAsInt()-displacment,positions[2].xAsInt(),positions[2].yAsInt()-displacment);
			g.drawLine(positions[2].xAsInt(),positions[2].yAsInt()-displacment,positions[3].xAsInt(),positions[3].yAsInt()-displacment);
			g.drawLine(positions[3].xAsInt(),positions[3].yAsInt()-displacment,positions[0].xAsInt(),positions[0].yAsInt()-displacment);
		}
    	private void drawMenu(Graphics g){
    		int bodyCount = WorldInfo.BodyCount;
    		for (int i = 0; i < bodyCount; i++) {
    	                if( LoadLavel.IsDisplayed()==false)
    	                {  			   
    	                	// The bounding radius square becomes a radius through a truncating
    	                	// square root, e.g. 50 gives 7.
    	                	radius=WorldInfo.body[i].shape().getBoundingRadiusSquare();
    	                	radius=(int)Math.sqrt(radius);
    	                	// The selected entry gets the highlight image; other ids below 5 get
    	                	// the plain backdrop, so an unselected body with id 5 or more gets
    	                	// none.
    	                	if(WorldInfo.body[i].shape().getId()==MenuCanvas.selectedIndex)
    	                	{
    	                		g.setColor(255, 0, 255);
    	                		g.drawImage(MenuCanvas.selected, WorldInfo.body[i].positionFX().xAsInt(),WorldInfo.body[i].positionFX().yAsInt()+displacment,Graphics.VCENTER|Graphics.HCENTER);
    	                	}
    	                	else if(WorldInfo.body[i].shape().getId()<5)
    	                	{
    	                		g.setColor(0x000000);
    	                		g.drawImage(MenuCanvas.unselected, WorldInfo.body[i].positionFX().xAsInt(),WorldInfo.body[i].positionFX().yAsInt()+displacment,Graphics.VCENTER|Graphics.HCENTER);
    	                	}
    	                	// Icons for ids 0 to 4 are drawn over the backdrop at the same centre;
    	                	// other ids get no icon.
    	                	if(WorldInfo.body[i].shape().getId()==0)
    	                	{
    	                		g.drawImage(MenuCanvas.menuImage[0], WorldInfo.body[i].positionFX().xAsInt(),WorldInfo.body[i].positionFX().yAsInt()+displacment,Graphics.VCENTER|Graphics.HCENTER);
    	                	}
    	                	else if(WorldInfo.body[i].shape().getId()==1)
    	                	{
    	                		g.drawImage(MenuCanvas.menuImage[1], WorldInfo.body[i].positionFX().xAsInt(),WorldInfo.body[i].positionFX().yAsInt()+displacment,Graphics.VCENTER|Graphics.HCENTER);
    	                	}
    	                	else if(WorldInfo.body[i].shape().getId()==2)
    	                	{
    	                		g.drawImage(MenuCanvas.menuImage[2], WorldInfo.body[i].positionFX().xAsInt(),WorldInfo.body[i].positionFX().yAsInt()+displacment,Graphics.VCENTER|Graphics.HCENTER);
    	                	}
    	                	else if(WorldInfo.body[i].shape().getId()==3)
    	                	{
    	                		g.drawImage(MenuCanvas.menuImage[3], WorldInfo.body[i].positionFX().xAsInt(),WorldInfo.body[i].positionFX().yAsInt()+displacment,Graphics.VCENTER|Graphics.HCENTER);
    	                	}
    	                	else  if(WorldInfo.body[i].shape().getId()==4)
    	                	{
    	                		g.drawImage(MenuCanvas.menuImage[4], WorldInfo.body[i].positionFX().xAsInt(),WorldInfo.body[i].positionFX().yAsInt()+displacment,Graphics.VCENTER|Graphics.HCENTER);
    	                	}
                      }
    		}
    	}
}
