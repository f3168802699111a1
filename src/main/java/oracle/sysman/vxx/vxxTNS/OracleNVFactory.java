package oracle.sysman.vxx.vxxTNS;

import oracle.net.nl.NVFactory;

/**
 * OracleNVFactory - reads the pairs of a network configuration text.
 */
public class OracleNVFactory extends NVFactory
{
  public OracleNVFactory()
  {
  }

  /**
   * Returns the pairs of the text, or null when it is not a valid text.
   */
  public OracleNVPair createNVPair(String text)
  {
    try
    {
      return OracleNVPair.copy(super.createNVPair(text));
    }
    catch (Exception e)
    {
      return null;
    }
  }
}
