/*
 * Switches the display between the game canvas and the menu canvas, each time wrapping
 * WorldInfo.world in a new GraphicsWorld, and keeps two static flags. Displayed, set by
 * DisplayGame and cleared by returntoMainMenu, tells GraphicsWorld which view to paint; running is
 * only toggled and reported.
 */
package Loading;

public class LoadLavel {
	
    static GameMidlet midlet;
	static boolean running=false;
	 static  boolean Displayed=false;
	public static String Lavel="/Lavel/1.phy";  
	public static String Lave2="/Lavel/2.phy";
	public static int Maxlavel=15;
    /**
     * Sets the static midlet that DisplayGame needs for midlet.gameCanvas, so an instance must be
     * built first.
     */
    LoadLavel(GameMidlet m ){
    	this.midlet=m;
    }
    public static void loadLevel(String str){
    	WorldInfo.loadworld(str);
    }
    public static void DisplayGame(){
    	
    	GameCanvas.rungame=true;
		MenuCanvas.runmenu=false;
		GraphicsWorld Gworld=new  GraphicsWorld(WorldInfo.world);
		midlet.gameCanvas.setWorld(Gworld);
        GameMidlet.display.setCurrent(midlet.gameCanvas);
        System.out.println("Displayed");
        Displayed=true;
    }
    
    public static void DisplayGameMenuCanva(){
    	
    	MenuCanvas.runmenu=true;
		GameCanvas.rungame=false;
		GraphicsWorld Gworld=new  GraphicsWorld(WorldInfo.world);
		GameMidlet.menuCanvas.setWorld(Gworld);
        GameMidlet.display.setCurrent(GameMidlet.menuCanvas);
	}
    public static void StartGame(){
		System.out.println("StartGame "+running);
		running=true;
			}
    public static void pauseGame(){System.out.println("pauseGame "+running);
	running=false;
		}
    public static boolean IsRunning(){
    	return running;
    }
    
    public static boolean IsDisplayed(){
    	
    	return Displayed;
    }

    
    public void returntoMainMenu(){
    	 Displayed=false;
    }
}
