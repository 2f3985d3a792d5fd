/*
 * Checks the imperial menu: three buttons open MphNum, MphGuge and MphGuge2, exitMph finishes it,
 * and only its background follows the hour.
 */
package safeDistance.speedometer;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MphMenuTest extends ScreenTest {
	@Test
	public void buttonsOpenTheScreensAndExitFinishes() {
		MphMenu menu = Robolectric.buildActivity(MphMenu.class).setup().get();
		// Building each screen from the returned intent checks that it starts without error.
		Robolectric.buildActivity(MphNum.class, assertOpens(menu, R.id.NumButtonMph, MphNum.class)).setup();
		Robolectric.buildActivity(MphGuge.class, assertOpens(menu, R.id.ScaleButtonMph, MphGuge.class)).setup();
		Robolectric.buildActivity(MphGuge2.class, assertOpens(menu, R.id.MphScale, MphGuge2.class)).setup();
		menu.findViewById(R.id.exitMph).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backgroundIsLightFromSevenToSeventeen() {
		assertLookByHour(MphMenu.class, false, R.id.background_1, 0, 0, 0);
	}
}
