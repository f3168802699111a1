package oracle.sysman.emSDK.util;

/**
 * ProgressListener.
 */
public interface ProgressListener
{
}
