/*
 * Runs a single touch-driven step: the player picks one of three bottles and drags it so a stream
 * sprite passes over six pan targets in order, then drags a scoop over the same targets with a
 * lift between each one, then drags the pan into a freezer and taps its door, and finally leaves
 * for the decorating scene. Every sprite is a field, so the anonymous touch handlers can start,
 * hide and re-enable each other's sprites and touch areas. The public int count is the shared
 * progress counter: the bottle handler moves it from 0 to 6 and the scoop handler moves it from 6
 * to 16. nextCount records taps on the next arrow. Touch areas are registered only when their step
 * becomes active, and TimerHandler callbacks supply the delays between steps.
 */
package com.velvatec.cup.cake.maker.free.scene;

import com.velvatec.cup.cake.maker.free.manager.ResourceManager;
import com.velvatec.cup.cake.maker.free.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Touch handlers report every touch they receive as handled by returning true, so a touch stops at
 * the first area that takes it.
 */
public class PanScene extends Scene{

	/**
	 * Set by createpanScene, so it stays null until that method has run.
	 */
	public static PanScene instance=null;
	AnimatedSprite bg,freezer,freezerDoorClose,freezerDoorOpen,clock,hand;
	AnimatedSprite pan,clock_Sui,selectedBottle,sauce_layer,next_arrow;
	AnimatedSprite bottle_1,bottle_2,bottle_3;
	AnimatedSprite bowl,ball_in_scoop,scoop,transperant_on_scoop;
	/**
	 * Index i of sauce_in_pan, ball_in_pan and transPerantImgs all refer to the same slot in the
	 * pan, and each drag step uses that index.
	 */
	AnimatedSprite[]sauce_in_pan ;
	AnimatedSprite[]ball_in_pan ;
	AnimatedSprite[]transPerantImgs;
	/**
	 * Progress counter shared by the poured-bottle and scoop handlers: 0 to 6 during pouring, then
	 * 6 to 16 during scooping, where odd values mean the scoop is empty.
	 */
	public int count=0;
	/**
	 * Taps on the next arrow: the first starts the freezer step, the second opens the decorating
	 * scene.
	 */
	public int nextCount=0;
	AnimatedSprite transImg,dialog,noButton,yesButton;
	TiledTextureRegion panRegions,dialogueRegion;

	/**
	 * Both regions must be loaded before any sprite is built. Attach order sets draw order, and
	 * pan must exist before bowlSprites attaches balls to it. freezer must exist before
	 * freezerDoor attaches the open door to it.
	 */
	public void createpanScene(){
		ResourceManager.getInstance().activity.admobInterstitial();
		// Touch areas are tested from the last registered back to the first, so areas registered
		// later get a touch before earlier ones.
		this.setOnAreaTouchTraversalFrontToBack();
		dialogueRegion= ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1],5);
		// The pan region has 26 tiles, so every frame index used below for panRegions must be
		// between 0 and 25.
		panRegions= ResourceManager.getInstance().getAnimatedRegion("gfx/scene_PanScene/", "panScene_tps.xml", new int[1],26);
		instance = this;
		Bg();
		freezer();
		panSprites();
		bottles();
		bowlSprites();
		freezerDoor();
		clockSprites();
		dialog();
	}

	public static PanScene getPanSceneInstance() {
		return instance;
	}


	private void Bg(){
		// Animating with a single frame index and one duration just keeps the sprite on that one
		// tile.
		bg=new AnimatedSprite(0, 0, 480, 800, panRegions, ResMgr().vbom);
		attachChild(bg);
		bg.animate(new long[]{100}, new int[]{2});

		// Registered right away but kept at scale 0 until the scoop step ends or the freezer timer
		// finishes.
		next_arrow = new AnimatedSprite(300,680,101,112,panRegions, ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{			
				if(pSceneTouchEvent.isActionDown())
				{
					nextCount++;
					if(nextCount==1)
					{
						// Unregistering prevents further taps from counting until the freezer
						// timer registers the arrow again.
						unregisterTouchArea(PanScene.this.next_arrow);
						// The freezer and its closed door slide together from x -500 to 35 in 1 s
						// while the bowl slides out to x 500.
						freezer.registerEntityModifier(new MoveXModifier(1,-500, 35));
						freezerDoorClose.registerEntityModifier(new MoveXModifier(1,-500, 35));
						bowl.registerEntityModifier(new MoveXModifier(1,bowl.getX(), 500));
						next_arrow.setScale(0f);
						// Fires 1.5 s after the 1 s slides begin, so the pan only becomes
						// draggable once the freezer is in place. The callback unregisters its own
						// handler so it runs once.
						registerUpdateHandler(new TimerHandler(1.5f, new ITimerCallback() 
						{
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) 
							{
								unregisterUpdateHandler(pTimerHandler);
								hand.setVisible(true);
								registerTouchArea(PanScene.this.pan);
							}
						}));
					}
					if(nextCount==2)
					{
						SceneManager.getInstance().createDecorating();
					}
					// Reading the preference with a default of 0 means the sound plays unless
					// soundInfo has been stored as exactly 1.
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
					{
						SoundClass.getInstance().next.play();
					}
				}
				return true;
			}
		};
		attachChild(next_arrow);
		registerTouchArea(next_arrow);
		next_arrow.animate(new long[]{100}, new int[]{12});
		next_arrow.setScale(0f);
		// The looping MoveX overrides the starting x of 300: the arrow moves from 350 to 370 in
		// 0.2 s and back in 0.4 s, again and again.
		next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.2f, 350, 370), new MoveXModifier(0.4f, 370, 350))));
	}


	private void bottles(){

		// The three bottle handlers differ only in the frame they pass and which other bottles
		// they slide away. Each handler unregisters all three, so DroppingLayer runs once per
		// scene.
		bottle_1=new AnimatedSprite(55, 200, 113, 287, panRegions,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{			
				if(pSceneTouchEvent.isActionDown())
				{
					// Bottle 1 shows frame 15, so its stream is 16 and its pan spot is 17.
					DroppingLayer(16);
					// One bottle can be chosen, once. A rotating, draggable copy replaces it while
					// the other two slide off, one right to x 810 and one left to -400.
					unregisterTouchArea(this);
					unregisterTouchArea(bottle_2);
					unregisterTouchArea(bottle_3);
					bottle_1.setVisible(false);
					bottle_2.registerEntityModifier(new MoveXModifier(0.5f, bottle_2.getX(), 810));
					bottle_3.registerEntityModifier(new MoveXModifier(0.5f, bottle_3.getX(), -400));
				}
				return true;
			}
		};
		attachChild(bottle_1);
		registerTouchArea(bottle_1);
		bottle_1.animate(new long[]{100}, new int[]{15});


		bottle_2=new AnimatedSprite(195, 200, 113, 287, panRegions,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{			
				if(pSceneTouchEvent.isActionDown())
				{
					DroppingLayer(19);
					unregisterTouchArea(this);
					unregisterTouchArea(bottle_1);
					unregisterTouchArea(bottle_3);
					bottle_2.setVisible(false);
					bottle_1.registerEntityModifier(new MoveXModifier(0.5f, bottle_1.getX(), 810));
					bottle_3.registerEntityModifier(new MoveXModifier(0.5f, bottle_3.getX(), -400));
				}
				return true;
			}
		};		
		attachChild(bottle_2);
		registerTouchArea(bottle_2);
		bottle_2.animate(new long[]{100}, new int[]{18});


		bottle_3=new AnimatedSprite(320, 200, 113, 287, panRegions,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{

				if(pSceneTouchEvent.isActionDown())
				{
					// Bottle 3 sends bottle 2 left to x -400 rather than itself, because bottle 3
					// is the one being used.
					DroppingLayer(22);
					unregisterTouchArea(this);
					unregisterTouchArea(bottle_1);
					unregisterTouchArea(bottle_2);
					bottle_3.setVisible(false);
					bottle_1.registerEntityModifier(new MoveXModifier(0.5f, bottle_1.getX(), 810));
					bottle_2.registerEntityModifier(new MoveXModifier(0.5f, bottle_2.getX(), -400));
				}
				return true;
			}
		};		
		attachChild(bottle_3);
		registerTouchArea(bottle_3);
		bottle_3.animate(new long[]{100}, new int[]{21});
	}

	/**
	 * The bottle uses the frame before streamFrame and the pan spots use the frame after it.
	 * Bottle 2 passes 19, so it uses bottle frame 18, stream 19 and spot 20.
	 */
	private void DroppingLayer(int streamFrame){
		// The draggable copy always starts at bottle 2's position (195, 200), whichever bottle was
		// tapped.
		selectedBottle=new AnimatedSprite(195, 200, 113, 287, panRegions,ResMgr().vbom)

		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionMove())
				{
					// Moves the bottle so its centre follows the finger.
					setPosition(pSceneTouchEvent.getX()-getWidth()/2, pSceneTouchEvent.getY()-getHeight()/2);
					// The six checks only pass in order because each one requires the count set by
					// the one before it. Passing over a target out of turn does nothing, and the
					// sequence cannot go back.
					if(sauce_layer.collidesWith(transPerantImgs[0])  && count==0)
					{
						// Flashes the stream, fading it in over 0.5 s and out over 0.1 s, while
						// the matching spot in the pan becomes fully opaque.
						sauce_layer.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.5f, 0 , 1),new AlphaModifier(0.1f, 1 , 0)));
						sauce_in_pan[0].setAlpha(1);
						count=1;
					}
					if(sauce_layer.collidesWith(transPerantImgs[1]) && count==1)
					{
						sauce_layer.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.5f, 0 , 1),new AlphaModifier(0.1f, 1 , 0)));
						sauce_in_pan[1].setAlpha(1);
						count=2;
					}
					if(sauce_layer.collidesWith(transPerantImgs[2])  && count==2)
					{
						sauce_layer.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.5f, 0 , 1),new AlphaModifier(0.1f, 1 , 0)));
						sauce_in_pan[2].setAlpha(1);
						count=3;
					}
					if(sauce_layer.collidesWith(transPerantImgs[3]) && count==3)
					{
						sauce_layer.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.5f, 0 , 1),new AlphaModifier(0.1f, 1 , 0)));
						sauce_in_pan[3].setAlpha(1);
						count=4;
					}
					if(sauce_layer.collidesWith(transPerantImgs[4])  && count==4)
					{
						sauce_layer.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.5f, 0 , 1),new AlphaModifier(0.1f, 1 , 0)));
						sauce_in_pan[4].setAlpha(1);
						count=5;
					}
					if(sauce_layer.collidesWith(transPerantImgs[5]) && count==5)
					{
						sauce_layer.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.5f, 0 , 1),new AlphaModifier(0.1f, 1 , 0)));
						sauce_in_pan[5].setAlpha(1);
						count=6;
						// After the sixth spot the bottle slides off to x -400, and the bowl and
						// scoop slide in to x 80, so scooping can start at count 6.
						registerEntityModifier(new MoveXModifier(0.5f, getX(), -400));
						bowl.registerEntityModifier(new MoveXModifier(0.5f, bowl.getX(), 80));
						scoop.registerEntityModifier(new MoveXModifier(0.5f, scoop.getX(), 80));
					}

				}
				return true;
			}
		};

		attachChild(selectedBottle);
		registerTouchArea(selectedBottle);
		// The stream is a child of the bottle, so it turns with this -140 degree tilt over 1 s,
		// and its collision box follows the tilted bottle.
		selectedBottle.registerEntityModifier(new RotationModifier(1.0f, 0, -140));
		selectedBottle.animate(new long[]{100}, new int[]{streamFrame-1});
		sauce_layer=new AnimatedSprite(31, -45, 44, 80, panRegions, ResMgr().vbom);
		selectedBottle.attachChild(sauce_layer);
		sauce_layer.setAlpha(0);
		sauce_layer.animate(new long[]{100}, new int[]{streamFrame });


		// These spots are attached to the pan after the balls, so they draw above them. Each scoop
		// step therefore sets its spot's alpha back to 0 when the ball appears.
		sauce_in_pan=new AnimatedSprite[6];
		int[] xpos={91,190,287,85,185,290};
		int[] ypos={41,41,41,100,98,100};
		for(int i=0;i<6;i++)
		{
			sauce_in_pan[i]=new AnimatedSprite(xpos[i],ypos[i],90,55,panRegions, ResMgr().vbom);
			pan.attachChild(sauce_in_pan[i]);
			sauce_in_pan[i].setAlpha(0);
			// Each spot uses the frame after the stream frame, so the spots match the chosen
			// bottle.
			sauce_in_pan[i].animate(new long[]{100}, new int[]{streamFrame+1});
		}

	}

	private void panSprites(){
		// The pan is not registered here; it only becomes draggable when the next arrow's timer
		// fires.
		pan=new AnimatedSprite(15, 500, 450,179, panRegions,ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionMove())
				{
					setPosition(pSceneTouchEvent.getX()-getWidth()/2, pSceneTouchEvent.getY()-getHeight()/2);
					// Dragging the pan's top edge above y 200 once the door is open puts it in the
					// freezer at half scale at (-15, 150) and ends dragging. After 1 s the hand
					// points at (390, 90) and the open door can be tapped.
					if(getY()<200 && freezerDoorOpen.isVisible())
					{
						pan.setScale(0.5f);
						unregisterTouchArea(pan);
						pan.setPosition(-15, 150);
						registerUpdateHandler(new TimerHandler(1.f, new ITimerCallback() 
						{
							@Override 
							public void onTimePassed(TimerHandler pTimerHandler) 
							{
								unregisterUpdateHandler(pTimerHandler);
								hand.setVisible(true);
								hand.setPosition(390,90);
								registerTouchArea(freezerDoorOpen);
							}
						}));
					}
				}
				return true;
			}

		};
		attachChild(pan);

		pan.animate(new long[]{100}, new int[]{13});

		// Target positions are relative to the pan and form two rows of three. The scoop and the
		// stream must touch these 20x20 targets to move the steps on.
		int[] xpos={87,220,340,85,220,340};
		int[] ypos={55,55,55,110,110,110};
		transPerantImgs=new AnimatedSprite[6];
		for(int i=0;i<6;i++)
		{
			transPerantImgs[i]=new AnimatedSprite(xpos[i],ypos[i],20,20,panRegions, ResMgr().vbom);
			pan.attachChild(transPerantImgs[i]);
			transPerantImgs[i].animate(new long[]{100}, new int[]{ 25});
		}


	}

	private void bowlSprites(){

		// The bowl starts off-screen at x -400 and slides in only when pouring reaches count 6.
		bowl=new AnimatedSprite(-400, 250, 317, 192, panRegions, ResMgr().vbom);
		attachChild(bowl);
		bowl.animate( new long[]{100}, new int[]{3});

		// The scoop is registered from the start, but it sits off-screen until count 6. Before
		// then its steps cannot fire, because each step requires count to be 6 or more.
		scoop=new  AnimatedSprite(-400, 40, 216, 239, panRegions, ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionMove())
				{
					setPosition(pSceneTouchEvent.getX()-getWidth()/2, pSceneTouchEvent.getY()-getHeight()/2);
					// The steps alternate. Touching target i at an even count drops a ball and
					// empties the scoop. Raising the scoop's top above y 90 at the next odd count
					// refills it.
					if(transperant_on_scoop.collidesWith(transPerantImgs[0])  && count==6)
					{
						ball_in_pan[0].registerEntityModifier(new  AlphaModifier(0.5f, 0 , 1));
						sauce_in_pan[0].setAlpha(0);
						ball_in_scoop.setVisible(false);
						count=7;
					}
					if(getY()<90 && count==7)
					{
						ball_in_scoop.setVisible(true);
						count=8;
					}

					if(transperant_on_scoop.collidesWith(transPerantImgs[1])  && count==8)
					{
						ball_in_pan[1].registerEntityModifier(new  AlphaModifier(0.5f, 0 , 1));
						sauce_in_pan[1].setAlpha(0);
						ball_in_scoop.setVisible(false);
						count=9;
					}
					if(getY()<90 && count==9)
					{
						ball_in_scoop.setVisible(true);
						count=10;
					}

					if(transperant_on_scoop.collidesWith(transPerantImgs[2])  && count==10)
					{
						ball_in_pan[2].registerEntityModifier(new  AlphaModifier(0.5f, 0 , 1));
						sauce_in_pan[2].setAlpha(0);
						count=11;
						ball_in_scoop.setVisible(false);
					}
					if(getY()<90 && count==11)
					{
						ball_in_scoop.setVisible(true);
						count=12;
					}


					if(transperant_on_scoop.collidesWith(transPerantImgs[3])  && count==12)
					{
						ball_in_pan[3].registerEntityModifier(new  AlphaModifier(0.5f, 0 , 1));
						sauce_in_pan[3].setAlpha(0);
						count=13;
						ball_in_scoop.setVisible(false);
					}
					if(getY()<90 && count==13)
					{
						ball_in_scoop.setVisible(true);
						count=14;
					}

					if(transperant_on_scoop.collidesWith(transPerantImgs[4])  && count==14)
					{
						ball_in_pan[4].registerEntityModifier(new  AlphaModifier(0.5f, 0 , 1));
						sauce_in_pan[4].setAlpha(0);
						count=15;
						ball_in_scoop.setVisible(false);
					}
					if(getY()<90 && count==15)
					{
						ball_in_scoop.setVisible(true);
						count=16;
					}

					// The last drop leaves count at 16, removes the scoop and shows the arrow. The
					// arrow's touch area has been registered since Bg, so it can be tapped at
					// once.
					if(transperant_on_scoop.collidesWith(transPerantImgs[5])  && count==16)
					{
						ball_in_pan[5].registerEntityModifier(new  AlphaModifier(0.5f, 0 , 1));
						sauce_in_pan[5].setAlpha(0);
						ball_in_scoop.setVisible(false);
						unregisterTouchArea(scoop);
						scoop.setVisible(false);
						next_arrow.setScale(1f);
					
					}
				}
				return true;
			}
		};		
		attachChild(scoop);
		registerTouchArea(scoop);
		scoop.animate( new long[]{100}, new int[]{24});


		// Drawn at the same size and origin as the scoop, so the filled scoop is shown just by
		// toggling this child's visibility.
		ball_in_scoop = new AnimatedSprite(0, 0, 216, 239, panRegions, ResMgr().vbom);
		scoop.attachChild(ball_in_scoop);
		ball_in_scoop.animate( new long[]{100}, new int[]{1});

		// The marker point on the scoop that must overlap a pan target; it shares the targets'
		// 20x20 size and frame 25.
		transperant_on_scoop = new AnimatedSprite(30, 170, 20, 20, panRegions, ResMgr().vbom);
		scoop.attachChild(transperant_on_scoop);
		transperant_on_scoop.animate(new long[]{100}, new int[]{ 25});

		ball_in_pan=new AnimatedSprite[6];
		int[] xpos={90,185,280,80,183,290};
		int[] ypos={25,25,25,83,83,83};
		for(int i=0;i<6;i++)
		{
			ball_in_pan[i]=new AnimatedSprite(xpos[i],ypos[i],92,73,panRegions, ResMgr().vbom);
			pan.attachChild(ball_in_pan[i]);
			ball_in_pan[i].setAlpha(0);
			// new int[1] is {0}, so every ball shows frame 0.
			ball_in_pan[i].animate(new long[]{100}, new int[1]);
		}
	
	}

	private void freezer(){
		// Starts off-screen at x -500 and slides in on the first tap of the next arrow.
		freezer=new AnimatedSprite(-500, 10, 486, 428, panRegions, ResMgr().vbom);
		attachChild(freezer);
		freezer.animate( new long[]{100}, new int[]{7});

	}

	private void freezerDoor(){
		// Registered at creation, though it only comes on screen after the freezer slides in.
		// Tapping it swaps it for the open door and unregisters it, so it opens once.
		freezerDoorClose=new AnimatedSprite(-500, 0, 486, 428, panRegions, ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					unregisterTouchArea(freezerDoorClose);
					freezerDoorClose.setVisible(false);
					hand.setVisible(false);
					freezerDoorOpen.setVisible(true);
				}
				return true;
			}

		};
		attachChild(freezerDoorClose);
		registerTouchArea(freezerDoorClose);
		freezerDoorClose.animate( new long[]{100}, new int[]{9});


		hand=new AnimatedSprite(55, 195, 99, 110, panRegions, ResMgr().vbom);
		attachChild(hand);
		hand.animate( new long[]{100}, new int[]{11});
		hand.setVisible(false);

		// A child of freezer, so its (-30, 15) is relative to the freezer and it slides along with
		// it. It is registered only after the pan is placed inside.
		freezerDoorOpen=new AnimatedSprite(-30, 15, 486, 428, panRegions, ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					hand.setVisible(false);
					freezerDoorClose.setVisible(true);
					freezerDoorOpen.setVisible(false);
					unregisterTouchArea(freezerDoorOpen);
					clock.setVisible(true);
					// Closing the door shows the clock for 3 s. Then the closed door changes to
					// frame 8 and the next arrow is shown and re-enabled for its second tap.
					registerUpdateHandler(new TimerHandler(3.f, new ITimerCallback() 
					{
						@Override 
						public void onTimePassed(TimerHandler pTimerHandler) 
						{
							unregisterUpdateHandler(pTimerHandler);
							freezerDoorClose.animate( new long[]{100}, new int[]{8});	  
							next_arrow.setScale(1f);
							registerTouchArea(next_arrow);
							clock.setVisible(false);

						}
					}));
				}
				return true;
			}
		};

		freezer.attachChild(freezerDoorOpen);
		freezerDoorOpen.animate( new long[]{100}, new int[]{10});
		freezerDoorOpen.setVisible(false);

	}

	private void clockSprites(){

		clock=new AnimatedSprite(180, 500, 178, 158, panRegions, ResMgr().vbom);
		attachChild(clock);
		clock.animate( new long[]{100}, new int[]{5});
		clock.setVisible(false);

		clock_Sui=new AnimatedSprite(80, 20, 16, 61, panRegions, ResMgr().vbom);
		clock.attachChild(clock_Sui);
		clock_Sui.animate( new long[]{100}, new int[]{6});
		// The child rotates a full turn every 2 s for as long as the clock is visible.
		clock_Sui.registerEntityModifier(new LoopEntityModifier(new RotationModifier(2.0f, 0, 360)));
	}
	/**
	 * Clearing the old modifiers first stops a close animation that is still running from working
	 * against this 0.4 s scale-up with a 720 degree spin. The overlay's touch areas are registered
	 * only while it is open.
	 */
	public void appearDialog(){
		transImg.setScale(1f);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier( new ScaleModifier(0.4f, 0, 1), new RotationModifier(0.4f,0,720)));
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}

	private void dialog(){
		// A full-screen overlay whose handler does nothing but report the touch as handled, so
		// while registered it takes touches that reach it.
		transImg= new AnimatedSprite(0, 0, 480, 800, dialogueRegion,  ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{

				}
				return true;
			}

		};
		// Attached to the HUD rather than the scene, but its touch areas are registered on this
		// scene in appearDialog.
		ResMgr().activity.hud.attachChild(transImg);
		transImg.animate(new long[]{1},new int[]{4});
		// Scale 0 hides the overlay and, through it, the dialog and both buttons.
		transImg.setScale(0f);

		dialog= new AnimatedSprite(10, 300, 460,317, dialogueRegion,  ResMgr().vbom);
		transImg.attachChild(dialog);
		dialog.animate(new long[]{1},new int[]{2});
		dialog.setScale(0f);

		yesButton= new AnimatedSprite(55, 155, 174,81,dialogueRegion,  ResMgr().vbom)
		{

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// Ends the whole process at once.
					System.exit(0);
				}
				return true;
			}

		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[]{1},new int[]{3});
		noButton= new AnimatedSprite(235, 155, 174,81,dialogueRegion,  ResMgr().vbom)
		{

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// Plays the opening animation in reverse, sets the overlay to scale 0 right
					// away, and unregisters all three areas.
					dialog.registerEntityModifier(new ParallelEntityModifier( new ScaleModifier(0.4f, 1, 0), new RotationModifier(0.4f,720,0)));
					transImg.setScale(0f);
					unregisterTouchArea(transImg);
					unregisterTouchArea(noButton);
					unregisterTouchArea(yesButton);
				}
				return true;
			}
			
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[]{1},new int[1]);
	}
	


/**
 * Shorthand for the ResourceManager singleton, which supplies the vertex buffer manager and the
 * activity.
 */
private ResourceManager ResMgr(){
	return ResourceManager.getInstance();
}


}
