/*
 * Abstract base for a search bar layout that stores the search box, its EditText, containers and
 * several text views, and declares two string variables, title and price, whose setters each
 * subclass must provide. Only fields are assigned here; nothing in this class reads mTitle or
 * mPrice or updates a view from them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btn;
    @NonNull
    public final android.widget.TextView refreshButton;
    @NonNull
    public final android.widget.LinearLayout searchBox;
    @NonNull
    public final android.widget.FrameLayout clearButtonContainer;
    @NonNull
    public final android.widget.EditText input;
    @NonNull
    public final android.widget.RelativeLayout hintContainer;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView hotText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView extraText;
    /**
     * Public and mutable, unlike the final view fields, and null until assigned.
     */
    public String mTitle;
    public String mPrice;

/**
 * Eleven views, seven of them TextViews, so a subclass that swaps two of those still compiles; the
 * argument order must be kept exactly.
 */
public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btn
        , android.widget.TextView refreshButton
        , android.widget.LinearLayout searchBox
        , android.widget.FrameLayout clearButtonContainer
        , android.widget.EditText input
        , android.widget.RelativeLayout hintContainer
        , android.widget.TextView cancelText
        , android.widget.TextView text2
        , android.widget.TextView hotText
        , android.widget.TextView hintText
        , android.widget.TextView extraText
        ) {
        // The local field count is passed up unchanged for the base to size its observed-field
        // list.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.refreshButton = refreshButton;
        this.searchBox = searchBox;
        this.clearButtonContainer = clearButtonContainer;
        this.input = input;
        this.hintContainer = hintContainer;
        this.cancelText = cancelText;
        this.text2 = text2;
        this.hotText = hotText;
        this.hintText = hintText;
        this.extraText = extraText;
    }
    /**
     * Takes a nullable value; how it reaches a view is up to the implementation.
     */
    public abstract void setTitle(@Nullable String Title);

    public abstract void setPrice(@Nullable String Price);
}
