package oracle.sysman.emSDK.common.target;

import java.io.Serializable;

import oracle.sysman.vdn.VdnTarget;

/**
 * Target - a managed target: its name and type, such as a database or a node.
 */
public class Target implements Serializable
{
  /** The name of the target. */
  public String name;
  /** The type of the target, such as oracle_sysman_database. */
  public String type;

  public Target(String name, String type)
  {
    this.name = name;
    this.type = type;
  }

  /**
   * The target as the target service of the management server gives it.
   */
  public Target(VdnTarget target)
  {
    this(target.name, target.type);
  }

  /**
   * Returns the target as the network service of the management server names it.
   */
  public VdnTarget toVdn()
  {
    return new VdnTarget(name, type);
  }

  public static VdnTarget[] toVdnArray(Target[] targets)
  {
    if (targets == null)
      return null;
    VdnTarget[] result = new VdnTarget[targets.length];
    for (int i = 0; i < targets.length; i++)
      result[i] = (targets[i] == null) ? null : targets[i].toVdn();
    return result;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof Target))
      return false;
    Target t = (Target)o;
    return equal(name, t.name) && equal(type, t.type);
  }

  private static boolean equal(String a, String b)
  {
    return (a == null) ? (b == null) : a.equals(b);
  }

  public int hashCode()
  {
    return ((name == null) ? 0 : name.hashCode()) * 31 + ((type == null) ? 0 : type.hashCode());
  }

  public String toString()
  {
    return name + " (" + type + ")";
  }
}
