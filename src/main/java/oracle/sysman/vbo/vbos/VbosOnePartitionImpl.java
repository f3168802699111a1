/*
 * Loads, edits, compares and writes back one partition of a partitioned table or index held in a
 * database. Two attribute sets named current and original hold the shared state:
 * initFromDataSource fills current through named SQL items, saveSelectiveState copies current into
 * original, and setters and applyDiff change current. doSQL then turns the difference into
 * AddPartition, AlterPartition or RenamePartition statements, which it runs or returns as text.
 * After prepareSplitPartitionFromTree, doSQL builds a single SPLIT PARTITION statement instead.
 * The static compare helpers turn two attribute sets into entries of a diff collection, and
 * getHighValuesFromDiffValue and applyDiff map those entries back onto current.
 */
package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuHighValueListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntDefDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VbosOnePartitionImpl is the co-base class for all types of table and
 * index partitions.
 *
 * Attributes contained in an object of this class include :
 *   name (inherited from VboObject)
 *   tablespace
 *
 * @see VbosStorageImpl
 */
abstract public class VbosOnePartitionImpl extends VbosStorageImpl implements VbosOnePartitionOperations
{

// ============================ instance data =====================================

protected VbosOnePartitionAttributes original;
/**
 * current is the working copy that the setters, equiPartitionWith and applyDiff change. original
 * is the snapshot taken by saveSelectiveState. doSQL emits DDL only for fields where the two
 * differ, so original must be saved after each load or the whole partition looks edited.
 */
protected VbosOnePartitionAttributes current;

/**
 * This class only ever sets the flag to true, in prepareSplitPartitionFromTree. While it is true,
 * every doSQL call takes the split path and ignores the normal add, alter and rename logic.
 */
protected boolean                    m_bSplitMode = false;   /* are we doing a Split Partition operation? */
/**
 * This is a clone of current whose name fields are overwritten from the old partition's dotted
 * name. doSplitPartitionSQL reads only its schema, table and partition name, so the split targets
 * the old partition while current keeps the new one's name.
 */
protected VbosOnePartitionAttributes m_partitionOldAttrs;   /* holds attributes for old partition being split */

private boolean bLocalIndex = false;

// ============================ constructors & initializers =====================================

public VbosOnePartitionImpl()
{
	// Both sets start empty so that the name setters and parseName have objects to write into
	// before any load from the data source.
	original = new VbosOnePartitionAttributes();
	current = new VbosOnePartitionAttributes();
}

// ============================ special methods =====================================

/**
 * Method of class VboObjectImpl.
 */
public VboObject getTieObject()
{
	// The tie wrapper returned here is what other code holds. getImplObject and
	// getOnePartitionImplObject undo it by casting to _tie_VbosOnePartition and calling _delegate,
	// so any VboObject that is not such a tie fails with ClassCastException.
	return new  _tie_VbosOnePartition(this);
}

/**
 * Method of class VboObjectImpl.
 */
protected VboObjectImpl getImplObject(VboObject obj)
{
	return (VboObjectImpl)((_tie_VbosOnePartition)obj)._delegate();
}

/**
 * This static form lets equiPartitionWith reach another partition's implementation object without
 * an instance of its own.
 */
protected static VboObjectImpl getOnePartitionImplObject(VboObject obj)
{
	return (VboObjectImpl)((_tie_VbosOnePartition)obj)._delegate();
}
// ============================ VboObjectImpl required routines =====================================

protected VboAttributesObject getCurrent()
{
	// The superclass sees both sets only through the generic type. setCurrent and setOriginal cast
	// back, so passing any other attributes class throws ClassCastException.
	return (VboAttributesObject) current;
}

protected VboAttributesObject getOriginal()
{
	return (VboAttributesObject) original;
}

protected void setCurrent(VboAttributesObject current)
{
	this.current = (VbosOnePartitionAttributes) current;
}

protected void setOriginal(VboAttributesObject original)
{
	this.original = (VbosOnePartitionAttributes) original;
}

/**
 * Each of the three name setters rebuilds name as schema.partitionedObject.object. With an empty
 * schema, "" + "." + "T" + "." + "P" gives ".T.P", which parseName splits back into "", "T" and
 * "P".
 */
public void setSchemaName(String schemaName)
{
	current.schemaName = schemaName;
	current.name = current.schemaName+ "." +current.partitionedObjectName+ "." +current.objectName;
}

public void setObjectName(String objectName)
{
	current.objectName = objectName;
	current.name = current.schemaName+ "." +current.partitionedObjectName+ "." + current.objectName;
}

/**
 * The string is split at the first and last dot, and name keeps the whole input. "P" gives only
 * the object name, "T.P" gives table T and partition P with an empty schema, and "S.T.P" gives all
 * three. With more dots the middle part keeps them: "S.A.B.P" gives table "A.B".
 */
public static void parseName(String name, VbosOnePartitionAttributes attr)
{
	int    i1 = name.indexOf('.'), i2 = name.lastIndexOf('.');

	attr.name = name;

	if (i1 == -1)
	{
		attr.schemaName = "";
		attr.partitionedObjectName = "";
		attr.objectName = name;
	}
	else if (i1 == i2)
	{
		attr.schemaName = "";
		attr.partitionedObjectName = name.substring(0, i1);
		attr.objectName = name.substring(i2+1);
	}
	else
	{
		attr.schemaName = name.substring(0, i1);
		attr.partitionedObjectName = name.substring(i1+1, i2);
		attr.objectName = name.substring(i2+1);
	}
}

/**
 * This overload parses straight into current. Call saveParsedName afterwards if original must
 * agree with it.
 */
protected void parseName(String name)
{
	parseName(name, current);
}

/**
 * After the superclass saves its part, the table name is copied as well. Otherwise internalCompare
 * would report a PARTITIONED_OBJECT_NAME difference that comes only from parsing.
 */
protected void saveParsedName()
{
	super.saveParsedName();
	original.partitionedObjectName = current.partitionedObjectName;
}

protected void setCreating(boolean bCreating)
{
	super.setCreating(bCreating);
}

/**
 * Marks flag bits as loaded through the superclass's setInit without reading anything from the
 * data source.
 */
protected void setInitFlags(int flags)
{
	super.setInit(flags);
}

/**
 * Bit 1 loads the general attributes and then the high values. setInit(1) runs only if both
 * succeed, so a failure leaves checkInit(1) getters refusing. Bits 0x40 and 0x80 pass the whole
 * flags value to the superclass. Bit 0x200 loads statistics, and setInit(512) marks that same bit,
 * since 512 equals 0x200.
 */
protected void initFromDataSource(int flags) throws VboInitFailureException
{
	if ((flags & 1) > 0)
	{
		initializeGeneral();
		initializeHighValues();
		setInit(1);
	}
	// Either bit is enough, and the superclass receives every bit, not just these two.
	if ((flags & 0x40) > 0 || (flags & 0x80) > 0)
		super.initFromDataSource(flags);

	if ((flags & 0x200) > 0)
	{
		initializeStatistics();
		setInit(512);
	}
}

/**
 * The subclass fills the general attributes of current for its kind of partition.
 */
protected abstract void initializeGeneral() throws VboInitFailureException;

/**
 * The subclass adds the bind values for the GetPartitionHighValues query, in the order that query
 * expects.
 */
protected abstract void getSubsInitPartHValues(VdbParamList subs);

/**
 * This value is the first substitution in the AddPartition, AlterPartition, RenamePartition and
 * DropPartition statements.
 */
protected abstract String getPartitionedObjectType();

/**
 * The result is joined with the quoted original partition name to form the fourth substitution of
 * AlterPartition.
 */
protected abstract String getModifyClause();

/**
 * Names the table whose column datatypes initializeHighValues looks up. It defaults to the
 * partitioned object itself.
 */
protected String getTableName()
{
	return getPartitionedObjectName();
}

protected String getMinExtentColumnName()
{
	return "min_extent";
}

protected String getMaxExtentColumnName()
{
	return "max_extent";
}

/**
 * Three queries run in turn. The first lists the partitioning columns as new entries, the second
 * fills each entry's datatype from getTableName(), and the third fetches one high-value string and
 * hands its pieces out by position. Each phase turns a database failure into
 * VboInitFailureException with message 1508 plus the reason. Its finally block closes the
 * statement again, ignoring any error from close. In creating mode the method returns before
 * touching highValueList.
 */
private void initializeHighValues() throws VboInitFailureException
{
	VdbStatement    stmt=null;
	VdbParamList    subs;
	String          hValues;

	/* If we're in creating mode, there are no high values in the data source;	
	 * so don't retrieve the default values (they're not correct); leave the list empty. 
     */
	if (isCreating())
		return;

	/* retrieve the names of high value columns */
	current.highValueList.removeAllElements();
	// Phase one: the list was cleared just above, so reloading never duplicates columns.
	try
	{
		subs = new VdbParamList();
		subs.addItem(getSchemaName());
		subs.addItem(getPartitionedObjectName());

		// Binds the schema and the partitioned object name. Each returned row is one column that
		// takes part in the high value, in row order.
		stmt = createStatement(VbosOnePartitionSQLList.sqlList.getSQLItem("GetPartitionColumns"), subs);
		VdbResultSet    rset = executeQuery(stmt);
		
		while (rset.next())
		{
			VbosPartColHValue colHValue = new VbosPartColHValue();
			colHValue.columnName = rset.getString(1);
			// Only columnName is set here. The datatype and the high value come from the next two
			// phases.
			current.highValueList.addElement(colHValue);
		}
		stmt.close();
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeHighValues(): VdbLostConnectionException: "+e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeHighValues(): VdbSQLException: "+e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
	}
	finally
	{
		try
		{
			if (stmt != null)
				stmt.close();
		}
		catch (Exception e1)
		{
		}
	}

	/* retrieve the data type of each column that is part of the high value */
	try
	{
		// Phase two: one query per column, reusing stmt. If a later iteration throws, the finally
		// block closes the most recent statement.
		for (int i = 0; i < current.highValueList.size(); i++)
		{
			subs = new VdbParamList();
			subs.addItem(getSchemaName());
			subs.addItem(getTableName());
			VbosPartColHValue colHValue = (VbosPartColHValue)current.highValueList.elementAt(i);
			subs.addItem(colHValue.columnName);

			stmt = createStatement(VbosOnePartitionSQLList.sqlList.getSQLItem("GetColumnDatatype"), subs);

			VdbResultSet rset = executeQuery(stmt);

			// With no row the datatype keeps its previous value. isHighValueListChanged treats a
			// null datatype on its first argument as a change.
			if (rset.next())
			{
				colHValue.datatype = rset.getString(1);
			}

			stmt.close();
		}
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeHighValues(): VdbLostConnectionException: "+e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeHighValues(): VdbSQLException: "+e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
	}
	finally
	{
		try
		{
			if (stmt != null)
				stmt.close();
		}
		catch (Exception e1)
		{
		}
	}

	/* get the high values string */
	try
	{
		// Phase three: the bind values come entirely from the subclass hook.
		subs = new VdbParamList();
		getSubsInitPartHValues(subs);

		stmt = createStatement(VbosOnePartitionSQLList.sqlList.getSQLItem("GetPartitionHighValues"), subs);
		VdbResultSet rset = executeQuery(stmt);

		// clear out the current high values
		for (int i = 0; i < current.highValueList.size(); i++)
			((VbosPartColHValue)current.highValueList.elementAt(i)).highValue = "";

		if (rset.next())
		{
			hValues = rset.getString(1);
			// The string is split only at commas outside parentheses. For example, "g(h(1,2),3),4"
			// becomes "g(h(1,2),3)" and "4". Values past the number of columns are dropped.
			String[] splitHVals = parseHighValuesString(hValues);

			for (int i = 0; i < current.highValueList.size(); i++)
			{
				VbosPartColHValue colHValue = (VbosPartColHValue)current.highValueList.elementAt(i);

				// the parsed string may hold fewer values than there are columns
				if(i < splitHVals.length)
				{
					colHValue.highValue = splitHVals[i];
				}
				else
				{
					colHValue.highValue = "";
				}

			}
		}

		stmt.close();
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeHighValues(): VdbLostConnectionException: "+e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeHighValues(): VdbSQLException: "+e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
	}
	finally
	{
		try
		{
			if (stmt != null)
				stmt.close();
		}
		catch (Exception e1)
		{
		}
	}
}

/**
 * Splits a comma-separated list of high-value expressions at the commas that are not inside
 * parentheses, then trims each piece. A null input gives an empty array. An empty string gives one
 * empty element, because no comma is found. Example: "f(1, 2), 3, MAXVALUE" gives "f(1, 2)", "3"
 * and "MAXVALUE".
 */
public static String[] parseHighValuesString(String hvsString)
{
	if (hvsString == null) {
		 return (new String [] {});
	}
	
	Vector splitResults = new Vector();
	boolean bContinue = true;
	
	while (bContinue)
	{
		int nextComma = -1;
		int nextCloseBracket = -1;
		int nextOpenBracket = -1;
		
		nextComma = hvsString.indexOf(",");

		// # No more Commas. Use last part of string
		if (nextComma == -1)
		{
			// The remainder becomes the last piece even when it is empty, so "1," gives "1" and
			// "".
			splitResults.addElement(hvsString);
			hvsString = "";
			bContinue = false;
			continue;
		}

		// # There are no more Open brackets. Just advance to next Comma
		nextOpenBracket = hvsString.indexOf("(");

		if (nextOpenBracket == -1)
		{
			// With no parentheses left, each comma ends a piece.
			splitResults.addElement(hvsString.substring(0,nextComma));
			hvsString = hvsString.substring(nextComma + 1);
			continue;
		}

		// # The next token comes before any open bracket
		//   Just advance past the Comma
		if (nextOpenBracket > nextComma)
		{
			// The parenthesised expression starts after this comma, so the piece up to the comma
			// is plain.
			splitResults.addElement(hvsString.substring(0,nextComma));
			hvsString = hvsString.substring(nextComma + 1);
			continue;
		}

		// At this point we know the next token is surrounded by parens and we
		// need to find the matching one while accounting for any possible nested
		// set of parens. This is accomplished by counting the number of open parens
		// without a matching encompassing closing paren as we work our way down
		// the hvstring.
		
		int parenCount = 1;
		// The scan starts at the opening parenthesis, so the first indexOf(")") looks past it.
		nextCloseBracket = nextOpenBracket;

		while (parenCount > 0)
		{
			// Each closing parenthesis found lowers the count. If none is left, the loop stops
			// with the count still positive.
			nextCloseBracket = hvsString.indexOf(")", nextCloseBracket + 1);

			if (nextCloseBracket == -1)
				break;

			parenCount -= 1; //close bracket found

			// nextComma is recomputed from each closing parenthesis, so once the count reaches
			// zero it holds the first comma after the matching one. In "g(h(1,2),3),4" the first
			// close is at index 7, an opening parenthesis at 3 raises the count again, and the
			// close at 10 ends the scan with the comma at 11.
			nextComma = hvsString.indexOf(",", nextCloseBracket);
			nextOpenBracket = hvsString.indexOf("(", nextOpenBracket + 1);

			// An opening parenthesis before the current close means a nested pair, which needs one
			// more close.
			if (nextOpenBracket != -1 && nextOpenBracket < nextCloseBracket)
				parenCount += 1;
		}

		// Here we are done finding the encompassing set of parens
		// So we parse out the nextComma
		
		if (parenCount == 0 && nextComma >= 0)
		{
			// Everything up to the comma after the balanced group forms one piece, and the scan
			// resumes after that comma.
			splitResults.addElement(hvsString.substring(0,nextComma));
			String strtmp = hvsString.substring(nextComma+1);
			hvsString = strtmp;
		}
		else 
		{
			// Unbalanced parentheses, or a balanced group with no comma after it, make the rest of
			// the string one final piece.
			splitResults.addElement(hvsString);
			hvsString = "";
			bContinue = false;
		}
	}

	int listSize = splitResults.size();
	String[] retList = new String[listSize];
   
	// convert to a String []
	for(int i = 0; i < listSize; i++)
	{
		// Trimming removes the spaces left after each comma, as in " 3" becoming "3".
		retList[i] = ((String)splitResults.elementAt(i)).trim();
	}

	return retList;
}

/**
 * The bits 0x200 and 0x400 of availStorageParams decide which free-list values are read. With
 * neither bit set the method returns without a query. Column 1 goes into freeLists only when 0x200
 * is set, and column 2 into freeListGroups only when 0x400 is set.
 */
protected void initializeFreeListOptions() 	throws  VboInitFailureException
{
	int  avail = availStorageParams();
	if ((avail & 0x200) == 0 &&
		(avail & 0x400) == 0)
			return;

	VdbParamList subs = new VdbParamList();

	// Both select slots are always filled. When only one bit is set, the same column name goes in
	// twice, so the query keeps two result columns and the column positions stay fixed.
	if (((avail & 0x200) != 0) && ((avail & 0x400) == 0))
	{
		subs.addItem("freelists");
		subs.addItem("freelists");
	}
	else if (((avail & 0x200) == 0) && ((avail & 0x400) != 0))
	{
		subs.addItem("freelist_groups");
		subs.addItem("freelist_groups");
	}
	else if (((avail & 0x200) != 0) && ((avail & 0x400) != 0))
	{
		subs.addItem("freelists");
		subs.addItem("freelist_groups");
	}

	// The two column names go first, and then getSubs adds to the same list before the statement
	// is built.
	getSubs(subs);

	VdbStatement stmt = null;
	try
	{
		stmt = createStatement(VbosOnePartitionSQLList.sqlList.getSQLItem("GetPartitionFreeLists"), subs);
		VdbResultSet rset = executeQuery(stmt);

		// set the free list count in currents
		if (rset.next())
		{
			if ((avail & 0x200) != 0)
				current.freeLists = rset.getInt(1);
			if ((avail & 0x400) != 0)
				current.freeListGroups = rset.getInt(2);
		}

		stmt.close();
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeFreeListOptions(): VdbLostConnectionException: "+e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeFreeListOptions(): VdbSQLException: "+e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
	}
	finally
	{
		try
		{
			if (stmt != null)
				stmt.close();
		}
		catch (Exception e1)
		{
		}
	}
}
/**
 * Copies the other partition's three name parts and its high values into this partition. A null
 * argument does nothing. Each high value is matched by column name through updateColumnHighValue.
 * A column this partition lacks therefore throws, leaving the values copied before it in place,
 * and this object must already have bit 1 loaded.
 */
public void equiPartitionWith(VbosOnePartition part)  		throws VboInitFailureException, VboInsufficientInitException, VboDataSourceUpdateException
{
	if (part == null)
		return ;

	VbosOnePartitionImpl partImpl = (VbosOnePartitionImpl) getOnePartitionImplObject(part);
	// The cast requires the other partition's current set to be
	// VbosPartitionedStorageOnePartAttributes. Any other class throws ClassCastException.
	VbosPartitionedStorageOnePartAttributes  partAttr = (VbosPartitionedStorageOnePartAttributes) partImpl.getCurrent();

	current.objectName = partAttr.objectName;
	current.schemaName = partAttr.schemaName;
	current.partitionedObjectName = partAttr.partitionedObjectName;

	int    nCount = partAttr.highValueList.size();

	for (int nI=0; nI<nCount; nI++)
		this.updateColumnHighValue((VbosPartColHValue) partAttr.highValueList.elementAt(nI));
}

/**
 * Stops at the first column whose high value still equals the text of message 4528, and reports
 * that column's name through message 4526.
 */
protected void validate() throws VboValidateException
{
	// if any of the high values is still the placeholder message then validation failed
	for (int i=0; i<current.highValueList.size(); i++)
	{
		VbosPartColHValue colHValue = (VbosPartColHValue)current.highValueList.elementAt(i);
		if (colHValue.highValue.equals(vboMsgBundle.getMessage("4528", false)))
		{
			Object args[] = {colHValue.columnName};
			String errMess = vboMsgBundle.getMessage("4526", true, args);
			throw new VboValidateException(0, errMess, new String[0]);
		}
	}
}

// ==================== methods to create compare and create SQL ===========================

public void saveSelectiveState(int mask)
{
	// The superclass saves its own fields first. Under bit 1 each high-value entry is copied into
	// a new object, because updateColumnHighValue and getHighValues change the entries in place.
	// Shared entries would make original follow current, and isHighValueListChanged would never
	// see an edit.
	super.saveSelectiveState(mask);

	/* for tablespace and high values */
	if ((mask & 1)>0)
	{
		original.name = current.name;
		original.schemaName = current.schemaName;
		original.partitionedObjectName = current.partitionedObjectName;
		original.objectName = current.objectName;

		original.tablespace = current.tablespace;
		
		original.forceRebuild = current.forceRebuild;

		original.highValueList.removeAllElements();
		Enumeration e = current.highValueList.elements();
		while(e.hasMoreElements())
		{
			VbosPartColHValue currHValue = (VbosPartColHValue)e.nextElement();
			VbosPartColHValue origHValue = new VbosPartColHValue();
			origHValue.columnName = currHValue.columnName;
			origHValue.datatype   = currHValue.datatype;
			origHValue.highValue  = currHValue.highValue;
			original.highValueList.addElement(origHValue);
		}

		original.bIOT = current.bIOT;
		original.bOverflow = current.bOverflow;
		// Cloned for the same reason, since the overflow setters write into current.overflowTable
		// in place.
		original.overflowTable = (VbosStorageAttributes) current.overflowTable.clone();
		original.overflowTablespace = current.overflowTablespace;
	}
}

/**
 * One of the init bits 1, 64 or 128 must be loaded. In creating mode, or for DEFINITION, one
 * AddPartition statement is built. Otherwise a changed tablespace or storage option gives an
 * AlterPartition, and a changed name gives a RenamePartition. For example, with both the
 * tablespace and the name changed from P1 to P2, EXECUTE runs AlterPartition on "P1" and then
 * renames P1 to P2.
 */
protected void doSQL(short codeSQLType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
{
	if (!isInitialized(1) && !isInitialized(64) && !isInitialized(128) )
		throw new VboInsufficientInitException(1);

	if (m_bSplitMode)
	{
		doSplitPartitionSQL(codeSQLType);
		return;
	}

	// bDDL is also passed to the clause builders. highValuesClause returns text only when it is
	// true, and tablespaceClause honours the ignore flag only when it is true.
	boolean bDDL = (isCreating() || (codeSQLType == DEFINITION));

	if (bDDL)
	{
		// The seven substitutions are type, schema, table, partition, VALUES LESS THAN, TABLESPACE
		// and storage options, in the order the AddPartition item expects.
		VdbParamList subs = new VdbParamList();
		subs.addItem(getPartitionedObjectType());
		subs.addItem(getSchemaName());
		subs.addItem(getPartitionedObjectName());
		subs.addItem(getObjectName());
		subs.addItem(highValuesClause(bDDL));
		subs.addItem(tablespaceClause(bDDL));
		subs.addItem(storageOptionsClause(bDDL));

		if (codeSQLType == EXECUTE)
		{
			executeDDL(VbosOnePartitionSQLList.sqlList.getSQLItem("AddPartition"),subs);
		}
		else if (codeSQLType == SHOW_SQL)
		{
			setSQLText(doShowSQLText(VbosOnePartitionSQLList.sqlList.getSQLItem("AddPartition"), subs));
		}
		else if (codeSQLType == DEFINITION)
		{
			setDefinitionText(doShowSQLText(VbosOnePartitionSQLList.sqlList.getSQLItem("AddPartition"),subs));
		}
	}
	else
	{
		// Collects SHOW_SQL text from both statements so that a single setSQLText call can report
		// them together.
		String alterTabls = "";
		String dif1 = "";
		if (!current.tablespace.equals(original.tablespace))
			dif1 = dif1 + tablespaceClause(bDDL);

		// The storage clause comes from the superclass. A null result counts as no change.
		String dif2 = storageOptionsClause(bDDL);
		if (dif2 == null) dif2 = "";
		if (!dif1.equals("") || !dif2.equals(""))
		{
			// alter a partition
			VdbParamList subs = new VdbParamList();
			subs.addItem(getPartitionedObjectType());
			subs.addItem(getSchemaName());
			subs.addItem(getPartitionedObjectName());
			// The alter addresses the partition by original.objectName because the rename, if any,
			// runs after it.
			subs.addItem(getModifyClause() + " \"" + original.objectName + "\"");
			subs.addItem(dif1);
			subs.addItem(dif2);


			if (codeSQLType == EXECUTE)
			{
				executeDDL(VbosOnePartitionSQLList.sqlList.getSQLItem("AlterPartition"),subs);
			}
			else if (codeSQLType == SHOW_SQL)
			{
				alterTabls = alterTabls + doShowSQLText(VbosOnePartitionSQLList.sqlList.getSQLItem("AlterPartition"), subs);
			}
			else if (codeSQLType == DEFINITION)
			{
			}
		}

		// rename a partition
		if (!current.objectName.equals(original.objectName))
		{
			VdbParamList subs = new VdbParamList();
			subs.addItem(getPartitionedObjectType());
			subs.addItem(getSchemaName());
			subs.addItem(getPartitionedObjectName());
			subs.addItem(original.objectName);
			subs.addItem(current.objectName);

			// A rename alone produces only this statement. For SHOW_SQL, ";\n" separates it from
			// an alter written earlier.
			if (codeSQLType == EXECUTE)
			{
				executeDDL(VbosOnePartitionSQLList.sqlList.getSQLItem("RenamePartition"),subs);
			}
			else if (codeSQLType == SHOW_SQL)
			{
				if (!alterTabls.equals(""))
					alterTabls = alterTabls + ";\n";

				alterTabls = alterTabls + doShowSQLText(VbosOnePartitionSQLList.sqlList.getSQLItem("RenamePartition"), subs);
			}
			else if (codeSQLType == DEFINITION)
			{
			}
		}
		// With no changes, SHOW_SQL sets an empty text, so an earlier preview does not survive.
		// DEFINITION sets nothing on this path.
		if (codeSQLType == SHOW_SQL){
			setSQLText(alterTabls);
		}
	}
}

/**
 * Builds one AlterPartition statement for a split. The action becomes ' SPLIT PARTITION "P1" AT
 * (100)' and ' INTO (PARTITION "P1", PARTITION "P1B" ...)', with the parallel clause as a separate
 * substitution. The tablespace, options, storage and logging clauses follow the second name, so
 * they apply to the partition named by current. Only EXECUTE and SHOW_SQL produce anything.
 */
private void doSplitPartitionSQL(short codeSQLType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
{
	if (!m_bSplitMode)
		return;

	VdbParamList subs = new VdbParamList();
	subs.addItem(getPartitionedObjectType());
	subs.addItem(m_partitionOldAttrs.schemaName);
	subs.addItem(m_partitionOldAttrs.partitionedObjectName);

	// set the hivalues operand of SPLIT PARTITION AT (..)
	String strAction = " SPLIT PARTITION " + "\"" + m_partitionOldAttrs.objectName + "\"" + " AT (";
	
	// The split point is current's high-value list, joined with ", ", so it must already hold the
	// values the new boundary should have.
	for (int i=0; i < current.highValueList.size(); i++)
	{
		VbosPartColHValue colHValue = (VbosPartColHValue)current.highValueList.elementAt(i);

		if (i > 0)
			strAction += ", ";

		strAction += colHValue.highValue;
	}
	strAction += ")";
	subs.addItem( strAction );

	// handle the logging option in INTO: NOLOGGING or LOGGING if the option has changed
	String strLogging = "";
	// The keyword is added only when current and original differ, and which one comes from
	// isLogging().
	if (current.logging != original.logging)
		strLogging = " " + (isLogging() ? "LOGGING" : "NOLOGGING") + " ";

	// set the INTO operand of SPLIT PARTITION AT (..) INTO ( PARTITION name1, PARTITION name2)
	strAction = " INTO (" + "PARTITION " + "\"" + m_partitionOldAttrs.objectName + "\"" + "," + " ";
	strAction +=        "PARTITION " + "\"" + current.objectName + "\"";

	// Handle the tablespace clause if needed
	if (!current.tablespace.equals(original.tablespace))
		strAction += tablespaceClause(true);

	// the options clause
	strAction += optionsClause(original, current, availStorageParams(),true);

	// the storage clause
	strAction += storageClause(original, current, availStorageParams(),true);
	strAction += strLogging;
	strAction += ")";
	subs.addItem( strAction );

	// the parallel option is outside the ( PARTITION ....) INTO . ..) clause
	subs.addItem(parallelClause(original, current, availStorageParams(),true));

	if (codeSQLType == EXECUTE)
	{
		executeDDL(VbosOnePartitionSQLList.sqlList.getSQLItem("AlterPartition"),subs);
	}
	else if (codeSQLType == SHOW_SQL)
	{
		setSQLText(doShowSQLText(VbosOnePartitionSQLList.sqlList.getSQLItem("AlterPartition"), subs));
	}
}

// get the warning message to post to the user before doing a remove from datasource
public String getRemoveWarning()
{
	// Message 4509, with the partition's own object name filled in.
	Object messArgs[] = {getObjectName()};
	return vboMsgBundle.getMessage("4509", false, messArgs);
}

/**
 * Runs DropPartition with type, schema, table and partition name. Either database error becomes
 * VboDataSourceUpdateException with message 4551 plus the reason. Only the SQL error carries the
 * failing statement; a lost connection passes an empty string.
 */
public void removeFromDataSource() throws VboDataSourceUpdateException
{
	try
	{
		VdbParamList subs = new VdbParamList();
		subs.addItem(getPartitionedObjectType());
		subs.addItem(getSchemaName());
		subs.addItem(getPartitionedObjectName());
		subs.addItem(getObjectName());

		executeDDL(VbosOnePartitionSQLList.sqlList.getSQLItem("DropPartition"), subs);
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: removeFromDataSource(): VdbLostConnectionException: "+e.reason);
		VxxtTRACE.stackTrace();
		throw new VboDataSourceUpdateException(e.oracleError,
		                                         vboMsgBundle.getMessage("4551", true) + e.reason,
		                                         new String[] {""});
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: removeFromDataSource(): VdbSQLException: "+e.reason);
		VxxtTRACE.stackTrace();
		throw new VboDataSourceUpdateException(e.oracleError,
		                                         vboMsgBundle.getMessage("4551", true) + e.reason,
		                                         new String[] {e.sqlStmt});
	}
}

/**
 * Outside create mode the result is empty. bFirst turns true after the first value, so every value
 * but the first gets a leading comma. Values "100" and "'X'" give " VALUES LESS THAN (100,'X')",
 * and an empty list gives " VALUES LESS THAN ()".
 */
private String highValuesClause(boolean bCreating)
{
	String hClause = "";
	if (bCreating)
	{
		hClause = " VALUES LESS THAN (";
		boolean bFirst = false;
		for (int i=0; i<current.highValueList.size(); i++)
		{
			if (bFirst)
				hClause = hClause + ",";

			hClause = hClause + ((VbosPartColHValue)current.highValueList.elementAt(i)).highValue;
			bFirst = true;
		}
		hClause = hClause + ")";
	}
	return hClause;
}

/**
 * The name is wrapped in double quotes, so it is used exactly as stored. The alter path passes
 * false, so the ignore flag never drops the tablespace from an ALTER.
 */
private String tablespaceClause(boolean bCreating)
{
	if (bCreating && ignoreTablespaceInCompareAndCreateSQL)
		return "";

	return " TABLESPACE \"" + current.tablespace + "\"";
}

// GetSet METHODS

public String getPartitionedObjectName()
{
	return current.partitionedObjectName;
}

/**
 * Rebuilds name from the three parts, as setSchemaName and setObjectName do.
 */
public void setPartitionedObjectName(String partitionedObjectName)
{
	current.partitionedObjectName = partitionedObjectName;
	current.name = current.schemaName+ "." +current.partitionedObjectName+ "." +current.objectName;
}


/**
 * These accessors are guarded by checkInit(1), the bit initFromDataSource sets only after the
 * general and high-value loads.
 */
public String getTablespace() throws VboInsufficientInitException
{
	checkInit(1);
	return current.tablespace;
}

public void setTablespace(String t) throws VboInsufficientInitException
{
	checkInit(1);
	this.current.tablespace = t;
}

public String getNumOfRows() throws VboInsufficientInitException
{
  	this.checkInit(1);
	return current.numOfRows;
}

public String getNumOfBlocks() throws VboInsufficientInitException
{
  	this.checkInit(1);
	return current.numOfBlocks;
}

/**
 * No init check applies here. saveSelectiveState carries the flag into original.
 */
public boolean getForceRebuild()
{
	return current.forceRebuild;
}

public void setForceRebuild(boolean fr)
{
	current.forceRebuild = fr;
}

/**
 * The array is new, but its entries are the objects in current, so changing a returned entry edits
 * current directly.
 */
public VbosPartColHValue[] getHighValues() throws VboInsufficientInitException
{
	checkInit(1);

	int numHVs = current.highValueList.size();
	VbosPartColHValue hValues[] = new VbosPartColHValue[numHVs];

	for (int i = 0; i < numHVs; i++)
		hValues[i] = (VbosPartColHValue)current.highValueList.elementAt(i);

	return hValues;
}

/**
 * Only the first entry with an equal column name (case-sensitive) is updated, and only its high
 * value. The datatype of the argument is ignored. If no column matches, message 4540 is thrown.
 */
public void updateColumnHighValue(VbosPartColHValue colHValue)  throws VboInsufficientInitException, VboDataSourceUpdateException
{
	checkInit(1);

	boolean bFound = false;
	int numHVs = current.highValueList.size();
	for (int i = 0; i < numHVs; i++)
	{
		VbosPartColHValue hValue = (VbosPartColHValue)current.highValueList.elementAt(i);
		if (hValue.columnName.equals(colHValue.columnName))
		{
			hValue.highValue = colHValue.highValue;
			bFound = true;
			break;
		}
	}

	if (!bFound)
		throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("4540", true), new String[] {""});
}

/**
 * Must run before doSQL for the split to happen. The old name is parsed into a clone of current,
 * so "S.T.P1" sets schema S, table T and partition P1. current keeps the new partition's name and
 * boundary.
 */
public void prepareSplitPartitionFromTree(String partitionOldName)
{
	m_bSplitMode = true;
	m_partitionOldAttrs = (VbosOnePartitionAttributes)current.clone();
	parseName(partitionOldName, m_partitionOldAttrs);
	VxxtTRACE.out("PartitionOldName " + partitionOldName);
	VxxtTRACE.out("OldAttrs: "+ m_partitionOldAttrs.schemaName+"-"+m_partitionOldAttrs.partitionedObjectName+"-"+m_partitionOldAttrs.objectName );
}

// COMPARE
protected void internalCompare(VboAttributesObject attr1_in, VboAttributesObject attr2_in, VbzuDiffCollection diffs)
{
	// If either side is null, nothing is added, not even the superclass's differences. Otherwise
	// the superclass compares first, and under bit 1 this adds the table name, the tablespace
	// unless ignored, and the whole high-value list as one entry.
	if ((attr1_in == null) || (attr2_in == null))
		return;

	super.internalCompare(attr1_in, attr2_in, diffs);
   
	// cast to correct attributes object passed in
	VbosOnePartitionAttributes attr1 = (VbosOnePartitionAttributes) attr1_in;
	VbosOnePartitionAttributes attr2 = (VbosOnePartitionAttributes) attr2_in;

	if (isInitialized(1))
	{
		if (!attr1.partitionedObjectName.equals(attr2.partitionedObjectName))
		{
			diffs.insertScalarEntry(VbzuDiffAttribute.PARTITIONED_OBJECT_NAME,
			                        new VbzuStringDiffValue(attr1.partitionedObjectName),
			                        new VbzuStringDiffValue(attr2.partitionedObjectName));
		}

		if (!ignoreTablespaceInCompareAndCreateSQL)
		{
			if (!attr1.tablespace.equals(attr2.tablespace))
			{
				diffs.insertScalarEntry(VbzuDiffAttribute.TABLESPACE,
				                        new VbzuStringDiffValue(attr1.tablespace),
				                        new VbzuStringDiffValue(attr2.tablespace));
			}
		}

		if (isHighValueListChanged(attr1,attr2))
		{
			diffs.insertScalarEntry(VbzuDiffAttribute.PARTITION_HIGHVALUES,
			                        VbosOnePartitionImpl.getDiffValueFromHighValues(attr1),
			                        VbosOnePartitionImpl.getDiffValueFromHighValues(attr2));
		}

	}
}

/**
 * Entries are compared by position. The same columns in a different order count as changed, and a
 * null datatype on attr1 counts as a change even when attr2's is also null. Sizes 2 and 3 return
 * true at once.
 */
public static boolean isHighValueListChanged(VbosOnePartitionAttributes attr1, VbosOnePartitionAttributes attr2)
{
		
	if (attr1.highValueList.size() != attr2.highValueList.size())
		return true;
	else
	{
		for (int i=0; i<attr1.highValueList.size(); i++)
		{
			VbosPartColHValue hVal1 = (VbosPartColHValue)attr1.highValueList.elementAt(i);
			VbosPartColHValue hVal2 = (VbosPartColHValue)attr2.highValueList.elementAt(i);
			if (!hVal1.columnName.equals(hVal2.columnName))
				return true;

			if (hVal1.datatype == null)
				return true;

			if (!hVal1.datatype.equals(hVal2.datatype))
				return true;

			if (!hVal1.highValue.equals(hVal2.highValue))
				return true;
		}
	}
	return false;
}

/**
 * Flattens the list into triples of column, datatype and value. Two columns give six entries, and
 * getHighValuesFromDiffValue reads them back in the same order.
 */
public static VbzuHighValueListDiffValue getDiffValueFromHighValues(VbosOnePartitionAttributes attr)
{
	VbzuHighValueListDiffValue ret = new VbzuHighValueListDiffValue();
	for (int i=0; i<attr.highValueList.size(); i++)
	{
		VbosPartColHValue hvalue = (VbosPartColHValue)attr.highValueList.elementAt(i);
		ret.addEntry(hvalue.columnName);
		ret.addEntry(hvalue.datatype);
		ret.addEntry(hvalue.highValue);
	}
	return ret;
}

/**
 * Rebuilds new entries three strings at a time. The entries must come in complete triples, because
 * a partial last triple makes arr[i+1] or arr[i+2] throw ArrayIndexOutOfBoundsException.
 */
public static Vector getHighValuesFromDiffValue(VbzuHighValueListDiffValue diff)
{
	Vector hvalues = new Vector();
	String[] arr = diff.getEntries();
	for (int i=0; i<arr.length; i+=3) //3 per member - as in getDiffValueFromHighValues
	{
		VbosPartColHValue colHValue = new VbosPartColHValue();
		colHValue.columnName = arr[i];
		colHValue.datatype   = arr[i+1];
		colHValue.highValue  = arr[i+2];
		hvalues.addElement(colHValue);
	}
	return hvalues;
}

/**
 * A null attr1 means the partition is being added, so every value is reported with no old value.
 * The high-value check always reads attr2, so callers must pass a non-null attr2. A duplicate diff
 * entry is only traced, and the comparison goes on.
 */
public static void internalCompare(VbosOnePartitionAttributes attr1,
								   VbosOnePartitionAttributes attr2,
								   VbzuDiffSubobjectId subId,
								   VbzuDiffSubobject sub,
								   VbzuDiffCollection diffs,
								   boolean bHeap)
{
	// special checks on the partition high values
	{
		try{
		   // if there is no source  - then insert into the diffs
		   if (attr1 == null)
		   {
			   VbzuHighValueListDiffValue hlist2 = VbosOnePartitionImpl.getDiffValueFromHighValues(attr2);
			   diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.PARTITION_HIGHVALUES,
		                                      sub, subId, null, hlist2));
		   }
		   else if (isHighValueListChanged(attr1,attr2))
		   {
	 	       VbzuHighValueListDiffValue hlist1 = VbosOnePartitionImpl.getDiffValueFromHighValues(attr1);
		       VbzuHighValueListDiffValue hlist2 = VbosOnePartitionImpl.getDiffValueFromHighValues(attr2);

		       diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.PARTITION_HIGHVALUES,
		                                      sub, subId, hlist1, hlist2));
		   }
		}catch (VbzuUniquenessException ue)
		{
			VxxtTRACE.out(ue.getMessage());
		}
	}


	// storage and IOT attributes are not compared when bHeap is set
	if (!bHeap && attr2 != null)
	{
		// A null attr1 turns collectDiffForStorageAttributes into add mode, where unset values are
		// left out.
		collectDiffForStorageAttributes( (VbosStorageAttributes) attr1, (VbosStorageAttributes) attr2, subId, sub, diffs);

		if (attr1 == null)
		{
			// this is an add partition
			if (attr2.bIOT)
			{
				// For an added partition, the IOT entry appears only when attr2.bIOT is true. The
				// overflow flag, tablespace and storage appear only when bOverflow is also true,
				// and each is compared against null.
				diffs.insertNonScalarEntry(VbzuDiffAttribute.IOT,
											  sub,
											  subId,
											  null,
											  new VbzuBoolDiffValue(attr2.bIOT));

				if (attr2.bOverflow)
				{
					diffs.insertNonScalarEntry(VbzuDiffAttribute.OVERFLOW,
												  sub,
												  subId,
												  null,
												  new VbzuBoolDiffValue(attr2.bOverflow));

					 diffs.insertNonScalarEntry(VbzuDiffAttribute.TABLESPACE,
													VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
													subId,
													null,
													new VbzuStringDiffValue(attr2.overflowTablespace));

					collectDiffForStorageAttributes( null,
														   attr2.overflowTable,
														   subId,
														   VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
														   diffs);

				}
			}
		}
		else
		{
			if (attr1.bIOT != attr2.bIOT)
			{
				diffs.insertNonScalarEntry(VbzuDiffAttribute.IOT,
											  sub,
											  subId,
											  new VbzuBoolDiffValue(attr1.bIOT),
											  new VbzuBoolDiffValue(attr2.bIOT));
			}
			 
			// Overflow details are compared only when at least one side has overflow. Both
			// overflowTablespace values must then be non-null, because equals is called on
			// attr1's.
			if (attr1.bOverflow || attr2.bOverflow)
			{
				if (attr1.bOverflow != attr2.bOverflow) {
					 diffs.insertNonScalarEntry(VbzuDiffAttribute.OVERFLOW,
											  sub,
											  subId,
											  new VbzuBoolDiffValue(attr1.bOverflow),
											  new VbzuBoolDiffValue(attr2.bOverflow));
				}
				
				if (!attr1.overflowTablespace.equals(attr2.overflowTablespace)) {
					 diffs.insertNonScalarEntry(VbzuDiffAttribute.TABLESPACE,
											  VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
											  subId,
											  new VbzuStringDiffValue(attr1.overflowTablespace),
											  new VbzuStringDiffValue(attr2.overflowTablespace));
				}

				collectDiffForStorageAttributes( attr1.overflowTable,
													   attr2.overflowTable,
													   subId,
													   VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
													   diffs);

			}

		}
	}
}

/**
 * A null attr1 selects add mode. There, an attribute is reported only when attr2 has a real value:
 * not -1, or for bufferPool not "DEFAULT", parallel only when true, logging only when false. Its
 * old value is null. Otherwise any inequality is reported; pctFree 10 against 20 gives a PCTFREE
 * entry from 10 to 20. Each attribute has its own try, so a failed insert skips only that
 * attribute.
 */
public static void collectDiffForStorageAttributes(VbosStorageAttributes attr1,
	                                               VbosStorageAttributes attr2,
	                                               VbzuDiffSubobjectId subId,
	                                               VbzuDiffSubobject sub,
	                                               VbzuDiffCollection diffs)
{
	boolean bAdd=false;
	if (attr1 == null)
	{
		bAdd = true;
	}

	try
	{
		boolean bDiffFound = false;
		if (bAdd )
		{
			if (attr2.iniExtent == -1)
				bDiffFound = false;
			else
				bDiffFound = true;
		}
		else if (attr1.iniExtent != attr2.iniExtent ||
				 attr1.iniExtentUnit != attr2.iniExtentUnit)
		{
			bDiffFound = true;
		}
		else
		{
			bDiffFound = false;
		}

		if (bDiffFound)
		{
			VbzuIntKOrMDiffValue oldValue = null;
			if (bAdd)
			{
			}
			else{
				oldValue = new VbzuIntKOrMDiffValue(attr1.iniExtent, attr1.iniExtentUnit);
			}

			VbzuIntKOrMDiffValue newValue = new VbzuIntKOrMDiffValue(attr2.iniExtent, attr2.iniExtentUnit);

			diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.INIEXTENT, sub, subId, oldValue, newValue));
		}
	}
	catch (VbzuUniquenessException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}
	catch (VbzuAssertionException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}

	try
	{
	   boolean bDiffFound = false;
	   if (bAdd )
	   {
		   if (attr2.nextExtent == -1)
			   bDiffFound = false;
		   else
			   bDiffFound = true;
	   }
	   else if (attr1.nextExtent != attr2.nextExtent ||
				attr1.nextExtentUnit != attr2.nextExtentUnit)
	   {
		   bDiffFound = true;
	   }
	   else
		   bDiffFound = false;

	   if (bDiffFound)
	   {
		   VbzuIntKOrMDiffValue oldValue = null;
		   if (bAdd)
		   {
		   }
		   else{
			   oldValue = new VbzuIntKOrMDiffValue(attr1.nextExtent, attr1.nextExtentUnit);
		   }
		   VbzuIntKOrMDiffValue newValue = new VbzuIntKOrMDiffValue(attr2.nextExtent, attr2.nextExtentUnit);

		   diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.NEXTEXTENT, sub, subId, oldValue, newValue));
	   }
	}
	catch (VbzuUniquenessException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}
	catch (VbzuAssertionException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}

	try
	{
	   boolean bDiffFound = false;
	   
	   if (bAdd )
	   {
		   if (attr2.pctIncrease == -1)
			   bDiffFound = false;
		   else
			   bDiffFound = true;
	   }
	   else if (attr1.pctIncrease != attr2.pctIncrease)
	   {
		   bDiffFound = true;
	   }
	   else
		   bDiffFound = false;

	   if (bDiffFound)
	   {
		   VbzuIntegerDiffValue oldValue = null;
		   if (bAdd)
		   {
		   }
		   else{
			   oldValue = new VbzuIntegerDiffValue(attr1.pctIncrease);
		   }
		   VbzuIntegerDiffValue newValue = new VbzuIntegerDiffValue(attr2.pctIncrease);

		   diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.PCTINCREASE, sub, subId, oldValue, newValue));
	   }
	}
	catch (VbzuUniquenessException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}

	try
	{
	   boolean bDiffFound = false;
	   
	   if (bAdd )
	   {
		   if (attr2.minExtent == -1)
			   bDiffFound = false;
		   else
			   bDiffFound = true;
	   }
	   else if (attr1.minExtent != attr2.minExtent)
	   {
		   bDiffFound = true;
	   }
	   else
		   bDiffFound = false;

	   if (bDiffFound)
	   {
		   VbzuIntegerDiffValue oldValue = null;
		   if (bAdd)
		   {
		   }
		   else{
			   oldValue = new VbzuIntegerDiffValue(attr1.minExtent);
		   }
		   VbzuIntegerDiffValue newValue = new VbzuIntegerDiffValue(attr2.minExtent);

		   diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.MINEXTENT, sub, subId, oldValue, newValue));
	   }
	}
	catch (VbzuUniquenessException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}

	try
	{
	   boolean bDiffFound = false;
	   
	   if (bAdd )
	   {
		   // In add mode, maxExtent is reported when it has a number or when it is marked
		   // unlimited, even if the number is -1.
		   if (attr2.maxExtent == -1 && !attr2.maxExtentUnlimited )
			   bDiffFound = false;
		   else
			   bDiffFound = true;
	   }
	   else if (attr1.maxExtent != attr2.maxExtent ||
				attr1.maxExtentUnlimited != attr2.maxExtentUnlimited)
	   {
		   bDiffFound = true;
	   }
	   else
		   bDiffFound = false;

	   if (bDiffFound)
	   {
		   VbzuIntUnlimDiffValue oldValue = null;
		   if (bAdd)
		   {
		   }
		   else if (attr1.maxExtentUnlimited)
			{
				// The no-argument VbzuIntUnlimDiffValue stands for unlimited on either side, and
				// the stored number is then ignored.
				oldValue = new VbzuIntUnlimDiffValue();
			}
			else
			{
				oldValue = new VbzuIntUnlimDiffValue(attr1.maxExtent);
			}

			VbzuIntUnlimDiffValue newValue;
			if (attr2.maxExtentUnlimited)
			{
				newValue = new VbzuIntUnlimDiffValue();
			}
			else
			{
				newValue = new VbzuIntUnlimDiffValue(attr2.maxExtent);
			}

		   diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.MAXEXTENT, sub, subId, oldValue, newValue));
	   }
	}
	catch (VbzuUniquenessException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}

	try
	{
	   boolean bDiffFound = false;
	   
	   if (bAdd )
	   {
		   if (attr2.pctFree== -1)
			   bDiffFound = false;
		   else
			   bDiffFound = true;
	   }
	   else if (attr1.pctFree!= attr2.pctFree)
	   {
		   bDiffFound = true;
	   }
	   else
		   bDiffFound = false;

	   if (bDiffFound)
	   {
		   VbzuIntegerDiffValue oldValue = null;
		   if (bAdd)
		   {
		   }
		   else{
			   oldValue = new VbzuIntegerDiffValue(attr1.pctFree);
		   }
		   VbzuIntegerDiffValue newValue = new VbzuIntegerDiffValue(attr2.pctFree);

		   diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.PCTFREE, sub, subId, oldValue, newValue));
	   }
	}
	catch (VbzuUniquenessException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}

	try
	{
	   boolean bDiffFound = false;
	   
	   if (bAdd )
	   {
		   if (attr2.pctUsed== -1)
			   bDiffFound = false;
		   else
			   bDiffFound = true;
	   }
	   else if (attr1.pctUsed!= attr2.pctUsed)
	   {
		   bDiffFound = true;
	   }
	   else
		   bDiffFound = false;

	   if (bDiffFound)
	   {
		   VbzuIntegerDiffValue oldValue = null;
		   if (bAdd)
		   {
		   }
		   else{
			   oldValue = new VbzuIntegerDiffValue(attr1.pctUsed);
		   }
		   VbzuIntegerDiffValue newValue = new VbzuIntegerDiffValue(attr2.pctUsed);

		   diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.PCTUSED, sub, subId, oldValue, newValue));
	   }
	}
	catch (VbzuUniquenessException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}

	try
	{
	   boolean bDiffFound = false;
	   
	   if (bAdd )
	   {
		   if (attr2.iniTrans== -1)
			   bDiffFound = false;
		   else
			   bDiffFound = true;
	   }
	   else if (attr1.iniTrans!= attr2.iniTrans)
	   {
		   bDiffFound = true;
	   }
	   else
		   bDiffFound = false;
	   
	   if (bDiffFound)
	   {
		   VbzuIntegerDiffValue oldValue = null;
		   if (bAdd)
		   {
		   }
		   else{
			   oldValue = new VbzuIntegerDiffValue(attr1.iniTrans);
		   }
		   VbzuIntegerDiffValue newValue = new VbzuIntegerDiffValue(attr2.iniTrans);

		   diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.INITRANS, sub, subId, oldValue, newValue));
	   }
	}
	catch (VbzuUniquenessException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}

	try
	{
	   boolean bDiffFound = false;
	   
	   if (bAdd )
	   {
		   if (attr2.maxTrans== -1)
			   bDiffFound = false;
		   else
			   bDiffFound = true;
	   }
	   else if (attr1.maxTrans!= attr2.maxTrans)
	   {
		   bDiffFound = true;
	   }
	   else
		   bDiffFound = false;
	   
	   if (bDiffFound)
	   {
		   VbzuIntegerDiffValue oldValue = null;
		   if (bAdd)
		   {
		   }
		   else{
			   oldValue = new VbzuIntegerDiffValue(attr1.maxTrans);
		   }
		   VbzuIntegerDiffValue newValue = new VbzuIntegerDiffValue(attr2.maxTrans);

		   diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.MAXTRANS, sub, subId, oldValue, newValue));
	   }
	}
	catch (VbzuUniquenessException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}

	try
	{
	   boolean bDiffFound = false;
	   
	   if (bAdd )
	   {
		   if (attr2.freeLists== -1)
			   bDiffFound = false;
		   else
			   bDiffFound = true;
	   }
	   else if (attr1.freeLists!= attr2.freeLists)
	   {
		   bDiffFound = true;
	   }
	   else
		   bDiffFound = false;
	   
	   if (bDiffFound)
	   {
		   VbzuIntegerDiffValue oldValue = null;
		   if (bAdd)
		   {
		   }
		   else{
			   oldValue = new VbzuIntegerDiffValue(attr1.freeLists);
		   }
		   VbzuIntegerDiffValue newValue = new VbzuIntegerDiffValue(attr2.freeLists);

		   diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.FREELISTS, sub, subId, oldValue, newValue));
	   }
	}
	catch (VbzuUniquenessException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}

	try
	{
	   boolean bDiffFound = false;
	   
	   if (bAdd )
	   {
		   if (attr2.freeListGroups== -1)
			   bDiffFound = false;
		   else
			   bDiffFound = true;
	   }
	   else if (attr1.freeListGroups!= attr2.freeListGroups)
	   {
		   bDiffFound = true;
	   }
	   else
		   bDiffFound = false;
	   
	   if (bDiffFound)
	   {
		   VbzuIntegerDiffValue oldValue = null;
		   if (bAdd)
		   {
		   }
		   else{
			   oldValue = new VbzuIntegerDiffValue(attr1.freeListGroups);
		   }
		   VbzuIntegerDiffValue newValue = new VbzuIntegerDiffValue(attr2.freeListGroups);

		   diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.FREELIST_GROUPS, sub, subId, oldValue, newValue));
	   }
	}
	catch (VbzuUniquenessException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}

	try
	{
	   boolean bDiffFound = false;
	   
	   if (bAdd )
	   {
		   // In add mode, a buffer pool other than "DEFAULT" is reported. A differing attr1 and
		   // attr2 is reported in the other case.
		   if ( !( attr2.bufferPool.equals("DEFAULT") ) )
			   bDiffFound = true;
	   }
	   else if (! attr1.bufferPool.equals(attr2.bufferPool))
	   {
		   bDiffFound = true;
	   }
	   else
		   bDiffFound = false;
	   
	   if (bDiffFound)
	   {
		   VbzuStringDiffValue oldValue = null;
		   if (bAdd)
		   {
		   }
		   else{
			   oldValue = new VbzuStringDiffValue(attr1.bufferPool);
		   }
		   VbzuStringDiffValue newValue = new VbzuStringDiffValue(attr2.bufferPool);

		   diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.BUFFERPOOL, sub, subId, oldValue, newValue));
	   }
	}
	catch (VbzuUniquenessException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}

	try
	{
	   boolean bDiffFound = false;
	   
	   if (bAdd )
	   {
		   if ( attr2.parallel )
			   bDiffFound = true;
	   }
	   else if ( attr1.parallel != attr2.parallel)
	   {
		   bDiffFound = true;
	   }
	   else
		   bDiffFound = false;
	   
	   if (bDiffFound)
	   {
		   VbzuBoolDiffValue oldValue = null;
		   if (bAdd)
		   {
		   }
		   else{
			   oldValue = new VbzuBoolDiffValue(attr1.parallel);
		   }
		   VbzuBoolDiffValue newValue = new VbzuBoolDiffValue(attr2.parallel);

		   diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.PARALLEL, sub, subId, oldValue, newValue));
	   }
	}
	catch (VbzuUniquenessException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}

	try
	{
	   boolean bDiffFound = false;
	   
	   if (bAdd )
	   {
		   // Degree and instances count as unset only when the default flag is true and the number
		   // is -1. Otherwise add mode reports them, and the no-argument VbzuIntDefDiffValue
		   // stands for the default.
		   if ((attr2.degreeDefault == true )&& (attr2.degree == -1))
			   bDiffFound = false;
		   else
			   bDiffFound = true;
	   }
	   else if ((attr1.degreeDefault != attr2.degreeDefault) || (attr1.degree != attr2.degree))
	   {
		   bDiffFound = true;
	   }
	   else
		   bDiffFound = false;

	   if (bDiffFound)
	   {
		   VbzuIntDefDiffValue oldValue = null;
		   if (bAdd)
		   {
		   }
		   else if (attr1.degreeDefault)
			{
				oldValue = new VbzuIntDefDiffValue();
			}
			else
			{
				oldValue = new VbzuIntDefDiffValue(attr1.degree);
			}

			VbzuIntDefDiffValue newValue;
			if (attr2.degreeDefault)
			{
				newValue = new VbzuIntDefDiffValue();
			}
			else
			{
				newValue = new VbzuIntDefDiffValue(attr2.degree);
			}

		   diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.DEGREE, sub, subId, oldValue, newValue));
	   }
	}
	catch (VbzuUniquenessException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}

	try
	{
	   boolean bDiffFound = false;
	   
	   if (bAdd )
	   {
		   if ( (attr2.instancesDefault == true ) &&(attr2.instances == -1) )
			   bDiffFound = false;
		   else
			   bDiffFound = true;
	   }
   
	   else if ((attr1.instancesDefault != attr2.instancesDefault) || (attr1.instances != attr2.instances))
	   {
		   bDiffFound = true;
	   }
	   else
		   bDiffFound = false;

	   if (bDiffFound)
	   {
		   VbzuIntDefDiffValue oldValue = null;
		   if (bAdd)
		   {
		   }
		   else if (attr1.instancesDefault)
			{
				oldValue = new VbzuIntDefDiffValue();
			}
			else
			{
				oldValue = new VbzuIntDefDiffValue(attr1.instances);
			}

			VbzuIntDefDiffValue newValue;
			if (attr2.instancesDefault)
			{
				newValue = new VbzuIntDefDiffValue();
			}
			else
			{
				newValue = new VbzuIntDefDiffValue(attr2.instances);
			}

		   diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.INSTANCES, sub, subId, oldValue, newValue));
	   }
	}
	catch (VbzuUniquenessException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}

	try
	{
	   boolean bDiffFound = false;
	   
	   if (bAdd )
	   {
		   // In add mode, only NOLOGGING is reported; logging set to true counts as nothing to
		   // add.
		   if (!attr2.logging)
			   bDiffFound = true;
	   }
	   else if (attr1.logging != attr2.logging)
	   {
		   bDiffFound = true;
	   }
	   else
		   bDiffFound = false;

	   if (bDiffFound)
	   {
		   VbzuBoolDiffValue oldValue = null;
		   if (bAdd)
		   {
		   }
		   else{
		   oldValue = new VbzuBoolDiffValue(attr1.logging);
		   }
		   VbzuBoolDiffValue newValue = new VbzuBoolDiffValue(attr2.logging);

		   diffs.insert(new VbzuDiffEntry(VbzuDiffAttribute.LOGGING, sub, subId, oldValue, newValue));
	   }
	}
	catch (VbzuUniquenessException e)
	{
	   VxxtTRACE.out(e.getMessage());
	}
}

public void doValidation() throws VboValidateException
{
	// The public entry point for validate, so callers get the same high-value placeholder check.
	validate();
}

/**
 * The superclass gets the first chance to apply the entry. A TABLESPACE equal to the current one
 * throws VboDiffNotAppliedException instead of counting as applied. PARTITION_HIGHVALUES replaces
 * the whole list with entries rebuilt from the triples. Any other attribute returns false, so the
 * caller can try elsewhere.
 */
public boolean applyDiff(VbzuDiffEntry diff) throws VboDiffNotAppliedException, VboInsufficientInitException
{
	if (super.applyDiff(diff))
		return true;

	VbzuDiffValue dv = diff.getNewValue();

	if (diff.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE))
	{
		String name = ((VbzuStringDiffValue)dv).stringValue();
		// getTablespace and setTablespace both require bit 1, so applying a tablespace entry
		// before the general load throws VboInsufficientInitException.
		if (!name.equals(getTablespace()))
		{
			setTablespace(((VbzuStringDiffValue)dv).stringValue());
			return true;
		}
		else
		{
			throw new VboDiffNotAppliedException(0);
		}
	}

	if (diff.getAttributeType().equals(VbzuDiffAttribute.PARTITION_HIGHVALUES))
	{
		VbzuHighValueListDiffValue newArr = (VbzuHighValueListDiffValue)dv;
		// The list is replaced, not merged, so columns missing from the entry disappear from
		// current.
		this.current.highValueList = getHighValuesFromDiffValue(newArr);
		return true;
	}

	return false;
}
private void _debug(String s){ 
}	

public abstract VbosAnalyzeTableStats getTableStatistics() throws VboInsufficientInitException;
public abstract VbosAnalyzeIndexStats getIndexStatistics() throws VboInsufficientInitException;

/**
 * Called by initFromDataSource when flag bit 0x200 is set, just before that bit is marked loaded.
 */
protected abstract void initializeStatistics() throws VboInitFailureException;

/**
 * The overflow accessors check bit 1 and then read or write fields of current.overflowTable in
 * place. original keeps its own clone from saveSelectiveState, so edits show up as differences.
 */
public String  getOverflowTablespace() throws VboInsufficientInitException
{
	this.checkInit(1);
	return current.overflowTablespace;
}

public void setOverflowTablespace(String overflowTablespace) throws VboInsufficientInitException
{
	checkInit(1);
	this.current.overflowTablespace = overflowTablespace;
}

public int getOverflowIniExtent() throws VboInsufficientInitException
{
	this.checkInit(1);
	return current.overflowTable.iniExtent;
}

/**
 * The initial extent and its unit are separate fields, but collectDiffForStorageAttributes
 * compares them as a pair, so set both to change the size.
 */
public void setOverflowIniExtent(int iniExtent) throws VboInsufficientInitException
{
	checkInit(1);
	this.current.overflowTable.iniExtent = iniExtent;
}

public int getOverflowIniExtentUnit() throws VboInsufficientInitException
{
	this.checkInit(1);
	return  current.overflowTable.iniExtentUnit;
}

public void setOverflowIniExtentUnit(int iniExtentUnit) throws VboInsufficientInitException
{
	checkInit(1);
	this.current.overflowTable.iniExtentUnit = iniExtentUnit;
}

public int getOverflowNextExtent() throws VboInsufficientInitException
{
	this.checkInit(1);
	return current.overflowTable.nextExtent;
}

public void setOverflowNextExtent(int nextExtent) throws VboInsufficientInitException
{
	checkInit(1);
	this.current.overflowTable.nextExtent = nextExtent;
}

public int getOverflowNextExtentUnit() throws VboInsufficientInitException
{
	this.checkInit(1);
	return  current.overflowTable.nextExtentUnit;
}

public void setOverflowNextExtentUnit(int nextExtentUnit)  throws VboInsufficientInitException
{
	checkInit(1);
	this.current.overflowTable.nextExtentUnit = nextExtentUnit;
}

public int getOverflowPctIncrease() throws VboInsufficientInitException
{
	this.checkInit(1);
	return  current.overflowTable.pctIncrease;
}

public void setOverflowPctIncrease(int pctIncrease)  throws VboInsufficientInitException
{
	checkInit(1);
	this.current.overflowTable.pctIncrease = pctIncrease;
}

public int getOverflowMinExtent() throws VboInsufficientInitException
{
	this.checkInit(1);
	return current.overflowTable.minExtent;
}

public void setOverflowMinExtent(int minExtent)  throws VboInsufficientInitException
{
	checkInit(1);
	this.current.overflowTable.minExtent = minExtent;
}

public boolean  isOverflowMaxExtentUnlimited() throws VboInsufficientInitException
{
	this.checkInit(1);
	return current.overflowTable.maxExtentUnlimited;
}


/**
 * The unlimited flag is stored apart from maxExtent. When it is true, the diff values carry no
 * number, whatever maxExtent holds.
 */
public void setOverflowMaxExtentUnlimited(boolean maxExtentUnlimited)    throws VboInsufficientInitException
{
	checkInit(1);
	this.current.overflowTable.maxExtentUnlimited = maxExtentUnlimited;
}

public int  getOverflowMaxExtent() throws VboInsufficientInitException
{
	this.checkInit(1);
	return current.overflowTable.maxExtent;
}

public void setOverflowMaxExtent(int maxExtent)  throws VboInsufficientInitException
{
	checkInit(1);
	this.current.overflowTable.maxExtent  = maxExtent;
}

public int getOverflowPctFree() throws VboInsufficientInitException
{
	this.checkInit(1);
	return current.overflowTable.pctFree;
}

public void  setOverflowPctFree(int pctFree) throws VboInsufficientInitException
{
	this.checkInit(1);
	this.current.overflowTable.pctFree = pctFree;
}

public int  getOverflowPctUsed()  throws VboInsufficientInitException
{
	this.checkInit(1);
	return current.overflowTable.pctUsed;
}

public void  setOverflowPctUsed(int pctUsed)  throws VboInsufficientInitException
{
	this.checkInit(1);
	this.current.overflowTable.pctUsed = pctUsed;
}

public int   getOverflowIniTrans()  throws VboInsufficientInitException
{
	this.checkInit(1);
	return current.overflowTable.iniTrans;
}

public void  setOverflowIniTrans(int iniTrans)  throws VboInsufficientInitException
{
	this.checkInit(1);
	this.current.overflowTable.iniTrans = iniTrans;
}

public int   getOverflowMaxTrans()  throws VboInsufficientInitException
{
	this.checkInit(1);
	return current.overflowTable.maxTrans;
}

public void  setOverflowMaxTrans(int maxTrans) throws VboInsufficientInitException
{
	this.checkInit(1);
	this.current.overflowTable.maxTrans = maxTrans;
}

public int getOverflowFreeLists() throws VboInsufficientInitException
{
	this.checkInit(1);
	return current.overflowTable.freeLists;
}

public void  setOverflowFreeLists(int freeLists)  throws VboInsufficientInitException
{
	this.checkInit(1);
	this.current.overflowTable.freeLists = freeLists;
}

public int   getOverflowFreeListGroups() throws VboInsufficientInitException
{
	this.checkInit(1);
	return current.overflowTable.freeListGroups;
}
public void  setOverflowFreeListGroups(int freeListGroups)   throws VboInsufficientInitException
{
	this.checkInit(1);
	this.current.overflowTable.freeListGroups = freeListGroups;
}
/**
 * A plain flag with no load or save logic; it is neither copied into original nor compared.
 */
public boolean  isBLocalIndex()
{
	return bLocalIndex;
}
public void setBLocalIndex(boolean bLocal)
{
	bLocalIndex=bLocal;
}
}
