/*
 * Binds one VideoBean to a video item: setVideo stores the bean and marks it dirty, and
 * executeBindings later copies its view text, duration text and title into three TextViews.
 * setVideo and invalidateAll both call requestRebind. executeBindings reads and clears the flags
 * under the lock before touching views, so all pending changes are applied in one pass.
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

import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.shu3743.way374317ac.lubei.R;

public class VideoItemBinding2 extends VodItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        // Slots 1 to 3, cast to TextView in the constructor, have no id entry here. The ids below
        // fill slots 4 to 6, so mapBindings needs 7 slots.
        sViewsWithIds.put(R.id.iv_video_image, 4);
        sViewsWithIds.put(R.id.iv_coin, 5);
        sViewsWithIds.put(R.id.tv_coin_count, 6);
    }

    public VideoItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setVideo(VideoBean videoBean) {
        this.mVideo = videoBean;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Reports a change for id 6, the same id that setVariable routes to setVideo.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean b;
        // Only id 6 is handled; any other id returns false, telling the caller the variable was
        // not taken.
        if (6 == variableId) {
            setVideo((VideoBean) variable);
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void executeBindings() {
        String videoDurationText;
        String videoTitleText;
        String videoViewText;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VideoBean videoBean = this.mVideo;
        String str = null;
        // bit 0: video changed, bit 1: full invalidation
        long maskedFlags = dirty & 3;
        // A null video still counts as a change, because the texts are set to null and the
        // TextViews are cleared; with no flag set, nothing is written at all. For example, after
        // invalidateAll dirty is 2 and maskedFlags is 2, so if mVideo is null all three views are
        // cleared.
        if (maskedFlags == 0 || videoBean == null) {
            videoViewText = null;
            videoTitleText = null;
        } else {
            videoDurationText = videoBean.getDurationText();
            videoTitleText = videoBean.title;
            videoViewText = videoBean.getViewText();
            // The duration is kept in str because that is the variable written below; the other
            // branch leaves str null.
            str = videoDurationText;
        }
        if (maskedFlags != 0) {
            TextViewBindingAdapter.setText(this.countText, videoViewText);
            TextViewBindingAdapter.setText(this.durationText, str);
            TextViewBindingAdapter.setText(this.timeText, videoTitleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 only, so a later setVideo ORs in bit 0, giving 3 rather than overwriting
            // it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public VideoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // invalidateAll at the end of the constructor replaces this with 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.durationText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
