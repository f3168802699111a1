package oracle.sysman.vxx.vxxTNS;

import oracle.net.nl.NVPair;

/**
 * OracleNVPair - a name and value pair of a network configuration text
 * (an atom, or a list of pairs), whose list elements are OracleNVPairs.
 */
public class OracleNVPair extends NVPair
{
  public OracleNVPair(String name)
  {
    super(name);
  }

  public OracleNVPair(String name, String atom)
  {
    super(name, atom);
  }

  /**
   * Returns a copy of a pair and of all the pairs below it.
   */
  static OracleNVPair copy(NVPair pair)
  {
    if (pair == null)
      return null;
    if (pair instanceof OracleNVPair)
      return (OracleNVPair)pair;
    if (pair.getListSize() == 0 && pair.getAtom() != null)
      return new OracleNVPair(pair.getName(), pair.getAtom());
    OracleNVPair copy = new OracleNVPair(pair.getName());
    for (int i = 0; i < pair.getListSize(); i++)
      copy.addListElement(copy(pair.getListElement(i)));
    return copy;
  }

  public OracleNVPair getListElement(int index)
  {
    return copy(super.getListElement(index));
  }
}
