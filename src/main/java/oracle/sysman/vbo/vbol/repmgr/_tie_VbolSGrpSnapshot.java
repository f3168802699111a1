/*
 * Wraps a snapshot-group replication object by forwarding each operation to a held
 * VbolSGrpSnapshotOperations instance, extending _VbolSGrpSnapshotImplBase. The method set matches
 * the package-body and procedure ties, except that generateReplicationSupport takes a boolean
 * here. The tie stores only the delegate reference. Arguments and results pass through unchanged,
 * and checked exceptions escape untouched because nothing is caught. Construct it with the
 * one-argument constructor so that every call has a delegate to reach.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Tie class that forwards every call to the wrapped operations implementation.
 */
public class _tie_VbolSGrpSnapshot extends _VbolSGrpSnapshotImplBase
{
    /**
     * This is the tie's only field. It is private and written only by the one-argument
     * constructor, so the delegate never changes afterwards.
     */
    private VbolSGrpSnapshotOperations _impl;
    /**
     * The delegate stays null on this path, and nothing can set it later. Each forwarding method
     * then throws NullPointerException.
     */
    public  _tie_VbolSGrpSnapshot()
    {
    }
    /**
     * Keeps the passed reference itself, with no copy and no null check. A null argument fails
     * only at the first forwarded call.
     */
    public  _tie_VbolSGrpSnapshot(VbolSGrpSnapshotOperations impl)
    {
        _impl = impl;
    }
    /**
     * Unlike the other two ties, this variant carries a boolean. The tie passes it on as is, and
     * its effect is decided by the delegate.
     */
    public    void generateReplicationSupport(boolean flag)
                throws VdbSQLException,VdbLostConnectionException
            {
        _impl.generateReplicationSupport(flag);
    }
    public    String getGroupName()
            {
        return _impl.getGroupName();
    }
    public    String getStatus()
                throws VdbSQLException,VdbLostConnectionException
            {
        return _impl.getStatus();
    }
    public    String getGenerationStatus()
                throws VdbSQLException,VdbLostConnectionException
            {
        return _impl.getGenerationStatus();
    }
    public    boolean getIsReplicationActive()
                throws VdbSQLException,VdbLostConnectionException,VboInsufficientInitException
            {
        return _impl.getIsReplicationActive();
    }
    /**
     * Nothing is cached here. getIsReplicationActive queries the delegate each time rather than
     * returning the last value set.
     */
    public    void setReplicationActive(boolean value)
                throws VboInsufficientInitException,VdbSQLException,VdbLostConnectionException
            {
        _impl.setReplicationActive(value);
    }
    public    String getRemark()
                throws VboInsufficientInitException
            {
        return _impl.getRemark();
    }
    public    void setRemark(String value)
                throws VboInsufficientInitException
            {
        _impl.setRemark(value);
    }
    public    String getStringType()
                throws VboInsufficientInitException
            {
        return _impl.getStringType();
    }
    public    ObjectType getType()
                throws VboInsufficientInitException
            {
        return _impl.getType();
    }
    public    boolean getIsMasterGroupObject()
            {
        return _impl.getIsMasterGroupObject();
    }
    public    boolean getIsSnapshotGroupObject()
            {
        return _impl.getIsSnapshotGroupObject();
    }
    public    boolean isQuiesceRequired(boolean recursively)
                throws VdbSQLException,VdbLostConnectionException
            {
        return _impl.isQuiesceRequired(recursively);
    }
    public    String getSchemaName()
            {
        return _impl.getSchemaName();
    }
    /**
     * Schema and object names are kept only by the delegate. Another tie around the same
     * implementation sees these changes at once.
     */
    public    void setSchemaName(String schemaName)
            {
        _impl.setSchemaName(schemaName);
    }
    public    String getObjectName()
            {
        return _impl.getObjectName();
    }
    public    void setObjectName(String objectName)
            {
        _impl.setObjectName(objectName);
    }
    public    String getGlobalName()
                throws VdbSQLException,VdbLostConnectionException
            {
        return _impl.getGlobalName();
    }
    /**
     * The PL/SQL string is forwarded verbatim. The tie performs no escaping or validation.
     */
    public    void doPLSQL(String plsql)
                throws VdbSQLException,VdbLostConnectionException
            {
        _impl.doPLSQL(plsql);
    }
    public    String doLOBTest()
                throws VdbSQLException,VdbLostConnectionException
            {
        return _impl.doLOBTest();
    }
    /**
     * Recording flag and output both live in the delegate. setRecording, getRecording and
     * getRecordedOutput agree only because they share _impl.
     */
    public    void setRecording(boolean recording)
            {
        _impl.setRecording(recording);
    }
    public    boolean getRecording()
            {
        return _impl.getRecording();
    }
    public    String getRecordedOutput()
            {
        return _impl.getRecordedOutput();
    }
    public    String getOracleDateFormat()
            {
        return _impl.getOracleDateFormat();
    }
    public    String getSQLText()
                throws VboInsufficientInitException
            {
        return _impl.getSQLText();
    }
    public    String getDefinitionText()
                throws VboInsufficientInitException
            {
        return _impl.getDefinitionText();
    }
    public    String getDBName()
            {
        return _impl.getDBName();
    }
    public    String getDBUsername()
            {
        return _impl.getDBUsername();
    }
    public    String getDBVersion()
                throws VdbSQLException,VdbLostConnectionException
            {
        return _impl.getDBVersion();
    }
    public    int compareDBVersionTo(String version)
                throws VdbSQLException,VdbLostConnectionException
            {
        return _impl.compareDBVersionTo(version);
    }
    public    boolean getDBProductOption(String option)
                throws VdbSQLException,VdbLostConnectionException
            {
        return _impl.getDBProductOption(option);
    }
    public    void setObjectList(String[] objectList)
            {
        _impl.setObjectList(objectList);
    }
    public    boolean isBatchUpdateMode()
            {
        return _impl.isBatchUpdateMode();
    }
    public    String[][] executeQuery(String query)
                throws VdbSQLException,VdbLostConnectionException
            {
        return _impl.executeQuery(query);
    }
    /**
     * The tie passes both the query and the caller's bind array by reference. It does not match
     * bind count to placeholders.
     */
    public    String[][] executeQueryWithBinds(String query,String[] binds)
                throws VdbSQLException,VdbLostConnectionException
            {
        return _impl.executeQueryWithBinds(query,binds);
    }
    public    void doValidate()
                throws VboValidateException
            {
        _impl.doValidate();
    }
    public    boolean isOptionSupported(short option)
                throws VdbSQLException,VdbLostConnectionException
            {
        return _impl.isOptionSupported(option);
    }
    public    int userHasSYSDBAPrivilege()
            {
        return _impl.userHasSYSDBAPrivilege();
    }
    public    boolean hasAdditionalDbappsPrivs()
            {
        return _impl.hasAdditionalDbappsPrivs();
    }
    /**
     * Forwards the caller's IntHolder. A value the delegate stores in result.value is returned to
     * the caller through that same holder.
     */
    public    String generateReport(int type,int format,String options,IntHolder result)
                throws VboInitFailureException
            {
        return _impl.generateReport(type,format,options,result);
    }
    public    void setSession(VboServer server,VdbCORBASession session)
            {
        _impl.setSession(server,session);
    }
    public    VdbCORBASession getCORBASession()
                throws SessionNotFoundException
            {
        return _impl.getCORBASession();
    }
    /**
     * init/reinit and initialize/reinitialize are forwarded as unrelated pairs with different
     * exception types. Any order between them is enforced by the delegate, not here.
     */
    public    void init(int level)
                throws VboInitFailureException
            {
        _impl.init(level);
    }
    public    void reinit()
                throws VboInitFailureException
            {
        _impl.reinit();
    }
    public    void updateDataSource(boolean flag)
                throws VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException
            {
        _impl.updateDataSource(flag);
    }
    public    void removeFromDataSource()
                throws VboDataSourceUpdateException
            {
        _impl.removeFromDataSource();
    }
    public    boolean sameBaseObject(VboObject other)
            {
        return _impl.sameBaseObject(other);
    }
    public    void useSimpleDiff(boolean useSimple)
            {
        _impl.useSimpleDiff(useSimple);
    }
    public    byte[] getObjectMods()
            {
        return _impl.getObjectMods();
    }
    public    byte[] applyDiffs(byte[] diffs)
                throws VboInsufficientInitException
            {
        return _impl.applyDiffs(diffs);
    }
    public    void initialize(int level)
                throws InitFailureException
            {
        _impl.initialize(level);
    }
    public    void reinitialize()
                throws InitFailureException
            {
        _impl.reinitialize();
    }
    public    void revert()
            {
        _impl.revert();
    }
    /**
     * commit, revert, isModified and isCreating all defer to the delegate. The tie holds no
     * pending-change state to reconcile.
     */
    public    void commit(boolean flag)
                throws ValidateException,DataSourceUpdateException,InsufficientInitException
            {
        _impl.commit(flag);
    }
    public    void remove()
                throws DataSourceUpdateException
            {
        _impl.remove();
    }
    public    String getRemoveWarning()
            {
        return _impl.getRemoveWarning();
    }
    public    boolean isCreating()
            {
        return _impl.isCreating();
    }
    public    boolean isModified()
            {
        return _impl.isModified();
    }
    public    void setName(String name)
            {
        _impl.setName(name);
    }
    public    String getName()
            {
        return _impl.getName();
    }
    public    boolean sameDataSourceObject(ServerObject other)
            {
        return _impl.sameDataSourceObject(other);
    }
    public    void cleanUp()
            {
        _impl.cleanUp();
    }
    /**
     * Returns the constructor's argument itself, or null for the no-argument constructor. Calls on
     * it bypass the tie.
     */
    public VbolSGrpSnapshotOperations _delegate() {
        return _impl;
    }
}
