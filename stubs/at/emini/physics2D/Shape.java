/*
 * Stand-in for the at.emini.physics2D phone physics library, which no registry serves: the
 * members the game calls, with the physics handed on to JBox2D.
 */
package at.emini.physics2D;

/**
 * A circle or a box of the world file, in pixels, known by its number there.
 */
public class Shape {

    private final int id;
    final boolean circle;
    final int halfWidth;
    final int halfHeight;

    Shape(int id, boolean circle, int width, int height) {
        this.id = id;
        this.circle = circle;
        this.halfWidth = width / 2;
        this.halfHeight = height / 2;
    }

    public int getId() {
        return id;
    }

    /**
     * The square of the distance from the centre to the farthest point, in pixels.
     */
    public int getBoundingRadiusSquare() {
        return circle ? halfWidth * halfWidth : halfWidth * halfWidth + halfHeight * halfHeight;
    }
}
