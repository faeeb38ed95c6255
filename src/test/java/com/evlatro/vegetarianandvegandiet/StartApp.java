/*
 * Runs MainActivity under Robolectric. start builds it through setup with the recipe extra, takes
 * the scene and the shared camera, and idles the main Looper so the engine's posted updates run.
 * After each test, leave destroys the activity unless the test already did. printScreen prints the
 * scene's texts from the top down, then each HUD sprite.
 */
package com.evlatro.vegetarianandvegandiet;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evlatro.vegetarianandvegandiet.Managers.ResourceManager;
import com.evlatro.vegetarianandvegandiet.Menus.NutritionalFactsScene;

import java.time.Duration;
import java.util.TreeMap;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity on recipe -Drecipe=N (else 1) and prints the screen. The tests start it here too. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/**
	 * Set by start and read by NutritionalFactsSceneTest.
	 */
	ActivityController<MainActivity> controller;
	Entity scene;
	CustomSmoothCamera camera;

	void start(int pRecipe) {
		// setup() takes the activity through create, start, post-create, resume and visible.
		controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.EXTRA_RECIPE, pRecipe)).setup();
		scene = NutritionalFactsScene.getInstance();
		camera = ResourceManager.getCamera();
		idle();
	}

	@After
	public void leave() {
		// Skips a second destroy when the test already destroyed the activity, as the leaving test
		// does.
		if(!controller.get().isDestroyed()) {
			controller.destroy();
			idle();
		}
	}

	static void idle() {
		// Runs the main Looper's tasks due within the next 100 ms, delayed ones included, so the
		// engine's updates, posted every 1000/60 ms, get several turns.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	@Test
	public void printScreen() {
		// Reads the system property "recipe", for example -Drecipe=3; without it, recipe 1 is
		// used.
		start(Integer.getInteger("recipe", 1));
		TreeMap<Float, String> lines = new TreeMap<Float, String>();
		// This is the view's bottom edge, for example 2458 - 1280 / 2 = 1818 when the camera is
		// centred at 2458.
		lines.put(camera.getYMin(), "---- the bottom of the screen ----");
		for(int i = 0; i < scene.getChildCount(); i++) {
			if(scene.getChildByIndex(i) instanceof Text) {
				// Texts at the same y join into one line, with the earlier text, such as a name,
				// padded to 22 characters before the later one, such as its value.
				lines.merge(scene.getChildByIndex(i).getY(), "" + ((Text) scene.getChildByIndex(i)).getText(), (pName, pValue) -> String.format("%-22s%s", pName, pValue));
			}
		}
		// Prints the largest y first; y points up, so the top of the screen prints first.
		lines.descendingMap().values().forEach(System.out::println);
		for(int i = 0; i < camera.getHUD().getChildCount(); i++) {
			// Each HUD child is cast to Sprite, so a child of any other kind throws
			// ClassCastException.
			System.out.println("HUD " + ((Sprite) camera.getHUD().getChildByIndex(i)).getTextureRegion() + (camera.getHUD().getChildByIndex(i).isVisible() ? "" : " hidden"));
		}
	}
}
