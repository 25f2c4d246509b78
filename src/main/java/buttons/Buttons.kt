package buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/**
 * The design's composable buttons. Each is a clickable surface that reports a tap through onClick:
 * PrimaryButton and SecondaryButton show their text (note the secondary one takes its modifier
 * first), ResourceIconButton shows the drawable resource resId described by contentDescription.
 */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Surface(onClick = onClick, modifier = modifier) {
        Text(text)
    }
}

@Composable
fun SecondaryButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    Surface(onClick = onClick, modifier = modifier) {
        Text(text)
    }
}

@Composable
fun ResourceIconButton(
    resId: Int,
    modifier: Modifier = Modifier,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    Surface(onClick = onClick, modifier = modifier) {
        Icon(painterResource(resId), contentDescription)
    }
}

/**
 * A button of size showing only the drawable resource resId, described by contentDescription;
 * it hears taps only while enabled. selected and ripple would change only how it looks, which is
 * not drawn here, so they are taken and not used.
 */
@Composable
fun ImageButton(
    resId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    selected: Boolean,
    ripple: Boolean,
    size: Dp,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    Surface(onClick = onClick, modifier = modifier.size(size), enabled = enabled) {
        Icon(painterResource(resId), contentDescription)
    }
}
