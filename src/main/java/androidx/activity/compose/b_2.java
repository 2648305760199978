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
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import app.database.DatabaseCallback;
import app.database.DatabaseConfiguration;
import app.database.OpenHelper;
import app.database.OpenHelperFactory;
import helper.DatabaseOpenHelper;
import result.ResultCallback;
import subtitle.CuesListener;
import tasks.ApiCallbackB;
import tasks.SuccessListener;
import transform.Transformer;

import com.google.common.util.concurrent.q_2;
import com.google.common.util.concurrent.y;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

// Shared callback class: b selects the behaviour, c holds the target object.
public final class b_2 implements ResultCallback, ListenerSet.Event, ListenerSet.IterationFinishedEvent, q_2, DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, BinarySearchSeeker.SeekTimestampConverter, Transformer, Consumer, SuccessListener, ApiCallbackB, OpenHelperFactory {
   /**
    * b only matters in accept and invoke(Object). The other methods ignore it and only cast c.
    */
   public final int b;
   public final Object c;

   /**
    * c must match the type each called method casts it to, or a ClassCastException is thrown.
    */
   public b_2(Object target, int i) {
      this.b = i;
      this.c = target;
   }

   @Override
   public void accept(Object o) {
      switch(this.b){
         // Case 10 hands cues to the extractor. Any other b treats c as a CuesListener.
         case 10:
            SubtitleExtractor.a((SubtitleExtractor)this.c, (CuesWithTiming)o);
            return;
         default:
            ((CuesListener)this.c).onCues((CuesWithTiming)o);
            return;
      }
   }

   @Override
   public List create(int i, TrackGroup group, int[] is) {
      return DefaultTrackSelector.c((DefaultTrackSelector.Parameters)this.c, i, group, is);
   }

   @Override
   public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
      return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory)this.c, definition);
   }

   @Override
   public void onFailure(Exception e) {
      // On failure resume with a fixed default location
      Continuation continuation = (CancellableContinuationImpl)this.c;
      Location location = new Location("default");
      location.setLatitude(21.4225D);
      location.setLongitude(39.8262D);
      // The continuation resumes with a successful result, so the exception e never reaches the
      // caller.
      continuation.resumeWith(Result.constructor_impl(location));
   }

   @Override
   public Object transform(Object o) {
      return ((FragmentedMp4Extractor)this.c).modifyTrack((Track)o);
   }

   @Override
   public void invoke(Object o, FlagSet set) {
      SimpleBasePlayer.t((SimpleBasePlayer)this.c, (Player.Listener)o, set);
   }

   @Override
   public void invoke(Object o) {
      switch(this.b){
         // A b of 1 means c is Tracks. Any other value means c is MediaMetadata.
         case 1:
            SimpleBasePlayer.d((Tracks)this.c, (Player.Listener)o);
            return;
         default:
            SimpleBasePlayer.G((MediaMetadata)this.c, (Player.Listener)o);
            return;
      }
   }

   @Override
   public OpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      Context context = (Context)this.c;
      String name = configuration.name;
      DatabaseCallback callback = configuration.callback;
      // A null or empty name is refused, because the helper needs a database name.
      if (name != null && name.length() != 0) {
         return new DatabaseOpenHelper(context, name, callback, true, true);
      }
      // If this call returns, the factory yields null.
      kotlinx.coroutines.b_2.n("Must set a non-null database name to a configuration that uses the no backup directory.");
      return null;
   }

   @Override
   public y apply(Object o) {
      return SimpleBasePlayer.r((y)this.c, o);
   }

   @Override
   public long timeUsToTargetTime(long timeUs) {
      // Seek times in microseconds are mapped to sample numbers of the FLAC stream.
      return ((FlacStreamMetadata)this.c).getSampleNumber(timeUs);
   }

   @Override
   public void onDefaultDisplayChanged(Display display) {
      VideoFrameReleaseHelper.a((VideoFrameReleaseHelper)this.c, display);
   }

   @Override
   public void onResult(Object o) {
      ActivityResultRegistryKt.a((State)this.c, o);
   }

   @Override
   public void onSuccess(Object o) {
      ((androidx.compose.foundation.contextmenu.e_2)this.c).invoke(o);
   }

}
