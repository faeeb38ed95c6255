package com.evlatro.vegetarianandvegandiet;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import com.evlatro.vegetarianandvegandiet.Managers.ResourceManager;
import com.evlatro.vegetarianandvegandiet.Managers.SFXManager;
import com.facebook.Facebook;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class NutritionalFactsSceneTest extends StartApp {

	// The HUD's controls, in the order the scene attaches them.
	private static final int MUSIC = 0, SOUND = 1, SHARE = 2, INVITE = 3, UP = 4, DOWN = 5;
	private static final String LINK = "https://play.google.com/store/apps/details?id=com.evlatro.vegetarianandvegandiet";

	private Entity control(int pIndex) {
		return camera.getHUD().getChildByIndex(pIndex);
	}

	/** One gesture through the points, in the view's pixels: down, moves, up. */
	private void touch(float... pPoints) {
		for(int i = 0; i < pPoints.length; i += 2) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i + 2 < pPoints.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
			controller.get().findViewById(android.R.id.content).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, pPoints[i], pPoints[i + 1], 0));
		}
		idle();
	}

	/** A tap on the control, at its camera coordinates (y up). */
	private void tap(int pControl) {
		View view = controller.get().findViewById(android.R.id.content);
		float x = control(pControl).getX() / 800 * view.getWidth(), y = (1 - control(pControl).getY() / 1280) * view.getHeight();
		touch(x, y, x, y);
	}

	private String text(int pChild) {
		return ((Text) scene.getChildByIndex(pChild)).getText() + "@" + scene.getChildByIndex(pChild).getY();
	}

	@Test
	public void showsTheFactsOfTheSelectedRecipe() {
		start(2);
		// Row k's name and value are children 2 + 2k and 3 + 2k, bottom up; the title is above.
		assertEquals("Calories@200.0 420 @200.0 Total Fat@288.0 18 g@288.0", text(2) + " " + text(3) + " " + text(4) + " " + text(5));
		assertEquals("Zinc@2840.0 19 %@2840.0 Nutritional Facts@2928.0", text(62) + " " + text(63) + " " + text(64));
		// The camera at maxY (the title + 170 - 640), the scroll bar in view, Up hidden.
		assertEquals("2458.0 2440 false", camera.getCenterY() + " " + (int) scene.getChildByIndex(65).getY() + " " + control(UP).isVisible());
	}

	@Test
	public void theButtonsScrollAHundredAndHideAtTheEnds() {
		start(1);
		tap(UP);
		tap(DOWN);
		// Each handler decides what shows from where the camera was before its move.
		String down = camera.getCenterY() + " " + (int) scene.getChildByIndex(65).getY() + " " + control(UP).isVisible();
		tap(DOWN);
		tap(UP);
		assertEquals("2358.0 2306 false 2358.0", down + " " + camera.getCenterY());
		for(int i = 0; i < 40 && control(DOWN).isVisible(); i++) {
			tap(DOWN);
		}
		tap(DOWN);
		assertEquals(640, camera.getCenterY(), 0);
	}

	@Test
	public void draggingScrollsTheCameraAndTheMountainHalfAsFar() {
		start(1);
		Entity mountain = scene.getChildByIndex(1).getChildByIndex(1).getChildByIndex(0);
		float mountainY = mountain.getY();
		// At the top a drag down may go 20 past: a longer one is dropped whole.
		touch(160, 200, 160, 230, 160, 230);
		touch(160, 200, 160, 170, 160, 170);
		assertEquals(2428, camera.getCenterY(), 0);
		assertEquals(mountainY + 15, mountain.getY(), 0.01);
		// Past the bottom the view stops at the origin; a drag back past the top is dropped.
		touch(160, 200, 160, -1800, 160, 200, 160, 200);
		assertEquals(640, camera.getCenterY(), 0);
	}

	private String music() {
		return SFXManager.isMusicMuted() + " " + ResourceManager.getEngine().getMusicManager().getMasterVolume() + " " + ResourceManager.MusicToggleTTR.getCurrentTileIndex();
	}

	@Test
	public void theMusicToggleMutesAndUnmutesTheMusic() {
		start(1);
		tap(MUSIC);
		String muted = music();
		tap(MUSIC);
		assertEquals("true 0.0 1 false 1.0 0", muted + " " + music());
	}

	private String sound() {
		return SFXManager.isSoundMuted() + " " + ResourceManager.getEngine().getSoundManager().getMasterVolume() + " " + ResourceManager.SoundToggleTTR.getCurrentTileIndex() + " " + Facebook.isLoggedIn();
	}

	@Test
	public void theSoundToggleMutesTheSoundAndLogsOutOfFacebook() {
		start(1);
		Facebook.login();
		tap(SOUND);
		String muted = sound();
		tap(SOUND);
		assertEquals("true 0.0 0 false false 1.0 1 false", muted + " " + sound());
	}

	@Test
	public void shareLogsInOnceThenShares() {
		start(1);
		Facebook.logout();
		int logins = Facebook.logins, shares = Facebook.shares;
		tap(SHARE);
		tap(SHARE);
		assertEquals("true 1 2 " + LINK, Facebook.isLoggedIn() + " " + (Facebook.logins - logins) + " " + (Facebook.shares - shares) + " " + Facebook.lastShared);
	}

	@Test
	public void inviteLogsInThenInvites() {
		start(1);
		Facebook.logout();
		Facebook.lastInvited = null;
		tap(INVITE);
		assertEquals("true " + LINK, Facebook.isLoggedIn() + " " + Facebook.lastInvited);
	}

	@Test
	public void leavingEmptiesTheSceneAndDisposesTheHUD() {
		start(1);
		Entity hud = camera.getHUD();
		controller.get().onBackPressed();
		controller.destroy();
		idle();
		assertEquals("true 0 null true", controller.get().isFinishing() + " " + scene.getChildCount() + " " + camera.getHUD() + " " + hud.isDisposed());
	}
}
