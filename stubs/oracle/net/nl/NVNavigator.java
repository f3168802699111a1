// Stand-in for the network library's lookup of pairs by name (names compare without case).
package oracle.net.nl;

public class NVNavigator
{
  /**
   * The direct child of the list pair with the given name, or null.
   */
  public NVPair findNVPair(NVPair pair, String name)
  {
    if (pair == null)
      return null;
    for (int i = 0; i < pair.getListSize(); i++)
    {
      NVPair child = pair.getListElement(i);
      if (child.getName().equalsIgnoreCase(name))
        return child;
    }
    return null;
  }

  /**
   * The first pair with the given name, the pair itself or any below it, depth first.
   */
  public NVPair findNVPairRecurse(NVPair pair, String name)
  {
    if (pair == null)
      return null;
    if (pair.getName().equalsIgnoreCase(name))
      return pair;
    for (int i = 0; i < pair.getListSize(); i++)
    {
      NVPair found = findNVPairRecurse(pair.getListElement(i), name);
      if (found != null)
        return found;
    }
    return null;
  }
}
