/*
 * Abstract binding for a search screen that holds a back image, a RecyclerView, two search-bar
 * images, a confirm text, the search EditText and a title text. A subclass passes the views it
 * maps in the constructor's parameter order, and the base only stores them. It adds no inflate
 * factory and binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSearchBarBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final RecyclerView recyclerView;

    public final ImageView searchBar;

    public final ImageView searchBarIcon;

    public final TextView confirmText;

    public final EditText searchEdit;

    public final TextView titleText;

    public BaseSearchBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, RecyclerView recyclerView, ImageView searchBar, ImageView searchBarIcon, TextView confirmText, EditText searchEdit, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.searchBarIcon = searchBarIcon;
        this.confirmText = confirmText;
        this.searchEdit = searchEdit;
        this.titleText = titleText;
    }
}
