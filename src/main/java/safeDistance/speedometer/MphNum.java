/*
 * Shows the current GPS speed as a whole number of feet per second in a text view, on a day or
 * night background chosen from the hour. The window keeps the screen on through a flag rather than
 * a wake lock, so nothing needs releasing when the screen closes. A GPS listener registered in
 * onCreate updates the number and re-checks the background on every fix.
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

public class MphNum extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.num_view);

		Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH");

 	   String time = sdf.format(cal.getTime());
 	   int hour = Integer.valueOf(time);
 	   // Hours 7 to 17 pick the light background; for example, 18:05 gives hour 18 and the other
 	   // image.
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
		
		// FLAG_KEEP_SCREEN_ON holds the screen on only while this window is visible, and the
		// system drops it along with the window.
		int flag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

		getWindow().addFlags(flag);

		LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		LocationListener locationListener = new LocationListener() {

			// This field initializer runs when the listener is built, after setContentView, so the
			// lookup finds the view; building the listener earlier would leave it null.
			TextView tvSpeed = (TextView) findViewById(R.id.tvSpeed);

			public void onLocationChanged(Location location) {
				location.getLatitude();
				

				// metres per second to feet per second
				int speed = (int) (location.getSpeed() * 3.280839895013123);

				// The conversion truncates: 10 m/s is 32.8 ft/s, shown as "32".
				tvSpeed.setText(new StringBuilder().append(speed).toString());
				
				
				Calendar cal = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("HH");

         	   String time = sdf.format(cal.getTime());
         	   int hour = Integer.valueOf(time);
         	   // Checked on every fix so the background follows the clock past 7:00 and 18:00.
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

			public void onStatusChanged(String provider, int status,
					Bundle extras) {
				// called when the status of the GPS provider changes
			}

			public void onProviderEnabled(String provider) {
				// called when the GPS provider is turned on (user turning on
				// the GPS on the phone)
			}

			public void onProviderDisabled(String provider) {
				// called when the GPS provider is turned off (user turning off
				// the GPS on the phone)
			}

		};

		// Zero time and distance thresholds request every GPS fix.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0,
				0, locationListener);
	}

}
