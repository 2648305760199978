// Stands in for the remote Quran audio server whose base address is the app's `audioBaseUrl`
// setting: a small HTTP server on the loopback address that serves the files of one folder, e.g.
// <folder>/alafasy/128/001001.mp3 as http://127.0.0.1:<port>/alafasy/128/001001.mp3.
package app.audioserver

import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class AudioFileServer(root: File, port: Int = 0) : Closeable {

    private val root: File = root.canonicalFile
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Paths of the requests served so far, in order. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    val port: Int get() = server.address.port

    /** The value for the `audioBaseUrl` setting. */
    val baseUrl: String get() = "http://127.0.0.1:$port"

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                val path = it.requestURI.path
                requests.add(path)
                val file = File(this.root, path.trimStart('/')).canonicalFile
                val inside = file.path.startsWith(this.root.path + File.separator)
                if (!inside || !file.isFile || it.requestMethod !in setOf("GET", "HEAD")) {
                    it.sendResponseHeaders(404, -1)
                    return@use
                }
                it.responseHeaders.add("Content-Type", if (file.name.endsWith(".mp3")) "audio/mpeg" else "application/octet-stream")
                if (it.requestMethod == "HEAD") {
                    it.responseHeaders.add("Content-Length", file.length().toString())
                    it.sendResponseHeaders(200, -1)
                } else {
                    it.sendResponseHeaders(200, file.length())
                    it.responseBody.use { out -> file.inputStream().use { input -> input.copyTo(out) } }
                }
            }
        }
    }

    fun start(): AudioFileServer {
        server.start()
        return this
    }

    override fun close() {
        server.stop(0)
    }

    companion object {
        /** Serves the folder given as the first argument on the port given second (default 8089). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = AudioFileServer(File(args.getOrElse(0) { "." }), args.getOrNull(1)?.toInt() ?: 8089).start()
            println("Serving ${File(args.getOrElse(0) { "." }).absolutePath} at ${server.baseUrl}")
        }
    }
}
