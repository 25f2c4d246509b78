package widget

/**
 * A kind of widget as the customer screens' switch tables see it. ActionSwitchMap, ItemKindSwitchMap
 * and ItemTypeSwitchMap size their tables by values() and map the constant at ordinal 2 to case 1,
 * so at least three constants exist; nothing shows what each kind means, so they carry only their
 * position.
 */
enum class WidgetType {
    TYPE_0,
    TYPE_1,
    TYPE_2,
}
