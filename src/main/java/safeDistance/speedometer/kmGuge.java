/*
 * Shows a speed gauge screen whose needle follows GPS speed, with light or dark artwork chosen by
 * the local hour. onCreate picks the theme, acquires a screen-bright wake lock, zeroes the gauge
 * and registers a GPS listener. Each location fix re-checks the hour to swap the artwork, then
 * moves the gauge to the reported speed. The wake lock field is shared with onDestroy, which
 * releases it, so onCreate must have run first.
 */
package safeDistance.speedometer;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.codeandmagic.android.gauge.GaugeView;

public class kmGuge extends Activity {

	/**
	 * Held from onCreate until onDestroy so the screen stays on and bright while the gauge is
	 * showing.
	 */
	protected PowerManager.WakeLock mWakeLock;

	private GaugeView mGaugeView1;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.kph_gage_view);
		final ImageView gage = (ImageView) findViewById(R.id.km);

		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("HH");
		String time = sdf.format(cal.getTime());
		// The HH pattern gives a two-digit 24-hour value, so this yields 0 to 23; for example "09"
		// becomes 9.
		int hour = Integer.valueOf(time); // int 형으로 변환

		// Only hours 7 through 17 get the light images; 6 and 18 both fall to the dark branch.
		if (hour > 6 && hour < 18) {
			final Drawable myDrawable = getResources().getDrawable(
					R.drawable.ms_light);
			final Drawable back = getResources().getDrawable(R.drawable.light_back);
			RelativeLayout background = (RelativeLayout) findViewById(R.id.background_3);
			background.setBackgroundDrawable(back);
			gage.setImageDrawable(myDrawable);

		} else {
			final Drawable myDrawable = getResources().getDrawable(
					R.drawable.ms_dark);
			final Drawable back = getResources().getDrawable(R.drawable.light_alu);
			RelativeLayout background = (RelativeLayout) findViewById(R.id.background_3);
			background.setBackgroundDrawable(back);
			gage.setImageDrawable(myDrawable);
		}
		// PowerManager 와 WakeLock 을 이용해 화면이 계속 켜져있도록 설정
		PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
		mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
		mWakeLock.acquire();

		mGaugeView1 = (GaugeView) findViewById(R.id.gauge_view2);
		mGaugeView1.setDefaultScaleRangePaints();
		// Starts the needle at zero until the first GPS fix arrives.
		mGaugeView1.setTargetValue(0);

		LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		LocationListener locationListener = new LocationListener() {

			public void onLocationChanged(Location location) {

				double latitude = location.getLatitude();

				//gage 변수에서 gage객체를 받아옴
				final ImageView gage = (ImageView) findViewById(R.id.km);
				// Rechecking the hour on every fix lets the theme change while the screen stays
				// open; for example, the first fix after 18:00 switches to the dark images.
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("HH");
				String time = sdf.format(cal.getTime());
				int hour = Integer.valueOf(time); // int 형으로 변환

				//gage는 gage객체이고 setImageDrawable을 이용해 이미지를 변경시켜준다. hour가 6보다 크고 18보다 작을때
				if (hour > 6 && hour < 18) {
					final Drawable myDrawable = getResources().getDrawable(
							R.drawable.ms_light);
					final Drawable back = getResources().getDrawable(R.drawable.light_back);
					RelativeLayout background = (RelativeLayout) findViewById(R.id.background_3);
					background.setBackgroundDrawable(back);
					gage.setImageDrawable(myDrawable);

				} else {//아닌 경우 어두운 이미지를 들고온다
					final Drawable myDrawable = getResources().getDrawable(
							R.drawable.ms_dark);
					final Drawable back = getResources().getDrawable(R.drawable.light_alu);
					RelativeLayout background = (RelativeLayout) findViewById(R.id.background_3);
					background.setBackgroundDrawable(back);
					gage.setImageDrawable(myDrawable);
				}

				// Location.getSpeed reports metres per second and the cast truncates toward zero,
				// so 13.9 becomes 13.
				int speed = (int) location.getSpeed();

				mGaugeView1.setTargetValue(speed);

			}

			public void onStatusChanged(String provider, int status,
					Bundle extras) {
			}

			public void onProviderEnabled(String provider) {
			}

			public void onProviderDisabled(String provider) {

			}
		};
		// Zero minimum time and zero minimum distance ask for every update the GPS provider
		// delivers.
		locationManager.requestLocationUpdates(
				LocationManager.GPS_PROVIDER, 0, 0, locationListener);
	}

	public void onDestroy() {
		// Releases the lock acquired in onCreate so the screen can turn off again once this
		// activity ends.
		mWakeLock.release();

		super.onDestroy();
	}

}
