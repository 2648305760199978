package androidx.compose.ui.text;

// Shared lambda holder; b names the text saver whose restore function it stood for.
public final class c_2 {
    public final int b;

    public c_2(int kind) {
        this.b = kind;
    }
}
