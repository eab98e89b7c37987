/*
 * Fills the AppPreferences field of a ReadingActivity from a Provider, as a Dagger members
 * injector. create wraps the provider, injectMembers casts its argument and delegates to inject,
 * and inject calls provider.get() once per injection.
 */
package com.melvalia.browser.reading.activity;

import dagger.MembersInjector;
import com.melvalia.browser.preference.AppPreferences;
import javax.inject.Provider;

public final class ReadingActivityMembersInjector implements MembersInjector {
	private final Provider<AppPreferences> provider;

	@Override
	public void injectMembers(Object target) {
		// A target that is not a ReadingActivity throws ClassCastException here.
		inject((ReadingActivity) target);
	}

	public ReadingActivityMembersInjector(Provider<AppPreferences> provider) {
		assert provider != null;
		this.provider = provider;
	}

	public static MembersInjector<ReadingActivity> create(Provider<AppPreferences> provider) {
		return new ReadingActivityMembersInjector(provider);
	}

	public void inject(ReadingActivity activity) {
		if (activity == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			activity.appPreferences = provider.get();
		}
	}
}
