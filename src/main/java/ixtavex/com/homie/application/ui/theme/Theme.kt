/*
 * Wraps every screen in a Material 3 light theme with teal500 as primary, inside a full-screen
 * teal500 surface that hosts the content.
 */
package ixtavex.com.homie.application.ui.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The screen's text is white, so the theme lays it on a teal500 background.
@Composable
fun HomieTheme(content: @Composable () -> Unit) {
    // Only primary is overridden; every other colour role keeps the light scheme's defaults.
    MaterialTheme(colorScheme = lightColorScheme(primary = teal500)) {
        Surface(modifier = Modifier.fillMaxSize(), color = teal500, content = content)
    }
}
