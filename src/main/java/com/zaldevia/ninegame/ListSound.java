/*
 * Lists ten toys. A tap records the row position in the shared mydata.img and opens MainActivity,
 * which picks the toy drawable from that index. onCreate loads two mediation banners into the
 * screen's two ad containers and an interstitial. All of this sits inside a catch-all, so ad
 * errors never stop the list from being bound.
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
import android.widget.RelativeLayout;

import com.ucweb.union.mediation.MediationAdRequest;
import com.ucweb.union.mediation.MediationAdRequestException;
import com.ucweb.union.mediation.MediationAdView;
import com.ucweb.union.mediation.MediationInterstitial;

public class ListSound extends Activity implements AdapterView.OnItemClickListener {

	ListView list;
	MediationInterstitial mInterstitial;
	LazyAdapter adapter;

	MediationAdView mAdView;
	MediationAdView mAdView1;

	MediationAdRequest mAdRequest;
	MediationAdRequest mAdRequest1;

	private String[] mToyNames = {"Toy 1", "Toy 2", "Toy 3", "Toy 4", "Toy 5", "Toy 6", "Toy 7", "Toy 8", "Toy 9", "Toy 10"};

	/**
	 * Rebuilds the interstitial request from the ucinter string and loads it into the existing
	 * mInterstitial, so onCreate must have created mInterstitial first.
	 */
	public void loadAds() {
		try {
			mAdRequest = MediationAdRequest.build(getResources().getString(R.string.ucinter));
			mInterstitial.loadAd(mAdRequest);
			
		} catch (MediationAdRequestException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.list);
		LinearLayout container1 = this.findViewById(R.id.AdContainer2);
		LinearLayout container = this.findViewById(R.id.AdContainer1);

		// Assigned before the try block, so the instance exists even if the banner setup below
		// throws.
		mInterstitial = new MediationInterstitial(this);
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		params1.addRule(RelativeLayout.CENTER_IN_PARENT);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		params1.addRule(RelativeLayout.CENTER_IN_PARENT);
		
		try {
				mAdRequest = MediationAdRequest.build(getResources().getString(R.string.ucbanner));
				mAdRequest1 = MediationAdRequest.build(getResources().getString(R.string.ucbanner1));
				mAdView = new MediationAdView(this);
				mAdView.loadAd(mAdRequest);
				mAdView1 = new MediationAdView(this);
				mAdView1.loadAd(mAdRequest1);
				// The ucbanner view goes into AdContainer2 and the ucbanner1 view into
				// AdContainer1.
				container1.addView(mAdView, params1);
				container.addView(mAdView1, params);
			try {
				// Overwrites mAdRequest, which until here held the first banner's request; the
				// inner catch covers only a bad interstitial request, after both banners are
				// already added.
				mAdRequest = MediationAdRequest.build(getResources().getString(R.string.ucinter));
				mInterstitial.loadAd(mAdRequest);
			
			} catch (MediationAdRequestException e) {
				e.printStackTrace();
			}
			
		} catch (Exception e) {
		}
		list = findViewById(R.id.list);
		adapter = new LazyAdapter(this, mToyNames);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
	}

	@Override
	public void onDestroy() {
		list.setAdapter(null);
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		mydata.vib.cancel();
		// Example: tapping "Toy 3" gives position 2, and MainActivity then shows R.drawable.t3.
		mydata.img = position;
		Intent i = new Intent(ListSound.this, MainActivity.class);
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
