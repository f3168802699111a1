/*
 * Routes every operation unchanged to a VbolSGrpViewOperations delegate stored in one private
 * field, leaving all database, validation and lifecycle behaviour to that delegate. Each method
 * forwards its arguments and returns the delegate's result as is. Because nothing is caught, the
 * delegate's checked exceptions propagate exactly as declared. The delegate is set only through
 * the one-argument constructor, and _delegate() exposes the same reference. With the no-argument
 * constructor the field is left null, so every forwarded call throws NullPointerException.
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
 * Holds nothing but the delegate reference, so instances built on one delegate act identically and
 * share every change made through any of them.
 */
public class _tie_VbolSGrpView extends _VbolSGrpViewImplBase
{

    public String getGroupName()
	{
		return this._impl.getGroupName();
	}


    public String getStatus()
		throws VdbSQLException, VdbLostConnectionException
	{
		return this._impl.getStatus();
	}


    public String getGenerationStatus()
		throws VdbSQLException, VdbLostConnectionException
	{
		return this._impl.getGenerationStatus();
	}


    /**
     * Each of the three declared exceptions comes from the delegate unwrapped, so callers need to
     * handle all of them at this level.
     */
    public boolean getIsReplicationActive()
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		return this._impl.getIsReplicationActive();
	}


    /**
     * The value is forwarded without being remembered here, so getIsReplicationActive asks the
     * delegate again rather than returning a cached flag.
     */
    public void setReplicationActive(boolean replicationActive)
		throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		this._impl.setReplicationActive(replicationActive);
	}


    public String getRemark()
		throws VboInsufficientInitException
	{
		return this._impl.getRemark();
	}


    public void setRemark(String remark)
		throws VboInsufficientInitException
	{
		this._impl.setRemark(remark);
	}


    public String getStringType()
		throws VboInsufficientInitException
	{
		return this._impl.getStringType();
	}


    public ObjectType getType()
		throws VboInsufficientInitException
	{
		return this._impl.getType();
	}


    public boolean getIsMasterGroupObject()
	{
		return this._impl.getIsMasterGroupObject();
	}


    public boolean getIsSnapshotGroupObject()
	{
		return this._impl.getIsSnapshotGroupObject();
	}


    public boolean isQuiesceRequired(boolean quiesce)
		throws VdbSQLException, VdbLostConnectionException
	{
		return this._impl.isQuiesceRequired(quiesce);
	}


    public String getSchemaName()
	{
		return this._impl.getSchemaName();
	}


    public void setSchemaName(String schemaName)
	{
		this._impl.setSchemaName(schemaName);
	}


    public String getObjectName()
	{
		return this._impl.getObjectName();
	}


    public void setObjectName(String objectName)
	{
		this._impl.setObjectName(objectName);
	}


    public String getGlobalName()
		throws VdbSQLException, VdbLostConnectionException
	{
		return this._impl.getGlobalName();
	}


    /**
     * The statement string reaches the delegate exactly as received; no validation or escaping is
     * added at this layer.
     */
    public void doPLSQL(String aSqlString)
		throws VdbSQLException, VdbLostConnectionException
	{
		this._impl.doPLSQL(aSqlString);
	}


    public String doLOBTest()
		throws VdbSQLException, VdbLostConnectionException
	{
		return this._impl.doLOBTest();
	}


    /**
     * Recording state is held by the delegate; getRecording and getRecordedOutput read it back
     * from that same object.
     */
    public void setRecording(boolean turnOnRecording)
	{
		this._impl.setRecording(turnOnRecording);
	}


    public boolean getRecording()
	{
		return this._impl.getRecording();
	}


    public String getRecordedOutput()
	{
		return this._impl.getRecordedOutput();
	}


    public String getOracleDateFormat()
	{
		return this._impl.getOracleDateFormat();
	}


    public String getSQLText()
		throws VboInsufficientInitException
	{
		return this._impl.getSQLText();
	}


    public String getDefinitionText()
		throws VboInsufficientInitException
	{
		return this._impl.getDefinitionText();
	}


    public String getDBName()
	{
		return this._impl.getDBName();
	}


    public String getDBUsername()
	{
		return this._impl.getDBUsername();
	}


    public String getDBVersion()
		throws VdbSQLException, VdbLostConnectionException
	{
		return this._impl.getDBVersion();
	}


    public int compareDBVersionTo(String aVersion)
		throws VdbSQLException, VdbLostConnectionException
	{
		return this._impl.compareDBVersionTo(aVersion);
	}


    public boolean getDBProductOption(String aOption)
		throws VdbSQLException, VdbLostConnectionException
	{
		return this._impl.getDBProductOption(aOption);
	}


    public void setObjectList(String[] aObjectList)
	{
		this._impl.setObjectList(aObjectList);
	}


    public boolean isBatchUpdateMode()
	{
		return this._impl.isBatchUpdateMode();
	}


    /**
     * The result array is returned as the delegate produced it, with no copy made here, so caller
     * modifications affect that array.
     */
    public String[][] executeQuery(String sqlStmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		return this._impl.executeQuery(sqlStmt);
	}


    /**
     * Both the statement and the binds array go by reference, and no check here matches the bind
     * count to the statement.
     */
    public String[][] executeQueryWithBinds(String sqlStmt, String[] binds)
		throws VdbSQLException, VdbLostConnectionException
	{
		return this._impl.executeQueryWithBinds(sqlStmt, binds);
	}


    public void doValidate()
		throws VboValidateException
	{
		this._impl.doValidate();
	}


    public boolean isOptionSupported(short option)
		throws VdbSQLException, VdbLostConnectionException
	{
		return this._impl.isOptionSupported(option);
	}


    public int userHasSYSDBAPrivilege()
	{
		return this._impl.userHasSYSDBAPrivilege();
	}


    public boolean hasAdditionalDbappsPrivs()
	{
		return this._impl.hasAdditionalDbappsPrivs();
	}


    /**
     * fileType is a CORBA out holder forwarded as the same object, so a value the delegate sets in
     * fileType.value is what the caller sees on return.
     */
    public String generateReport(int reportGenerationFormat, int reportPrintFormat, String printCommand, IntHolder fileType)
		throws VboInitFailureException
	{
		return this._impl.generateReport(reportGenerationFormat, reportPrintFormat, printCommand, fileType);
	}


    /**
     * No copy of the parent server or session is kept in this class, so getCORBASession relies on
     * the delegate alone.
     */
    public void setSession(VboServer _parent, VdbCORBASession aSessionCORBA)
	{
		this._impl.setSession(_parent, aSessionCORBA);
	}


    public VdbCORBASession getCORBASession()
		throws SessionNotFoundException
	{
		return this._impl.getCORBASession();
	}


    /**
     * init and initialize below are distinct entry points with different exception types, each
     * calling its own delegate method rather than one another.
     */
    public void init(int initMode)
		throws VboInitFailureException
	{
		this._impl.init(initMode);
	}


    public void reinit()
		throws VboInitFailureException
	{
		this._impl.reinit();
	}


    /**
     * failIfExists is forwarded untouched; commit below does likewise through a separate delegate
     * method with different exceptions.
     */
    public void updateDataSource(boolean failIfExists)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		this._impl.updateDataSource(failIfExists);
	}


    public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
		this._impl.removeFromDataSource();
	}


    public boolean sameBaseObject(VboObject anObject)
	{
		return this._impl.sameBaseObject(anObject);
	}


    public void useSimpleDiff(boolean doDiff)
	{
		this._impl.useSimpleDiff(doDiff);
	}


    public byte[] getObjectMods()
	{
		return this._impl.getObjectMods();
	}


    public byte[] applyDiffs(byte[] aDiffs)
		throws VboInsufficientInitException
	{
		return this._impl.applyDiffs(aDiffs);
	}


    public void initialize(int initMode)
		throws InitFailureException
	{
		this._impl.initialize(initMode);
	}


    public void reinitialize()
		throws InitFailureException
	{
		this._impl.reinitialize();
	}


    public void revert()
	{
		this._impl.revert();
	}


    public void commit(boolean failIfExists)
		throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		this._impl.commit(failIfExists);
	}


    public void remove()
		throws DataSourceUpdateException
	{
		this._impl.remove();
	}


    public String getRemoveWarning()
	{
		return this._impl.getRemoveWarning();
	}


    public boolean isCreating()
	{
		return this._impl.isCreating();
	}


    public boolean isModified()
	{
		return this._impl.isModified();
	}


    public void setName(String name)
	{
		this._impl.setName(name);
	}


    public String getName()
	{
		return this._impl.getName();
	}


    public boolean sameDataSourceObject(ServerObject anObject)
	{
		return this._impl.sameDataSourceObject(anObject);
	}


    public void cleanUp()
	{
		this._impl.cleanUp();
	}



    /**
     * Leaves _impl null, and since nothing here sets it later, every forwarding method on such an
     * instance throws NullPointerException.
     */
    public _tie_VbolSGrpView()
	{
	}


    /**
     * Keeps the delegate as given; a null argument is accepted silently and fails only at the
     * first forwarded call.
     */
    public _tie_VbolSGrpView(VbolSGrpViewOperations delegate)
	{
		this._impl = delegate;
	}


    /**
     * Returns the stored reference itself, which is null after the no-argument constructor.
     */
    public VbolSGrpViewOperations _delegate()
	{
		return this._impl;
	}


    /**
     * Set only by the one-argument constructor and used by every forwarding method.
     */
    private VbolSGrpViewOperations _impl;
}
