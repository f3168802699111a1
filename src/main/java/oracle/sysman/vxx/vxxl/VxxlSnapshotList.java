package oracle.sysman.vxx.vxxl;

import java.util.Vector;

import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;

/**
 * VxxlSnapshotList - the snapshots of a refresh group (VbolSnapshot); two
 * entries are the same snapshot when their schema and name are the same.
 */
public class VxxlSnapshotList extends Vector
{
  public VxxlSnapshotList()
  {
  }

  public static VbolSnapshot createSnapshot(String schema, String name, boolean bBroken,
                                            String nextDate, String jobID)
  {
    return new VbolSnapshot(schema, name, bBroken, nextDate, jobID);
  }

  public void addSnapshot(VbolSnapshot snapshot)
  {
    addElement(snapshot);
  }

  public void addSnapshot(String schema, String name, boolean bBroken, String nextDate,
                          String jobID)
  {
    addElement(createSnapshot(schema, name, bBroken, nextDate, jobID));
  }

  public VbolSnapshot snapshotAtIndex(int index)
  {
    return (VbolSnapshot)elementAt(index);
  }

  /**
   * Returns the index of the same snapshot, -1 when the list has none.
   */
  public int findSnapshot(VbolSnapshot snapshot)
  {
    for (int i = 0; i < size(); i++)
    {
      VbolSnapshot s = snapshotAtIndex(i);
      if (s.schema.equalsIgnoreCase(snapshot.schema) && s.name.equalsIgnoreCase(snapshot.name))
        return i;
    }
    return -1;
  }

  public boolean isSnapshotInList(VbolSnapshot snapshot)
  {
    return findSnapshot(snapshot) != -1;
  }

  public void removeSnapshot(int index)
  {
    removeElementAt(index);
  }

  public void removeSnapshot(VbolSnapshot snapshot)
  {
    int i = findSnapshot(snapshot);
    if (i != -1)
      removeElementAt(i);
  }

  public void removeAllSnapshots()
  {
    removeAllElements();
  }
}
