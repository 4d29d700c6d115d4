/*
 * Flattens an activity's Compose semantics tree and offers text reads and label-based clicks over
 * it for the tests and Launcher.
 */
package ixtavex.com.homie.application

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

// What a person sees and taps on the screen that an activity shows, read from its Compose semantics.
object Screen {
    private fun nodes(activity: Activity): List<SemanticsNode> {
        // Assumes the content frame's first child is the ComposeView and its first child the
        // Compose root; any other layout throws on the casts.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (composeView.getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode
        // Each parent comes before its children, so texts follow depth-first tree order.
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return walk(root)
    }

    /**
     * A node without the Text property yields an empty list; one node may carry several texts.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap(::texts)

    fun tap(activity: Activity, label: String) {
        // First node in walk order whose texts contain the label exactly; first throws if none
        // does.
        val button = nodes(activity).first { label in texts(it) }
        // Invokes the click handler directly, without touch input; fails if the matched node has
        // no OnClick action.
        button.config[SemanticsActions.OnClick].action!!()
        // Idling runs whatever the click posted to the main looper before the caller checks its
        // effects.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
