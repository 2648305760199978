// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable as the shrunk code names it: the
// Spannable that emoji spans are set on.
package emoji;

import android.text.Spannable;

public class SpanBuffer {
    public final Spannable spannable;

    public SpanBuffer(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
