/*
 * Shows one Compose screen with a welcome message and five white, rounded buttons, each opening a
 * different address from Config with the system URI handler. MainActivity hosts the screen by
 * wrapping Main in HomieTheme, and GreetingPreview does the same for the IDE preview, so both use
 * the same theme. Main reads the URI handler once during composition, and every button's click
 * lambda reuses it. The buttons share one font family, width, shape and colour set, and differ
 * only in icon, label and Config entry.
 */
package ixtavex.com.homie.application

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ixtavex.com.homie.R
import ixtavex.com.homie.application.ui.theme.HomieTheme
import ixtavex.com.homie.application.ui.theme.teal500
import ixtavex.com.homie.application.ui.theme.white
import restapi.util.Config

/**
 * Holds no state of its own and hands all drawing to Compose.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContent makes the composable tree built here the whole content of the window.
        setContent {
            // HomieTheme supplies theme values for anything Main does not set explicitly.
            HomieTheme {
                Main()
            }
        }
    }
}

/**
 * Takes no parameters and keeps no state, so every recomposition builds the same layout.
 */
@Composable
fun Main() {
    // Read here because a CompositionLocal can only be read in composable scope, not inside the
    // plain onClick lambdas. In the font family below, Medium also maps to the bold file, but
    // these Text calls set no weight, so they render with the regular file.
    val uriHandler = LocalUriHandler.current
    // Define font family
    val myFontFamily = FontFamily(
        Font(R.font.usual_regular, weight = FontWeight.Normal),  // Regular font
        Font(R.font.usual_bold, weight = FontWeight.Bold),        // Bold font
        Font(R.font.usual_bold, weight = FontWeight.Medium)       // Medium font
    )
    // Children stack from the top and are centred horizontally, with 16 dp of padding from the
    // screen edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The extra top and bottom padding sets the message apart from the top of the column and
        // from the first button.
        Text(
            modifier = Modifier.padding(top = 24.dp, bottom = 32.dp),
            text = "Welcome to the Homie app! Please use the buttons below to be directed to our products. Thanks!",
            color = white,
            textAlign = TextAlign.Center,
            fontFamily = myFontFamily
        )

        // Template for all five buttons. The fixed 250 dp width keeps them the same size whatever
        // the label length. The bottom padding leaves a 16 dp gap under each one.
        // RoundedCornerShape(24) rounds the corners by 24 percent of the shorter side.
        // buttonColors(white) sets the container colour behind the teal500 label.
        Button(
            onClick = {
                uriHandler.openUri(Config.BuyURL.value)
            },
            modifier = Modifier
                .width(250.dp)
                .padding(bottom = 16.dp),
            shape = RoundedCornerShape(24),
            colors = ButtonDefaults.buttonColors(white)
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Color.Unspecified turns off tinting, so the drawable keeps its own colours
                // instead of taking the button's content colour. The null description leaves the
                // label to describe the button for accessibility.
                Icon(
                    painter = painterResource(id = R.drawable.buy_icon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                // The 8 dp start padding spaces the label from the icon, and the Row's vertical
                // centring lines the two up.
                Text(
                    text = "Buy",
                    modifier = Modifier.padding(start = 8.dp),
                    color = teal500,
                    fontSize = 16.sp,
                    fontFamily = myFontFamily
                )
            }
        }
        // Works like Buy but opens Config.SellURL and shows the sell icon.
        Button(
            onClick = {
                uriHandler.openUri(Config.SellURL.value)
            },
            modifier = Modifier
                .width(250.dp)
                .padding(bottom = 16.dp),
            shape = RoundedCornerShape(24),
            colors = ButtonDefaults.buttonColors(white)
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.sell_icon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Text(
                    text = "Sell",
                    modifier = Modifier.padding(start = 8.dp),
                    color = teal500,
                    fontSize = 16.sp,
                    fontFamily = myFontFamily
                )
            }
        }
        // Opens Config.BorrowURL and shows the mortgage icon.
        Button(
            onClick = {
                uriHandler.openUri(Config.BorrowURL.value)
            },
            modifier = Modifier
                .width(250.dp)
                .padding(bottom = 16.dp),
            shape = RoundedCornerShape(24),
            colors = ButtonDefaults.buttonColors(white)
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.mortgage_icon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Text(
                    text = "Borrow",
                    modifier = Modifier.padding(start = 8.dp),
                    color = teal500,
                    fontSize = 16.sp,
                    fontFamily = myFontFamily
                )
            }
        }
        // Opens Config.InsuranceURL and shows the insurance icon.
        Button(
            onClick = {
                uriHandler.openUri(Config.InsuranceURL.value)
            },
            modifier = Modifier
                .width(250.dp)
                .padding(bottom = 16.dp),
            shape = RoundedCornerShape(24),
            colors = ButtonDefaults.buttonColors(white)
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.insurance_icon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Text(
                    text = "Insurance",
                    modifier = Modifier.padding(start = 8.dp),
                    color = teal500,
                    fontSize = 16.sp,
                    fontFamily = myFontFamily
                )
            }
        }
        // Opens Config.ContactURL and shows the list_home_icon drawable. The trailing comma after
        // colors is valid Kotlin and changes nothing.
        Button(
            onClick = {
                uriHandler.openUri(Config.ContactURL.value)
            },
            modifier = Modifier
                .width(250.dp)
                .padding(bottom = 16.dp),
            shape = RoundedCornerShape(24),
            colors = ButtonDefaults.buttonColors(white),
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.list_home_icon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Text(
                    text = "Contact us",
                    modifier = Modifier.padding(start = 8.dp),
                    color = teal500,
                    fontSize = 16.sp,
                    fontFamily = myFontFamily
                )
            }
        }
    }
}

/**
 * Renders Main inside HomieTheme on a drawn background, so the layout can be checked in the IDE
 * without running the activity.
 */
@Preview(showBackground = true)
@Composable
fun GreetingPreview() {
    HomieTheme {
        Main()
    }
}
