// Stand-in for Play services' Api.ClientKey: the key that tells one API's client apart; it keeps the
// number it was made with.
package base;

public final class ClientKey {
    public final int key;

    public ClientKey(int key) {
        this.key = key;
    }
}
