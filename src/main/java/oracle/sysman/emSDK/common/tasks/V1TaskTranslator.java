package oracle.sysman.emSDK.common.tasks;

/**
 * V1TaskTranslator.
 */
public interface V1TaskTranslator
{
}
