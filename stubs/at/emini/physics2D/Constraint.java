/*
 * Stand-in for the at.emini.physics2D phone physics library, which no registry serves: the
 * members the game calls, with the physics handed on to JBox2D.
 */
package at.emini.physics2D;

/**
 * A link between bodies of a world.
 */
public abstract class Constraint {
}
