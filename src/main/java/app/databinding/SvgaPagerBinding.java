/*
 * Holds a FrameLayout, an SVGAImageView and a ViewPager2. The constructor stores each view it
 * receives in a final field, and the class offers no inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaPagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final ViewPager2 vp2;

  public SvgaPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, SVGAImageView svga, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.svga = svga;
    this.vp2 = vp2;
  }
}
