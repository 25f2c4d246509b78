package app.drawables

import android.content.Context
import com.taxif.passenger.R

/**
 * The two kinds of route point marker: A the pickup, B the drop-off. Each gives the colour of its
 * marker and of the text drawn on it; markers and labels of a kind share them.
 */
enum class WaypointSpec(private val iconColorRes: Int) {
    A(R.color.accent_positive),
    B(R.color.accent_negative);

    fun iconColor(context: Context): Int = context.getColor(iconColorRes)

    fun textColor(context: Context): Int = context.getColor(R.color.technical_background_color)
}
