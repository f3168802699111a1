/*
 * Represents a snapshot in a snapshot group, on top of VbolSGrpObjImpl. initFromDataSource tags
 * the current attributes as SNAPSHOT and then runs the superclass loading.
 * generateReplicationSupport caches site versions, builds the parameter list from schema, name,
 * "SNAPSHOT" and version flags, chooses the template by m_dbVersion, and hands the filled text to
 * executePLSQL.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;

public class VbolSGrpSnapshotImpl extends VbolSGrpObjImpl implements VbolSGrpSnapshotOperations
{
	/**
	 * Static, so all snapshot objects share one template list.
	 */
	private static VbolRepGrpObjSQLList sqlList = new VbolRepGrpObjSQLList();

	public VbolSGrpSnapshotImpl()
	{
		super();
		setModified(true);
	}

/**
 *	Return an instance of the Tie Object encapsulating this implementation
 */
	public VboObject getTieObject()
	{
		return new _tie_VbolSGrpSnapshot(this);
	}

/**
 *	This method is invoked to initialise the object.
 *	VbolSGrpObjImpl.initFromDatasource() is invoke to initialize the attributes of the superclass
 */
	protected void initFromDataSource(int doGetCurrent) throws VboInitFailureException
	{
		// Tests bit 0 only: doGetCurrent 1 or 3 initializes, 0 or 2 leaves the object as it is.
		if ((doGetCurrent & 1) > 0)
		{
			((VbolRepGrpObjAttributes)getCurrent()).type = oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType.SNAPSHOT;
			// The type is assigned before this call so the superclass sees SNAPSHOT, and
			// setInit(1) follows only if the call succeeds.
			super.initFromDataSource(doGetCurrent);
			setInit(1);
		}
	}

/**
 *	Generate replication suport code.
 */
	public void generateReplicationSupport( boolean isRecursiveFlag)
		throws VdbSQLException, VdbLostConnectionException
	{
		// The lookup runs only while m_sitesVersion is null, so its result is reused afterwards.
		if (m_sitesVersion == null)
			m_sitesVersion = checkSitesVersion();

		String sql = "";
		VdbParamList paramList = new VdbParamList();
		paramList.addItem(getSchemaName());
		paramList.addItem(getObjectName());
		paramList.addItem("SNAPSHOT");

		// m_dbVersion: 2 = 8.1, 1 = 8.0, 0 = 7
		if (m_dbVersion == 2)
		{
			// Example: with m_version7Existed false and m_version80Existed false, the flags are
			// getBooleanText(true) followed by getBooleanText(false).
			paramList.addItem(getBooleanText(!m_sitesVersion.m_version7Existed));
			paramList.addItem(getBooleanText(m_sitesVersion.m_version80Existed || m_sitesVersion.m_version7Existed));
			sql = sqlList.getSQLItem("GenerateSnapSupport81").doSubs(paramList);
		}
		else if (m_dbVersion == 1)
		{
			paramList.addItem(getBooleanText(!m_sitesVersion.m_version7Existed));
			sql = sqlList.getSQLItem("GenerateSnapSupport80").doSubs(paramList);
		}
		else if (m_dbVersion == 0)
		{
			sql = sqlList.getSQLItem("GenerateSnapSupport7").doSubs(paramList);
		}
		// If no branch matched, sql still holds its initial value when it is executed here.
		executePLSQL(sql);
	}
}
