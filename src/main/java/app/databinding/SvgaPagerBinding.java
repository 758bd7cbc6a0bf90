package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the frame, SVGA view and pager. Each field is final and is assigned once.
 */
public abstract class SvgaPagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The three parameters have different types, so a misordered argument cannot compile.
   */
  public SvgaPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, SVGAImageView svgaImage, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.svgaImage = svgaImage;
    this.viewPager = viewPager;
  }
}
