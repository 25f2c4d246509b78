package widget;

/**
 * A widget's type, switched on by ordinal through the switch maps of the customer screens
 * (ActionSwitchMap, ItemKindSwitchMap, ItemTypeSwitchMap). Those maps write the slot of ordinal 2,
 * so the type has at least three constants; nothing shows what each stands for, hence the plain
 * names.
 */
public enum WidgetType {
    STATUS_0,
    STATUS_1,
    STATUS_2
}
