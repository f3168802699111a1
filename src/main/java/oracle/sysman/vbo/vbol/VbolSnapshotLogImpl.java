/*
 * Models a snapshot log on a master table and turns edits to it into create, alter and drop
 * statements. Queries fill the current attribute set. saveSelectiveState copies it into original,
 * and the setters and applyDiff then change current. The clause builders compare current with
 * original, so an alter carries only what changed. doSQLTextArray puts the clauses into one
 * parameter list for a create or alter text chosen by database version, and then either executes
 * it or keeps the text in m_sql for getSQL and executeSQL. In batch update mode doSQL repeats this
 * once for each master table resolved from the object list.
 */
package oracle.sysman.vbo.vbol;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxl.VxxlColumnList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolSnapshotLogImpl extends VbosStorageImpl implements VbolSnapshotLogOperations
{
	/**
	 * Text last built for SHOW_SQL or DEFINITION by doSQLTextArray; statements are joined by
	 * ";\n", which executeSQL splits on again.
	 */
	private String m_sql;

	/**
	 * Edited state; the clause builders diff it against original, so original must hold the last
	 * saved or loaded values before any SQL is built.
	 */
	private VbolSnapshotLogSQLList sqlList;
	private VbolSnapshotLogAttributes original;
	private VbolSnapshotLogAttributes current;
	private MessageBundle msgBundle = MessageBundle.getMessageBundle("Vbol", getLocale());
	/**
	 * Three-state flag: "unknown" until checkExisting runs, then "yes" or "no"; isCreating only
	 * falls back to the superclass while it is "unknown".
	 */
	private String m_creating = "unknown";
	/**
	 * Set once getMasterList has replaced the batch object names with schema.master names, so
	 * later calls skip the lookup queries.
	 */
	private boolean m_bMasterTable = false;

/**
 * Starts with separate, empty original and current attribute objects; nothing is read from the
 * database until initFromDataSource runs.
 */
public VbolSnapshotLogImpl()
{
	
	super();

	sqlList = new VbolSnapshotLogSQLList();
	original = new VbolSnapshotLogAttributes();
	current = new VbolSnapshotLogAttributes();
}
/**
 * @return oracle.sysman.vbo.VboObject
 */
public VboObject getTieObject()
{
	// Wraps this implementation in a new tie object on every call; getImplObject reverses this by
	// taking the tie's delegate.
	return new _tie_VbolSnapshotLog(this);
}
/**
 * @return oracle.sysman.vbo.VboObjectImpl
 * @param obj oracle.sysman.vbo.VboObject
 */
protected VboObjectImpl getImplObject(VboObject obj)
{
	// The argument must be a _tie_VbolSnapshotLog, or the cast throws ClassCastException.
	return (VboObjectImpl) ((_tie_VbolSnapshotLog) obj)._delegate();
}
/**
 * Return the current attributes
 */
protected VboAttributesObject getCurrent()
{
	return current;
}
/**
 * Return the original attributes
 */
protected VboAttributesObject getOriginal()
{
	
	return original;
}
/**
 * Set the current attributes to the given attributes
 * @param o oracle.sysman.vbo.VboAttributesObject
 */
protected void setCurrent(VboAttributesObject o)
{
	current = (VbolSnapshotLogAttributes)o;
}
/**
 * Set the original attributes to the given attributes
 * @param o oracle.sysman.vbo.VboAttributesObject
 */
protected void setOriginal(VboAttributesObject o)
{
	original = (VbolSnapshotLogAttributes)o;
}
/**
 * In batch update mode nothing is loaded, because doSQL resolves each master table itself.
 */
protected void initFromDataSource(int level) throws VboInitFailureException
{
	if (isBatchUpdateMode())
	{
		return;
	}

	// Bit 1 loads the snapshot log's own properties, master table, key flags, tablespace and
	// filter columns, through initializeGeneral.
	if ((level & 1) > 0)
	{
		initializeGeneral();
		setInit(1);
	}

	// Bits 0x40 and 0x80 are handled by the superclass, but this class needs level 1 first, so it
	// loads it on demand when checkInit reports it missing.
	if (((level & 0x40) > 0) || ((level & 0x80) > 0))
	{
		try
		{
			// always initialize these fields
			checkInit(1);
		}
		catch (VboInsufficientInitException ex)
		{
			// not initialized. Initialize now
			initializeGeneral();
			setInit(1);
		}

		super.initFromDataSource(level);

		try
		{
			// An IniTrans of 1 read back from the database is stored as -1. This runs after
			// super.initFromDataSource so it sees the loaded value.
			if (getIniTrans() == 1)
			{
				setIniTrans(-1);
			}
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VbolSnapshotLogImpl.java: initFromDataSource(): VboInsufficientInitException: " + ex.necessaryInit);
			VxxtTRACE.stackTrace();
			// getIniTrans needs an init level that was just satisfied, so reaching here turns the
			// gap into an init failure with message 1508.
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {});
		}
	}
}
protected void validate() throws VboValidateException
{
	// rules to validate a Snapshot Log
	if (isCreating())
	{
		if (getName().equals(""))
		{
			String fmtText = msgBundle.getMessage("2001", // validate - logname blank
			true);
			throw new VboValidateException(0, fmtText, new String[] {});
		}
	}
}
/**
 * @param level int
 */
protected void saveSelectiveState(int level)
{
	super.saveSelectiveState(level);
	
	// Snapshot-log fields are copied for the same levels that initFromDataSource loads.
	if ((level & 1) > 0 || (level & 0x40) > 0 || (level & 0x80) > 0)
	{
		original.hasRowID = current.hasRowID;
		original.hasPrimaryKey = current.hasPrimaryKey;
		original.masterHasPrimaryKey = current.masterHasPrimaryKey;
		original.masterTable = current.masterTable;
		original.tableSpace = current.tableSpace;

		// The column lists are cloned so original gets its own list objects; later adds and
		// removes on current then do not change the baseline that filterColumnsClause compares
		// with.
		original.master_columns_v22 = (VxxlColumnList) current.master_columns_v22.clone();
		original.filter_columns_v22 = (VxxlColumnList) current.filter_columns_v22.clone();
		original.includeNewValues = current.includeNewValues;
		original.withSequence = current.withSequence;
	}
}
/**
 * Before checkExisting runs this defers to the superclass. After it runs, "yes" gives true and
 * every other value gives false.
 */
public boolean isCreating()
{
	if (m_creating.equals("unknown"))
	{
		return super.isCreating();
	}
	else
	{
		if (m_creating.equals("yes"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
protected void doSQL(short mt) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
{
	// Batch mode builds SQL for every resolved master table in turn, reusing this object's current
	// state and overwriting current.masterTable for each one.
	if (isBatchUpdateMode())
	{
		String sql = "";
		StringBuffer sbSql = new StringBuffer("");
		String[] objList = getMasterList();

		// Handle VdbSQLException
		VdbSQLException ex = null;

		for (int i = 0; i < objList.length; i++)	// loops through the master table
		{
			sql = "";
			try
			{
				// Each list entry is "schema.master", so after parseName the object name is the
				// master table, not the log name.
				parseName(objList[i]);
				current.masterTable = getObjectName();
				
				sbSql.append(stringifyCommandArray(doSQLTextArray(mt)));
				sbSql.append("\n");
			}
			catch (VdbSQLException e)
			{
				// A failing table does not stop the loop. The first exception collects the reasons
				// and statements of later ones and is thrown after every table has been tried; on
				// error no text is stored.
				if (ex == null)
				{
					ex = e;
				}
				else
				{
					ex.reason = ex.reason + e.reason;
					ex.sqlStmt = ex.sqlStmt + e.sqlStmt;
					ex.sqlStmt = ex.sqlStmt + "\n";
				}
				continue;
			}
		}

		if (ex != null)
			throw ex;

		// Command texts of different tables are separated by a single newline, while commands
		// within one table are separated by ";\n".
		sql = sbSql.toString();

        if (mt == SHOW_SQL)
		{
			setSQLText(sql);
		}
		else if (mt == DEFINITION)
		{
			setDefinitionText(sql);
		}
	}
	else
	{
		// Outside batch mode only one object is processed; doSQLText calls doSQLTextArray and
		// stores its joined text.
		doSQLText(mt);	//calling doSQLText followed by doSQLTextArray
	}
}
public String doSQLText(short mt) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
{
	// For EXECUTE the vector is empty, so the returned string is "" and nothing is stored.
	Vector cmdArray = doSQLTextArray(mt);

	String sql = stringifyCommandArray(cmdArray);

	if (mt == SHOW_SQL)
	{
		setSQLText(sql);
	}
	else if (mt == DEFINITION)
	{
		setDefinitionText(sql);
	}

	return sql;
}
public Vector doSQLTextArray(short mt) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
{
	// Every clause builder reads current and original, so level 1 must be loaded before any SQL is
	// built.
	checkInit(1);

	Vector cmdArray = new Vector();

	// DEFINITION always yields a create statement, even for an existing log.
	boolean	isCreate = (isCreating() || (mt == DEFINITION));

	// Parameter order: owner, master table, tablespace (creates only), storage, rowid, primary
	// key, filter columns, sequence, new values. Alters get no tablespace item, so each later item
	// sits one position earlier than in a create.
	VdbParamList p = new VdbParamList();
	p.addItem( getSchemaName() );				// ? is variable 1 owner
	p.addItem( getMasterTable() );

	if (isCreate)
		p.addItem(tableSpaceClause(isCreate));

	String sSC = storageOptionsClause(isCreate);
	p.addItem(sSC);

	String sRidC = rowIDClause(isCreate);
	String sPKC = primaryKeyClause(isCreate);
	String sFCC = filterColumnsClause(isCreate);
	p.addItem( sRidC);
	p.addItem(sPKC);
	
	boolean splitCreation = false;
	// On a database that is 8.0 or later but below 8.1, a ROWID clause combined with filter
	// columns is split into two statements. The filter slot is left blank here and the columns are
	// added by a second alter below.
	if(isOracleVersion("8.0") && !isOracleVersion("8.1") && !sRidC.equals("") && !sFCC.equals("")) 
		splitCreation = true;
	
	// with splitCreation the filter columns go into a separate ALTER statement
	if(splitCreation)
		p.addItem("");
	else
		p.addItem(sFCC);
	
	p.addItem(sequenceClause(isCreate));
	String sINVC = includeNewValuesClause(isCreate);
	p.addItem(sINVC);
	
	// EXECUTE runs the statements directly and fills neither cmdArray nor m_sql.
	if (mt == EXECUTE)
	{
		if (isCreate)
		{
			String[] createSSLsqlTexts = isOracleVersion("8.1") ? 
				new String[] { sqlList.getSQLItem("CreateSnapshotLog8i") } :
				new String[] { sqlList.getSQLItem("CreateSnapshotLog") };

			executeDDL(createSSLsqlTexts[0], p);
		}
		else
		{
			// only alter when something is actually changing
			if (sSC.length() > 0 | sRidC.length() > 0 | sPKC.length() > 0 | sFCC.length() > 0 | sINVC.length() > 0)
			{
				String[] alterSSLsqlTexts = isOracleVersion("8.1") ? 
					new String[] { sqlList.getSQLItem("AlterSnapshotLog8i") } :
					new String[] { sqlList.getSQLItem("AlterSnapshotLog") };

				executeDDL(alterSSLsqlTexts[0], p);
			}
		}
		// Second statement of a split creation. It runs after the create or alter so the log
		// already exists when the filter columns are added.
		if(splitCreation){
			// The parameter list is reused, so it is cleared before the three items of the filter
			// alter are added.
			p.clearParameters();
			p.addItem( getSchemaName() );				
			p.addItem( getMasterTable() );
			p.addItem(sFCC);          // filterColumns is the ADD() clause
			String[] createSSLsqlTexts = isOracleVersion("8.1") ? 
				new String[] { sqlList.getSQLItem("AlterSnapshotLogWithFilterColumns8i") } :
				new String[] { sqlList.getSQLItem("AlterSnapshotLogWithFilterColumns") };
	
			executeDDL(createSSLsqlTexts[0], p);
		}
	}
	else if (mt == SHOW_SQL)
	{
		if (isCreate)
		{
			String[] createSSLsqlTexts = isOracleVersion("8.1") ? 
				new String[] { sqlList.getSQLItem("CreateSnapshotLog8i") } :
				new String[] { sqlList.getSQLItem("CreateSnapshotLog") };
				
			m_sql = doShowSQLText(createSSLsqlTexts[0], p);
		}
		else
		{
			// Nothing to alter yields an empty m_sql, and a one-element vector holding "".
			if (sSC.length() > 0 | sRidC.length() > 0 | sPKC.length() > 0 | sFCC.length() > 0 | sINVC.length() > 0)
			{
				String[] alterSSLsqlTexts = isOracleVersion("8.1") ? 
					new String[] { sqlList.getSQLItem("AlterSnapshotLog8i") } :
					new String[] { sqlList.getSQLItem("AlterSnapshotLog") };

				m_sql = doShowSQLText(alterSSLsqlTexts[0], p);
			}
			else
				m_sql = "";
		}
		cmdArray.addElement(m_sql);

		// With a split, cmdArray holds two texts and m_sql joins them with ";\n", the separator
		// executeSQL splits on.
		if (splitCreation)
		{
			p.clearParameters();
			p.addItem( getSchemaName() );				
			p.addItem( getMasterTable() );
			p.addItem(sFCC);          // filterColumns is the ADD() clause
			String[] createSSLsqlTexts = isOracleVersion("8.1") ? 
				new String[] { sqlList.getSQLItem("AlterSnapshotLogWithFilterColumns8i") } :
				new String[] { sqlList.getSQLItem("AlterSnapshotLogWithFilterColumns") };
	
			String alterFCsql = doShowSQLText(createSSLsqlTexts[0], p);
			cmdArray.addElement(alterFCsql);
			m_sql = m_sql + ";\n";
			m_sql = m_sql + alterFCsql;				
		}

	}
	else if (mt == DEFINITION)
	{
		// DEFINITION uses the create text; isCreate is already true here, so the create-only
		// clauses were all built.
		String[] defSSLsqlTexts = isOracleVersion("8.1") ? 
			new String[] { sqlList.getSQLItem("CreateSnapshotLog8i") } :
			new String[] { sqlList.getSQLItem("CreateSnapshotLog") };
			
		m_sql = doShowSQLText(defSSLsqlTexts[0], p);
		cmdArray.addElement(m_sql);
	}

	return cmdArray;
}

/**
 * Joins the commands with ";\n" between them; for example ["A", "B"] gives "A;\nB". A null vector
 * gives "".
 */
protected String stringifyCommandArray(Vector v)
{
	String s = "";
	if (v != null)
	{
		StringBuffer sbStr = new StringBuffer();
		for (int i = 0; i < v.size(); i++)
		{
			if(i != 0) sbStr.append(";\n");
			sbStr.append((String)(v.elementAt(i)));
		}
		
		s = new String(sbStr);
	}
	return s;
}

public String getRemoveWarning()
{
	String warnMsg;

	//requires string format argument
	Object warn[] = new Object[1];
	// The warning names the log as schema.object and passes it as the single format argument of
	// message 3000.
	warn[0] = getSchemaName()+"."+getObjectName();

	warnMsg = msgBundle.getMessage("3000", // deleting - logname
	false, warn);

	return warnMsg;
}
/**
 * Send the delete command to the Oracle database
 */
public void removeFromDataSource() throws VboDataSourceUpdateException
{
	try
	{
		String masterTable = retrieveMasterTable();
		if (masterTable != "")
		{
			VdbParamList p = new VdbParamList();
			p.addItem(getSchemaName());
			p.addItem(masterTable);
			
			String sql = sqlList.getSQLItem("DropSnapshotLog");
			
			executeDDL(sql, p);
		}
	}
	catch (VdbLostConnectionException e)
	{
		// A lost connection is reported with the reconnect text from message 2000 as its argument;
		// SQL errors carry the failing statement instead.
		throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { msgBundle.getMessage("2000", // context_reconnect
		false) });
	}
	catch (VdbSQLException e)
	{
		throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
	}
}
/**
 * Default initial transaction count used for snapshot logs.
 */
protected int getIniTransDefault()
{
	return 2;
}
/**
 * Only used when creating, because doSQLTextArray adds this item only for creates; an empty
 * tablespace leaves the clause out so the database default applies.
 */
private String tableSpaceClause(boolean forCreation)
{
	if ((forCreation) && (ignoreTablespaceInCompareAndCreateSQL))
	{
		return "";
	}

	if (current.tableSpace.equals(""))
	{
		return "";
	}

	// The name is wrapped in double quotes, so it is used with its case exactly as stored.
	return "TABLESPACE \"" + current.tableSpace + "\"";
}
/**
 * Returns "" below 8.0. A create emits WITH ROWID; an alter emits ADD ROWID only when ROWID is
 * being turned on, since turning it off produces no clause.
 */
private String rowIDClause(boolean forCreation)
{
	if (!isOracleVersion("8.0"))
	{
		return "";
	}
	
	String s = "";

	if ((forCreation) && (current.hasRowID))
	{
		s = s + " \nWITH ROWID";
	}
	else
	{
		if ((current.hasRowID) && (!original.hasRowID))
		{
			s = s + " \nADD ROWID";
		}
	}

	return s;
}
/**
 * Follows on from rowIDClause. For example, a create with both flags gives " \nWITH ROWID" + ",
 * PRIMARY KEY"; a create with only a primary key gives " \nWITH PRIMARY KEY".
 */
private String primaryKeyClause(boolean forCreation)
{
	if (!isOracleVersion("8.0"))
	{
		return "";
	}

	String s = "";

	if ((forCreation) && (current.hasPrimaryKey))
	{
		if (current.hasRowID)
		{
			s = s + ", PRIMARY KEY";
		}
		else
		{
			s = s + " \nWITH PRIMARY KEY";
		}
	}
	else
	{
		// An alter adds the primary key only if the master table had one when loaded. When ROWID
		// is being added in the same alter, the text continues that ADD clause with ", PRIMARY
		// KEY" instead of starting a new one.
		if ((current.hasPrimaryKey) && (!original.hasPrimaryKey) && (original.masterHasPrimaryKey))
		{
			s = "";
			if ((current.hasRowID) && (!original.hasRowID))
			{
				s = ", PRIMARY KEY";
			}
			else
			{
				s = " \nADD PRIMARY KEY";
			}
		}
	}

	return s;
}

/**
 * Builds the parenthesised column list that follows the rowid and primary key clauses; below 8.0
 * filter columns are never emitted.
 */
private String filterColumnsClause(boolean forCreation)
{
	if (!isOracleVersion("8.0"))
	{
		return "";
	}

	String s = "";
	boolean isFirst = true;
	Enumeration enumeration;

	// A create lists every filter column, but only when the log has a primary key; for example A
	// and B give " ( A, B)". With no columns the result stays "".
	if (forCreation && current.hasPrimaryKey)
	{
		VbolColumn col;
		enumeration = current.filter_columns_v22.elements();

		while (enumeration.hasMoreElements())
		{
			col = (VbolColumn) enumeration.nextElement();

			if (isFirst)
			{
				isFirst = false;
				s = s + " ( " + col.name;
			}
			else
			{
				s = s + ", " + col.name;
			}
		}

		if (!isFirst)
		{
			s = s + ")";
		}
	}
	else
	{
		// only filter columns that are not in the original list are emitted
		boolean resetFilterColumns =
			((original.filter_columns_v22.size() < current.filter_columns_v22.size()));
			
		Enumeration enum1;
		Enumeration enum2;

        if ((resetFilterColumns))
        {

		enum1 = current.filter_columns_v22.elements();

		VbolColumn col;
		VbolColumn comparison;

		while (enum1.hasMoreElements())
		{
			col = (VbolColumn) enum1.nextElement();

			boolean isMatch = false;
			enum2 = original.filter_columns_v22.elements();
			while (enum2.hasMoreElements())
			{
				comparison = (VbolColumn) enum2.nextElement();
				if (comparison.name.equals(col.name))
				{
					isMatch = true;
					break;
				}
			}
			if (!isMatch)
			{
				if (isFirst)
				{
					isFirst = false;
					// When a primary key or ROWID is being added in the same alter, the list
					// continues that ADD clause with " (". Otherwise it starts its own, for
					// example original [A] and current [A, B, C] give " ADD ( B, C)".
					if((current.hasPrimaryKey) && (!original.hasPrimaryKey) && (original.masterHasPrimaryKey))		
						s = s + " (";
					else if((current.hasRowID) && (!original.hasRowID))
						s = s + " (";
					else
						s = s + " ADD ( ";
						
					s = s + col.name;
				}
				else
				{
					s = s + ", " + col.name;
				}
			}
		}
	}
		if (!isFirst)
		{
			s = s + ")";
		}
	}

	return s;
}
/**
 * Only on 9.0 and later, and only for creates; the clause is never emitted for an alter.
 */
private String sequenceClause(boolean forCreation)
{
	if (!isOracleVersion("9.0"))
	{
		return "";
	}

	String s = "";
	if (forCreation)
	{
		if (current.withSequence)
		{
			s = ", " + "SEQUENCE ";
		}
	}
	return s;
}
private String includeNewValuesClause(boolean forCreation)
{
	if (!isOracleVersion("8.1"))
	{
		return "";
	}

	String s = "";
	// A create always states INCLUDING or EXCLUDING NEW VALUES; an alter emits it only when the
	// flag differs from original. Below 8.1 it is always "".
	if ((forCreation) || (current.includeNewValues != original.includeNewValues))
	{
		if (current.includeNewValues)
		{
			s = " \nINCLUDING NEW VALUES";
		}
		else
		{
			s = " \nEXCLUDING NEW VALUES";
		}
	}

	return s;
}
/**
 * Replaces the batch update object list with the "schema.master" names of the snapshot logs.
 */
private String[] getMasterList() throws VdbLostConnectionException
{
	String objectNameArray[];

	// After the first successful resolution, later calls return getBatchUpdateObjectList() without
	// querying again.
	if (m_bMasterTable)
	{
		objectNameArray = getBatchUpdateObjectList();
	}
	else
	{
		objectNameArray = getBatchUpdateObjectList();
		// A null batch list becomes an empty array, so doSQL's loop simply does nothing.
		if (objectNameArray == null)
		{
			objectNameArray = new String[0];
			return objectNameArray;
		}

		String masterTableList[] = new String[objectNameArray.length];

		VdbStatement stmt = null;
		String objectName = "";
		String schemaName = "";
		String masterName = "";
		try
		{
			VdbParamList p = new VdbParamList();

			for (int i = 0; i < objectNameArray.length; i++)
			{
				masterName = "";
				try
				{
					// Each entry names a snapshot log. The lookup query takes object name then
					// schema name and returns the master table in column 1; the query text is
					// chosen by database version.
					parseName(objectNameArray[i]);
					objectName = getObjectName();
					schemaName = getSchemaName();
					
					p.clearParameters();
					p.addItem(objectName);
					p.addItem(schemaName);
					
					VdbResultSet rsltSet = null;

					boolean isV9 = isOracleVersion("9.0");
					boolean isV8 = isOracleVersion("8.0");
			
					if(isV9)
						stmt = createStatement(sqlList.getSQLItem("SSLogInfoDB90"), p);
					else if (isV8)
						stmt = createStatement(sqlList.getSQLItem("SSLogInfoDB80"), p);
					else
						stmt = createStatement(sqlList.getSQLItem("SSLogInfoDB70"), p);

					rsltSet = executeQuery(stmt);

					if (rsltSet.next())
						masterName = rsltSet.getString(1);

					stmt.close();
					stmt = null;
				}
				catch (VdbSQLException vdbsqle)
				{	
					// A failing lookup does not stop the loop; that entry becomes "schema." with
					// an empty master name.
					closeStatement(stmt);
					stmt = null;
					masterTableList[i] = schemaName + "." + masterName;
					continue;
				}
				
				masterTableList[i] = schemaName + "." + masterName;				
			}
		}
		catch (VdbLostConnectionException vdbex1)
		{
			VxxtTRACE.out("VbolSnapshotLogImpl.java: getMasterTables(): VdbLostConnectionException: " + vdbex1.reason);
			VxxtTRACE.stackTrace();
			throw vdbex1;
		}
		finally
		{
			if (stmt != null)
				try
					{stmt.close();}
				catch (Exception ex)
					{}
		}
		// The resolved names replace the object list, which is why m_bMasterTable must be set: the
		// stored list now holds master tables and must not be resolved again.
		objectNameArray = masterTableList;

		setObjectList(objectNameArray);
		m_bMasterTable = true;
	}

	return objectNameArray;
}
/**
 * Loads the snapshot log's own properties into current in four steps: log info, master primary
 * key, tablespace, then filter columns. Each statement is closed before the next is created.
 */
private void initializeGeneral() throws VboInitFailureException
{
	VdbStatement stmt = null;

	try
	{
		VdbParamList p = new VdbParamList();

		p.addItem(getObjectName());
		p.addItem(getSchemaName());

		VdbResultSet rsltSet = null;

		boolean isV9 = isOracleVersion("9.0");
		boolean isV8 = isOracleVersion("8.0");
		
		if(isV9)
			stmt = createStatement(sqlList.getSQLItem("SSLogInfoDB90"), p);
		else if (isV8)
			stmt = createStatement(sqlList.getSQLItem("SSLogInfoDB80"), p);
		else
			stmt = createStatement(sqlList.getSQLItem("SSLogInfoDB70"), p);
        
        rsltSet = executeQuery(stmt);

		if(rsltSet.next())
		{
			// Column 1 is the master table. On 8.0 and later, columns 2 and 3 are compared with
			// "YES" for the ROWID and primary key flags, and on 9.0 and later column 4 is the
			// sequence flag.
			current.masterTable = rsltSet.getString(1);
			if(isV8){
				current.hasRowID = (rsltSet.getString(2).compareTo("YES")==0)? true : false;
				current.hasPrimaryKey = (rsltSet.getString(3).compareTo("YES")==0)? true : false;	
				if(isV9)
					current.withSequence = (rsltSet.getString(4).compareTo("YES")==0)? true : false;	
			}
		}
		else
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[] {});

		if(isV8)
		{
			// The flag is reset before the check, so it ends true only when the
			// CheckMasterPrimaryKey query returns at least one row.
			current.masterHasPrimaryKey = false;

			p.clearParameters();

			stmt.clearParameters();
			stmt.close();
			stmt = null;

			
			p.addItem (getSchemaName());
			p.addItem (current.masterTable);

			
			stmt = createStatement(sqlList.getSQLItem("CheckMasterPrimaryKey"), p);

			if(executeQuery(stmt).next())			
				current.masterHasPrimaryKey = true;
		}
		p.clearParameters();

		stmt.clearParameters();
		stmt.close();
		stmt = null;

		p.addItem(getSchemaName());
        p.addItem(getObjectName());
		
		// The tablespace query takes schema then object name, the opposite order from the log info
		// query above. A missing row is also a failure with message 1500.
		stmt = createStatement(sqlList.getSQLItem("TableSpace"), p);

		VdbResultSet rsltTablespaceSet = executeQuery(stmt);

		if(rsltTablespaceSet.next())
			current.tableSpace = rsltTablespaceSet.getString(1);
		else
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[] {});	

		initializeFilterColumns();
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbolSnapshotLogImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, e.reason, new String[] { msgBundle.getMessage(
		"2000", // context_reconnect
		false) });
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VbolSnapshotLogImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
	}
	finally
	{
		if (stmt != null)
			try
				{stmt.close();}
			catch (Exception ex)
				{}
	}
}
	
/**
 * Decides whether a log already exists on the schema's master table. If it does, the log's name is
 * adopted from column 1 and later SQL becomes an alter; otherwise isCreating turns true. SQL
 * errors reach the caller, and the statement is closed in finally.
 */
public void checkExisting() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
{
	VdbStatement stmt = null;
	
	VdbParamList p = new VdbParamList();
	
	VdbResultSet rsltSet = null;

	p.addItem(getSchemaName());
	p.addItem(getMasterTable());
	
	try
	{
		stmt = createStatement(sqlList.getSQLItem("isExistingSnapshotLog"), p);
		rsltSet = executeQuery(stmt);
			
		if (rsltSet.next())
		{
			setObjectName (rsltSet.getString(1));
			m_creating = "no";
		}
		else
		{			
			m_creating = "yes";			
		}
		stmt.clearParameters();
	}
	finally
	{
		if (stmt != null)
			stmt.close();
	}
}

/**
 * Refreshes both the available master columns and the current filter columns. Below 8.0 it returns
 * early and leaves both lists untouched.
 */
private void initializeFilterColumns() throws VboInitFailureException
{	
	if (!isOracleVersion("8.0"))
		return;

	VdbStatement stmt = null;

	try
	{
		VbolColumn col;
		VdbParamList p = new VdbParamList();

		String masterTable = current.masterTable;
        String schemaName = getSchemaName();
        		
		
		// The master column query takes the schema and master table pair four times, in this
		// order.
		p.addItem(schemaName);
		p.addItem(masterTable);
		p.addItem(schemaName);
		p.addItem(masterTable);
		p.addItem(schemaName);
		p.addItem(masterTable);
		p.addItem(schemaName);
		p.addItem(masterTable);

		current.master_columns_v22.removeAllColumns();

		boolean isV9 = isOracleVersion("9.0");

		if(isV9)
			stmt = createStatement(sqlList.getSQLItem("AvailableColumns9i"), p);
        else
            stmt = createStatement(sqlList.getSQLItem("AvailableColumns"), p);
		
		VdbResultSet rsltSet = executeQuery(stmt);

		while (rsltSet.next())
		{
			col = VxxlColumnList.createAColumn(rsltSet.getString(1));
			current.master_columns_v22.addColumn(col);
		}

		p.clearParameters();

		stmt.clearParameters();
		stmt.close();
		stmt = null;

		// The filter column query takes the same pair twice.
		p.addItem(schemaName);
		p.addItem(masterTable);
		p.addItem(schemaName);
		p.addItem(masterTable);
        
        if(isV9)
			stmt = createStatement(sqlList.getSQLItem("FilterColumns9i"), p);
        else
            stmt = createStatement(sqlList.getSQLItem("FilterColumns"), p);

		// Cleared right before reading, so the list holds only what the database reports, with no
		// leftover client-side edits.
		current.filter_columns_v22.removeAllColumns();
		
		rsltSet = executeQuery(stmt);

		while (rsltSet.next())
		{
			col = VxxlColumnList.createAColumn(rsltSet.getString(1));
			current.filter_columns_v22.addColumn(col);
		}
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbolSnapshotLogImpl.java: initializeFilterColumns(): VdbLostConnectionException: " + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, e.reason, new String[] { msgBundle.getMessage(
		"2000", // context_reconnect
		false) });
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VbolSnapshotLogImpl.java: initializeFilterColumns(): VdbSQLException: " + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
	}
	finally
	{
		if (stmt != null)
			try
				{stmt.close();}
			catch (Exception ex)
				{}
	}

}
/**
 * Subobjects are looked up as tables: a dictionary view name followed by column and value pairs
 * for owner and table name, and the owner again.
 */
protected void getSubs(VdbParamList p)
{
		p.addItem("sys.dba_tables"); // subobject is a table
		p.addItem("owner");
		p.addItem(getSchemaName());
		p.addItem("table_name");
		p.addItem(getObjectName());
		p.addItem("owner");
		p.addItem(getSchemaName());
}
/**
 * Returns "" when no log row matches, and removeFromDataSource then skips the drop. The version 7
 * lookup query is used here on every database version.
 */
private String retrieveMasterTable() throws VdbSQLException, VdbLostConnectionException
{
	String masterTableName = "";
	VdbStatement stmt = null;

	try
	{
		VdbParamList p = new VdbParamList();
		
		p.addItem(getObjectName());
		p.addItem(getSchemaName());
			
		stmt = createStatement(sqlList.getSQLItem("SSLogInfoDB70"), p);
		VdbResultSet rsltSet = executeQuery(stmt);
	
		if (rsltSet.next())
			masterTableName = rsltSet.getString(1);
	}
	finally
	{
		if (stmt != null)
			stmt.close();
	}
	return masterTableName;
}
/**
 * Resets current's filter columns to the loaded or saved set; the column objects themselves are
 * shared with original, not copied.
 */
private void clearFilterColumns()
{
	Enumeration e;

	//reset filter columns
	VbolColumn col;
	current.filter_columns_v22.removeAllColumns();
	e = original.filter_columns_v22.elements();
	while (e.hasMoreElements())
	{
		col = (VbolColumn) e.nextElement();
		current.filter_columns_v22.addColumn(col);
	}

}
/**
 * Sets a new schema name for this Snapshot Log
 */
public void setSchemaName(String s)
{
	super.setSchemaName(s);
	current.masterTable = "";
	current.masterHasPrimaryKey = false;
}
public boolean getRowID() throws VboInsufficientInitException
{
	checkInit(1);

	return current.hasRowID;
}
/**
 * Has no effect when the saved state already has ROWID, because the alter can only ever add ROWID,
 * never remove it.
 */
public void setRowID(boolean b) throws VboInsufficientInitException
{
	checkInit(1);

	if (!original.hasRowID)
	{
		current.hasRowID = b;
		updateState();
	}
}
public boolean getOriginalRowID() throws VboInsufficientInitException
{
	checkInit(1);

	return original.hasRowID;
}
public boolean getPrimaryKey() throws VboInsufficientInitException
{
	checkInit(1);

	return current.hasPrimaryKey;
}
/**
 * When the master has a primary key and the saved log does not, the flag is simply stored; on a
 * database that is 8.0 or later but below 8.1, turning it off also empties the filter columns. In
 * every other case ROWID is switched on, for example when the master table has no primary key.
 */
public void setPrimaryKey(boolean b) throws VboInsufficientInitException
{
	checkInit(1);

	current.hasPrimaryKey = b;

	if ((current.masterHasPrimaryKey) && (!original.hasPrimaryKey))
	{
		if((isOracleVersion("8.0")) && !(isOracleVersion("8.1")) && !(current.hasPrimaryKey)){
			current.filter_columns_v22.removeAllColumns();  // only 8.0 drops the filter columns
		}
		updateState();
	}
	else
	{
		setRowID(true);
	}
}
public boolean getOriginalPrimaryKey() throws VboInsufficientInitException
{
	checkInit(1);

	return original.hasPrimaryKey;
}
/**
 * Sets the master table on the Master Database.
 */
public void setMasterTable(String s) throws VboInsufficientInitException
{
	// Filter columns chosen for the previous master table are first reset to the saved set, then
	// the master's primary-key flag is checked again on 8.0 and later.
	checkInit(1);
	
	clearFilterColumns();
	current.masterTable = s;

	if ((!current.masterTable.equals("")) && (!getSchemaName().equals("")))
	{
		if(isOracleVersion("8.0"))
			setMasterHasPrimaryKey();
	}
	updateState();
}
public String getMasterTable() throws VboInsufficientInitException
{
	checkInit(1);

	// An empty or null master table comes back as a single space; see checkForNull.
	return checkForNull(current.masterTable);
}
public boolean getMasterHasPrimaryKey() throws VboInsufficientInitException
{
	checkInit(1);

	return (current.masterHasPrimaryKey);
}
/**
 * Query errors are only traced, so on failure masterHasPrimaryKey keeps its previous value.
 */
private void setMasterHasPrimaryKey() throws VboInsufficientInitException
{
	VdbStatement stmt = null;

	try
	{
		VdbParamList p = new VdbParamList();

		p.addItem(getSchemaName());
		p.addItem(getMasterTable());
		stmt = createStatement(sqlList.getSQLItem("CheckMasterPrimaryKey"), p);
		VdbResultSet rsltSet = executeQuery(stmt);

		current.masterHasPrimaryKey = rsltSet.next();
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbolSnapshotLogImpl.java: setMasterHasPrimaryKey(): VdbLostConnectionException: " + e.reason);
		VxxtTRACE.stackTrace();
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VbolSnapshotLogImpl.java: setMasterHasPrimaryKey(): VdbSQLException: " + e.reason);
		VxxtTRACE.stackTrace();
	}
	finally
	{
		if (stmt != null)
			try
				{stmt.close();}
			catch (Exception ex)
				{}
	}
}
/**
 * Appends the column without looking for an existing entry of the same name; applyDiff is the path
 * that rejects duplicates.
 */
public void setFilterColumn(String colName) throws VboInsufficientInitException
{
	checkInit(1);

	VbolColumn col = VxxlColumnList.createAColumn(colName);
	
	current.filter_columns_v22.addColumn(col);
}
public void removeFilterColumn(String colName) throws VboInsufficientInitException
{
	checkInit(1);

	// An unknown name gives index -1 and the call does nothing.
	short i = current.filter_columns_v22.findColumnIndex(colName);
	
	if (i != -1)
	{
		current.filter_columns_v22.removeColumn(i);
	}
}
public VbolColumn[] getFilterColumns() throws VboInsufficientInitException
{
	checkInit(1);

	// Copies the entries into a new array, so resizing the returned array does not change the
	// list; the column objects themselves are the list's own.
	VbolColumn[] cols = new VbolColumn[current.filter_columns_v22.size()];
	for (short i = 0; i < cols.length; i++)
	{
		cols[i] = current.filter_columns_v22.columnAtIndex(i);
	}
	return cols;
}
public void setFilterColumns(VbolColumn[] columns) throws VboInsufficientInitException
{
	checkInit(1);

	// Replaces the whole list; a null array throws NullPointerException after the list has already
	// been emptied.
	current.filter_columns_v22.removeAllColumns();

	for (int i = 0; i < columns.length; i++)
	{
		current.filter_columns_v22.addColumn(columns[i]);
	}
}
public short getFilterColumnsCount() throws VboInsufficientInitException
{
	checkInit(1);

	return (short) current.filter_columns_v22.size();
}
public VbolColumn[] getMasterColumns() throws VboInsufficientInitException
{
	checkInit(1);

	VbolColumn[] cols = new VbolColumn[current.master_columns_v22.size()];
	for (short i = 0; i < cols.length; i++)
	{
		cols[i] = current.master_columns_v22.columnAtIndex(i);
	}
	return cols;
}
public void setMasterColumns(VbolColumn[] columns) throws VboInsufficientInitException
{
	checkInit(1);

	current.master_columns_v22.removeAllColumns();

	for (int i = 0; i < columns.length; i++)
	{
		current.master_columns_v22.addColumn(columns[i]);
	}
}
public short getMasterColumnsCount() throws VboInsufficientInitException
{
	checkInit(1);

	return (short) current.master_columns_v22.size();
}
public String getTablespace() throws VboInsufficientInitException
{
	checkInit(1);

	return current.tableSpace;
}
public void setTablespace(String tableSpace) throws VboInsufficientInitException
{
	checkInit(1);

	current.tableSpace = tableSpace;
}
public void setIncludeNewValues(boolean b) throws VboInsufficientInitException
{
	checkInit(1);

	current.includeNewValues = b;
}
public boolean getIncludeNewValues() throws VboInsufficientInitException
{
	checkInit(1);

	return current.includeNewValues;
}
public void setWithSequence(boolean b) throws VboInsufficientInitException
{
	checkInit(1);

	current.withSequence = b;
}
public boolean getWithSequence() throws VboInsufficientInitException
{
	checkInit(1);

	return current.withSequence;
}
/**
 * Runs each ";\n"-separated part of m_sql as its own statement, in order; for example "A;\nB"
 * executes A and then B. The last part runs even when it is empty.
 */
public void executeSQL() throws VdbSQLException, VdbLostConnectionException
{
	String rest = m_sql;
	int pos;
	while ((pos = rest.indexOf(";\n")) != -1)
	{
		executeDDL (rest.substring(0, pos));
		rest = rest.substring(pos + 2);
	}
	executeDDL (rest);
}
public String getSQL()
{
	return m_sql;
}
/**
 * Use this method to determine if the database version is at least the given version.
 */
protected boolean isOracleVersion(String version)
{
	boolean isOracle8 = true;
	try
	{
		int i = compareDBVersionTo(version);
		isOracle8 = (i >= 0);
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbolSnapshotLogImpl.java: isOracle8(): VdbLostConnectionException: " + e.reason);
		VxxtTRACE.stackTrace();
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VbolSnapshotLogImpl.java: isOracle8(): VdbSQLException: " + e.reason);
		VxxtTRACE.stackTrace();
	}

	return isOracle8;
}
protected String checkForNull(String s)
{
	// Null or empty values come back as a single space, not as "".
	if ((s == null) || (s.length() < 1))
		return " ";
	else
		return s;
}
/**
 * Returns 102399 on 8.0 and later and 4095 otherwise. Unlike isOracleVersion, a failed version
 * check falls back to 4095 because i stays 0.
 */
public int availStorageParams()
{
	int i = 0;	// use Oracle version 7.x sizes

    try
	{
		i = (compareDBVersionTo("8.0") >= 0) ? 1 : 0;
    }
    catch (VdbLostConnectionException e)
    {
       VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): VdbLostConnectionException: " + e.reason);
       VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
        VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
    }

	if (i != 0)
		return 102399;
	else
		return 4095;
}
/**
 * Overrides the storage parent so no free-list options are loaded for a snapshot log.
 */
protected void initializeFreeListOptions() throws VboInitFailureException
{
	// nothing to initialize for a snapshot log
}
/**
 * @param compare1 oracle.sysman.vbo.VboAttributesObject
 * @param compare2 oracle.sysman.vbo.VboAttributesObject
 * @param diffColl oracle.sysman.vbz.vbzu.VbzuDiffCollection
 */
protected void internalCompare(
	VboAttributesObject compare1,
	VboAttributesObject compare2,
	VbzuDiffCollection diffColl)
{
	super.internalCompare (compare1, compare2, diffColl);
	
	VbolSnapshotLogAttributes model = (VbolSnapshotLogAttributes) compare1;
	VbolSnapshotLogAttributes target = (VbolSnapshotLogAttributes) compare2;
	
	// Snapshot-log attributes are compared only once level 1 is loaded, since before that both
	// sides hold only empty defaults.
	if (isInitialized(1))
	{
		// tablespace name
		if (! ignoreTablespaceInCompareAndCreateSQL)
		{
			String first = model.tableSpace;
			String second = target.tableSpace;
			if (! first.equals (second))
				diffColl.insertScalarEntry (
					VbzuDiffAttribute.TABLESPACE,
					new VbzuStringDiffValue (first),
					new VbzuStringDiffValue (second));
		}
		// master table name
		String first = model.masterTable;
		String second = target.masterTable;
		if (! first.equals (second))
			diffColl.insertScalarEntry (
				VbzuDiffAttribute.ON_OBJECT,
				new VbzuStringDiffValue (first),
				new VbzuStringDiffValue (second));
		
		// XOR is true only when the flags differ, so an entry is added just for a real change.
		if (model.hasRowID ^ target.hasRowID)
			diffColl.insertScalarEntry (
				VbzuDiffAttribute.ROWID_SNAPSHOT,
				new VbzuBoolDiffValue (model.hasRowID),
				new VbzuBoolDiffValue (target.hasRowID));
		if (model.hasPrimaryKey ^ target.hasPrimaryKey)
			diffColl.insertScalarEntry (
				VbzuDiffAttribute.PK_SNAPSHOT,
				new VbzuBoolDiffValue (model.hasPrimaryKey),
				new VbzuBoolDiffValue (target.hasPrimaryKey));
		
		VxxlColumnList a = model.filter_columns_v22;
		VxxlColumnList b = target.filter_columns_v22;
		VbolColumn col;
		VbzuDiffEntry diffEntry;
		
		//find all the columns in A but not in B
		Enumeration colsA = a.elements();
		while (colsA.hasMoreElements())
		{
			col = (VbolColumn) colsA.nextElement();
			
			if ( -1 == b.findColumnIndex(col.name) )
			{
				diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, 
									VbzuDiffSubobject.FILTER_COLUMN, 
									new VbzuDiffSubobjectId(col.name),
									VbzuBoolDiffValue.TRUE, 
									VbzuBoolDiffValue.FALSE);
									
			try
			{
				diffColl.insert(diffEntry);
			}
			catch (VbzuUniquenessException e)
			{
				// A second entry for the same column is traced and dropped, so the comparison goes
				// on.
				VxxtTRACE.out("Attempt to insert a non-unique column into column_list diff collection." + e.getMessage());
			}
			
			}
		}
		//find all the colums in B but not in A
		Enumeration colsB = b.elements();
		while (colsB.hasMoreElements())
		{
			col = (VbolColumn) colsB.nextElement();

			if ( -1 == a.findColumnIndex(col.name) )
			{
				diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, 
									VbzuDiffSubobject.FILTER_COLUMN, 
									new VbzuDiffSubobjectId(col.name),
									VbzuBoolDiffValue.FALSE, 
									VbzuBoolDiffValue.TRUE);
									
			try
			{
				diffColl.insert(diffEntry);
			}
			catch (VbzuUniquenessException e)
			{
				VxxtTRACE.out("Attempt to insert a non-unique column into column_list diff collection." + e.getMessage());
			}
			
			}
		}
	}
}
/**
 * @param a oracle.sysman.vbz.vbzu.VbzuDiffEntry
 * @return boolean
 */
public boolean applyDiff(VbzuDiffEntry a) throws VboDiffNotAppliedException, VboInsufficientInitException
{
	// Attributes the superclass handles, such as storage, are applied there first, and only
	// unhandled entries fall through to the cases below.
	if (super.applyDiff (a) == true)
		return true;
	
	VbzuDiffValue newVal = a.getNewValue();
	
	// tablespace is a simple scalar value in the impl.
	if (a.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE))
	{
		// check pre-condition
		String otherVal = ((VbzuStringDiffValue)newVal).stringValue();
		// Each scalar case rejects an entry whose new value already equals current with
		// VboDiffNotAppliedException, so applying the same diff twice fails the second time.
		if (otherVal.equals(current.tableSpace) == false)
		{
			current.tableSpace = otherVal;
		}
		else
			throw new VboDiffNotAppliedException (0);
		return true;
	}
	
	if (a.getAttributeType().equals(VbzuDiffAttribute.PK_SNAPSHOT)) 
	{
		boolean other  = ((VbzuBoolDiffValue) newVal).booleanValue();
		if (!(other ^ current.hasPrimaryKey))
			throw new VboDiffNotAppliedException (0);
		else
			current.hasPrimaryKey = other ;
		return true;
		
	}
	
	if (a.getAttributeType().equals(VbzuDiffAttribute.ROWID_SNAPSHOT)) 
	{ 
		boolean other  = ((VbzuBoolDiffValue) newVal).booleanValue();
		if (!(other ^ current.hasRowID))
			throw new VboDiffNotAppliedException (0);
		else
			current.hasRowID =  other ;
		return true;
	}
	
	if (a.getSubObjectType().equals(VbzuDiffSubobject.FILTER_COLUMN))
	{
		String columnName = a.getSubObjectIdName();
		
		// add a column
		if (a.getAttributeType().equals(VbzuDiffAttribute.EXISTENCE))
		{
			//check pre-conditions
			boolean shouldExist = ((VbzuBoolDiffValue) newVal).booleanValue();
			// Adding fails if the column is already a filter column. The new column is then taken
			// off the master column list, and a delete puts it back, so the two lists stay
			// disjoint.
			if (shouldExist)
			{
				//check for uniqueness
				if (current.filter_columns_v22.findColumnIndex(columnName) != -1)
					throw new VboDiffNotAppliedException (0);

				// -- do not check for cardinality since there is no max # of filters

				// apply
				VbolColumn col = new VbolColumn(columnName);
				current.filter_columns_v22.addColumn(col);
				
				// remove the column from the master column list
				short id = current.master_columns_v22.findColumnIndex(columnName);;
				if (id != -1)
				{
					current.master_columns_v22.removeColumn(id);
				}
			}
			else	//delete
			{
				//check pre-conditions
				short colIndex = current.filter_columns_v22.findColumnIndex(columnName);
				if (colIndex == -1)
					throw new VboDiffNotAppliedException (0);

				// -- do not check for cardinality since there is no min # of filters

				// apply
				current.filter_columns_v22.removeColumn(colIndex);
				
				// return the column to the master column list
				VbolColumn col = new VbolColumn(columnName);
				current.master_columns_v22.addColumn(col);
			
			}
		}
		// change column name
		else if (a.getAttributeType().equals(VbzuDiffAttribute.NAME))
		{
			//check pre-conditions
				//check existence
				short colIndex = current.filter_columns_v22.findColumnIndex(columnName);
				// A rename needs the old name in the filter list; the new name is written at the
				// same index, so the column order is kept.
				if (colIndex == -1)
					throw new VboDiffNotAppliedException (0);

			//apply
			String other = ((VbzuStringDiffValue) newVal).stringValue();
			VbolColumn col = new VbolColumn(other);
			current.filter_columns_v22.setColumnAt(col, colIndex);
		}

		// Any filter-column entry counts as handled here, even when its attribute is neither
		// EXISTENCE nor NAME.
		return true;
	}

	if (a.getAttributeType().equals(VbzuDiffAttribute.ON_OBJECT))
	{
		// check pre-condition
		String otherVal = ((VbzuStringDiffValue)newVal).stringValue();
		if (otherVal.equals(current.masterTable) == false)
		{
			current.masterTable = otherVal;
		}
		else
			throw new VboDiffNotAppliedException (0);
		return true;
	}
	
	if (a.getAttributeType().equals(VbzuDiffAttribute.ON_SCHEMA))
	{
		// check pre-condition
		String otherVal = ((VbzuStringDiffValue)newVal).stringValue();
		if (otherVal.equals(getSchemaName()) == false)
		{
			// Goes through setSchemaName, so a schema change also clears the master table and its
			// primary-key flag.
			setSchemaName (otherVal);
		}
		else
			throw new VboDiffNotAppliedException (0);
		return true;
	}
	
	// false tells the caller that neither this class nor the superclass recognised the entry.
	return false;
}
/**
 * @return java.lang.String
 */
public String getOriginalMasterTable()
{
	// Unlike getMasterTable, this skips checkInit and the single-space substitution, so it returns
	// the raw saved value.
	return original.masterTable;
}
}
