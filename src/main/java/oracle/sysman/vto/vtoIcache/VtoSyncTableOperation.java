package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * Operation that synchronizes one cached table with its origin table through the ME client. It
 * also builds the start, success and failure messages shown for it.
 */
public class VtoSyncTableOperation extends VtoCacheOperation implements VtoOperation {
    
    // The name of the table
    // to be synchronized.
    private VxxObjectName m_tableName;

    // Constructor of this operation
    // object.
    // <in> me   The Middle Engine client object
    // <in> name The fully qualified name of the table
    //           to be synchronized.
    public VtoSyncTableOperation(VtoMEClient me, 
                                 VxxObjectName name )
    {
        
        super(me);
        m_tableName = name;

    }

    // The low level routine for performing the action of reporting
    // failed attempts to sync the cache data from the given table
    // with the corresponding data in the Origin Database.
    //
    public String reportFailure(String exception)
    {
        // The exception text is the third message argument, after the table name and the cache
        // name.
        return VtoMessage.getMessage("1411", new Object[] { m_tableName, m_cacheName, exception });   
    }



    // The low level routine for performing the action of reporting 
    // successful completion of the attempt to synchronize the cache
    // data from the Origin database  with the table in the cache.
    //
    public String reportSuccess()
    {
        return VtoMessage.getMessage("1410", new Object[] { m_tableName, m_cacheName });
    }
    
    // The low level routine for performing the 
    // action of reporting the start of an attempt
    // to sync the cache data from the Origin database 
    // with the corresponding table in the cache.
    //
    public String reportStarting()
    {
        return VtoMessage.getMessage("1409",new Object[] { m_tableName, m_cacheName });
    }


    
    //
    // The low level routine for performing the 
    // action of synchronizing a table's data in the cache
    // with the corresponding table in the origin
    // database.  This method is the one 
    // that does the actual work.
    //
    public void performOperation(VboRequestCompleteListener parent)
    {
        
        // The listener is passed on unchanged, and this method itself reports nothing back.
        m_meClient.synchronizeTableInCache(m_tableName, 
                                           parent);                                  
    }

    // The routine to return the description
    // of the work that this operation object will do
    //
    
    public String[] getSummaryDescription()
    {
        // Always a single line naming the table.
        String[] retVals = new String[1];
        retVals[0] = VtoMessage.getMessage("1503",new Object[] {m_tableName});
        return retVals;
    }

} // VtoSyncTableOperation
