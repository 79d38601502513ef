/*
 * Runs the game screen: the constructor loads every image once, showNotify starts a loop thread
 * that ticks the physics world and repaints every `millis` milliseconds, and paint draws the
 * world, runs the collision checks, draws the HUD and then the overlay chosen by `screen`. Key
 * presses and touch regions both end up in keyPressed, which moves the player or moves between
 * instructions, pause, next level, retry and the menu. Most state (screen, score, life, level
 * counter, images, offsets) is static and is shared with Collisi, LoadLavel and MenuCanvas. The
 * loop runs only after setWorld has supplied a world and rungame is true.
 */
package Loading;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class GameCanvas extends Canvas implements Runnable, AdvertisementsListner {

    public GraphicsWorld world;
    /**
     * Target frame period of the run loop in milliseconds; at 160 the world ticks about six times
     * a second.
     */
    public static int millis = 160;
    public static boolean stopped = false;
    public Collisi collisi;
    private Thread thread;
    private GameMidlet gameMidlet;
    private int screenH;
    private int screenW;
    /**
     * True while the controls overlay is shown; the first LEFT_SOFT_KEY clears it and starts the
     * level, and returning to the menu sets it back to true.
     */
    private boolean ShowDetil = true;
    public static int score = 0;
    public static Advertisements advertisements;
    public static MIDlet Midlet;
    /**
     * Selects what paint draws over the game: 1 is play, 2 a full-screen ad, 3 the level_comp
     * image, 4 the Congrats image, 6 the Game_Over image.
     */
    public static int screen = 1;
    /**
     * Current level index, used to build the "/Lavel/<n>.phy" path and advanced by
     * advertisementsCallBack.
     */
    public static int lavelConter = 0;
    public static Image bg;
    public static Image Enemi;
    public static Image player;
    public static Image pandulamRectrigel;
    public static Image Home;
    public static Image Wall;
    public static Image pendulam;
    public static Image Opps;
    public static Image Game_Over;
    public static Image level_comp;
    public static Image Congrats;
    public static Image wall2;
    public static Image key;
    public static Image coin_1;
    public static Image gate;
    public static Image resum;
    public static Image pause;
    public static Image tryAgain;
    public static Image nextLevel;
    public static Image ok;    
    public static Image player_1;
        public static Image blasht;
    public  static Image TuchImage;
    public static Image background_transparent;
    public static int life = 3;
    public static Sprite sprite;
    /**
     * x and width of the magenta bar drawn at the top; both resets set them to 0 and 120, which
     * fills the 120-pixel outline on a 240-wide area.
     */
    public static int FilrectW1;
    public static int FilrectW2;
    /**
     * Offsets that centre the 240x400 play area on larger screens; all drawing after the translate
     * in paint uses logical coordinates.
     */
    public static int transletX;
    public static int transletY;
    /**
     * Bottom-right corner of the play area in screen coordinates, used for the hit tests of the
     * bottom buttons.
     */
    public static int poniterPressX;
    public static int poniterPressY;
    /**
     * The run loop exits as soon as this is false, so it must be set before the canvas is shown.
     */
    public static boolean rungame = false;
    private GameCanvas gameCanvas;
    private ScrollableTextFieldExt fieldExt;

    /**
     * The logical width is fixed at 240 and the height is capped at 400. Example: on a 360x640
     * screen transletX = 60, transletY = 120 and the bottom-right corner is (300, 520); on
     * 240x320, screenH = 320, transletX stays 0 and transletY = -40.
     */
    public GameCanvas() {

        setFullScreenMode(true);
        screenW = 240;
        if (this.getHeight() >= 400) {
            screenH = 400;
        } else {
            screenH = this.getHeight();
        }
        if (this.getHeight() > 400) {
            transletX = (this.getWidth() - screenW) / 2;
        }
        // Unlike transletX this is always computed, so it is negative on screens shorter than 400;
        // paint uses that value on 320-high screens to shift the world up.
        transletY = (this.getHeight() - 400) / 2;

        poniterPressX = screenW + transletX;
        poniterPressY = screenH + transletY;
        // Midlet has to be assigned before this constructor runs, because it is handed to the
        // advertisements instance here.
        advertisements = Advertisements.getInstanse(Midlet, screenW, screenH,this,this,GameMidlet.isRFWP);
        if (this.getHeight() > 400) {
            advertisements.setTranslaterXY(transletX, transletY);
        }
        collisi = new Collisi();
        FilrectW1 = 0;
        FilrectW2 = screenW / 2;
        // The first image that fails to load ends the block; the catch only prints, so every image
        // after it and fieldExt stay null.
        try {
            
           background_transparent = Image.createImage("/res/game/messageBox1.png");
           // Scaled to 20 pixels narrower than the area and to its height minus two top paddings
           // and 10 more.
           background_transparent = CommanFunctions.scale(background_transparent,   screenW-20,screenH-((MenuCanvas.topaddHight*2)+10));
            Enemi = Image.createImage("/res/game/enimi.png");
            bg = Image.createImage("/res/game/bg.png");
            player = Image.createImage("/res/game/player.png");
            pandulamRectrigel = Image.createImage("/res/game/pendulam-rectangle.png");
            Home = Image.createImage("/res/game/Home.png");
            Wall = Image.createImage("/res/game/wall.png");
            pendulam = Image.createImage("/res/game/pendulam.png");
            Opps = Image.createImage("/res/game/Opps.png");
            Game_Over = Image.createImage("/res/game/Game-Over.png");
            Congrats = Image.createImage("/res/game/Congrats.png");
            level_comp = Image.createImage("/res/game/level-comp.png");
            wall2 = Image.createImage("/res/game/wall2.png");
            key = Image.createImage("/res/game/key.png");
            pause = Image.createImage("/res/menu/pause.png");
            resum = Image.createImage("/res/menu/resum.png");
            gate = Image.createImage("/res/game/gate.png");
            nextLevel = Image.createImage("/res/game/nextLevel.png");
            tryAgain = Image.createImage("/res/game/tryAgain.png");
            player_1 = Image.createImage("/res/game/player_1.png");
            blasht = Image.createImage("/res/game/blasht.png");
            ok = Image.createImage("/res/game/ok.png");         
            TuchImage = Image.createImage("/res/game/TuchImage.png");
            coin_1 = Image.createImage("/res/game/coin_1.png");
            // Frames of the coin sprite are cut from the sheet as 20x20 tiles.
            sprite = new Sprite(coin_1, 20, 20);
            fieldExt = new ScrollableTextFieldExt();
          // On a 240-wide area the text box is 168 wide (70%) and 190 high, placed 24 pixels (10%)
          // from the left.
          fieldExt.setWidthHeight(CommanFunctions.getPercentage(screenW, 70), screenW - 50);
          fieldExt.setXYCordinate(CommanFunctions.getPercentage(screenW, 10), MenuCanvas.topaddHight+30);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Drawing order matters: grey fill, clip and translate, background, world, collision checks,
     * HUD, overlays, ads and last the bottom buttons, so later items cover earlier ones. The
     * collision checks run inside paint, so game logic advances only as often as the canvas is
     * repainted.
     */
    protected void paint(Graphics g) {
        g.setColor(0x808080);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        if (this.getHeight() > 400) {
            g.clipRect(transletX, transletY, screenW, screenH);
            g.translate(transletX, transletY);
        }

        
            g.drawImage(bg, screenW / 2, screenH / 2, Graphics.HCENTER | Graphics.VCENTER);        
        if (screen == 1) {
            g.setColor(255, 255, 255);

            // Only on 320-high screens the world is shifted by (transletX, transletY), which is up
            // 40 pixels; the shift is undone right after the world is drawn.
            if (this.getHeight() == 320) {
                g.clipRect(transletX, transletY, screenW, 400);
                g.translate(transletX, transletY);
            }
            
                world.draw(g);
            
            if (this.getHeight() == 320) {
                g.translate(-transletX, -transletY);
            }
            // The canvas re-registers itself as the ad listener on every frame.
            advertisements.setAdvertisementsListner(this);
            // Each check delegates to collisi and runs only while screen is 1.
            PlayercolliedWithHome();
            PlayercolliedWithRectrigel();
            PlayercolliedWithConce();
            PlayercolliedWithTrigel();
            PlayercolliedWithLandScap();
            g.setColor(255, 255, 255);
            g.drawString("score:" + score, screenW - 85, MenuCanvas.topaddHight, 0);
            if (life > 0) {
                g.drawString("life:" + life, screenW - 85, MenuCanvas.topaddHight + 15, 0);
            } else {
                g.drawString("life==" + 0, screenW - 85, MenuCanvas.topaddHight + 20, 0);
            }


            // The white outline always spans 0 to screenW/2; the magenta fill inside it is sized
            // from FilrectW1 and FilrectW2.
            g.setColor(255, 0, 255);
            g.fillRect(FilrectW1, MenuCanvas.topaddHight, FilrectW2, 10);
            g.setColor(255, 255, 255);
            g.drawLine(0, MenuCanvas.topaddHight, screenW / 2, MenuCanvas.topaddHight);
            g.drawLine(0, MenuCanvas.topaddHight, 0, MenuCanvas.topaddHight + 10);
            g.drawLine(0, MenuCanvas.topaddHight + 10, screenW / 2, MenuCanvas.topaddHight + 10);
            g.drawLine(screenW / 2, MenuCanvas.topaddHight, screenW / 2, MenuCanvas.topaddHight + 10);
            if(LoadingCanvas.isTouchSupport)
            {
                g.drawImage(TuchImage,screenW/2 ,screenH-(MenuCanvas.topaddHight+TuchImage.getHeight()/2), Graphics.HCENTER | Graphics.VCENTER);
            }
        }
          // The controls overlay does not depend on screen; it is drawn whenever the level is not
          // running and ShowDetil is set.
          if (!LoadLavel.running && ShowDetil) {              
              g.drawImage(background_transparent, screenW / 2, screenH / 2, Graphics.HCENTER | Graphics.VCENTER);
              fieldExt.setText("Control " +
                                "# 1. Press/Touch left to move left."+
                               " # 2. Press/Touch Right to move Right."+
                               " # 3. Press/Touch UP to move UP." +
                               " # 4. Press/Touch Down to move Down..");

              g.setColor(0x0);
              fieldExt.paint(g);
            }
               // setClip replaces the earlier clip with the logical area so the banner ads along
               // the bottom are not clipped; banners are skipped during the full-screen ad.
               if(screen !=2){
                    g.setClip(0, 0, screenW, screenH);
                        advertisements.setShowFullScreenAdd(false);
                        advertisements.drawAdds(g,0,screenH);
                    }
            if (screen == 2) {
                advertisements.setShowFullScreenAdd(true);
                        // If no full-screen ad could be drawn, the skip code is passed straight to
                        // the callback, which moves on to screen 3 or 4.
                        boolean b = advertisements.drawFullScreenAdd(g);
                        if(!b){advertisementsCallBack(Advertisements.skipAddCode);}
            } else if (screen == 6) {
                // The score is zeroed on every repaint while the game-over screen shows, and
                // running is cleared so the loop stops ticking.
                score = 0;
              g.drawImage(Game_Over, screenW / 2, screenH / 2, Graphics.HCENTER | Graphics.VCENTER);
                g.drawImage(tryAgain, 0, screenH, Graphics.LEFT | Graphics.BOTTOM);
                g.drawImage(MenuCanvas.backButton, screenW, screenH, Graphics.RIGHT | Graphics.BOTTOM);
                LoadLavel.running = false;
            } else if (screen == 3) {
               g.drawImage(level_comp, screenW / 2, screenH / 2, Graphics.HCENTER | Graphics.VCENTER);            
              g.drawImage(nextLevel, 0, screenH, Graphics.LEFT | Graphics.BOTTOM);
              g.drawImage(MenuCanvas.backButton, screenW, screenH, Graphics.RIGHT | Graphics.BOTTOM);
                LoadLavel.running = false;
            }  else if (screen == 4) {
                g.drawImage(Congrats, screenW / 2, screenH / 2, Graphics.HCENTER | Graphics.VCENTER);                      
                g.drawImage(MenuCanvas.backButton, screenW, screenH, Graphics.RIGHT | Graphics.BOTTOM);
                LoadLavel.running = false;
            }   
            // Bottom-left button during play: pause while running, resume plus back while paused,
            // ok while the controls overlay is up.
            if (screen == 1) {
                if (LoadLavel.running && !ShowDetil) {
                   g.drawImage(pause, 0, screenH, Graphics.LEFT | Graphics.BOTTOM);
                }else if(!LoadLavel.running && !ShowDetil){
                    g.drawImage(resum, 0, screenH, Graphics.LEFT | Graphics.BOTTOM);               
                    g.drawImage(MenuCanvas.backButton, screenW, screenH, Graphics.RIGHT | Graphics.BOTTOM);
                }else{
                    g.drawImage(ok, 0, screenH, Graphics.LEFT | Graphics.BOTTOM);               
                }
            }
    }
    private Image getTransparentImg(){
        int[] tmpArray = new int[screenW * screenH];
        int i = tmpArray.length;
        while (i-- != 0) {
            tmpArray[i] = 0x550000FF;
        }
        Image transparentRectImg = Image.createRGBImage(tmpArray, screenW, screenH, true);
        return transparentRectImg;
    }

    /**
     * The run loop checks this field, while tick calls the static WorldInfo.world.
     */
    public void setWorld(GraphicsWorld world) {
        this.world = world;

    }

    /**
     * A new loop thread starts when the canvas is shown and no loop runs; it ends once world is
     * null or rungame is false.
     */
    protected void showNotify() {
        if (thread == null || !thread.isAlive()) {
            thread = new Thread(this);
            thread.start();
        }
    }

    protected void hideNotify() {
    }

    /**
     * Frame pacing: if a tick takes 40 ms the thread sleeps 120; if it takes 200 the sleep is
     * clamped to 0 and no time is made up. The world ticks and the canvas repaints only while
     * LoadLavel reports a running level, so while paused repaints come only from input.
     */
    public void run() {
        long sleep = 0;
        long start = 0;
        while (world != null && rungame) {
            start = System.currentTimeMillis();
            if (LoadLavel.IsRunning()) {

                tick();
            }

            sleep = millis - (System.currentTimeMillis() - start);
            sleep = Math.max(sleep, 0);
            try {
                Thread.sleep(sleep);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void tick() {
        if (world != null) {
            WorldInfo.world.tick();

        }
        repaint();
    }

    public void PlayercolliedWithConce() {
        collisi.PlayercolliedWithConce();

    }

    public void PlayercolliedWithRectrigel() {
        collisi.PlayercolliedWithRectrigel();

    }

    public void PlayercolliedWithLandScap() {
    }

    /**
     * Delegates to the key check of collisi.
     */
    public void PlayercolliedWithTrigel() {
        collisi.PlayercolliedWithKey();

    }

    public void PlayercolliedWithHome() {
        collisi.PlayercolliedWithHome();

    }

    /**
     * Every key goes to the advertisements first, then the switch; all cases except the early
     * return end in a repaint.
     */
    protected void keyPressed(int keyCode) {
        advertisements.keyPressed(keyCode);
        switch (keyCode) {
            case Constants.RIGHT_SOFT_KEY:
                if(screen ==2 ){break;}
                // Acts only when the overlay is hidden and play is not active, that is when paused
                // or on screens 3, 4 or 6. The best score is stored only when higher: with "50"
                // stored and score 80 it becomes "80"; an empty stored value counts as 0. Then all
                // game state is reset and the menu level is loaded.
                if (!ShowDetil && !(LoadLavel.running && screen == 1)) {
                    String str = Configuration.Get("score");
                    int s = 0;
                    if (str.length() > 0) {
                        s = Integer.parseInt(str);
                    }
                    if (s < score) {
                        Configuration.Set("score", "" + score);
                    }
                    Collisi.coolDownCalls = 0;
                    Collisi.coolDown = 20;
                    FilrectW1 = 0;
                    FilrectW2 = 120;
                     score = 0;
                   life = 3;
                  screen = 1;
                  ShowDetil = true;
                  lavelConter = 0;   
                     MenuCanvas.runybal = true;
                     LoadLavel.Displayed = false;
            LoadLavel.running = false;
                   MenuCanvas.lavelLode = false;
                   LoadLavel.loadLevel("/Lavel/menu.phy");
                    MenuCanvas.screen = 1;
                   LoadLavel.DisplayGameMenuCanva();                    
                }else{
                return;
                }              
                break;
            case Constants.LEFT_SOFT_KEY:
                 // The first press dismisses the controls and starts the level; later presses
                 // toggle pause and resume during play.
                 if (ShowDetil) {ShowDetil = false;
                    LoadLavel.StartGame();
                }else{                     
                   if (screen == 1 && LoadLavel.running && !ShowDetil ) {
                    LoadLavel.pauseGame();
                    } else if (screen == 1 && !LoadLavel.running && !ShowDetil  ) {
                    LoadLavel.StartGame();
                    }else if (screen == 3 || screen == 6 ) {
                        life = 3;
                    FilrectW1 = 0;
                    FilrectW2 = 120;
                    Collisi.coolDownCalls = 0;
                    Collisi.coolDown = 20;
                    if (LevelSelection.getUnlockedLevel() < lavelConter) {
                        LevelSelection.setUnlockedLevel(lavelConter);
                    }
                    LoadLavel.loadLevel("/Lavel/" + lavelConter + ".phy");
                    LoadLavel.DisplayGame();
                    LoadLavel.Displayed = true;
                    LoadLavel.running = true;
                    screen = 1;
                }        
                }             
                break;
            case Constants.LEFT_KEY:
                Player.applyForceLfet();
                break;
            case Constants.RIGHT_KEY:
                Player.applyForceRight();
                break;
            case Constants.UP_KEY:
                Player.applyForceUp();
                // UP and DOWN also move the selection among the ads.
                advertisements.selectAdds(true, false);
                break;
            case Constants.DOWN_KEY:
        Player.applyForceDown();
                advertisements.selectAdds(false, true);
        break;
        }
        repaint();
    }
    
   

    /**
     * The code is ignored; the result depends only on the level counter. Example with Maxlavel 5:
     * at counter 5 the Congrats screen (4) shows; at counter 2 screen becomes 3 and the counter 3.
     */
    public void advertisementsCallBack(int code) {
        if (lavelConter == LoadLavel.Maxlavel) {
            screen = 4;
        } else {
            screen = 3;
            lavelConter++;
        }
        repaint();
    }

    public void doRepaint() {
    
    }

    protected void pointerPressed(int x, int y) {
        // Screens under 400 high are not translated, so the button corner falls back to the
        // logical bottom-right (240, screenH).
        if(screenH < 400)
        {
            poniterPressX = screenW;
            poniterPressY = screenH;
        }
     
       
      if(screen !=2){
        // The back button is the backButton-sized rectangle at the bottom-right corner; it acts as
        // RIGHT_SOFT_KEY.
        if (x > poniterPressX - MenuCanvas.backButton.getWidth() && x < poniterPressX && y > poniterPressY - MenuCanvas.backButton.getHeight() && y < poniterPressY) {
            if(screen ==2){return;}
            keyPressed(Constants.RIGHT_SOFT_KEY);
            return;
        }
      }
        // The bottom-left rectangle the size of the resume image acts as LEFT_SOFT_KEY on every
        // screen.
        if (x < resum.getWidth() + transletX && x > transletX && y > poniterPressY - resum.getHeight() && y < poniterPressY) {
            keyPressed(Constants.LEFT_SOFT_KEY);
            return;
        }

        if (screen == 1 && !ShowDetil) {

                    // The pad is the touch image centred on the canvas just above the bottom
                    // padding: its outer quarters on each side are left and right, and its middle
                    // half is split into upper UP and lower DOWN. Example with an 80x80 image,
                    // canvas width 240, padding 20 and corner y 400: left is x 80 to 100, right
                    // 140 to 160, UP y 300 to 340 and DOWN 340 to 380.
                    if (x > (this.getWidth()/2)-(TuchImage.getWidth()/2) && x < (this.getWidth()/2)-(TuchImage.getWidth()/4) && y > (poniterPressY - (MenuCanvas.topaddHight + TuchImage.getHeight())) && y < poniterPressY - MenuCanvas.topaddHight ) {
                        keyPressed(Constants.LEFT_KEY);                  
                     } else if (x > (this.getWidth()/2)+(TuchImage.getWidth()/4) && x < (this.getWidth()/2)+(TuchImage.getWidth()/2) && y > (poniterPressY - (MenuCanvas.topaddHight + TuchImage.getHeight())) && y < poniterPressY - MenuCanvas.topaddHight ) {
                        keyPressed(Constants.RIGHT_KEY);
                     } else if (x > (this.getWidth()/2)-(TuchImage.getWidth()/4) && x < (this.getWidth()/2)+(TuchImage.getWidth()/4) && y > (poniterPressY - (MenuCanvas.topaddHight + TuchImage.getHeight())) && y < poniterPressY - (MenuCanvas.topaddHight + TuchImage.getHeight()/2)) {
                        keyPressed(Constants.UP_KEY);
                     } else  if (x > (this.getWidth()/2)-(TuchImage.getWidth()/4) && x <(this.getWidth()/2)+(TuchImage.getWidth()/4) && y > (poniterPressY - (MenuCanvas.topaddHight + TuchImage.getHeight()/2)) && y < poniterPressY - MenuCanvas.topaddHight) {
                        keyPressed(Constants.DOWN_KEY);
                     }
          }
         // Taps not taken by the two buttons, pad taps included, are passed on to the
         // advertisements.
         advertisements.pointerPressed(x, y);
    }
}
