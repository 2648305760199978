// Stand-in for media3's subtitle-cues output callback under the shrunk name the code uses.
package subtitle;

import androidx.media3.extractor.text.CuesWithTiming;

public interface CuesListener {
    void onCues(CuesWithTiming cues);
}
