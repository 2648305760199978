// Stand-in for the holder of a font request's callback (ResourcesCompat.FontCallback) that the
// shrunk build hands to TargetRunnable kind 8 once the typeface is ready.
package fontcallback;

public class FontCallbackHolder {
    public Object callback;
}
