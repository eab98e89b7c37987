/*
 * A Dagger MembersInjector that sets IndexView.mCommonModel from a ProtocolStore Provider.
 * injectMembers throws NullPointerException for a null instance, while the static
 * injectMCommonModel makes the same assignment without checking the instance.
 */
package com.melvalia.browser.view;

import dagger.MembersInjector;

import com.melvalia.browser.cache.ProtocolStore;

import javax.inject.Provider;

public final class IndexView_MembersInjector implements MembersInjector<IndexView> {
  private final Provider<ProtocolStore> mCommonModelProvider;

  public IndexView_MembersInjector(Provider<ProtocolStore> mCommonModelProvider) {
    assert mCommonModelProvider != null;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  public static MembersInjector<IndexView> create(Provider<ProtocolStore> mCommonModelProvider) {
    return new IndexView_MembersInjector(mCommonModelProvider);
  }

  @Override
  public void injectMembers(IndexView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCommonModel = mCommonModelProvider.get();
  }

  public static void injectMCommonModel(
      IndexView instance, Provider<ProtocolStore> mCommonModelProvider) {
    instance.mCommonModel = mCommonModelProvider.get();
  }
}
