package oracle.sysman.vbz.vbzu;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Hashtable;

/******************************************************************************
 * The kind of part of an object a diff entry is about: NONE for the object
 * itself, or a part such as a column or constraint, named by a VbzuDiffSubobjectId.
 ******************************************************************************/
public final class VbzuDiffSubobject implements Serializable
{
  private static final Hashtable s_byName = new Hashtable();

  public static final VbzuDiffSubobject NONE = new VbzuDiffSubobject("NONE");
  public static final VbzuDiffSubobject COLUMN = new VbzuDiffSubobject("COLUMN");
  public static final VbzuDiffSubobject CONSTRAINT = new VbzuDiffSubobject("CONSTRAINT");
  public static final VbzuDiffSubobject CONSTRAINT_INDEX_STORAGE = new VbzuDiffSubobject("CONSTRAINT_INDEX_STORAGE");
  public static final VbzuDiffSubobject FILTER_COLUMN = new VbzuDiffSubobject("FILTER_COLUMN");
  public static final VbzuDiffSubobject IOT_OVERFLOW_STORAGE = new VbzuDiffSubobject("IOT_OVERFLOW_STORAGE");
  public static final VbzuDiffSubobject LOB_INDEX_STORAGE = new VbzuDiffSubobject("LOB_INDEX_STORAGE");
  public static final VbzuDiffSubobject RESOLVER = new VbzuDiffSubobject("RESOLVER");
  public static final VbzuDiffSubobject SNAPSHOT = new VbzuDiffSubobject("SNAPSHOT");

  private final String m_name;

  private VbzuDiffSubobject(String name)
  {
    m_name = name;
    s_byName.put(name, this);
  }

  /**
   * The constant of the given name, or null.
   */
  public static VbzuDiffSubobject fromName(String name)
  {
    return (VbzuDiffSubobject) s_byName.get(name);
  }

  public String toString()
  {
    return m_name;
  }

  /**
   * A deserialized value is the constant of its name, so constants compare by identity.
   */
  private Object readResolve() throws ObjectStreamException
  {
    return fromName(m_name);
  }
}
