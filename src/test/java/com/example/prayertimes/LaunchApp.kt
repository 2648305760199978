/*
 * Launches the app's launcher activity under Robolectric's native graphics, runs its main looper
 * for a while, then draws the window's decor view into a bitmap and writes it as a PNG. The
 * activity class comes from the package manager's launch intent, so the test follows whatever the
 * manifest marks as LAUNCHER. Png renders the view and saves the file. It then fails the test when
 * sampled pixels show two or fewer distinct colours, so a blank screen cannot pass.
 */
package com.example.prayertimes

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the program without a device: launches the LAUNCHER activity of AndroidManifest.xml under Robolectric
 * and writes a PNG of its first screen.
 *   mvn test -Dtest=LaunchApp [-Dapp.screenshot=target/app-start.png]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {
    @Test fun launchMainActivityAndScreenshot() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        // Fails with "no LAUNCHER activity" when the package has no launch intent, rather than
        // with a null pointer further on.
        val intent = requireNotNull(ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)) { "no LAUNCHER activity" }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup() takes the activity through create, start, post-create, resume and post-resume,
        // so it is visible before the looper runs.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        // Twenty idles of 100 ms move the paused main looper's clock on by two seconds, running
        // the delayed tasks and frames posted meanwhile.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) } // let first frames compose
        val path = System.getProperty("app.screenshot", "target/app-start.png")
        Png.save(Png.of(controller.get().window.decorView), path)
        // Ends the activity's lifecycle in order after the screenshot, so teardown never runs
        // before the draw.
        controller.pause().stop().destroy()
    }
}

/** Renders a view to PNG under Robolectric's native graphics. */
object Png {
    /**
     * The bitmap takes the view's laid-out size, so the view must already be measured;
     * createBitmap rejects a width or height of zero.
     */
    fun of(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    fun save(bmp: Bitmap, path: String): File {
        val out = File(path).apply { parentFile?.mkdirs() }
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Samples every fourth pixel on both axes; a 1233 by 2673 pixel bitmap gives 309 columns
        // by 669 rows, 206,721 samples, collapsed into a set of ARGB values.
        val colors = (0 until bmp.width step 4).flatMap { x -> (0 until bmp.height step 4).map { y -> bmp.getPixel(x, y) } }.toSet()
        println("screenshot: ${out.absolutePath} ${bmp.width}x${bmp.height}, ${colors.size} distinct colours")
        assertTrue("expected a rendered (non-uniform) image, got ${colors.size} colours", colors.size > 2)
        return out
    }
}
