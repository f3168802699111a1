package oracle.sysman.emSDK.client.integration;

/**
 * StaticNodeInfo - a fixed node of the navigator, such as a top folder.
 */
public class StaticNodeInfo extends NodeInfo
{
  /** Identifier of the node. */
  public String id;
}
