/*
 * Requests a packet addition for a given uuid through ApiService and hands the resulting Packet to
 * the attached AddPacketView. addPacket stores the uuid and then starts the BasePresenter
 * subscription. getDataSource builds the add request from that stored uuid, and onDataReceived
 * passes the result to the view.
 */
package com.velbelia.android.ui.popup;

import android.content.Context;

import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.data.api.model.Packet;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.ui.list.BasePresenter;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class AddPacketPresenter extends BasePresenter<AddPacketView<? super Packet>, Packet> {
  public String uuid;
  private final Context context;
  private final ApiService apiService;

  @Override
  public Observable<Packet> getDataSource() {
    ApiService service = this.apiService;
    String currentUuid = this.uuid;
    // The uuid field stays null until addPacket sets it, so building the source before that
    // throws.
    if (currentUuid == null) {
      Intrinsics.throwUninitializedPropertyAccessException("uuid");
    }

    return service.add(currentUuid);
  }

  @Override
  public void onDataReceived(Packet data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    ((AddPacketView)this.requireView()).onAddPacketSuccess(data);
  }

  public final void addPacket(String uuid) {
    Intrinsics.checkParameterIsNotNull(uuid, "uuid");
    // The uuid must be stored before subscribeData, because getDataSource reads it from this field
    // rather than from a parameter.
    this.uuid = uuid;
    this.subscribeData();
  }

  public AddPacketPresenter(Context context, ApiService apiService, HostProviderManager hostProviderManager) {
    super(context, hostProviderManager);
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(apiService, "apiService");
    Intrinsics.checkParameterIsNotNull(hostProviderManager, "hostProviderManager");
    this.context = context;
    this.apiService = apiService;
  }
}
