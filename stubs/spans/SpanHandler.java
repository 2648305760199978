// Stand-in for emoji2's EmojiProcessor callback as the shrunk code names it: decides whether a
// matched emoji range is kept.
package spans;

public interface SpanHandler {
    boolean filterMatch(CharSequence symbols, int offset, int boundary, SpanRange ref);

    Object getSelf();
}
