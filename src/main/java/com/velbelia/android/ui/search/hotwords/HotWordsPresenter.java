/*
 * Loads the hot-word list from the API service and passes it to the attached HotWordsView.
 * getDataSource supplies the observable, onDataReceived narrows the untyped payload to a list for
 * the view, and reload restarts the inherited subscribeData path, so a view must be attached when
 * results are delivered.
 */
package com.velbelia.android.ui.search.hotwords;

import android.content.Context;

import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.data.api.model.hotword.HotWord;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.ui.list.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

public final class HotWordsPresenter
  extends BasePresenter
{
  private final ApiService apiService;
  private final Context context;
  private final HostProviderManager hostProviderManager;
  
  public HotWordsPresenter(Context context, ApiService apiService, HostProviderManager hostProviderManager)
  {
    super(context, hostProviderManager);
    this.context = context;
    this.apiService = apiService;
    this.hostProviderManager = hostProviderManager;
  }
  
  @Override
  public Observable<List<HotWord>> getDataSource()
  {
    return this.apiService.getHotWords();
  }
  
  @Override
  public void onDataReceived(Object data)
  {
    // The raw cast assumes the payload is the list that getDataSource emits.
    onHotWordsLoaded((List) data);
  }
  
  public void onHotWordsLoaded(List<HotWord> data)
  {
    ((HotWordsView) requireView()).showHotWords(data);
  }
  
  public final void reload()
  {
    subscribeData();
  }
}
