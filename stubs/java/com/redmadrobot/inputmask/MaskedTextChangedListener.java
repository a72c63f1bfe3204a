// Stand-in for input-mask-android (com.redmadrobot.inputmask, not served by the registry): formats an
// EditText's text with a mask such as "[0000] [0000] [0000] [0000]" or "[00]/[00]". Inside [] each char is a
// slot (0 digit, 9 optional digit, A letter, a optional letter, _ letter/digit, - optional letter/digit);
// chars outside [] are literals inserted in place. With autocomplete, literals after the last typed char are
// added while typing forward (not while deleting).
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    // One entry per mask position: either a literal char or a slot kind (the other list holds null)
    private final List<Character> literals = new ArrayList<>();
    private final List<Character> slots = new ArrayList<>();
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;

    private boolean applying;
    private boolean deleting;
    private int caretAfterEdit;

    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field,
                                     TextWatcher listener, ValueListener valueListener) {
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
        boolean inSlot = false;
        // Only [ and ] are special in this parser. In the real library's mask syntax, { } marks
        // fixed characters that are also copied into the extracted value. Here they are taken as
        // ordinary literals, so such characters never reach extractedValue.
        for (char c : format.toCharArray()) {
            if (c == '[' || c == ']') {
                inSlot = c == '[';
            } else if (inSlot) {
                literals.add(null);
                slots.add(c);
            } else {
                literals.add(c);
                slots.add(null);
            }
        }
    }

    // ==== TextWatcher ====

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!applying && listener != null) {
            listener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (applying) {
            return;
        }
        deleting = before > 0 && count == 0;
        caretAfterEdit = start + count;
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (applying) {
            return;
        }
        applyTo(s, caretAfterEdit, autocomplete && !deleting);
        if (listener != null) {
            listener.afterTextChanged(s);
        }
    }

    // ==== OnFocusChangeListener ====

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (autocomplete && hasFocus && field.getText().length() == 0) {
            applyTo(field.getText(), 0, true);
        }
    }

    // ==== Mask ====

    private void applyTo(Editable text, int caret, boolean complete) {
        String input = text.toString();
        StringBuilder out = new StringBuilder();
        StringBuilder value = new StringBuilder();
        int mandatory = 0;
        int mandatoryFilled = 0;
        int newCaret = 0;
        int i = 0;
        boolean inputDone = false;
        for (int t = 0; t < slots.size(); t++) {
            Character slot = slots.get(t);
            if (slot == null) {
                if (inputDone) {
                    continue;
                }
                char literal = literals.get(t);
                if (i < input.length()) {
                    out.append(literal);
                    if (input.charAt(i) == literal) {
                        i++;
                    }
                } else if (complete) {
                    out.append(literal);
                } else {
                    inputDone = true;
                }
                continue;
            }
            boolean optional = slot == '9' || slot == 'a' || slot == '-';
            if (!optional) {
                mandatory++;
            }
            while (!inputDone && i < input.length() && !accepts(slot, input.charAt(i))) {
                i++;
            }
            if (inputDone || i >= input.length()) {
                inputDone = true;
                continue;
            }
            out.append(input.charAt(i));
            value.append(input.charAt(i));
            if (!optional) {
                mandatoryFilled++;
            }
            if (i < caret) {
                newCaret = out.length();
            }
            i++;
        }
        if (caret >= input.length()) {
            newCaret = out.length();
        }

        String formatted = out.toString();
        if (!formatted.equals(input)) {
            applying = true;
            text.replace(0, text.length(), formatted);
            applying = false;
        }
        field.setSelection(Math.min(newCaret, field.length()));
        if (valueListener != null) {
            valueListener.onTextChanged(mandatoryFilled == mandatory, value.toString());
        }
    }

    private static boolean accepts(char slot, char c) {
        switch (slot) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }
}
