/*
 * Checks MphNum: its window keeps the screen on, a fix shows the speed as whole feet per second,
 * and its background follows the hour on open and on each fix.
 */
package safeDistance.speedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MphNumTest extends ScreenTest {
	@Test
	public void showsTruncatedFeetPerSecondAndKeepsTheScreenOn() {
		MphNum mphNum = Robolectric.buildActivity(MphNum.class).setup().get();
		assertTrue((mphNum.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		fix(20f);
		// 20 m/s is about 65.6 ft/s, and only the whole part is shown.
		assertEquals("65", ((TextView) mphNum.findViewById(R.id.tvSpeed)).getText().toString());
	}

	@Test
	public void backgroundFollowsTheHourOnOpenAndOnEachFix() {
		assertLookByHour(MphNum.class, true, R.id.background_4, 0, 0, 0);
	}
}
