// Stand-in for the lazy initialiser the shrunk build made for SharedHolder's splash container (kind 5): it
// inflates core-splashscreen's splash_screen_view for the activity the holder keeps.
package util

import android.app.Activity
import android.support.v4.media.SharedHolder
import android.view.View
import android.view.ViewGroup

class LazyInit(private val holder: SharedHolder, private val kind: Int) : () -> ViewGroup {
    override fun invoke(): ViewGroup =
        View.inflate(holder.first as Activity, androidx.core.splashscreen.R.layout.splash_screen_view, null) as ViewGroup
}
