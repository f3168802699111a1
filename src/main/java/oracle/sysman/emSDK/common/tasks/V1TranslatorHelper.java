package oracle.sysman.emSDK.common.tasks;

/**
 * V1TranslatorHelper.
 */
public class V1TranslatorHelper
{
}
