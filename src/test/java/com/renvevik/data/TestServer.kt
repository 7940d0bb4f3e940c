package com.renvevik.data

import stubs.server.LocalServer

/**
 * One local replacement server for the data tests of a test JVM, started on a free port. The app's
 * Retrofit objects (the *ServiceAdapter and *NetworkAdapter objects) build their base URL once, on
 * first use, from the obradex.server property, so the property is set here before any of them is
 * touched and the server is kept for the rest of the run.
 */
object TestServer {
    val server: LocalServer by lazy { LocalServer.start(0).also { System.setProperty("obradex.server", it.baseUrl()) } }
    val baseUrl: String by lazy { System.getProperty("obradex.server")?.takeIf { it.isNotEmpty() } ?: server.baseUrl() }
}
