/*
 * Shows one recipe's nutrition figures as a vertically scrolling list. onLoadScene reads the
 * selected row of ValoresNutricionalesReceta into valores, builds a fixed background and a HUD of
 * toggles, social buttons and up/down arrows, and then calls createMenuBoxes. createMenuBoxes lays
 * out one name/value text row per nutrient, puts the title above them and sets the scroll limits.
 * Scrolling moves the shared camera, either 100 units per arrow press or by drag distance through
 * the SurfaceScrollDetector fed from onSceneTouchEvent, and each move updates currentY, moves the
 * red scroll bar and shows or hides the arrows. createMenuBoxes needs upButton, downButton and
 * valores to exist, so it runs last in onLoadScene.
 */
package com.evlatro.vegetarianandvegandiet.Menus;

import android.database.Cursor;

import com.evlatro.vegetarianandvegandiet.CustomSmoothCamera;
import com.evlatro.vegetarianandvegandiet.DataBaseManager;
import com.evlatro.vegetarianandvegandiet.GameLevels.Elements.ParallaxLayer;
import com.evlatro.vegetarianandvegandiet.Input.GrowButton;
import com.evlatro.vegetarianandvegandiet.Input.GrowToggleButton;
import com.evlatro.vegetarianandvegandiet.Managers.DataManager;
import com.evlatro.vegetarianandvegandiet.Managers.FacebookManager;
import com.evlatro.vegetarianandvegandiet.Managers.ResourceManager;
import com.evlatro.vegetarianandvegandiet.Managers.SFXManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;

public class NutritionalFactsScene extends ManagedMenuScene implements IOnSceneTouchListener, ScrollDetector.IScrollDetectorListener {
	
	/**
	 * Distance in scene units that one up or down arrow press moves the camera centre.
	 */
	private int distScroll = 100;
	private SurfaceScrollDetector scrollDetector;
	private GrowButton upButton, downButton;
	private HUD hud;
	private static final float colorTextRed = 0,colorTextGreen = 0, colorTextBlue = 0;
	/**
	 * Read once when the class is loaded, together with INSTANCE, so ResourceManager's camera must
	 * already exist before this class is first used.
	 */
	private static final float mCameraHeight = ResourceManager.getCamera().getCameraSceneHeight();
	private static final float mCameraWidth = ResourceManager.getCamera().getCameraSceneWidth();
	private static final float scaleFactorX = ResourceManager.getInstance().cameraScaleFactorX, scaleFactorY = ResourceManager.getInstance().cameraScaleFactorY;
	protected static int PADDING = 20;
	private CustomSmoothCamera camera = ResourceManager.getCamera();
	/**
	 * minY is never reassigned here, so the lower scroll limit stays 0; maxY is set by
	 * createMenuBoxes, and currentY tracks the scroll position, starting at maxY minus PADDING.
	 */
	private float minY = 0;
	private float maxY = 0;
	private float currentY = 0;
	/**
	 * Attached to the scene rather than the HUD, so it is repositioned in scene coordinates after
	 * every camera move.
	 */
	private Rectangle scrollBar;
	private DataBaseManager dataBase;
	private List<String> columns;
	/**
	 * Parallel to columns by index; entries stay null until createMenuBoxes replaces them with
	 * "0.0".
	 */
	private List<String> valores;
	
	/**
	 * Eagerly built singleton shared by every caller of getInstance.
	 */
	private static final NutritionalFactsScene INSTANCE = new NutritionalFactsScene();
	
	public static NutritionalFactsScene getInstance() {
		return INSTANCE;
	}
	
	public NutritionalFactsScene() {
		super(0f);
		// Keeps a touch bound to the area it went down on while the finger moves, so drags over a
		// button still reach that button.
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
	}

	public NutritionalFactsScene(final float pLoadingScreenMinimumSecondsShown) {
		super(pLoadingScreenMinimumSecondsShown);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
	}
	
	@Override
	public Scene onLoadingScreenLoadAndShown() {
		// Returning null means no separate loading-screen scene is shown for this menu.
		return null;
	}

	@Override
	public void onLoadingScreenUnloadAndHidden() {}

	@Override
	public void onLoadScene(){
		
		dataBase = DataBaseManager.instance();
						
        CustomSmoothCamera.setupForMenus();
        
        ResourceManager.loadNutritionalFactsResources();
        
    	hud = new HUD();
    	camera.setHUD(hud);
        attachChild(hud);
        
        /************************ InGame Background *****************************/
    	// Background, lowest layer, this never moves
    	final CameraScene backgroundGameLevelScene = new CameraScene(ResourceManager.getCamera());
    	attachChild(backgroundGameLevelScene);
    	
    	final Sprite mFondoSprite = new Sprite(0, 0, ResourceManager.gameSkyBackgroundNutritionalTR, ResourceManager.getActivity().getVertexBufferObjectManager());
    	mFondoSprite.setAnchorCenter(0, 0);
    	mFondoSprite.setSize(800f, 1280f);
    	backgroundGameLevelScene.attachChild(mFondoSprite);
    	// Stretches the texture to the camera's width and height on top of the fixed 800 by 1280
    	// size set above.
    	mFondoSprite.setScale(ResourceManager.getInstance().cameraWidth / ResourceManager.gameSkyBackgroundNutritionalTR.getWidth(), ResourceManager.getInstance().cameraHeight / ResourceManager.gameSkyBackgroundNutritionalTR.getHeight());    	
    	
    	// Create Parallax Background camera
    	ResourceManager.getCamera().flag=true;
		final ParallaxLayer BGParallaxLayer = new ParallaxLayer(ResourceManager.getCamera(), true);
				
		// Parallax layers
		// Mountains
		final Sprite mountain = new Sprite(mCameraWidth * 0.5f, mCameraHeight * 0.5f, ResourceManager.gameParallaxBackdrop2NutritionalTR, ResourceManager.getEngine().getVertexBufferObjectManager());
		mountain.setScale(mCameraWidth / ResourceManager.gameParallaxBackdrop2NutritionalTR.getWidth(), mCameraHeight / ResourceManager.gameParallaxBackdrop2NutritionalTR.getHeight());
		BGParallaxLayer.attachParallaxEntity(new ParallaxLayer.ParallaxEntity(0.5f, mountain, true));
		
		backgroundGameLevelScene.attachChild(BGParallaxLayer);
        
    	// Create Valores Nutricionales
    	valores = new ArrayList<String>();
		String[] nombreColumna = new String[]{"Calories","Total Fat","Saturated Fat","Polyunsaturated Fat","Monounsaturated Fat","Cholesterol","Sodium",
				"Potassium","Total Carbohydrate","Dietary Fiber","Sugars","Protein","Vitamin A","Vitamin B-12","Vitamin B-6","Vitamin C","Vitamin D","Vitamin E","Calcium",
				"Copper","Folate","Iron","Magnesium","Manganese","Niacin","Pantothenic Acid","Phosphorus","Riboflavin","Selenium","Thiamin","Zinc"};

		columns = new ArrayList<String>(Arrays.asList(nombreColumna));

		String[] valorColumna = new String[]{"CaloriasReceta","GrasasTotalesReceta","GrasasSaturadasReceta","GrasasPoliinSaturadasReceta","GrasasMonoinsaturadasReceta","ColesterolReceta","SodioReceta",
				"PotasioReceta","CarbohidratosTotalesReceta","FibraDietariaReceta","AzucarReceta","ProteinasReceta","VitaminaAReceta","VitaminaB12Receta","VitaminaB6Receta","VitaminaCReceta","VitaminaDReceta","VitaminaEReceta","CalcioReceta",
				"CobreReceta","AcidoFolicoReceta","HierroReceta","MagnesioReceta","ManganesoReceta","NiacinaReceta","AcidoPantotenicoReceta","FosforoReceta","RiboflavinaReceta","SelenioReceta","TiaminaReceta","ZincReceta"};
		
		String[] numeracionColumna = new String[]{"","g","g","g","g","mg","mg",
				"mg","g","g","g","g","%","%","%","%","%","%","%",
				"%","%","%","%","%","%","%","%","%","%","%","%"};
		// The id is concatenated into the SQL; every matched row appends 31 entries to valores,
		// and createMenuBoxes only reads the first 31.
		Cursor cursor = dataBase.select("SELECT * FROM ValoresNutricionalesReceta WHERE _id=" + DataManager.getIdValorNutricionalSel());
        while(cursor.moveToNext()){
        	for(int k = 0;k < nombreColumna.length; k++){
        		// nombreColumna, valorColumna and numeracionColumna all hold 31 entries in the
        		// same order, so k picks matching name, column and unit.
        		String valor = cursor.getString(cursor.getColumnIndex(valorColumna[k]));
        		// A stored "12.5" under a "g" unit becomes "12.5 g"; Calories has an empty unit,
        		// giving "250 " with a trailing space; nulls stay null.
        		valores.add(valor == null ? null : valor+" "+numeracionColumna[k]);
        	}
        } 
        cursor.close();
		
        /***************************** ToggleButtons **************************/
        final GrowToggleButton MusicToggleButton = new GrowToggleButton(ResourceManager.MusicToggleTTR.getWidth() / 2f, ResourceManager.MusicToggleTTR.getHeight() / 2f, ResourceManager.MusicToggleTTR, !SFXManager.isMusicMuted()) {
			
			@Override
			public boolean checkState() {
				return !SFXManager.isMusicMuted();
			}
			
			@Override
			public void onClick() {
				SFXManager.toggleMusicMuted();
			}
		};
		hud.attachChild(MusicToggleButton);
		hud.registerTouchArea(MusicToggleButton);
		// getWidth and getHeight return unscaled sizes, so multiplying by the scale factors puts
		// the centre half a scaled button from the left and bottom edges, in the HUD's bottom-left
		// corner.
		MusicToggleButton.setScale(MusicToggleButton.getScaleX() * scaleFactorX);
		MusicToggleButton.setPosition(MusicToggleButton.getWidth() * 0.5f * scaleFactorX, MusicToggleButton.getHeight() * 0.5f * scaleFactorY);
		
		final GrowToggleButton SoundToggleButton = new GrowToggleButton(MusicToggleButton.getX() + 125, MusicToggleButton.getY(), ResourceManager.SoundToggleTTR, SFXManager.isSoundMuted()) {
			
			@Override
			public boolean checkState() {
				return SFXManager.isSoundMuted();
			}
			
			@Override
			public void onClick() {
				SFXManager.toggleSoundMuted();
				FacebookManager.getInstance().facebookLogout();
			}
		};
		hud.attachChild(SoundToggleButton);
		hud.registerTouchArea(SoundToggleButton);
		SoundToggleButton.setScale(SoundToggleButton.getScaleX() * scaleFactorX);
		// Overrides the constructor position, placing the sound toggle one scaled music-button
		// width to the right at the same height.
		SoundToggleButton.setPosition(MusicToggleButton.getX() + MusicToggleButton.getWidth() * scaleFactorX, MusicToggleButton.getY());
		
		final GrowButton FBLoginAndShareButton = new GrowButton(SoundToggleButton.getX() + 125, SoundToggleButton.getY(),ResourceManager.facebookLoginAndShareTTR){
			
			@Override
			public void onClick() {
				FacebookManager.facebookLoginAndShare();
			}
		};
		FBLoginAndShareButton.setScales(0.9f * scaleFactorX, 1.3f * scaleFactorX);
		// The constructor position is replaced: x at 82.5% of the screen width and y at 1.71 times
		// the music toggle's y.
		FBLoginAndShareButton.setPosition(mCameraWidth * 0.825f, MusicToggleButton.getY() * 1.71f);
		hud.attachChild(FBLoginAndShareButton);
		hud.registerTouchArea(FBLoginAndShareButton);
		
		final GrowButton FBLoginAndInviteButton = new GrowButton(FBLoginAndShareButton.getX() + 125, SoundToggleButton.getY(),ResourceManager.facebookLoginAndInviteTTR){
			
			@Override
			public void onClick() {
				FacebookManager.facebookLoginAndInvite();
			}
		};
		FBLoginAndInviteButton.setScales(1.0f * scaleFactorX, 1.4f * scaleFactorX);
		FBLoginAndInviteButton.setPosition(mCameraWidth * 0.5f, MusicToggleButton.getY());
		hud.attachChild(FBLoginAndInviteButton);
		hud.registerTouchArea(FBLoginAndInviteButton);
		
		/************************ Up and Down Button *************************/
		
		upButton = new GrowButton(mCameraWidth * 0.9f, mCameraHeight * 0.85f, ResourceManager.botonUpNutritionalTR){
			
			@Override
			public void onClick() {
				// Visibility is decided from the camera position before this press moves it, with
				// a 15-unit margin: down hides when the view bottom is within 15 of 0, and up
				// hides once the centre is within 15 of maxY.
				if(camera.getYMin() <= 15.0f){
					downButton.setVisible(false);
					downButton.mIsEnabled=false;
				} else {
					downButton.setVisible(true);
					downButton.mIsEnabled=true;
				}
				if(camera.getYMin() > maxY-15f-mCameraHeight/2f){					
					upButton.setVisible(false);
					upButton.mIsEnabled=false;
				} else {
					upButton.setVisible(true);
					upButton.mIsEnabled=true;
				}
				// Tests this button's own flag, just set above, so a press made while the view is
				// already at the top does nothing.
				if(mIsEnabled){				
					if(currentY + distScroll < minY && currentY + distScroll > maxY){
						return;
					}
				
					// Moves the centre up by distScroll, and currentY follows by the same amount.
					camera.setCenterDirect(camera.getCenterX(), camera.getCenterY() + distScroll);
					currentY += distScroll;
					float tempY = camera.getCenterY()-mCameraHeight / 2;
					// Maps the view bottom yMin to yMin*(1+camH/(maxY+camH)); with camH 1280, maxY
					// 1280 and yMin 320 the bar goes to 320*1.5 = 480.
					tempY += (tempY/(maxY+mCameraHeight))*mCameraHeight;
					scrollBar.setPosition(scrollBar.getX(),tempY);
					
					if(camera.getYMin() < 0){
						camera.offsetCenter(0, -camera.getYMin());
						// The view bottom stops at the scene origin, and currentY moves with it.
						currentY = camera.getCenterY() - PADDING;
					}
				}
			}			
		};
		hud.attachChild(upButton);
		hud.registerTouchArea(upButton);
		
		downButton = new GrowButton(mCameraWidth * 0.9f, mCameraHeight * 0.2f, ResourceManager.botonDownNutritionalTR){
			
			@Override
			public void onClick() {
				if(camera.getYMin() <= 15.0f){
					downButton.setVisible(false);
					downButton.mIsEnabled=false;
				} else {
					downButton.setVisible(true);
					downButton.mIsEnabled=true;
				}
				if(camera.getYMin() > maxY-15f-mCameraHeight/2f){					
					upButton.setVisible(false);
					upButton.mIsEnabled=false;
				} else {
					upButton.setVisible(true);
					upButton.mIsEnabled=true;
				}
				// Same arrow-visibility rules as the up button; this press moves only if the down
				// arrow stayed enabled.
				if(downButton.mIsEnabled){				
					if(currentY + distScroll < minY && currentY + distScroll > maxY){
						return;
					}
				
					// Moves the centre down by distScroll, so the view can overshoot 0 until the
					// clamp below.
					camera.setCenterDirect(camera.getCenterX(), camera.getCenterY() - distScroll);
					currentY -= distScroll;
					float tempY = camera.getCenterY()-mCameraHeight / 2;
					tempY += (tempY/(maxY+mCameraHeight))*mCameraHeight;
					scrollBar.setPosition(scrollBar.getX(),tempY);
					
					// Example: a view bottom at 60 minus 100 gives -40, so the camera is offset up
					// by 40 to rest exactly at 0.
					if(camera.getYMin() < 0){
						camera.offsetCenter(0, -camera.getYMin());
						currentY = camera.getCenterY() - PADDING;
					}
				}
			}			
		};
		hud.attachChild(downButton);
		hud.registerTouchArea(downButton);
		
		this.scrollDetector = new SurfaceScrollDetector(this);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
		     
		this.setOnSceneTouchListener(this);
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);          		
        hud.setTouchAreaBindingOnActionDownEnabled(true);
        hud.setTouchAreaBindingOnActionMoveEnabled(true);  
		
		// PAINT
		
		this.createMenuBoxes();
	}
	
	/*************************************************************/
	// Builds the rows of nutrient names and values, the title and the scroll bar
	private void createMenuBoxes(){			

		// Rows start at y = 20 + 160 + 20 = 200; AndEngine's y grows upward, so Calories is the
		// lowest row and the title ends up on top.
		int spriteX = PADDING, spriteY = PADDING;						
		spriteY += PADDING*8+20;	
						 						
		// Reads valores by column index, so valores needs at least 31 entries; if the query
		// matched no row, valores.get(0) throws IndexOutOfBoundsException.
		for(int x = 0;x < columns.size();x++){
			// A missing database value is shown as "0.0" with no unit.
			if(valores.get(x) == null){
				valores.set(x, "0.0");
			}
			final Text NameText = new Text(mCameraWidth * 0.4f, spriteY, ResourceManager.fontDefault48, columns.get(x),ResourceManager.getActivity().getVertexBufferObjectManager());
			final Text ValueText = new Text(spriteX + mCameraWidth * 0.75f, spriteY, ResourceManager.fontDefault48, valores.get(x),ResourceManager.getActivity().getVertexBufferObjectManager());
			NameText.setScale(0.9f);
			ValueText.setScale(0.9f);
			NameText.setColor(colorTextRed,colorTextGreen,colorTextBlue);
			ValueText.setColor(colorTextRed,colorTextGreen,colorTextBlue);
			attachChild(NameText);
			attachChild(ValueText);
		      								
			// Each row adds 40 plus the text's height, so the list height grows with the font.
			spriteY += PADDING + 20 + NameText.getHeight();

		}
		final Text title = new Text(mCameraWidth * 0.5f, spriteY, ResourceManager.fontDefault48, "Nutritional Facts",ResourceManager.getActivity().getVertexBufferObjectManager());
		title.setScale(1.71f);
		title.setColor(colorTextRed,colorTextGreen,colorTextBlue);
		attachChild(title);
		
		// Centre y at which the view's top edge sits 170 above the last row position; the camera
		// starts here, showing the title.
		maxY = spriteY + PADDING+150 - (mCameraHeight / 2);
		currentY = maxY-PADDING;
		camera.setCenterDirect(camera.getCenterX(), maxY);		
		
		// The bar height is camH*camH/(maxY+camH); with camH 1280 and maxY 1280 it is 640, and it
		// shrinks as the list grows.
		float scrollBarSize = mCameraHeight / ((maxY+mCameraHeight)/mCameraHeight);
		// The bar starts where a scroll to maxY puts it.
		scrollBar = new Rectangle(mCameraWidth-20, (maxY-mCameraHeight/2)*(1+mCameraHeight/(maxY+mCameraHeight)), 20, scrollBarSize,ResourceManager.getEngine().getVertexBufferObjectManager());
		scrollBar.setColor(1, 0, 0);
		attachChild(scrollBar);	
		
		// The view starts at the top, so only the down arrow is usable at first.
		upButton.setVisible(false);
		upButton.mIsEnabled=false;
	} 
	
	@Override
	public void onShowScene() {}

	@Override
	public void onHideScene() {}

	@Override
	public void onUnloadScene() {
		// Teardown is posted to the engine's update thread instead of running on the caller's
		// thread.
		ResourceManager.getInstance().engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				
				detachChildren();
				clearEntityModifiers();
				clearTouchAreas();
				clearUpdateHandlers();
				
				// The HUD made in onLoadScene; clearing it from the camera stops its buttons from
				// being drawn or touched after unload.
				final HUD oldHUD = camera.getHUD();
				
				if(oldHUD != null) {
					oldHUD.detachSelf();
					oldHUD.dispose();
					camera.setHUD(null);
				}	
				
			}
		});
	}
  
	@Override
	public void onScrollStarted(final ScrollDetector pScollDetector, final int pPointerID, final float pDistanceX, final float pDistanceY) {
		
	}
	
	@Override
	public void onScroll(final ScrollDetector pScollDetector, final int pPointerID, final float pDistanceX,final float pDistanceY) {
		
		// Same visibility rule as the arrows, re-evaluated on every drag step before the move.
		if(camera.getYMin() <= 15.0f){
			downButton.setVisible(false);
			downButton.mIsEnabled=false;
		} else {
			downButton.setVisible(true);
			downButton.mIsEnabled=true;
		}
		// This threshold also subtracts distScroll, so dragging hides the up arrow 100 units
		// sooner than arrow presses do.
		if(camera.getYMin() > maxY-15f-distScroll-mCameraHeight/2f){					
			upButton.setVisible(false);
			upButton.mIsEnabled=false;
		} else {
			upButton.setVisible(true);
			upButton.mIsEnabled=true;
		}
		
		// A step that would take currentY outside minY to maxY is dropped whole, not applied in
		// part.
		if(currentY - pDistanceY < minY || currentY - pDistanceY > maxY){
			return;
		}
		
		// The camera moves opposite to the detector's y distance, and currentY is updated by the
		// same amount.
		camera.setCenterDirect(camera.getCenterX(), camera.getCenterY() - pDistanceY);
		currentY -= pDistanceY;
		float tempY = camera.getCenterY()-mCameraHeight / 2;
		// Same bar mapping as the arrow buttons, so drags and presses leave the bar in matching
		// positions.
		tempY += (tempY/(maxY+mCameraHeight))*mCameraHeight;
		scrollBar.setPosition(scrollBar.getX(),tempY);
		// Clamps the view bottom to 0 and re-derives currentY, e.g. 640 - 20 = 620 when the camera
		// is 1280 high.
		if(camera.getYMin() < 0){
			camera.offsetCenter(0, -camera.getYMin());
			currentY = camera.getCenterY() - PADDING;
		}
	}

	@Override
	public void onScrollFinished(final ScrollDetector pScollDetector, final int pPointerID, final float pDistanceX,final float pDistanceY) {
		
	}

	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		// Every scene touch feeds the scroll detector, which calls onScroll; returning false
		// leaves the event unconsumed.
		this.scrollDetector.onTouchEvent(pSceneTouchEvent);
		return false;
	}

}
