// Stand-in for ProfileInstaller's DiagnosticsCallback as the shrunk code names it: a compressed
// profile was found, and the result code of an install.
package profile;

public interface DiagnosticCallback {
    void logCompressed();

    void reportResult(int code, Object data);
}
