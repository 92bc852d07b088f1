/*
 * Lists eleven vibration styles. A tap puts the matching repeating pattern into the shared
 * mydata.pattern and opens MainActivity, which applies it when vibration is switched on. onCreate
 * places two banner ads and an interstitial that shows itself as soon as it loads, then binds the
 * list. Any exception from the ad setup is swallowed, so the list is still shown. The tapped row's
 * position selects the pattern, so the order of mStyleNames and of the switch cases must stay
 * aligned.
 */
package com.zaldevia.ninegame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Gen extends Activity implements AdapterView.OnItemClickListener {

	ListView list1;
	InterstitialAd interstitial;
	LazyAdapter adapter;

	long[] p = new long[1];

	private String[] mStyleNames = {"Vibration Style 1", "Vibration Style 2", "Vibration Style 3",
			"Vibration Style 4", "Vibration Style 5", "Vibration Style 6",
			"Vibration Style 7", "Vibration Style 8", "Vibration Style 9",
			"Vibration Style 10","Vibration Style 11"};

	/**
	 * Builds a fresh interstitial on each call; the listener shows it the moment it finishes
	 * loading, and a failed load is ignored.
	 */
	public void loadAds() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial = new InterstitialAd(Gen.this);
		interstitial.setAdUnitId(getResources().getString(R.string.adUnitId_intersitial));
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
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.list);
		 // All the ad setup sits in one try, so a failure in the first banner also skips the
		 // second banner and the interstitial.
		 try{
				AdView admob_add = new AdView(this);
				admob_add.setAdSize(AdSize.SMART_BANNER);
				admob_add.setAdUnitId(getResources().getString(R.string.adUnitId_banner));
				LinearLayout layout1 = findViewById(R.id.AdContainer1);
				layout1.addView(admob_add);
				AdRequest request1 = new AdRequest.Builder()
						.build();
				admob_add.loadAd(request1);
		        
		    
		    AdView admob_add1 = new AdView(this);
				admob_add1.setAdSize(AdSize.SMART_BANNER);
				admob_add1.setAdUnitId(getResources().getString(R.string.adUnitId_banner1));
				LinearLayout layout = findViewById(R.id.AdContainer2);
				layout.addView(admob_add1);
				AdRequest request = new AdRequest.Builder()
						.build();
				admob_add1.loadAd(request);

				interstitial = new InterstitialAd(Gen.this);
				interstitial.setAdUnitId(getResources().getString(R.string.adUnitId_intersitial));
				// The interstitial reuses the first banner's request object rather than building
				// its own.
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
			}
		catch(Exception e)
		{}
		
		list1 = findViewById(R.id.list);
		
		adapter = new LazyAdapter(this, mStyleNames);
		list1.setAdapter(adapter);
		list1.setOnItemClickListener(this);
	}

	@Override
	public void onDestroy() {
		list1.setAdapter(null);
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Stops any running pattern first; this depends on MainActivity.onCreate having already
		// set mydata.vib, otherwise the call throws NullPointerException.
		mydata.vib.cancel();
		// Positions follow the order of mStyleNames, 0 to 10.
		switch (position) {
		case 0:
			// Vibrator patterns alternate off and on times in milliseconds, starting with a wait:
			// here 0 ms wait, 100 ms on, 600 ms off, 800 ms on, and so on. A position outside 0 to
			// 10 leaves the previous pattern in place.
			long[] p = {0, 100, 600, 800, 100, 100, 500, 200, 100};
			mydata.pattern = p;
			break;
		case 1:
			long[] p1 = {0, 100, 1000, 300};
			mydata.pattern = p1;
			break;
		case 2:
			long[] p2 = {0, 100, 200, 3000};
			mydata.pattern = p2;
			break;
		case 3:
			long[] p3 = {0, 100, 2000, 300, 400,};
			mydata.pattern = p3;
			break;
		case 4:
			long[] p4 = {0, 100, 1000, 300, 200, 100, 500, 200, 100};
			mydata.pattern = p4;
			break;
		case 5:
			long[] p5 = {0, 300, 100, 20, 100, 100};
			mydata.pattern = p5;
			break;
		case 6:
			long[] p6 = {0, 1300, 500, 2000, 100};
			mydata.pattern = p6;
			break;
		case 7:
			long[] p7 = {0, 300, 1400, 200, 100, 200, 100};
			mydata.pattern = p7;
			break;
		case 8:
			long[] p8 = {10, 20, 400, 1200};
			mydata.pattern = p8;
			break;
		case 9:
			long[] p9 = {0, 200, 1400, 100, 1200, 100};
			mydata.pattern = p9;
			break;
		case 10:
			long[] p10 = {0, 1200, 400, 10, 200, 100};
			mydata.pattern = p10;
			break;
	}
		
		// The new MainActivity reads mydata.pattern in onCreate and starts it straight away only
		// if mydata.shake is true.
		Intent i = new Intent(Gen.this, MainActivity.class);
		startActivity(i);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
