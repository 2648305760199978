// Stand-in for the small holder that the shrunk build merged several library objects into; kind
// 0x11 is the saved-state registry's lock object (SavedStateAttacher.helper). It only keeps its kind.
package support;

public final class MergedHolder {
    public final int kind;

    public MergedHolder(int kind) {
        this.kind = kind;
    }
}
