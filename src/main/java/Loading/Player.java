/*
 * Finds the player and home bodies among WorldInfo's cached bodies, draws the player sprite
 * according to life and cooldown, and pushes the player with fixed accelerations. setPlayer must
 * run after WorldInfo.body and BodyCount describe the current world. The static playerID it stores
 * is what each force method uses to look the body up in WorldInfo.world again.
 */
package Loading;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXVector;

import javax.microedition.lcdui.Graphics;

public class Player {

    GraphicsWorld world;
    public static int playerID;
    public static Body playerBody;
    int radius;
    int distanse = 0;
    WorldInfo worldInfo;

    Player() {


        setPlayer();

    }

    public static void setPlayer() {

    
        // Shape id 0 marks the player and shape id 4 the home body; when several bodies match, the
        // last one in the array wins.
        for (int i = 0; i < WorldInfo.BodyCount; i++) {
            if (WorldInfo.body[i].shape().getId() == 0) {
                playerID = WorldInfo.body[i].getId();
                playerBody = WorldInfo.body[i];
            }
           
            if (WorldInfo.body[i].shape().getId() == 4) {
                Coince.HomeId = WorldInfo.body[i].getId();
            }

        }
    }

    public void draw(Graphics g, Body b) {
        // The library gives the squared bounding radius, so a value of 400 becomes a radius of 20.
        radius = b.shape().getBoundingRadiusSquare();
        radius = (int) Math.sqrt(radius);

        // Nothing is drawn once the player body has left the world.
        if (WorldInfo.world.findBodyById(playerID) != null) {
            // At zero life or below, the blast image is drawn and life keeps falling by one on
            // each frame.
            if (GameCanvas.life <= 0) {
                 g.drawImage(GameCanvas.blasht, b.positionFX().xAsInt(), b.positionFX().yAsInt(), Graphics.HCENTER | Graphics.VCENTER);
                GameCanvas.life--;

            } else {
                // A cooldown of exactly 20 draws the normal sprite and a value below 20 draws the
                // alternate one; a value above 20 draws nothing.
                if (Collisi.coolDown == 20) {
                    g.drawImage(GameCanvas.player, b.positionFX().xAsInt(), b.positionFX().yAsInt(), Graphics.HCENTER | Graphics.VCENTER);
                } else if (Collisi.coolDown < 20) {
                    g.drawImage(GameCanvas.player_1, b.positionFX().xAsInt(), b.positionFX().yAsInt(), Graphics.HCENTER | Graphics.VCENTER);
                }
            }
        }
    }

    public static void applyForceUp() {
        // Each force method applies a fixed acceleration of 1024 along one axis for one world
        // timestep, and assumes the player body is present in the world.
        WorldInfo.world.findBodyById(playerID).applyAcceleration(FXVector.newVector(0, -1024), WorldInfo.world.getTimestepFX());
    }

    public static void applyForceDown() {
        WorldInfo.world.findBodyById(playerID).applyAcceleration(FXVector.newVector(0, 1024), WorldInfo.world.getTimestepFX());
    }

    public static void applyForceLfet() {
        WorldInfo.world.findBodyById(playerID).applyAcceleration(FXVector.newVector(-1024, 0), WorldInfo.world.getTimestepFX());
         System.out.println("applyForceLfet");
    }

    public static void applyForceRight() {
        WorldInfo.world.findBodyById(playerID).applyAcceleration(FXVector.newVector(1024, 0), WorldInfo.world.getTimestepFX());
        System.out.println("applyForceRight()");
    }
}
