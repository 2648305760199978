/*
 * Sets up the app's single Compose tree. After the splash setup and super.onCreate, it collects
 * the settings flow as Compose state and wraps the root content in a colour scheme chosen from
 * those settings.
 */
package com.example.prayertimes

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import app.ui.compose.ContentLambda
import app.ui.theme.AppColors
import app.util.DispatchHolder
import com.example.prayertimes.data.datastore.SettingsDataStore
import com.example.prayertimes.data.model.AppSettings

/**
 * The app's one activity: the splash screen, then the app root (ContentLambda kind 0) in the app
 * theme, all reading the stored settings.
 */
class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installs the splash screen; it must come before super.onCreate.
        DispatchHolder(this)
        super.onCreate(savedInstanceState)
        // Built on the application context; it reads the same settingsPreferences DataStore as
        // every other SettingsDataStore.
        val settingsDataStore = SettingsDataStore(applicationContext)
        setContent {
            // Defaults until the stored settings are read.
            val settings = settingsDataStore.settingsFlow.collectAsState(initial = AppSettings())
            // A stored change to isDarkMode recomposes this block and swaps the scheme.
            MaterialTheme(colorScheme = if (settings.value.isDarkMode) AppColors.darkScheme else AppColors.lightScheme) {
                // The State itself is passed down, so the root reads the current settings whenever
                // it recomposes.
                ContentLambda(0, settings)()
            }
        }
    }
}
