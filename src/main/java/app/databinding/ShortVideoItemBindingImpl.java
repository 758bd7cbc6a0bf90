/*
 * Binds a short video item: setShortVideo stores the item, sets bit 0 and requests a rebind, and
 * executeBindings then copies the item's count and duration text into two text views.
 * invalidateAll sets bit 1 instead, and both bits pass the 0x3 mask, so a new item and a full
 * refresh take the same path. The views come from a seven-slot array filled by mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirovio.o147.module.svideo.ShortVideo;

public class ShortVideoItemBindingImpl extends ShortVideoItemBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // View ids mapped to their binding indexes.
        VIEW_ID_MAP.put(com.shu3743.way374317ac.lubei.R.id.iv_img, 3);
        VIEW_ID_MAP.put(com.shu3743.way374317ac.lubei.R.id.group, 4);
        VIEW_ID_MAP.put(com.shu3743.way374317ac.lubei.R.id.iv_coin, 5);
        VIEW_ID_MAP.put(com.shu3743.way374317ac.lubei.R.id.tv_coin_count, 6);
    }

    // Bit 0: shortVideo changed, bit 1: full rebind pending.
    public long dirtyFlags = -1L;
    public final FrameLayout frameContainer;
    public final TextView coinCountText;

    public ShortVideoItemBindingImpl(DataBindingComponent __dataBindingComponent,
                                     View root) {
        this(__dataBindingComponent, root, mapBindings(__dataBindingComponent,
                root, 7, INCLUDES, VIEW_ID_MAP));
    }

    public ShortVideoItemBindingImpl(DataBindingComponent __dataBindingComponent,
                                     View root, Object[] bindings) {
        super(__dataBindingComponent, root, 0,
                (FrameLayout) bindings[4], // group
                (ImageView) bindings[5], // iv_coin
                (ImageView) bindings[3], // iv_img
                (TextView) bindings[6], // tv_coin_count
                (TextView) bindings[1]
        );
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        // Slot 2 receives the video's count text in executeBindings.
        this.coinCountText = (TextView) bindings[2];
        this.coinCountText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first bind writes both texts even before any
        // video is set.
        invalidateAll();
    }

    @Override
    public void setShortVideo(ShortVideo shortVideo) {
        // The item is stored before its bit is set, so a bind that sees the bit also sees the new
        // item.
        this.mShortVideo = shortVideo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 3 is handled; any other id returns false, and a value that is not a ShortVideo
        // throws ClassCastException.
        if (3 == variableId) {
            setShortVideo((ShortVideo) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared together under the lock, so a change that arrives during the
        // bind sets a new bit instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShortVideo shortVideo = this.mShortVideo;
        String shortVideoCount = null;
        String shortVideoDuration = null;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so both texts are
        // read; with a null item they stay null and the views are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (shortVideo != null) {
                shortVideoCount = shortVideo.getCountText();
                shortVideoDuration = shortVideo.getDurationText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.coinCountText, shortVideoCount);
            TextViewBindingAdapter.setText(this.durationText, shortVideoDuration);

        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
