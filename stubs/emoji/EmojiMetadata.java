// Stand-in for emoji2's TypefaceEmojiRasterizer as the shrunk code names it: the metadata of one
// emoji; flags bit 4 marks one drawn without a span.
package emoji;

public class EmojiMetadata {
    public int flags;
}
