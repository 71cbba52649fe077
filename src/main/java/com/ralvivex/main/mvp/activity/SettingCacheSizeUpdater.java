/*
 * Writes a ready cache size text into the settings screen's cache label, reached through its
 * SettingLoadRunnable owner.
 */
package com.ralvivex.main.mvp.activity;

class SettingCacheSizeUpdater implements Runnable {
   final SettingLoadRunnable owner;
   final String size;
   SettingCacheSizeUpdater(SettingLoadRunnable owner, String size) {
      this.owner = owner;
      this.size = size;
   }
   @Override
   public void run() {
      // A null label is skipped, and any other failure is only printed.
      try {
         if (owner.activity.mCacheSize != null) {
            owner.activity.mCacheSize.setText(size);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
