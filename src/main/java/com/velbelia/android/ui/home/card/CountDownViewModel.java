/*
 * Concrete Epoxy model for the countdown card. Its chained setters call onMutation before each
 * change, and its bind hooks check that the model was not changed after it was added to a
 * controller. Its equals and hashCode cover every bound value, so Epoxy's diffing rebinds the card
 * when any of them changes. The countdown logic itself comes from CountDownModelBase.
 */
package com.velbelia.android.ui.home.card;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.velbelia.android.R;

public class CountDownViewModel extends CountDownModelBase implements GeneratedModel<CountDownViewHolder> {
  /**
   * Optional Epoxy listeners. equals and hashCode compare only whether each is set, not which
   * instance it is.
   */
  private OnModelBoundListener<CountDownViewModel, CountDownViewHolder> boundListener;
  private OnModelUnboundListener<CountDownViewModel, CountDownViewHolder> unboundListener;

  public CountDownViewModel() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy record the model's state on adding, which the validate calls in handlePreBind and
    // handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected CountDownViewHolder createNewHolder() {
    return new CountDownViewHolder();
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_count_down_time;
  }

  public CountDownViewModel context(Context context) {
    // onMutation comes first so Epoxy can flag edits made after the model was added, and every
    // setter below follows the same order.
    onMutation();
    super.setContext(context);
    return this;
  }

  public CountDownViewModel initSystemTime(long initSystemTime) {
    onMutation();
    super.setInitSystemTime(initSystemTime);
    return this;
  }

  /**
   * Duration in seconds, not millis, because bind multiplies it by 1000.
   */
  public CountDownViewModel countDownTime(long countDownTime) {
    onMutation();
    super.setCountDownTime(countDownTime);
    return this;
  }

  public CountDownViewModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public CountDownViewModel setOnRefreshCountDownListener(
      OnRefreshCountDownListener onRefreshCountDownListener) {
    onMutation();
    this.onRefreshCountDownListener = onRefreshCountDownListener;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final CountDownViewHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CountDownViewHolder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that mutates the model
    // makes that check fail.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CountDownViewHolder holder) {
    // super.unbind cancels the running timer before the unbound listener is told.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public CountDownViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CountDownViewModel id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CountDownViewModel)) return false;
    if (!super.equals(o)) return false;
    CountDownViewModel that = (CountDownViewModel) o;
    // Only the presence of the bound and unbound listeners is compared, matching hashCode, which
    // adds 1 or 0 for each.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (getContext() != null ? !getContext().equals(that.getContext()) : that.getContext() != null) return false;
    // Because the start time and duration take part, changing either makes Epoxy see a new model
    // and bind again, which restarts the ticker.
    if (getInitSystemTime() != that.getInitSystemTime()) return false;
    if (getCountDownTime() != that.getCountDownTime()) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (onRefreshCountDownListener != null ? !onRefreshCountDownListener.equals(that.onRefreshCountDownListener) : that.onRefreshCountDownListener != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);

    result = 31 * result + (getContext() != null ? getContext().hashCode() : 0);
    // Folds the 64-bit value into an int by xoring its high and low halves, the same mix
    // Long.hashCode uses.
    result = 31 * result + (int) (getInitSystemTime() ^ (getInitSystemTime() >>> 32));
    result = 31 * result + (int) (getCountDownTime() ^ (getCountDownTime() >>> 32));
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (onRefreshCountDownListener != null ? onRefreshCountDownListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CountDownViewModel_{"
        + "context=" + getContext()
        + ", initSystemTime=" + getInitSystemTime()
        + ", countDownTime=" + getCountDownTime()
        + ", title=" + title
        + ", onRefreshCountDownListener=" + onRefreshCountDownListener
        + "}"
        + super.toString();
  }
}
