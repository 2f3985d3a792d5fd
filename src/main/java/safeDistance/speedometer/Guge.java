/*
 * Shows the GPS speed in metres per second on an analog gauge and keeps the screen bright while
 * open. onCreate picks a day or night dial and background from the current hour, acquires a wake
 * lock, zeroes the gauge, then registers a listener for GPS fixes. Each fix repeats the day/night
 * choice, so the look switches when the clock crosses 7:00 or 18:00, and moves the needle to the
 * truncated speed. onDestroy releases the wake lock held in the shared field.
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

public class Guge extends Activity {
	private GaugeView mGaugeView1;
    /**
     * Held from onCreate until onDestroy; both methods rely on this one field.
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
        	   // "HH" yields a 24-hour two-digit string such as "07", which Integer.valueOf parses
        	   // to 7.
        	   int hour = Integer.valueOf(time);
        	   // Daytime is hours 7 through 17: at 06:59 the hour is 6 and at 18:00 it is 18, and
        	   // both fall to the dark dial.
        	   if(hour > 6 && hour < 18 ){
        		   Drawable myDrawable = getResources().getDrawable(R.drawable.ms_km_light);
            	   gage.setImageDrawable(myDrawable);
            	   Drawable back = getResources().getDrawable(R.drawable.light_back);
            	   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_2);
            	   background.setBackgroundDrawable(back);
            	   
        	   }
        	   else{
        		   Drawable myDrawable = getResources().getDrawable(R.drawable.ms_km_dark);
            	   gage.setImageDrawable(myDrawable);
            	   Drawable back = getResources().getDrawable(R.drawable.light_alu);
            	   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_2);
            	   background.setBackgroundDrawable(back);
        	   }
        			   
                   
               // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness; it is acquired
               // here and must be released once in onDestroy, or the screen stays held.
               PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                    mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
                    mWakeLock.acquire();

               mGaugeView1 = (GaugeView) findViewById(R.id.gauge_view1);
               mGaugeView1.setDefaultScaleRangePaints();
               // Starts the needle at zero until the first GPS fix arrives.
               mGaugeView1.setTargetValue(0);
                            
               LocationManager locationManager = (LocationManager)getSystemService(LOCATION_SERVICE);
               LocationListener locationListener = new LocationListener() {
               public void onLocationChanged(Location location) {
                                    location.getLatitude();
                                    
                                    // Looks the dial up again on each fix, because the onCreate
                                    // local is not kept in a field.
                                    ImageView gage = (ImageView) findViewById(R.id.imageView1);
                                    
                           	        Calendar cal = Calendar.getInstance();
                    	            SimpleDateFormat sdf = new SimpleDateFormat("HH");

                              	   String time = sdf.format(cal.getTime());
                              	   int hour = Integer.valueOf(time);
                              	   if(hour > 6 && hour < 18 ){
                              		   Drawable myDrawable = getResources().getDrawable(R.drawable.ms_km_light);
                                  	   gage.setImageDrawable(myDrawable);
                                  	   Drawable back = getResources().getDrawable(R.drawable.light_back);
                                  	   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_2);
                                  	   background.setBackgroundDrawable(back);
                                  	   
                              	   }
                              	   else{
                              		   Drawable myDrawable = getResources().getDrawable(R.drawable.ms_km_dark);
                                  	   gage.setImageDrawable(myDrawable);
                                  	   Drawable back = getResources().getDrawable(R.drawable.light_alu);
                                  	   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_2);
                                  	   background.setBackgroundDrawable(back);
                              	   }

           
                       
           
                                    // The cast drops the fraction, so 12.9 m/s shows as 12.
                                    mGaugeView1.setTargetValue((int)location.getSpeed());// set the speed value in mps                                
                         }                                         

                   // Provider changes are ignored; the gauge keeps its last target when no fixes
                   // arrive.
                   public void onProviderDisabled(String provider) {
                  // called when the GPS provider is turned off (user turning off the GPS on the phone)
                         }

                   public void onProviderEnabled(String provider) {
                  // called when the GPS provider is turned on (user turning on the GPS on the phone)
                         }

                   public void onStatusChanged(String provider, int status, Bundle extras) {
                  // called when the status of the GPS provider changes
                         }
     };
  
               // A minimum time and distance of 0 asks for every GPS fix; since this runs in
               // onCreate, callbacks arrive on the main thread's looper.
               locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
    }
    @Override
    public void onDestroy() {                 

    // Releases the lock taken in onCreate before the activity is torn down.
    mWakeLock.release();                 
    super.onDestroy();
         } 
    
    
}
