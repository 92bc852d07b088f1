/*
 * Main screen: shows the toy chosen in mydata.img and lets a toggle start or stop a repeating
 * vibration with a shake animation. It also opens ListSound or Gen to change the toy or the
 * pattern. Those screens write mydata and start a new MainActivity, whose onCreate reads img,
 * shake and pattern to restore the display and, if shake is set, restart vibration. onCreate also
 * stores the shared Vibrator in mydata.vib, which the other screens cancel before switching.
 * Pressing back asks for confirmation through a three-button dialog instead of leaving directly.
 */
package com.zaldevia.ninegame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements View.OnClickListener {
	private ImageView button;
	private ImageView sound;
	ToggleButton tB;
	private ImageView gen;

	Integer i1, add = 0;
	Integer i = 0;

	InterstitialAd interstitial;

	/**
	 * Called on each toggle tap and on the exit dialog's No, so every call creates a new
	 * interstitial that pops up as soon as it loads.
	 */
	public void loadAds() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial = new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.adUnitId_intersitial));
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}

			public void onAdFailedToLoad(int errorCode) {
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Assigned before any other use, since ListSound, Gen, the toggle and the exit dialog all
		// call cancel or vibrate on mydata.vib.
		mydata.vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_main);

		// Ad setup failures are swallowed so the toy image and controls below are still wired.
		try {
			AdView admob_add = new AdView(this);
			admob_add.setAdSize(AdSize.SMART_BANNER);
			admob_add.setAdUnitId(getResources().getString(
					R.string.adUnitId_banner));
			LinearLayout layout1 = findViewById(R.id.AdContainer1);
			layout1.addView(admob_add);
			AdRequest request1 = new AdRequest.Builder().build();
			admob_add.loadAd(request1);


			AdView admob_add1 = new AdView(this);
			admob_add1.setAdSize(AdSize.SMART_BANNER);
			admob_add1.setAdUnitId(getResources().getString(
					R.string.adUnitId_banner1));
			LinearLayout layout = findViewById(R.id.AdContainer2);
			layout.addView(admob_add1);
			AdRequest request = new AdRequest.Builder().build();
			admob_add1.loadAd(request);

			interstitial = new InterstitialAd(MainActivity.this);
			interstitial.setAdUnitId(getResources().getString(
					R.string.adUnitId_intersitial));
			interstitial.loadAd(request1);
			interstitial.setAdListener(new AdListener() {
				public void onAdLoaded() {
					if (interstitial.isLoaded()) {
						interstitial.show();
					}
				}

				public void onAdFailedToLoad(int errorCode) {
				}
			});
		} catch (Exception e) {
		}
		mydata.animVibrate = AnimationUtils.loadAnimation(MainActivity.this,
				R.anim.shake);
		button = findViewById(R.id.button1);
		sound = findViewById(R.id.sound);
		tB = findViewById(R.id.toggle);
		gen = findViewById(R.id.gen);

		button.setOnClickListener(this);
		sound.setOnClickListener(this);
		// The toggle reflects the stored flag rather than its own default, so it matches the
		// vibration restarted below.
		tB.setChecked(mydata.shake);
		gen.setOnClickListener(this);
		tB.setOnClickListener(this);

		// Maps the index set by ListSound to drawables t1 to t11; any other value falls back to
		// t1.
		switch (mydata.img) {
		case 0:
			button.setImageResource(R.drawable.t1);
			break;
		case 1:
			button.setImageResource(R.drawable.t2);
			break;
		case 2:
			button.setImageResource(R.drawable.t3);
			break;
		case 3:
			button.setImageResource(R.drawable.t4);
			break;
		case 4:
			button.setImageResource(R.drawable.t5);
			break;
		case 5:
			button.setImageResource(R.drawable.t6);
			break;
		case 6:
			button.setImageResource(R.drawable.t7);
			break;
		case 7:
			button.setImageResource(R.drawable.t8);
			break;
		case 8:
			button.setImageResource(R.drawable.t9);
			break;
		case 9:
			button.setImageResource(R.drawable.t10);
			break;
		case 10:
			button.setImageResource(R.drawable.t11);
			break;
		default:
			button.setImageResource(R.drawable.t1);
			break;
		}

		if (mydata.shake) {
			// Repeat index 0 makes the pattern loop from its start until cancel is called. With
			// the default {0, 100, 200, 300} that is 100 ms on, 200 ms off, 300 ms on, then again
			// from the start.
			mydata.vib.vibrate(mydata.pattern, 0);
			mydata.animVibrate.setDuration(100000L);
			button.startAnimation(mydata.animVibrate);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sound:
			Intent soundIntent = new Intent(MainActivity.this, ListSound.class);
			startActivity(soundIntent);
			break;
		case R.id.gen:
			Intent i = new Intent(MainActivity.this, Gen.class);
			startActivity(i);
			break;
		case R.id.toggle:
			// Each toggle tap, in either direction, requests a new interstitial.
			loadAds();
			// The checked state has already flipped when onClick runs, so checked means the user
			// just switched vibration on.
			if (tB.isChecked()) {
				mydata.shake = true;
				mydata.vib.vibrate(mydata.pattern, 0);
				mydata.animVibrate.setDuration(100000L);
				button.startAnimation(mydata.animVibrate);
			} else if (tB.isChecked() == false) {
				// Clearing the flag stops the next MainActivity from restarting vibration in its
				// onCreate.
				mydata.shake = false;
				mydata.animVibrate.cancel();
				mydata.vib.cancel();
			}
			break;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	public void onBackPressed() {
		String message = "Do you want to exit?";
		Exitdialog_message(message);
	}

	/**
	 * Builds the exit dialog: setButton, setButton2 and setButton3 fill the positive, negative and
	 * neutral slots with Yes, No and Rate Us.
	 */
	public void Exitdialog_message(String string) {
		final AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
		alertDialog.setTitle(getResources().getString(R.string.app_name));
		alertDialog.setMessage(string);
		alertDialog.setButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
				// Stops the repeating pattern, moves the whole task behind others, then finishes
				// only this instance.
				mydata.vib.cancel();
				moveTaskToBack(true);
				finish();
			}
		});
		alertDialog.setButton2("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				loadAds();
				alertDialog.dismiss();
			}
		});
		alertDialog.setButton3("Rate Us", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				final String appPackageName = getPackageName();
				// The market scheme needs an installed store app to handle it; without one,
				// startActivity throws ActivityNotFoundException and a toast is shown instead.
				Uri uri = Uri.parse("market://details?id=" + appPackageName);
				Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(myAppLinkToMarket);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(MainActivity.this,"You don't have Google Play installed",Toast.LENGTH_LONG).show();
				}
			}
		});
		alertDialog.show();
	}
}
