package oracle.sysman.vbo.vbol;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn;
import oracle.sysman.vbo.vbos.VbosStorageAttributes;
import oracle.sysman.vxx.vxxl.VxxlColumnList;

/**
 * Snapshot log attributes. Column lists are held as VxxlColumnList in the _v22 fields.
 */
public class VbolSnapshotLogAttributes extends VbosStorageAttributes
                                       implements Cloneable
{
  static final long serialVersionUID = 2325284455445723788L;

  public VbolSnapshotLogAttributes()
  {
    setDefault();
  }

  /**
   * Runs on construction and before deserialisation, so both _v22 lists always exist.
   */
  private void setDefault()
  {
    tableSpace = "";

    master_columns = null;
    filter_columns = null;

    // Initialize the Java collection objects
    master_columns_v22 = new VxxlColumnList();
    filter_columns_v22 = new VxxlColumnList();
  }

  boolean withSequence;
  boolean includeNewValues;
  boolean hasRowID;
  boolean hasPrimaryKey;
  boolean masterHasPrimaryKey;
  String  masterTable;
  String  tableSpace;

  // Attributes below are versioned
  private VbolColumnList master_columns;
  private VbolColumnList filter_columns;

  // Java collection replacement for the versioned attributes
  VxxlColumnList master_columns_v22;
  VxxlColumnList filter_columns_v22;

  public Object clone()
  {
    VbolSnapshotLogAttributes sla = (VbolSnapshotLogAttributes) super.clone();

    if (sla != null)
    {
      // The column lists are cloned so the copy does not share them with the original.
      sla.master_columns_v22 = (VxxlColumnList) master_columns_v22.clone();
      sla.filter_columns_v22 = (VxxlColumnList) filter_columns_v22.clone();
    }

    return sla;
  }

  private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
  {
    // Defaults come first so the _v22 lists exist before the older lists are copied into them
    // below.
    setDefault();
    
    in.defaultReadObject();

    // A stream that holds the older list format has its columns moved into the _v22 list. The old
    // field is then cleared, so only the _v22 lists are used afterwards.
    if (master_columns != null)
    {
      // Copy the object versioning VbolColumnList into the Java collection
      for (int i = 0; i < master_columns.size(); i++)
      {
        VbolColumn col = (VbolColumn) master_columns.elementAt(i);
        master_columns_v22.addColumn(col);
      }

      // Dereference the object versioning object
      master_columns = null;
    }

    if (filter_columns != null)
    {
      // Copy the object versioning VbolColumnList into the Java collection
      for (int i = 0; i < filter_columns.size(); i++)
      {
        VbolColumn col = (VbolColumn) filter_columns.elementAt(i);
        filter_columns_v22.addColumn(col);
      }

      // Dereference the object versioning object
      filter_columns = null;
    }
  }
}
