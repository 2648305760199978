/*
 * Packs many small callbacks into one Runnable. The constructors store an integer kind and two
 * untyped slots, and run switches on kind to cast them and do one task. These tasks include
 * delivering a ListenableFuture's outcome to a FutureCallback or a coroutine continuation,
 * scheduling a WorkSpec, finishing a Google API connection or sign-in step, starting constraint
 * tracking for running work, and running Task continuations and listeners. The fields are final,
 * so what a run does depends only on the values given at construction and the state of the objects
 * they point to.
 */
package com.google.common.util.concurrent;

import android.graphics.Typeface;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;
import androidx.room.TransactionExecutor;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import clients.ApiClient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.common.base.MoreObjects;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

import common.AccountAccessor;
import common.AccountAccessorProxy;
import common.AccountAccessorStub;
import common.Checks;

import constraints.ConstraintTracking;

import fontcallback.FontCallbackHolder;

import foreground.ForegroundDispatcher;

import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;

import processing.RunningWorker;
import processing.WorkProcessor;

import scheduling.DelayedScheduler;

import taskexecution.WorkTaskExecutor;

import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskCallbackRunner;
import tasks.TaskContinuation;
import tasks.TaskState;


/** Runnable whose behaviour is selected by {@link #kind}. */
public final class TargetRunnable implements Runnable
{
    /**
     * Selects the branch in run. Each branch casts payload and target to its own types, so a
     * mismatched pairing fails with ClassCastException only when run executes.
     */
    public final int kind;

    /**
     * In most kinds this is the thing being delivered or worked on. In kinds 7, 8 and 9 it is the
     * executor, callback holder or consumer that acts instead.
     */
    public final Object payload;

    /**
     * In most kinds this is the receiver: a callback, continuation, scheduler, dispatcher or task
     * runner. In kinds 8 and 9 it is the value handed over.
     */
    public final Object target;

    /**
     * The boolean is ignored. Note the argument order: target comes before payload here, but after
     * it in the other general constructor.
     */
    public TargetRunnable(int kind, Object target, boolean marker, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public TargetRunnable(Object payload, Object target, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind 2, pairing a future with the continuation it resumes.
     */
    public TargetRunnable(ListenableFuture future, CancellableContinuationImpl continuation) {
        super();
        this.kind = 2;
        this.payload = future;
        this.target = continuation;
    }

    /**
     * The finally block schedules the payload's next task even when the wrapped Runnable throws.
     * That exception still propagates afterwards.
     */
    private final void runThenScheduleNext() {
        try {
            ((Runnable)this.target).run();
        } finally {
            ((TransactionExecutor)this.payload).scheduleNext();
        }
    }

    /**
     * The listener is called while holding the runner's first lock. checkNotNull throws if the
     * task has no exception, so this is only for failed tasks.
     */
    private final void deliverFailure() {
        // The runner's first field is the lock and its second field the listener, the same layout
        // that case 11 and the default case use.
        synchronized(((TaskCallbackRunner)this.target).first) {
            FailureListener listener = (FailureListener)((TaskCallbackRunner)this.target).second;
            Exception exception = ((TaskState)this.payload).getException();
            Checks.checkNotNull(exception);
            listener.onFailure(exception);
            return;
        }
    }

    @Override
    public final void run() {
        // These stay null unless case 6 or case 5 assigns them.
        WorkSpec workSpec = null;
        AccountAccessor accessor = null;
        // Every case ends in a return, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                {
                    // Reports the outcome of a completed future to its callback.
                    FutureCallback callback = (FutureCallback) this.target;
                    Future future = (Future) this.payload;
                    // For a future with fast-path failure access, a non-null failure from the fast
                    // path is reported directly, skipping getDone.
                    if (future instanceof InternalFutureFailureAccess) {
                        // A null here only means the fast path has no failure to give, so the code
                        // falls through to getDone.
                        Throwable failure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) future);
                        if (failure != null) {
                            callback.onFailure(failure);
                            return;
                        }
                    }
                    Object value;
                    try {
                        // getDone requires a completed future. A failed one throws
                        // ExecutionException, and onFailure receives its cause rather than the
                        // wrapper.
                        value = Futures.getDone(future);
                    } catch (ExecutionException e) {
                        callback.onFailure(e.getCause());
                        return;
                    } catch (RuntimeException | Error e) {
                        callback.onFailure(e);
                        return;
                    }
                    // Called outside the try, so an exception thrown by onSuccess is not turned
                    // into an onFailure call.
                    callback.onSuccess(value);
                    return;
                }
            case 1:
                {
                    // Logs the WorkSpec id under DelayedScheduler's tag before passing the spec to
                    // that object's scheduler.
                    Logger logger = Logger.get();
                    String tag = DelayedScheduler.TAG;
                    WorkSpec spec = (WorkSpec) this.payload;
                    logger.debug(tag, "Scheduling work " + spec.id);
                    ((DelayedScheduler) this.target).scheduler.schedule(spec);
                    return;
                }
            case 2:
                {
                    // Resumes the awaiting coroutine with the future's outcome.
                    Future future = (ListenableFuture) this.payload;
                    // Cancellation is checked first and cancels the continuation with no cause,
                    // without reading the future.
                    boolean cancelled = future.isCancelled();
                    CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.target;
                    if (cancelled) {
                        continuation.cancel((Throwable) null);
                    } else {
                        try {
                            if (false) {
                                throw (ExecutionException) null;
                            }
                            // Kotlin's Result is an inline class, so a plain value passed to
                            // resumeWith resumes with success.
                            continuation.resumeWith(Uninterruptibles.getUninterruptibly(future));
                        } catch (ExecutionException e) {
                            Throwable cause = e.getCause();
                            // An ExecutionException with no cause throws NullPointerException out
                            // of run, and the continuation is not resumed.
                            if (cause == null) {
                                Intrinsics.throwNpe();
                            }
                            // The awaiting code receives the unwrapped cause, not the
                            // ExecutionException.
                            continuation.resumeWith(ResultKt.createFailure(cause));
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Connects the client once the connection result is known.
                    ConnectionResult result = (ConnectionResult) this.payload;
                    com.google.android.gms.common.api.internal.ApiEntryCallbacks callbacks = (com.google.android.gms.common.api.internal.ApiEntryCallbacks) this.target;
                    // The manager's entries map is read by the callbacks' API key to find the
                    // entry this result belongs to.
                    ApiClient client = (ApiClient) callbacks.client;
                    com.google.android.gms.common.api.internal.ApiEntryConnection apiEntry = (com.google.android.gms.common.api.internal.ApiEntryConnection) ((com.google.android.gms.common.api.internal.ApiEntryRegistry) callbacks.manager).entries
                            .get((com.google.android.gms.common.api.internal.ApiEntryKey) callbacks.apiKey);
                    // If the map has no entry for callbacks.apiKey, the result is dropped.
                    if (apiEntry != null) {
                        // Zero takes the connect path; any other code is treated as a failure.
                        if (result.getErrorCode() == 0) {
                            // connected is set before the sign-in check, so a sign-in response
                            // handled later by case 5 sees it and requests the service itself.
                            callbacks.connected = true;
                            if (client.requiresSignIn()) {
                                if (callbacks.connected) {
                                    AccountAccessor storedAccessor = (AccountAccessor) callbacks.accessor;
                                    // Without a stored accessor nothing connects here. Case 5
                                    // stores d and e and calls getRemoteService itself once a is
                                    // set.
                                    if (storedAccessor != null) {
                                        client.getRemoteService(storedAccessor, (Set) callbacks.scopes);
                                    }
                                }
                            } else {
                                try {
                                    // A client that needs no sign-in connects at once, with no
                                    // accessor and its own scopes.
                                    client.getRemoteService(null, client.getScopes());
                                } catch (SecurityException e) {
                                    // A SecurityException disconnects the client and reports a
                                    // fresh ConnectionResult(10) to the entry.
                                    Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                    client.disconnect("Failed to get service from broker.");
                                    apiEntry.onConnectionFailed(new ConnectionResult(10), null);
                                }
                            }
                        } else {
                            // A non-zero result is forwarded to the entry unchanged.
                            apiEntry.onConnectionFailed(result, null);
                        }
                    }
                    return;
                }
            case 4:
                {
                    com.google.android.gms.common.api.internal.ListenerRegistration source = (com.google.android.gms.common.api.internal.ListenerRegistration) this.payload;
                    com.google.android.gms.common.api.internal.ListenerNotifier receiver = (com.google.android.gms.common.api.internal.ListenerNotifier) this.target;
                    // The listener is read when run executes, not when this runnable was built.
                    android.support.v4.media.SharedHolder value = (android.support.v4.media.SharedHolder) source.listener;
                    // A null listener means the receiver is not called.
                    if (value != null) {
                        receiver.notifyListener(value);
                    }
                    return;
                }
            case 5:
                {
                    // Handles the sign-in response and hands the account accessor to the client.
                    com.google.android.gms.common.api.internal.SignInCoordinatorState coordinator = (com.google.android.gms.common.api.internal.SignInCoordinatorState) this.target;
                    zak response = (zak) this.payload;
                    // The outer result is the sign-in outcome. A zero code goes on to check the
                    // inner resolve result; any other code is reported as it is.
                    ConnectionResult signInResult = response.zaa();
                    if (signInResult.getErrorCode() == 0) {
                        zav resolveResponse = response.zab();
                        // A zero sign-in result must carry d; otherwise checkNotNull throws before
                        // k.m() runs.
                        Checks.checkNotNull(resolveResponse);
                        ConnectionResult resolveResult = resolveResponse.zaa();
                        if (resolveResult.getErrorCode() != 0) {
                            String resultText = String.valueOf(resolveResult);
                            Exception trace = new Exception();
                            // The fresh Exception serves only to give the log entry a stack trace.
                            Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText),
                                    trace);
                            // Returning here skips the trailing k.m(), so m() runs exactly once on
                            // every path.
                            coordinator.callbacks.reportFailure(resolveResult);
                            coordinator.signInClient.disconnect();
                            return;
                        }
                        com.google.android.gms.common.api.internal.ApiEntryCallbacks callbacks = coordinator.callbacks;
                        // A null binder leaves accessor null, which ends in the failure report
                        // below.
                        IBinder binder = resolveResponse.zab() == null ? null : resolveResponse.zab().asBinder();
                        if (binder != null) {
                            int stubFlags = AccountAccessorStub.flags;
                            // A binder in the same process returns its local implementation;
                            // otherwise calls go through a proxy with the same descriptor.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (localInterface instanceof AccountAccessor) {
                                accessor = (AccountAccessor) localInterface;
                            } else {
                                accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                            }
                        }
                        // The scopes come from the coordinator, not from the response.
                        Set scopes = coordinator.scopes;
                        // Both parts are required. They are stored even when a is false, so case 3
                        // can connect with them later.
                        if (accessor != null && scopes != null) {
                            callbacks.accessor = accessor;
                            callbacks.scopes = scopes;
                            if (callbacks.connected) {
                                ((ApiClient) callbacks.client).getRemoteService(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            // A missing accessor or scope set is reported as a new failure result,
                            // and no service is requested.
                            callbacks.reportFailure(new ConnectionResult(4));
                        }
                    } else {
                        coordinator.callbacks.reportFailure(signInResult);
                    }
                    // Runs after the accessor is stored and the service requested, so those steps
                    // finish before the sign-in client disconnects.
                    coordinator.signInClient.disconnect();
                    return;
                }
            case 6:
                {
                    // Starts tracking constraints for the running work with the given id.
                    WorkProcessor processor = ((ForegroundDispatcher) this.target).workManager.processor;
                    String workSpecId = (String) this.payload;
                    // The lookup and the spec read both happen under the processor's lock, and
                    // only the spec reference is carried out of it.
                    Object processorLock = processor.lock;
                    // The processor lock is released before the dispatcher lock is taken, so the
                    // two are never held together.
                    synchronized (processorLock) {
                        // null when no worker with that id is running.
                        RunningWorker runningWorker = processor.getRunningWorker(workSpecId);
                        if (runningWorker != null) {
                            workSpec = runningWorker.workSpec;
                        }
                    }
                    // No running worker, or one without constraints, means nothing is tracked.
                    if (workSpec != null && workSpec.hasConstraints()) {
                        Object dispatcherLock = ((ForegroundDispatcher) this.target).lock;
                        synchronized (dispatcherLock) {
                            ((ForegroundDispatcher) this.target).workSpecsById.put(WorkSpecKt.generationalId(workSpec), workSpec);
                            ForegroundDispatcher dispatcher = (ForegroundDispatcher) this.target;
                            // listen runs on the task executor's dispatcher and reports to this
                            // dispatcher; the Job it returns is kept by id.
                            Job job = ConstraintTracking.listen(dispatcher.constraintsTracker, workSpec,
                                    ((WorkTaskExecutor) dispatcher.taskExecutor).dispatcher, dispatcher);
                            ((ForegroundDispatcher) this.target).jobsById.put(WorkSpecKt.generationalId(workSpec), job);
                        }
                    }
                    return;
                }
            case 7:
                runThenScheduleNext();
                return;
            case 8:
                {
                    FontCallbackHolder holder = (FontCallbackHolder) this.payload;
                    Typeface typeface = (Typeface) this.target;
                    // The holder's callback is read at run time; if it is null, the typeface is
                    // dropped.
                    ResourcesCompat.FontCallback callback = (ResourcesCompat.FontCallback) holder.callback;
                    if (callback != null) {
                        callback.onFontRetrieved(typeface);
                    }
                    return;
                }
            case 9:
                ((Consumer) this.payload).accept(this.target);
                return;
            case 10:
                {
                    // Runs the continuation on the source task and completes the result task.
                    boolean canceled = ((TaskState) this.payload).canceled;
                    TaskCallbackRunner runner = (TaskCallbackRunner) this.target;
                    // A canceled source cancels the result task without running the continuation.
                    if (canceled) {
                        ((TaskState) runner.second).cancel();
                    } else {
                        try {
                            ((TaskContinuation) runner.first).then((TaskState) this.payload);
                        } catch (RuntimeExecutionException e) {
                            // The cause is stored when it is an Exception. Otherwise, such as for
                            // an Error or no cause, the wrapper itself is stored.
                            boolean causeIsException = e.getCause() instanceof Exception;
                            TaskState resultTask = (TaskState) ((TaskCallbackRunner) this.target).second;
                            if (causeIsException) {
                                // A RuntimeExecutionException wrapping an IOException stores the
                                // IOException, while one wrapping an Error stores the wrapper
                                // itself.
                                resultTask.setException((Exception) e.getCause());
                                return;
                            }
                            resultTask.setException(e);
                            return;
                        } catch (Exception e) {
                            ((TaskState) ((TaskCallbackRunner) this.target).second).setException(e);
                            return;
                        }
                        ((TaskState) ((TaskCallbackRunner) this.target).second).setResult(null);
                    }
                    return;
                }
            case 11:
                // Completion, failure and success listeners all run under the runner's first lock.
                synchronized (((TaskCallbackRunner) this.target).first) {
                    ((CompleteListener) ((TaskCallbackRunner) this.target).second).onComplete((TaskState) this.payload);
                }
                return;
            case 12:
                deliverFailure();
                return;
            // Every kind other than 0 to 12 reaches the success listener, so getResult must be
            // valid for the payload.
            default:
                synchronized (((TaskCallbackRunner) this.target).first) {
                    ((SuccessListener) ((TaskCallbackRunner) this.target).second).onSuccess(((TaskState) this.payload).getResult());
                }
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a descriptive string. Other kinds use Object.toString.
        if (this.kind != 0) {
            return super.toString();
        } else {
            // Appends the callback as an unnamed value to the string helper.
            MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(TargetRunnable.class.getSimpleName());
            FutureCallback callback = (FutureCallback)this.target;
            helper.addValue(callback);
            return helper.toString();
        }
    }
}
