// Stand-in for the Stripe Android SDK (its dependency closure is not served): result callback of Stripe calls.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
