package oracle.sysman.vbo.vbos;

import java.util.Vector;

/**
 * One object or collection type met while walking the attributes of a type breadth first
 * (VbosStorageImpl.getListOfMatchingAttributes): its name, owner, the dotted path of attribute
 * names that leads to it from the root, and the attributes read for it.
 */
public class VbosHierObjectName
{
  private String m_name;
  private String m_schemaName;
  private String m_fullName;
  private boolean m_typeCollection = false;
  private boolean m_typeNestedTable = false;
  private Vector m_attributes = new Vector();
  private int m_nextAttribute = 0;

  public VbosHierObjectName(String name, String schemaName, String fullName)
  {
    m_name = (name == null) ? "" : name;
    m_schemaName = (schemaName == null) ? "" : schemaName;
    m_fullName = (fullName == null) ? "" : fullName;
  }

  public VbosHierObjectName(String name, String schemaName, String fullName, boolean typeCollection)
  {
    this(name, schemaName, fullName);
    m_typeCollection = typeCollection;
  }

  public String getName()
  {
    return m_name;
  }

  public String getSchemaName()
  {
    return m_schemaName;
  }

  /** The path of attribute names from the root to this object; "" for the root itself. */
  public String getFullName()
  {
    return m_fullName;
  }

  public boolean isTypeCollection()
  {
    return m_typeCollection;
  }

  public void setTypeCollection(boolean typeCollection)
  {
    m_typeCollection = typeCollection;
  }

  public boolean isTypeNestedTable()
  {
    return m_typeNestedTable;
  }

  public void setTypeNestedTable(boolean typeNestedTable)
  {
    m_typeNestedTable = typeNestedTable;
  }

  public void addToAttribList(VbosHierObjectAttribute attribute)
  {
    m_attributes.addElement(attribute);
  }

  /** The attributes in the order they were added, one per call; null after the last. */
  public VbosHierObjectAttribute getNextAttribute()
  {
    if (m_nextAttribute >= m_attributes.size())
      return null;
    return (VbosHierObjectAttribute) m_attributes.elementAt(m_nextAttribute++);
  }
}
