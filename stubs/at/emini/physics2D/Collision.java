/*
 * Stand-in for the at.emini.physics2D phone physics library, which no registry serves: the
 * members the game calls, with the physics handed on to JBox2D.
 */
package at.emini.physics2D;

public class Collision {

    /**
     * A contact when the two bodies touched during the last tick, else null.
     */
    public Contact detectCollision(Body body1, Body body2) {
        if (body1 == null || body2 == null) {
            return null;
        }
        synchronized (body1.box.getWorld()) {
            return body1.touching.contains(body2) ? new Contact() : null;
        }
    }
}
