/*
 * Builds one chat bubble row when it is constructed. The init block binds the text and time views,
 * then places and colors the bubble from its two integer inputs and the current night-mode
 * setting. An str of 1 picks one branch for each color. Its XOR with i being 0 picks left or right
 * alignment, and that side in turn decides which corner stays square and which side gets the
 * margin. Colors are read by index from the ColorSchemes provider's palettes.
 */
package app.presentation

import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.holder2.ViewHolder
import app.theme.ColorSchemes
import app.ui.binding.TextBinding
import chat.ChatItem
import com.taxif.passenger.R

class ChatMessageViewHolder(itemView: View, str: Int, i: Int) : ViewHolder(itemView), ChatItem {
    @JvmField public final val messageText: TextBinding
    @JvmField public final val messageTime: TextBinding

    init {
        val find: TextView = itemView.findViewById(R.id.chat_message_item_text)
        val textView: TextView = itemView.findViewById(R.id.chat_message_item_time)
        messageText = TextBinding(find)
        messageTime = TextBinding(textView)
        val context = itemView.getContext()
        val equals = str == 1
        // XOR decides the side: str 1 with i 0 gives true xor true, which is false, so right
        // (Gravity 5); str 1 with i 1 gives true, so left (Gravity 3).
        val xor = equals.xor(i == 0)
        (find.layoutParams as LinearLayout.LayoutParams).gravity = if (xor) 3 else 5
        val provider = ColorSchemes.provider
        val colors1 = provider.get(context).colors
        // Night mode is read from the configuration's UI mode bits, so the palette index choice
        // follows the system theme.
        val isNightMode = (context.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val textColor = if (equals) {
            if (isNightMode) colors1.getIntAt(2) else colors1.getIntAt(1)
        } else if (isNightMode) {
            colors1.getIntAt(9)
        } else {
            colors1.getIntAt(1)
        }
        find.setTextColor(textColor)
        val schemes2 = provider.get(context)
        val colors2 = schemes2.colors
        val timeColor = if (equals) {
            if (isNightMode) colors2.getIntAt(5) else schemes2.secondaryColors().getIntAt(3)
        } else {
            colors2.getIntAt(5)
        }
        textView.setTextColor(timeColor)
        val messageBackground = itemView.findViewById<LinearLayout>(R.id.chat_message_background)
        (messageBackground.layoutParams as FrameLayout.LayoutParams).gravity = if (xor) 3 else 5
        val schemes3 = provider.get(context)
        val colors3 = schemes3.colors
        // The secondary palette is used only in the case where str is 1 and night mode is off;
        // every other case uses the main palette.
        val backgroundColor = if (equals) {
            if (isNightMode) colors3.getIntAt(7) else schemes3.secondaryColors().getIntAt(5)
        } else if (isNightMode) {
            colors3.getIntAt(3)
        } else {
            colors3.getIntAt(7)
        }
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setShape(0)
        gradientDrawable.setColor(backgroundColor)
        val cornerRadius = context.getResources().getDimension(R.dimen.general_corner_radius)
        // The top corner on the side the bubble is aligned to stays square
        val floatArray = FloatArray(8)
        for (index in 0 until 8) {
            var radius = 0.0f
            // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left. A
            // left-aligned bubble (xor true) zeroes indices 0-1, a right-aligned one zeroes 2-3,
            // and 4-7 are always rounded.
            val rounded = when (index) {
                in 0 until 2 -> !xor
                in 2 until 4 -> xor
                else -> index in 4 until 6 || index in 6 until 8
            }
            if (rounded) radius = cornerRadius
            floatArray[index] = radius
        }
        gradientDrawable.setCornerRadii(floatArray)
        messageBackground.setBackground(gradientDrawable)
        val params = messageBackground.layoutParams as FrameLayout.LayoutParams
        // The size_L margin goes on the side away from the bubble's alignment, so a left bubble
        // keeps a gap on its right and a right bubble keeps one on its left.
        params.rightMargin = if (xor) itemView.getResources().getDimensionPixelOffset(R.dimen.size_L) else 0
        params.leftMargin = if (xor) 0 else itemView.getResources().getDimensionPixelOffset(R.dimen.size_L)
        messageBackground.setLayoutParams(params)
    }
}
