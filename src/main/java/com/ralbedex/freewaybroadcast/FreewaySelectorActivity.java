/*
 * Shows a tabbed list of stations in a RecyclerView. Two tabs offer fixed sets of station id
 * strings. The third shows the StationData items held in cachedItems, or starts a background
 * SelectorLoader when none are held. onCreate builds the three tabs, appends them to the binding's
 * TabLayout, registers the activity as tab listener, and then calls onTabSelected once by hand so
 * the list is filled for the tab selected first. onTabSelected decides from each tab's selection
 * state rather than its argument, which is why onCreate can pass null, and the activity is handed
 * to every TrafficAdapter as its station click listener.
 */
package com.ralbedex.freewaybroadcast;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutine.Coroutines;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout.TabView;

import androidx.viewbinding.ViewBinding;

import app.ui.BaseActivity;
import app.ui.SelectorLoader;

import app.adapter.OnStationClickListener;
import app.adapter.TrafficAdapter;

import databinding.FreewaySelectorBinding;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.db.video.StationData;

public final class FreewaySelectorActivity extends BaseActivity<FreewaySelectorBinding> implements OnTabSelectedListener, OnStationClickListener {
   /**
    * Tab handles kept so onTabSelected can test which tab is selected; all three come from the
    * binding's own TabLayout, which the parent check in the append steps requires.
    */
   public Tab highwayTab;
   public Tab expressTab;
   public Tab favoriteTab;
   /**
    * Items for the third tab, only read in this class; while it is null, selecting that tab starts
    * a SelectorLoader instead of showing a list.
    */
   public StationData[] cachedItems;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setTitle("車速影像");
      // newTab makes this layout the tab's parent, which the check before each append relies on.
      Tab highway = this.binding.tabLayout.newTab();
      highway.setText("國道");
      this.highwayTab = highway;
      Tab express = this.binding.tabLayout.newTab();
      express.setText("快速公路");
      this.expressTab = express;
      Tab favorite = this.binding.tabLayout.newTab();
      favorite.setText("我的最愛");
      this.favoriteTab = favorite;

      // Append the highway tab to the end of the TabLayout
      Tab tab1 = this.highwayTab;
      // Appends at the end: the position is the current tab count, so on an empty layout the tab
      // gets position 0 and is selected further down.
      TabLayout tabLayout1 = this.binding.tabLayout;
      ArrayList tabs1 = tabLayout1.tabs;
      boolean wasEmpty1 = tabs1.isEmpty();
      int position1 = tabs1.size();
      if (tab1.parent != tabLayout1) {
         throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
      }
      tab1.position = position1;
      tabs1.add(position1, tab1);
      int count1 = tabs1.size();
      int indicator1 = -1;
      // Renumbers the tabs after the inserted one and remaps the indicator index; when appending,
      // position + 1 equals count, so the loop is skipped and indicatorPosition becomes -1.
      for (int i = position1 + 1; i < count1; i++) {
         if (((Tab)tabs1.get(i)).position == tabLayout1.indicatorPosition) {
            indicator1 = i;
         }
         ((Tab)tabs1.get(i)).position = i;
      }
      tabLayout1.indicatorPosition = indicator1;
      TabView tabView1 = tab1.view;
      tabView1.setSelected(false);
      tabView1.setActivated(false);
      int index1 = tab1.position;
      LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
      // Mode 1 with gravity 0 (TabLayout's fixed mode with fill gravity) gives each tab zero width
      // and weight 1 so the tabs share the width equally; otherwise each tab wraps its content.
      if (tabLayout1.mode == 1 && tabLayout1.tabGravity == 0) {
         params1.width = 0;
         params1.weight = 1.0F;
      } else {
         params1.width = LinearLayout.LayoutParams.WRAP_CONTENT;
         params1.weight = 0.0F;
      }
      tabLayout1.slidingTabIndicator.addView(tabView1, index1, params1);
      // Only the first tab added to an empty layout is selected; the activity is not yet in
      // selectedListeners, so this selection does not reach onTabSelected.
      if (wasEmpty1) {
         TabLayout parent1 = tab1.parent;
         if (parent1 == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
         }
         parent1.selectTab(tab1);
      }

      // Append the expressway tab
      Tab tab2 = this.expressTab;
      // Same append steps; the layout already holds one tab, so this tab gets position 1 and the
      // selection is unchanged.
      TabLayout tabLayout2 = this.binding.tabLayout;
      ArrayList tabs2 = tabLayout2.tabs;
      boolean wasEmpty2 = tabs2.isEmpty();
      int position2 = tabs2.size();
      if (tab2.parent != tabLayout2) {
         throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
      }
      tab2.position = position2;
      tabs2.add(position2, tab2);
      int count2 = tabs2.size();
      int indicator2 = -1;
      for (int i = position2 + 1; i < count2; i++) {
         if (((Tab)tabs2.get(i)).position == tabLayout2.indicatorPosition) {
            indicator2 = i;
         }
         ((Tab)tabs2.get(i)).position = i;
      }
      tabLayout2.indicatorPosition = indicator2;
      TabView tabView2 = tab2.view;
      tabView2.setSelected(false);
      tabView2.setActivated(false);
      int index2 = tab2.position;
      LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
      if (tabLayout2.mode == 1 && tabLayout2.tabGravity == 0) {
         params2.width = 0;
         params2.weight = 1.0F;
      } else {
         params2.width = LinearLayout.LayoutParams.WRAP_CONTENT;
         params2.weight = 0.0F;
      }
      tabLayout2.slidingTabIndicator.addView(tabView2, index2, params2);
      if (wasEmpty2) {
         TabLayout parent2 = tab2.parent;
         if (parent2 == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
         }
         parent2.selectTab(tab2);
      }

      // Append the favorites tab
      Tab tab3 = this.favoriteTab;
      // Third append, at position 2, again with no change of selection.
      TabLayout tabLayout3 = this.binding.tabLayout;
      ArrayList tabs3 = tabLayout3.tabs;
      boolean wasEmpty3 = tabs3.isEmpty();
      int position3 = tabs3.size();
      if (tab3.parent != tabLayout3) {
         throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
      }
      tab3.position = position3;
      tabs3.add(position3, tab3);
      int count3 = tabs3.size();
      int indicator3 = -1;
      for (int i = position3 + 1; i < count3; i++) {
         if (((Tab)tabs3.get(i)).position == tabLayout3.indicatorPosition) {
            indicator3 = i;
         }
         ((Tab)tabs3.get(i)).position = i;
      }
      tabLayout3.indicatorPosition = indicator3;
      TabView tabView3 = tab3.view;
      tabView3.setSelected(false);
      tabView3.setActivated(false);
      int index3 = tab3.position;
      LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
      if (tabLayout3.mode == 1 && tabLayout3.tabGravity == 0) {
         params3.width = 0;
         params3.weight = 1.0F;
      } else {
         params3.width = LinearLayout.LayoutParams.WRAP_CONTENT;
         params3.weight = 0.0F;
      }
      tabLayout3.slidingTabIndicator.addView(tabView3, index3, params3);
      if (wasEmpty3) {
         TabLayout parent3 = tab3.parent;
         if (parent3 == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
         }
         parent3.selectTab(tab3);
      }

      // Added only after all tabs exist and only if absent, so each later tab change reaches
      // onTabSelected once.
      ArrayList listeners = this.binding.tabLayout.selectedListeners;
      if (!listeners.contains(this)) {
         listeners.add(this);
      }
      FreewaySelectorBinding animatorBinding = this.binding;
      // The animator and divider decoration are set once here, while the layout manager and
      // adapter are replaced on every tab change.
      DefaultItemAnimator animator = new DefaultItemAnimator();
      animatorBinding.recyclerView.setItemAnimator(animator);
      FreewaySelectorBinding listenerBinding = this.binding;
      DividerItemDecoration scrollListener = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
      listenerBinding.recyclerView.addItemDecoration(scrollListener);
      // Fills the list for the tab selected during the first append, since that selection was not
      // dispatched to this listener.
      this.onTabSelected((Tab)null);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Starts the same SelectorLoader that onTabSelected uses when cachedItems is null, and does
      // so on every resume.
      Coroutines.launch(Coroutines.createScope(), BaseActivity.createViewModel(this), new SelectorLoader(this, null), 2);
   }

   @Override
   public final void onTabSelected(Tab tab) {
      String[] items;
      // The tab argument is ignored; unless one of the first two tabs is selected, the third-tab
      // path runs with an empty id array.
      if (this.highwayTab.isSelected()) {
         items = new String[]{"166", "147", "135", "28", "143", "490", "128", "154", "5104", "121", "113", "4969"};
      } else if (this.expressTab.isSelected()) {
         items = new String[]{"4090", "11320", "4104", "4113", "4121", "4129", "4141", "4149", "4158", "4165", "4171", "4179"};
      } else {
         this.favoriteTab.isSelected();
         items = new String[0];
      }

      FreewaySelectorBinding selectorBinding = this.binding;
      // A fresh LinearLayoutManager is set on each call, so the list is rebuilt from the top for
      // the chosen tab.
      LinearLayoutManager lm = new LinearLayoutManager(this);
      selectorBinding.recyclerView.setLayoutManager(lm);
      // The first two tabs build the adapter from id strings; the third uses StationData objects,
      // with this activity as listener in both cases.
      if (this.highwayTab.isSelected() || this.expressTab.isSelected()) {
         TrafficAdapter adapter = new TrafficAdapter(items, this, 3);
         selectorBinding.recyclerView.setAdapter(adapter);
      } else if (this.cachedItems != null) {
         StationData[] stations = this.cachedItems;
         TrafficAdapter adapter = new TrafficAdapter(stations, this);
         selectorBinding.recyclerView.setAdapter(adapter);
      } else {
         // Favorites are not loaded yet: load them in the background
         Coroutines.launch(Coroutines.createScope(), BaseActivity.createViewModel(this), new SelectorLoader(this, null), 2);
      }
   }

   @Override
   public final ViewBinding createBinding() {
      // Inflates without a parent and looks up each required child in turn; missingId is set
      // before each lookup so the exception names the first view not found.
      View view = this.getLayoutInflater().inflate(2131427359, null, false);
      int missingId = 2131231155;
      RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131231155);
      if (recyclerView != null) {
         missingId = 2131231231;
         TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(view, 2131231231);
         if (tabLayout != null) {
            return new FreewaySelectorBinding((LinearLayout)view, recyclerView, tabLayout);
         }
      }

      // Reached only when a lookup returned null; the resource name of that id goes into the
      // message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
