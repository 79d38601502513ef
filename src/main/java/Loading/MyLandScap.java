/*
 * Exposes the physics Landscape's protected sortArrays through the public sort method.
 */
package Loading;

import at.emini.physics2D.Landscape;

public class MyLandScap extends Landscape {

    public MyLandScap(Landscape land) {
        super(land);
    }

    public void sort() {
        sortArrays();
    }
}
