/*
 * Keeps an ordered Vector of VbolWizSnapshot entries, each a schema and name pair, with typed add,
 * insert, replace, remove and lookup wrappers over the inherited element methods. Lookup and
 * removal by value match on name and schema rather than object identity. Cloning copies each entry
 * so the two lists share no elements.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;

public class VbolWizSnapshotList extends Vector implements Cloneable
{

    public VbolWizSnapshotList()
    {
    }

    public VbolWizSnapshotList(int initialCapacity, int capacityIncrement)
    {
        super(initialCapacity, capacityIncrement);
    }

    public static VbolWizSnapshot createSnapshot(String snapshotSchema, String snapshotName)
    {
        VbolWizSnapshot snapshot = new VbolWizSnapshot();
        snapshot.schema = snapshotSchema;
        snapshot.name = snapshotName;
        return snapshot;
    }

    /**
     * Copies only the schema and name of the source into a new entry; clone relies on this so the
     * copied list does not share element objects.
     */
    public static VbolWizSnapshot createSnapshot(VbolWizSnapshot source)
    {
        VbolWizSnapshot snapshot = new VbolWizSnapshot();
        snapshot.schema = source.schema;
        snapshot.name = source.name;
        return snapshot;
    }

    public void addSnapshot(String snapshotSchema, String snapshotName)
    {
        addElement(createSnapshot(snapshotSchema, snapshotName));
    }

    public void addSnapshot(VbolWizSnapshot snapshot)
    {
        addElement(snapshot);
    }

    public void removeSnapshot(int index)
    {
        removeElementAt(index);
    }

    public VbolWizSnapshot snapshotAtIndex(int index)
    {
        return (VbolWizSnapshot) elementAt(index);
    }

    public void insertSnapshotAt(VbolWizSnapshot snapshot, int index)
    {
        insertElementAt(snapshot, index);
    }

    public void setSnapshotAt(VbolWizSnapshot snapshot, int index)
    {
        setElementAt(snapshot, index);
    }

    public void removeAllSnapshots()
    {
        removeAllElements();
    }

    /**
     * Removes only the first entry that findSnapshot matches and does nothing when there is no
     * match.
     */
    public void removeSnapshot(VbolWizSnapshot snapshot)
    {
        int index = findSnapshot(snapshot);
        if (index != -1)
            removeElementAt(index);
    }

    public int findSnapshot(VbolWizSnapshot snapshot)
    {
        // Scans up to elementCount, not elementData.length, because slots past the count are
        // unused capacity.
        for (int i = 0; i < elementCount; i++)
        {
            VbolWizSnapshot snapshotElement = (VbolWizSnapshot) elementData[i];
            // The argument's name and schema must be non-null, since equals is called on them; for
            // a list (A,X),(B,Y), searching (B,Y) returns 1.
            if (snapshot.name.equals(snapshotElement.name) && snapshot.schema.equals(snapshotElement.schema))
                return i;
        }

        return -1;
    }

    public boolean isSnapshotInList(VbolWizSnapshot snapshot)
    {
        return findSnapshot(snapshot) != -1;
    }

    public Object clone()
    {
        // Gives the copy the same capacity and increment, then appends copies in the original
        // order.
        VbolWizSnapshotList newList = new VbolWizSnapshotList(elementData.length, capacityIncrement);
        for (int i = 0; i < elementCount; i++)
            newList.addElement(createSnapshot((VbolWizSnapshot) elementData[i]));

        return newList;
    }
}
