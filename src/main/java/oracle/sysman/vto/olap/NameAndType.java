package oracle.sysman.vto.olap;

/**
 * An item picked in a measure tree: its name and its navigator type (oracle_sysman_measure,
 * oracle_sysman_folder, ...).
 */
public class NameAndType
{
  public String name;
  public String type;

  /**
   * @param name the item's name
   * @param type its navigator type
   */
  public NameAndType(String name, String type)
  {
    this.name = name;
    this.type = type;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof NameAndType))
    {
      return false;
    }
    NameAndType other = (NameAndType) o;
    return same(name, other.name) && same(type, other.type);
  }

  private static boolean same(String a, String b)
  {
    return (a == null) ? b == null : a.equals(b);
  }

  public int hashCode()
  {
    return ((name == null) ? 0 : name.hashCode()) * 31 + ((type == null) ? 0 : type.hashCode());
  }

  public String toString()
  {
    return name;
  }
}
