/*
 * Stand-in for the at.emini.physics2D phone physics library, which no registry serves: the
 * members the game calls, with the physics handed on to JBox2D.
 */
package at.emini.physics2D;

/**
 * Fixed line segments, given by their ends in pixels. Nothing in the game builds one.
 */
public class Landscape {

    protected int[] startX;
    protected int[] startY;
    protected int[] endX;
    protected int[] endY;

    public Landscape(Landscape landscape) {
        startX = (int[]) landscape.startX.clone();
        startY = (int[]) landscape.startY.clone();
        endX = (int[]) landscape.endX.clone();
        endY = (int[]) landscape.endY.clone();
    }

    /**
     * Orders the segments from left to right by their start.
     */
    protected void sortArrays() {
        for (int i = 1; i < startX.length; i++) {
            for (int j = i; j > 0 && startX[j - 1] > startX[j]; j--) {
                swap(startX, j);
                swap(startY, j);
                swap(endX, j);
                swap(endY, j);
            }
        }
    }

    private static void swap(int[] values, int j) {
        int value = values[j];
        values[j] = values[j - 1];
        values[j - 1] = value;
    }
}
