// Stand-in (not part of the app): the host that replaces a device, running the app under Robolectric.
package com.welrevia.stl.host

import android.graphics.Bitmap
import android.os.Looper
import androidx.fragment.app.Fragment
import com.welrevia.stl.MainApplication
import com.welrevia.stl.R
import com.welrevia.stl.stub.StandInServer
import com.welrevia.stl.ui.main.MainActivity
import java.io.Closeable
import java.io.File
import java.nio.file.Path
import java.nio.file.Paths
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's host here (a stand-in for a device): starts the stand-in server with a data file,
 * points the app's clients at it, signs in as its user (the token stored through
 * UserAuthenticationStorage, as a sign-in would) and starts MainActivity under Robolectric.
 * Call it from a Robolectric test.
 */
class AppHost(dataFile: Path = Paths.get("stubs", "sample-data.json")) : Closeable {
    val server = StandInServer(dataFile, 0)
    val component = run {
        System.setProperty("stl.base_url", server.baseUrl())
        (RuntimeEnvironment.getApplication() as MainApplication).component
    }
    val activity: MainActivity = run {
        component.userAuthenticationStorage.setAuthenticatedToken(server.token())
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * The shown destination of the given type, a dialog one too.
     */
    fun <T : Fragment> screen(type: Class<T>): T = idleUntil {
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
            ?.childFragmentManager?.fragments?.lastOrNull { type.isInstance(it) && it.view != null }?.let(type::cast)
    }

    /**
     * Runs the main thread until the value is there; the app's calls answer on other threads.
     */
    fun <T> idleUntil(value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("the app did not get there within 10 seconds")
    }

    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    override fun close() = server.stop()
}
