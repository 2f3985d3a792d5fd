/*
 * Checks the metric menu: three buttons open Num, Guge and kmGuge, exit finishes it, and its
 * background alone follows the hour.
 */
package safeDistance.speedometer;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KmhMenuTest extends ScreenTest {
	@Test
	public void buttonsOpenTheScreensAndExitFinishes() {
		KmhMenu menu = Robolectric.buildActivity(KmhMenu.class).setup().get();
		// assertOpens returns the started intent, and building the screen from that intent checks
		// that each target opens without error.
		Robolectric.buildActivity(Num.class, assertOpens(menu, R.id.NumButton, Num.class)).setup();
		Robolectric.buildActivity(Guge.class, assertOpens(menu, R.id.ScaleButton, Guge.class)).setup();
		Robolectric.buildActivity(kmGuge.class, assertOpens(menu, R.id.kmScale, kmGuge.class)).setup();
		menu.findViewById(R.id.exit).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backgroundIsLightFromSevenToSeventeen() {
		// With no fixes and an imageId of 0, only background_1 is compared at each hour.
		assertLookByHour(KmhMenu.class, false, R.id.background_1, 0, 0, 0);
	}
}
