// The host's part of starting the app, as Android would: Robolectric makes the Application
// (App.onCreate), then this starts the stand-in backend and points the app at it, starts the
// manifest's launcher activity, lets the main looper settle, saves a picture of the screen and
// prints what is shown. Run: mvn -q test -Dtest=AppHost
package stubs.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.io.File
import org.junit.Test
import stubs.backend.StubBackend
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {

    @Test
    fun start() {
        val backend = StubBackend()
        System.setProperty("poolcontrol.server", backend.start())
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        // Idles the main looper 30 times, 100 ms apart, so work posted from other threads within
        // about 3 seconds runs.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/app-start.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val host = (activity as FragmentActivity).supportFragmentManager.fragments.firstOrNull()
        val fragment = host?.childFragmentManager?.fragments?.lastOrNull() ?: host
        println("Activity: ${activity.javaClass.simpleName}")
        println("Fragment: ${fragment?.javaClass?.simpleName}")
        println("Screen:   $png")
        backend.shutdown()
    }
}
