package com.melvalia.browser.browser;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melvalia.browser.view.LightningView;

import java.util.ArrayList;
import java.util.List;

/**
 * The open tabs of a browser screen, in order, and which of them is in the foreground.
 */
public class TabModel {

    private final List<LightningView> tabs = new ArrayList<>();
    private int currentIndex = -1;

    public int size() {
        return tabs.size();
    }

    @NonNull
    public LightningView getTab(int index) {
        return tabs.get(index);
    }

    @Nullable
    public LightningView getCurrentTab() {
        return currentIndex >= 0 && currentIndex < tabs.size() ? tabs.get(currentIndex) : null;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int indexOf(LightningView tab) {
        return tabs.indexOf(tab);
    }

    /**
     * Appends the tab; returns its index.
     */
    public int add(@NonNull LightningView tab) {
        tabs.add(tab);
        return tabs.size() - 1;
    }

    /**
     * Removes the tab at index; the foreground tab becomes the one before it (or the first).
     */
    @NonNull
    public LightningView remove(int index) {
        LightningView removed = tabs.remove(index);
        if (index <= currentIndex || currentIndex >= tabs.size()) {
            currentIndex--;
        }
        if (currentIndex < 0 && !tabs.isEmpty()) {
            currentIndex = 0;
        }
        setForeground();
        return removed;
    }

    /**
     * Makes the tab at index the foreground tab.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
        setForeground();
    }

    private void setForeground() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setForegroundTab(i == currentIndex);
        }
    }
}
