package com.prirovio.o147.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for the app's icon glyphs (share, like, favourite). The glyph strings are shown in
 * the default typeface, as the app ships no icon font.
 */
public class IconFontTextView extends AppCompatTextView {

    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
