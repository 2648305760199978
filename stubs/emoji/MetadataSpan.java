// Stand-in for emoji2's TypefaceEmojiSpan as the shrunk code names it: the span that draws one
// emoji from its metadata.
package emoji;

public class MetadataSpan {
    public final EmojiMetadata metadata;

    public MetadataSpan(EmojiMetadata metadata) {
        this.metadata = metadata;
    }
}
