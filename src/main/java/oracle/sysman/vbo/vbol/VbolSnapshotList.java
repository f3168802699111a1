/*
 * Keeps refresh group snapshot entries in a Vector, with typed wrappers for adding, reading,
 * inserting and removing them. Entries are identified by schema and name together: findSnapshot
 * returns the index of the first entry matching both, and removeSnapshot and isSnapshotInList
 * build on it. clone gives a list whose entries are new copies made by createSnapshot.
 */
package oracle.sysman.vbo.vbol;

import java.util.Vector;

import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;

public class VbolSnapshotList extends Vector implements Cloneable
{
  /**
   * Fixed so that serialized lists stay readable after the class is recompiled.
   */
  static final long serialVersionUID = 318907202935795398L;

  public VbolSnapshotList()
  {
  }

  public VbolSnapshotList( int size, int increment )
  {
    super( size, increment );
  }

  public static VbolSnapshot createSnapshot( String schema,
                                              String name,
                                              boolean bBroken,
                                              String nextDate,
                                              String jobID )
  {
    VbolSnapshot snapshot = new VbolSnapshot();

    snapshot.schema = schema;
    snapshot.name = name;
    snapshot.bBroken = bBroken;
    snapshot.nextDate = nextDate;
    snapshot.jobID = jobID;

    return snapshot;
  }

  /**
   * Copies each field into a new entry; the field values themselves are shared, not copied.
   */
  public static VbolSnapshot createSnapshot( VbolSnapshot snap )
  {
    VbolSnapshot snapshot = new VbolSnapshot();

    snapshot.schema = snap.schema;
    snapshot.name = snap.name;
    snapshot.bBroken = snap.bBroken;
    snapshot.nextDate = snap.nextDate;
    snapshot.jobID = snap.jobID;

    return snapshot;

  }

  public void addSnapshot( String schema,
                            String name,
                            boolean bBroken,
                            String nextDate,
                            String jobID )
  {
    VbolSnapshot snapshot = createSnapshot(schema, name, bBroken, nextDate, jobID);
    // No duplicate check is made, so the same schema and name can appear more than once.
    addElement(snapshot);
  }

  public void addSnapshot( VbolSnapshot snapshot )
  {
    addElement( snapshot );
  }


  public void removeSnapshot( int index )
  {
    removeElementAt( index );
  }

  public VbolSnapshot snapshotAtIndex( int index )
  {
    return (VbolSnapshot) elementAt( index );
  }

  public void insertSnapshotAt( VbolSnapshot snapshot, int index )
  {
    insertElementAt( snapshot, index );
  }

  public void setSnapshotAt( VbolSnapshot snapshot, int index )
  {
    setElementAt( snapshot, index );
  }

  public void removeAllSnapshots()
  {
    removeAllElements();
  }

  /**
   * Removes only the first entry with the same schema and name; nothing happens when none matches.
   */
  public void removeSnapshot( VbolSnapshot snapshot )
  {
    int index = findSnapshot(snapshot);
    if( index != -1 )
    {
      removeElementAt( index );
    }
  }

  public int findSnapshot( VbolSnapshot snapshot )
  {
    VbolSnapshot snapshot2;
    // Scans the backing array only up to elementCount; the probe's name and schema call equals, so
    // they must be non-null.
    for( int i = 0; i < elementCount; i++ )
    {
      snapshot2 = (VbolSnapshot) elementData[i];
      if( snapshot.name.equals( snapshot2.name ) &&
          snapshot.schema.equals( snapshot2.schema ) )
      {
        return i;
      }
    }
    return -1;
  }

  public int findSnapshot( String aSchemaName,
                            String aTableName )
  {
    VbolSnapshot snapshot2;
    for( int i = 0; i < elementCount; i++ )
    {
      snapshot2 = (VbolSnapshot) elementData[i];
      if( aTableName.equals( snapshot2.name ) &&
          aSchemaName.equals( snapshot2.schema ) )
      {
        return i;
      }
    }
    return -1;
  }

  public boolean isSnapshotInList( VbolSnapshot snapshot )
  {
    return findSnapshot(snapshot) != -1;
  }

  public Object clone()
  {
    // The copy starts with the same capacity and growth step, and each entry is copied, so changes
    // to entries in the clone do not reach this list.
    VbolSnapshotList theClone = new VbolSnapshotList(elementData.length, capacityIncrement);
    VbolSnapshot snapshot2;
    for (int i = 0; i < elementCount; i++)
    {
      snapshot2 = (VbolSnapshot) elementData[i];
      theClone.addElement(createSnapshot(snapshot2));
    }
    return theClone;
  }

}
