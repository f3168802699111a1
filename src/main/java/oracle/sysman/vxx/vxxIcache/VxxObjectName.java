package oracle.sysman.vxx.vxxIcache;

/**
 * The name of a database object that a cache holds: its schema, its name and its kind (0 package,
 * 1 procedure, 2 function, 3 table). Shown as SCHEMA.NAME.
 */
public class VxxObjectName
{
  private static final String[] TYPE_NAMES = {"PACKAGE", "PROCEDURE", "FUNCTION", "TABLE"};
  /** The object type indexes (oracle.sysman.vxx.VxxTypeConstants) of the kinds. */
  private static final int[] VXX_TYPES = {5, 7, 3, 13};

  private String m_schema;
  private String m_name;
  private int m_type;

  public VxxObjectName(String schema, String name, int type)
  {
    m_schema = schema;
    m_name = name;
    m_type = type;
  }

  /** The kind given by the server's name of the type (PACKAGE, PROCEDURE, FUNCTION, TABLE). */
  public VxxObjectName(String schema, String name, String typeName)
  {
    this(schema, name, typeOf(typeName));
  }

  private static int typeOf(String typeName)
  {
    for (int i = 0; i < TYPE_NAMES.length; i++)
      if (TYPE_NAMES[i].equalsIgnoreCase(typeName))
        return i;
    return -1;
  }

  public String getSchema()
  {
    return m_schema;
  }

  public String getName()
  {
    return m_name;
  }

  public int getType()
  {
    return m_type;
  }

  /** The object type index of oracle.sysman.vxx.VxxTypeConstants; -1 for an unknown kind. */
  public int getVxxType()
  {
    return (m_type >= 0 && m_type < VXX_TYPES.length) ? VXX_TYPES[m_type] : -1;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof VxxObjectName))
      return false;
    VxxObjectName n = (VxxObjectName)o;
    return m_type == n.m_type && String.valueOf(m_schema).equals(String.valueOf(n.m_schema))
        && String.valueOf(m_name).equals(String.valueOf(n.m_name));
  }

  public int hashCode()
  {
    return toString().hashCode() + m_type;
  }

  public String toString()
  {
    return m_schema + "." + m_name;
  }
}
