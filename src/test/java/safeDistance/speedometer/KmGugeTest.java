/*
 * Runs the shared ScreenTest checks on kmGuge: a 13.9 m/s fix leaves gauge_view2 at 13, its km art
 * and background follow the hour, and it holds a wake lock until destroyed.
 */
package safeDistance.speedometer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KmGugeTest extends ScreenTest {
	@Test
	public void gaugeStartsAtZeroThenFollowsEachFix() {
		assertGaugeReading(kmGuge.class, R.id.gauge_view2, 13.9f, 13);
	}

	@Test
	public void artAndBackgroundFollowTheHourOnOpenAndOnEachFix() {
		assertLookByHour(kmGuge.class, true, R.id.background_3, R.id.km, R.drawable.ms_light, R.drawable.ms_dark);
	}

	@Test
	public void holdsAWakeLockUntilDestroyed() {
		assertWakeLockHeldUntilDestroyed(kmGuge.class);
	}
}
