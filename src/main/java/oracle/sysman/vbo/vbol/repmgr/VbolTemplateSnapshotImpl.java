/*
 * Server-side template snapshot that keeps the master object's name, schema and column list in
 * memory and turns them into parameters for the CreateTemplateSnapshot statement. Nothing is
 * loaded from or removed from the database, and initialization only marks the general level.
 * getCreateSnapShotStmnt fetches the global name once per object, builds the column list and
 * appends its values to the caller's parameter list. isUpdateable and isPrimaryKeyExist run key
 * queries and close their statements in finally blocks.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;

public class VbolTemplateSnapshotImpl extends VbolOneSnapshotItemImpl
										implements VbolTemplateSnapshotOperations
{
	private VbolTemplateSnapshotSQLList		sqlList;

	protected		String original_name;	// original name of the Master user
	protected		String original_schema;	// original schema of the Master user

	protected		String[]	columns;

	protected String 					global_name 	= null;

	private MessageBundle  msgBundle = MessageBundle.getMessageBundle("Vbol", getLocale());

	public VbolTemplateSnapshotImpl ()
	{
	    sqlList = VbolTemplateSnapshotSQLList.sqlList;
	    setModified (true);
	}

	public VboObject getTieObject()
	{
		return new   _tie_VbolTemplateSnapshot(this);
	}

	protected void initFromDataSource (int initKind) throws VboInitFailureException
	{
		// nothing is read from the database; only the general level is marked
		setInit(VbolTemplateSnapshot.GENERAL_INIT);
	}		// end initFromDataSource()

	public void saveSelectiveState (int attribs)
	{
	    super.saveSelectiveState(attribs);
	}
	// getCreateSnapShotStmnt
	protected VdbSQLItem getCreateSnapShotStmnt(VdbParamList params, short apiLevel) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		// global name of the database, fetched once
		if (global_name == null)
		{
			// This query runs only while global_name is null. An empty result leaves it null, so
			// the next call queries again and null is added as a parameter.
			String[][] results = getSession().executeQuery("select global_name from global_name");

			if(results != null && results.length > 0)
    			global_name = results[0][0];

		}

		// When the columns are null or empty, all columns are selected with *. Otherwise each name
		// is double-quoted and commas go between them, so {A, b} becomes "A","b".
		String paramColumns = "*";
		String [] cols = columns;

		if ( (cols != null) && (cols.length != 0) )
		{
			paramColumns = "";
			for (int i = 0;i < cols.length;i++)
			{
				paramColumns += "\"" + cols[i] + "\"";
				if ( (cols.length > 1) && (i != cols.length - 1) )
					paramColumns += ",";
			}
		}

		// The values are appended in a fixed order after whatever the caller already added:
		// columns, schema, name, global name, then the optional WHERE clause.
		params.addItem(paramColumns);
		params.addItem(original_schema);
		params.addItem(original_name);
		params.addItem(global_name);

		// use query template
		String query_template = getSubQuery();

    		// A null, empty or whitespace-only subquery adds no parameter, so the WHERE clause
    		// appears only when there is filter text.
    		if (query_template != null && ! query_template.trim().equals(""))
			params.addItem(" \n WHERE " + query_template);

	        // The display SQL text is refreshed from the same item and parameters before that item
	        // is returned.
	        updateGenShowSQLText(sqlList.getSQLItem("CreateTemplateSnapshot"),params);

	        return sqlList.getSQLItem("CreateTemplateSnapshot");

	}

	public void removeFromDataSource() throws  VboDataSourceUpdateException
	{ // empty implementation - there is no such entities at DB
	}

	public void setOriginalName(String name)
	{
		 original_name = name;
	}

	public String getOriginalName()
	{
		 return original_name;
	}


	public void setOriginalSchema(String schema)
	{
		 original_schema = schema;
	}

	public String getOriginalSchema()
	{
		 return original_schema;
	}

	public void setColumns(String[] cols)
	{
		 columns = cols;
	}

	public String[] getColumns()
	{
		 return columns;
	}

	public boolean isTemplate()
	{
		return true;
	}

	public boolean isUpdateable() throws  VdbSQLException, VdbLostConnectionException
	{
		String sqlText =  null;
		boolean							primaryKeysExist   = false;

		VdbParamList params = new VdbParamList();

		// The schema and name pair is supplied three times in the same order. The object counts as
		// updateable exactly when GetKeyColumns returns any row.
		params.addItem(original_schema);
		params.addItem(original_name);

		params.addItem(original_schema);
		params.addItem(original_name);

		params.addItem(original_schema);
		params.addItem(original_name);

		VdbStatement statement = createStatement(sqlList.getSQLItem("GetKeyColumns"),params);

        try
        {
        	if (executeQuery(statement).next())
		   		primaryKeysExist = true;
	    }
		finally
    	{
    	    // The statement is closed even when the query throws.
    	    if (statement != null)
    	    {
                statement.close();
    	    }
        }

    	return primaryKeysExist;
	}

    /**
     * Returns true when GetPrimaryKey yields a row for this schema and table. The early return
     * still passes through finally, so the statement is closed on every path.
     */
    public boolean isPrimaryKeyExist(String schema, String table) throws  VdbSQLException, VdbLostConnectionException
	{
        VdbStatement statement = null;

        VdbParamList params = new VdbParamList();
        try {
            params.addItem(schema);
            params.addItem(table);
            statement = createStatement(sqlList.getSQLItem("GetPrimaryKey"), params);

            if ( ! executeQuery(statement).next())   return false;                        // no primary keys

        }
        finally {
            if(statement != null)
                statement.close();
        }

    	return true;			// OK
    }
}
