/*
 * Backs a replication snapshot group as a CORBA server object, holding two attribute copies:
 * original, as last loaded or saved, and current, as edited through the setters.
 * initFromDataSource fills current from a query chosen by database version, saveSelectiveState
 * copies current back to original, and doSQL compares the two to build and optionally run PL/SQL
 * for propagation mode, master link, removed objects and schema comment. Separate calls delete the
 * whole group, list public database links and generate replication support for one object, each
 * running SQL filled in from templates in a shared SQL list.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Enumeration;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolSnapshotGroupImpl extends VbolRepGroupImpl implements VbolSnapshotGroupOperations
{

/**
 * Static and so shared by all instances; each constructor replaces it with a new list.
 */
private static VbolSnapshotGroupSQLList	sqlList;
/**
 * Last loaded or saved attributes; doSQL emits SQL only for fields where current differs from this
 * copy.
 */
private VbolSnapshotGroupAttributes	original;
private VbolSnapshotGroupAttributes	current;

public VbolSnapshotGroupImpl ()
{
sqlList  = new VbolSnapshotGroupSQLList ();
original = new VbolSnapshotGroupAttributes ();
current  = new VbolSnapshotGroupAttributes ();

setModified (true);
}



public VboObject getTieObject()
{
    // get tie object
    return(new _tie_VbolSnapshotGroup(this));
}

protected VboAttributesObject getCurrent()
{
return current;
}

protected VboAttributesObject getOriginal()
{
return original;
}

protected void setCurrent(VboAttributesObject copy)
{
current = (VbolSnapshotGroupAttributes) copy;
}

protected void setOriginal(VboAttributesObject copy)
{
original = (VbolSnapshotGroupAttributes) copy;
}


protected void initFromDataSource(int excludeMask)
    throws VboInitFailureException
{
	super.initFromDataSource (excludeMask);

	// Loads group attributes only when the GENERAL_INIT bit is set in the mask; for example mask
	// 0x5 gives 0x5 & 0x4 = 4, so it loads and then records that bit through setInit.
	if (     (excludeMask & VbolSnapshotGroup.GENERAL_INIT) > 0)
	{
		initializeSnapshotGroup ();

		setInit (VbolSnapshotGroup.GENERAL_INIT);
	}
}


protected void saveSelectiveState (int maskSet)
{
	super.saveSelectiveState (maskSet);

	// Copying current into original makes the next doSQL see no change in link or mode, so it
	// emits nothing for them.
	if ((	maskSet & VbolSnapshotGroup.GENERAL_INIT) > 0)
	{
		original.linkToMaster	= current.linkToMaster;
		original.propMode 		= 	current.propMode;
	}
}

/**
 * With EXECUTE each statement runs as it is built and the text is discarded; with SHOW_SQL nothing
 * runs and the joined text is stored through setSQLText. Any other value does nothing after the
 * init checks. Attribute edits come first, then object removals, then the comment.
 */
protected void doSQL(short execOrGenerate)
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException,
oracle.sysman.vbo.VboInsufficientInitException
{
String sql = "";
boolean snapshotGroupCreating = isCreating ();

//  Presumably we should be initialized.
checkInit (1);
checkInit (VbolSnapshotGroup.GENERAL_INIT);


if (execOrGenerate == EXECUTE)
{
sql += doEditSnapshotGroup (true);
sql += doObjectsRemoving (true);

	// The schema comment is handled only for a group that already exists, not one being created.
	if (snapshotGroupCreating == false) // Deal with changed schema comment
		 sql += doSchemaComment (true);

}
else
if (execOrGenerate == SHOW_SQL)
{
sql += doEditSnapshotGroup (false);
sql += doObjectsRemoving (false);

	if (snapshotGroupCreating == false) // Deal with changed schema comment
		 sql += doSchemaComment (false);

	setSQLText (sql);
}
}

//
//	getRemoveWarning
//
public String getRemoveWarning ()
{
	// The message bundle is created on first use with the object's locale; message 3009 receives
	// the group name as its single argument.
	if (msgBundle == null)
	{
		msgBundle = new MessageBundle("Vbol", getLocale());
	}

	Object[] JustOneArgument = new Object[1];
	JustOneArgument[0] = getObjectName ();
		return (msgBundle.getMessage("3009", false, JustOneArgument));
}


public void removeFromDataSource()
	throws VboDataSourceUpdateException
{
}

/**
 * Runs the RemoveSnapshotGroup template with the group name and the workOffstack flag as text.
 * Both database exceptions become VboDataSourceUpdateException: a lost connection carries the
 * localized message 2000, and an SQL error carries the failing statement.
 */
public void deleteSnapshotGroup(boolean workOffstack)
	throws VboDataSourceUpdateException
{
try
{
VdbParamList paramList = new VdbParamList ();

paramList.addItem (getObjectName ());
paramList.addItem (getBooleanText (workOffstack));

String	sql;

sql = sqlList.getSQLItem ("RemoveSnapshotGroup").doSubs (paramList);

//
//	execute SQL
//
executePLSQL (sql);

}
catch (VdbLostConnectionException lcE)
{
String[]    args = new String[ 1 ];
args[ 0 ] =  msgBundle.getMessage( "2000", false );  //  Connection lost
throw new VboDataSourceUpdateException( lcE.oracleError, lcE.reason, args );
}
catch (VdbSQLException sqlE)
{
throw new VboDataSourceUpdateException(sqlE.oracleError, sqlE.reason, new String[] {sqlE.sqlStmt});
}
}

/*
	Purpose:	Generates SQL for editable attributes.
				Snapshot group name is not editable.

	Note:		Generated SQL ends with "\n/\n".
*/
private String doEditSnapshotGroup (boolean execute)
	throws VdbSQLException, VdbLostConnectionException
{
VdbParamList	paramList = new VdbParamList ();
String sql = "";

//
//	Propagation mode
//
if (original.propMode != current.propMode)
{
	paramList.addItem (getObjectName ());
	if (current.propMode == PropagationMode.ASYNCHRONOUS)
		paramList.addItem ("ASYNCHRONOUS");
	else
		paramList.addItem ("SYNCHRONOUS");

	// Assigned rather than appended because this is the first statement the method can produce.
	sql = sqlList.getSQLItem ("AlterSnapshotPropagation").doSubs (paramList);

	if (execute == true)
		executePLSQL (sql);

	// The terminator is added only after execution, so the executed PL/SQL never contains it and
	// only the returned text does.
	sql += "\n/\n";

	// The list is reused by the master block below, so it must start empty there.
	paramList.clearParameters ();
}


//
//	Master
//
if (original.linkToMaster.equals (current.linkToMaster) == false)
{
	paramList.addItem (getObjectName ());
	paramList.addItem (current.linkToMaster);

	String switchMasterSql = sqlList.getSQLItem ("SwitchSnapshotMaster").doSubs (paramList);

	if (execute == true)
		executePLSQL (switchMasterSql);

	// If both mode and link changed, the result is two statements, each followed by a terminator.
	sql += switchMasterSql + "\n/\n";
}

return sql;
}


private String doObjectsRemoving (boolean execute)
	throws VdbSQLException, VdbLostConnectionException
{
VdbParamList	paramList = new VdbParamList ();
VxxlRepObjectList	repObjects = getObjectsToRemove ();
String sql = "";

for (Enumeration e = repObjects.elements (); e.hasMoreElements (); )
{
	VbolRepObject	repObject = (VbolRepObject)e.nextElement ();

	// Cleared on every pass so that each drop statement gets exactly its own four parameters.
	paramList.clearParameters ();
	paramList.addItem (repObject.name);
	paramList.addItem (VxxlRepObjectList.getDBStringType (repObject.type));
	paramList.addItem (repObject.schema);
	// A true bDropObject is passed as text so the template can decide whether the object itself is
	// dropped as well as removed from the group.
	paramList.addItem (getBooleanText (repObject.bDropObject));

	String sqlRepObjectDrop = sqlList.getSQLItem ("DropSnapshotRepObject").doSubs (paramList);

	if (execute == true) //  Execute the SQL
		executePLSQL (sqlRepObjectDrop);

	sql += sqlRepObjectDrop + "\n/\n";

}

return sql;
}

/*
	Note:		Generated SQL ends with "\n/\n".
*/
protected String doSchemaComment (boolean execute)
		throws VdbSQLException, VdbLostConnectionException
{
String	sql = "";
// These locals hide the fields and are fetched through the getters as the base attribute type,
// which is where schema_comment lives.
VbolRepGroupAttributes	current = (VbolRepGroupAttributes)getCurrent ();
VbolRepGroupAttributes	original = (VbolRepGroupAttributes)getOriginal ();

// A null current comment is treated as unchanged, so no statement is built for it.
if (current.schema_comment != null && current.schema_comment.equals (original.schema_comment) == false)
{
	VdbParamList paramList = new VdbParamList ();
	paramList.addItem (getObjectName ());
	paramList.addItem (current.schema_comment);

	sql = sqlList.getSQLItem ("AlterComment").doSubs (paramList);

	if (execute == true)
		executePLSQL (sql);
}

// The terminator is added only when a statement was built, so an unchanged comment yields an empty
// string.
if (sql.length () > 0)
			sql += "\n/\n";

return sql;
}



private void initializeSnapshotGroup ()
	throws VboInitFailureException
{
	// Pre-7.3 databases need a different query text, though both are read the same way below.
	boolean pre73Version = isPre73 ();

	VdbStatement stmt = null;
	try
		{
  		VdbParamList paramList = new VdbParamList ();
  		paramList.addItem (getObjectName ());

		if (pre73Version == false)
			stmt = createStatement (sqlList.getSQLItem ("SnapshotGroupInfo"), paramList);
		else
			stmt = createStatement (sqlList.getSQLItem ("SnapshotGroupInfo_Pre73"), paramList);

  		VdbResultSet	snapshotGroupRset = executeQuery (stmt);

  		// Only the first row is used; when there are no rows, current keeps its defaults, an empty
  		// link and a null mode.
  		if (snapshotGroupRset.next ())
  		{
				current.linkToMaster = snapshotGroupRset.getString (2);
				// Column 3 equal to Async selects ASYNCHRONOUS; any other text selects
				// SYNCHRONOUS.
				if (snapshotGroupRset.getString (3).equals ("Async") == true)
					current.propMode = PropagationMode.ASYNCHRONOUS;
				else
					current.propMode = PropagationMode.SYNCHRONOUS;
  		}
		}
	catch (VdbLostConnectionException lcE)
		{
		VxxtTRACE.out ("VbolSnapshotGroupImpl.java: initializeSnapshotGroup(): "
			+ "VdbLostConnectionException: " + lcE.reason);VxxtTRACE.stackTrace ();
		// Lost connections are traced and rethrown as init failures carrying the localized message
		// 2000.
		throw new VboInitFailureException (lcE.oracleError, lcE.reason
			, new String[] { msgBundle.getMessage ("2000", false) } );  //  connection lost

		}
	catch (VdbSQLException sqlE)
			{
			VxxtTRACE.out ("VbolSnapshotGroupImpl.java: initializeSnapshotGroup(): "
				+ "VdbSQLException: " + sqlE.reason);VxxtTRACE.stackTrace ();
			throw new VboInitFailureException(sqlE.oracleError, sqlE.reason, new String[] {sqlE.sqlStmt} );
			}
	finally
	{
		// The statement is closed whether or not the query worked; a failure to close is ignored
		// so it cannot hide the real exception.
		if (stmt != null)
			try
			{
				stmt.close ();
			}
			catch (Exception e)
			{
				//  Not much we can do about it.
			}
	}
}


public String  getLinkToMaster() throws VboInsufficientInitException
{
// Needs GENERAL_INIT because the link is loaded only by initializeSnapshotGroup.
checkInit (VbolSnapshotGroup.GENERAL_INIT);

return ((VbolSnapshotGroupAttributes)getCurrent ()).linkToMaster;
}

public void    setLinkToMaster(java.lang.String  linkToMaster) throws VboInsufficientInitException
{
checkInit (VbolSnapshotGroup.GENERAL_INIT);

((VbolSnapshotGroupAttributes)getCurrent ()).linkToMaster = linkToMaster;
}

/**
 * The mode accessors read and write current without any init check, unlike the link accessors.
 */
public PropagationMode  getPropagationMode() throws VboInsufficientInitException
{

return ((VbolSnapshotGroupAttributes)getCurrent ()).propMode;
}

public void    setPropagationMode(PropagationMode  propMode) throws VboInsufficientInitException
{

((VbolSnapshotGroupAttributes)getCurrent ()).propMode = propMode;
}

protected void
internalCompare(VboAttributesObject newObj, VboAttributesObject origObj, VbzuDiffCollection result)
{
}

public boolean applyDiff(VbzuDiffEntry entry)
throws VboDiffNotAppliedException, VboInsufficientInitException
{

// Entries the superclass handles return true; this class adds none of its own, so every other
// entry returns false.
if (super.applyDiff (entry) == true)
   return true;

entry.getNewValue();

    return false;
}

public String[]  getPublicDBLinks() throws VdbSQLException, VdbLostConnectionException
{
String[][] dblinksToExclude = executeQuery (sqlList.getSQLItem ("GetPublicDBLinks").getStatement ());
String[] dblinksToReturn;
// Only the first column of each row is kept, so two rows give two link names; a null or empty
// result gives an empty array.
if ((dblinksToExclude != null) && (dblinksToExclude.length != 0))
{
	dblinksToReturn = new String[dblinksToExclude.length];
	for (int i = 0; i < dblinksToExclude.length; i++)
		dblinksToReturn[i] = dblinksToExclude [i][0];
}
else
	dblinksToReturn = new String[0];

return dblinksToReturn;
}


public void
generateSnapshotReplicationSupport(VbolRepObject repObject)
										throws VdbSQLException, VdbLostConnectionException
{
// The site version check runs once, against the master link, and its result is reused by later
// calls.
if (m_sitesVersion == null)
{
	String[]	args = new String[1];
	args [0] = (current.linkToMaster);

	m_sitesVersion = checkSitesVersion (args);
}


	String	sql = "";
	VdbParamList paramList = new VdbParamList ();
	paramList.addItem (repObject.schema);
	paramList.addItem (repObject.name);

	String repObjectType="";
	// Only packages, package bodies and snapshots are supported; any other type returns without
	// running SQL.
	if (repObject.type == RepObjType.PACKAGE)
			repObjectType="PACKAGE";
	else
	if (repObject.type == RepObjType.PACKAGE_BODY)
			repObjectType="PACKAGE BODY";
	else
	if (repObject.type == RepObjType.SNAPSHOT)
			repObjectType="SNAPSHOT";
	else
		return;

	paramList.addItem (repObjectType);

	// m_dbVersion values 2, 1 and 0 select the 81, 80 and 7 templates; for example, with version
	// 2, m_version7Existed false and m_version80Existed true, both added flags are true.
	if (this.m_dbVersion == 2)
	{
		paramList.addItem ( getBooleanText (!m_sitesVersion.m_version7Existed));
		paramList.addItem ( getBooleanText (m_sitesVersion.m_version80Existed ||
											m_sitesVersion.m_version7Existed));
		sql = sqlList.getSQLItem ("GenerateSnapSupport81").doSubs (paramList);
	}
	else
	if (this.m_dbVersion == 1)
	{
		paramList.addItem ( getBooleanText (!m_sitesVersion.m_version7Existed));
		sql = sqlList.getSQLItem ("GenerateSnapSupport80").doSubs (paramList);
	}
	else
	if (this.m_dbVersion == 0)
	{
		sql = sqlList.getSQLItem ("GenerateSnapSupport7").doSubs (paramList);
	}

	executePLSQL (sql);
}

}
