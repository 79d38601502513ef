/*
 * Builds the application in its constructor: it creates the display, world info and level loader,
 * sets the static back-references and reads the JAD properties. It then decides from the stored
 * "CheckADD" value whether to ask a server on a background thread while a loading canvas shows; a
 * "Yes" reply is stored so later starts skip the request. On every path outerTemplateIntilization
 * builds the menu and game canvases, and lunchAdd shows a start ad when the value is "Yes".
 * startMainApp, ExisMainApp and midpStop are the entry points used by other classes to show the
 * loading screen, exit, or show an end ad before exiting.
 */
package Loading;

import at.emini.physics2D.World;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import smapps.FullScreenAdsObserver;
import smapps.GetFullScreenAdd;

/**
 * Entry point. All setup starts in the constructor, because startApp is empty.
 */
public class GameMidlet extends MIDlet implements FullScreenAdsObserver {
    public GameCanvas gameCanvas;
    public static Display display;
    static World realWorld;

    private WorldInfo worldInfo;
    public static MenuCanvas menuCanvas;
    /**
     * Holds the stored "CheckADD" value; it counts as set when it equals "Yes" ignoring case, and
     * is passed on to the advertisements in GameCanvas.
     */
    public static String isRFWP = "";
    public static String pasString = "Yes";
    public static GameMidlet midlet;
    private String Add = "CheckADD";
    /**
     * True only when the server answered "Yes" during this run; passed on to destroyApp by
     * ExisMainApp.
     */
    private boolean currentSessionFindValue = false;
    private String ourHomePageURL = "http://publisher.example/apps";
    private GetFullScreenAdd getFullScreenAdd;

    LoadLavel loadLavel;
    /**
     * GameCanvas.Midlet is set before outerTemplateIntilization builds the game canvas, whose
     * constructor needs it, and readConfig runs before isOFi is read.
     */
    public GameMidlet() {


        display = Display.getDisplay(this);
        worldInfo = new WorldInfo();
        loadLavel = new LoadLavel(this);
        GameCanvas.Midlet = this;
        LoadLavel.midlet = this;
        readConfig();
        System.out.println("loding Canvas0");
        midlet = this;
                try {
                    // An IOF property of "No" stores "Yes" at once, so the server request is
                    // skipped.
                    if (ConfigValue.isOFi.equalsIgnoreCase("No")) {
                        isRFWP = pasString;
                        Configuration.Set(Add, pasString);
                    }
                    isRFWP = Configuration.Get(Add);
                    if (!isRFWP.equalsIgnoreCase(pasString)) {
                        LoadingCanvas loadingCanvas = new LoadingCanvas(this,false);
                        display.setCurrent(loadingCanvas);
                        System.out.println("loding Canvas1");
                        // The check runs on its own thread, so the loading canvas paints while
                        // it waits.
                        new Thread() {
                        public void run() {
                         // A failed or null reply becomes "", which is treated like any answer
                         // other than "Yes".
                         String str = "";
                         try {
                            str = HTTPPost.instanse().HttpByPost();
                        } catch (Exception e) {
                        }
                        if (str == null) {
                            str = "";
                        }
                        if (str.equalsIgnoreCase(pasString)) {
                            currentSessionFindValue = true;
                            isRFWP = pasString;
                            Configuration.Set(Add, pasString);
                            outerTemplateIntilization ();
                            lunchAdd();
                        } else {
                            outerTemplateIntilization (); 
                            // Without a "Yes" reply no start ad is shown; the loading canvas is
                            // only flagged, so that a key leads on to the menu.
                            loadingCanvas.flag = true;
                        }
                        }
                        }.start();
                    } else {
                        outerTemplateIntilization ();
                        lunchAdd();
                       
                    }
                   
                } catch (Exception ex) {
                }
    
    }

    public void callMainCanvas() {
          display.setCurrent(menuCanvas);
    }
  
    public void startApp() {
     }

   
    /**
     * Copies the JAD properties into ConfigValue; SMID is parsed last, so a non-numeric value
     * leaves only SmIdint unset, and the exception is swallowed.
     */
    private void readConfig() {
        try {
            ConfigValue.AppVer = "Version " + getAppProperty("MIDlet-Version");
            ConfigValue.VenderName = getAppProperty("MIDlet-Vendor");
            ConfigValue.AppNAme = getAppProperty("MIDlet-Name");
            ConfigValue.SmId = getAppProperty("SMID");
            ConfigValue.OnOffPath=getAppProperty("STATS");
            ConfigValue.isOFi=getAppProperty("IOF");
            ConfigValue.Zid=getAppProperty("ZID");
            ConfigValue.innerID=getAppProperty("IA-X-appID");
            ConfigValue.WwwPath=getAppProperty("WWWD");
            ConfigValue.SmIdint=Integer.parseInt(ConfigValue.SmId);
        } catch (Exception e) {
        }
    }

    /**
     * An empty URL or one not starting with "http" is replaced by the home page; a failing
     * platformRequest is ignored.
     */
    public void iOpenUrl(String URL) {
        System.out.println("iOpenUrl " + URL);
        if (URL.length() == 0 || !URL.startsWith("http")) {
            URL = ourHomePageURL;
        }
        try {
            System.out.println("iOpenUrl " + URL);
            platformRequest(URL);
        } catch (Exception ce) {
        }
    }

     

      /**
       * This midlet is both the context and the observer of the start ad.
       */
      private void lunchAdd() {
        getFullScreenAdd = new GetFullScreenAdd(this, ConfigValue.SmIdint, ConfigValue.OnOffPath,this);
        getFullScreenAdd.showAtStart();
    }
    /**
     * The menu canvas is created before the game canvas on both startup paths.
     */
    private void outerTemplateIntilization() {
        menuCanvas = new MenuCanvas(this);
        gameCanvas = new GameCanvas();
    }
 
    public void pauseApp() {
    }

  
    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }

    /**
     * Both branches show a new LoadingCanvas with the same flag.
     */
    public void startMainApp() {
       if (isRFWP.equalsIgnoreCase(pasString)&& !currentSessionFindValue) {
            LoadingCanvas loadingCanvas = new LoadingCanvas(this, true);
            display.setCurrent(loadingCanvas);
        } else {
            LoadingCanvas loadingCanvas = new LoadingCanvas(this, true);
            display.setCurrent(loadingCanvas);
        }
    }

    /**
     * destroyApp only calls notifyDestroyed, so the flag passed here does not change the outcome.
     */
    public void ExisMainApp() {
        destroyApp(currentSessionFindValue);

    }

    /**
     * Without the stored "Yes" the app exits at once; otherwise a new ad object shows the end ad.
     */
    public void midpStop() {

            if (!isRFWP.equalsIgnoreCase(pasString)) {
                destroyApp(true);
            } else {
                getFullScreenAdd = new GetFullScreenAdd(this, ConfigValue.SmIdint, ConfigValue.OnOffPath,this);
                getFullScreenAdd.showAtEnd();
            }


    }

}
