// Stand-in for emoji2's emoji metadata as the shrunk code names it: the flags of a matched emoji.
package spans;

public class SpanRange {
    public int flags;
}
