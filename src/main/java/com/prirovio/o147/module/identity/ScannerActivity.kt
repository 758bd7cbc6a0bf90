/*
 * Scans QR codes, from the live camera preview or from a picked image, and hands the decoded text
 * to UserService to switch account. onCreate adds an album button to the toolbar and themes the
 * views. It then asks for camera permission and on grant runs startScanning, whose results arrive
 * in onScanResultCallback. The album path runs requestAlbumPermission, openAlbum,
 * onActivityResult, then parsePhoto. Both paths end in switchAccount. There, success shows a toast
 * and closes the screen after two seconds, while failure turns frame analysis back on. scanHandler
 * is shared by all steps and released in onDestroy.
 */
package com.prirovio.o147.module.identity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.google.zxing.Result
import com.prirovio.o147.module.login.BaseUIKActivity
import com.prirovio.o147.module.user.UserService
import com.shu3743.way374317ac.lubei.R
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import com.king.zxing.util.CodeUtils
import app.api.BaseKViewModel
import app.databinding.ScannerBinding
import app.graphics.AppUtils2
import app.tab.main.ThemeApplier
import app.ui.dialog.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScannerActivity : BaseUIKActivity<BaseKViewModel, ScannerBinding>(), CameraScan.OnScanResultCallback {

    /**
     * Built in onCreate on the binding's preview view; null before that. The failure callback
     * dereferences it with !!.
     */
    var scanHandler: CameraScan? = null

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.activity_scanner

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the base setup already sees it as true.
        showBack = true
        super.onCreate(savedInstanceState)
        showBackButton()
        // Created after super.onCreate, since it reads binding.previewView.
        scanHandler = DefaultCameraScan(this, binding.previewView)
        updateTitle(getString(R.string.switch_account))

        // Text button on the toolbar's right edge, with a 30 px right margin; tapping it starts
        // the storage permission request.
        val right = TextView(this).apply {
            setText(R.string.album)
            setTextColor(ContextCompat.getColor(this@ScannerActivity, R.color.common_text_color))

            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                it.addRule(RelativeLayout.CENTER_VERTICAL)
                it.setMargins(0, 0, 30, 0)
            }

            setOnClickListener {
                requestAlbumPermission()
            }
        }
        // The button is added only when a view with the toolBar id exists.
        findViewById<ViewGroup>(R.id.toolBar)?.addView(right)
        ThemeApplier.applyBackground(0, findViewById<View>(android.R.id.content))
        ThemeApplier.applyTextColorPrimary(0, findViewById<TextView>(R.id.main_title), right)
        ThemeApplier.applyImageTintPrimary(0, findViewById<ImageView>(R.id.btn_back))

        // Scanning starts only when the camera permission is granted. A denial only shows a
        // toast.
        requestPermissions(
            listOf(
                Manifest.permission.CAMERA
            )
        ) {
            it.onSecond(CameraPermissionDenied)
            it.onFirst {
                startScanning()
            }
        }
    }

    override fun onDestroy() {
        scanHandler?.release()
        super.onDestroy()
    }

    /**
     * Registers this activity for results and enables analysis before starting the camera; does
     * nothing while scanHandler is null.
     */
    private fun startScanning() {
        scanHandler?.let {
            it.setOnScanResultCallback(this@ScannerActivity)
            it.setAnalyzeImage(true)
            it.startCamera()
        }
    }

    /**
     * Resolves a file path from the picked image and stops on an empty path. Decoding runs on the
     * IO dispatcher, an empty decode result is ignored, and switchAccount is called from inside
     * that IO context.
     */
    private fun parsePhoto(td: Intent) {
        val path = AppUtils2.getFilePathFromIntent(this, td)
        if (TextUtils.isEmpty(path)) return
        scope.launch {
            withContext(Dispatchers.IO) {
                val code = CodeUtils.parseQRCode(path)
                if (!TextUtils.isEmpty(code)) {
                    switchAccount(code)
                }
            }
        }
    }

    companion object Launcher {
        //相册请求码
        const val REQUEST_PICK_IMAGE = 2

        fun start(context: Context) {
            val intent = Intent(context, ScannerActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun openAlbum() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, REQUEST_PICK_IMAGE)
    }

    /**
     * Always returns true. Empty or null text returns early with analysis still on, so scanning
     * goes on. A real code pauses analysis until a failed switch turns it back on, so one code is
     * not sent twice.
     */
    override fun onScanResultCallback(rawResult: Result?): Boolean {
        val data = rawResult?.text
        if (TextUtils.isEmpty(data)) return true
        // data is non-null here because TextUtils.isEmpty returns true for null.
        switchAccount(data!!)
        scanHandler?.setAnalyzeImage(false)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick with data under the album request code is parsed.
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_PICK_IMAGE) {
            //获取图片路径并解析
            parsePhoto(data)
        }
    }

    private fun switchAccount(content: String) {
        // Success shows a toast and finishes two seconds later. Failure re-enables analysis so
        // another code can be scanned.
        UserService.InstanceHolder.getInstance().switchAccount(this@ScannerActivity, content, object : UserService.AuthCallback {
            override fun onSuccess() {
                ToastUtils.showToastResId(this@ScannerActivity, R.string.switch_account_success)
                // Finish is delayed 2000 ms so the success toast can be read first.
                Handler().postDelayed({
                    runOnUiThread {
                        finish()
                    }
                }, 2000)
            }

            override fun onFailure() {
                scanHandler!!.setAnalyzeImage(true)
            }
        })
    }

    private fun requestAlbumPermission() {
        // Asks for read and write storage access; the onFirst callback opens the album, and the
        // onSecond callback shows the denial toast.
        requestPermissions(
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            it.onSecond(AlbumPermissionDenied)
            it.onFirst {
                openAlbum()
            }
        }
    }

    /**
     * Renames the delegated getter on the JVM so it does not share the name getViewModel with the
     * override below.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: BaseKViewModel by viewModels()

    override fun getViewModel(): BaseKViewModel = viewModel
}
