/*
 * Applies one of three fixed mappings picked by id. 0 checks a String and returns Unit, 1 returns
 * 80 for any Integer, and any other id returns the SelectableItem unchanged. Every branch throws
 * on a null argument.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import selection.SelectableItem;

public final class MapFunction implements Function1 {
    public final int id;

    public MapFunction(int kind) {
        id = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (id) {
            case 0: {
                ((String) value).getClass();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) value).getClass();
                return 80;
            }
            default: {
                SelectableItem item = (SelectableItem) value;
                item.getClass();
                return item;
            }
        }
    }
}
