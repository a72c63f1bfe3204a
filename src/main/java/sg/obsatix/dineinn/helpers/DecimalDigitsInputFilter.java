package sg.obsatix.dineinn.helpers;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Keeps a decimal field (prices) to at most {@code digitsBeforeZero} digits before the point (null: any) and
 * {@code digitsAfterZero} after it (null: any). Edits that would break the pattern are refused.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final Pattern pattern;

    public DecimalDigitsInputFilter(Integer digitsBeforeZero, Integer digitsAfterZero) {
        String before = digitsBeforeZero != null ? "\\d{0," + digitsBeforeZero + "}" : "\\d*";
        String after = digitsAfterZero != null ? "\\d{0," + digitsAfterZero + "}" : "\\d*";
        // When no digit is allowed after the point, the point itself is refused too, so "12."
        // never matches.
        String point = digitsAfterZero != null && digitsAfterZero == 0 ? "" : "(\\." + after + ")?";
        // With (5, 2), "12345.67" and "." match, while "123456" and "1.234" do not.
        pattern = Pattern.compile(before + point);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the text as it would read after the edit. Typing "4" at the end of "12.3" checks
        // "12.34".
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Returning null keeps the edit as the user made it.
        if (pattern.matcher(result).matches()) {
            return null;
        }
        // refuse the edit: keep what was there (for a deletion) or insert nothing
        return end > start ? "" : dest.subSequence(dstart, dend);
    }
}
