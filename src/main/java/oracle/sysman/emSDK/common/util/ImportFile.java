package oracle.sysman.emSDK.common.util;

/**
 * ImportFile.
 */
public class ImportFile
{
}
