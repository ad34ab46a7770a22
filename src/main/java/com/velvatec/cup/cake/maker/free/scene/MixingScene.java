/*
 * Runs one step of the cake game as a chain of timed animations: the player drags a bowl onto a
 * machine, taps the machine, and a next arrow then appears. createMixingScene loads two tiled
 * regions and then calls the builders in a fixed order, because sprites attached later draw over
 * earlier ones and the touch handlers use sprites made by other builders. Progress is kept only in
 * visibility, scale, alpha, position and touch-area registration: the bowl's drag handler
 * schedules timers that end by making the machine tappable, and the machine's handler moves it
 * away, fades in the bowl's second contents and shows the arrow. A quit dialog sits on the
 * activity's HUD and is opened through appearDialog.
 */
package com.velvatec.cup.cake.maker.free.scene;

import com.velvatec.cup.cake.maker.free.manager.ResourceManager;
import com.velvatec.cup.cake.maker.free.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;

public class MixingScene extends Scene {
	
	
	/**
	 * Each sprite shows one fixed frame of this region, chosen by index through animate with a
	 * single frame.
	 */
	TiledTextureRegion MixingSceneRegion;
	TiledTextureRegion dialogueRegion;

	/**
	 * These fields are read and changed across the touch handlers and timer callbacks, so each
	 * must be built before any handler can fire.
	 */
	AnimatedSprite Bg,next_arrow,hand,bowlCover,bowl,oreo_1_in_machine,machine,mixer,oreos_1_in_bowl,oreoMixingInMachine,machineCover;
	AnimatedSprite pouringBowl,pouringBowlCover,oreoPowderInPouringBowl,pouring,machineTopCover,machineOffButton,oreos_2_in_bowl;

	AnimatedSprite transImg,dialog,noButton,yesButton;

	int count=0;

	/**
	 * Must run before the scene is shown and before appearDialog, since the dialog sprites stay
	 * null until dialog() runs.
	 */
	public void createMixingScene(){
		ResourceManager.getInstance().activity.admobInterstitial();
		 // With front-to-back traversal, the touch area registered last is tested first.
		 setOnAreaTouchTraversalFrontToBack();

		// The frame indices used later stay below these counts, reaching at most 4 in the dialog
		// region and 20 in the scene region.
		dialogueRegion  =	ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[]{0}, 5);
		MixingSceneRegion  =	ResourceManager.getInstance().getAnimatedRegion("gfx/scene_mixingScen/", "mixingScene_tp.xml", new int[]{0}, 21);

		// Background goes first so it draws under everything; pouringBowl is built after the bowl
		// so it draws over it.
		Bg();

		MachineSprites();
		BowlSprites();
		otherSprites();
		pouringBowl();
		

		dialog();
	}
	
	private void Bg(){
		Bg  =	new AnimatedSprite(0f, 0f, 480f, 800f, MixingSceneRegion, ResMgr().vbom);
		attachChild(Bg);
		Bg.animate(new long[]{10}, new int[]{0});

		// Scale 0 keeps the arrow hidden until the mixing ends and sets it to 1.
		next_arrow = new AnimatedSprite(380f, 680f, 101f, 112f, MixingSceneRegion, ResMgr().vbom){
			
			public boolean onAreaTouched(TouchEvent event, float x,float y) {
				if(event.isActionDown())
				{
					SceneManager.getInstance().createpanScene();
					// Moved off screen, since it stays registered, so a second tap cannot start
					// the next scene again.
					next_arrow.setPosition(1000f, 1000f);
					// Sound plays unless the stored soundInfo value is 1; a missing key reads as
					// 0, so sound is on by default.
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
						SoundClass.getInstance().next.play();
				}
				return true;
			};
		};
		attachChild(next_arrow);
		next_arrow.setScale(0);
		registerTouchArea(next_arrow);
		next_arrow.animate(new long[]{10}, new int[]{9});
		
		// The loop swings x between 350 and 370, replacing the 380 start once it runs.
		next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new MoveXModifier(0.2f, 350, 370),
				new MoveXModifier(0.4f, 370, 350))));
	}
	




	private void MachineSprites(){
		// Only becomes tappable when the bowl sequence registers it, so taps before the bowl is
		// poured are ignored.
		machine = new AnimatedSprite(10f, 280f, 260f, 398f, MixingSceneRegion, ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent event, float x,float y) {
				if(event.isActionDown()){
					// Removed first so a second tap during the 2 s delay cannot queue another
					// move.
					unregisterTouchArea(machine);
					hand.setVisible(false);
					machineOffButton.setVisible(true);
					oreoMixingInMachine.setVisible(true);
					// Plays two frames at 600 ms each once, since looping is false.
					oreoMixingInMachine.animate(new long[]{600l,600l}, new int[]{10,11},false);
					// After 2 s the machine and all its child layers slide over 1 s from the
					// current x, 110 after the bowl sequence, to -500, off screen.
					machine.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(2f),new MoveXModifier(1.0f,machine.getX(),-500,new 	IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

						}

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							// The bowl, hidden after pouring, returns upright at 130,450 so its
							// second contents can fade in over 1 s while pouringBowl is shown.
							pouringBowl.setVisible(true);
							bowl.setVisible(true);
							bowl.setPosition(130f,450f);
							bowl.setRotation(0);
							oreos_2_in_bowl.registerEntityModifier(new AlphaModifier(1.0f, 0.0f, 1.0f,new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {

								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pouringBowl.setVisible(false);
									// Showing the arrow here ends the step.
									next_arrow.setScale(1);
								}
								
							}));
						}
					})));
				}
				return true;
			};
		};
		attachChild(machine);
		machine.animate(new long[]{10}, new int[]{4});
		
		// Child layers share the machine's size at offset 0,0 so their frames line up; this one
		// stays transparent until the bowl is poured.
		oreo_1_in_machine  =	new AnimatedSprite(0f, 0f, 260f, 398f, MixingSceneRegion, ResMgr().vbom);
		machine.attachChild(oreo_1_in_machine);
		oreo_1_in_machine.setAlpha(0.0f);
		
		mixer  =	new AnimatedSprite(0f, 0f, 260f, 398f, MixingSceneRegion, ResMgr().vbom);
		machine.attachChild(mixer);
		mixer.animate(new long[]{10}, new int[]{6});
		
		oreoMixingInMachine  =	new AnimatedSprite(0f, 0f, 260f, 398f, MixingSceneRegion, ResMgr().vbom);
		machine.attachChild(oreoMixingInMachine);
		oreoMixingInMachine.setVisible(false);
		
		machineCover  =	new AnimatedSprite(0f, 0f, 260f, 398f, MixingSceneRegion, ResMgr().vbom);
		machine.attachChild(machineCover);
		machineCover.animate(new long[]{10}, new int[]{5});
		
		// Starts 500 above the machine and slides down to 0 once the bowl has emptied.
		machineTopCover  =	new AnimatedSprite(0f, -500f, 260f, 398f, MixingSceneRegion, ResMgr().vbom);
		machine.attachChild(machineTopCover);
		machineTopCover.animate(new long[]{10}, new int[]{8});
		
		// Hidden until the machine is tapped.
		machineOffButton  =	new AnimatedSprite(0f, 0f, 260f, 398f, MixingSceneRegion, ResMgr().vbom);
		machine.attachChild(machineOffButton);
		machineOffButton.animate(new long[]{10}, new int[]{7});
		machineOffButton.setVisible(false);

	}


	
	
	private void BowlSprites(){
		bowl = new AnimatedSprite(270f, 430f, 293f, 184f, MixingSceneRegion, ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent event, float x, float y) {
				
				if(event.isActionMove()){
					// Centers the bowl under the finger.
					setPosition(event.getX()-getWidth()/2, event.getY()-getHeight()/2);
					// bowl dragged over the machine: pour its contents in
					if(event.getY()<180f&&event.getX()<250f)
					{
						// Unregistered at once so further move events in the same drag cannot
						// restart the sequence and stack another set of timers.
						unregisterTouchArea(bowl);
						bowl.setRotation(-90);
						bowl.setPosition(80f,120f);
						// All four timers start now, so their delays of 0.2, 0.6, 1.0 and 2.5 s
						// are measured from the drop; each removes itself after firing.
						registerUpdateHandler(new TimerHandler(0.2f,new ITimerCallback() {
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {
								unregisterUpdateHandler(pTimerHandler);
								oreos_1_in_bowl.animate(new long[]{100}, new int[]{15});
								// The machine's first contents fade in over 1 s while the bowl's
								// contents change frame.
								oreo_1_in_machine.registerEntityModifier(new AlphaModifier(1.0f, 0.0f, 1.0f));
								oreo_1_in_machine.animate(new long[]{100}, new int[]{12});
								
							}
						}));
						
						registerUpdateHandler(new TimerHandler(0.6f,new ITimerCallback() {
							
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {
								unregisterUpdateHandler(pTimerHandler);
								oreos_1_in_bowl.setVisible(false);
								oreo_1_in_machine.animate(new long[]{100}, new int[]{13});
							}
						}));
						
						registerUpdateHandler(new TimerHandler(1.0f,new ITimerCallback() {
							
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {
								unregisterUpdateHandler(pTimerHandler);
								bowl.setVisible(false);
								// The top cover slides from -500 to 0 over 1 s, ending at 2.0 s,
								// before the 2.5 s timer moves the machine.
								machineTopCover.registerEntityModifier(new MoveYModifier(1.0f, -500f,0f));
							}
						}));
						
						registerUpdateHandler(new TimerHandler(2.5f,new ITimerCallback() {
							
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {
								unregisterUpdateHandler(pTimerHandler);
								// Start x 10 matches the machine's initial x, so it moves right
								// 100 units to 110.
								machine.registerEntityModifier(new MoveXModifier(0.5f,10f,110f, new IEntityModifier.IEntityModifierListener() {
									
									@Override
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
									}
									
									@Override
									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										hand.setVisible(true);
										// From here a machine tap starts the mixing; the hand hint
										// shows it is ready.
										registerTouchArea(machine);
									}
								}));
							}
						}));
					}
				}
				return true;
			};
		};
		attachChild(bowl);
		registerTouchArea(bowl);
		bowl.animate(new long[]{10}, new int[]{1});

		
		// Bowl layers share its size at offset 0,0, so they move and rotate with it.
		oreos_1_in_bowl  =	new AnimatedSprite(0f, 0f, 293f, 184f, MixingSceneRegion, ResMgr().vbom);
		bowl.attachChild(oreos_1_in_bowl);
		oreos_1_in_bowl.animate(new long[]{10}, new int[]{14});
		
		oreos_2_in_bowl  =	new AnimatedSprite(0f, 0f, 293f, 184f, MixingSceneRegion, ResMgr().vbom);
		bowl.attachChild(oreos_2_in_bowl);
		oreos_2_in_bowl.animate(new long[]{10}, new int[]{20});
		// Transparent until the machine's handler fades it in.
		oreos_2_in_bowl.setAlpha(0.0f);
		
		bowlCover  =	new AnimatedSprite(0f, 0f, 293f, 184f, MixingSceneRegion, ResMgr().vbom);
		bowl.attachChild(bowlCover);
		bowlCover.animate(new long[]{10}, new int[]{2});
	}
	
	private void otherSprites(){
		// Hint stays hidden until the machine becomes tappable.
		hand = new AnimatedSprite(280f, 600f, 99f, 109f, MixingSceneRegion, ResMgr().vbom);
		attachChild(hand);
		hand.animate(new long[]{10}, new int[]{3});
		hand.setVisible(false);
	}
		
		
		
	private void pouringBowl(){

		// Hidden until the machine has slid away; it is shown only during the second contents'
		// fade.
		pouringBowl = new AnimatedSprite(10f, 170f, 240f, 301f, MixingSceneRegion, ResMgr().vbom);
		attachChild(pouringBowl);
		pouringBowl.animate(new long[]{10}, new int[]{18});
		pouringBowl.setVisible(false);
		
		
		oreoPowderInPouringBowl  =	new AnimatedSprite(0f, 0f, 240f, 301f, MixingSceneRegion, ResMgr().vbom);
		pouringBowl.attachChild(oreoPowderInPouringBowl);
		oreoPowderInPouringBowl.animate(new long[]{10}, new int[]{16});
		
		
		// Offset right of the bowl so the pour sits beside it rather than on top.
		pouring  =	new AnimatedSprite(224f, 180f, 132f, 227f, MixingSceneRegion, ResMgr().vbom);
		pouringBowl.attachChild(pouring);
		pouring.animate(new long[]{10}, new int[]{17});
		
		pouringBowlCover  =	new AnimatedSprite(0f, 0f, 240f, 301f, MixingSceneRegion, ResMgr().vbom);
		pouringBowl.attachChild(pouringBowlCover);
		pouringBowlCover.animate(new long[]{10}, new int[]{19});
		
	
	}



	public void appearDialog(){
		// Scale 1 shows the backdrop and, through it, the dialog's parent chain.
		transImg.setScale(1.0f);
		// Clears any leftover closing animation so it cannot run against the opening one.
		dialog.clearEntityModifiers();
		// Grows from 0 to full size while turning twice in 0.4 s.
		dialog.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(0.4f, 0.0f, 1.0f),
				new RotationModifier(0.4f, 0.0f, 720.0f)));
		// Registered after all scene sprites, so front-to-back traversal tests the buttons, then
		// the backdrop, before any scene sprite; the backdrop returns true and absorbs taps that
		// miss the buttons.
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}



	private void dialog(){
		// The handler does nothing but return true, which consumes the touch.
		transImg = new AnimatedSprite(0f, 0f, 480f, 800f, dialogueRegion, ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent event, float x,float y) {
				if(event.isActionDown()){

				}
				return true;
			};
		};
		// Attached to the HUD so it draws over the scene.
		ResMgr().activity.hud.attachChild(transImg);
		transImg.animate(new long[]{1}, new int[]{4});
		// Scale 0 hides the backdrop and every child.
		transImg.setScale(0.0f);

		dialog = new AnimatedSprite(10f, 300f, 460f, 317f, dialogueRegion, ResMgr().vbom);
		transImg.attachChild(dialog);
		dialog.animate(new long[]{1}, new int[]{2});
		dialog.setScale(0.0f);

		yesButton = new AnimatedSprite(55f, 155f, 174f, 81f, dialogueRegion, ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent event, float x,float y) {
				if(event.isActionDown()){
					// Ends the whole process.
					System.exit(0);
				}
				return true;
			};
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[]{1}, new int[]{3});

		noButton = new AnimatedSprite(235f, 155f, 174f, 81f, dialogueRegion, ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent event, float x,float y) {
				if(event.isActionDown()){
					// Unregistering the three areas lets taps reach the scene sprites again.
					dialog.registerEntityModifier(new ParallelEntityModifier(
							new ScaleModifier(0.4f, 1.0f, 0.0f),
							new RotationModifier(0.4f, 720.0f, 0.0f)));
					transImg.setScale(0.0f);
					unregisterTouchArea(transImg);
					unregisterTouchArea(noButton);
					unregisterTouchArea(yesButton);
				}
				return true;
			};
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[]{1}, new int[]{0});
	}

	/**
	 * Shorthand for the shared ResourceManager.
	 */
	private ResourceManager ResMgr(){
		return ResourceManager.getInstance();
	}

}
