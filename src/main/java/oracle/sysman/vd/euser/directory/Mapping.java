package oracle.sysman.vd.euser.directory;

import java.util.Vector;

import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec;

/**
 * A mapping of directory users to a database schema, kept under a database or an enterprise
 * domain: the DN it maps (one user at entry level, the users below it at subtree level), the
 * schema they are mapped to, and the DN of the mapping entry once it is in the directory.
 */
public class Mapping
{
  public static final int ENTRY_LEVEL_MAPPING = 1;
  public static final int SUBTREE_LEVEL_MAPPING = 2;

  private String m_baseDN;
  private String m_target = null;
  private Vector m_values = new Vector();
  private int    m_level = SUBTREE_LEVEL_MAPPING;

  /**
   * @param baseDN the DN of the database or enterprise domain the mapping belongs to
   */
  public Mapping(String baseDN)
  {
    m_baseDN = baseDN;
  }

  public Mapping(MappingCorbaRec rec)
  {
    m_baseDN = rec.baseDN;
    m_target = rec.target;
    for (int i = 0; i < rec.values.length; i++)
      m_values.addElement(rec.values[i]);
    m_level = rec.level;
  }

  public String getBaseDN()
  {
    return m_baseDN;
  }

  /**
   * The DN the mapping maps: a user at entry level, a subtree at subtree level.
   */
  public Vector getValues()
  {
    return m_values;
  }

  public void addValue(String value)
  {
    m_values.addElement(value);
  }

  /**
   * The database schema the users are mapped to.
   */
  public String getTarget()
  {
    return m_target;
  }

  public void setTarget(String target)
  {
    m_target = target;
  }

  public int getMappingLevel()
  {
    return m_level;
  }

  public void setMappingLevel(int level)
  {
    m_level = level;
  }

  /**
   * Whether the mapping maps the same DNs to the same schema at the same level.
   */
  public boolean equals(Object other)
  {
    if (!(other instanceof Mapping))
      return false;
    Mapping m = (Mapping)other;
    return m_level == m.m_level && same(m_target, m.m_target) && m_values.equals(m.m_values)
      && same(m_baseDN, m.m_baseDN);
  }

  public int hashCode()
  {
    return m_values.hashCode() ^ ((m_target == null) ? 0 : hashIgnoreCase(m_target));
  }

  private static int hashIgnoreCase(String s)
  {
    int h = 0;
    for (int i = 0; i < s.length(); i++)
      h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
    return h;
  }

  private static boolean same(String a, String b)
  {
    return (a == null) ? (b == null) : a.equalsIgnoreCase(b);
  }

  public Object getCorbaRec()
  {
    String[] values = new String[m_values.size()];
    m_values.copyInto(values);
    return new MappingCorbaRec((m_baseDN == null) ? "" : m_baseDN,
                               (m_target == null) ? "" : m_target, values, m_level);
  }
}
