package oracle.sysman.emSDK.util;

/**
 * ProgressInfo.
 */
public class ProgressInfo
{
}
