/*
 * Stand-in for the at.emini.physics2D phone physics library, which no registry serves: the
 * members the game calls, with the physics handed on to JBox2D.
 */
package at.emini.physics2D.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a world file from the game's resources. The file is text, one item a line, numbers in
 * pixels on the 240x400 screen, y pointing down; "#" starts a comment:
 *
 * <pre>
 * gravity GX GY            pulls the "falling" bodies, in pixels per tick squared
 * circle SHAPE R           shape number SHAPE: a circle of radius R
 * box SHAPE W H            shape number SHAPE: a box W wide and H high
 * body SHAPE X Y KIND [T]  a body of that shape centred at X,Y; KIND is fixed (never moves),
 *                          moving (pushed only by the game and by contacts) or falling (moving,
 *                          and pulled by gravity); a fixed body turns in place by T degrees a tick
 * spring A B               a spring between the centres of bodies A and B, counted from 0 in
 *                          the order of their lines
 * </pre>
 */
public class PhysicsFileReader {

    private final List<String[]> lines = new ArrayList<String[]>();
    private int next = 0;

    public PhysicsFileReader(String path) {
        InputStream in = PhysicsFileReader.class.getResourceAsStream(path);
        if (in == null) {
            throw new IllegalArgumentException("no world file " + path);
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                int comment = line.indexOf('#');
                if (comment >= 0) {
                    line = line.substring(0, comment);
                }
                if (line.trim().length() > 0) {
                    lines.add(line.trim().split("\\s+"));
                }
            }
            reader.close();
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read world file " + path + ": " + e);
        }
    }

    /**
     * The words of the next item, or null after the last.
     */
    public String[] nextItem() {
        return next < lines.size() ? lines.get(next++) : null;
    }
}
