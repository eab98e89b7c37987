package com.melvalia.browser.image;

import java.io.Serializable;

/**
 * 图片加载
 */

public interface ImageLoader<T> extends Serializable {
}
