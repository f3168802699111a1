package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 *  Storage attributes for table constraints.
 */
public class VbosTabConsStorageAttributes extends VbosStorageAttributes implements Cloneable
{
  String tablespace;   // tablespace to store the index in
  boolean isCreating;
  boolean isNew;

  public VbosTabConsStorageAttributes()
  {
    super();
    this.setDefault();
  }

  /**
   * leaves this instance in default storage attribute state
   */
  private void setDefault()
  {
    this.tablespace = "";
    this.isCreating = true;
  }

  private void readObject(ObjectInputStream stream)
         throws ClassNotFoundException, IOException
  {
    this.setDefault();
    stream.defaultReadObject();
  }

  /**
   * creates a copy of this storage attributes instance
   * @return the new instance
   */
  public Object clone()
  {
    VbosTabConsStorageAttributes attributes = (VbosTabConsStorageAttributes) super.clone();

    return attributes;
  }
}
