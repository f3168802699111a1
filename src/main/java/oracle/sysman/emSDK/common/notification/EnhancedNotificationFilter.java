package oracle.sysman.emSDK.common.notification;

/**
 * EnhancedNotificationFilter.
 */
public class EnhancedNotificationFilter
{
}
