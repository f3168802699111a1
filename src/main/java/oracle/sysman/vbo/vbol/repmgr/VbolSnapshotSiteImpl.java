/*
 * Server object for one snapshot site that loads three counts from the database on demand and
 * hands them out through the VbolSnapshotSiteOperations getters. initFromDataSource loads them
 * when the caller's mask includes GENERAL_INIT. It runs the GetSnapshotGroupCount,
 * GetSnapshotCount and GetRefreshGroupCount queries in turn, stores the first column of each into
 * the current attributes, then records the bit with setInit. Each getter passes that bit to
 * checkInit before reading, so a caller is expected to initialize first. validate, doSQL and
 * removeFromDataSource have empty bodies, so this object writes nothing to the data source.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolSnapshotSiteImpl extends VbolRMBaseObjectImpl 
    implements VbolSnapshotSiteOperations 
{
    /**
     * Supplies the query texts, by key, for initializeGeneral.
     */
    private VbolSnapshotSiteSQLList sqlList = new VbolSnapshotSiteSQLList();
    /*************************************************************/
    //VbolSnapshotSiteAttributes of original values
    private VbolSnapshotSiteAttributes original    = new VbolSnapshotSiteAttributes();
    //VbolSnapshotSiteAttributes of values being edited
    private VbolSnapshotSiteAttributes current     = new VbolSnapshotSiteAttributes();

    /*************************************************************/
    public VbolSnapshotSiteImpl()
    {
        super();
        // set the new object flag
        setModified(true);        
    }
    /*************************************************************/
    public VboObject getTieObject()
    {
        // Wraps this implementation in a tie object so the same instance answers the interface's
        // calls.
        return new _tie_VbolSnapshotSite(this); 
    }
    /*************************************************************/
    protected VboAttributesObject getCurrent()
    {
        return (current);
    }
    protected VboAttributesObject getOriginal()
    {
        return (original);
    }
    private VbolSnapshotSiteAttributes getOriginalAttr()
    {
        return ((VbolSnapshotSiteAttributes)getOriginal());
    }
    private VbolSnapshotSiteAttributes getCurrentAttr()
    {
        return ((VbolSnapshotSiteAttributes)getCurrent());
    }
    protected void setCurrent(VboAttributesObject attr)
    {
        // Casts, so any attribute object that is not a VbolSnapshotSiteAttributes fails here with
        // ClassCastException.
        current =  ((VbolSnapshotSiteAttributes)attr);
    }
    protected void setOriginal(VboAttributesObject attr)
    {
        original = ((VbolSnapshotSiteAttributes)attr);
    }

    protected void initFromDataSource(int initMask) throws VboInitFailureException
    {
        // Bit test: with GENERAL_INIT equal to 1, a mask of 1 or 3 triggers the load and a mask of
        // 2 does not.
        if ((initMask & VbolSnapshotSite.GENERAL_INIT) > 0)
        {
            initializeGeneral();
            // Reached only when initializeGeneral returns normally, so a failed load leaves the
            // bit unset.
            setInit(VbolSnapshotSite.GENERAL_INIT);           
        }
    }

    protected void validate() throws VboValidateException
    {
    }
    protected void doSQL(short command) throws VdbSQLException,VdbLostConnectionException,
                                               VboInsufficientInitException
    {
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
    }
    /*************************************************************/
    //Reads the snapshot group, snapshot and refresh group counts
    private void initializeGeneral() throws VboInitFailureException
    {
        VdbParamList paramList    = null;
        VdbStatement statement    = null;
        VdbResultSet resultSet    = null;

        try
        {
            // One empty parameter list serves all three statements, since none of them binds
            // values.
            paramList = new VdbParamList();
            statement = createStatement(sqlList.getSQLItem("GetSnapshotGroupCount"),paramList);
            resultSet = executeQuery(statement);            
            // An empty result leaves the count at whatever value the field already held.
            if(resultSet.next())
            {
                current.snapshotGroupNum = resultSet.getInt(1);
            } 

            //close previous open statement before create a new one
            statement.close();
            statement = createStatement(sqlList.getSQLItem("GetSnapshotCount"),paramList);
            resultSet = executeQuery(statement);   
            if(resultSet.next())
            {
                current.snapshotNum = resultSet.getInt(1);
            } 

            
            statement.close();
            statement = createStatement(sqlList.getSQLItem("GetRefreshGroupCount"),paramList);
            resultSet = executeQuery(statement);            
            if(resultSet.next())
            {
                current.refreshGroupNum = resultSet.getInt(1);
            } 
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbolSnapshotSiteImpl.java: initializeGeneral(): VdbLostConnectionException: " + 
                          e.reason);
            VxxtTRACE.stackTrace();
            // Both failure kinds become VboInitFailureException, carrying the Oracle error code
            // and message 1508 from the bundle followed by the driver's reason.
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason,
                                              new String[]{});
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbolSnapshotSiteImpl.java: initializeGeneral(): VdbSQLException: " + 
                          e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError,vboMsgBundle.getMessage("1508",true) + e.reason,
                                              new String[]{});
        }        
        finally
        {
            // Closes the last statement, which the try body never closes itself. Errors from close
            // are swallowed so they cannot replace an exception already in flight.
            if(statement != null)
            {
                try
                {
                    statement.close();
                }  
                catch(Exception e)
                {
                }              
            }
        }
    }
    /*********************************************************/
    //Implemetation of methods defined in VbolSnapshotSiteOperations
    public int getSnapshotGroupNum() throws VboInsufficientInitException
    {
        // checkInit receives the same bit that initFromDataSource records after a successful load.
        checkInit(VbolSnapshotSite.GENERAL_INIT);
        return current.snapshotGroupNum;
    }
    public int getSnapshotNum() throws VboInsufficientInitException
    {
        checkInit(VbolSnapshotSite.GENERAL_INIT);
        return current.snapshotNum;
    }
    public int getRefreshGroupNum() throws VboInsufficientInitException
    {
        checkInit(VbolSnapshotSite.GENERAL_INIT);
        return current.refreshGroupNum;
    }
}
