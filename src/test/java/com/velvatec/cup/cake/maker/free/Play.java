package com.velvatec.cup.cake.maker.free;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command's host, outside the test suite: run it by name, -Dtest=Play -Dmoves=FILE. It
 * builds Game under Robolectric, plays the moves file (wait SECONDS, tap X Y, drag X1 Y1 X2 Y2,
 * back; X and Y in camera units) as MotionEvents and the Back key, and prints the class of the
 * scene shown after each line. The tests play the game through the same moves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class Play {

	private static final Duration FRAME = Duration.ofMillis(Engine.FRAME_MILLISECONDS);
	// Camera units a drag moves between two frames.
	private static final float DRAG_STEP = 8;

	public Game game;

	@Test
	public void playMovesFile() throws IOException {
		start();
		System.out.println("start: " + scene().getClass().getSimpleName());
		for (String line : Files.readAllLines(Paths.get(System.getProperty("moves")))) {
			if (!line.isBlank()) {
				moves(line);
				System.out.println(line.trim() + ": " + scene().getClass().getSimpleName());
			}
		}
	}

	public Game start() {
		game = Robolectric.buildActivity(Game.class).setup().get();
		return game;
	}

	public Scene scene() {
		return game.getEngine().getScene();
	}

	public void moves(String... lines) {
		for (String line : lines) {
			String[] words = line.trim().split("\\s+");
			float[] at = new float[words.length - 1];
			for (int i = 0; i < at.length; i++) {
				at[i] = Float.parseFloat(words[i + 1]);
			}
			switch (words[0]) {
				case "wait":
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(at[0] * 1000)));
					break;
				case "tap":
					touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
					touch(MotionEvent.ACTION_UP, at[0], at[1]);
					break;
				case "drag":
					touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
					int steps = Math.max(1, (int) Math.ceil(Math.hypot(at[2] - at[0], at[3] - at[1]) / DRAG_STEP));
					for (int i = 1; i <= steps; i++) {
						touch(MotionEvent.ACTION_MOVE, at[0] + (at[2] - at[0]) * i / steps, at[1] + (at[3] - at[1]) * i / steps);
					}
					touch(MotionEvent.ACTION_UP, at[2], at[3]);
					break;
				case "back":
					game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
					game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
					shadowOf(Looper.getMainLooper()).idleFor(FRAME);
					break;
				default:
					throw new IllegalArgumentException("Unknown move: " + line);
			}
		}
	}

	/** Sends one touch at a camera point, scaled to the view's pixels, then lets a frame pass. */
	private void touch(int action, float x, float y) {
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		Camera camera = game.getEngine().getCamera();
		long now = SystemClock.uptimeMillis();
		game.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * view.getWidth() / camera.getWidth(),
				y * view.getHeight() / camera.getHeight(), 0));
		shadowOf(Looper.getMainLooper()).idleFor(FRAME);
	}
}
