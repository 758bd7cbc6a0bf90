/*
 * Callable run when album permission is denied; it shows a toast reporting the failure.
 */
package com.prirovio.o147.module.identity

import app.graphics.ToastUtils2

object AlbumPermissionDenied : () -> Unit {
    override fun invoke() {
        logAlbumError()
    }

    private fun logAlbumError() {
        ToastUtils2.showMessage("获取相册权限失败！")
    }
}
