package Loading;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/** The game started in MicroEmulator's headless launcher, played through the emulator's events. */
class Phone {

    /** The record store: kept in memory, or on disk under user.home when set to "file". */
    static String rms = "memory";

    /** The screen's width and height. */
    static String[] size = { "240", "400" };

    /** Starts GameMidlet with the project's descriptor, where each pair of lines replaces a line. */
    static void start(String... replace) throws Exception {
        byte[] jad = new byte[4096];
        InputStream in = new FileInputStream("Loading.jad");
        String text = new String(jad, 0, in.read(jad), "UTF-8");
        in.close();
        for (int i = 0; i < replace.length; i += 2) {
            text = text.replace(replace[i], replace[i + 1]);
        }
        File file = File.createTempFile("Loading", ".jad");
        file.deleteOnExit();
        FileOutputStream out = new FileOutputStream(file);
        out.write(text.getBytes("UTF-8"));
        out.close();
        Headless.main(new String[] { "--resizableDevice", size[0], size[1], "--rms", rms, "--appclassloader",
                "system", "--propertiesjad", file.getPath(), "Loading.GameMidlet" });
        sync();
    }

    /** The messages that the emulator shows from now on, such as an address to open. */
    static BlockingQueue<String> messages() {
        final BlockingQueue<String> messages = new ArrayBlockingQueue<String>(4);
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                messages.add(text);
            }
        });
        return messages;
    }

    static DisplayAccess access() {
        return MIDletBridge.getMIDletAccess(GameMidlet.midlet).getDisplayAccess();
    }

    static Displayable current() {
        return access().getCurrent();
    }

    /**
     * Waits until the phone has handled every event queued before, and those they queued; a
     * quit game handles none, so the wait ends after two seconds.
     */
    static void sync() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(2);
        GameMidlet.display.callSerially(new Runnable() {
            public void run() {
                done.countDown();
                GameMidlet.display.callSerially(this);
            }
        });
        done.await(2, TimeUnit.SECONDS);
    }

    static void key(int... codes) throws InterruptedException {
        for (int code : codes) {
            access().keyPressed(code);
            sync();
        }
    }

    static void tap(int x, int y) throws InterruptedException {
        access().pointerPressed(x, y);
        sync();
    }

    /** Paints the current screen as the phone does, keeping what was drawn. */
    static Screen paint() throws InterruptedException {
        final Screen screen = new Screen();
        GameMidlet.display.callSerially(new Runnable() {
            public void run() {
                access().paint(screen);
            }
        });
        sync();
        return screen;
    }

    /** The loading screen up to its prompt and the on/off check's end, then a key: the menu. */
    static void toMenu() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            paint();
        }
        for (int i = 0; i < 50 && !((LoadingCanvas) current()).flag; i++) {
            Thread.sleep(100);
        }
        key(-5);
    }

    /**
     * Picks Play in the menu and the level's tile, starts it with the left soft key and lets the
     * scenery slide into place. The game's loop is held, and each frame is ticked here as the loop
     * would, then painted by the phone.
     */
    static void play(int level) throws InterruptedException {
        GameCanvas.millis = Integer.MAX_VALUE;
        key(-1, -1, -1, -1, -5, -1, -1, -3, -3, -3, -3);
        for (int i = 1; i < level; i++) {
            key(-4);
        }
        key(-5, -6);
        for (int i = 0; i < 30; i++) {
            frame();
        }
    }

    /** The threads in the run loop of that canvas class. */
    static int loops(String canvas) {
        int loops = 0;
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals(canvas) && frame.getMethodName().equals("run")) {
                    loops++;
                }
            }
        }
        return loops;
    }

    static void frame() throws InterruptedException {
        GameMidlet.midlet.gameCanvas.tick();
        sync();
    }

    static int[] player() {
        return new int[] { Player.playerBody.positionFX().xAsInt(), Player.playerBody.positionFX().yAsInt() };
    }

    /**
     * Steers the player with the arrows toward x,y for at most the given frames, until it is
     * within 8 pixels or the screen or the lives change.
     */
    static void steer(int x, int y, int frames) throws InterruptedException {
        int[] last = player();
        int life = GameCanvas.life;
        for (int i = 0; i < frames && GameCanvas.screen == 1 && GameCanvas.life == life; i++) {
            frame();
            int[] now = player();
            if (Math.abs(x - now[0]) < 8 && Math.abs(y - now[1]) < 8) {
                return;
            }
            push(x - now[0], now[0] - last[0], -3, -4);
            push(y - now[1], now[1] - last[1], -1, -2);
            last = now;
        }
    }

    /** One press changes the speed by 4 pixels a tick: full speed when far, a nudge when near. */
    private static void push(int distance, int speed, int less, int more) throws InterruptedException {
        int want = distance > 20 ? 4 : distance < -20 ? -4 : Math.abs(speed) > 1 ? 0
                : distance > 6 ? 4 : distance < -6 ? -4 : 0;
        if (want - speed >= 2) {
            key(more);
        } else if (speed - want >= 2) {
            key(less);
        }
    }
}
