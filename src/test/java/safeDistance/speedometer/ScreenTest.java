package safeDistance.speedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;
import java.util.Calendar;
import java.util.TimeZone;
import org.codeandmagic.android.gauge.GaugeView;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

/** What the screen tests share: the wall-clock hour the screens read, GPS fixes, and drawables. */
abstract class ScreenTest {
	private final TimeZone savedZone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(savedZone);
	}

	/** Picks a time zone in which it is now half past the given hour. */
	static void atHour(int hour) {
		Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		int now = utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE);
		int offset = ((hour * 60 + 30 - now) % 1440 + 1440) % 1440;
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:%02d", offset / 60, offset % 60)));
	}

	/** Feeds a GPS fix; a null speed gives a fix that carries none. */
	static void fix(Float speed) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		if (speed != null) {
			location.setSpeed(speed);
		}
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
				.simulateLocation(location);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void assertDrawable(int expected, Drawable drawable) {
		assertEquals(expected, shadowOf(drawable).getCreatedFromResId());
	}

	/**
	 * Opens the screen at 6, 7, 17 and 18 o'clock and checks its look: light_back and the day art
	 * from 7 to 17, light_alu and the night art otherwise (an imageId of 0: no art). With fixes, the
	 * screen opened last is then fed a fix at each of those hours, and its look must follow.
	 */
	static void assertLookByHour(Class<? extends Activity> screen, boolean withFixes, int backgroundId,
			int imageId, int dayArt, int nightArt) {
		int[] hours = {6, 7, 17, 18};
		Activity opened = null;
		for (int hour : hours) {
			atHour(hour);
			opened = Robolectric.buildActivity(screen).setup().get();
			assertLook(opened, hour, backgroundId, imageId, dayArt, nightArt);
		}
		if (!withFixes) {
			return;
		}
		for (int hour : hours) {
			atHour(hour);
			fix(1f);
			assertLook(opened, hour, backgroundId, imageId, dayArt, nightArt);
		}
	}

	/** Opens the gauge screen: the gauge starts at 0 and shows `shown` after a fix of `speed` m/s. */
	static void assertGaugeReading(Class<? extends Activity> screen, int gaugeId, float speed, float shown) {
		GaugeView gauge = Robolectric.buildActivity(screen).setup().get().findViewById(gaugeId);
		assertEquals(0, gauge.getTargetValue(), 0);
		fix(speed);
		assertEquals(shown, gauge.getTargetValue(), 0);
	}

	/** The screen holds a screen-bright wake lock while open and lets it go when destroyed. */
	static void assertWakeLockHeldUntilDestroyed(Class<? extends Activity> screen) {
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertEquals(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, (int) ReflectionHelpers.getField(lock, "mFlags"));
		assertTrue(lock.isHeld());
		controller.destroy();
		assertFalse(lock.isHeld());
	}

	private static void assertLook(Activity screen, int hour, int backgroundId, int imageId, int dayArt,
			int nightArt) {
		boolean day = hour >= 7 && hour <= 17;
		assertDrawable(day ? R.drawable.light_back : R.drawable.light_alu,
				screen.findViewById(backgroundId).getBackground());
		if (imageId != 0) {
			assertDrawable(day ? dayArt : nightArt, ((ImageView) screen.findViewById(imageId)).getDrawable());
		}
	}

	/** Clicks the view and checks that it started the given screen; returns the intent. */
	static Intent assertOpens(Activity activity, int viewId, Class<? extends Activity> screen) {
		View view = activity.findViewById(viewId);
		view.performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return started;
	}
}
