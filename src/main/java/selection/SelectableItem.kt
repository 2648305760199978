package selection

/** An item of a selectable list (MapFunction passes one through unchanged). */
interface SelectableItem
