/*
 * Clicks each chooser button and checks the class of the activity it started.
 */
package safeDistance.speedometer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends ScreenTest {
	@Test
	public void eachButtonOpensItsUnitsMenu() {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		assertOpens(menu, R.id.kmhButton, KmhMenu.class);
		assertOpens(menu, R.id.mphButton, MphMenu.class);
	}
}
