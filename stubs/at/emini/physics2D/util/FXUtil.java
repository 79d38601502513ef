/*
 * Stand-in for the at.emini.physics2D phone physics library, which no registry serves: the
 * members the game calls, with the physics handed on to JBox2D.
 */
package at.emini.physics2D.util;

/**
 * Fixed-point numbers with 8 fraction bits: 256 is 1.0.
 */
public class FXUtil {

    public static final int DECIMAL = 8;
    public static final int ONE = 1 << DECIMAL;

    public static int toFX(int value) {
        return value << DECIMAL;
    }
}
