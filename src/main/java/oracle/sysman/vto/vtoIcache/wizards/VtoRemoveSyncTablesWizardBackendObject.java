package oracle.sysman.vto.vtoIcache.wizards;

import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * Superclass of the remove and synchronize wizard back end objects.
 *
 * Both remove and sync back end objects need access to the list of cached objects on
 * the selected caches only (as opposed to searching all caches).
 *
 */
public abstract class VtoRemoveSyncTablesWizardBackendObject extends VtoObjectsWizardBackendObject
{

    public VtoRemoveSyncTablesWizardBackendObject(VdbIDLSession session)
    {
        super(session);
    }

    protected boolean getObjectsOnAllCaches()
    {
        // Searches only the selected caches, not all caches.
        return false;
    }

    protected boolean addCachedObjects()
    {
        return true;
    }

    protected Vector getSelectedObjects()
    {
        // Returns the stored vector itself, not a copy.
        return m_selectedObjects;
    }

    protected VxxObjectName getObjectName(Object obj)
    {
        return ((VxxObjectName)obj);
    }

    public void selectObjects(Vector sortedOracleObjects)
    {
        // Don't accept an empty selection.
        if (sortedOracleObjects.size() == 0)
        {
            // Throws before the old selection is replaced, so m_selectedObjects keeps its previous
            // value.
            throw new VxxInternalException("0803");
        }

        super.selectObjects(sortedOracleObjects);
    }
}
