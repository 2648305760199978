// Stand-in for the keyed entry of a library internal (R8 moved it to app.io) that SortComparator
// order 0 sorts by its key.
package app.io;

public class SortEntry {
    public Comparable key;
}
