/*
 * Runs the shared ScreenTest checks on MphGuge2: a 10 m/s fix shows 10 on gauge_view2, its art and
 * background follow the hour, and it holds a wake lock until destroyed.
 */
package safeDistance.speedometer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MphGuge2Test extends ScreenTest {
	@Test
	public void gaugeStartsAtZeroThenFollowsEachFix() {
		assertGaugeReading(MphGuge2.class, R.id.gauge_view2, 10, 10);
	}

	@Test
	public void artAndBackgroundFollowTheHourOnOpenAndOnEachFix() {
		assertLookByHour(MphGuge2.class, true, R.id.background_3, R.id.km, R.drawable.fps_day, R.drawable.fps_night);
	}

	@Test
	public void holdsAWakeLockUntilDestroyed() {
		assertWakeLockHeldUntilDestroyed(MphGuge2.class);
	}
}
