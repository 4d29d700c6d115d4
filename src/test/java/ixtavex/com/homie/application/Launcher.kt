/*
 * Single Robolectric run that reuses Screen to find and click a button by label, then reads the
 * resulting intent from the activity's shadow.
 */
package ixtavex.com.homie.application

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// The app's start: runs MainActivity under Robolectric, which stands in for the phone, draws its
// window into target/screen.png and, given -Dtap=<label>, taps that button and prints the address
// it opens. Not a test (the name keeps it out of `mvn test`): `mvn -q test -Dtest=Launcher -Dtap=Buy`.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        val window = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, which setupActivity has already
        // measured; native graphics mode makes draw produce real pixels.
        val screen = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(screen))
        val file = File("target/screen.png")
        // PNG is lossless, so the quality 100 has no effect; use closes the stream even if
        // compress throws.
        file.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.absolutePath}")
        System.getProperty("tap")?.let { label ->
            Screen.tap(activity, label)
            // nextStartedActivity is null when the tap started nothing, so this prints null rather
            // than failing.
            println("$label opens ${shadowOf(activity).nextStartedActivity?.dataString}")
        }
    }
}
