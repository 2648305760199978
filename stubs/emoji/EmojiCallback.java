// Stand-in for emoji2's EmojiProcessor callback as the shrunk code names it: told of each emoji
// found in a text, with the result built from them.
package emoji;

public interface EmojiCallback {
    boolean handleEmoji(CharSequence charSequence, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
