package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a search row's back icon, bar images, edit field, confirm text and title, along with a
 * RecyclerView.
 */
public abstract class BaseSearchBarBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final RecyclerView recyclerView;

    public final ImageView searchBar;

    public final ImageView searchBarIcon;

    public final TextView searchConfirm;

    public final EditText searchEdit;

    public final TextView tvTitle;

    /**
     * Parameters are in field-name order. Subclasses must pass their slots in this order, whatever
     * the slot numbers are.
     */
    public BaseSearchBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, RecyclerView recyclerView, ImageView searchBar, ImageView searchBarIcon, TextView searchConfirm, EditText searchEdit, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.searchBarIcon = searchBarIcon;
        this.searchConfirm = searchConfirm;
        this.searchEdit = searchEdit;
        this.tvTitle = tvTitle;
    }
}
