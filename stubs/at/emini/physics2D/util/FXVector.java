/*
 * Stand-in for the at.emini.physics2D phone physics library, which no registry serves: the
 * members the game calls, with the physics handed on to JBox2D.
 */
package at.emini.physics2D.util;

/**
 * A vector of two fixed-point components, in pixels.
 */
public class FXVector {

    public int xFX;
    public int yFX;

    public FXVector(int xFX, int yFX) {
        this.xFX = xFX;
        this.yFX = yFX;
    }

    public static FXVector newVector(int xFX, int yFX) {
        return new FXVector(xFX, yFX);
    }

    public int xAsInt() {
        return xFX >> FXUtil.DECIMAL;
    }

    public int yAsInt() {
        return yFX >> FXUtil.DECIMAL;
    }
}
