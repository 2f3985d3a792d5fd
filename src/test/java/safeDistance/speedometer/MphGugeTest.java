/*
 * Runs the shared ScreenTest checks on MphGuge: a 25 m/s fix shows 27 on gauge_view1, its day or
 * night miles art and background follow the hour, and it holds a wake lock until destroyed.
 */
package safeDistance.speedometer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MphGugeTest extends ScreenTest {
	@Test
	public void gaugeStartsAtZeroThenFollowsEachFix() {
		assertGaugeReading(MphGuge.class, R.id.gauge_view1, 25, 27);
	}

	@Test
	public void artAndBackgroundFollowTheHourOnOpenAndOnEachFix() {
		assertLookByHour(MphGuge.class, true, R.id.background_2, R.id.imageView1, R.drawable.fps_miles_day, R.drawable.fps_miles_night);
	}

	@Test
	public void holdsAWakeLockUntilDestroyed() {
		assertWakeLockHeldUntilDestroyed(MphGuge.class);
	}
}
