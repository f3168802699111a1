package oracle.sysman.vxx.vxxTNS;

import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;

/**
 * OracleNVNavigator - finds pairs by name among the pairs of a list.
 */
public class OracleNVNavigator extends NVNavigator
{
  public OracleNVNavigator()
  {
  }

  public OracleNVPair findNVPair(NVPair pair, String name)
  {
    return OracleNVPair.copy(super.findNVPair(pair, name));
  }
}
