/*
 * Opens the Matisse image picker from a fragment's lifecycleScope, allowing up to nine images and
 * optional camera capture, and returns the selection to that fragment under requestCode. Any
 * failure while building or launching the picker becomes a toast rather than a crash.
 */
package app.media.filter

import android.content.pm.ActivityInfo
import androidx.lifecycle.lifecycleScope
import app.graphics.ToastUtils2
import com.blankj.utilcode.util.AppUtils
import com.prirovio.o147.module.login.BaseUIFragment
import com.shu3743.way374317ac.lubei.R
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.CaptureStrategy
import kotlinx.coroutines.launch

object ZhihuUtils {
  /**
   * Authority that CaptureStrategy uses for captured photos; it must match a FileProvider declared
   * in the manifest for this package.
   */
  private val fileProviderAuthority = AppUtils.getAppPackageName() + ".zhihu.fileprovider"
  fun supportZhihu(fragment: BaseUIFragment<*, *>, requestCode: Int, enableCapture: Boolean) {
    fragment.lifecycleScope.launch {
      try {
        Matisse.from(fragment)
          .choose(MimeType.ofImage(), false)
          .countable(true)
          .capture(enableCapture)
          .captureStrategy(CaptureStrategy(true, fileProviderAuthority, "img"))
          .maxSelectable(9)
          .addFilter(GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
          .gridExpectedSize(fragment.resources.getDimensionPixelSize(R.dimen.grid_expected_size))
          .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
          .thumbnailScale(0.85f).imageEngine(GlideEngine())
          .showSingleMediaType(true)
          .originalEnable(false)
          .maxOriginalSize(10)
          .autoHideToolbarOnSingleTap(true)
          .forResult(requestCode)
      } catch (ex: Exception) {
        // The toast is shown for any exception, not only for permission errors.
        ToastUtils2.show("没有获取到相应的权限....")
      }
    }
  }
}
