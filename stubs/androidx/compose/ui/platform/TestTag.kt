@file:JvmName("TestTagKt")

package androidx.compose.ui.platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement

/** Stand-in for Compose UI's test tags (outside code): the tag a test finds the element by. */
fun Modifier.testTag(tag: String): Modifier = this.then(ModifierElement("testTag", listOf(tag)))
