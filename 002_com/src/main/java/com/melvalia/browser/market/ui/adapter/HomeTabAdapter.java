/*
 * Pages through the given fragments, giving each page the matching entry in titles. The page count
 * comes from titles, so fragments needs at least as many entries as titles has.
 */
package com.melvalia.browser.market.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class HomeTabAdapter extends FragmentStatePagerAdapter {
	
	private String[] titles;
	private List<Fragment> fragments;

	public HomeTabAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
		super(fm);
		this.titles = titles;
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return titles.length;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Defers entirely to the base class, which removes the fragment and keeps its saved state.
		super.destroyItem(container, position, object);
	}
}
