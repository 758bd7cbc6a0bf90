/*
 * Exposes the search screen's six views as public final fields and provides inflate helpers for
 * the activity_search layout. The helpers differ only in their defaults for parent, attach flag
 * and component, and all of them funnel into inflateInternal. That call creates the concrete
 * binding, which supplies these views through the constructor.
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
 * Holds the views of the activity_search layout that its users read.
 */
public abstract class GridInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView searchText;
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.GridView hotGrid;

    /**
     * Each view argument is stored as it is; the concrete binding passes them already cast from
     * its mapped view array.
     */
    public GridInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView backIcon
            , android.widget.ImageView searchIcon
            , android.widget.TextView cancelText
            , android.widget.TextView searchText
            , android.widget.EditText searchEdit
            , android.widget.GridView hotGrid) {
        // The base class receives the component, root and local field count before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.cancelText = cancelText;
        this.searchText = searchText;
        this.searchEdit = searchEdit;
        this.hotGrid = hotGrid;
    }

    @NonNull
    public static GridInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, and fills in the global default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no attach, so the returned root has no parent
        // layout params yet.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GridInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.activity_search decides which concrete binding the library instantiates.
        return ViewDataBinding.<GridInputBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }
}
