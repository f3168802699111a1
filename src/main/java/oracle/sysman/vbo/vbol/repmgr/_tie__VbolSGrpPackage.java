/*
 * Adapts a _VbolSGrpPackageOperations object to the __VbolSGrpPackageImplBase base class: each
 * operation body is one call to the same-named method on _impl, passing the arguments and
 * returning the result unchanged. Exceptions thrown by _impl propagate to the caller as they are,
 * and no method adds state, locking or checks. All behaviour therefore belongs to the object
 * passed to the constructor, and _delegate hands that object back.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class _tie__VbolSGrpPackage
    extends oracle.sysman.vbo.vbol.repmgr.__VbolSGrpPackageImplBase
{
    /**
     * Target of every forwarded call; only the one-argument constructor sets it, and nothing in
     * this class reassigns it.
     */
    private _VbolSGrpPackageOperations _impl;


    /**
     * Leaves _impl null, so any operation called on such an instance throws NullPointerException.
     */
    public _tie__VbolSGrpPackage()

    {

    }


    /**
     * A null impl is accepted here and fails later, at the first forwarded call.
     */
    public _tie__VbolSGrpPackage( _VbolSGrpPackageOperations impl)

    {
        _impl = impl;
    }


    /**
     * The throws clause must cover every checked exception that _impl's method declares, so adding
     * a checked exception on the operations side needs the same change here.
     */
    public void generateReplicationSupport()

     throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException

    {
        _impl.generateReplicationSupport();

    }


    /**
     * getGroupName declares no checked exceptions, so _impl's version of it cannot declare any
     * either.
     */
    public java.lang.String getGroupName()

    {
        return _impl.getGroupName();

    }


    public java.lang.String getStatus()

     throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException

    {
        return _impl.getStatus();

    }


    public java.lang.String getGenerationStatus()

     throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException

    {
        return _impl.getGenerationStatus();

    }


    /**
     * Declares VboInsufficientInitException in addition to the two database exceptions, so callers
     * must handle all three.
     */
    public boolean getIsReplicationActive()

     throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vbo.VboInsufficientInitException

    {
        return _impl.getIsReplicationActive();

    }


    /**
     * The flag goes to _impl unchanged; what getIsReplicationActive reports afterwards depends
     * only on _impl.
     */
    public void setReplicationActive( boolean active)

     throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException

    {
        _impl.setReplicationActive(active);

    }


    public java.lang.String getRemark()

     throws oracle.sysman.vbo.VboInsufficientInitException

    {
        return _impl.getRemark();

    }


    public void setRemark( java.lang.String remark)

     throws oracle.sysman.vbo.VboInsufficientInitException

    {
        _impl.setRemark(remark);

    }


    public java.lang.String getStringType()

     throws oracle.sysman.vbo.VboInsufficientInitException

    {
        return _impl.getStringType();

    }


    public oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType getType()

     throws oracle.sysman.vbo.VboInsufficientInitException

    {
        return _impl.getType();

    }


    public boolean getIsMasterGroupObject()

    {
        return _impl.getIsMasterGroupObject();

    }


    public boolean getIsSnapshotGroupObject()

    {
        return _impl.getIsSnapshotGroupObject();

    }


    public boolean isQuiesceRequired( boolean quiesceValue)

     throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException

    {
        return _impl.isQuiesceRequired(quiesceValue);

    }


    public java.lang.String getSchemaName()

    {
        return _impl.getSchemaName();

    }


    public void setSchemaName( java.lang.String schemaName)

    {
        _impl.setSchemaName(schemaName);

    }


    public java.lang.String getObjectName()

    {
        return _impl.getObjectName();

    }


    public void setObjectName( java.lang.String objectName)

    {
        _impl.setObjectName(objectName);

    }


    public java.lang.String getGlobalName()

     throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException

    {
        return _impl.getGlobalName();

    }


    /**
     * The PL/SQL text is passed on without inspection; any error it causes surfaces as whichever
     * VdbSQLException or VdbLostConnectionException _impl throws.
     */
    public void doPLSQL( java.lang.String plsqlBlock)

     throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException

    {
        _impl.doPLSQL(plsqlBlock);

    }


    public java.lang.String doLOBTest()

     throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException

    {
        return _impl.doLOBTest();

    }


    /**
     * setRecording, getRecording and getRecordedOutput all reach the same _impl, so the recorded
     * state lives there and not in the tie.
     */
    public void setRecording( boolean record)

    {
        _impl.setRecording(record);

    }


    public boolean getRecording()

    {
        return _impl.getRecording();

    }


    public java.lang.String getRecordedOutput()

    {
        return _impl.getRecordedOutput();

    }


    public java.lang.String getOracleDateFormat()

    {
        return _impl.getOracleDateFormat();

    }


    public java.lang.String getSQLText()

     throws oracle.sysman.vbo.VboInsufficientInitException

    {
        return _impl.getSQLText();

    }


    public java.lang.String getDefinitionText()

     throws oracle.sysman.vbo.VboInsufficientInitException

    {
        return _impl.getDefinitionText();

    }


    public java.lang.String getDBName()

    {
        return _impl.getDBName();

    }


    public java.lang.String getDBUsername()

    {
        return _impl.getDBUsername();

    }


    public java.lang.String getDBVersion()

     throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException

    {
        return _impl.getDBVersion();

    }


    public int compareDBVersionTo( java.lang.String version)

     throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException

    {
        return _impl.compareDBVersionTo(version);

    }


    public boolean getDBProductOption( java.lang.String option)

     throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException

    {
        return _impl.getDBProductOption(option);

    }


    public void setObjectList( java.lang.String[] objectNames)

    {
        _impl.setObjectList(objectNames);

    }


    public boolean isBatchUpdateMode()

    {
        return _impl.isBatchUpdateMode();

    }


    /**
     * The result array is returned exactly as _impl built it; the tie neither copies it nor
     * validates it.
     */
    public java.lang.String[][] executeQuery( java.lang.String sql)

     throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException

    {
        return _impl.executeQuery(sql);

    }


    /**
     * bindValues is passed on as the same array reference, so any change _impl makes to the array
     * is visible to the caller.
     */
    public java.lang.String[][] executeQueryWithBinds( java.lang.String sql, java.lang.String[] bindValues)

     throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException

    {
        return _impl.executeQueryWithBinds(sql,bindValues);

    }


    public void doValidate()

     throws oracle.sysman.vbo.VboValidateException

    {
        _impl.doValidate();

    }


    public boolean isOptionSupported( short option)

     throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException

    {
        return _impl.isOptionSupported(option);

    }


    /**
     * The privilege check returns an int rather than a boolean; its values come from _impl.
     */
    public int userHasSYSDBAPrivilege()

    {
        return _impl.userHasSYSDBAPrivilege();

    }


    public boolean hasAdditionalDbappsPrivs()

    {
        return _impl.hasAdditionalDbappsPrivs();

    }


    /**
     * length is an IntHolder, so whatever _impl stores in length.value is what the caller reads
     * after the call returns.
     */
    public java.lang.String generateReport( int type, int paramCount, java.lang.String addlInfo, org.omg.CORBA.IntHolder length)

     throws oracle.sysman.vbo.VboInitFailureException

    {
        return _impl.generateReport(type,paramCount,addlInfo,length);

    }


    /**
     * The server and the session go to _impl, which is the same object that getCORBASession later
     * asks.
     */
    public void setSession( oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession CORBASession)

    {
        _impl.setSession(server,CORBASession);

    }


    public oracle.sysman.vdb.VdbCORBASession getCORBASession()

     throws oracle.sysman.vbo.SessionNotFoundException

    {
        return _impl.getCORBASession();

    }


    /**
     * init and reinit throw VboInitFailureException, while initialize and reinitialize below throw
     * the emSDK InitFailureException; the tie keeps the two pairs separate and forwards each one
     * to its own method.
     */
    public void init( int initType)

     throws oracle.sysman.vbo.VboInitFailureException

    {
        _impl.init(initType);

    }


    public void reinit()

     throws oracle.sysman.vbo.VboInitFailureException

    {
        _impl.reinit();

    }


    /**
     * updateDataSource and commit each take a DDL flag, but they forward to different _impl
     * methods and declare different exception types.
     */
    public void updateDataSource( boolean doImmDDL)

     throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException

    {
        _impl.updateDataSource(doImmDDL);

    }


    public void removeFromDataSource()

     throws oracle.sysman.vbo.VboDataSourceUpdateException

    {
        _impl.removeFromDataSource();

    }


    public boolean sameBaseObject( oracle.sysman.vbo.VboObject vo)

    {
        return _impl.sameBaseObject(vo);

    }


    public void useSimpleDiff( boolean useSimple)

    {
        _impl.useSimpleDiff(useSimple);

    }


    /**
     * getObjectMods and applyDiffs exchange raw byte arrays with _impl; the tie passes the same
     * array references in both directions.
     */
    public byte[] getObjectMods()

    {
        return _impl.getObjectMods();

    }


    public byte[] applyDiffs( byte[] diffs)

     throws oracle.sysman.vbo.VboInsufficientInitException

    {
        return _impl.applyDiffs(diffs);

    }


    public void initialize( int initType)

     throws oracle.sysman.emSDK.adminObj.server.InitFailureException

    {
        _impl.initialize(initType);

    }


    public void reinitialize()

     throws oracle.sysman.emSDK.adminObj.server.InitFailureException

    {
        _impl.reinitialize();

    }


    /**
     * revert takes no arguments and returns nothing; any undo state is held by _impl.
     */
    public void revert()

    {
        _impl.revert();

    }


    public void commit( boolean immediateDDLCommit)

     throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException

    {
        _impl.commit(immediateDDLCommit);

    }


    /**
     * remove and removeFromDataSource are forwarded separately, and neither one calls the other
     * here.
     */
    public void remove()

     throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException

    {
        _impl.remove();

    }


    public java.lang.String getRemoveWarning()

    {
        return _impl.getRemoveWarning();

    }


    public boolean isCreating()

    {
        return _impl.isCreating();

    }


    public boolean isModified()

    {
        return _impl.isModified();

    }


    public void setName( java.lang.String name)

    {
        _impl.setName(name);

    }


    public java.lang.String getName()

    {
        return _impl.getName();

    }


    /**
     * sameDataSourceObject and sameBaseObject compare against the passed object only through
     * _impl's logic.
     */
    public boolean sameDataSourceObject( oracle.sysman.emSDK.adminObj.server.ServerObject so)

    {
        return _impl.sameDataSourceObject(so);

    }


    /**
     * The tie does not clear _impl here, so later calls still reach the same object.
     */
    public void cleanUp()

    {
        _impl.cleanUp();

    }


    /**
     * Returns the wrapped object itself, which is null if the no-argument constructor was used.
     */
    public _VbolSGrpPackageOperations _delegate()
    {
        return _impl;
    }

    
}
