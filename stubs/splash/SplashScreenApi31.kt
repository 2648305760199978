// Stands in for core-splashscreen's SplashScreen.Impl31 (the API 31+ installer), which the shrunk
// build names splash.SplashScreenApi31. Installing switches to the post-splash theme, as SharedHolder does.
package splash

import android.support.v4.media.SharedHolder
import com.example.prayertimes.MainActivity

class SplashScreenApi31(activity: MainActivity) : SharedHolder(activity)
