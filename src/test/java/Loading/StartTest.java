/*
 * Starts the game against a local on/off server and checks the posted form, the stored answer, and
 * the two loading screens that lead to the menu, then a start with no server.
 */
package Loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/** Job 1: start, the on/off check and the loading screen. */
public class StartTest {

    @Test
    public void yesFromTheOnOffAddressIsStoredAndTheLoadingScreenLeadsToTheMenu() throws Exception {
        final StringBuffer form = new StringBuffer();
        final CountDownLatch painted = new CountDownLatch(1);
        // The on/off check is answered here at /onoff.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/onoff", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = new byte[100];
                form.append(new String(body, 0, exchange.getRequestBody().read(body), "UTF-8"));
                try {
                    // The answer waits until the first loading screen has painted, at most 5
                    // seconds, so the test sees the start before any answer.
                    painted.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
                // A 200 with the 3-byte body Yes; the game stores it as CheckADD.
                exchange.sendResponseHeaders(200, 3);
                OutputStream out = exchange.getResponseBody();
                out.write("Yes".getBytes("UTF-8"));
                out.close();
            }
        });
        server.start();
        LoadingCanvas first;
        try {
            Phone.start();
            assertEquals("the start waits for no answer", "", Configuration.Get("CheckADD"));
            first = (LoadingCanvas) Phone.current();
            // The first loading screen draws a 120-wide image first.
            assertEquals(120, Phone.paint().images.get(0).getWidth());
            painted.countDown();
            // Waits up to 5 seconds for a second LoadingCanvas to replace the first.
            for (int i = 0; i < 50 && Phone.current() == first; i++) {
                Thread.sleep(100);
            }
        } finally {
            // Stops the server even when an assertion fails.
            server.stop(0);
        }
        // The form carries the descriptor's ids, each 1.
        assertEquals("smid=1&zid=1&appid=1", form.toString());
        assertEquals("Yes", Configuration.Get("CheckADD"));

        LoadingCanvas loading = (LoadingCanvas) Phone.current();
        assertTrue(loading != first);
        assertEquals(120, Phone.paint().images.get(0).getWidth());
        // A key does not leave this screen before its prompt shows.
        Phone.key(-5);
        assertEquals(loading, Phone.current());
        Screen screen = Phone.paint();
        // Up to ten more paints until text appears; then a 240-wide image and the prompt.
        for (int i = 0; i < 10 && screen.texts.isEmpty(); i++) {
            screen = Phone.paint();
        }
        assertEquals(240, screen.images.get(0).getWidth());
        assertTrue(screen.texts.contains("Press any key/Touch screen"));
        // Any tap leads to the menu with its 10 bodies.
        Phone.tap(100, 100);
        assertTrue(Phone.current() instanceof MenuCanvas);
        assertEquals(10, WorldInfo.BodyCount);
    }

    /**
     * With no server on 8765 the check fails, CheckADD stays empty and the loading screen still
     * shows.
     */
    @Test
    public void withNoOnOffServerTheGameGoesOnWithoutTheFlag() throws Exception {
        Phone.start();
        assertEquals("", Configuration.Get("CheckADD"));
        assertTrue(Phone.current() instanceof LoadingCanvas);
    }
}
