/*
 * Shows the current GPS speed as whole metres per second in a text view, sharing the num_view
 * layout with the feet-per-second screen. onCreate sets a day or night background from the hour,
 * asks the window to keep the screen on, and registers a GPS listener. Each fix updates the number
 * and re-checks the background. Nothing is held that needs releasing at teardown.
 */
package safeDistance.speedometer;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Num extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.num_view);
		
		Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH");

 	   String time = sdf.format(cal.getTime());
 	   int hour = Integer.valueOf(time);
 	   // Hours 7 through 17 use the light background; hour 6 or 18 falls to the other image.
 	   if(hour > 6 && hour < 18 ){
            	   Drawable back = getResources().getDrawable(R.drawable.light_back);
            	   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_4);
            	   background.setBackgroundDrawable(back);
           	   
       	   }
       	   else{

            	   Drawable back = getResources().getDrawable(R.drawable.light_alu);
            	   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_4);
            	   background.setBackgroundDrawable(back);
       	   }

		// Keeps the screen on while this window is shown, without a wake lock to release.
		int flag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

		getWindow().addFlags(flag);

		LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		LocationListener locationListener = new LocationListener() {

			// Initialised when the listener is constructed, after setContentView, so the view
			// exists by then.
			TextView tvSpeed = (TextView) findViewById(R.id.tvSpeed);

			public void onLocationChanged(Location location) {
				location.getLatitude();
				
				

				// The int cast drops the fraction: 4.9 m/s displays as "4".
				tvSpeed.setText(new StringBuilder()
						.append((int) location.getSpeed()).toString());
				Calendar cal = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("HH");

         	   String time = sdf.format(cal.getTime());
         	   int hour = Integer.valueOf(time);
         	   // Re-evaluated on each fix so the background changes as the clock crosses 7:00 or
         	   // 18:00.
         	   if(hour > 6 && hour < 18 ){
                    	   Drawable back = getResources().getDrawable(R.drawable.light_back);
                    	   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_4);
                    	   background.setBackgroundDrawable(back);
                   	   
               	   }
               	   else{

                    	   Drawable back = getResources().getDrawable(R.drawable.light_alu);
                    	   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_4);
                    	   background.setBackgroundDrawable(back);
               	   }
			}

			// Provider events are ignored; the last speed stays on screen when fixes stop.
			public void onStatusChanged(String provider, int status,
					Bundle extras) {

			}

			public void onProviderEnabled(String provider) {

			}

			public void onProviderDisabled(String provider) {

			}

		};

		// Zero minimum time and distance deliver every GPS fix.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0,
				0, locationListener);
	}

}
