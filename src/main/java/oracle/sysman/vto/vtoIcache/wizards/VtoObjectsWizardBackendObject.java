package oracle.sysman.vto.vtoIcache.wizards;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoIcache.VtoMEClient;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vto.vtoIcache.VtoMultipleOperationCompleteListener;
import oracle.sysman.vto.vtoIcache.VtoObjectsBackendObject;
import oracle.sysman.vto.vtoIcache.VtoOperation;
import oracle.sysman.vto.vtoIcache.VtoWorkList;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxNoSelectedCachesException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * Superclass of all wizard back end objects.
 */
public abstract class VtoObjectsWizardBackendObject extends VtoObjectsBackendObject
{


    public VtoObjectsWizardBackendObject(VdbIDLSession session)
    {
        super(session);
    }


    /**
     * Called when the user selects the caches on the cache selector page.
     */
    public void selectCaches(Vector cacheIDs,
                             VtoMultipleOperationCompleteListener listener)
    {
        try
        {
            // The cache list must be built before login. An InterruptedException from either step
            // is swallowed here and not rethrown.
            buildSelectedCacheList(cacheIDs);
            loginSelectedCaches(listener);
        }
        catch (InterruptedException e)
        {
            // Interrupted; nothing more to do.
        }
    }


    // Abstract - implemented differently for different wizards.
    /**
     * Return true if we should search all caches for cached objects, false if we should only
     * search the selected caches.
     */
    protected abstract boolean getObjectsOnAllCaches();

    /**
     * Replaces m_cachedObjects on every call, so the lists below reflect the latest query.
     */
    protected void buildCachedObjectInfo() throws VxxNoSelectedCachesException
    {
        m_cachedObjects = getObjectsInCaches(true).getCachedObjects(
                getObjectsOnAllCaches());
    }

    /**
     * Return a list of cached schemas.
     */
    public Vector getCachedSchemas() throws VxxNoSelectedCachesException
    {
        // This sets m_cachedObjects, which getCachedObjects needs. Call this first, or
        // getCachedObjects throws 0801.
        buildCachedObjectInfo();

        Vector uniqueList = new Vector();
        int count = m_cachedObjects.size();
        for (int i = 0; i < count; i++)
        {
            String schema = ((VxxObjectName)m_cachedObjects.elementAt(i)).
                    getSchema();

            // Keeps each schema once, in order of first appearance. Schemas A, B, A give [A, B].
            // Vector.contains compares with equals.
            if (!uniqueList.contains(schema))
            {
                uniqueList.addElement(schema);
            }
        }

        return uniqueList;
    }

    /**
     * Called by the page to build the list of all cached objects within a schema.
     */
    public Vector getCachedObjects(String schemaToSearch)
    {

        // Build a list of all cached objects within the schema.
        if (m_cachedObjects == null)
        {
            // Prog error, shouldn't get here

            throw new VxxInternalException("0801");
        }

        Vector cachedObjectsInSchema = new Vector();
        int count = m_cachedObjects.size();
        for (int j = 0; j < count; j++)
        {
            VxxObjectName vxxON = (VxxObjectName)m_cachedObjects.elementAt(j);
            // The match is exact and case-sensitive. A null schemaToSearch throws
            // NullPointerException.
            if (schemaToSearch.equals(vxxON.getSchema()))
            {

                cachedObjectsInSchema.addElement(vxxON);
            }
        }

        return cachedObjectsInSchema;
    }



    /////////////////////////////////////////////////////////////////////////////
    //
    // Select the objects that will then be worked on.
    //
    /////////////////////////////////////////////////////////////////////////////
    /**
     * Called when the user selects the objects that will then be worked on.
     */
    public void selectObjects(Vector sortedOracleObjects)
    {
        // Toss the old list.
        m_selectedObjects = (Vector)sortedOracleObjects.clone();
    }

    /////////////////////////////////////////////////////////////////////////////
    //
    // Methods to generate a summary for user display.
    //
    /////////////////////////////////////////////////////////////////////////////
    public Vector getSummary()
    {
        // Must come before getWorkList so the work list matches the current selection.
        createWorklist();


        // Will generate lines of text for a final summary.
        Vector summary = new Vector();

        String titleID = getSummaryTitleID();
        // Layout: title line, origin database line, then for each cache its name followed by every
        // line of every operation.
        summary.addElement(VtoMessage.getMessage(titleID));

        String section1line1 =
                VtoMessage.getMessage("1500", new Object[] { m_originDatabase });
        summary.addElement(section1line1);

        // For each cache: the cache name, then the operation descriptions.

        VtoWorkList workList = getWorkList();

        for (Enumeration e = workList.getCacheNames(); e.hasMoreElements();)
        {
            VtoMEClient connInfo = (VtoMEClient)e.nextElement();

            String cacheInfoLine =
                    VtoMessage.getMessage("1501", new Object[] { connInfo.getCacheName() });
            summary.addElement(cacheInfoLine);

            Enumeration operations = workList.getOperations(connInfo);

            while (operations.hasMoreElements())
            {
                VtoOperation operation = (VtoOperation)operations.nextElement();

                String[] lines = operation.getSummaryDescription();
                for (int i = 0; i < lines.length; i++)
                {
                    summary.addElement(lines[i]);
                }
            }
        }

        return summary;
    }

    protected abstract String getSummaryTitleID();

    /**
     * No-op hook for subclasses.
     */
    void doneSelectingCaches(Vector cacheIds, VtoIcacheWizardObject wizardObject)
    {
        // Don't need to do anything by default.
    }


    /**
     * No-op hook for subclasses.
     */
    protected void aboutToSelectCaches(VtoIcacheWizardObject wizardObject)
    {
        // Don't need to do anything by default.
    }

}
