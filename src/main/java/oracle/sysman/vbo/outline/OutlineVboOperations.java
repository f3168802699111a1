/*
 * Operations offered by a remote outline object: initialization from query text and category,
 * accessors for the outline's attributes, SQL and pre-SQL execution with cancellation and status
 * reporting, publishing, private outline creation, editing of the layout list, and bind variable
 * handling. Every operation except the two taking query text and category declares
 * VboInsufficientInitException; those two declare VboInitFailureException instead. The operations
 * that write to the data source (executeSql, publishOutline, executePreSql, createPrivateOutline)
 * also declare VboDataSourceUpdateException.
 */
package oracle.sysman.vbo.outline;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;

public interface OutlineVboOperations  extends VboDBObjectOperations
{

	//operations
	void initUsingQueryAndCategory (String queryText, String categoryName) throws VboInitFailureException;
	/**
	 * Takes the same query text and category pair as initUsingQueryAndCategory and returns a name
	 * String.
	 */
	String getNameUsingQueryAndCategory (String queryText, String categoryName) throws VboInitFailureException;
	String getCategoryName () throws VboInsufficientInitException;
	void setCategoryName (String newValue) throws VboInsufficientInitException;
	String getQueryText () throws VboInsufficientInitException;
	void setQueryText (String newValue) throws VboInsufficientInitException;
	boolean getUsed () throws VboInsufficientInitException;
	void setUsed (boolean newValue) throws VboInsufficientInitException;
	boolean getRuleBased () throws VboInsufficientInitException;
	boolean getStarTransform () throws VboInsufficientInitException;
	/**
	 * executeSql pairs with the execution complete, error, cancel and statistics accessors below,
	 * which share names with fields of OutlineAttributes.
	 */
	void executeSql () throws VboInsufficientInitException, VboDataSourceUpdateException;
	boolean getExecutionComplete () throws VboInsufficientInitException;
	String getExecutionError () throws VboInsufficientInitException;
	void setCancelExecution (boolean newValue) throws VboInsufficientInitException;
	boolean getCancelExecution () throws VboInsufficientInitException;
	void publishOutline () throws VboInsufficientInitException, VboDataSourceUpdateException;
	String getExecutionStats () throws VboInsufficientInitException;
	void setExecutionStats (String newValue) throws VboInsufficientInitException;
	String getPreSql () throws VboInsufficientInitException;
	void setPreSql (String newValue) throws VboInsufficientInitException;
	void executePreSql () throws VboInsufficientInitException, VboDataSourceUpdateException;
	void createPrivateOutline (String cloneFrom, boolean mainDb) throws VboInsufficientInitException, VboDataSourceUpdateException;
	/**
	 * Returns an array of OutlineLayoutObject, the element type held in
	 * OutlineAttributes.layoutList.
	 */
	OutlineLayoutObject[] getLayoutList () throws VboInsufficientInitException;
	void addLayoutObject (OutlineLayoutObject layoutObject) throws VboInsufficientInitException;
	void removeLayoutObject (OutlineLayoutObject layoutObject) throws VboInsufficientInitException;
	/**
	 * Each of these setters takes a short as its first argument and a new value for the layout
	 * object field of the matching name, with the value type following that field.
	 */
	void setLayoutObjectAccessType (short index, short newValue) throws VboInsufficientInitException;
	void setLayoutObjectIndex (short index, String newValue) throws VboInsufficientInitException;
	void setLayoutObjectJoinPos (short index, short newValue) throws VboInsufficientInitException;
	void setLayoutObjectJoinType (short index, short newValue) throws VboInsufficientInitException;
	void setLayoutObjectDistributionType (short index, short newValue) throws VboInsufficientInitException;
	void setLayoutObjectSwapJoinInputs (short index, boolean newValue) throws VboInsufficientInitException;
	/**
	 * removeLayoutList takes no arguments, unlike removeLayoutObject, which is given a single
	 * layout object.
	 */
	void removeLayoutList () throws VboInsufficientInitException;
	String[] getBindNames () throws VboInsufficientInitException;
	/**
	 * Bind names are returned and bind values supplied as String arrays.
	 */
	void setBindValues (String[] bindValues) throws VboInsufficientInitException;

} // interface OutlineVboOperations
