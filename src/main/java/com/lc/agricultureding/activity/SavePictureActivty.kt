/*
 * Saves a bitmap as a JPEG in a cosmeticInstrument folder under the shared Pictures directory. It
 * shows a toast with the result and then asks the media scanner to index the new file so gallery
 * apps can list it. Subclasses call savePicture with the bitmap to store.
 */
package com.lc.agricultureding.activity

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.widget.Toast

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

open class SavePictureActivty : BaseActivity() {
    /**
     * 保存图像到本地相册
     */
    fun savePicture(bm: Bitmap?) {
        Log.i("i", "savePicture: ------------------------")
        // A null bitmap skips all file work and only logs a line, so no toast appears.
        if (bm != null) {
            // 首先保存图片
            val absoluteFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absoluteFile
            val file = File(absoluteFile, "cosmeticInstrument")
            // The result of mkdirs is not checked, so if the folder is missing, createNewFile
            // below throws an IOException and the failure path runs.
            if (!file.exists()) {
                file.mkdirs()
            }
            // The current epoch milliseconds make each name distinct per save, e.g.
            // "1234567890123.jpg".
            val fileName: String = System.currentTimeMillis().toString() + ".jpg"
            val file2 = File(file, fileName)
            try {
                if (!file2.exists()) {
                    file2.createNewFile()
                }
                // use closes the buffered stream, and with it the file stream, even if compress
                // throws; 90 is the JPEG quality on the 0–100 scale.
                BufferedOutputStream(FileOutputStream(file2)).use { bos ->
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, bos)
                    bos.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(this, "保存失败!", Toast.LENGTH_SHORT).show()
                // Returning here means neither the success toast nor the media scan runs after a
                // failed write.
                return
            }

                Toast.makeText(this, "保存成功!", Toast.LENGTH_SHORT).show()

            // 刷新媒体库
            MediaScannerConnection.scanFile(context, arrayOf(file2.path), null,  null)
            // 发出要更新的广播
            this@SavePictureActivty.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(file2.path))))

            return
        }
        Log.i("i", "savePicture: ------------------图片为空------")
    }
}
