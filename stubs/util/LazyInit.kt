// Stand-in for the lazy initialiser the shrunk build made for l_2's splash container (kind 5): it
// inflates core-splashscreen's splash_screen_view for the activity the holder keeps.
package util

import android.app.Activity
import android.support.v4.media.l_2
import android.view.View
import android.view.ViewGroup

class LazyInit(private val holder: l_2, private val kind: Int) : () -> ViewGroup {
    override fun invoke(): ViewGroup =
        View.inflate(holder.first as Activity, androidx.core.splashscreen.R.layout.splash_screen_view, null) as ViewGroup
}
