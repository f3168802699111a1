/*
 * Serves a folder object over CORBA by extending _FolderImplBase and passing each call, with
 * unchanged arguments, to the FolderOperations object in m__delegate. Folder-specific reads and
 * edits, such as measure items, description and parent, follow the same path as the shared
 * database, session and lifecycle methods: straight to the delegate and back. The servant keeps no
 * other state, so the delegate must be supplied through the one-argument constructor before use,
 * and any order of calls is enforced by the delegate.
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

public class _tie_Folder extends _FolderImplBase
{
    /**
     * The only field; read by every forwarding method and written only by the one-argument
     * constructor, so it is null when the no-argument constructor was used.
     */
    private FolderOperations m__delegate;

    /**
     * Creates a servant with no delegate; nothing in this class attaches one afterwards.
     */
    public _tie_Folder()
    {
    }

    /**
     * Keeps the given reference without a null check or copy; _delegate() hands the same object
     * back.
     */
    public _tie_Folder(FolderOperations a_delegate)
    {
        m__delegate = a_delegate;
    }

    /**
     * The MeasureItem array is returned as the delegate produced it, neither copied nor filtered
     * here.
     */
    public oracle.sysman.vbo.olap.FolderPackage.MeasureItem[] getFolderContent() throws VboInsufficientInitException {return m__delegate.getFolderContent();}

    public java.lang.String[] getCatalogList() throws VboInitFailureException  {return m__delegate.getCatalogList();}

    public java.lang.String getDescription() throws VboInsufficientInitException {return m__delegate.getDescription();}

    /**
     * The int parent value comes from the delegate and is not interpreted in this class; setParent
     * below forwards its cubeIndex the same way, with no range check.
     */
    public int getParent() throws VboInsufficientInitException {return m__delegate.getParent();}

    /**
     * The item is forwarded by reference; duplicate or absent items are handled, if at all, by the
     * delegate, since this method checks nothing and returns nothing.
     */
    public void addMeasure(oracle.sysman.vbo.olap.FolderPackage.MeasureItem item)
    {
        m__delegate.addMeasure(item);
    }

    public void removeMeasure(oracle.sysman.vbo.olap.FolderPackage.MeasureItem item)
    {
        m__delegate.removeMeasure(item);
    }

    public void setDescription(java.lang.String description)
    {
        m__delegate.setDescription(description);
    }

    public void setParent(int cubeIndex)
    {
        m__delegate.setParent(cubeIndex);
    }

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

    /**
     * Query text and bind values travel untouched, and the String[][] rows come back as received;
     * the Vdb exceptions are raised by the delegate.
     */
    public java.lang.String[][] executeQuery(java.lang.String query) throws VdbSQLException, VdbLostConnectionException
    {
        return m__delegate.executeQuery(query);
    }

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
     * The same IntHolder object reaches the delegate, so a value it places in key.value is seen by
     * the caller once the call returns.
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
     * The Vbo-style methods init through removeFromDataSource and the adminObj-style methods
     * initialize through remove are forwarded separately, each with its own declared exceptions,
     * with no translation between the two families.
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
     * Diff bytes go in and come out as the delegate's own arrays, with no copying in between.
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
     * Exposes the stored delegate itself, or null when none was given, so callers can bypass the
     * servant.
     */
    public FolderOperations _delegate()
    {
        return m__delegate;
    }
}
