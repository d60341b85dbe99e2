// Stand-in for AwesomeDownloader (com.jiang.awesomedownloader.core): downloads each queued URL to the given folder with OkHttp.
package com.jiang.awesomedownloader.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Each enqueue runs on its own daemon thread, streaming the response into the file in 8 KB reads
 * and posting progress to the main thread whenever the whole percentage changes, then the finished
 * callbacks. Listeners are copied at enqueue; an IOException is only logged and calls no listener.
 */
object AwesomeDownloader {
    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val finishedListeners = mutableListOf<(String, String) -> Unit>()
    private val progressListeners = mutableListOf<(Long) -> Unit>()

    /** Starts afresh: the listeners of an earlier download are dropped. */
    fun initWithDefaultMode(context: Context) {
        finishedListeners.clear()
        progressListeners.clear()
    }

    /** Called on the main thread with the folder and the file name once the whole file is saved. */
    fun addOnFinishedListener(listener: (filePath: String, fileName: String) -> Unit) {
        finishedListeners.add(listener)
    }

    /** Called on the main thread with the percentage received (-1 while the size is unknown). */
    fun addOnProgressChangeListener(listener: (progress: Long) -> Unit) {
        progressListeners.add(listener)
    }

    fun enqueue(url: String, filePath: String, fileName: String) {
        val finished = finishedListeners.toList()
        val progress = progressListeners.toList()
        val thread = Thread {
            try {
                download(url, File(filePath, fileName)) { percent -> mainHandler.post { progress.forEach { it(percent) } } }
                mainHandler.post { finished.forEach { it(filePath, fileName) } }
            } catch (e: IOException) {
                Log.e("AwesomeDownloader", "download of $url failed", e)
            }
        }
        thread.isDaemon = true
        thread.start()
    }

    private fun download(url: String, target: File, onProgress: (Long) -> Unit) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                throw IOException("HTTP " + response.code())
            }
            target.parentFile?.mkdirs()
            val total = body.contentLength()
            var received = 0L
            var shown = -2L
            body.byteStream().use { input ->
                FileOutputStream(target).use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        received += read
                        val percent = if (total > 0) received * 100 / total else -1L
                        if (percent != shown) {
                            shown = percent
                            onProgress(percent)
                        }
                    }
                }
            }
        }
    }
}
