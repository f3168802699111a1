package oracle.sysman.emSDK.common.notification;

/**
 * PageFormat.
 */
public class PageFormat
{
}
