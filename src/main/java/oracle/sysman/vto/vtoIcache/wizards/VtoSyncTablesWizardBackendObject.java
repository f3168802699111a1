package oracle.sysman.vto.vtoIcache.wizards;

import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoIcache.VtoCachedObjectInfo;
import oracle.sysman.vto.vtoIcache.VtoMEClient;
import oracle.sysman.vto.vtoIcache.VtoOperation;
import oracle.sysman.vto.vtoIcache.VtoSyncPLSQLOperation;
import oracle.sysman.vto.vtoIcache.VtoSyncTableOperation;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

// This class is the back end for the sync tables wizard and derives from the
// VtoRemoveSyncTablesWizardBackendObject class in order to share some functionality.
//
public class VtoSyncTablesWizardBackendObject extends VtoRemoveSyncTablesWizardBackendObject
{

    private static final String S_DIFFERENT_SYNC_POLICIES = VxxMessage.getMessage("1104"); // "Different synchronization policies"

    // Constructor
    public VtoSyncTablesWizardBackendObject (VdbIDLSession session)
    {
        super(session);
    }

    // Gets the sync policy for a table in the caches
    public String getSyncPolicy(VxxObjectName table)
    {
        // firstElement needs at least one entry; an empty vector throws NoSuchElementException.
        Vector cachedObjectInfoVec = getObjectsInCaches(false).getCachedObjectInfo(table);
        String firstSyncPolicy = getSyncPolicy((VtoCachedObjectInfo)cachedObjectInfoVec.firstElement());
        int numEntries = cachedObjectInfoVec.size();
        VtoCachedObjectInfo cachedObjectInfo = null;
        // Entry 0 is the reference, so the comparison starts at 1. For example, A, A, B returns
        // the "different policies" text at B.
        for (int i = 1; i < numEntries; i++)
        {
            cachedObjectInfo = (VtoCachedObjectInfo)cachedObjectInfoVec.elementAt(i);
            String nextPolicy = getSyncPolicy(cachedObjectInfo);
            if (! firstSyncPolicy.equals(nextPolicy))
            {
                return S_DIFFERENT_SYNC_POLICIES;
            }
        }
        return firstSyncPolicy;
    }

    // Gets the sync policy of the cached table
    private String getSyncPolicy(VtoCachedObjectInfo cachedObjectInfo)
    {
        // Policies are compared by their toString text, so two policies count as equal when their
        // strings match.
        return cachedObjectInfo.getSyncPolicy().toString();
    }

    protected String getSummaryTitleID()
    {
        return "1502";
    }

    // Type 3 objects are tables, everything else is synced as PL/SQL
    protected VtoOperation generateOperation(VtoMEClient emodContext,
        Object cachedObjectInfo)
    {
        // The parameter is declared as Object but must be a VxxObjectName, or the cast throws.
        if(((VxxObjectName)cachedObjectInfo).getType() == 3)
            return new VtoSyncTableOperation(emodContext, (VxxObjectName)cachedObjectInfo);
        else
            return new VtoSyncPLSQLOperation(emodContext, (VxxObjectName)cachedObjectInfo);
    }
}
