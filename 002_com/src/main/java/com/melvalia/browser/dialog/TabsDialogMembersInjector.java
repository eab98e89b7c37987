/*
 * Sets the AppPreferences field of a TabsDialogFragment from one provider, rejecting a null
 * target; the provider is named tabModelProvider but supplies preferences.
 */
package com.melvalia.browser.dialog;

import com.melvalia.browser.preference.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabsDialogMembersInjector implements MembersInjector<TabsDialogFragment> {
	  private final Provider<AppPreferences> tabModelProvider;

	  public TabsDialogMembersInjector(Provider<AppPreferences> tabModelProvider) {
	    assert tabModelProvider != null;
	    this.tabModelProvider = tabModelProvider;
	  }

	  public static MembersInjector<TabsDialogFragment> create(
	      Provider<AppPreferences> tabModelProvider) {
	    return new TabsDialogMembersInjector(tabModelProvider);
	  }

	  @Override
	  public void injectMembers(TabsDialogFragment instance) {
	    injectFields(instance);
	  }

	  /**
	   * The provider is queried on every call, so repeated injection overwrites the field with the
	   * provider's current value.
	   */
	  public void injectFields(TabsDialogFragment instance) {
	    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }
	    instance.preferences = tabModelProvider.get();
	  }
	}
