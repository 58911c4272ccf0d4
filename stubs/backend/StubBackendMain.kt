// Starts the stand-in for the pool-unit backend REST API and calibration WebSocket (see
// StubBackend.kt) on its own: the first argument is the port (default 8080).
package stubs.backend

fun main(args: Array<String>) {
    val backend = StubBackend()
    val url = backend.start(args.firstOrNull()?.toInt() ?: 8080)
    Runtime.getRuntime().addShutdownHook(Thread { backend.shutdown() })
    println("Stand-in backend running at $url (REST under ${url}api/v4/, WebSocket ${url.replaceFirst("http", "ws")}v4/calibration)")
    println("Start the app with -Dpoolcontrol.server=$url")
    println("Account: ${StubBackend.READY_EMAIL} / ${StubBackend.READY_PASSWORD} (unit ${StubBackend.READY_SERIAL}); demo unit ${StubBackend.DEMO_SERIAL} via login-demo")
    Thread.currentThread().join()
}
