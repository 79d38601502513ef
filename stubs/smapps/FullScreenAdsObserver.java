/*
 * Stand-in for the publisher's ad SDK (smapps): no ad server is reached and no ad is ever shown.
 */
package smapps;

public interface FullScreenAdsObserver {

    void startMainApp();

    void ExisMainApp();
}
