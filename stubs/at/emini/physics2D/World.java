/*
 * Stand-in for the at.emini.physics2D phone physics library, which no registry serves: the
 * members the game calls, with the physics handed on to JBox2D.
 */
package at.emini.physics2D;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.contacts.Contact;
import org.jbox2d.dynamics.joints.DistanceJoint;
import org.jbox2d.dynamics.joints.DistanceJointDef;

import at.emini.physics2D.util.FXUtil;
import at.emini.physics2D.util.FXVector;
import at.emini.physics2D.util.PhysicsFileReader;

/**
 * Bodies and springs in a JBox2D world. One tick is one second of JBox2D time, taken in
 * SUBSTEPS steps; SCALE pixels make one JBox2D metre. Speeds are in pixels a tick.
 */
public class World {

    static final float SCALE = 20f;
    static final int SUBSTEPS = 10;

    private final org.jbox2d.dynamics.World box;
    private final List<Body> bodies;
    private final List<Constraint> constraints;

    public World() {
        box = new org.jbox2d.dynamics.World(new Vec2(0, 0));
        box.setSleepingAllowed(false);
        bodies = new ArrayList<Body>();
        constraints = new ArrayList<Constraint>();
    }

    /**
     * A world sharing the bodies, springs and physics of the given one.
     */
    public World(World world) {
        box = world.box;
        bodies = world.bodies;
        constraints = world.constraints;
    }

    /**
     * Builds the world that the reader's file describes.
     */
    public static World loadWorld(PhysicsFileReader reader) {
        World world = new World();
        Map<String, Shape> shapes = new HashMap<String, Shape>();
        List<Body> inFile = new ArrayList<Body>();
        String[] item;
        while ((item = reader.nextItem()) != null) {
            if (item[0].equals("gravity")) {
                world.box.setGravity(new Vec2(metres(item[1]), metres(item[2])));
            } else if (item[0].equals("circle")) {
                int size = 2 * Integer.parseInt(item[2]);
                shapes.put(item[1], new Shape(Integer.parseInt(item[1]), true, size, size));
            } else if (item[0].equals("box")) {
                shapes.put(item[1], new Shape(Integer.parseInt(item[1]), false,
                        Integer.parseInt(item[2]), Integer.parseInt(item[3])));
            } else if (item[0].equals("body")) {
                inFile.add(world.addBody(shapes.get(item[1]), metres(item[2]), metres(item[3]), item[4],
                        item.length > 5 ? Float.parseFloat(item[5]) : 0));
            } else if (item[0].equals("spring")) {
                DistanceJointDef def = new DistanceJointDef();
                org.jbox2d.dynamics.Body a = inFile.get(Integer.parseInt(item[1])).box;
                org.jbox2d.dynamics.Body b = inFile.get(Integer.parseInt(item[2])).box;
                def.initialize(a, b, a.getPosition(), b.getPosition());
                def.frequencyHz = 1f;
                def.dampingRatio = 0.1f;
                world.constraints.add(new Spring((DistanceJoint) world.box.createJoint(def)));
            } else {
                throw new IllegalArgumentException("unknown world item " + item[0]);
            }
        }
        return world;
    }

    private static float metres(String pixels) {
        return Float.parseFloat(pixels) / SCALE;
    }

    private Body addBody(Shape shape, float x, float y, String kind, float turn) {
        BodyDef def = new BodyDef();
        def.position.set(x, y);
        if (kind.equals("fixed")) {
            def.type = turn == 0 ? BodyType.STATIC : BodyType.KINEMATIC;
            def.angularVelocity = (float) Math.toRadians(turn);
        } else {
            def.type = BodyType.DYNAMIC;
            def.gravityScale = kind.equals("falling") ? 1 : 0;
        }
        FixtureDef fixture = new FixtureDef();
        if (shape.circle) {
            fixture.shape = new CircleShape();
            fixture.shape.setRadius(shape.halfWidth / SCALE);
        } else {
            PolygonShape polygon = new PolygonShape();
            polygon.setAsBox(shape.halfWidth / SCALE, shape.halfHeight / SCALE);
            fixture.shape = polygon;
        }
        fixture.density = 1;
        fixture.friction = 0.3f;
        fixture.restitution = 0.3f;
        org.jbox2d.dynamics.Body body = box.createBody(def);
        body.createFixture(fixture);
        Body added = new Body(shape, body);
        bodies.add(added);
        return added;
    }

    static FXVector toPixels(Vec2 metres) {
        return new FXVector((int) (metres.x * SCALE * FXUtil.ONE), (int) (metres.y * SCALE * FXUtil.ONE));
    }

    /** A fixed-point vector in pixels a tick, times a fixed-point time, in JBox2D units. */
    static Vec2 toMetres(FXVector vector, int timeFX) {
        float factor = (float) timeFX / FXUtil.ONE / FXUtil.ONE / SCALE;
        return new Vec2(vector.xFX * factor, vector.yFX * factor);
    }

    /**
     * Slows every moving body by that share of its speed each tick.
     */
    public void setDampingLateralFX(int dampingFX) {
        for (int i = 0; i < bodies.size(); i++) {
            bodies.get(i).box.setLinearDamping((float) dampingFX / FXUtil.ONE);
        }
    }

    public Body[] getBodies() {
        return bodies.toArray(new Body[bodies.size()]);
    }

    public int getBodyCount() {
        return bodies.size();
    }

    public Body findBodyById(int id) {
        for (int i = 0; i < bodies.size(); i++) {
            if (bodies.get(i).getId() == id) {
                return bodies.get(i);
            }
        }
        return null;
    }

    /**
     * Takes the body out of the world; a null or absent body does nothing.
     */
    public void removeBody(Body body) {
        synchronized (box) {
            if (bodies.remove(body)) {
                box.destroyBody(body.box);
            }
        }
    }

    /**
     * One step of the world; afterwards each body knows which bodies it touched during it.
     */
    public void tick() {
        synchronized (box) {
            for (int i = 0; i < bodies.size(); i++) {
                bodies.get(i).touching.clear();
            }
            for (int step = 0; step < SUBSTEPS; step++) {
                box.step(1f / SUBSTEPS, 8, 3);
                for (Contact contact = box.getContactList(); contact != null; contact = contact.getNext()) {
                    if (contact.isTouching()) {
                        Body a = (Body) contact.getFixtureA().getBody().getUserData();
                        Body b = (Body) contact.getFixtureB().getBody().getUserData();
                        a.touching.add(b);
                        b.touching.add(a);
                    }
                }
            }
        }
    }

    /** One tick, as a fixed-point time. */
    public int getTimestepFX() {
        return FXUtil.ONE;
    }

    public Constraint[] getConstraints() {
        return constraints.toArray(new Constraint[constraints.size()]);
    }

    public int getConstraintCount() {
        return constraints.size();
    }
}
