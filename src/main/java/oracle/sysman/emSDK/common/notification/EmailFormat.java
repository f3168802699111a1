package oracle.sysman.emSDK.common.notification;

/**
 * EmailFormat.
 */
public class EmailFormat
{
}
