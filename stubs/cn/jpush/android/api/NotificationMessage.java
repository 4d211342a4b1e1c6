/*
 * Stand-in for JPush's NotificationMessage (JPush client SDK, not served): a notification shown,
 * opened or dismissed.
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String msgId;
    public int notificationId;
    public String appkey;
    public String notificationContent;
    public String notificationTitle;
    public String notificationExtras;
    public String notificationBigText;
    public String notificationBigPicPath;
    public String notificationSmallIcon;
    public String notificationLargeIcon;
    public int notificationStyle;
    public int notificationPriority;
    public String notificationCategory;
    public String notificationChannelId;
    public byte platform;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", msgId='" + msgId
                + "', appkey='" + appkey + "', notificationContent='" + notificationContent
                + "', notificationTitle='" + notificationTitle + "', notificationExtras='"
                + notificationExtras + "', platform=" + platform + '}';
    }
}
