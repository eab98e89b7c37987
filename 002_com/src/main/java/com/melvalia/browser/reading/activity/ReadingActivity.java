package com.melvalia.browser.reading.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import com.anthonycr.a.r;
import com.anthonycr.a.s;
import com.anthonycr.a.t;
import com.anthonycr.a.u;
import com.anthonycr.a.v;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.preference.AppPreferences;
import com.taoling.browser.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * The reading-mode screen: fetches the page BrowserActivity.openReaderMode names (extra
 * "ReadingUrl") and shows the title and text of its article, in the text size of the settings.
 * ReadingActivityMembersInjector sets its preferences and ReadingActivity_ViewBinding its title
 * and body views.
 */
public class ReadingActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "ReadingUrl";

    @Inject
    AppPreferences appPreferences;

    TextView mTitle;
    TextView mBody;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserApp.getAppComponent().inject(this);
        setContentView(R.layout.activity_reading);
        ButterKnife.bind(this);
        // The settings store 0 (largest) to 5 (smallest), as the text size dialog does.
        mBody.setTextSize(getTextSizeForLevel(5 - appPreferences.getTextSize()));
        final String url = getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        mTitle.setText(url);
        loadArticle(url).a(r.e()).b(r.d()).a(new u<String[]>() {
            @Override
            public void onItem(@Nullable String[] article) {
                if (article == null || isFinishing()) {
                    return;
                }
                mTitle.setText(article[0]);
                mBody.setText(article[1]);
            }
        });
    }

    /**
     * Emits the page's title and article text, or null when it cannot be fetched.
     */
    @NonNull
    private static s<String[]> loadArticle(@NonNull final String url) {
        return s.a(new t<String[]>() {
            @Override
            public void onSubscribe(@NonNull v<String[]> subscriber) {
                String[] article = null;
                try {
                    article = extract(Jsoup.connect(url).get());
                } catch (IOException e) {
                    // shown as no article
                } catch (IllegalArgumentException e) {
                    // not an http(s) url
                }
                subscriber.a(article);
                subscriber.a();
            }
        });
    }

    /**
     * The article is the element holding the most paragraph text; its paragraphs make the body.
     * A page without paragraphs gives all of its text.
     */
    @NonNull
    static String[] extract(@NonNull Document document) {
        Map<Element, Integer> scores = new HashMap<>();
        Element best = null;
        for (Element paragraph : document.select("p")) {
            Element parent = paragraph.parent();
            Integer score = scores.get(parent);
            int total = (score == null ? 0 : score) + paragraph.text().length();
            scores.put(parent, total);
            if (best == null || total > scores.get(best)) {
                best = parent;
            }
        }
        String title = document.title();
        Element heading = document.selectFirst("h1");
        if (TextUtils.isEmpty(title) && heading != null) {
            title = heading.text();
        }
        StringBuilder body = new StringBuilder();
        if (best == null) {
            body.append(document.body() == null ? "" : document.body().text());
        } else {
            for (Element paragraph : best.children().select("p")) {
                if (paragraph.parent() == best && paragraph.hasText()) {
                    body.append(body.length() == 0 ? "" : "\n\n").append(paragraph.text());
                }
            }
        }
        return new String[]{title, body.toString()};
    }

    /**
     * Levels 0–5 map to 10–30 sp in steps of 4, as in the settings' preview.
     */
    private static float getTextSizeForLevel(int level) {
        return level < 0 || level > 5 ? 18 : 10 + 4 * level;
    }
}
