/*
 * Provides a single shared schema to the dbUI layer that carries a settable name, reports no
 * tables and belongs to the shared VtosDBUIDatabase.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.bali.dbUI.db.Database;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;

public class VtosDBUISchema extends Schema 
{
    private VtosDBUISchema()
    {
    }  

    public void setSchemaName(String schemaName) {
	m_schema=schemaName;
    }
     
     
    /**
     * Creates the shared instance on first use and then overwrites its name, so every holder of
     * the schema sees the name passed in the latest call.
     */
    public static Schema getSchema(String name)
    {
        if (_sInstance == null)
        {
            _sInstance = new VtosDBUISchema();
        }
	_sInstance.m_schema=name;
	return (Schema)_sInstance;
    }
  
     
    /**
     * Returns the shared instance without touching its name, which stays null until one is set.
     */
    public static Schema getSchema()
    {
        if (_sInstance == null)
        {
            _sInstance = new VtosDBUISchema();
        }
	return (Schema)_sInstance;
    }

    //
    // SchemaElement Methods
    // 

    public Database getDatabase()
    {
        return VtosDBUIDatabase.getDatabase();
    }

    public String getName()
    {
        return m_schema;
    }

    public String getDisplayName(Locale locale)
    {
        return getName();
    }

    //
    // Table Methods (provide empty list)
    //

    public int getTableCount()
    {
        return 0; // There are no tables in this schema
    }

    public Table getTable(int index)
    {
        // Returns null for every index, in line with the zero table count.
        return null;
    }

    public String getTableName(int index)
    {
        return getTable(index).getName();
    }

    public String getTableDisplayName(int index, Locale locale)
    {
        return getTable(index).getDisplayName(locale);
    }

    public String toString() 
    {
        return getName();
    }


    /**
     *    fields
     */

    private static VtosDBUISchema _sInstance = null; // our instance
    /**
     * Package-visible and held by the single shared instance; getName and toString return it as it
     * is.
     */
    String  m_schema;
}
