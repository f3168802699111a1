package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * One attribute of an object type (a row of the type's attributes): its name, the owner, name and
 * type code of its type, and whether that type is itself an object or a collection.
 */
public class VbosHierObjectAttribute
{
  /** Attribute types of isMatchingType: 1 any scalar, 2 large objects, 3 those an index can hold. */
  private static final String[] LOB_TYPES = { "BLOB", "CLOB", "NCLOB", "BFILE" };
  private static final String[] UNINDEXABLE_TYPES = { "BLOB", "CLOB", "NCLOB", "BFILE", "LONG", "LONG RAW" };

  private VdbAutoCommitSession m_session;
  private String m_attrName = "";
  private String m_attrTypeOwner = "";
  private String m_attrTypeName = "";
  private String m_attrTypeCode = "";
  private boolean m_attrTypeObject = false;
  private boolean m_attrTypeCollection = false;

  public void setSession(VdbAutoCommitSession session)
  {
    m_session = session;
  }

  public VdbAutoCommitSession getSession()
  {
    return m_session;
  }

  public String getAttrName()
  {
    return m_attrName;
  }

  public void setAttrName(String attrName)
  {
    m_attrName = (attrName == null) ? "" : attrName;
  }

  public String getAttrTypeOwner()
  {
    return m_attrTypeOwner;
  }

  public void setAttrTypeOwner(String attrTypeOwner)
  {
    m_attrTypeOwner = (attrTypeOwner == null) ? "" : attrTypeOwner;
  }

  public String getAttrTypeName()
  {
    return m_attrTypeName;
  }

  public void setAttrTypeName(String attrTypeName)
  {
    m_attrTypeName = (attrTypeName == null) ? "" : attrTypeName;
  }

  public String getAttrTypeCode()
  {
    return m_attrTypeCode;
  }

  public void setAttrTypeCode(String attrTypeCode)
  {
    m_attrTypeCode = (attrTypeCode == null) ? "" : attrTypeCode;
  }

  public boolean isAttrTypeObject()
  {
    return m_attrTypeObject;
  }

  public void setAttrTypeObject(boolean attrTypeObject)
  {
    m_attrTypeObject = attrTypeObject;
  }

  public boolean isAttrTypeCollection()
  {
    return m_attrTypeCollection;
  }

  public void setAttrTypeCollection(boolean attrTypeCollection)
  {
    m_attrTypeCollection = attrTypeCollection;
  }

  /**
   * Whether this scalar attribute is of the asked kind: 1 any, 2 a large object, 3 one that can be
   * an index column (no large object, no LONG).
   */
  public boolean isMatchingType(int attrType)
  {
    switch (attrType)
    {
      case 1:
        return true;
      case 2:
        return isOneOf(LOB_TYPES);
      case 3:
        return !isOneOf(UNINDEXABLE_TYPES);
      default:
        return false;
    }
  }

  private boolean isOneOf(String[] types)
  {
    for (int i = 0; i < types.length; i++)
    {
      if (types[i].equalsIgnoreCase(m_attrTypeName))
        return true;
    }
    return false;
  }
}
