package com.velbelia.android.ui.search;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velbelia.android.R;
import com.velbelia.android.data.api.model.hotword.HotWord;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.ui.base.BaseActivity;
import com.velbelia.android.ui.search.list.SearchListFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * 搜索
 */
public final class SearchActivity extends BaseActivity {
  public static final Companion Companion = new Companion(null);
  /**
   * Created on first lookup and maps view ids to views for _$_findCachedViewById.
   */
  private HashMap _$_findViewCache;
  /**
   * Read and rewritten on each accepted search, so it must be non-null before searchKeyword
   * reaches its history step.
   */
  public SearchHistoryCache hotWordsCache;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search);
    // Runs after setContentView because the view lookups need the inflated layout.
    this.initView();
  }

  private final void initView() {
    this.setupToolbar();
    this.showHotWords();
  }

  /**
   * Used by back handling: results count as showing only when a fragment under the list tag exists
   * and is added.
   */
  private final boolean isListShowing() {
    Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("list_tag_name");
    return fragment != null && fragment.isAdded();
  }

  /**
   * Builds a new words fragment on each call and removes any result list, so returning to words
   * always starts fresh.
   */
  private final void showHotWords() {
    SearchWordsFragment fragment = SearchWordsFragment.Companion.createFragment();
    fragment.setOnWordClick(new KeywordSubmitHandler());
    SensorsDataAPI.sharedInstance().trackViewScreen("dkhsapp://product/search", null);
    this.replaceFragment((Fragment)fragment, "hot_word_tag_name", "list_tag_name");
  }

  /**
   * Removes the fragment under oldTag before replacing the container's contents;
   * commitAllowingStateLoss lets this run even after state is saved, at the risk of the change
   * being lost on restore.
   */
  private final void replaceFragment(Fragment fragment, String tag, String oldTag) {
    Fragment oldFragment = this.getSupportFragmentManager().findFragmentByTag(oldTag);
    if (oldFragment != null) {
      this.getSupportFragmentManager().beginTransaction().remove(oldFragment).commitAllowingStateLoss();
    }

    this.getSupportFragmentManager().beginTransaction().replace(R.id.content_view, fragment, tag).commitAllowingStateLoss();
  }

  private final void setupToolbar() {
    // Inflating the search view into the toolbar is what creates inputKeyWordView and
    // cleanKeyWordView for the lookups below.
    this.getLayoutInflater().inflate(R.layout.toolbar_search_view, (Toolbar)this._$_findCachedViewById(R.id.toolbar));
    ((EditText)this._$_findCachedViewById(R.id.inputKeyWordView)).addTextChangedListener((android.text.TextWatcher)(new KeywordTextWatcher()));
    ((EditText)this._$_findCachedViewById(R.id.inputKeyWordView)).setOnEditorActionListener((android.widget.TextView.OnEditorActionListener)(new android.widget.TextView.OnEditorActionListener() {
      @Override
      public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        try {
          boolean handled = false;
          // On the matching action the current text is submitted and an analytics event records it
          // as a custom search with the intent's link extra as referrer.
          if(actionId == 3) {
            SearchActivity.searchKeywordFor(SearchActivity.this, ((EditText)SearchActivity.this._$_findCachedViewById(R.id.inputKeyWordView)).getText().toString());
            SensorsDataAPI.sharedInstance().track("search_keyword", (new JSONObject()).put("keyword", ((EditText)SearchActivity.this._$_findCachedViewById(R.id.inputKeyWordView)).getText().toString()).put("type", "custom").put("referrer", SearchActivity.this.getIntent().getStringExtra("me.twocities.applink.extras.LINK")));
            handled = true;
          }
          return handled;
        } catch (Throwable thrown) {
          // The erased generic cast lets any throwable, including a checked JSONException from
          // put, leave unchanged without a throws clause.
          throw rethrow(thrown);
        }
      }

      // Passes checked exceptions on unchanged
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }));
    ((ImageButton)this._$_findCachedViewById(R.id.cleanKeyWordView)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        ((EditText)SearchActivity.this._$_findCachedViewById(R.id.inputKeyWordView)).setText((CharSequence)"");
      }
    }));
    Toolbar toolbar = (Toolbar)this._$_findCachedViewById(R.id.toolbar);
    // With no navigation icon, the menu item is the toolbar's exit control.
    toolbar.setNavigationIcon((Drawable)null);
    ((Toolbar)this._$_findCachedViewById(R.id.toolbar)).inflateMenu(R.menu.menu_search);
    ((Toolbar)this._$_findCachedViewById(R.id.toolbar)).setOnMenuItemClickListener((android.support.v7.widget.Toolbar.OnMenuItemClickListener)(new android.support.v7.widget.Toolbar.OnMenuItemClickListener() {
      @Override
      public final boolean onMenuItemClick(MenuItem item) {
        try {
          // Any menu item click records a cancel event and closes the screen.
          SensorsDataAPI.sharedInstance().track("search_bar_cancel", (new JSONObject()).put("referrer", SearchActivity.this.getIntent().getStringExtra("me.twocities.applink.extras.LINK")));
          SearchActivity.closeSearchFor(SearchActivity.this);
          return true;
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }

      // Passes checked exceptions on unchanged
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }));
  }

  private final void closeSearch() {
    this.finish();
    // Called right after finish so the fade animations replace the default exit transition.
    this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
  }

  private final void searchKeyword(String keyword) {
    // Only a zero-length string is rejected; whitespace-only text passes to the next checks.
    if(((CharSequence)keyword).length() == 0) {
      AppUtils.showToast(this, "搜索关键字不能为空");
    } else if(StringsKt.startsWith(keyword, "dkhsapp://", false)) {
      AppUtils.openUrl(this, keyword);
    } else {
      ((EditText)this._$_findCachedViewById(R.id.inputKeyWordView)).setText((CharSequence)keyword);
      ((EditText)this._$_findCachedViewById(R.id.inputKeyWordView)).setSelection(keyword.length());
      SensorsDataAPI.sharedInstance().trackViewScreen("dkhsapp://product/search/result?keyword=".concat(String.valueOf(keyword)), null);
      this.replaceFragment((Fragment)SearchListFragment.Companion.newInstance(keyword), "list_tag_name", "hot_word_tag_name");
      // Move the keyword to the front and keep at most 15 entries
      List hotWords = CollectionsKt.toMutableList((Collection)this.hotWordsCache.loadHistory());
      // Removing an equal entry before inserting at index 0 moves a repeat to the front, e.g.
      // history [a, b, c] searched with b becomes [b, a, c].
      hotWords.remove(new HotWord(keyword));
      hotWords.add(0, new HotWord(keyword));
      // A 16th entry trims the list to its first 15, dropping the oldest at the end; the sublist
      // view is what gets saved.
      if(hotWords.size() > 15) {
        hotWords = hotWords.subList(0, 15);
      }

      this.hotWordsCache.saveHistory(hotWords);
      AppUtils.hideKeyboard(this);
    }
  }

  @Override
  public void onBackPressed() {
    // Back from results shows words instead of leaving the screen.
    if(this.isListShowing()) {
      this.showHotWords();
    } else {
      this.closeSearch();
    }

  }

  /**
   * A null lookup result is stored but reads as not cached, so a missing view is searched again on
   * each call.
   */
  public View _$_findCachedViewById(int id) {
    if(this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
    if(view == null) {
      view = this.findViewById(id);
      this._$_findViewCache.put(Integer.valueOf(id), view);
    }

    return view;
  }

  /**
   * Static bridges let the listener and inner classes reach the private methods.
   */
  public static final void showHotWordsFor(SearchActivity $this) {
    $this.showHotWords();
  }

  public static final void searchKeywordFor(SearchActivity $this, String keyword) {
    $this.searchKeyword(keyword);
  }

  public static final void closeSearchFor(SearchActivity $this) {
    $this.closeSearch();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  private final class KeywordTextWatcher implements TextWatcher {
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Empty or null text hides the clear button and shows the words fragment, so the clear
     * button's setText of an empty string also returns from results.
     */
    @Override
    public void afterTextChanged(Editable editable) {
      boolean empty = true;
      if(editable != null && editable.length() != 0) {
        empty = false;
      }

      if(empty) {
        ImageButton button = (ImageButton)SearchActivity.this._$_findCachedViewById(R.id.cleanKeyWordView);
        button.setVisibility(8);
        SearchActivity.showHotWordsFor(SearchActivity.this);
      } else {
        ImageButton button = (ImageButton)SearchActivity.this._$_findCachedViewById(R.id.cleanKeyWordView);
        button.setVisibility(0);
      }

    }
  }

  /**
   * Passed to the words fragment as its one-argument click callback; invoke casts the argument to
   * String, submits it, and returns Unit.
   */
  private final class KeywordSubmitHandler extends Lambda implements Function1 {
    KeywordSubmitHandler() {
      super(1);
    }

    public final void onKeywordSelected(String keyword) {
      SearchActivity.searchKeywordFor(SearchActivity.this, keyword);
    }

    @Override
    public Object invoke(Object keyword) {
      this.onKeywordSelected((String)keyword);
      return Unit.INSTANCE;
    }
  }
}
