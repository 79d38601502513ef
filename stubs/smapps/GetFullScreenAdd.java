/*
 * Stand-in for the publisher's ad SDK (smapps): no ad server is reached and no ad is ever shown.
 */
package smapps;

import javax.microedition.midlet.MIDlet;

/**
 * The start and exit ads: with no ad to show, each hands straight on to the observer.
 */
public class GetFullScreenAdd {

    private final FullScreenAdsObserver observer;

    public GetFullScreenAdd(MIDlet midlet, int smId, String path, FullScreenAdsObserver observer) {
        this.observer = observer;
    }

    public void showAtStart() {
        observer.startMainApp();
    }

    public void showAtEnd() {
        observer.ExisMainApp();
    }
}
