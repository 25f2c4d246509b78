package typography

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * The app's text composable: text in the given style (theme.TextStyles names them), aligned as
 * asked (start when textAlign is null).
 */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    style: TextStyle = TextStyle(),
) {
    Text(text, modifier, textAlign = textAlign, style = style)
}
