package oracle.sysman.emSDK.client.omsClient;

/**
 * SingleTaskDependency - the tasks of a job run in their order, each after the one before.
 */
public class SingleTaskDependency
{
  public SingleTaskDependency()
  {
  }
}
