@file:JvmName("ResourcesKt")

package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** Stand-in for Compose UI's resource loading (outside code): the painter of a drawable resource. */
@Composable
fun painterResource(id: Int): Painter = Painter(id)
