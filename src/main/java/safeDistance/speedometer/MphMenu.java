/*
 * Menu for the feet-per-second screens: one button starts MphNum, one MphGuge and one MphGuge2,
 * each stacked above this menu, and the exit image finishes it. The background comes from the hour
 * once at startup, light for hours 7 to 17 and the other image otherwise, and stays fixed while
 * the menu is shown.
 */
package safeDistance.speedometer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MphMenu extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mph_menu);

		Button num = (Button) findViewById(R.id.NumButtonMph);
		Button scale = (Button) findViewById(R.id.ScaleButtonMph);
		// The local named kmScale here opens MphGuge2.
		Button kmScale = (Button) findViewById(R.id.MphScale);
		ImageView exit = (ImageView) findViewById(R.id.exitMph);
		
		Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH");

 	   String time = sdf.format(cal.getTime());
 	   int hour = Integer.valueOf(time);
 	   // At 07:00 the hour is 7 and the light image is used; at 06:59 it is 6 and the other image
 	   // is used.
 	   if(hour > 6 && hour < 18 ){
 		   
         	   Drawable back = getResources().getDrawable(R.drawable.light_back);
         	   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_1);
         	   background.setBackgroundDrawable(back);
         	   
     	   }
     	   else{

         	   Drawable back = getResources().getDrawable(R.drawable.light_alu);
         	   RelativeLayout background = (RelativeLayout) findViewById(R.id.background_1);
         	   background.setBackgroundDrawable(back);
     	   }
		num.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				 Intent intent = new Intent(MphMenu.this , MphNum.class);
				      // The menu stays in the back stack, so leaving MphNum returns here.
				      startActivity(intent);
			}
		});
		scale.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				 Intent intent = new Intent(MphMenu.this , MphGuge.class);
				      startActivity(intent);
			}
		});
		kmScale.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				 Intent intent = new Intent(MphMenu.this , MphGuge2.class);
				      startActivity(intent);
			}
		});
		
		
		exit.setOnClickListener(new OnClickListener() {
		    public void onClick(View v) {
		        finish();
		    }
		});

	}

	}
