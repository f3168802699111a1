package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/******************************************************************************
 * One difference between two states of an object: the attribute, the part of
 * the object it belongs to (VbzuDiffSubobject.NONE and no id for the object
 * itself), and its old and new value. A missing old value means the new value
 * was added, a missing new value that the old one was dropped.
 ******************************************************************************/
public class VbzuDiffEntry implements Serializable
{
  private final VbzuDiffAttribute m_attribute;
  private final VbzuDiffSubobject m_subObjectType;
  private final VbzuDiffSubobjectId m_subObjectId;
  private final VbzuDiffValue m_oldValue;
  private final VbzuDiffValue m_newValue;

  public VbzuDiffEntry(VbzuDiffAttribute attribute, VbzuDiffValue oldValue, VbzuDiffValue newValue)
  {
    this(attribute, VbzuDiffSubobject.NONE, null, oldValue, newValue);
  }

  public VbzuDiffEntry(VbzuDiffAttribute attribute, VbzuDiffSubobject subObjectType,
                       VbzuDiffSubobjectId subObjectId, VbzuDiffValue oldValue, VbzuDiffValue newValue)
  {
    m_attribute = attribute;
    m_subObjectType = (subObjectType == null) ? VbzuDiffSubobject.NONE : subObjectType;
    m_subObjectId = subObjectId;
    m_oldValue = oldValue;
    m_newValue = newValue;
  }

  public VbzuDiffAttribute getAttributeType()
  {
    return m_attribute;
  }

  public VbzuDiffSubobject getSubObjectType()
  {
    return m_subObjectType;
  }

  public VbzuDiffSubobjectId getSubObjectId()
  {
    return m_subObjectId;
  }

  /**
   * The name of the part the entry is about, or null for the object itself.
   */
  public String getSubObjectIdName()
  {
    return (m_subObjectId == null) ? null : m_subObjectId.getName();
  }

  public VbzuDiffValue getOldValue()
  {
    return m_oldValue;
  }

  public VbzuDiffValue getNewValue()
  {
    return m_newValue;
  }

  /**
   * True when both entries are about the same attribute of the same part.
   */
  public boolean sameTarget(VbzuDiffEntry other)
  {
    return m_attribute == other.m_attribute && m_subObjectType == other.m_subObjectType
      && ((m_subObjectId == null) ? other.m_subObjectId == null : m_subObjectId.equals(other.m_subObjectId));
  }

  public String toString()
  {
    return m_attribute + (m_subObjectType == VbzuDiffSubobject.NONE ? "" : " " + m_subObjectType + " "
                          + m_subObjectId) + ": " + m_oldValue + " -> " + m_newValue;
  }
}
