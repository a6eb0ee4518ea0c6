/*
 * Sends an open request for a packet identified by uuid, id and type through ApiService and
 * reports the outcome to the attached OpenPacketView. openPacket stores all three values and then
 * starts the BasePresenter subscription, and getDataSource builds the request from those stored
 * fields. A received Packet goes to onOpenPacketSuccess, and an HTTP error goes to
 * onOpenPacketError.
 */
package com.velbelia.android.ui.popup;

import android.content.Context;

import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.data.api.model.Packet;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.ui.list.BasePresenter;
import com.velbelia.android.ui.list.ErrorState;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class OpenPacketPresenter extends BasePresenter<OpenPacketView<? super Packet>, Packet> {
  private long id;
  private int type;
  public String uuid;
  private final Context context;
  private final ApiService apiService;

  @Override
  public Observable<Packet> getDataSource() {
    ApiService service = this.apiService;
    String currentUuid = this.uuid;
    // The uuid field is set only by openPacket, so building the source earlier throws.
    if (currentUuid == null) {
      Intrinsics.throwUninitializedPropertyAccessException("uuid");
    }

    return service.open(currentUuid, this.id, this.type);
  }

  @Override
  public void onDataReceived(Packet data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    ((OpenPacketView)this.requireView()).onOpenPacketSuccess(data);
  }

  @Override
  protected void handleHttpError(ErrorState.HttpError httpError) {
    // The view is told only that opening failed; nothing from httpError is passed on.
    Intrinsics.checkParameterIsNotNull(httpError, "httpError");
    ((OpenPacketView)this.requireView()).onOpenPacketError();
  }

  public final void openPacket(long id, int type, String uuid) {
    Intrinsics.checkParameterIsNotNull(uuid, "uuid");
    // All three fields must be assigned before subscribing, because getDataSource reads them from
    // here. id and type stay 0 until the first call.
    this.id = id;
    this.type = type;
    this.uuid = uuid;
    this.subscribeData();
  }

  public OpenPacketPresenter(Context context, ApiService apiService, HostProviderManager hostProviderManager) {
    super(context, hostProviderManager);
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(apiService, "apiService");
    Intrinsics.checkParameterIsNotNull(hostProviderManager, "hostProviderManager");
    this.context = context;
    this.apiService = apiService;
  }
}
