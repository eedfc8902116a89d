package com.RenreVan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.RenreVanInfantil.R;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends Activity {

	// Splash screen timer
	private long splashDelay = 2500;
	private ImageView imageView;
	private Timer timer;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	 	requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		                       WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);
	
		imageView = (ImageView) findViewById(R.id.ImageView01);
		DisplayMetrics myMet = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(myMet); 
		int cHeight = myMet.heightPixels;
		// The image starts one screen-height below and slides up while fading in over 2500 ms.
		// That matches splashDelay, so the main activity starts as the animation ends.
		imageView.setTranslationY(cHeight);
		imageView.setTranslationY(cHeight);
		imageView.setAlpha(0f);
		imageView.animate()
	       	 .translationYBy(cHeight * (-1))
	         .alpha(1f)
	         .setDuration(2500)
	         .start();

		// Runs on the Timer's background thread, not the UI thread.
		TimerTask task = new TimerTask() {
			
			@Override
			public void run() {
				// close this activity and start the main activity
				finish();
				Intent i = new Intent().setClass(SplashActivity.this,
						MainActivity.class);
				startActivity(i);
			}
		};

		// show the splash screen for splashDelay before starting the main activity
		timer = new Timer();
		timer.schedule(task, splashDelay);
	}

	/** Leaving during the delay cancels the pending start of the main activity. */
	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}
}
