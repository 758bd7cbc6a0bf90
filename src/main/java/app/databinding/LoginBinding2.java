/*
 * Binds a login layout's root LinearLayout and eleven child views, including three EditTexts, a
 * CircleImageView, a ContentLoadingProgressBar and an SmsButton, onto LoginBinding's fields.
 * setVariable routes a country-code String and a LoginViewModel to their setters by variable id.
 * The dirty flags go from -1 at creation, to 4 after the constructor's invalidateAll, to 0 after a
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.api.LoginViewModel;

import com.prirovio.o147.base.view.CircleImageView;
import com.prirovio.o147.base.view.SmsButton;
import com.shu3743.way374317ac.lubei.R;

public class LoginBinding2 extends LoginBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is passed to the parent as a plain View, so any view type works for
        // toolBar_group.
        sViewsWithIds.put(R.id.toolBar_group, 1);
        sViewsWithIds.put(R.id.mine_iv_head, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.group1, 4);
        sViewsWithIds.put(R.id.ed_country_code, 5);
        sViewsWithIds.put(R.id.ed_name, 6);
        sViewsWithIds.put(R.id.group2, 7);
        sViewsWithIds.put(R.id.ed_ver_code, 8);
        sViewsWithIds.put(R.id.tv_ver_code, 9);
        sViewsWithIds.put(R.id.tv_login, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is the EditTexts in slots 5, 6 and 8, the frames in slots 4 and 7,
        // then the image, progress bar and toolbar group, and finally slots 10, 3 and 9.
        // Reordering them would bind views to the wrong fields.
        super(bindingComponent, root, 0, (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[8],
                (FrameLayout) bindings[4], (FrameLayout) bindings[7], (CircleImageView) bindings[2], (ContentLoadingProgressBar) bindings[11], (View) bindings[1],
                (TextView) bindings[10], (TextView) bindings[3], (SmsButton) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the value 4 here, while the bindings in this package that declare no variables
            // use 1. executeBindings clears the flags without testing any bit.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 5 expects a String and id 7 a LoginViewModel, and a value of another type throws
        // ClassCastException. Any other id returns false.
        if (5 == variableId) {
            this.setCountryCode((String) value);
        } else {
            if (7 != variableId) {
                return false;
            }

            this.setUser((LoginViewModel) value);
        }

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setCountryCode(String countryCode) {
    }

    public void setUser(LoginViewModel user) {
    }

}
