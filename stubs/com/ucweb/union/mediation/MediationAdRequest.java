// Stand-in for the UC Union mediation ad SDK: a request that no ad network answers.
package com.ucweb.union.mediation;

public final class MediationAdRequest {
	public static MediationAdRequest build(String slotId) throws MediationAdRequestException {
		return new MediationAdRequest();
	}
}
