/*
 * Loads every picture the scenes use, each into its own bitmap atlas under gfx/, plus one font.
 * loadSplashTexture must run first, so the splash can show while loadGameTextures loads the rest.
 * Other classes read the public fields directly, so none of them may be used before its loader has
 * run.
 */
package com.cyvalia.rouletteg.manager;

import android.graphics.Typeface;

import com.cyvalia.rouletteg.roulette.RoyalRoulette;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

public class TextureManager {

	private RoyalRoulette roulette;

	// splash scene
	public ITextureRegion splashRegion;

	// menu scene
	public ITextureRegion menuBgRegion;
	public ITextureRegion textBoxLblRegion;
	public ITextureRegion playGameBtnRegion;
	public ITextureRegion moreGameRegion;

	// dialog boxes
	public ITextureRegion dialogBg;
	public ITextureRegion betConfirmationLblRegion;
	public ITextureRegion yourBetRegion;
	public ITextureRegion okBtnRegion;
	public ITextureRegion cancelButtonRegion;
	public ITextureRegion semiTransparentBgRegion;
	public ITextureRegion betLimitExceedLabelRegion;
	public ITextureRegion insufficientBalanceLblRegion;

	// game table, one chip region for each of Container.CHIP_VALUES
	public ITextureRegion tableRegion;
	public ITextureRegion wheelRegion;
	public ITextureRegion pointerRegion;
	public ITextureRegion[] chipRegions;
	public ITextureRegion spinBtnRegion;
	public ITextureRegion soundBtnRegion;
	public ITextureRegion timerBtnRegion;
	public ITextureRegion leaderboardBtnRegion;
	public ITextureRegion freeCoinsBtnRegion;
	public ITextureRegion inviteBtnRegion;
	public ITextureRegion rateBtnRegion;

	public Font selectNumberFont;

	public TextureManager(RoyalRoulette roulette) {
		this.roulette = roulette;
		// The base path is set once here, so the file names below are relative to gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
	}

	public void loadSplashTexture() {
		// The splash is loaded on its own, so that it can show before anything else is loaded.
		splashRegion = loadRegion("splash.png", 1024, 600);
	}

	// everything else, loaded while the splash shows
	public void loadGameTextures() {
		menuBgRegion = loadRegion("menu_bg.png", 1024, 600);
		textBoxLblRegion = loadRegion("text_box.png", 520, 200);
		playGameBtnRegion = loadRegion("play_game.png", 240, 80);
		moreGameRegion = loadRegion("more_game.png", 200, 80);

		dialogBg = loadRegion("dialog_bg.png", 480, 300);
		betConfirmationLblRegion = loadRegion("bet_confirmation.png", 360, 50);
		yourBetRegion = loadRegion("your_bet.png", 160, 50);
		okBtnRegion = loadRegion("ok.png", 120, 50);
		cancelButtonRegion = loadRegion("cancel.png", 120, 50);
		// An 8 by 8 picture for the dimmed background behind dialogs.
		semiTransparentBgRegion = loadRegion("semi_transparent.png", 8, 8);
		betLimitExceedLabelRegion = loadRegion("bet_limit_exceeds.png", 360, 50);
		insufficientBalanceLblRegion = loadRegion("insufficient_balance.png", 360, 50);

		tableRegion = loadRegion("table.png", 1024, 600);
		wheelRegion = loadRegion("wheel.png", 400, 400);
		pointerRegion = loadRegion("pointer.png", 20, 40);
		// The order must match Container.CHIP_VALUES: index 0 is the 10 chip, up to index 3, the
		// 1000 chip.
		chipRegions = new ITextureRegion[] { loadRegion("chip_10.png", 64, 64), loadRegion("chip_100.png", 64, 64),
				loadRegion("chip_500.png", 64, 64), loadRegion("chip_1000.png", 64, 64) };
		spinBtnRegion = loadRegion("spin.png", 130, 70);
		soundBtnRegion = loadRegion("sound.png", 110, 50);
		timerBtnRegion = loadRegion("timer.png", 110, 50);
		leaderboardBtnRegion = loadRegion("leaderboard.png", 110, 50);
		freeCoinsBtnRegion = loadRegion("free_coins.png", 110, 50);
		inviteBtnRegion = loadRegion("invite.png", 110, 50);
		rateBtnRegion = loadRegion("rate.png", 110, 50);

		// The font gets a 512 by 512 texture, the default bold typeface at size 28, and has to be
		// loaded before any Text uses it.
		selectNumberFont = FontFactory.create(roulette.getFontManager(), roulette.getTextureManager(), 512, 512,
				Typeface.DEFAULT_BOLD, 28);
		selectNumberFont.load();
	}

	// each picture gets an atlas of its own size
	private ITextureRegion loadRegion(String fileName, int width, int height) {
		// The atlas has the given size. The picture is placed at its origin, and load() sends the
		// atlas to the texture manager.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(roulette.getTextureManager(), width, height);
		ITextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, roulette, fileName, 0, 0);
		atlas.load();
		return region;
	}
}
