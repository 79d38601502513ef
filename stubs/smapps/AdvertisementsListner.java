/*
 * Stand-in for the publisher's ad SDK (smapps): no ad server is reached and no ad is ever shown.
 */
package smapps;

public interface AdvertisementsListner {

    void advertisementsCallBack(int code);

    void doRepaint();
}
