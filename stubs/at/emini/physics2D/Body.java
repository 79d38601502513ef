/*
 * Stand-in for the at.emini.physics2D phone physics library, which no registry serves: the
 * members the game calls, with the physics handed on to JBox2D.
 */
package at.emini.physics2D;

import java.util.HashSet;
import java.util.Set;

import org.jbox2d.common.Vec2;

import at.emini.physics2D.util.FXVector;

/**
 * A body of a world, moved by its JBox2D body.
 */
public class Body {

    private static int lastId = 0;

    private final int id = ++lastId;
    private final Shape shape;
    final org.jbox2d.dynamics.Body box;
    /** The bodies this one touched during the last tick. */
    final Set<Body> touching = new HashSet<Body>();

    Body(Shape shape, org.jbox2d.dynamics.Body box) {
        this.shape = shape;
        this.box = box;
        box.setUserData(this);
    }

    public Shape shape() {
        return shape;
    }

    /**
     * Unique across all worlds, so an id kept from an earlier world finds nothing.
     */
    public int getId() {
        return id;
    }

    public FXVector positionFX() {
        return World.toPixels(box.getPosition());
    }

    /**
     * The corners of the shape's box where the body now stands: bottom right, bottom left, top
     * left, top right when unturned.
     */
    public FXVector[] getVertices() {
        int[] signs = { 1, 1, -1, 1, -1, -1, 1, -1 };
        FXVector[] vertices = new FXVector[4];
        for (int i = 0; i < 4; i++) {
            Vec2 corner = new Vec2(signs[2 * i] * shape.halfWidth, signs[2 * i + 1] * shape.halfHeight);
            vertices[i] = World.toPixels(box.getWorldPoint(corner.mulLocal(1 / World.SCALE)));
        }
        return vertices;
    }

    /**
     * Speeds the body up by acceleration times timestep.
     */
    public void applyAcceleration(FXVector acceleration, int timestepFX) {
        synchronized (box.getWorld()) {
            box.setLinearVelocity(box.getLinearVelocity().add(World.toMetres(acceleration, timestepFX)));
        }
    }

    /**
     * Moves the body by velocity times timestep, keeping its speed.
     */
    public void translate(FXVector velocity, int timestepFX) {
        synchronized (box.getWorld()) {
            box.setTransform(box.getPosition().add(World.toMetres(velocity, timestepFX)), box.getAngle());
        }
    }
}
