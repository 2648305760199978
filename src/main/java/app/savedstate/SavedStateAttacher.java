/*
 * Keeps the state for connecting a saved-state registry to its owner: the owner, an action run on
 * attach, a helper, a providers map and several flags. attach must run exactly once while the
 * owner's lifecycle is INITIALIZED. It runs the attach action and registers an observer that sets
 * enabled on ON_START and clears it on ON_STOP, then marks the instance attached. savedState,
 * restored, providers and helper are only initialised here.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.compose.foundation.text.modifiers.FloatLambda;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

import androidx.savedstate.SavedStateRegistryOwner;
import support.MergedHolder;

/**
 * Controls an attachment of SavedStateRegistry to its owner.
 */
public final class SavedStateAttacher {
    public final SavedStateRegistryOwner owner;
    public final FloatLambda attachAction;
    public final MergedHolder helper;
    public Bundle savedState;
    public boolean enabled;
    public boolean restored;
    public boolean attached;
    public final LinkedHashMap providers;

    public SavedStateAttacher(SavedStateRegistryOwner owner, FloatLambda attachAction) {
        // Calling getClass forces a NullPointerException for a null owner before anything is
        // stored.
        owner.getClass();
        this.owner = owner;
        this.attachAction = attachAction;
        this.helper = new MergedHolder(0x11);
        this.providers = new LinkedHashMap();
        // enabled starts true, before any ON_START arrives.
        this.enabled = true;
    }

    /**
     * Only valid while the owner's lifecycle reports INITIALIZED and only once; either violation
     * throws IllegalStateException with a message instead of attaching.
     */
    public final void attach() {
        LifecycleOwner lifecycleOwner = this.owner;
        if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        } else {
            if (!this.attached) {
                // The action runs before the observer is added and before attached is set. If it
                // throws, attached stays false and a later attach call can retry.
                this.attachAction.invoke();
                // Saving is allowed from ON_START and stops at ON_STOP.
                lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        this.enabled = true;
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        this.enabled = false;
                    }
                });
                // Set last, so a second call reaches the "already attached" exception only after a
                // fully completed attach.
                this.attached = true;
            } else {
                throw new IllegalStateException("SavedStateRegistry was already attached.");
            }
        }
    }
}
