/*
 * Holds seven views of a card layout as final fields, set once by a subclass constructor. They are
 * two TextView buttons, a content FrameLayout, a top image, a shadow image, a content text and a
 * title text. No inflate method is declared, so a binding can only be built through a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBase extends ViewDataBinding {
    public final android.widget.TextView btn1;
    public final android.widget.TextView btn2;
    public final android.widget.FrameLayout contentFrame;
    public final android.widget.ImageView imageTop;
    public final android.widget.ImageView shadowImage;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView titleText;
    /**
     * Parameters are matched by position, and four of them are TextViews. A swapped argument still
     * compiles but binds the wrong view.
     */
    public CardBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btn1
        , android.widget.TextView btn2
        , android.widget.FrameLayout contentFrame
        , android.widget.ImageView imageTop
        , android.widget.ImageView shadowImage
        , android.widget.TextView tvContent
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.contentFrame = contentFrame;
        this.imageTop = imageTop;
        this.shadowImage = shadowImage;
        this.tvContent = tvContent;
        this.titleText = titleText;
    }

}
