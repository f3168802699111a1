package oracle.sysman.emSDK.common.tasks;

/**
 * V1TaskTranslator - a job task that the agent runs as a script of the first agent version:
 * the script, its parameters and its input files.
 */
public interface V1TaskTranslator
{
  public String getV1TaskScript();

  public String[] getV1TaskParameters();

  public TaskInputFile[] getV1TaskInputFiles();
}
