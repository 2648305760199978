/*
 * Starts one of two activities from the captured Context, chosen by $id: an email compose screen
 * through the SENDTO action, or the system's details page for this app.
 */
package app.ui.composables;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntentLauncherAction implements Function0 {
    public final int $id;
    public final Context $context;

    public IntentLauncherAction(Context context, int id) {
        $id = id;
        $context = context;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0: {
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:contact@app.example"));
                $context.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                // The package: URI built from getPackageName makes the settings screen open this
                // app's own page. Every id other than 0 takes this branch.
                Uri uri = Uri.parse("package:" + $context.getPackageName());
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                $context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
