package app.savedstate;

import android.os.Bundle;

import androidx.compose.foundation.text.modifiers.d_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.v;
import androidx.lifecycle.x;
import androidx.navigation.internal.b_2;

import java.util.LinkedHashMap;

import owner.SavedStateOwner;
import support.ApiVersion;

/**
 * Controls an attachment of SavedStateRegistry to its owner.
 */
public final class SavedStateAttacher {
    public final SavedStateOwner owner;
    public final d_2 attachAction;
    public final ApiVersion helper;
    public Bundle savedState;
    public boolean enabled;
    public boolean restored;
    public boolean attached;
    public final LinkedHashMap providers;

    /**
     * getClass() fails fast with a NullPointerException on a null owner, before any field is set.
     */
    public SavedStateAttacher(SavedStateOwner owner, d_2 attachAction) {
        owner.getClass();
        this.owner = owner;
        this.attachAction = attachAction;
        this.helper = new ApiVersion(0x11);
        this.providers = new LinkedHashMap();
        // New attachers start enabled; nothing else here changes the flag.
        this.enabled = true;
    }

    /**
     * Only valid while the owner's lifecycle reports INITIALIZED and only once; either violation
     * goes to kotlinx.coroutines.b_2.p with a message instead of attaching.
     */
    public final void attach() {
        v lifecycleOwner = this.owner;
        if (((x) lifecycleOwner.getLifecycle()).c != p_2.INITIALIZED) {
            kotlinx.coroutines.b_2.p("Restarter must be created only during owner's initialization stage");
        } else {
            if (!this.attached) {
                this.attachAction.invoke();
                lifecycleOwner.getLifecycle().a(new b_2(this, 1));
                // Set only after the action and observer registration, so if invoke() throws, the
                // attacher stays unattached.
                this.attached = true;
            } else {
                kotlinx.coroutines.b_2.p("SavedStateRegistry was already attached.");
            }
        }
    }
}
