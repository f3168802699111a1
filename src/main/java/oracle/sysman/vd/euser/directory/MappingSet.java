package oracle.sysman.vd.euser.directory;

/**
 * The mappings of a database or domain before and after the user changed them: the mappings to
 * add are those of the new set not in the original one, those to remove the other way round.
 */
public class MappingSet
{
  public Mapping[] m_originalSet;
  public Mapping[] m_newSet;

  public MappingSet(Mapping[] originalSet, Mapping[] newSet)
  {
    m_originalSet = originalSet;
    m_newSet = newSet;
  }

  /**
   * Whether the new set has mappings the original one has not.
   */
  public boolean newMappings()
  {
    return getAddedMappings().length > 0;
  }

  /**
   * Whether the original set has mappings the new one has not.
   */
  public boolean removedMappings()
  {
    return getRemovedMappings().length > 0;
  }

  public Mapping[] getAddedMappings()
  {
    return difference(m_newSet, m_originalSet);
  }

  public Mapping[] getRemovedMappings()
  {
    return difference(m_originalSet, m_newSet);
  }

  private static Mapping[] difference(Mapping[] from, Mapping[] without)
  {
    java.util.Vector result = new java.util.Vector();
    if (from == null)
      from = new Mapping[0];
    if (without == null)
      without = new Mapping[0];
    for (int i = 0; i < from.length; i++)
    {
      boolean found = false;
      for (int j = 0; j < without.length && !found; j++)
        found = from[i].equals(without[j]);
      if (!found)
        result.addElement(from[i]);
    }
    Mapping[] array = new Mapping[result.size()];
    result.copyInto(array);
    return array;
  }
}
