/*
 * Tab listener for the ranking list that switches the activity to the ranking type that matches
 * the selected tab's position. Reselecting or unselecting a tab does nothing.
 */
package com.ralvivex.main.mvp.activity;

import com.google.android.material.tabs.TabLayout;
import com.ralvivex.main.m.RankingItemModelType;

public final class RankingTabSelectedListener implements TabLayout.OnTabSelectedListener {
   final RankingListActivity activity;
   RankingTabSelectedListener(RankingListActivity activity) {
      this.activity = activity;
   }
   @Override
   public void onTabReselected(TabLayout.Tab tab) {
   }
   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
   }
   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      // A boxed Integer lets a null tab be carried as null, and every branch below checks for
      // that.
      Integer i;
      if (tab != null) {
         i = tab.getPosition();
      } else {
         i = null;
      }
      // Positions 0, 1, 2 and 3 map to XB, RQ, QF and QZ. For example, a tab at position 2 calls
      // switchType with QF, while position 4 or a null tab changes nothing.
      if (i != null&&(i==0)) {
         activity.switchType(RankingItemModelType.XB);
      } else if (i != null&&(i==1)) {
         activity.switchType(RankingItemModelType.RQ);
      } else if (i != null&&(i==2)) {
         activity.switchType(RankingItemModelType.QF);
      } else if( i != null&&(i==3)){
         activity.switchType(RankingItemModelType.QZ);
      }
   }
}
