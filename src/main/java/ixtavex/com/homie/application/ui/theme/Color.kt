/*
 * Defines the two opaque ARGB colours the app theme paints with.
 */
package ixtavex.com.homie.application.ui.theme

import androidx.compose.ui.graphics.Color

val teal500 = Color(0xFF009688)
val white = Color(0xFFFFFFFF)
