package androidx.compose.ui.text;

// Shared lambda holder; kind names the text saver whose restore function it stood for.
public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
