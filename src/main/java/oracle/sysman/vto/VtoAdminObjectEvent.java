package oracle.sysman.vto;

import java.util.EventObject;

/**
 * The event that a tool object sends when the object it edits was created, changed or removed.
 * The source is the tool object (or the dialog that did the work); the name fields, when set, name
 * the object for listeners that cannot read it from the source.
 */
public class VtoAdminObjectEvent extends EventObject
{
  /** The object was created. */
  public static final int OBJECT_CREATED = 0;
  /** The object was changed. */
  public static final int OBJECT_MODIFIED = 1;
  /** The object was removed. */
  public static final int OBJECT_REMOVED = 2;

  private int m_id;
  private String m_objectType = null;
  private String m_objectName = null;
  private String m_objectNewName = null;

  public VtoAdminObjectEvent(Object source, int id)
  {
    super(source);
    m_id = id;
  }

  public VtoAdminObjectEvent(Object source, int id, String objectType, String objectName,
                             String objectNewName)
  {
    this(source, id);
    m_objectType = objectType;
    m_objectName = objectName;
    m_objectNewName = objectNewName;
  }

  public int getID()
  {
    return m_id;
  }

  public String getObjectType()
  {
    return m_objectType;
  }

  public void setObjectType(String objectType)
  {
    m_objectType = objectType;
  }

  public String getObjectName()
  {
    return m_objectName;
  }

  public void setObjectName(String objectName)
  {
    m_objectName = objectName;
  }

  /** The name the object has after a rename, or null when the name stayed. */
  public String getObjectNewName()
  {
    return m_objectNewName;
  }

  public void setObjectNewName(String objectNewName)
  {
    m_objectNewName = objectNewName;
  }
}
