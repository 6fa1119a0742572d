/*
 * Downloads a URL into a folder on a fresh single-thread executor and reports back through a post
 * to getHandler(app). onDone gets null on success or the exception's message on failure. The file
 * name is guessed from the URL. A body shorter than the announced content length counts as a
 * failure.
 */
package com.brilavel.minecraft.pe.helper

import android.webkit.URLUtil

import com.brilavel.minecraft.pe.App
import com.brilavel.minecraft.pe.extension.getHandler

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadHelper @Inject constructor(
    private val app: App
) {

    fun downloadFile(
        url: String,
        folder: String,
        onDone: (String?) -> Unit
    ) {
        // Each call gets its own executor, so parallel downloads do not queue behind one another.
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            try {
                // guessFileName works from the URL alone here, with no content disposition or MIME
                // type.
                val file = File(folder, URLUtil.guessFileName(url, null, null))
                URL(url).openConnection().let { connection ->
                    connection.contentLength.let { size ->
                        DataInputStream(connection.getInputStream()).use { dataInputStream ->
                            file.let { out ->
                                DataOutputStream(FileOutputStream(out)).use { dataOutputStream ->
                                    val copied = dataInputStream.copyTo(dataOutputStream)
                                    dataOutputStream.flush()
                                    // contentLength is -1 when unknown, so only a known length is
                                    // checked. EOFException is an IOException, so it reaches
                                    // onDone as a message.
                                    if (size >= 0 && copied < size) throw EOFException()
                                }
                            }
                        }
                    }
                }
                getHandler(app).post {
                    onDone(null)
                }
            } catch (e: FileNotFoundException) {
                // FileNotFoundException is itself an IOException, so this branch ends the same way
                // as the next one.
                getHandler(app).post {
                    onDone(e.message)
                }
            } catch (e: IOException) {
                getHandler(app).post {
                    onDone(e.message)
                }
            }
        }
        // The submitted download still runs; its thread ends once it is done.
        executor.shutdown()
    }
}
