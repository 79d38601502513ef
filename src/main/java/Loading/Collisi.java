/*
 * Each handler scans the first WorldInfo.BodyCount bodies, selects them by shape id and tests them
 * against the player body with the inherited detectCollision. A contact changes shared GameCanvas
 * state such as score, life, bar widths or screen, and most handlers then call
 * WorldInfo.resetworld.
 */
package Loading;

import at.emini.physics2D.Collision;
import at.emini.physics2D.Contact;

public class Collisi extends Collision{
	

	public  void PlayercolliedWithConce() {
		
		for (int i = 0  ; i  <  WorldInfo.BodyCount ; i++){
		
			if(WorldInfo.body[i].shape().getId() == 1){
				Contact cont = detectCollision(WorldInfo.body[i],WorldInfo.world.findBodyById(Player.playerID) );
				if (cont != null) {
					WorldInfo.world.removeBody(WorldInfo.body[i]);
					GameCanvas.score+=100;
					WorldInfo.resetworld();
					
					
				}
				
			}
				
	}
	}
	public void PlayercolliedWithKey() {
		
		for (int i = 0  ; i  <  WorldInfo.BodyCount ; i++){
		
			if(WorldInfo.body[i].shape().getId() == 3){
				Contact cont = detectCollision(WorldInfo.body[i],WorldInfo.world.findBodyById(Player.playerID) );
				if (cont != null) {
					WorldInfo.world.removeBody(WorldInfo.body[i]);
					// A key also removes the gate body held in Enemmy.gate_Id and scores 1000,
					// against 100 for a shape of id 1.
					WorldInfo.world.removeBody(WorldInfo.world.findBodyById( Enemmy.gate_Id));
					GameCanvas.score+=1000;
					WorldInfo.resetworld();
				}
				
			}
				
	}
	}
	public static int  coolDown = 20;
	public static int  coolDownCalls = 0;
	public  void PlayercolliedWithRectrigel() {
		coolDownCalls ++;
		for (int i = 0  ; i  <  WorldInfo.BodyCount ; i++){
			Contact cont = detectCollision(WorldInfo.world.findBodyById(Player.playerID) ,WorldInfo.body[i] );
			
			if(WorldInfo.body[i].shape().getId() == 2||
					WorldInfo.body[i].shape().getId() == 9||
					WorldInfo.body[i].shape().getId() == 5||
					WorldInfo.body[i].shape().getId() == 6||
					WorldInfo.body[i].shape().getId() == 7||
					WorldInfo.body[i].shape().getId() == 8||
					WorldInfo.body[i].shape().getId() == 10){
			
				if (cont != null) {
					// The first contact with coolDown at 20 costs a life and shifts 40 from
					// FilrectW2 to FilrectW1; later contacts only count coolDown back up, so under
					// steady contact every 21st contacting check hits.
					if(coolDown ==20){
						GameCanvas.FilrectW1 +=40;
						GameCanvas.FilrectW2 -=40;
						GameCanvas.life--;
						coolDown =0;
					}
					else
						coolDown++;


				}
				else{
					// A check without contact while coolDownCalls is exactly 20 rearms the
					// cooldown so the next contact hits at once.
					if(coolDownCalls == 20){
						
						coolDown = 20;
						coolDownCalls=0;
					}
				}
				

				
				
				if(GameCanvas.life == -5)
					GameCanvas.screen = 6;
				
			}
				
	}
	}
	public  void PlayercolliedWithHome() {
		
		for (int i = 0  ; i  <  WorldInfo.BodyCount ; i++){
		
			if(WorldInfo.body[i].shape().getId() == 4){
				// The test uses the body found by Coince.HomeId, not body[i]; the id-4 match only
				// enables it.
				Contact cont = detectCollision(WorldInfo.world.findBodyById(Player.playerID) ,WorldInfo.world.findBodyById( Coince.HomeId) );
				if (cont != null) {
					GameCanvas.screen = 2;
					WorldInfo.resetworld();
				}
				
			}
				
	}
	}
	

}
