/*
 * Checks Num: its window keeps the screen on, each fix shows the speed as whole metres per second,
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
public class NumTest extends ScreenTest {
	@Test
	public void showsTruncatedMetresPerSecondAndKeepsTheScreenOn() {
		Num num = Robolectric.buildActivity(Num.class).setup().get();
		assertTrue((num.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		TextView speed = num.findViewById(R.id.tvSpeed);
		fix(13.9f);
		// 13.9 is cut down to 13 rather than rounded to 14.
		assertEquals("13", speed.getText().toString());
		// A fix with no speed makes Location.getSpeed return 0, so the text goes back to 0.
		fix(null);
		assertEquals("0", speed.getText().toString());
	}

	@Test
	public void backgroundFollowsTheHourOnOpenAndOnEachFix() {
		assertLookByHour(Num.class, true, R.id.background_4, 0, 0, 0);
	}
}
