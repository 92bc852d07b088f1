// Stand-in for the UC Union mediation ad SDK: an interstitial that never loads, so it never shows.
package com.ucweb.union.mediation;

import android.content.Context;

public final class MediationInterstitial {
	public MediationInterstitial(Context context) {
	}

	public void loadAd(MediationAdRequest request) {
	}
}
