// Stand-in for Play services' pending request holder under the shrunk name: the request whose
// completion source a default DispatchHolder completes.
package client;

public class GmsRequestHolder {
    public final Request request;

    public GmsRequestHolder(Request request) {
        this.request = request;
    }

    public static class Request {
        public final Object completionSource;

        public Request(Object completionSource) {
            this.completionSource = completionSource;
        }
    }
}
