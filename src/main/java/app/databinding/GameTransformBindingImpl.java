/*
 * Connects the transform-coin layout to its binding, including three nested bindings for included
 * layouts. The static tables put the root at slot 0, four id'd views at slots 1 to 4, and the
 * includes at slots 5 to 7; the constructor casts these and passes them up. Invalidation, pending
 * checks, the lifecycle owner and binding execution are all forwarded to the three nested
 * bindings, so the whole tree rebinds as one unit. No variables exist, so this binding's own work
 * is limited to its flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.shu3743.way374317ac.lubei.R;

/**
 * Binds the o147_fragment_transform_coin layout to GameTransformBinding.
 * It has no variables, so binding work only clears the dirty flags and runs the included bindings.
 */
public class GameTransformBindingImpl extends GameTransformBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: the root, four views and three includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit under slot 0, the root. The three arrays are parallel, so
        // transform_video2game goes to slot 5, transform_game2video to 6 and transform_footer to
        // 7.
        sIncludes.setIncludes(0,
            new String[] {"transform_video2game", "transform_game2video", "transform_footer"},
            new int[] {5, 6, 7},
            new int[] {R.layout.transform_video2game, R.layout.transform_game2video, R.layout.transform_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_height_view, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.main_title, 3);
        sViewsWithIds.put(R.id.tv_msg, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public GameTransformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public GameTransformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count; the invalidate-all flag 0x8 set below is 1 << 3, the
        // first bit past those three field slots.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (SearchBarBinding) bindings[5]
            , (SearchBinding) bindings[6]
            , (CoinInfoBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each nested binding as contained in this one, so their rebinds are coordinated
        // from this parent.
        setContainedBinding(this.layoutVideo2game);
        setContainedBinding(this.layoutGame2video);
        setContainedBinding(this.layoutFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated as well, since resetting only this binding's flags
        // would leave their views unbound.
        layoutVideo2game.invalidateAll();
        layoutGame2video.invalidateAll();
        layoutFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any nested binding still has dirty flags; the
        // checks stop at the first true.
        if (layoutVideo2game.hasPendingBindings()) {
            return true;
        }
        if (layoutGame2video.hasPendingBindings()) {
            return true;
        }
        if (layoutFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the nested bindings observe lifecycle-aware data with it.
        layoutVideo2game.setLifecycleOwner(lifecycleOwner);
        layoutGame2video.setLifecycleOwner(lifecycleOwner);
        layoutFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding's flags are cleared first. Then each nested binding runs its pending
            // bindings, in declaration order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutVideo2game);
        executeBindingsOn(layoutGame2video);
        executeBindingsOn(layoutFooter);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
