package androidx.compose.ui.text;

// Shared lambda holder; kind names the text saver whose restore function it stood for.
public final class TextSaverRestore {
    public final int kind;

    public TextSaverRestore(int kind) {
        this.kind = kind;
    }
}
