/*
 * Shared, mutable settings for list rows: item type, an enabled flag, button colour, list origin,
 * index display and download state per URL. updateEntity records the latest entity and keeps
 * entityMap in step, and the item adapters read these fields when binding each row.
 */
package com.melvalia.browser.adapter;

import com.arialyy.aria.core.download.DownloadEntity;
import com.melvalia.browser.utils.Logger2;

import java.util.HashMap;
import java.util.Map;

public class AdapterConfig {
    public AppItemType itemType;
    /**
     * When false, ItemViewFactory builds a fresh row view on every call instead of reusing the
     * recycled one.
     */
    public boolean enabled = true;
    public DownloadEntity currentEntity;
    /**
     * Keyed by download URL. It holds at most one entity per URL, the one most recently passed to
     * updateEntity.
     */
    public Map<String, DownloadEntity> entityMap = new HashMap<>();
    /**
     * Colour of the download buttons.
     */
    public int btnColor;
    /**
     * The list the rows belong to (1 discover, 2 rankings); set by the screens.
     */
    public int fromType;
    public boolean showIndex;

    public AdapterConfig() {

    }

    public AppItemType getItemType() {
        return itemType;
    }

    public void setItemType(AppItemType itemType) {
        this.itemType = itemType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public DownloadEntity getCurrentEntity() {
        return currentEntity;
    }

    public DownloadEntity getDownloadEntity() {
        // Returns the same field as getCurrentEntity.
        return currentEntity;
    }

    public void setDownloadEntity(DownloadEntity entity) {
        updateEntity(entity);
    }

    /**
     * The begin type is the item type the rows start from.
     */
    public AppItemType getBeginType() {
        return itemType;
    }

    /**
     * Writes the same itemType field as setItemType.
     */
    public void setBeginType(AppItemType itemType) {
        this.itemType = itemType;
    }

    public void setShowIndex(boolean showIndex) {
        this.showIndex = showIndex;
    }

    public void updateEntity(DownloadEntity entity) {
        // entityMap is public and can be set to null from outside, so it is rebuilt here before
        // use.
        if (entityMap == null) {
            entityMap = new HashMap<>();
        }
        currentEntity = entity;
        // State 7, logged as a cancel, removes the URL's entry. currentEntity still points at that
        // entity, because it was assigned just above.
        if (entity.getState() == 7) {
            Logger2.debug("MultiItemConfig", "state cancel remove entity:" + entity);
            entityMap.remove(entity.getUrl());
        } else {
            entityMap.put(entity.getUrl(), entity);
            Logger2.debug("MultiItemConfig", "put entity:" + entity + "\n url = " + entity.getUrl() +" size: "+entityMap.size());
        }
    }
}
