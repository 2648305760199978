// Stand-in for the Play services IAccountAccessor stub class (shrunk name); reading flags makes sure
// the class is initialised before an accessor binder is wrapped.
package common;

public final class AccountAccessorStub {
    public static final int flags = 0;

    private AccountAccessorStub() {
    }
}
