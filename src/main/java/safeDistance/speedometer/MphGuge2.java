/*
 * Shows the GPS speed on a second gauge layout, converting metres per second to feet per second
 * divided by three; its dial, gauge view and background ids differ from those of the gage_view
 * screens. onCreate chooses day or night images from the current hour, acquires a wake lock,
 * zeroes the gauge and registers a GPS listener. Every fix repeats the day/night choice and sets
 * the needle. onDestroy releases the wake lock held in the shared field, so the lock spans the
 * screen's whole life.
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

public class MphGuge2 extends Activity {
	private GaugeView mGaugeView1;
    /**
     * Acquired in onCreate and released in onDestroy; no other method touches it.
     */
    protected WakeLock mWakeLock;
    @Override
    public void onCreate(Bundle savedInstanceState) {
               super.onCreate(savedInstanceState);
               setContentView(R.layout.kph_gage_view);

               // This layout names its dial km and its root background_3, unlike the gage_view
               // screens.
               ImageView gage = (ImageView) findViewById(R.id.km);
               
               Calendar cal = Calendar.getInstance();
               SimpleDateFormat sdf = new SimpleDateFormat("HH");

        	   String time = sdf.format(cal.getTime());
        	   int hour = Integer.valueOf(time);
        	   // Day images cover hours 7 through 17 only; 00:00 to 06:59 and 18:00 onward use the
        	   // night set.
        	   if(hour > 6 && hour < 18 ){
        		   Drawable myDrawable = getResources().getDrawable(R.drawable.fps_day);
        		   Drawable back = getResources().getDrawable(R.drawable.light_back);
            	   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_3);
            	   background.setBackgroundDrawable(back);
            	   gage.setImageDrawable(myDrawable);
        	   }
        	   else{
        		   Drawable myDrawable = getResources().getDrawable(R.drawable.fps_night);
        		   Drawable back = getResources().getDrawable(R.drawable.light_alu);
        		   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_3);
            	   background.setBackgroundDrawable(back);
            	   gage.setImageDrawable(myDrawable);
        	   }
               PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                    mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
                    // Full-brightness wake lock; the one acquire here is matched by the single
                    // release in onDestroy.
                    mWakeLock.acquire();

               


               // gauge_view2 is the gauge id in kph_gage_view; the gage_view screens use
               // gauge_view1.
               mGaugeView1 = (GaugeView) findViewById(R.id.gauge_view2);
               mGaugeView1.setDefaultScaleRangePaints();
               // The needle stays at zero until the first GPS fix.
               mGaugeView1.setTargetValue(0);


                            
               LocationManager locationManager = (LocationManager)getSystemService(LOCATION_SERVICE);
               LocationListener locationListener = new LocationListener() {
               public void onLocationChanged(Location location) {
                                    location.getLatitude();

                                   
                                    // Fetched again on each fix, since the onCreate local is out
                                    // of scope here.
                                    ImageView gage = (ImageView) findViewById(R.id.km);
                                    
                                   	   Calendar cal = Calendar.getInstance();
                                       SimpleDateFormat sdf = new SimpleDateFormat("HH");

                                 	   String time = sdf.format(cal.getTime());
                                 	   int hour = Integer.valueOf(time);
                                 	   // Re-evaluated on each fix so the theme follows the clock
                                 	   // across the 7:00 and 18:00 boundaries.
                                 	   if(hour > 6 && hour < 18 ){
                                 		   Drawable myDrawable = getResources().getDrawable(R.drawable.fps_day);
                                         		   Drawable back = getResources().getDrawable(R.drawable.light_back);
                                     	   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_3);
                                     	   background.setBackgroundDrawable(back);
                                     	   gage.setImageDrawable(myDrawable);
                                 	   }
                                 	   else{
                                 		   Drawable myDrawable = getResources().getDrawable(R.drawable.fps_night);
                                         		   Drawable back = getResources().getDrawable(R.drawable.light_alu);
                                     	   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_3);
                                     	   background.setBackgroundDrawable(back);
                                     	   gage.setImageDrawable(myDrawable);
                                 	   }

                       // metres per second to feet per second, divided by three for the gauge scale
                       int speed = (int) (location.getSpeed() * 3.280839895013123) / 3;

           
           
                                    // Integer steps truncate twice: 7.5 m/s becomes 24.6, cast to
                                    // 24, then 24 / 3 = 8.
                                    mGaugeView1.setTargetValue(speed);
                         }                                         

                   // Provider on/off and status changes are ignored; the needle keeps its last
                   // value.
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
  
               // Zero time and distance thresholds deliver every GPS fix to the listener.
               locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
    }
          @Override
     public void onDestroy() {                 

    // Releases the lock from onCreate before the activity is destroyed.
    mWakeLock.release();                 
    super.onDestroy();
         } 
}
