/*
 * Stand-in for the at.emini.physics2D phone physics library, which no registry serves: the
 * members the game calls, with the physics handed on to JBox2D.
 */
package at.emini.physics2D;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.joints.DistanceJoint;

import at.emini.physics2D.util.FXVector;

/**
 * A spring between the centres of two bodies, held at the distance they had when it was made.
 */
public class Spring extends Constraint {

    private final DistanceJoint joint;

    Spring(DistanceJoint joint) {
        this.joint = joint;
    }

    public FXVector getPoint1() {
        Vec2 point = new Vec2();
        joint.getAnchorA(point);
        return World.toPixels(point);
    }

    public FXVector getPoint2() {
        Vec2 point = new Vec2();
        joint.getAnchorB(point);
        return World.toPixels(point);
    }

    /**
     * Nothing to do: the spring itself has no extent to collide with.
     */
    public void setCollisionLayer(int layer) {
    }
}
