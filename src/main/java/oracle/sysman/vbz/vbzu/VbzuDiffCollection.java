package oracle.sysman.vbz.vbzu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.Vector;

/******************************************************************************
 * The differences between two states of an object: at most one entry for an
 * attribute of a part. Collections travel between client and server as the
 * bytes of toByteArray.
 ******************************************************************************/
public class VbzuDiffCollection implements Serializable
{
  private final Vector m_entries = new Vector();

  public VbzuDiffCollection()
  {
  }

  /**
   * Adds the entry; throws when the collection has one for the same attribute
   * of the same part.
   */
  public void insert(VbzuDiffEntry entry) throws VbzuUniquenessException
  {
    if (find(entry) >= 0)
      throw new VbzuUniquenessException("A diff entry for " + entry.getAttributeType() + " "
                                        + entry.getSubObjectType() + " " + entry.getSubObjectId()
                                        + " is already in the collection");
    m_entries.addElement(entry);
  }

  /**
   * Adds an entry about the object itself, replacing one for the same attribute.
   */
  public void insertScalarEntry(VbzuDiffAttribute attribute, VbzuDiffValue oldValue, VbzuDiffValue newValue)
  {
    put(new VbzuDiffEntry(attribute, oldValue, newValue));
  }

  /**
   * Adds an entry about a part of the object, replacing one for the same
   * attribute of the same part.
   */
  public void insertNonScalarEntry(VbzuDiffAttribute attribute, VbzuDiffSubobject subObjectType,
                                   VbzuDiffSubobjectId subObjectId, VbzuDiffValue oldValue,
                                   VbzuDiffValue newValue)
  {
    put(new VbzuDiffEntry(attribute, subObjectType, subObjectId, oldValue, newValue));
  }

  private void put(VbzuDiffEntry entry)
  {
    int at = find(entry);
    if (at >= 0)
      m_entries.setElementAt(entry, at);
    else
      m_entries.addElement(entry);
  }

  private int find(VbzuDiffEntry entry)
  {
    for (int i = 0; i < m_entries.size(); i++)
      if (((VbzuDiffEntry) m_entries.elementAt(i)).sameTarget(entry))
        return i;
    return -1;
  }

  public int size()
  {
    return m_entries.size();
  }

  public boolean isEmpty()
  {
    return m_entries.isEmpty();
  }

  public VbzuDiffEntry elementAt(int index)
  {
    return (VbzuDiffEntry) m_entries.elementAt(index);
  }

  public VbzuDiffEntryEnum elements()
  {
    return new VbzuDiffEntryEnum(m_entries);
  }

  public byte[] toByteArray()
  {
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(this);
      out.close();
      return bytes.toByteArray();
    }
    catch (IOException e)
    {
      // Every part of a collection is serializable, and a byte array does not fail.
      throw new IllegalStateException(e.toString());
    }
  }

  /**
   * The collection whose bytes toByteArray gave; an empty one for no bytes.
   */
  public static VbzuDiffCollection fromByteArray(byte[] bytes)
  {
    if (bytes == null || bytes.length == 0)
      return new VbzuDiffCollection();
    try
    {
      ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))
      {
        protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
        {
          if (!isDiffClass(desc.getName()))
            throw new InvalidClassException(desc.getName(), "not part of a diff collection");
          return super.resolveClass(desc);
        }
      };
      VbzuDiffCollection diffs = (VbzuDiffCollection) in.readObject();
      in.close();
      return diffs;
    }
    catch (IOException e)
    {
      throw new IllegalArgumentException("Not a diff collection: " + e);
    }
    catch (ClassNotFoundException e)
    {
      throw new IllegalArgumentException("Not a diff collection: " + e);
    }
  }

  /**
   * Whether a class named in the bytes may be part of a collection.
   */
  private static boolean isDiffClass(String name)
  {
    int start = name.lastIndexOf('[') + 1;
    if (start > 0)
    {
      if (name.charAt(start) != 'L')
        return true;
      name = name.substring(start + 1, name.length() - 1);
    }
    int dot = name.lastIndexOf('.');
    String pkg = dot < 0 ? "" : name.substring(0, dot);
    String own = VbzuDiffCollection.class.getName();
    return pkg.equals(own.substring(0, own.lastIndexOf('.'))) || pkg.equals("java.lang")
           || pkg.equals("java.util") || pkg.equals("java.math");
  }

  public String toString()
  {
    return m_entries.toString();
  }
}
