package com.cyvalia.rouletteg;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyvalia.rouletteg.roulette.RoyalRoulette;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the game in Robolectric, its host here, lets the engine run past the splash and prints the
 * scene on screen with its texts. Run with: mvn -B test -Dtest=RoyalRouletteLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class RoyalRouletteLauncher {

	@Test
	public void start() {
		RoyalRoulette roulette = Robolectric.buildActivity(RoyalRoulette.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		Scene scene = roulette.getEngine().getScene();
		System.out.println("Scene on screen: " + scene.getClass().getSimpleName());
		printTexts(scene);
	}

	private static void printTexts(IEntity entity) {
		for (int i = 0; i < entity.getChildCount(); i++) {
			IEntity child = entity.getChildByIndex(i);
			if (child instanceof Text) {
				System.out.println("  " + ((Text) child).getText());
			}
			printTexts(child);
		}
	}
}
