package com.fenronix.mlmanager.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.fenronix.mlmanagerpro.R;

/**
 * Fills MainFragment's tabLayout and viewPager fields from views in source, looked up by their
 * resource ids.
 */
public class MainFragment_ViewBinding implements Unbinder {
  public MainFragment_ViewBinding(MainFragment target, View source) {
    target.tabLayout = butterknife.b.c_2.e(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = butterknife.b.c_2.e(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }
}
