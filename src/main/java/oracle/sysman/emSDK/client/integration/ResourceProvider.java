package oracle.sysman.emSDK.client.integration;

/**
 * ResourceProvider - makes the shared resource of a name when it is first asked for.
 */
public interface ResourceProvider
{
  /**
   * Returns the resource of the symbolic name, or null when it has none.
   */
  public Object getResource(String symbolicName);
}
