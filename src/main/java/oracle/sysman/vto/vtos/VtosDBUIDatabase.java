/*
 * Supplies one shared database description to the dbUI layer, whose only schema is the shared
 * VtosDBUISchema instance.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.bali.dbUI.db.Database;
import oracle.bali.dbUI.db.Schema;

public class VtosDBUIDatabase extends Database  
{
    private VtosDBUIDatabase()
    {
    }

    /**
     * Created on the first call and shared after that; the constructor is private, so this is the
     * only way to get an instance.
     */
    public static Database getDatabase()
    {
        if (_sInstance == null)
        {
            _sInstance = (Database)(new VtosDBUIDatabase());
        }       

        return _sInstance;
    }

    public String getName()
    {
        return "VtosDBUIDatabase";
    }

    /**
     * The locale is ignored, so the display name is always the fixed name.
     */
    public String getDisplayName(Locale locale)
    {
        return getName();
    }

    public int getSchemaCount()
    {
        return 1;
    }  
 
    /**
     * Every index returns the same shared schema, matching the fixed count of 1.
     */
    public Schema getSchema(int index)
    {
        return VtosDBUISchema.getSchema();
    }

    public String getSchemaName(int index)
    {
        return VtosDBUISchema.getSchema().getName();
    }

    public String getSchemaDisplayName(int index, Locale locale)
    {
        return getSchemaName(index);
    }

    public String toString() 
    {
        return getName();
    }

    /**
     *    fields
     */

    private static Database _sInstance = null; // our instance
}
