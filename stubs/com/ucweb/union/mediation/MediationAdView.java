// Stand-in for the UC Union mediation ad SDK: a banner that never loads an ad and takes no room.
package com.ucweb.union.mediation;

import android.content.Context;
import android.view.View;

public class MediationAdView extends View {
	public MediationAdView(Context context) {
		super(context);
		setVisibility(GONE);
	}

	public void loadAd(MediationAdRequest request) {
	}
}
