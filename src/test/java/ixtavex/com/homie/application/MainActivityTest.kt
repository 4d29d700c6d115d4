/*
 * Checks MainActivity's screen through Screen's semantics reads: the exact texts in tree order,
 * that each button fires an ACTION_VIEW intent for its Config address, and that GreetingPreview
 * composes the same texts on a bare ComponentActivity.
 */
package ixtavex.com.homie.application

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import restapi.util.Config

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Expected texts in the order a depth-first walk of the semantics tree meets them, so
     * reordering the layout fails the tests even if every text remains.
     */
    private val screen = listOf(
        "Welcome to the Homie app! Please use the buttons below to be directed to our products. Thanks!",
        "Buy", "Sell", "Borrow", "Insurance", "Contact us"
    )

    /**
     * setupActivity runs create, start and resume, so the composition exists before it is read.
     */
    private fun launch() = Robolectric.setupActivity(MainActivity::class.java)

    @Test
    fun launchShowsWelcomeAndFiveButtons() {
        assertEquals(screen, Screen.texts(launch()))
    }

    @Test
    fun eachButtonOpensItsAddress() {
        val activity = launch()
        val buttons = mapOf(
            "Buy" to Config.BuyURL, "Sell" to Config.SellURL, "Borrow" to Config.BorrowURL,
            "Insurance" to Config.InsuranceURL, "Contact us" to Config.ContactURL
        )
        // All taps share one activity; nextStartedActivity removes each intent from the queue, so
        // every pass reads only what its own tap started.
        for ((label, address) in buttons) {
            Screen.tap(activity, label)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(label, Intent.ACTION_VIEW, intent.action)
            assertEquals(label, address.value, intent.dataString)
        }
    }

    @Test
    fun previewComposesTheSameScreen() {
        val activity = Robolectric.setupActivity(ComponentActivity::class.java)
        activity.setContent { GreetingPreview() }
        // setContent runs after setup, so the looper is idled to let composition and layout finish
        // before the tree is read.
        shadowOf(activity.mainLooper).idle()
        assertEquals(screen, Screen.texts(activity))
    }
}
