/*
 * Shows the GPS speed on an analog gauge in feet per second scaled down by three, with its own day
 * and night dial images, and keeps the screen bright while open. onCreate chooses the dial and
 * background from the current hour, acquires a wake lock, zeroes the gauge and registers a GPS
 * listener. Each fix re-runs the day/night choice and moves the needle to the converted speed.
 * onDestroy releases the wake lock kept in the shared field.
 */
package safeDistance.speedometer;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.codeandmagic.android.gauge.GaugeView;

public class MphGuge extends Activity {
	private GaugeView mGaugeView1;
    /**
     * Shared between onCreate, which acquires it, and onDestroy, which releases it.
     */
    protected WakeLock mWakeLock;
    @Override
    public void onCreate(Bundle savedInstanceState) {
               super.onCreate(savedInstanceState);
               setContentView(R.layout.gage_view);
                         ImageView gage = (ImageView) findViewById(R.id.imageView1);

               Calendar cal = Calendar.getInstance();
               SimpleDateFormat sdf = new SimpleDateFormat("HH");

        	   String time = sdf.format(cal.getTime());
        	   int hour = Integer.valueOf(time);
        	   // Hours 7 to 17 select the day images; at 06:45 the hour is 6 and at 18:10 it is
        	   // 18, so both get the night images.
        	   if(hour > 6 && hour < 18 ){
        		   Drawable myDrawable = getResources().getDrawable(R.drawable.fps_miles_day);
            	   gage.setImageDrawable(myDrawable);
            	   Drawable back = getResources().getDrawable(R.drawable.light_back);
            	   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_2);
            	   background.setBackgroundDrawable(back);
            	   
        	   }
        	   else{
        		   Drawable myDrawable = getResources().getDrawable(R.drawable.fps_miles_night);
            	   gage.setImageDrawable(myDrawable);
            	   Drawable back = getResources().getDrawable(R.drawable.light_alu);
            	   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_2);
            	   background.setBackgroundDrawable(back);
        	   }
               PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                    // Keeps the screen on at full brightness while the gauge is open; it must be
                    // balanced by the single release in onDestroy.
                    mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
                    mWakeLock.acquire();

               mGaugeView1 = (GaugeView) findViewById(R.id.gauge_view1);
               mGaugeView1.setDefaultScaleRangePaints();
               // The needle rests at zero until the first fix.
               mGaugeView1.setTargetValue(0);
                            
               LocationManager locationManager = (LocationManager)getSystemService(LOCATION_SERVICE);
               LocationListener locationListener = new LocationListener() {
               public void onLocationChanged(Location location) {
            	   
            	                        location.getLatitude();

            	                        // The dial is looked up again because the onCreate local
            	                        // does not outlive that method.
            	                        ImageView gage = (ImageView) findViewById(R.id.imageView1);
            	                        
                                   	   Calendar cal = Calendar.getInstance();
                                       SimpleDateFormat sdf = new SimpleDateFormat("HH");

                                 	   String time = sdf.format(cal.getTime());
                                 	   int hour = Integer.valueOf(time);
                                 	   // Repeating the check on every fix lets the look change
                                 	   // when the clock passes 7:00 or 18:00, without reopening
                                 	   // the screen.
                                 	   if(hour > 6 && hour < 18 ){
                                 		   Drawable myDrawable = getResources().getDrawable(R.drawable.fps_miles_day);
                                     	   gage.setImageDrawable(myDrawable);
                                     	   Drawable back = getResources().getDrawable(R.drawable.light_back);
                                     	   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_2);
                                     	   background.setBackgroundDrawable(back);
                                     	   
                                 	   }
                                 	   else{
                                 		   Drawable myDrawable = getResources().getDrawable(R.drawable.fps_miles_night);
                                     	   gage.setImageDrawable(myDrawable);
                                     	   Drawable back = getResources().getDrawable(R.drawable.light_alu);
                                     	   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_2);
                                     	   background.setBackgroundDrawable(back);
                                 	   }

                       // metres per second to feet per second, divided by three for the gauge scale
                       int speed = (int) (location.getSpeed() * 3.280839895013123) / 3;

           // The cast binds to the product before the division, so both steps truncate: 10 m/s
           // gives 32.8, cast to 32, then 32 / 3 = 10 as an integer.
           mGaugeView1.setTargetValue(speed);

                   }

                   // Provider status changes are ignored; the needle keeps its last target when
                   // fixes stop.
                   public void onStatusChanged(String provider, int status, Bundle extras) {
                // called when the status of the GPS provider changes
                        }

                   public void onProviderEnabled(String provider) {
                   // called when the GPS provider is turned on (user turning on the GPS on the phone)
                        }

                   public void onProviderDisabled(String provider) {
                  // called when the GPS provider is turned off (user turning off the GPS on the phone)
                        }

     };
  
               // Zero minimum time and distance asks the GPS provider for every fix it produces.
               locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
    }


          @Override

     public void onDestroy() {

     // Balances the acquire in onCreate and runs before the superclass teardown.
     mWakeLock.release();

     super.onDestroy();

}
}
