/*
 * Gates the app behind a one-time agreement screen. On start it reads a saved flag from private
 * preferences and, if that flag reads "agreed", goes straight to Menu and closes itself. Otherwise
 * the user must tick the checkbox, which brightens the button, and then press the button; that
 * stores the flag through setAgreed and opens Menu. checkAgreement and setAgreed use the same
 * preferences file and key, so the two must stay in step.
 */
package safeDistance.speedometer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;

public class Agreement extends Activity{
	private Button agreeBtn;
	private CheckBox check;
	private SharedPreferences sharedPreferences;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agreement_layout);
		
		// On a first run no key is stored yet, so checkAgreement returns "notAgree" and the form
		// is shown.
		if (checkAgreement().equals("agreed")){
			Intent myIntent = new Intent(this, Menu.class);
			startActivity(myIntent);
			finish();
		}
		
		
		agreeBtn = (Button) findViewById(R.id.agree_btn);
		agreeBtn.getBackground().setAlpha(120);
		check = (CheckBox) findViewById(R.id.agreed);
		check.setOnClickListener(new OnClickListener() {
		    @Override
		    public void onClick(View v) {
		        if (((CheckBox) v).isChecked()) {
		        	agreeBtn.getBackground().setAlpha(255);
		        }
		        else
		        	agreeBtn.getBackground().setAlpha(120);
		    }
		});
		agreeBtn.setOnClickListener(new OnClickListener() {
		    @Override
		    public void onClick(View v) {
		        // Pressing the button while the box is unticked does nothing; the dimmed alpha is
		        // only a visual cue.
		        if (check.isChecked()) {
		        	getSharedPreferences("com.MaKasher.app",
							Context.MODE_PRIVATE);
		        	setAgreed();
		        	Intent myIntent = new Intent(Agreement.this, Menu.class);
					startActivity(myIntent);
					finish();
		        }
		    }
		});
		
		
	} 
	public void setAgreed(){
		sharedPreferences = getSharedPreferences("com.SafeDistance.app",
				Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		// clear removes every key in this file, not only "agree"; commit writes synchronously, so
		// the flag is stored before Menu starts.
		editor.clear();
		editor.putString("agree", "agreed");
		editor.commit();
	}
	public String checkAgreement(){
		sharedPreferences = getSharedPreferences("com.SafeDistance.app",
				Context.MODE_PRIVATE);
		return sharedPreferences.getString("agree", "notAgree");
	}

}
