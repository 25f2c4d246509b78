@file:JvmName("SelectionListItemKt")

package app.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.android.AndroidResourceImageData
import com.taxif.passenger.R

/**
 * One row of the selection list: the item's icon (when it has one), its text taking the rest of
 * the width, and a tick at the end while the item is the picked one. Tapping the row hands the item
 * to [onSelect].
 */
@Composable
fun SelectionListItem(
    item: SelectionListItemState,
    onSelect: (SelectionListItemState) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().clickable { onSelect(item) }.padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val icon = item.icon
        if (icon != null) {
            // As SelectionScreenContent draws its back icon: only resource-backed icons work here.
            Icon(
                painter = painterResource(id = (icon as AndroidResourceImageData).resId),
                contentDescription = null,
                modifier = Modifier.padding(end = 12.dp).size(24.dp),
            )
        }
        Text(text = item.text, modifier = Modifier.weight(1f))
        if (item.tickVisible) {
            Icon(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = item.text,
                modifier = Modifier.size(20.dp),
            )
        }
    }
}
