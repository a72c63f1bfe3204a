package sg.obsatix.dineinn.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a numeric field (quantities, minutes) within [min, max]: edits that would leave a number outside the
 * range, or text that is not a number, are refused. An empty field is allowed.
 */
public class InputFilterMinToMax implements InputFilter {

    private final double min;
    private final double max;

    public InputFilterMinToMax(String min, String max) {
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            double value = Double.parseDouble(result);
            if (value >= Math.min(min, max) && value <= Math.max(min, max)) {
                return null;
            }
        } catch (NumberFormatException e) {
            // not a number: refused below
        }
        return end > start ? "" : dest.subSequence(dstart, dend);
    }
}
