// Stand-in for the Play services cancel-token stub class (shrunk name); reading code makes sure the
// class is initialised before a token binder is wrapped.
package gmsbase;

public final class CancelTokenStub {
    public static final int code = 0;

    private CancelTokenStub() {
    }
}
