package oracle.sysman.vde;

/**
 * VdeNotificationExpireException is thrown when Notification is about to expire
 */
public class VdeNotificationExpireException extends Exception
{
}
