/*
 * Supplies address-bar autocomplete rows drawn from three sources: history matches, bookmark
 * matches and remote search-engine suggestions. The constructor injects its fields first, then
 * reads the suggestion mode and loads a history snapshot into cachedSuggestions. SuggestionFilter
 * lowercases and trims the typed text, then starts up to three lookups: remote suggestions when
 * enabled, a local match against cachedSuggestions, and a bookmark search. Each result calls
 * updateSuggestions with only its own slot non-null. That method stores the list for its source,
 * interleaves the three stored lists up to 20 entries, and sorts them bookmarks first, then
 * history, then the rest. It then hands the merged list to setItems, which replaces the displayed
 * items and notifies the list view.
 */
package com.melvalia.browser.suggestion2;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.anthonycr.a.q;
import com.anthonycr.a.r;
import com.anthonycr.a.s;
import com.anthonycr.a.t;
import com.anthonycr.a.u;
import com.anthonycr.a.v;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.database.HistoryItem;
import com.melvalia.browser.storage.bookmark.BookmarkStore;
import com.melvalia.browser.storage.tab.TabManager;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.utils.Preconditions;
import com.melvalia.browser.utils.ThemeUtils;
import com.taoling.browser.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SuggestionAdapter extends BaseAdapter implements Filterable {

    /**
     * 建议结果项计数：
     * <p>
     * 书签，历史记录，搜索
     */
    private static final int NUMBER_OF_RESULTS = 20;

    /**
     * 后台线程
     */
    private static final q backgroundScheduler = r.b();

    @Inject
    TabManager suggestionSource;
    @Inject
    AppPreferences settings;
    @Inject
    BookmarkStore bookmarkRepository;
    @Inject
    Application application;
    /**
     * This is true when night mode is requested or suggestions are disabled. It decides icon
     * theming and whether titles are drawn white.
     */
    private final boolean nightMode;

    /**
     * items is what getView shows. The three source lists below keep each source's latest results
     * between updates, so a source that has not yet answered a new query still contributes its
     * previous list to the merge.
     */
    private final List<HistoryItem> items = new ArrayList<>(NUMBER_OF_RESULTS);
    private final List<HistoryItem> bookmarkItems = new ArrayList<>(NUMBER_OF_RESULTS);
    private final List<HistoryItem> historyItems = new ArrayList<>(NUMBER_OF_RESULTS);
    private final List<HistoryItem> searchItems = new ArrayList<>(NUMBER_OF_RESULTS);
    private final Comparator<HistoryItem> comparator;
    /**
     * This holds the full history snapshot that searchCachedSuggestions filters locally, returning
     * at most 5 matches.
     */
    private final List<HistoryItem> cachedSuggestions;

    //模式设置
    private AppPreferences.Suggestion suggestionMode;
    /**
     * The constructor always overwrites this with shouldDisable, so the initial true is never
     * observed.
     */
    private boolean suggestionsDisabled = true;

    @NonNull
    private final Context context;
    @NonNull
    private final Drawable searchIcon;
    @NonNull
    private final Drawable bookmarkIcon;
    @NonNull
    private final Drawable historyIcon;

    public SuggestionAdapter(@NonNull Context context, boolean nightMode, boolean shouldDisable) {
        // Injection must run first, because loadSearchMode reads settings and
        // loadCachedSuggestions reads suggestionSource.
        BrowserApp.getAppComponent().inject(this);
        this.comparator = new SuggestionComparator();
        this.cachedSuggestions = new ArrayList<>(5);
        // Disabling suggestions also forces the night-themed icons and white titles.
        this.nightMode = nightMode || shouldDisable;
        this.suggestionsDisabled = shouldDisable;
        this.context = context;
        loadSearchMode();
        loadCachedSuggestions();
        searchIcon = ThemeUtils.getThemedDrawable(context, R.drawable.ic_search, this.nightMode);
        bookmarkIcon = ThemeUtils.getThemedDrawable(context, R.drawable.ic_bookmark, this.nightMode);
        historyIcon = ThemeUtils.getThemedDrawable(context, R.drawable.ic_history, this.nightMode);
    }

    /**
     * 加载搜索建议设置
     */
    public void loadSearchMode() {
        suggestionMode = settings.getSuggestionChoice();
    }

    /**
     * 删除缓存目录中的搜索建议缓存文件
     */
    public void clearCache() {
        // Only files ending in .sgg in the app cache directory are removed. The work is done by
        // CacheCleaner, which is handed to r.e() rather than run inline.
        r.e().a(
                new CacheCleaner(application)
        );
    }

    /**
     * 刷新缓存建议
     */
    public void loadCachedSuggestions() {
        suggestionSource.getHistoryItems()
                .a(r.e())
                .a(new u() {
                    @Override
                    public void onItem(@Nullable Object item) {
                        setSuggestions((List) item);
                    }

                    public void setSuggestions(@Nullable List<HistoryItem> suggestions) {
                        Preconditions.requireNonNull(suggestions);
                        // The cache is cleared before the new list is added, so it mirrors only
                        // the latest history list and never holds duplicates from earlier loads.
                        // Until this runs, local matching finds nothing.
                        cachedSuggestions.clear();
                        cachedSuggestions.addAll(suggestions);
                    }
                });
    }

    /**
     * 建议项数量
     */
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    @Nullable
    public Object getItem(int position) {
        // Positions outside the list return null instead of throwing.
        return (position < items.size() && position >= 0) ?
                items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    /**
     * ViewHolder设计模式
     * 将内容过滤显示在请求列表中
     */
    @Override
    @Nullable
    public View getView(int position, @Nullable View view, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated only when there is no recycled view. A recycled view already
        // carries its ViewHolder in its tag.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.two_line_autocomplete, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        HistoryItem item = items.get(position);

        holder.titleView.setText(item.getTitle());
        holder.urlView.setText(item.getUrl());

        // nightMode is fixed for the adapter's lifetime, so recycled rows never need their color
        // reset.
        if (nightMode) {
            holder.titleView.setTextColor(Color.WHITE);
        }

        Drawable image;

        // The item's image id marks its source. Any id other than bookmark or history shows the
        // search icon, and the comparator uses the same ids for ordering.
        switch (item.getImageId()) {
            case R.drawable.ic_bookmark:
                image = bookmarkIcon;
                break;
            case R.drawable.ic_history:
                image = historyIcon;
                break;
            case R.drawable.ic_search:
                image = searchIcon;
                break;
            default:
                image = searchIcon;
                break;
        }

        holder.iconView.setImageDrawable(image);

        return view;
    }

    /**
     * 询问建议列表：
     * 书签
     * 浏览历史
     * 搜索表单（取决于设置）
     */
    @Override
    @NonNull
    public Filter getFilter() {
        // Each call builds a new filter holding this adapter and the bookmark store; the filter
        // keeps no state of its own.
        return new SuggestionFilter(this, bookmarkRepository);
    }

    /**
     * 替换当前建议列表并刷新显示
     */
    private synchronized void setItems(@NonNull List<HistoryItem> list) {
        // The method is synchronized, so concurrent setItems calls cannot interleave this clear
        // with another call's addAll.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空这些列表
     */
    private void clearLists() {
        // Only the three source lists are emptied; items changes only through setItems when
        // updateSuggestions next runs.
        com.anthonycr.a.a_2.a(new com.anthonycr.a.b_2() {
            @Override
            public void onSubscribe(@NonNull Object value) {
                clearAll((com.anthonycr.a.d_2) value);
            }

            public void clearAll(@NonNull com.anthonycr.a.d_2 emitter) {
                historyItems.clear();
                bookmarkItems.clear();
                searchItems.clear();
                emitter.a();
            }
        })
                .a(backgroundScheduler)
                .b(r.d())
                .a();
    }

    /**
     * 用传入的非空列表替换对应的历史、书签、搜索建议，
     * 交替合并后排序并更新当前建议列表
     */
    private void updateSuggestions(@Nullable final List<HistoryItem> history,
                                   @Nullable final List<HistoryItem> bookmarks,
                                   @Nullable final List<HistoryItem> searches) {
        s
                .a(new t() {
                    @Override
                    public void onSubscribe(@NonNull Object value) {
                        collectSuggestions((v) value);
                    }

                    public void collectSuggestions(@NonNull final v<List<HistoryItem>> emitter) {
                        List<HistoryItem> suggestions = new ArrayList<>(20);

                        // A null argument means "keep what this source last gave". Callers pass
                        // only their own list, and passing all nulls just re-merges the stored
                        // lists.
                        if (history != null) {
                            historyItems.clear();
                            historyItems.addAll(history);
                        }

                        if (bookmarks != null) {
                            bookmarkItems.clear();
                            bookmarkItems.addAll(bookmarks);
                        }

                        if (searches != null) {
                            searchItems.clear();
                            searchItems.addAll(searches);
                        }

                        Iterator<HistoryItem> historyIterator = historyItems.iterator();
                        Iterator<HistoryItem> bookmarkIterator = bookmarkItems.iterator();
                        Iterator<HistoryItem> searchIterator = searchItems.listIterator();

                        // Rounds take one history, one search and one bookmark entry until 20
                        // entries are collected or all three lists run out. For example, 15
                        // history, 10 search and 3 bookmark entries give 9 history, 8 search and 3
                        // bookmark entries.
                        while (suggestions.size() < NUMBER_OF_RESULTS && (historyIterator
                                .hasNext()
                                || searchIterator.hasNext() || bookmarkIterator.hasNext())) {

                            if (historyIterator.hasNext()) {
                                suggestions.add(historyIterator.next());
                            }

                            // The size check before each add keeps the total at exactly 20 even
                            // when the limit is reached mid-round.
                            if (searchIterator.hasNext() && suggestions.size() < NUMBER_OF_RESULTS) {
                                suggestions.add(searchIterator.next());
                            }

                            if (bookmarkIterator.hasNext() && suggestions.size() < NUMBER_OF_RESULTS) {
                                suggestions.add(bookmarkIterator.next());
                            }
                        }

                        // Collections.sort is stable, so entries of the same kind keep their
                        // interleaved order. The comparator only moves bookmarks ahead of history
                        // and history ahead of the rest.
                        Collections.sort(suggestions, comparator);

                        emitter.a(suggestions);
                        emitter.a();
                    }
                })
                .a(backgroundScheduler)
                .b(r.d())
                .a(new u() {
                    @Override
                    public void onItem(@Nullable Object item) {
                        setSuggestions((List) item);
                    }

                    public void setSuggestions(@Nullable List<HistoryItem> suggestions) {
                        Preconditions.requireNonNull(suggestions);
                        setItems(suggestions);
                    }
                });
    }


    /**
     * 过滤本地建议
     * 缓存建议
     *
     * @param query 查询条目
     */
    @NonNull
    private s<List<HistoryItem>> searchCachedSuggestions(@NonNull final String query) {
        return s.a(new t() {
            @Override
            public void onSubscribe(@NonNull Object value) {
                collectMatches((v) value);
            }

            public void collectMatches(@NonNull v<List<HistoryItem>> emitter) {
                List<HistoryItem> cachedResults = new ArrayList<>(5);

                int counter = 0;

                // The loop stops after 5 matches. An entry whose title matches is added once, and
                // the URL is checked only when the title does not match.
                for (int n = 0; n < cachedSuggestions.size() && counter < 5; n++) {

                    // The query arrives already lowercased and trimmed, and titles are lowercased
                    // here, so "news" matches a title "News Today". The URL check does no
                    // lowercasing, so a URL containing only "NEWS" does not match.
                    if (cachedSuggestions.get(n).getTitle()
                            .toLowerCase(Locale.getDefault()).startsWith(query)) {
                        cachedResults.add(cachedSuggestions.get(n));
                        counter++;
                    } else if (cachedSuggestions.get(n).getUrl().contains(query)) {
                        cachedResults.add(cachedSuggestions.get(n));
                        counter++;
                    }

                }

                emitter.a(cachedResults);
                emitter.a();
            }
        });
    }

    /**
     * 从搜索引擎中获取远程建议
     */
    @NonNull
    private s<List<HistoryItem>> fetchRemoteSuggestions(@NonNull String query) {
        // The provider is picked from the suggestion mode read at construction or by the last
        // loadSearchMode call. Any other mode falls through to the final branch.
        if (suggestionMode == AppPreferences.Suggestion.SUGGESTION_GOOGLE) {
            return SuggestionsManager.getGoogleSuggestions(query, application);
        } else if (suggestionMode == AppPreferences.Suggestion.SUGGESTION_DUCK) {
            return SuggestionsManager.getDuckSuggestions(query, application);
        } else if (suggestionMode == AppPreferences.Suggestion.SUGGESTION_BAIDU) {
            return SuggestionsManager.getBaiduSuggestions(query, application);
        } else {
            return s.b();
        }
    }

    /**
     * 判断是否拉取远程建议
     */
    private boolean shouldFetchRemote() {
        // Remote lookups need suggestions enabled and a mode other than SUGGESTION_NONE.
        return !suggestionsDisabled && suggestionMode != AppPreferences.Suggestion.SUGGESTION_NONE;
    }

    /**
     * 过滤：
     * 相匹配的建议
     */
    private static class SuggestionFilter extends Filter {

        @NonNull
        private final SuggestionAdapter adapter;
        @NonNull
        private final BookmarkStore bookmarkSource;

        SuggestionFilter(@NonNull SuggestionAdapter adapter,
                         @NonNull BookmarkStore bookmarkSource) {
            this.adapter = adapter;
            this.bookmarkSource = bookmarkSource;
        }

        @NonNull
        @Override
        protected FilterResults performFiltering(@Nullable CharSequence constraint) {
            FilterResults results = new FilterResults();

            // A null or empty query only clears the stored source lists. The results keep their
            // default count of zero.
            if (constraint == null || constraint.length() == 0) {
                adapter.clearLists();
            } else {
                final String query = constraint.toString()
                        .toLowerCase(Locale.getDefault()).trim();

                // No remote request is started while SuggestionsManager reports one in progress.
                // That query then relies on local results plus the previously stored search list.
                if (adapter.shouldFetchRemote() && !SuggestionsManager.isRequestInProgress()) {
                    adapter.fetchRemoteSuggestions(query)
                            .a(r.c())
                            .b(r.d())
                            .a(new u() {
                                @Override
                                public void onItem(@Nullable Object item) {
                                    handleRemoteResults((List) item);
                                }

                                public void handleRemoteResults(@Nullable List<HistoryItem> list) {
                                    // Remote results fill only the search slot, leaving the stored
                                    // history and bookmark lists unchanged.
                                    adapter.updateSuggestions(null, null, list);
                                }
                            });
                }

                adapter.searchCachedSuggestions(query)
                        .a(r.e())
                        .b(r.d())
                        .a(new u() {
                            @Override
                            public void onItem(@Nullable Object item) {
                                handleCachedResults((List) item);
                            }

                            public void handleCachedResults(@Nullable List<HistoryItem> list) {
                                // Local cache matches fill only the history slot.
                                adapter.updateSuggestions(list, null, null);
                            }
                        });

                bookmarkSource.searchBookmarks(query)
                        .a(r.e())
                        .b(r.d())
                        .a(new u() {
                            @Override
                            public void onItem(@Nullable Object item) {
                                handleBookmarkResults((List) item);
                            }

                            public void handleBookmarkResults(@Nullable List<HistoryItem> list) {
                                // Bookmark matches fill only the bookmark slot.
                                adapter.updateSuggestions(null, list, null);
                            }
                        });

                // The results carry no values. A count of 1 only marks the query as non-empty, and
                // the real list reaches the adapter through the callbacks above.
                results.count = 1;

            }
            return results;
        }

        @NonNull
        @Override
        public CharSequence convertResultToString(@NonNull Object resultValue) {
            // Choosing a suggestion puts its URL, not its title, into the text field.
            return ((HistoryItem) resultValue).getUrl();
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // No new data is passed here, so this re-merges whatever each source has stored at
            // that moment. The lookup callbacks update the list again when they finish.
            adapter.updateSuggestions(null, null, null);
        }
    }

    /**
     * 比较方法，用于排序建议列表
     */
    private static class SuggestionComparator implements Comparator {
        @Override
        public int compare(@NonNull Object o1, @NonNull Object o2) {
            return compareSuggestions((HistoryItem) o1, (HistoryItem) o2);
        }

        /**
         * 按优先级划分：(底)搜索，H，B(顶)
         */
        public int compareSuggestions(@NonNull HistoryItem obj1, @NonNull HistoryItem obj2) {
            // Bookmarks sort before everything else, and history sorts before the other kinds. For
            // example, comparing a bookmark with a history item gives -1, and comparing a search
            // item with a history item gives 1.
            int result = -1;

            if (obj1.getImageId() == obj2.getImageId()) {
                result = 0;
            } else if (obj1.getImageId() == R.drawable.ic_bookmark) {
                result = -1;
            } else if (obj2.getImageId() == R.drawable.ic_bookmark) {
                result = 1;
            } else if (obj1.getImageId() == R.drawable.ic_history) {
                result = -1;
            } else {
                result = 1;
            }

            return result;
        }
    }

    /**
     * 删除缓存目录中的 .sgg 建议缓存文件
     */
    private static class CacheCleaner implements Runnable {

        @NonNull
        private final Application application;

        CacheCleaner(@NonNull Application application) {
            this.application = application;
        }

        @Override
        public void run() {
            // Each .sgg file is deleted relative to this directory.
            File cacheDirectory = new File(application.getCacheDir().toString());

            String[] children = cacheDirectory.list(new CacheFileFilter());

            for (String aChildren : children) {
                new File(cacheDirectory, aChildren).delete();
            }
        }

        private static class CacheFileFilter implements FilenameFilter {

            @Override
            public boolean accept(File dir, @NonNull String name) {
                // The suffix check is case-sensitive, so only the exact lowercase ".sgg" ending
                // matches.
                return name.endsWith(".sgg");
            }

        }
    }


    private static class ViewHolder {
        @NonNull
        final TextView titleView;
        @NonNull
        final TextView urlView;
        @NonNull
        final ImageView iconView;

        /**
         * The three child views are looked up once per inflated row; getView reuses them through
         * the view's tag.
         */
        ViewHolder(@NonNull View view) {
            titleView = (TextView) view.findViewById(com.dl7.tag.R.id.title);
            urlView = (TextView) view.findViewById(R.id.url);
            iconView = (ImageView) view.findViewById(R.id.suggestionIcon);
        }
    }
}
