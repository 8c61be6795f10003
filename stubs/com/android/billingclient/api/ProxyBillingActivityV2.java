/*
 * Stand-in for Play Billing's ProxyBillingActivityV2 (the billing service is not rebuilt here; billing 6.0.1 lacks this class): the activity that
 * hosts a purchase flow and hands the flow's result back. It answers with the result it got, so a
 * purchase stays unpaid unless the flow says otherwise.
 */
package com.android.billingclient.api;

import android.app.Activity;

import result.ActivityResult;

public class ProxyBillingActivityV2 extends Activity {

    /** Result of the purchase flow. */
    public void zza(ActivityResult result) {
        setResult(result.resultCode, result.data);
        finish();
    }

    /** Result of the alternative-billing flow. */
    public void zzb(ActivityResult result) {
        zza(result);
    }
}
