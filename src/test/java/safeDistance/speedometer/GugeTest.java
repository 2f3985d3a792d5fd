/*
 * Runs the shared ScreenTest checks on Guge: a 13.9 m/s fix leaves the gauge at 13, its art and
 * background follow the hour, and it holds a wake lock until destroyed.
 */
package safeDistance.speedometer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GugeTest extends ScreenTest {
	@Test
	public void gaugeStartsAtZeroThenFollowsEachFix() {
		assertGaugeReading(Guge.class, R.id.gauge_view1, 13.9f, 13);
	}

	@Test
	public void artAndBackgroundFollowTheHourOnOpenAndOnEachFix() {
		assertLookByHour(Guge.class, true, R.id.background_2, R.id.imageView1, R.drawable.ms_km_light, R.drawable.ms_km_dark);
	}

	@Test
	public void holdsAWakeLockUntilDestroyed() {
		assertWakeLockHeldUntilDestroyed(Guge.class);
	}
}
