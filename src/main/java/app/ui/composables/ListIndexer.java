/*
 * Wraps a list and, given an index, reads that element and returns null. The element is discarded,
 * so the only observable effect is an exception for a non-Number argument or for an index that
 * List.get rejects.
 */
package app.ui.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexer implements Function1 {
    public final int kind;
    public final List list;

    public ListIndexer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    // Reads the item at the given index and yields no value
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object indexObject) {
        // All five branches do the same thing, so kind never changes the outcome. Any kind outside
        // 0 to 3 lands in default.
        switch (this.kind) {
            case 0:
                int index = ((Number) indexObject).intValue();
                this.list.get(index);
                break;
            case 1:
                int index2 = ((Number) indexObject).intValue();
                this.list.get(index2);
                break;
            case 2:
                int index3 = ((Number) indexObject).intValue();
                this.list.get(index3);
                break;
            case 3:
                int index4 = ((Number) indexObject).intValue();
                this.list.get(index4);
                break;
            default:
                int index5 = ((Number) indexObject).intValue();
                this.list.get(index5);
                break;
        }
        return null;
    }
}
