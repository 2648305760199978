// Stand-in for Play services' Api.ClientKey: the key that tells one API's client apart; it keeps the
// number it was made with.
package base;

public final class ApiVersion {
    public final int key;

    public ApiVersion(int key) {
        this.key = key;
    }
}
