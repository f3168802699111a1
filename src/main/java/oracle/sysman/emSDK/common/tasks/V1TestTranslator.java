package oracle.sysman.emSDK.common.tasks;

/**
 * V1TestTranslator - an event test that the agent runs as a test of the first agent version,
 * given its parameters.
 */
public interface V1TestTranslator
{
  public String[] getV1TestParameters();
}
