/*
 * Exposes a topic row's frame, image and title views and lets callers inflate the row. The inflate
 * overloads converge on the four-argument form, which passes the layout id and the default
 * component to ViewDataBinding.inflateInternal. The subclass constructor then assigns all three
 * final fields, so they stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

/**
 * Holds the views of the item_topic_item layout that its users read.
 */
public abstract class ItemTopicItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.ImageView ivTopicImage;
    @NonNull
    public final android.widget.TextView tvTopicTitle;

    /**
     * The three views must arrive already cast to their declared types, and they are stored
     * exactly as given.
     */
    public ItemTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout rootFrame
            , android.widget.ImageView ivTopicImage
            , android.widget.TextView tvTopicTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.ivTopicImage = ivTopicImage;
        this.tvTopicTitle = tvTopicTitle;
    }

    @NonNull
    public static ItemTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false leaves the row unattached, and LayoutInflater ignores its root
        // layout params, so the caller must add the row to a parent itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTopicItemBinding>inflateInternal(inflater, R.layout.item_topic_item, root, attachToRoot, component);
    }
}
