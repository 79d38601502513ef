/*
 * A timer task whose run method does no work when scheduled.
 */
package Loading;

import java.util.TimerTask;

class TimerC extends TimerTask {
    public void run() {
      
    }
}
