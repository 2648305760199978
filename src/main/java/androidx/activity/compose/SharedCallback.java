/*
 * Adapts one target object to four callback interfaces: subtitle cue delivery, task success, task
 * failure and SQLite open-helper creation. Each method casts target to the type it needs, so an
 * instance only works through the interface that matches the object it was built with. The failure
 * path completes a waiting location continuation with a default location instead of failing it.
 * The factory path builds a framework open helper for a named database.
 */
package androidx.activity.compose;

import android.content.Context;
import android.location.Location;
import android.view.Display;

import androidx.compose.runtime.State;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import subtitle.CuesListener;
import tasks.FailureCallback;
import tasks.SuccessListener;


import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

// Shared callback class: kind selects the behaviour, target holds the target object.
public final class SharedCallback implements Consumer, SuccessListener, FailureCallback, SupportSQLiteOpenHelper.Factory {
   /**
    * kind is what the callers give; the methods only cast target.
    */
   public final int kind;
   public final Object target;

   /**
    * target must match the type each called method casts it to, or a ClassCastException is thrown.
    */
   public SharedCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void accept(Object cues) {
      switch(this.kind){
         default:
            ((CuesListener)this.target).onCues((CuesWithTiming)cues);
            return;
      }
   }

   @Override
   public void onFailure(Exception e) {
      // On failure resume with a fixed default location
      Continuation continuation = (CancellableContinuationImpl)this.target;
      // The provider string only labels the Location; the coordinates are set just below.
      Location location = new Location("default");
      location.setLatitude(21.4225D);
      location.setLongitude(39.8262D);
      // The continuation resumes with a successful result, so the exception e never reaches the
      // caller.
      continuation.resumeWith(location);
   }

   @Override
   public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
      // target must be a Context here, and it is handed straight to the helper.
      Context context = (Context)this.target;
      String name = configuration.name;
      SupportSQLiteOpenHelper.Callback callback = configuration.callback;
      // A null or empty name is refused, because the helper needs a database name.
      if (name != null && name.length() != 0) {
         // Both boolean options are fixed to true for every helper this factory creates, whatever
         // else the configuration holds.
         return new FrameworkSQLiteOpenHelper(context, name, callback, true, true);
      }
      // For example, a configuration whose name is null or "" reaches this throw, and no helper is
      // built.
      throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
   }

   @Override
   public void onSuccess(Object result) {
      ((androidx.compose.foundation.contextmenu.ReceiverCall)this.target).invoke(result);
   }

}
