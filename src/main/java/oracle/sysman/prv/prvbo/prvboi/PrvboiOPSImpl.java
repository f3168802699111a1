/*
 * Exposes one database as a read-only managed object: it reports the startup state, banner and
 * enabled options, active instances, SGA sizes and archive settings, and issues startup, shutdown,
 * mount, open and archive-log commands. Each reader first checks getSession().isRealConnection()
 * and returns empty defaults when there is no real connection. Without a real connection,
 * getDatabaseState asks VdbJdbcExt instead of running a query, and mount and open go through the
 * session's startup path. Queries come from named templates in sqlList and run through
 * createStatement and executeQuery. Vdb lost-connection and SQL errors are rethrown as VBO init or
 * update exceptions carrying the reason text. The last known database state lives in
 * current.dbState, which getDatabaseState, the error-code mapper and the set/get state accessors
 * all share.
 */
package oracle.sysman.prv.prvbo.prvboi;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbJdbcExt;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PrvboiOPSImpl extends VboDBObjectImpl 

    implements PrvboiOPSOperations
{
    private static MessageBundle msgBundle;

    //SQL templates
    private PrvboiOPSSQLList sqlList = new PrvboiOPSSQLList();

    // attribute values 
    private PrvboiOPSAttributes original = new PrvboiOPSAttributes();
    /**
     * Working copy of the attributes. Only dbState is read or written in this class, and it
     * doubles as the cached result that the lost-connection and SQL-error paths of
     * getDatabaseState fall back on.
     */
    private PrvboiOPSAttributes current = new PrvboiOPSAttributes();

    // Oracle error codes used to derive the database state
    public static final int NOT_AVAILABLE = 1034;
    public static final int NOT_MOUNTED = 1507;
    public static final int NOT_OPEN = 1219;


    // Return the specific VboObject type which wraps this object. This is used to
    // ensure that the correct Tie methods get called from Server().
    public VboObject getTieObject()
    {
        // A new tie wrapper is created on every call, and it delegates back to this instance.
        return new _tie_PrvboiOPS(this);
    }


    // cast the incoming VboObject point to the correct type of Impl object and
    // extract its Impl delegate.
    protected VboObjectImpl getImplObject(VboObject o)
    {
        // The cast throws ClassCastException if o is not a _tie_PrvboiOPS; the returned delegate
        // is the Impl that the tie wraps.
        return (VboObjectImpl)((_tie_PrvboiOPS)o)._delegate();
    }


    // access to the current state of this object. This is needed by the object
    // swapping mechanism.
    protected VboAttributesObject getCurrent()
    {
        return current;
    }


    // access to the original state of this object. This is needed by the object
    // swapping mechanism.
    protected VboAttributesObject getOriginal()
    {
        return (VboAttributesObject)original;
    }


    // used by the object swapping mechanism to change the current state of this
    // object.
    protected void setCurrent(VboAttributesObject o)
    {
        // The cast means only PrvboiOPSAttributes instances can be swapped in; any other
        // VboAttributesObject fails with ClassCastException.
        current = (PrvboiOPSAttributes)o;
    }


    // u sed by the object swapping mechanism to change the original state of this
    // object.
    protected void setOriginal(VboAttributesObject o)
    {
        original = (PrvboiOPSAttributes)o;
    }


    // Performs all of the work of gathering the current attribute values for this object
    // from the data source. 
    protected void initFromDataSource(int mode)
        throws VboInitFailureException
    {
        // bit 1 of the mode selects the general initialisation
        if ((mode & 1) > 0)
            initGeneral();
    } 
    
 
    // A short helpe method to clearly separate the general init code from the
    // others in the initFromDataSource() method, 
    protected final void initGeneral()
        throws VboInitFailureException
    {
        // Only the side effect matters here: getDatabaseState refreshes current.dbState, and its
        // return value is dropped. A VboInitFailureException from the status query propagates to
        // the framework.
        getDatabaseState();   
    }


    // Used by the VBO framework to test the currently stored data for this object.
    protected void validate() 
        throws VboValidateException
    {
          
    } 


    // Used by the VBO framework to save a portion of the current set of attributes
    // away from any refresh operations which may be performed which could 
    // overwrite that particular portion.
     protected  void saveSelectiveState(int selector) 
    {
        super.saveSelectiveState(selector);
    }


    // Used by the VBO framework to remove the metadata associated with this object
    // from the repository. Not mandatory for read only objects.
    public void removeFromDataSource() 
        throws VboDataSourceUpdateException
    {
        // Removal is refused on every call, whatever state the object is in.
        throw new VboDataSourceUpdateException(0, "Parallel Server cannot be removed!", new String[]{""} );
    } 

        
    /** 
    * Get the startup state of the database under this connection:
    * 0 not available, 1 started, 2 mounted, 3 open.
    */ 
    public int getDatabaseState() 
        throws VboInitFailureException
    {   
        /**
         * Without a real connection the status is asked for through
         * VdbJdbcExt instead of a query.
         */
        
        if ( ! getSession().isRealConnection() )
        {
            // No SQL is run on this path. VdbJdbcExt is asked for the status using the session's
            // username, password, descriptor and login mode, and its errorId and state fields are
            // read afterwards. This branch never updates current.dbState.
            VdbJdbcExt vje = new VdbJdbcExt();

            try
            {    
                vje.getDatabaseStatus(getSession().getUsername(), 
                                      getSession().getPassword(), 
                                      getSession().getConnectDescriptor(), 
                                      getSession().getLoginMode());

                // The error code is checked before the state string, so NOT_AVAILABLE gives 0
                // whatever state holds. Any state word other than the three known ones also yields
                // 0.
                if (vje.errorId == NOT_AVAILABLE)
                    return 0;
                else if (vje.state.equals("STARTED"))
                    return 1;
                else if (vje.state.equals("MOUNTED"))
                    return 2;
                else if (vje.state.equals("OPEN"))
                    return 3;
                else
                    return 0; 
            }
            catch (IllegalArgumentException iae)
            {
                // Any failure of the out-of-band status check is reported as state 0 instead of
                // being thrown.
                VxxtTRACE.out("IllegalArgumentException...");
                return 0;
            }
            catch (Exception e)
            {
                VxxtTRACE.out("Exception: " + e.getMessage());
                return 0;
            }
         }      

        // flag 1 selects the single-query path, used when compareDBVersionTo("8.0") is zero or
        // positive. flag 0 selects the three Oracle 7 probes further down.
        int flag = 0;
        
        try
        {
            VdbStatement vdbStatement;
            
            VdbResultSet vrs;
            
            if (compareDBVersionTo("8.0") >= 0)
            {
                flag = 1;
            }

            if (flag != 0)
            {
                // The finally block closes the statement whether the query returns a row, throws,
                // or finds no row and raises VboInitFailureException.
                vdbStatement = createStatement(sqlList.getSQLItem("GetDatabaseStatus"));

                try
                {
                
                vrs = executeQuery(vdbStatement);
                
                if (vrs.next())
                {
                    String status = vrs.getString(1);
                    
                    // A status string outside STARTED, MOUNTED and OPEN leaves current.dbState
                    // unchanged, so the previously cached state is returned.
                    if (status.equals("STARTED"))
                        
                        current.dbState = 1;
                    
                    else if (status.equals("MOUNTED"))
                        
                        current.dbState = 2;
                    
                    else if (status.equals("OPEN"))
                        
                        current.dbState = 3;

                    return current.dbState;
                }
                else
                {
                    // An empty result set is treated as an init failure, not as state 0.
                    throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", false), new String[] {}); 
                }
                }
                finally
                {
                    vdbStatement.close();
                }
            }
        }
                
        catch( VdbLostConnectionException vlc)
        {   
            // On a lost connection the last cached state is returned instead of failing.
            return current.dbState;
        }

        catch( VdbSQLException vsq)
        {   
            // the failing query's Oracle error tells the database state
            processExceptionToSetDBState(vsq.oracleError);
            VxxtTRACE.out("Exception list : " + Integer.toString(vsq.oracleError));
            return current.dbState;
        }

        // Only reached with flag 0, because every path of the 8.0-and-later block above returns or
        // throws.
        if (flag == 0)
        {
            // Oracle 7: each stage is probed by its own query
            try
            {
                // The probes run in the order started, mounted, open. The first probe whose query
                // fails stops the sequence, and its Oracle error sets the state through
                // processExceptionToSetDBState. For example, if the mounted probe fails with 1507,
                // dbState becomes 1 and the open probe never runs.
                VdbStatement vdbStatement = createStatement(sqlList.getSQLItem("IsO7DatabaseStarted"));

                try
                {
                    executeQuery(vdbStatement);
                }
                finally
                {
                    vdbStatement.close();
                }

                vdbStatement = createStatement(sqlList.getSQLItem("IsO7DatabaseMounted"));

                try
                {
                    executeQuery(vdbStatement);
                }
                finally
                {
                    vdbStatement.close();
                }

                vdbStatement = createStatement(sqlList.getSQLItem("IsO7DatabaseOpen"));

                try
                {
                    executeQuery(vdbStatement);
                }
                finally
                {
                    vdbStatement.close();
                }

                // All three probes succeeded, so the database is recorded as open.
                current.dbState = 3; 

                return current.dbState;
            }

            catch( VdbLostConnectionException vlc)
            {   
                return current.dbState;
            }

            catch( VdbSQLException vsq)
            {   
                // An error code outside the three mapped values leaves dbState as it was.
                processExceptionToSetDBState(vsq.oracleError);
                return current.dbState;
            }
        }

        return current.dbState; 
    }
    
    /** 
    * Simple data extractors
    */
    
    public String getInstanceStartupTime()
                                        throws VboInitFailureException
    {
        // Without a real connection the startup time is reported as an empty string.
        if ( ! getSession().isRealConnection() )
            return "";
        
        String openTime = null;
				String instanceStartupTimeSqlStatement = null;
        int flag = 0;
        try
        {
            if (compareDBVersionTo("8.0") >= 0)
            {
                flag = 1;
            }

            if (flag == 0)
            {
                // Versions before 8.0 read a single column. This block always returns or throws,
                // so the two-column query below runs only for newer versions.
                VdbStatement vdbStatement = createStatement(sqlList.getSQLItem("InstanceStartupTimeForO7"));

                try
                {

                VdbResultSet vrs = executeQuery(vdbStatement);
                
                if (vrs.next())
                {
                    openTime = "Instance last started on " + vrs.getString(1);
                    
                    return openTime;
                }
                else
                {
                    throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", false), new String[] {});
                }
                }
                finally
                {
                    vdbStatement.close();
                }
            }
            
						// The template is fetched as raw text via getStatement() and passed to
						// createStatement as a string, unlike the other calls, which pass the SQL
						// item itself.
						instanceStartupTimeSqlStatement = sqlList.getSQLItem("InstanceStartupTime").getStatement();

            VdbStatement vdbStatement = createStatement(instanceStartupTimeSqlStatement);

            try
            {

            VdbResultSet vrs = executeQuery(vdbStatement);
            
            if (vrs.next())
            {
                // Only the first row is read, and its two columns are joined. For example, columns
                // D and T give "Instance last started on D at T".
                openTime = "Instance last started on " + vrs.getString(1) + " at " + vrs.getString(2);
                
                return openTime;
            }
            else
            {
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", false), new String[] {});
            }
            }
            finally
            {
                vdbStatement.close();
            }
        }
        catch(VdbLostConnectionException vlc)
        {
            // Lost connections and SQL errors are rethrown as VboInitFailureException carrying the
            // driver's reason text.
            throw new VboInitFailureException(0, vlc.reason, new String[] {});
        }
        catch(VdbSQLException vsq)
        {            
            throw new VboInitFailureException(0, vsq.reason, new String[] {});
        }
    }
    
    /** 
    * Get the banner of the data source, followed by its enabled options.
    */ 
    public String getBanner() throws VboInitFailureException 
    {
        // The result is built in two phases: the banner rows first, then the sentence listing
        // enabled options. A lost connection or SQL error in either phase aborts the whole call.
        String retStr = "";
        
	if ( ! getSession().isRealConnection() )
            return retStr;
        
        try
        {
            VdbStatement vdbStatement = createStatement(sqlList.getSQLItem("GetBanner"));

            try
            {
            
            VdbResultSet vrs = executeQuery(vdbStatement);
            
            while (vrs.next())
            {
                // Every banner row is kept, each followed by a newline.
                retStr = retStr + vrs.getString(1) + "\n";
            }
            }
            finally
            {
                vdbStatement.close();
            }
        }
            
        catch(VdbLostConnectionException vlc)
        {
            throw new VboInitFailureException(0, vlc.reason, new String[] {});
        }
        catch(VdbSQLException vsq)
        {            
            throw new VboInitFailureException(0, vsq.reason, new String[] {});
        }

        try
        {           
            String str = "";
            
            // The variable holds a single quote, so the condition reads value='TRUE' and only the
            // Objects and Partitioning options can be listed.
            String handyPartitionAndSingleQuotePlaceHolder = "'";
					
            String newSqlStatementForBanners = "SELECT parameter FROM V$OPTION where value=" + handyPartitionAndSingleQuotePlaceHolder + "TRUE" + 
                                               handyPartitionAndSingleQuotePlaceHolder + " and (parameter like 'Objects' or parameter like 'Partitioning' " + 
                                               ")" + " ";

            // This overload returns the rows as a two-dimensional String array; only column 0 of
            // each row is used.
            String[][] valueGroup = executeQuery(newSqlStatementForBanners);
            
            int howManyOptions = valueGroup.length;
            
            // Worked example: rows Objects and Partitioning give "With the Objects, and
            // Partitioning options". A single row Partitioning gives "With the Partitioning
            // option". No rows add nothing after the banner lines.
            if (howManyOptions > 0)
                retStr = retStr + "With the ";
            
            for (int i = 0; i < howManyOptions - 1; ++i)
                str = str + valueGroup[i][0] + ", "; 
            
            if (howManyOptions > 1)
                str = str + "and " + valueGroup[howManyOptions - 1][0] + " options";
            
            else if (howManyOptions > 0)
                str = str + valueGroup[howManyOptions -1][0] + " option"; 
            
            return retStr + str; 
        }

        catch(VdbLostConnectionException vlc)
        {
            throw new VboInitFailureException(0, vlc.reason, new String[] {});
        }

        catch(VdbSQLException vsq)
        {            
            throw new VboInitFailureException(0, vsq.reason, new String[] {});
        }
    }   
    
    /** 
    * Get Collection of Instance Information from the data source.
    */ 
    public String[] getActiveInstances() throws VboInitFailureException 
    {
        // Without a real connection the result is a one-element array holding an empty string, not
        // an empty array.
        String[] retStr = new String[1];
        
	retStr[0 ]= "";
        
        if ( ! getSession().isRealConnection() )
            return retStr;
        
        try
        {
            int flag = 0;
            
            // flag 1 means the version is below 8.1.6. In that case the plain instance query is
            // used and every entry gets role digit 0; otherwise the role-aware query is used.
            if (compareDBVersionTo("8.1.6") < 0)
            {
                flag = 1;
            }
            
            VdbStatement vdbStatement = createStatement(sqlList.getSQLItem("GetActiveInstancesCount"));
            
            VdbResultSet vrs = executeQuery(vdbStatement);
            
            int cnt = 0;
            
            while (vrs.next())
            {
                // If the count query returns several rows, the last value wins. The instance rows
                // below are written into an array of exactly this size.
                cnt = vrs.getInt(1);
            }
                
            vdbStatement.close();
            
            String[] retStr_p2 = new String[cnt];
            
            if (flag != 0)
            {
                vdbStatement = createStatement(sqlList.getSQLItem("GetActiveInstances"));
                
                vrs = executeQuery(vdbStatement);
                
                int cnt_2 = 0;
                
                String addStr = "";
                
                // Each entry is number, name and the digit 0 joined by spaces; for example, a row
                // (2, inst2) becomes "2 inst2 0".
                while (vrs.next())
                {
                    retStr_p2[cnt_2] = String.valueOf(vrs.getInt(1));
                    
                    retStr_p2[cnt_2] = retStr_p2[cnt_2] + " " + vrs.getString(2); 
                    
                    retStr_p2[cnt_2] = retStr_p2[cnt_2] + " " + String.valueOf(0);
                    
                    ++cnt_2;
                }
                
                vdbStatement.close();
            }
            else
            {
                vdbStatement = createStatement(sqlList.getSQLItem("GetActiveInstancesWithRole"));
                
                vrs = executeQuery(vdbStatement);
                
                int cnt_3 = 0;
                
                String addStr = "";
                
                while (vrs.next())
                {
                    retStr_p2[cnt_3] = String.valueOf(vrs.getInt(1));
                    
                    retStr_p2[cnt_3] = retStr_p2[cnt_3] + " " + vrs.getString(2); 
                    
                    // The third field is 1 only when the role column equals secondary_instance,
                    // ignoring case; any other role gives 0. For example, (1, inst1,
                    // SECONDARY_INSTANCE) becomes "1 inst1 1".
                    if (vrs.getString(3).equalsIgnoreCase("secondary_instance"))
                    {                        
                        retStr_p2[cnt_3] = retStr_p2[cnt_3] + " " + String.valueOf(1); 
                    }
                    else
                    {
                        retStr_p2[cnt_3] = retStr_p2[cnt_3] + " " + String.valueOf(0);
                    }
                    
                    ++cnt_3;
                }
                
                vdbStatement.close();
            }
            
            return retStr_p2; 
        }
            
        catch(VdbLostConnectionException vlc)
        {
	    VxxtTRACE.out("VdbLostConnectionException");
            throw new VboInitFailureException(0, vlc.reason, new String[] {});
        }
        catch(VdbSQLException vsq)
        {
	    VxxtTRACE.out("VdbSQLException");

	    String err = vsq.reason;

	    // An empty reason paired with NOT_AVAILABLE is given the readable text "ORACLE not
	    // available"; any other reason passes through unchanged.
	    if (vsq.reason.equals("") && vsq.oracleError == NOT_AVAILABLE)
		err = "ORACLE not available";

            throw new VboInitFailureException(0, err, new String[] {});
        }
    }
    
    /* 
    * Get SGA information
    */ 
    public String[] getSGA() throws VboInitFailureException 
    {
        // retStr[0] and retStr[1] are parallel newline-separated lists: names from column 1, and
        // values from column 2 with " KBytes" appended. Rows (A, 10) and (B, 20) give "A\nB\n" and
        // "10 KBytes\n20 KBytes\n". Without a real connection both stay empty.
        String[] retStr = new String[2];
        
        retStr[0] = ""; 
		
	retStr[1] = "";
			
        if ( ! getSession().isRealConnection() )
            return retStr;
        
        try
        {
            String sqlStatement = sqlList.getSQLItem("GetSGA").getStatement();
			
            VdbStatement vdbStatement = createStatement(sqlStatement);
            
            VdbResultSet vrs = executeQuery(vdbStatement);
            
            while (vrs.next())
            {
                retStr[0] = retStr[0] + vrs.getString(1) + "\n";
				
                retStr[1] = retStr[1] + vrs.getString(2) + " KBytes" + "\n";
				
            }
			
            vdbStatement.close();
			
            return retStr; 
        }
		
        catch(VdbLostConnectionException vlc)
        {
	    VxxtTRACE.out("VdbLostConnectionException");

            throw new VboInitFailureException(0, vlc.reason, new String[] {});
        }
        catch(VdbSQLException vsq)
        {            	
	    VxxtTRACE.out("VdbSQLException");

	    String err = vsq.reason;

	    if ((vsq.reason.equals("")) && (vsq.oracleError == NOT_AVAILABLE))
		err = "ORACLE not available";

            throw new VboInitFailureException(0, err, new String[] {});
        }
    }
    
    /* 
    * Get archive information: the two DatabasePPInfo columns followed by
    * the log_archive_dest and log_archive_format parameter values.
    */ 
    public String[] getArchiveInfo() throws VboInitFailureException 
    {
        // Five slots start as empty strings, so callers get "" for any slot not filled, including
        // every slot when there is no real connection.
        String[] retStr = new String[5];

        for (int i = 0; i < 5; ++i)
            retStr[i] = "";

        if ( ! getSession().isRealConnection() )
            return retStr;

        try
        {
            VdbStatement vdbStatement = createStatement(sqlList.getSQLItem("DatabasePPInfo"));

            VdbResultSet vrs = executeQuery(vdbStatement);

            // Slots 0 and 1 take the two columns of the last DatabasePPInfo row.
            while (vrs.next())
            {
                retStr[0] = vrs.getString(1);

                retStr[1] = vrs.getString(2);
            }

            vdbStatement.close();

            // The two parameter names are bound into the InitParamGet template. Its rows fill
            // slots 2, 3 and onward in the order returned, so slot 4 stays empty when only two
            // rows come back.
            VdbParamList parmList = new VdbParamList();

            parmList.addItem("log_archive_dest");

            parmList.addItem("log_archive_format");

            vdbStatement = createStatement(sqlList.getSQLItem("InitParamGet"), parmList);

            vrs = executeQuery(vdbStatement);

            int cnt = 0;

            while (vrs.next())
            {
                retStr[2 + cnt] = vrs.getString(1);

                ++cnt;
            }

            vdbStatement.close();

            return retStr;
        }

        catch(VdbLostConnectionException vlc)
        {
	    VxxtTRACE.out("VdbLostConnectionException");

            throw new VboInitFailureException(0, vlc.reason, new String[] {});
        }
        catch(VdbSQLException vsq)
        {
	    VxxtTRACE.out("VdbSQLException");

            throw new VboInitFailureException(0, vsq.reason, new String[] {});
        }
    }


    
    // Performs the work of committing local changes to the object to disk.
    // unsupported.
    public void updateDataSource(boolean validateFlag)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
    }


    // Used by the VBO framework to do the work of comparing one set of attribute
    // values with another. this is used by VBO for validation purposes.
    // nothing to do for read only objects because they are not 
    // subject to update.
    protected void internalCompare(VboAttributesObject expectedRep, 
                                   VboAttributesObject actualRep, 
                                   VbzuDiffCollection diffCollection)
    { 
        // Nothing is ever added to diffCollection, with or without null arguments, so this class
        // never reports a difference.
        if (actualRep == null || expectedRep == null)
        return;
    }
    

    /** 
    * Called to apply a single diff (difference) between two versions of VBO
    * objects. Only the super class applyDiff is consulted.
    */
    public boolean applyDiff(VbzuDiffEntry diff)
        throws VboDiffNotAppliedException, VboInsufficientInitException
    { 
        // chain to the superclass first in case it has some interest in applying this diff
        // If this superclass already applied it, then we can just return.
        if (super.applyDiff(diff))
            return true;
        
        // A diff the superclass does not apply is never applied here, so the result is exactly the
        // superclass's result.
        return false;
   }   


    //  Do underlying sql to interact remotely with the data source
    protected void doSQL(short operation)
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        // Only verifies initialisation through checkInit(1); no SQL is issued for any operation
        // value.
        checkInit(1);    
    }   


    /**
    * The equivalent of shutdown() - switch the database off.
    */     
    public void shutdown(int shutdownMode, String shutdownOption) 
                                                                 throws VboDataSourceUpdateException 
    {
	try
        {                        
            // An IllegalArgumentException becomes the fixed text "shutdown failed"; any other
            // exception passes its own message through.
            getSession().shutdownDB(shutdownMode);
        }
	catch(IllegalArgumentException iae)
	{
            throw new VboDataSourceUpdateException(0, "shutdown failed", new String[] {""});
        }

        catch( Exception e )
	{
            throw new VboDataSourceUpdateException(0, e.getMessage(), new String[] {""});
        }
    }
    
    /** 
     * The equivalent of startup() - switch the database on.
     */     
    public void startup(String pfile, boolean restrict, boolean recover, int loginMode) 
                                                                 throws VboDataSourceUpdateException 
    {
        try
        {        
            getSession().startupDB(pfile, restrict, recover, loginMode);
        }
        catch(IllegalArgumentException iae)
        {
	    VxxtTRACE.out("Exception from startupDB");
            throw new VboDataSourceUpdateException(0, "startup failed", new String[] {""});
        }
        catch( Exception e )
        {
	    // A null message falls back to e.toString(), so the update exception always carries some
	    // text.
	    if (e.getMessage() != null)
            {
	    	VxxtTRACE.out("Exception from startupDB");
	            throw new VboDataSourceUpdateException(0, e.getMessage(), new String[] {""});
	    }
            throw new VboDataSourceUpdateException(0, e.toString(), new String[] {""});
        }
    }
    
    /** 
    * Mount the database.
    */     
    public void mount()     throws VboDataSourceUpdateException 
    {
        // A real connection mounts through the InstanceMount DDL template with an empty parameter
        // list. Otherwise the session startup path runs with an empty pfile, no restrict or
        // recover flag, and mode value 2.
        if (getSession().isRealConnection()) 
        {
          VdbParamList parmList = new VdbParamList();
	    
            try
            {
		executeDDL(sqlList.getSQLItem("InstanceMount"), parmList);
            }
            
            catch(VdbLostConnectionException vlc)
            {
                VxxtTRACE.out("Exception from database mount : " + vlc.reason);
                throw new VboDataSourceUpdateException(0, vlc.reason, new String[] {""});
            }
            catch(VdbSQLException vsq)
            {            
                VxxtTRACE.out("Exception from database mount : " + vsq.reason);
                throw new VboDataSourceUpdateException(0, vsq.reason, new String[] {"e.sqlStmt"});
            }
        }
		
        else
        {
            try
            {        
                getSession().startupDB("", false, false, 2);
            }
            catch(IllegalArgumentException iae)
            {
                VxxtTRACE.out("Exception from startupDB");
                throw new VboDataSourceUpdateException(0, "startup failed", new String[] {""});
            }

            catch( Exception e )
            {
                if (e.getMessage() != null)
		{
	            VxxtTRACE.out("Exception from startupDB");
	            throw new VboDataSourceUpdateException(0, e.getMessage(), new String[] {""});
		}
                throw new VboDataSourceUpdateException(0, e.toString(), new String[] {""});
            }
        }
    }
    
    /** 
    * Open the database.
    */     
    public void open(String openOption) throws VboDataSourceUpdateException 
    {
        // Uses the same split as mount: the InstanceOpen template on a real connection, otherwise
        // startupDB with mode value 4.
        if (getSession().isRealConnection()) 
        {
            VdbParamList parmList = new VdbParamList();

            try
            {
		executeDDL(sqlList.getSQLItem("InstanceOpen"), parmList);
            }
            catch(VdbLostConnectionException vlc)
            {
                VxxtTRACE.out("Exception from database open : " + vlc.reason);
                throw new VboDataSourceUpdateException(0, vlc.reason, new String[] {""});
            }
            catch(VdbSQLException vsq)
            {            
                VxxtTRACE.out("Exception from database open : " + vsq.reason);
                throw new VboDataSourceUpdateException(0, vsq.reason, new String[] {"e.sqlStmt"});
            }
        }
        else 
        {
            try
            {        
                getSession().startupDB("", false, false, 4);
            }
            catch(IllegalArgumentException iae)
            {
                VxxtTRACE.out("Exception from startupDB");
                throw new VboDataSourceUpdateException(0, "startup failed", new String[] {""});
            }
            catch( Exception e )
            {
              if (e.getMessage() != null)
	      {
                VxxtTRACE.out("Exception from startupDB");
                throw new VboDataSourceUpdateException(0, e.getMessage(), new String[] {""});
	      }
                throw new VboDataSourceUpdateException(0, e.toString(), new String[] {""});
            }
        }
    }
    
    /** 
    * setDatabaseLogMode
    * Set the database log mode.
    */ 
    public void setDatabaseLogMode(String logMode) throws VboDataSourceUpdateException 
    {
        // Unlike the query methods, this method has no real-connection check. logMode is the only
        // parameter bound into the SetDatabaseLogMode template.
        VdbParamList parmList = new VdbParamList();

        parmList.addItem(logMode);

        try
        {
            executeDDL(sqlList.getSQLItem("SetDatabaseLogMode"),parmList);
        }

        catch(VdbLostConnectionException vlc)
        {
            VxxtTRACE.out("Exception from database setDatabaseLogMode : " + vlc.reason);
            throw new VboDataSourceUpdateException(0, vlc.reason, new String[] {""});
        }
        catch(VdbSQLException vsq)
        {            
            VxxtTRACE.out("Exception from database setDatabaseLogMode : " + vsq.reason);
            throw new VboDataSourceUpdateException(0, vsq.reason, new String[] {"e.sqlStmt"});
        }
    }
    
    /** 
    * setAutomaticArchival
    * Enable or disable the automatic archival of redo log files.
    */ 
    public void setAutomaticArchival(String setting) throws VboDataSourceUpdateException 
    {
        // The setting string is the only parameter bound into the AutomaticArchival template.
        VdbParamList parmList = new VdbParamList();

        parmList.addItem(setting);

        try
        {
            executeDDL(sqlList.getSQLItem("AutomaticArchival"),parmList);
        }

        catch(VdbLostConnectionException vlc)
        {
            VxxtTRACE.out("Exception from database setDatabaseLogMode : " + vlc.reason);
            throw new VboDataSourceUpdateException(0, vlc.reason, new String[] {""});
        }
        catch(VdbSQLException vsq)
        {            
            VxxtTRACE.out("Exception from database setDatabaseLogMode : " + vsq.reason);
            throw new VboDataSourceUpdateException(0, vsq.reason, new String[] {"e.sqlStmt"});
        }
    }
    
    /** 
    * setManualArchival
    * Run a manual archive log operation to the given destination.
    */ 
    public void setManualArchival(String operation, String destination) throws VboDataSourceUpdateException 
    {
        VdbParamList parmList = new VdbParamList();

        parmList.addItem(operation);
        
        // quotes in the destination are doubled so it stays one SQL literal
        String newOperation = "TO " + "'" + String.valueOf(destination).replace("'", "''") + "'";

        // The operation is added first and the TO clause second. A destination /arch/o'x becomes
        // TO '/arch/o''x', and a null destination becomes TO 'null' through String.valueOf.
        parmList.addItem(newOperation);

        try
        {
            executeDDL(sqlList.getSQLItem("SystemArchiveLog"),parmList);
        }
        
        catch(VdbLostConnectionException vlc)
        {
            VxxtTRACE.out("Exception from database setManualArchival : " + vlc.reason);
            throw new VboDataSourceUpdateException(0, vlc.reason, new String[] {""});
        }
        catch(VdbSQLException vsq)
        {            
            VxxtTRACE.out("Exception from database setManualArchival : " + vsq.reason);
            throw new VboDataSourceUpdateException(0, vsq.reason, new String[] {"e.sqlStmt"});
        }
    }

    public boolean isRepositorySession() 
    {
        // Tests repository access by opening a session and closing it straight away. A null
        // session, or any lost-connection or SQL error, gives false.
        VdbAutoCommitSession rsess = null;
        
        try 
        {
            rsess = getDBServer().getRepositorySession(false);

            if (rsess == null) return false;

            rsess.close();
        }
        catch (VdbLostConnectionException vlce) 
        {
            return false;
        }
        catch (VdbSQLException vsqle) 
        {
            return false;
        }

        return true;
    }

    /**
     * Closes the session when it is not null and ignores lost-connection and SQL errors raised by
     * the close.
     */
    void closeRepositorySession(VdbAutoCommitSession sess) 
    {
        try 
        {
            if (sess != null) sess.close();
        }
        catch (VdbLostConnectionException vlce) 
        {
        }
        catch (VdbSQLException vsqle) 
        {
        }
    }

    /**
     * Maps an Oracle error code onto the state scale of getDatabaseState: 1034 gives 0, 1507 gives
     * 1 and 1219 gives 2, the same values as NOT_AVAILABLE, NOT_MOUNTED and NOT_OPEN. Any other
     * code leaves current.dbState as it was.
     */
    void processExceptionToSetDBState(long oracleError)
    {
	if(oracleError == 1034)
		current.dbState = 0;
	else if(oracleError == 1507 )
		current.dbState = 1;
	else if(oracleError == 1219 )
		current.dbState = 2;
    }

    public void setToDatabaseState(int state)
    {
	// Overwrites the cached state without a range check; the next SQL-based run of
	// getDatabaseState can replace it.
	current.dbState = state;
    }

    public int getToDatabaseState()
    {
	return current.dbState;
    }

}
