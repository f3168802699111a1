package oracle.sysman.emSDK.common.target;

import java.util.StringTokenizer;

import oracle.sysman.vdn.VdnTargetItem;

/**
 * NodeProperty - what the properties of a node tell of it, such as the version of its agent.
 */
public class NodeProperty
{
  /**
   * Tells whether the agent of the target's node is older than version 8.2.
   */
  public static boolean isPre82(VdnTargetItem target)
  {
    if (target == null || target.nodeProperties == null)
      return false;
    for (int i = 0; i < target.nodeProperties.length; i++)
    {
      if (TargetInfo.AGENT_VERSION.equals(target.nodeProperties[i].name))
        return isPre82Version(target.nodeProperties[i].value);
    }
    return false;
  }

  /**
   * Tells whether the version, as "8.1.7.0.0", is older than 8.2; an unknown version is not.
   */
  static boolean isPre82Version(String version)
  {
    if (version == null || version.length() == 0)
      return false;
    StringTokenizer st = new StringTokenizer(version, ".");
    try
    {
      int major = Integer.parseInt(st.nextToken().trim());
      int minor = st.hasMoreTokens() ? Integer.parseInt(st.nextToken().trim()) : 0;
      return major < 8 || (major == 8 && minor < 2);
    }
    catch (NumberFormatException e)
    {
      return false;
    }
  }
}
