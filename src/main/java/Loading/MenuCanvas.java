/*
 * Draws and drives the game's main menu on a logical screen 240 pixels wide, with height capped at
 * 400, centred by translation on taller displays. paint picks what to show from shared static
 * state: the level selection, the physics-world menu, a text or high-score page, a full-screen ad
 * step, or the about page. Key and pointer handlers change that state and request repaints. A tap
 * on a menu body becomes an OK key press. A thread started in showNotify steps the world and
 * repaints while runmenu is true and a world is set, and the advertisement callback moves on from
 * the ad step to the page chosen by selectedIndex.
 */
package Loading;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class MenuCanvas extends Canvas implements Runnable, AdvertisementsListner {

    /**
     * Set through setWorld; run keeps looping only while this is non-null, and screen 1 draws it.
     */
    GraphicsWorld world;
    /**
     * Frame period for run, in milliseconds; 50 gives about 20 frames per second when a tick takes
     * little time.
     */
    public static int millis = 50;
    /**
     * Page shown when level selection is closed: 1 is the menu, 2 the help text or high score, 3
     * the full-screen ad step, and aboutScreen the about page.
     */
    public static int screen = 1;
    public static int aboutScreen = 4;
    int screenW, screenH;
    int ppYcord = 0;
    /**
     * Filled in the constructor in the same order as the selectedIndex options 0..4.
     */
    public static Image[] menuImage = new Image[5];
    public static Image pPolicy, pPolicy_sel, splash, selected, unselected, backButton;
    private Thread thread;
    /**
     * Gates tick inside run; while false the loop keeps sleeping but neither steps the world nor
     * repaints.
     */
    public static boolean runybal = true;
    /**
     * Menu option acted on by OK: 0 opens level selection, 1 high score, 2 about, 3 help, 4 exit.
     */
    public static int selectedIndex = 0;
    public static Advertisements advertisements;
    private ScrollableTextFieldExt fieldExt;
    /**
     * Whether the privacy policy button on the about page is highlighted; up and down toggle it.
     */
    private boolean iPPolicySel = false;
    private Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    /**
     * Taken from getBottomAddHeight and used as the help field's top offset, plus 30 pixels.
     */
    public static int topaddHight;
    GameMidlet midlet;
    /**
     * True while level selection is open; paint then draws levelSelection instead of the menu
     * pages, and input goes to LevelSelection first.
     */
    public static boolean lavelLode = false;
    public LevelSelection levelSelection;
    public static int unlockedLavel = 1;
    /**
     * Must be true for the run loop to start or keep going.
     */
    public static boolean runmenu = false;
    public static int score;
    /**
     * Offset of the logical screen inside the physical display, used both for drawing and for
     * pointer hit tests.
     */
    public static int transletX, transletY;
    /**
     * Bottom-right corner of the logical screen in display coordinates, used as the anchor for the
     * back-button hit test.
     */
    public static int poniterPressX, poniterPressY;

    public MenuCanvas(GameMidlet gameMidlet) {
        midlet = gameMidlet;
        setFullScreenMode(true);
        // Example: a 360x640 display gives screenH 400 and transletX 60, while a 240x320 display
        // gives screenH 320.
        screenW = 240;
        if (getHeight() >= 400) {
            screenH = 400;
        } else {
            screenH = getHeight();
        }
        if (getHeight() > 400) {
            transletX = (getWidth() - screenW) / 2;
        }
        // Computed for every height, so a 320-high display gets -40 here; paint and the menu hit
        // test both use that value.
        transletY = (getHeight() - 400) / 2;
        poniterPressX = screenW + transletX;
        poniterPressY = screenH + transletY;
        // The ad component is sized to the logical screen and given this canvas as its listener.
        advertisements = Advertisements.getInstanse(midlet, screenW, screenH, this, this, GameMidlet.isRFWP);
        if (getHeight() > 400) {
            advertisements.setTranslaterXY(transletX, transletY);
        }
        topaddHight = advertisements.getBottomAddHeight();
        fieldExt = new ScrollableTextFieldExt();
        fieldExt.setWidthHeight(CommanFunctions.getPercentage(screenW, 70), screenW - 50);
        fieldExt.setXYCordinate(CommanFunctions.getPercentage(screenW, 10), topaddHight + 30);
        levelSelection = new LevelSelection(screenW, screenH, LoadLavel.Maxlavel, this);
        // A failed load is only printed, and every image after the failing one stays null.
        try {
            pPolicy = Image.createImage("/res/menu/privacyPolicy.png");
            pPolicy_sel = Image.createImage("/res/menu/privacyPolicy_sel.png");
            splash = Image.createImage("/res/game/bg.png");
            selected = Image.createImage("/res/menu/select.png");
            unselected = Image.createImage("/res/menu/unselect.png");
            backButton = Image.createImage("/res/menu/back.png");
            menuImage[0] = Image.createImage("/res/menu/play.png");
            menuImage[1] = Image.createImage("/res/menu/high_score.png");
            menuImage[2] = Image.createImage("/res/menu/about.png");
            menuImage[3] = Image.createImage("/res/menu/help.png");
            menuImage[4] = Image.createImage("/res/menu/exit.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    protected void paint(Graphics g) {
        // The grey fill covers the whole display, including the margins outside the logical
        // screen.
        g.setColor(0x808080);
        g.fillRect(0, 0, getWidth(), getHeight());


        // On displays taller than 400 pixels, everything after this line draws in logical
        // coordinates inside the centred area.
        if (getHeight() > 400) {
            g.clipRect(transletX, transletY, screenW, screenH);
            g.translate(transletX, transletY);
        }



        // The canvas registers itself as the ad listener again on every paint.
        advertisements.setAdvertisementsListner(this);

        if (lavelLode) {
            levelSelection.paint(g);
        } else {
            // Menu page: a magenta fill, the splash background, and then the physics world whose
            // bodies act as the menu buttons.
            if (screen == 1) {
                g.setColor(255, 0, 255);
                g.fillRect(0, 0, screenW, screenH);
                g.drawImage(splash, (screenW / 2), (screenH / 2), Graphics.HCENTER | Graphics.VCENTER);
                // Only on displays exactly 320 high, the world is drawn shifted up by 40 pixels
                // (transletY is -40), matching the offset used in pointerPressed.
                if (getHeight() == 320) {
                    g.clipRect(transletX, transletY, screenW, 400);
                    g.translate(transletX, transletY);
                }
                world.draw(g);
                if (getHeight() == 320) {
                    g.translate(-transletX, -transletY);
                }
            } else if (screen == 2) {
                g.drawImage(splash, (screenW / 2), (screenH / 2), Graphics.HCENTER | Graphics.VCENTER);
                g.drawImage(GameCanvas.background_transparent, (screenW / 2), (screenH / 2), Graphics.HCENTER | Graphics.VCENTER);
                g.setColor(0xffffff);
                if (selectedIndex == 1) {
                    // The stored score text is shown as it is; highScore only parses it when the
                    // text is non-empty.
                    String scoreText = Configuration.Get("score");
                    int highScore = 0;
                    if (scoreText.length() > 0) {
                        highScore = Integer.parseInt(scoreText);
                    }
                    g.setColor(0x000000);
                    g.drawString("HighScore=" + scoreText, screenW / 2, screenH / 2, Graphics.HCENTER | Graphics.TOP);
                } else {
                    fieldExt.paint(g);
                }
            } else if (screen == 3) {
                // Ad step: if no full-screen ad is drawn, the callback runs at once with the skip
                // code, which moves on to the chosen page.
                advertisements.setShowFullScreenAdd(true);
                boolean drawn = advertisements.drawFullScreenAdd(g);
                if (!drawn) {
                    advertisementsCallBack(Advertisements.skipAddCode);
                }
            }
        }
        // Every page except the ad step gets the bottom ad at y = screenH, after the clip is reset
        // to the logical screen.
        if (screen != 3) {
            g.setClip(0, 0, screenW, screenH);
            advertisements.setShowFullScreenAdd(false);
            advertisements.setShowBottomAdd(true);
            advertisements.drawAdds(g, 0, screenH);
        }
        // The about page is drawn last and repaints its own background over the earlier output.
        // Its four text rows are spaced font height plus 5 apart, with the policy button below
        // them. Example with screenH 400, a font height of 14 and a button 30 high: abtYcord = 200
        // - 58 = 142, the rows sit at 142, 161, 180 and 199, and the button at 218.
        if (screen == aboutScreen) {
            g.setColor(255, 0, 255);
            g.fillRect(0, 0, screenW, screenH);
            g.drawImage(splash, (screenW / 2), (screenH / 2), Graphics.HCENTER | Graphics.VCENTER);
            advertisements.drawAdds(g, 0, screenH);
            if (pPolicy != null) {
                int abtYcord = (screenH / 2) - (font.getHeight() * 2 + pPolicy.getHeight());
                if (!iPPolicySel) {
                    g.drawImage(pPolicy, (screenW / 2), abtYcord + 4 * (font.getHeight() + 5), Graphics.HCENTER | Graphics.TOP);
                } else {
                    g.drawImage(pPolicy_sel, (screenW / 2), abtYcord + 4 * (font.getHeight() + 5), Graphics.HCENTER | Graphics.TOP);
                }
                g.setColor(0xffffff);
                g.drawString(ConfigValue.AppNAme, (screenW / 2), abtYcord, Graphics.HCENTER | Graphics.TOP);
                g.drawString(ConfigValue.AppVer, (screenW / 2), abtYcord + font.getHeight() + 5, Graphics.HCENTER | Graphics.TOP);
                g.drawString("Developed By", (screenW / 2), abtYcord + 2 * (font.getHeight() + 5), Graphics.HCENTER | Graphics.TOP);
                g.drawString(ConfigValue.VenderName, (screenW / 2), abtYcord + 3 * (font.getHeight() + 5), Graphics.HCENTER | Graphics.TOP);
                // The button's top is saved so pointerPressed can hit-test against what was last
                // drawn.
                ppYcord = abtYcord + 4 * (font.getHeight() + 5);
            } else {
                int abtYcord = (screenH / 2) - (font.getHeight()) * 2;
                g.drawString(ConfigValue.AppNAme, (screenW / 2), abtYcord, Graphics.HCENTER | Graphics.TOP);
                g.drawString(ConfigValue.AppVer, (screenW / 2), abtYcord + font.getHeight() + 5, Graphics.HCENTER | Graphics.TOP);
                g.drawString("Developed By", (screenW / 2), abtYcord + 2 * (font.getHeight() + 5), Graphics.HCENTER | Graphics.TOP);
                g.drawString(ConfigValue.VenderName, (screenW / 2), abtYcord + 3 * (font.getHeight() + 5), Graphics.HCENTER | Graphics.TOP);

            }
        }
        // The back button is anchored to the logical bottom-right corner on the text and about
        // pages, and during level selection on touch devices.
        if (screen == 2 || screen == aboutScreen || (lavelLode && LoadingCanvas.isTouchSupport)) {
            g.drawImage(backButton, (screenW), (screenH), Graphics.RIGHT | Graphics.BOTTOM);
        }
        // Undoes the translation from the start of paint so the next frame starts from display
        // coordinates.
        if (getHeight() > 400) {
            g.translate(-transletX, -transletY);
        }
    }

    public void setWorld(GraphicsWorld world) {
        this.world = world;
    }

    /**
     * A new thread starts every time the canvas is shown. A loop that is no longer thread ends.
     */
    protected void showNotify() {
        thread = new Thread(this);
        thread.start();
    }

    protected void hideNotify() {
        // Clearing the reference ends run(), as does a null world or runmenu false.
        thread = null;
    }

    public void run() {
        long sleep = 0, start = 0;
        // The loop ends once the world is cleared, runmenu turns false, or hideNotify or a later
        // showNotify replaces the thread reference.
        while (world != null && runmenu && thread == Thread.currentThread()) {
            start = System.currentTimeMillis();
            if (runybal) {
                tick();
            }
            // The sleep is whatever is left of the frame period; a 20 ms tick sleeps 30 ms, and a
            // tick longer than 50 ms sleeps 0.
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
        // The check is on the canvas's own world field, but the step runs on WorldInfo.world;
        // repaint happens either way.
        if (world != null) {
           
            WorldInfo.world.tick();
        }
        repaint();
    }

    public void keyPressed(int key) {
       // Level selection sees the key first, and the menu switch below still runs for the same
       // key, but the menu index stays put while level selection is open.
       if(lavelLode){
          LevelSelection.keyPressed(key);
       }

        switch (key) {
            // right soft key: back
            case Constants.RIGHT_SOFT_KEY:
                if (screen == 2 || screen == aboutScreen) {
                    screen = 1;
                } else {
                    if(lavelLode)
                    {
                        lavelLode =false;
                        screen =1;
                    }
                }
                break;
            // fire / select
            case Constants.OK_KEY:
                // Options 1 to 3 all pass through the ad step (screen 3), and
                // advertisementsCallBack then picks the page; help also loads its text now so the
                // field is ready.
                if (screen == 1) {
                    if (selectedIndex == 0) {
                        lavelLode = true;
                    } else if (selectedIndex == 1) {
                        screen = 3;
                    } else if (selectedIndex == 2) {
                        screen = 3;
                    } else if (selectedIndex == 3) {
                        screen = 3;
                        fieldExt.setText("Control # 1. Press/Touch left to move left. # 2. Press/Touch Right to move Right. # 3. Press/Touch UP to move UP. # 4. Press/Touch Down to move Down..");
                    } else if (selectedIndex == 4) {
                        midlet.midpStop();
                    }
                }
                // OK on the about page opens the privacy policy URL only while the button is
                // highlighted.
                if (screen == aboutScreen) {
                    if (iPPolicySel) {
                        GameMidlet.midlet.iOpenUrl(Constants.privacy_Policy_URL);
                    }
                }
                break;
            // down
            case Constants.DOWN_KEY:
                // The menu index only moves on screen 1 with level selection closed, within 0..4.
                if (selectedIndex < 4 && screen == 1 && !lavelLode) {
                    selectedIndex++;
                    advertisements.selectAdds(false, false);
                } else {
                    advertisements.selectAdds(false, true);
                }
                // On the text page, down scrolls the help text by one step.
                if (screen == 2) {
                    advertisements.selectAdds(true, false);
                    advertisements.selectAdds(false, true);
                    fieldExt.scrollDown();
                } else if (screen == aboutScreen) {
                    if (iPPolicySel) {
                        iPPolicySel = false;
                        advertisements.selectAdds(false, true);
                    } else {
                        iPPolicySel = true;
                        advertisements.selectAdds(false, false);
                    }
                }
                break;
            // up
            case Constants.UP_KEY:
                // Mirrors the down key: the index drops only on the menu, with level selection
                // closed, down to 0.
                if (selectedIndex > 0 && screen == 1 && !lavelLode) {
                    selectedIndex--;
                    advertisements.selectAdds(false, false);
                } else {
                    advertisements.selectAdds(true, false);
                }
                if (screen == 2) {
                    fieldExt.scrollUp();
                    advertisements.selectAdds(false, true);
                    advertisements.selectAdds(true, false);

                } else if (screen == aboutScreen) {
                    if (iPPolicySel) {
                        iPPolicySel = false;
                        advertisements.selectAdds(true, false);
                    } else {
                        iPPolicySel = true;
                        advertisements.selectAdds(false, false);
                    }
                }
                break;
        }
        // The ad component sees every key after the menu's own handling, and a repaint follows.
        advertisements.keyPressed(key);
        doRepaint();
    }

    /**
     * Loads the named level, shows the game, and marks it as displayed, in that order.
     */
    public void startGame(String lavel) {
        LoadLavel.loadLevel(lavel);
        LoadLavel.DisplayGame();
        LoadLavel.Displayed = true;
    }

    protected void pointerPressed(int x, int y) {
        // Below 400 pixels high the back-button anchor is the plain logical corner; for taller
        // displays it keeps the translated corner set in the constructor.
        if (getHeight() < 400) {

            poniterPressX = screenW;
            poniterPressY = screenH;
        }
       if(lavelLode){
          LevelSelection.pointerPressed(x, y);
       }else{
        if (screen == 1) {

            // A tap inside the square of side 2 * radius around a body chooses the option equal to
            // the body's shape id (0..4) and fires OK. Example: a body at (120, 100) with radius
            // 20 and no translation is hit for x in 100..140 and y in 80..120.
            for (int i = 0; i < WorldInfo.BodyCount; i++) {
                if (x > WorldInfo.body[i].positionFX().xAsInt() - GraphicsWorld.radius + transletX && x < WorldInfo.body[i].positionFX().xAsInt() + GraphicsWorld.radius + transletX && y > WorldInfo.body[i].positionFX().yAsInt() - GraphicsWorld.radius + transletY && y < WorldInfo.body[i].positionFX().yAsInt() + GraphicsWorld.radius + transletY) {

                    if (WorldInfo.body[i].shape().getId() == 0) {
                        selectedIndex = 0;
                        keyPressed(Constants.OK_KEY);
                    } else if (WorldInfo.body[i].shape().getId() == 1) {
                        selectedIndex = 1;
                        keyPressed(Constants.OK_KEY);
                    } else if (WorldInfo.body[i].shape().getId() == 2) {
                        selectedIndex = 2;
                        keyPressed(Constants.OK_KEY);
                    } else if (WorldInfo.body[i].shape().getId() == 3) {
                        selectedIndex = 3;
                        keyPressed(Constants.OK_KEY);
                    } else if (WorldInfo.body[i].shape().getId() == 4) {
                        selectedIndex = 4;
                        keyPressed(Constants.OK_KEY);
                    }
                }

            }
        } else if (screen == aboutScreen) {
            if (pPolicy != null) {
                // ppYcord comes from the last paint of the about page, so this test matches what
                // was last drawn; only screens taller than 400 draw it translated.
                int ppY = getHeight() > 400 ? ppYcord + transletY : ppYcord;
                // The button is tested as centred on the full display width, not on the logical
                // screen.
                if (x > getWidth() / 2 - pPolicy.getWidth() / 2 && x < getWidth() / 2 + pPolicy.getWidth() / 2 && y > ppY && y < ppY + pPolicy.getHeight()) {
                    try {
                        midlet.platformRequest(Constants.privacy_Policy_URL);
                    } catch (ConnectionNotFoundException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
       }
        // Checked after the page handling above. A tap left of the button's width from the corner,
        // or outside its height above the bottom, goes to the ads instead.
        if ((screen == 2 || screen == aboutScreen||lavelLode) && (x > (poniterPressX - backButton.getWidth()) && y > (poniterPressY - backButton.getHeight()) && y < (poniterPressY))) {
            keyPressed(Constants.RIGHT_SOFT_KEY);
        } else {
            advertisements.pointerPressed(x, y);
        }
    }

   

    /**
     * The code argument is ignored: the about option leads to the about page, and every other
     * option leads to page 2.
     */
    public void advertisementsCallBack(int i) {

        if (selectedIndex != 2) {
            screen = 2;
        } else {
            screen = aboutScreen;
        }
        
       repaint();
    }
     /**
      * Public wrapper so other classes can request a repaint.
      */
     public void doRepaint() {
        repaint();
    }
}
