package oracle.sysman.emSDK.common.tasks;

/**
 * V1TestTranslator.
 */
public interface V1TestTranslator
{
}
