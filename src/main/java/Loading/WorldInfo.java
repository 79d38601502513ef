/*
 * Holds the current physics world, together with a cached array and count of its bodies, as static
 * state read by the menu, player and game code. createWorld and loadworld both read a world file
 * from a path, wrap it in GraphicsWorld with a lateral damping of 5, and refresh the cache. After
 * the world's bodies change, resetworld or resetValue has to be called so that body and BodyCount
 * match the world again; both refresh the same two fields.
 */
package Loading;

import at.emini.physics2D.Body;
import at.emini.physics2D.World;
import at.emini.physics2D.util.PhysicsFileReader;

public class WorldInfo {

    public static World world;
    public static Body[] body;
    public static MyLandScap land;
    public static int BodyCount;
    GameMidlet gameMidlet;

    public static void createWorld(String path) {

        world = new World();
        PhysicsFileReader FileWorld = new PhysicsFileReader(path);

        // The world is loaded from the path, wrapped in GraphicsWorld, damped, and the body cache
        // is refreshed.
        world = new GraphicsWorld(World.loadWorld(FileWorld));
        world.setDampingLateralFX(5);
       
        resetValue();
    }

    public static void resetworld() {
        body = world.getBodies();
        BodyCount = world.getBodyCount();
    }

    public static void loadworld(String path) {
        world = new World();
        PhysicsFileReader FileWorld = new PhysicsFileReader(path);
        world = new GraphicsWorld(World.loadWorld(FileWorld));
        world.setDampingLateralFX(5);
  
        resetValue();

        System.out.print("loding down");
    }

    public static void resetValue() {

        body = world.getBodies();
        BodyCount = world.getBodyCount();

    }
}
