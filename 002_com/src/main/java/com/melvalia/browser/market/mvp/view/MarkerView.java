/*
 * View contract with no methods of its own beyond AppPageView.
 */
package com.melvalia.browser.market.mvp.view;

public interface MarkerView extends AppPageView {

}
