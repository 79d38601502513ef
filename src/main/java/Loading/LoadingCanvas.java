/*
 * Shows the startup screens in stages counted by paint calls in conter: a logo on grey for the
 * first five, the full-screen splash from the fifth, and from the tenth a key prompt, after which
 * the timer is cancelled. A java.util.Timer runs TimerClass every second from construction onward.
 * Keys open the menu only once the prompt is up and flag is true, and touches are routed into the
 * same key handling.
 */
package Loading;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import smapps.Advertisements;

public class LoadingCanvas extends Canvas {
private Image main;
private Image splash;
public GameMidlet midlet;
private Timer t;

private TimerClass timerClass;
/**
 * Counts paints, not seconds: repaints triggered by keys advance the stages too.
 */
private int conter = 0;
private int screenH ;
private int screenW;
public boolean flag=false;

private Font font=Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL);
 public static boolean isTouchSupport=false;

    public LoadingCanvas(GameMidlet m,boolean flg) {
        setFullScreenMode(true);
        midlet = m;
        flag = flg;
        screenH = getHeight();
        screenW = getWidth();
		timerClass = new TimerClass(this);
		startTimer();
        loodimage();
        }

    private void loodimage() {
        try {
            main = Image.createImage("/res/splash/main.png");
            splash = Image.createImage("/res/splash/Splash.png");
            // Only the splash is scaled to the screen; main is drawn at its own size, centred.
            splash = CommanFunctions.scale(splash, screenW, screenH);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    protected void paint(Graphics g) {
    	g.setFont(font);
    	
        if (conter < 5) {
            g.setColor(0x999999);
            g.fillRect(0, 0, screenW, screenH);
            g.drawImage(main, screenW/2, screenH/2, Graphics.VCENTER | Graphics.HCENTER);
        }
        if (conter >= 5) {
        	g.drawImage(splash, screenW/2, screenH/2, Graphics.VCENTER | Graphics.HCENTER);
        }
        if (conter >= 10) {
        	
             // Screens wider than 128 px get a taller bar and a prompt that mentions touch, e.g. a
             // font height of 13 gives a 33 px bar with the text 23 px above the bottom.
             if(screenW>128){
            	
            	 g.setColor(0x000000);
       		  	
       	     	g.fillRect(0, screenH-(font.getHeight()+20), screenW, font.getHeight()+20);
       	     	g.setColor(0xffffff);
       		  	g.drawString("Press any key/Touch screen", screenW/2, screenH-(font.getHeight()+10), Graphics.HCENTER | Graphics.TOP);
        	}
        	else{
        		g.setColor(0x000000);
    		  	
             	g.fillRect(0, getHeight()-(font.getHeight()+5), getWidth(), font.getHeight()+5);
            	g.setColor(0xffffff);
    		  	g.drawString("Press any key", getWidth()/2, getHeight()-(font.getHeight()+8), Graphics.HCENTER | Graphics.TOP);
        	}
        	
           // Once the prompt is shown the timer is cancelled, so later paints come only from key
           // repaints.
           timerClass.cancel();
           t.cancel();
        }

        conter++;

    }

    private void startTimer() {
		// The null check schedules the task only once; java.util.Timer rejects a TimerTask that
		// was already scheduled.
		if (t == null) {
			t = new Timer();
			t.schedule(timerClass, 0, 1000);
		}
	}

    protected void keyPressed(int key) {
    	// Keys are ignored until the prompt stage and the end of the on/off check (flag); then any
    	// key loads the menu world and shows the menu canvas.
    	if (conter >= 10 && flag) {
            
            WorldInfo.createWorld("/Lavel/menu.phy");
            LoadLavel.DisplayGameMenuCanva();
        }
        // Repaints even when the key is ignored, which also advances conter.
        repaint();
    }

	protected void pointerPressed(int x, int y)
		{
			// The first touch marks the device as touch-capable for the advertisement module.
			isTouchSupport=true;
			Advertisements.setIsTouchSupport(isTouchSupport);
			if (x >= 0 && x <= screenW && y >= 0 && y <= getHeight())
			{
				// A touch is forwarded as OK only once the prompt stage is reached; the flag check
				// is left to keyPressed.
				if (conter >= 10) {
					 keyPressed(Constants.OK_KEY);
		        }
			}
		}
}
