/*
 * Checks the agreement screen against the preferences file it shares with the activity. On a first
 * launch the agree button does nothing until the agreed toggle is ticked; once it is ticked, a
 * click stores "agreed", opens Menu and finishes. A later launch with that value stored forwards
 * to Menu at once.
 */
package safeDistance.speedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgreementTest extends ScreenTest {
	/**
	 * Robolectric resets application state between tests, so the first test starts with nothing
	 * stored.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication()
				.getSharedPreferences("com.SafeDistance.app", Context.MODE_PRIVATE);
	}

	@Test
	public void firstLaunchWaitsForTheTickedBoxThenStoresTheAgreement() {
		Agreement agreement = Robolectric.buildActivity(Agreement.class).setup().get();
		Button agree = agreement.findViewById(R.id.agree_btn);
		// 120 is the dimmed alpha and 255 is fully opaque.
		assertEquals(120, agree.getBackground().getAlpha());

		agree.performClick();
		assertFalse(agreement.isFinishing());
		assertNull(shadowOf(agreement).getNextStartedActivity());
		assertFalse(prefs().contains("agree"));

		agreement.findViewById(R.id.agreed).performClick();
		assertEquals(255, agree.getBackground().getAlpha());
		agreement.findViewById(R.id.agreed).performClick();
		assertEquals(120, agree.getBackground().getAlpha());
		// The three clicks go on, off, on, so the toggle ends ticked.
		agreement.findViewById(R.id.agreed).performClick();

		assertOpens(agreement, R.id.agree_btn, Menu.class);
		assertEquals("agreed", prefs().getString("agree", null));
		assertTrue(agreement.isFinishing());
	}

	@Test
	public void laterLaunchGoesStraightToMenu() {
		// commit writes synchronously, so the value is in place before onCreate reads it.
		prefs().edit().putString("agree", "agreed").commit();
		Agreement agreement = Robolectric.buildActivity(Agreement.class).setup().get();
		assertEquals(Menu.class.getName(),
				shadowOf(agreement).getNextStartedActivity().getComponent().getClassName());
		assertTrue(agreement.isFinishing());
	}
}
