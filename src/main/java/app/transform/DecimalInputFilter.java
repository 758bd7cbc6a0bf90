/*
 * Accepts a text edit only when the text it would produce is a decimal with at most decimalDigits
 * places, between minValue and maxValue. filter rebuilds the full text as it would be after the
 * edit and runs its checks in order. It returns source to accept the edit, or the replaced slice
 * of dest to leave the field unchanged.
 */
package app.transform;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DecimalInputFilter implements InputFilter {
    public final int decimalDigits;
    public final float maxValue;
    public final float minValue;

    public DecimalInputFilter(float minValue, float maxValue, int decimalDigits) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.decimalDigits = decimalDigits;
    }

    // Default-arguments constructor: mask bits 1, 2 and 4 select 0, 1E7 and 2.
    public DecimalInputFilter(float minValue, float maxValue, int decimalDigits, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0f : minValue, (mask & 2) != 0 ? 1.0E7f : maxValue, (mask & 4) != 0 ? 2 : decimalDigits);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence before = dest.subSequence(0, dstart);
        CharSequence after = dest.subSequence(dend, dest.length());
        StringBuilder sb = new StringBuilder();
        sb.append(before.toString());
        sb.append(source);
        sb.append(after);
        String result = sb.toString();
        // Returning the replaced part of dest rejects the edit.
        CharSequence original = dest.subSequence(dstart, dend);
        // A leading dot, as in ".5", is refused.
        if (StringsKt.indexOf(result, ".", 0, false) == 0) {
            return original;
        }
        // Leading zeros are only allowed as "0" or "0."
        if (StringsKt.startsWith(result, "0", false) && !StringsKt.startsWith(result, "0.", false) && !Intrinsics.areEqual("0", result)) {
            return original;
        }
        int dotIndex = StringsKt.indexOf(result, ".", 0, false);
        // With decimalDigits 2, "1.23" has its dot at 1, and 1 + 2 + 2 = 5 exceeds its length of
        // 4, so it passes. "1.234" has length 5 and is refused.
        if (dotIndex >= 0 && (dotIndex + this.decimalDigits) + 2 <= result.length()) {
            return original;
        }
        // Clearing the field is allowed here, since empty text would fail to parse below.
        if (StringsKt.isBlank(result)) {
            return source;
        }
        // Text that does not parse, such as "-" or "1.2.", is refused. So is any value outside the
        // range, for example 20000000 with the default maximum of 1E7.
        Float value = StringsKt.toFloatOrNull(result);
        if (value != null) {
            float floatValue = value.floatValue();
            float f = this.minValue;
            float f2 = this.maxValue;
            boolean inRange = true;
            if (floatValue < f || floatValue > f2) {
                inRange = false;
            }
            if (inRange) {
                return source;
            }
        }
        return original;
    }
}
