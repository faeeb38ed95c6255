package com.evlatro.vegetarianandvegandiet;

import com.evlatro.vegetarianandvegandiet.Managers.DataManager;
import com.evlatro.vegetarianandvegandiet.Managers.ResourceManager;
import com.evlatro.vegetarianandvegandiet.Menus.NutritionalFactsScene;

import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/** Shows the facts of the recipe that the Intent names, else of the first. */
public class MainActivity extends BaseGameActivity {

	public static final String EXTRA_RECIPE = "recipe";

	@Override
	public CustomSmoothCamera onCreateCamera() {
		// NutritionalFactsScene keeps the camera that it found when its class loaded.
		return ResourceManager.getCamera() != null ? ResourceManager.getCamera() : new CustomSmoothCamera(0, 0, 800, 1280);
	}

	@Override
	public Scene onCreateScene() {
		ResourceManager.getInstance().setup(this, mEngine);
		DataManager.setIdValorNutricionalSel(getIntent().getIntExtra(EXTRA_RECIPE, 1));
		final NutritionalFactsScene scene = NutritionalFactsScene.getInstance();
		scene.onLoadScene();
		scene.onShowScene();
		return scene;
	}

	@Override
	protected void onDestroy() {
		NutritionalFactsScene.getInstance().onHideScene();
		NutritionalFactsScene.getInstance().onUnloadScene();
		super.onDestroy();
	}
}
