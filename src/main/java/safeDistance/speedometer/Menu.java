/*
 * Shows the units chooser and gives each of its two buttons a listener that starts a different
 * activity: km/h opens KmhMenu and mph opens MphMenu. The chooser never finishes itself, so Back
 * from either menu returns to it.
 */
package safeDistance.speedometer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Chooser that Agreement opens: the metric screens through KmhMenu, the imperial ones through MphMenu.
 */
public class Menu extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the lookups below, or findViewById finds no buttons and
		// setting the listeners fails.
		setContentView(R.layout.main_menu);

		Button kmh = (Button) findViewById(R.id.kmhButton);
		Button mph = (Button) findViewById(R.id.mphButton);

		kmh.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				 Intent intent = new Intent(Menu.this , KmhMenu.class);
				      startActivity(intent);
			}
		});
		mph.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				 Intent intent = new Intent(Menu.this , MphMenu.class);
				      startActivity(intent);
			}
		});
	}
}
