/*
 * Timer task that asks the given LoadingCanvas to repaint each time it runs.
 */
package Loading;

import java.util.TimerTask;

class TimerClass extends TimerTask {
    LoadingCanvas loding_canvas;

    public TimerClass(LoadingCanvas canvas) {
        this.loding_canvas = canvas;
    }

    public void run() {
        loding_canvas.repaint();
    }
}
