/*
 * Base presenter for list screens: it subscribes to a data stream the subclass supplies, passes
 * each item to onDataReceived and routes failures by type to the view or to the host provider
 * manager. attach and detach push ATTACHED and DETACHED into a shared BehaviorSubject, and the
 * data stream ends on the first DETACHED, so no callback outlives the view. Call subscribeData
 * while a view is attached, because the error handlers go through requireView, which throws when
 * the view is null.
 */
package com.velbelia.android.ui.list;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.share.RxHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public abstract class BasePresenter<V extends BaseView, DATA> extends MvpPresenter {
  public final String networkUnavailableMsg = "网络连接不可用";
  private final HostProviderManager hostProviderManager;
  /**
   * Starts empty with no initial value. Because it replays the latest state, a stream bound after
   * detach sees DETACHED at once and ends straight away.
   */
  private final BehaviorSubject<BasePresenter.ViewState> stateSubject;
  private final Context context;

  public BasePresenter(Context context, HostProviderManager hostProviderManager) {
    super();
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(hostProviderManager, "hostProviderManager");
    this.context = context;
    this.hostProviderManager = hostProviderManager;
    BehaviorSubject<BasePresenter.ViewState> subject = BehaviorSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.create()");
    this.stateSubject = subject;
  }

  public abstract Observable<DATA> getDataSource();

  public abstract void onDataReceived(DATA data);

  // Ends the stream as soon as the view reports DETACHED.
  private final Observable<DATA> bindUntilDetached(Observable<DATA> source) {
    // Wraps the source so that it completes, and its upstream is disposed, when the state subject
    // first emits DETACHED. ATTACHED events pass through the filter without effect.
    Observable<DATA> bound = source.compose((ObservableTransformer)(new ObservableTransformer() {
      public ObservableSource apply(Observable up) {
        return (ObservableSource)takeUntilDetached(up);
      }

      public final Observable<DATA> takeUntilDetached(Observable<DATA> up) {
        Intrinsics.checkParameterIsNotNull(up, "up");
        return up.takeUntil((ObservableSource)BasePresenter.getStateSubject(BasePresenter.this).filter((Predicate)(new Predicate<BasePresenter.ViewState>() {
          public final boolean test(BasePresenter.ViewState event) {
            Intrinsics.checkParameterIsNotNull(event, "event");
            return event == BasePresenter.ViewState.DETACHED;
          }
        })));
      }
    }));
    Intrinsics.checkExpressionValueIsNotNull(bound, "this.compose { up ->\n   \u2026vent == DETACHED })\n    }");
    return bound;
  }

  /**
   * Dispatches on the concrete ErrorState subtype. Any other subtype falls through with no action.
   */
  private final void handleError(ErrorState error) {
    if(error instanceof ErrorState.HttpError) {
      this.handleHttpError((ErrorState.HttpError)error);
    } else if (error instanceof ErrorState.NetworkError) {
      this.handleNetworkError(((ErrorState.NetworkError)error).getThrowable());
    } else if (error instanceof ErrorState.UnexpectedError) {
      this.logUnexpectedError(((ErrorState.UnexpectedError)error).getThrowable());
    }
  }

  /**
   * Shows the error's display message and also notifies the host provider manager. Network errors
   * skip that notification, while unexpected errors only log and notify.
   */
  protected void handleHttpError(ErrorState.HttpError httpError) {
    Intrinsics.checkParameterIsNotNull(httpError, "httpError");
    ((BaseView)this.requireView()).showError(httpError.getDisplayMsg());
    this.hostProviderManager.onRequestFailed();
  }

  protected void handleNetworkError(Throwable throwable) {
    Intrinsics.checkParameterIsNotNull(throwable, "throwable");
    ((BaseView)this.requireView()).showError(this.networkUnavailableMsg);
  }

  protected void logUnexpectedError(Throwable throwable) {
    Intrinsics.checkParameterIsNotNull(throwable, "throwable");
    Timber.e(throwable, "unexpected exception:");
    this.hostProviderManager.onRequestFailed();
  }

  public void attach(MvpView view) {
    super.attach(view);
    this.stateSubject.onNext(BasePresenter.ViewState.ATTACHED);
  }

  public void detach(boolean retainInstance) {
    // DETACHED is emitted before super.detach, so bound streams are cut before the base class runs
    // its own detach.
    this.stateSubject.onNext(BasePresenter.ViewState.DETACHED);
    super.detach(retainInstance);
  }

  /**
   * Overridden to return requireView, so callers get an IllegalStateException instead of null once
   * the view is gone.
   */
  public MvpView getView() {
    return (MvpView)this.requireView();
  }

  protected V requireView() {
    V view = (V)super.getView();
    if (null == view)
      throw new IllegalStateException("Illegal state: view has been detached");

    return view;
  }

  /**
   * The pipeline runs getDataSource, then bindUntilDetached, then RxHelper.mapErrors, then
   * subscribeBy. Items reach onDataReceived through DataConsumer, and errors, as ErrorState
   * values, reach handleError through ErrorConsumer. Each call starts a new subscription on a new
   * source.
   */
  protected final void subscribeData() {
    class DataConsumer extends Lambda implements Function1 {
      DataConsumer() {
        super(1);
      }

      public Object invoke(Object value) {
        this.handleData((DATA)value);
        return Unit.INSTANCE;
      }

      public final void handleData(DATA it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        BasePresenter.this.onDataReceived(it);
      }
    }

    class ErrorConsumer extends Lambda implements Function1 {
      ErrorConsumer() {
        super(1);
      }

      public Object invoke(Object value) {
        this.handleState((ErrorState)value);
        return Unit.INSTANCE;
      }

      public final void handleState(ErrorState it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        BasePresenter.this.handleError(it);
      }
    }

    RxHelper.subscribeBy(
            RxHelper.mapErrors(bindUntilDetached(this.getDataSource())),
            (Function1)(new DataConsumer()),
            (Function1)(new ErrorConsumer())
    );
  }

  /**
   * Static accessor that lets the anonymous transformer in bindUntilDetached read the private
   * subject.
   */
  public static final BehaviorSubject getStateSubject(BasePresenter presenter) {
    return presenter.stateSubject;
  }

  /**
   * Static entry point that forwards to the private handleError.
   */
  public static final void dispatchError(BasePresenter presenter, ErrorState error) {
    presenter.handleError(error);
  }

  /**
   * Lifecycle events carried by stateSubject. Only DETACHED ends data streams.
   */
  protected static enum ViewState {
    ATTACHED,
    DETACHED;
  }
}
