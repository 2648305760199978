/*
 * Multiplexes many small callbacks behind one class. The final type field set by the constructor
 * chooses the behavior, and payload holds the object that behavior reads or writes, such as a
 * Bundle, a task, a View or a service. Each constructor fixes both at once, and a method only
 * works when the instance was built with the payload type it casts to. Most methods switch on type
 * with only a default branch, so type matters mainly in notifyListener, onSuccess and the int
 * constructor. Results flow outward by completing CompletionSource tasks, writing into a Bundle,
 * or invoking a held callback.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import static android.os.IBinder.FLAG_ONEWAY;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.media.MetadataKeyTypes;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.SharedHolder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.profileinstaller.ProfileInstallReceiver;

import client.GmsClient;
import client.GmsRequestHolder;

import com.example.prayertimes.MainActivity;
import com.example.prayertimes.data.local.PrayerRecordDao;
import com.example.prayertimes.data.model.CompassData;
import com.google.android.gms.common.api.internal.ListenerRegistrationKey;
import com.google.android.gms.common.api.internal.ListenerNotifier;
import com.google.android.gms.common.api.internal.RemoteServiceCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.location.LocationResult;

import compat.Strings;
import androidx.core.os.HandlerCompat;

import app.ipc.BaseProxy;
import app.ipc.ParcelHelper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.flow.Flow;

import listeners.ListenerOwner;

import app.location.LocationHandler;

import profile.DiagnosticCallback;

import spans.SpanHandler;
import spans.SpanRange;

import splash.SplashScreenApi31;

import tasks.Callback;
import tasks.CompletionSource;
import tasks.ExpiryTask;
import tasks.SuccessListener;
import tasks.TaskHandle;

/**
 * @noinspection ALL
 */
public class DispatchHolder
        implements RemoteServiceCall,
        DiagnosticCallback,
        SuccessListener,
        ListenerNotifier,
        SpanHandler {

    /**
     * Fixed at construction; notifyListener branches on 12 and onSuccess on 9, while the other
     * methods treat every value alike.
     */
    public final int type;
    /**
     * Mutable and untyped; each method casts it to the class it expects, so a wrong type surfaces
     * as ClassCastException at the call.
     */
    public Object payload;

    @Override
    public void notifyListener(SharedHolder listenerHolder) {
        switch (type) {
            case 12:
                // Type 12: the task receives the last location in the result, or null when the
                // list is empty, and then the listener is removed, so one fix is delivered.
                LocationResult locationResult = (LocationResult) payload;
                CompletionSource completionSource =
                        (CompletionSource) listenerHolder.getSecond();
                completionSource.task.trySetResult(
                        locationResult.getLocations().isEmpty() ? null : locationResult
                                .getLocations().get(locationResult.getLocations().size() - 1));
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        GmsClient gmsClient = (GmsClient) listenerHolder.getFirst();
                        // The key is built from the holder passed in; any RemoteException from the
                        // removal is swallowed, leaving the result already set in place.
                        ListenerRegistrationKey fun = new ListenerRegistrationKey(listenerHolder);
                        if (!TextUtils.isEmpty("GetCurrentLocation")) {
                            gmsClient.removeListener(fun, false, new CompletionSource());
                        } else {
                            throw new IllegalArgumentException("Listener type must not be empty");
                        }
                    } catch (RemoteException e) {
                    }
                break;
            // Every other type completes the task of the GmsRequestHolder in payload with a null
            // result.
            default:
                ((CompletionSource) ((GmsRequestHolder) payload).request.completionSource)
                        .task.trySetResult(null);
                break;
        }
    }

    @Override
    public void accept(Object client, Object source) {
        try {
            switch (type) {
                default:
                    // client must be a TelemetryServiceClient whose service is a TelemetryBinder
                    // proxy; payload supplies the TelemetryData.
                    com.google.android.gms.common.internal.GmsClient telemetryClient = (TelemetryServiceClient) client;
                    CompletionSource completionSource = (CompletionSource) source;
                    BaseProxy proxy = (TelemetryBinder) telemetryClient.getService();
                    TelemetryData telemetryData = (TelemetryData) payload;
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken(proxy.descriptor);
                    int marker = ParcelHelper.initMarker;
                    // A leading int flags presence, following the usual Parcelable convention: 0
                    // for null data, or 1 followed by the parcelled fields.
                    if (telemetryData == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        telemetryData.writeToParcel(data, 0);
                    }
                    try {
                        // FLAG_ONEWAY: the call does not wait for the service,
                        // which is why no reply parcel is passed.
                        proxy.remote.transact(1, data, null, FLAG_ONEWAY);
                    } finally {
                        // Recycled whether or not transact throws, so the pooled Parcel is
                        // returned on both paths.
                        data.recycle();
                    }
                    // Reached only if transact returned; a failure is rethrown unchecked by
                    // sneakyThrow and leaves the task uncompleted.
                    completionSource.task.setResult(null);
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void logCompressed() {
        switch (type) {
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    @Override
    public void reportResult(int code, Object error) {
        switch (type) {
            default:
                // Code 9 and any unlisted code leave the message empty but are still logged; every
                // code, error or not, is then passed to the ProfileInstallReceiver in payload.
                String message = "";
                switch (code) {
                    case 1:
                        message = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        message = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        message = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        message = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        message = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        message = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }
                // Only codes 6 to 8 log as errors with error, which must then be a Throwable or null
                // or the cast fails.
                boolean isError =
                        (code == 6)
                                || (code == 7)
                                || (code == 8);
                if (isError) {
                    Log.e("ProfileInstaller", message, (Throwable) error);
                } else {
                    Log.d("ProfileInstaller", message);
                }
                ((ProfileInstallReceiver) payload).setResultCode(code);
                break;
        }
    }

    @Override
    public Object getSelf() {
        switch (type) {
            default:
                return this;
        }
    }

    @Override
    public boolean filterMatch(CharSequence symbols, int offset, int boundary, SpanRange ref) {
        switch (type) {
            default:
                // Compares the slice of symbols from offset up to boundary with the payload
                // string.
                CharSequence symbolsSubSequence = symbols.subSequence(offset, boundary);
                String expected = (String) payload;
                if (TextUtils.equals(symbolsSubSequence, expected)) {
                    // On a match the low two bits of ref.flags are kept and 4 is set, e.g. 9
                    // becomes 1 | 4 = 5, and false is returned; a mismatch returns true and leaves
                    // ref untouched.
                    ref.flags = ref.flags & 3 | 4;
                    return false;
                }
                return true;
        }
    }

    public void hideKeyboard() {
        View view = (View) payload;
        // A null payload does nothing; otherwise the keyboard is hidden for the window the view is
        // attached to.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The type-17 wrapper reaches the default onSuccess branch, which calls callback.invoke() with no
     * arguments.
     */
    public void registerListener(Callback callback) {
        // payload must be a TaskHandle, such as the one the type-18 constructor creates; the
        // listener is registered with ExpiryTask.DEFAULT.
        DispatchHolder listener =
                new DispatchHolder(callback, 17);
        ((TaskHandle) payload).addOnSuccessListener(ExpiryTask.DEFAULT, listener);
    }

    /**
     * Keys listed in MetadataKeyTypes.TYPES must be registered with type 2 to take a Bitmap;
     * unlisted keys are always accepted. The put methods share this check with 0 long, 1 text, 2
     * bitmap, 3 rating.
     */
    public void putBitmap(String str, Bitmap bitmap) {
        switch (type) {
            default:
                if (!MetadataKeyTypes.TYPES.containsKey(str)
                        || ((Integer) MetadataKeyTypes.TYPES.get(str)).intValue() == 2) {
                    ((Bundle) payload).putParcelable(str, bitmap);
                } else {
                    throw new IllegalArgumentException(
                            Strings.concat(
                                    "The ",
                                    str,
                                    " key cannot be used to put a Bitmap"));
                }
                break;
        }
    }

    public void putLong(String str, long j) {
        // Same rule as putBitmap with type 0; payload must be a Bundle, such as the one made by
        // the default branch of the int constructor.
        switch (type) {
            default:
                if (!MetadataKeyTypes.TYPES.containsKey(str)
                        || ((Integer) MetadataKeyTypes.TYPES.get(str)).intValue() == 0) {
                    ((Bundle) payload).putLong(str, j);
                } else {
                    throw new IllegalArgumentException(
                            Strings.concat(
                                    "The ",
                                    str,
                                    " key cannot be used to put a long"));
                }
                break;
        }
    }

    public void putRating(String str, RatingCompat ratingCompat) {
        switch (type) {
            default:
                // Stores the object returned by ratingCompat.getRating(), not the RatingCompat itself.
                if (!MetadataKeyTypes.TYPES.containsKey(str)
                        || ((Integer) MetadataKeyTypes.TYPES.get(str)).intValue() == 3) {
                    ((Bundle) payload)
                            .putParcelable(
                                    str, (Parcelable) ratingCompat.getRating());
                } else {
                    throw new IllegalArgumentException(
                            Strings.concat(
                                    "The ",
                                    str,
                                    " key cannot be used to put a Rating"));
                }
                break;
        }
    }

    public void putString(String str, String str2) {
        switch (type) {
            default:
                // A String is stored through putCharSequence under type 1, the same check
                // putCharSequence below uses, so either method can fill a text key.
                if (!MetadataKeyTypes.TYPES.containsKey(str)
                        || ((Integer) MetadataKeyTypes.TYPES.get(str)).intValue() == 1) {
                    ((Bundle) payload).putCharSequence(str, str2);
                } else {
                    throw new IllegalArgumentException(
                            Strings.concat(
                                    "The ",
                                    str,
                                    " key cannot be used to put a String"));
                }
                break;
        }
    }

    public void putCharSequence(String str, CharSequence charSequence) {
        switch (type) {
            default:
                if (!MetadataKeyTypes.TYPES.containsKey(str)
                        || ((Integer) MetadataKeyTypes.TYPES.get(str)).intValue() == 1) {
                    ((Bundle) payload).putCharSequence(str, charSequence);
                } else {
                    throw new IllegalArgumentException(
                            Strings.concat(
                                    "The ",
                                    str,
                                    " key cannot be used to put a CharSequence"));
                }
                break;
        }
    }

    public void focusView() {
        switch (type) {
            default:
                View view = (View) payload;
                if (view != null) {

                    View requestFocus;
                    // A null payload does nothing. An editable view takes focus itself; otherwise
                    // the view already focused in the window is used, then the
                    // android.R.id.content view when nothing is focused.
                    if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                        view.requestFocus();
                        requestFocus = view;
                    } else {
                        requestFocus = view.getRootView().findFocus();
                    }

                    if (requestFocus == null) {
                        requestFocus = view.getRootView().findViewById(android.R.id.content);
                    }

                    // The work is posted only when the chosen view's window has focus, so it runs
                    // later from the view's message queue rather than inline.
                    if ((requestFocus != null) && requestFocus.hasWindowFocus()) {
                        requestFocus.post(
                                new androidx.compose.material.ripple.TaskRunnable(requestFocus, 4));
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (type) {
            // Type 9 hands the success result to the LocationHandler in payload.
            case 9:
                ((LocationHandler) payload).invoke(result);
                break;
            default:
                // Other types expect a Void result: null passes the cast, any other object throws
                // ClassCastException before the Callback is invoked with no arguments.
                result = (Void) result;
                ((Callback) payload).invoke();
        }
    }

    public DispatchHolder(ListenerOwner owner) {
        // owner is not stored; the payload starts as an empty CopyOnWriteArrayList, which allows
        // iteration while the list changes.
        type = 2;
        payload = new CopyOnWriteArrayList<>();
    }

    public DispatchHolder(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    public DispatchHolder(int id) {
        type = id;
        // Chooses payload by id: 5 leaves it null, 18 makes a TaskHandle, 16 a nested type-18
        // holder, 21 an async Handler on the main looper, and any other id a fresh Bundle for the
        // put methods.
        switch (id) {
            case 5:
                break;
            case 18:
                payload = new TaskHandle();
                break;
            case 16:
                payload =
                        new DispatchHolder(
                                18);
                break;
            case 21:
                payload = HandlerCompat.createAsync(Looper.getMainLooper());
                break;
            default:
                payload = new Bundle();
                break;
        }
    }

    public DispatchHolder(Field field) {
        type = 20;
        payload = field;
        // Made accessible once here, so later reflective access to the field bypasses Java access
        // checks.
        field.setAccessible(true);
    }

    public DispatchHolder(PrayerRecordDao dao) {
        type = 10;
        // getClass() serves as a null check, throwing NullPointerException before the dao is
        // stored.
        dao.getClass();
        payload = dao;
    }

    public DispatchHolder(MainActivity activity) {
        type = 8;
        SharedHolder splashScreenHandler;
        // API 31 and above get SplashScreenApi31, older versions a SharedHolder; j() is called on
        // it before it is stored.
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreenHandler =
                    new SplashScreenApi31(activity);
        } else {
            splashScreenHandler =
                    new SharedHolder(activity);
        }
        splashScreenHandler.j();
        payload = splashScreenHandler;
    }

    public DispatchHolder(Application context) {
        type = 15;
        context.getClass();
        // The sensor service is fetched once; a null result throws at getClass() instead of later
        // in compassSensorFlow.
        Object systemService = context.getSystemService("sensor");
        systemService.getClass();
        payload = (SensorManager) systemService;
    }

    /**
     * Type 15: live compass readings from the held SensorManager, the heading continuing from
     * startAngle.
     */
    public Flow<CompassData> compassSensorFlow(double startAngle) {
        return CompassSensorFlowKt.compassSensorFlow((SensorManager) payload, startAngle);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
