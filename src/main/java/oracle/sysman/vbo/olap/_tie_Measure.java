/*
 * Serves a single measure over CORBA by extending _MeasureImplBase and forwarding each call to the
 * MeasureOperations object held in m__delegate. Its own reads return one CubeMeasureInfo, a
 * one-dimensional AggrInfo array and a dimension name list, and the remaining database, session
 * and lifecycle methods take the same direct route to the delegate. Nothing here validates, caches
 * or reorders calls, so results and checked exceptions come back exactly as the delegate gives
 * them.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class _tie_Measure extends _MeasureImplBase
{
    /**
     * Holds the implementation every method calls; only the one-argument constructor sets it,
     * leaving it null for a servant made with the no-argument one.
     */
    private MeasureOperations m__delegate;

    /**
     * No delegate is attached here and nothing in the class assigns one later, so every forwarded
     * call on such an instance would fail.
     */
    public _tie_Measure()
    {
    }

    /**
     * Stores the given reference unchecked and uncopied; _delegate() returns it unchanged.
     */
    public _tie_Measure(MeasureOperations a_delegate)
    {
        m__delegate = a_delegate;
    }

    /**
     * Each of these three reads declares only VboInsufficientInitException, which comes from the
     * delegate and passes through unwrapped.
     */
    public oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo getMeasureInfo() throws VboInsufficientInitException {return m__delegate.getMeasureInfo();}

    /**
     * Unlike the cube servant's two-dimensional AggrInfo result, this returns a single array,
     * exactly as the delegate built it.
     */
    public oracle.sysman.vbo.olap.CubePackage.AggrInfo[] getAggrInfo() throws VboInsufficientInitException {return m__delegate.getAggrInfo();}

    public java.lang.String[] getDimensionList() throws VboInsufficientInitException {return m__delegate.getDimensionList();}

    public java.lang.String getSchemaName()
    {
        return m__delegate.getSchemaName();
    }

    public void setSchemaName(java.lang.String schemaName)
    {
        m__delegate.setSchemaName(schemaName);
    }

    public java.lang.String getObjectName()
    {
        return m__delegate.getObjectName();
    }

    public void setObjectName(java.lang.String objectName)
    {
        m__delegate.setObjectName(objectName);
    }

    public java.lang.String getSQLText() throws VboInsufficientInitException
    {
        return m__delegate.getSQLText();
    }

    public java.lang.String getDefinitionText() throws VboInsufficientInitException
    {
        return m__delegate.getDefinitionText();
    }

    public java.lang.String getDBName()
    {
        return m__delegate.getDBName();
    }

    public java.lang.String getDBUsername()
    {
        return m__delegate.getDBUsername();
    }

    public java.lang.String getDBVersion() throws VdbSQLException, VdbLostConnectionException
    {
        return m__delegate.getDBVersion();
    }

    public int compareDBVersionTo(java.lang.String version) throws VdbSQLException, VdbLostConnectionException
    {
        return m__delegate.compareDBVersionTo(version);
    }

    public boolean getDBProductOption(java.lang.String option) throws VdbSQLException, VdbLostConnectionException
    {
        return m__delegate.getDBProductOption(option);
    }

    public void setObjectList(java.lang.String[] objectIds)
    {
        m__delegate.setObjectList(objectIds);
    }

    public boolean isBatchUpdateMode()
    {
        return m__delegate.isBatchUpdateMode();
    }

    public java.lang.String[][] executeQuery(java.lang.String query) throws VdbSQLException, VdbLostConnectionException
    {
        return m__delegate.executeQuery(query);
    }

    /**
     * The parms array and the query go to the delegate by reference, and the String[][] result
     * returns as received.
     */
    public java.lang.String[][] executeQueryWithBinds(java.lang.String query, java.lang.String[] parms) throws VdbSQLException, VdbLostConnectionException
    {
        return m__delegate.executeQueryWithBinds(query, parms);
    }

    public void doValidate() throws VboValidateException
    {
        m__delegate.doValidate();
    }

    public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
    {
        return m__delegate.isOptionSupported(option);
    }

    public int userHasSYSDBAPrivilege()
    {
        return m__delegate.userHasSYSDBAPrivilege();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return m__delegate.hasAdditionalDbappsPrivs();
    }

    /**
     * Because the IntHolder is the same object the caller passed, a value the delegate writes to
     * key.value is visible to the caller afterwards.
     */
    public java.lang.String generateReport(int reportType, int output, java.lang.String rptName, org.omg.CORBA.IntHolder key) throws VboInitFailureException
    {
        return m__delegate.generateReport(reportType, output, rptName, key);
    }

    public void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session)
    {
        m__delegate.setSession(server, session);
    }

    public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
    {
        return m__delegate.getCORBASession();
    }

    /**
     * Vbo-style lifecycle calls here and adminObj-style ones from initialize onward forward
     * independently, each surfacing its own declared exception types from the delegate.
     */
    public void init(int queryType) throws VboInitFailureException
    {
        m__delegate.init(queryType);
    }

    public void reinit() throws VboInitFailureException
    {
        m__delegate.reinit();
    }

    public void updateDataSource(boolean force) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        m__delegate.updateDataSource(force);
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        m__delegate.removeFromDataSource();
    }

    public boolean sameBaseObject(oracle.sysman.vbo.VboObject object)
    {
        return m__delegate.sameBaseObject(object);
    }

    public void useSimpleDiff(boolean mode)
    {
        m__delegate.useSimpleDiff(mode);
    }

    public byte[] getObjectMods()
    {
        return m__delegate.getObjectMods();
    }

    /**
     * The diffs array is handed over and the delegate's result handed back with no copy or
     * inspection in this class.
     */
    public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
    {
        return m__delegate.applyDiffs(diffs);
    }

    public void initialize(int queryType) throws InitFailureException
    {
        m__delegate.initialize(queryType);
    }

    public void reinitialize() throws InitFailureException
    {
        m__delegate.reinitialize();
    }

    public void revert()
    {
        m__delegate.revert();
    }

    /**
     * force passes through unchanged; any validation or data-source failure it leads to is raised
     * by the delegate.
     */
    public void commit(boolean force) throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        m__delegate.commit(force);
    }

    public void remove() throws DataSourceUpdateException
    {
        m__delegate.remove();
    }

    public java.lang.String getRemoveWarning()
    {
        return m__delegate.getRemoveWarning();
    }

    public boolean isCreating()
    {
        return m__delegate.isCreating();
    }

    public boolean isModified()
    {
        return m__delegate.isModified();
    }

    public void setName(java.lang.String name)
    {
        m__delegate.setName(name);
    }

    public java.lang.String getName()
    {
        return m__delegate.getName();
    }

    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject object)
    {
        return m__delegate.sameDataSourceObject(object);
    }

    public void cleanUp()
    {
        m__delegate.cleanUp();
    }

    /**
     * Returns the held reference itself, null if none was given, letting callers reach the
     * implementation without this servant.
     */
    public MeasureOperations _delegate()
    {
        return m__delegate;
    }
}
