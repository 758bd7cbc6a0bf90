/*
 * Callable run when camera permission is denied; it shows a toast reporting the failure.
 */
package com.prirovio.o147.module.identity

import app.graphics.ToastUtils2

object CameraPermissionDenied : () -> Unit {
    override fun invoke() {
        logCameraError()
    }

    private fun logCameraError() {
        ToastUtils2.showMessage("获取相机权限失败！")
    }
}
