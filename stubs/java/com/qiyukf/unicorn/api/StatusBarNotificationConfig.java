// Stand-in: Qiyu's StatusBarNotificationConfig (no setting is read here).
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
}
