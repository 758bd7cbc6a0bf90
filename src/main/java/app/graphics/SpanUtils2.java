/*
 * Builds styled text by appending pieces into a SpannableStringBuilder and stretching each span
 * over the whole result. colorize and bold each wrap buildSpannable with one new span, and
 * colorPrefix and colorMiddle nest them. The colored piece keeps its color when it is appended
 * into the bold builder, so all the text is bold and only content1 is colored.
 */
package app.graphics;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import kotlin.jvm.internal.Intrinsics;

public final class SpanUtils2 {
    public static final SpanUtils2 INSTANCE;

    private SpanUtils2() {
    }

    /**
     * prependSpans must run before the appends and applySpans after them; the second call moves
     * each span that is already attached so it covers 0 to the final length.
     */
    public final CharSequence buildSpannable( CharSequence[] content,Object... spans) {

        SpannableStringBuilder s = new SpannableStringBuilder();
        INSTANCE.prependSpans(s,spans);
        for (CharSequence it : content) {
            s.append(it);
        }

        INSTANCE.applySpans(s, spans);
        return s;
    }


    public final CharSequence bold( CharSequence... content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // StyleSpan(1) is Typeface.BOLD.
        return INSTANCE.buildSpannable(content, new StyleSpan(1));
    }


    public final CharSequence colorPrefix( String content1,String content2, int color) {
        Intrinsics.checkNotNullParameter(content1, "content1");
        Intrinsics.checkNotNullParameter(content2, "content2");
        // For example, colorPrefix("3", " new", c) returns "3 new" all in bold with "3" in color
        // c.
        CharSequence s = INSTANCE.colorize(color, content1);
        return INSTANCE.bold(new CharSequence[]{s, content2});
    }


    public final CharSequence colorMiddle(final String content1,final String content2,final String content3,final int color) {
        Intrinsics.checkNotNullParameter(content1, "content1");
        Intrinsics.checkNotNullParameter(content2, "content2");
        Intrinsics.checkNotNullParameter(content3, "content3");

        CharSequence s = INSTANCE.colorize(color, content1);
        return INSTANCE.bold(new CharSequence[]{content2, s, content3});
    }

    public final void applySpans( final Spannable spannable, Object[] spans) {
        for (Object span : spans) {
            // Empty content can't hold an exclusive span, so the placeholder is removed and the
            // result carries no span.
            if (spannable.length() > 0) {
                spannable.setSpan(span, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannable.removeSpan(span);
            }

        }
    }

    public final CharSequence colorize
            ( int color, CharSequence... content)
    {
        Intrinsics.checkNotNullParameter(content, "content");
        return INSTANCE.buildSpannable(content, new ForegroundColorSpan(color));
    }

    public final void prependSpans(final Spannable spannable, Object[] spans){
        for (Object span : spans) {
            // A zero-length span can't use SPAN_EXCLUSIVE_EXCLUSIVE, so the placeholder at 0 is
            // inclusive at its start.
            spannable.setSpan(span, 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

    }

    static {
        SpanUtils2 spanUtils2 = new SpanUtils2();
        INSTANCE = spanUtils2;
    }
}
