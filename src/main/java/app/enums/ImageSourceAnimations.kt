/*
 * Holds four optional Int values for open and close enter and exit animations.
 */
package app.enums

data class ImageSourceAnimations(
    val openEnterAnim: Int?,
    val openExitAnim: Int?,
    val closeEnterAnim: Int?,
    val closeExitAnim: Int?
)
