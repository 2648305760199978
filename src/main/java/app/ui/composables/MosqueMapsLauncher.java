package app.ui.composables;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Searches for mosques near the given coordinates: opens a "geo:" query in the Google Maps app
 * if it is installed, otherwise falls back to the Google Maps web search URL.
 */
public final class MosqueMapsLauncher implements Function0 {
    public final double latitude;
    public final double longitude;
    public final Context context;

    public MosqueMapsLauncher(double latitude, double longitude, Context context) {
        this.latitude = latitude; this.longitude = longitude; this.context = context;
    }

    @Override
    public final Object invoke() {
        // The coordinates go in the query text while the geo point stays 0,0. Doubles print via
        // Double.toString, so 21.4225 stays as written but 0.0005 becomes 5.0E-4.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=masjid+near+" + latitude + "," + longitude);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Pinning the package makes resolveActivity return null when the Maps app is absent, which
        // selects the web fallback below.
        mapIntent.setPackage("com.google.android.apps.maps");
        if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(mapIntent);
        } else {
            Uri webUri = Uri.parse("https://www.google.com/maps/search/masjid/@" + latitude + "," + longitude + ",15z");
            context.startActivity(new Intent(Intent.ACTION_VIEW, webUri));
        }
        return Unit.INSTANCE;
    }
}
