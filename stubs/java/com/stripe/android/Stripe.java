// Stand-in for the Stripe Android SDK (its dependency closure is not served). Stripe is a payment service that
// can't be reached, so after checking the card locally (Luhn, expiry, CVC) it answers "declined", unless a test
// turns on setTestTokenMode(true) (no app code calls it): then it returns a Token whose id carries the card's own
// details, "tok_" + URL-safe Base64 of brand, last 4, expiry month, 4-digit year and holder's name, one a line.
// Results are delivered on the main looper, as the SDK does.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

public class Stripe {

    private static volatile boolean testTokenMode;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    /** Test hook: when on, valid cards get a token instead of being declined. */
    public static void setTestTokenMode(boolean enabled) {
        testTokenMode = enabled;
    }

    public void createCardToken(CardParams cardParams, ApiResultCallback<Token> callback) {
        String number = cardParams.getNumber() == null ? "" : cardParams.getNumber().replaceAll("[\\s-]", "");
        String error = validate(number, cardParams);
        // A missing or secret key is reported through onError on each call, unlike the SDK, whose
        // constructor rejects such a key by throwing IllegalArgumentException.
        if (error == null && (TextUtils.isEmpty(publishableKey) || publishableKey.startsWith("sk_"))) {
            error = "Invalid Publishable Key: you must use a valid Stripe publishable key (pk_...).";
        }
        if (error == null && !testTokenMode) {
            error = "Your card was declined.";
        }
        final Exception exception = error == null ? null : new Exception(error);
        final Token token = error == null ? new Token("tok_" + details(number, cardParams)) : null;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (exception != null) {
                    callback.onError(exception);
                } else {
                    callback.onSuccess(token);
                }
            }
        });
    }

    // ==== The token's id ====

    private static String details(String number, CardParams card) {
        String lines = brand(number) + "\n" + number.substring(number.length() - 4) + "\n" + card.getExpMonth() + "\n"
                + fullYear(card.getExpYear()) + "\n" + (card.getName() == null ? "" : card.getName());
        return Base64.encodeToString(lines.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private static String brand(String number) {
        if (number.startsWith("4")) {
            return "Visa";
        } else if (number.matches("5[1-5].*|2[2-7].*")) {
            return "MasterCard";
        } else if (number.matches("3[47].*")) {
            return "American Express";
        } else if (number.matches("6011.*|65.*|64[4-9].*")) {
            return "Discover";
        } else if (number.matches("35.*")) {
            return "JCB";
        } else if (number.matches("30[0-5].*|36.*|38.*")) {
            return "Diners Club";
        } else if (number.startsWith("62")) {
            return "UnionPay";
        }
        return "Unknown";
    }

    private static int fullYear(int year) {
        return year < 100 ? 2000 + year : year;
    }

    // ==== Local card checks ====

    private static String validate(String number, CardParams card) {
        if (!number.matches("\\d{12,19}") || !passesLuhn(number)) {
            return "Invalid card: the card number is incorrect.";
        }
        int year = fullYear(card.getExpYear());
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        if (card.getExpMonth() < 1 || card.getExpMonth() > 12 || year < currentYear
                || (year == currentYear && card.getExpMonth() < currentMonth)) {
            return "Invalid card: the expiration date is invalid.";
        }
        if (!TextUtils.isEmpty(card.getCvc()) && !card.getCvc().matches("\\d{3,4}")) {
            return "Invalid card: the security code is invalid.";
        }
        return null;
    }

    private static boolean passesLuhn(String digits) {
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubleIt) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
