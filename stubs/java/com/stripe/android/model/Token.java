// Stand-in for the Stripe Android SDK (its dependency closure is not served): a card token created by Stripe.
package com.stripe.android.model;

public class Token {

    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
