/*
 * Interns database objects: each createObject overload returns the first stored object equal to
 * the given one, so equal objects share one instance.
 */
package oracle.sysman.vto.dbCache;

import java.util.Hashtable;

/**
 * Database Object Factory
 */
public class TreeDBObjectFactory
{
    private Hashtable m_dbObjects = new Hashtable();
    
    TreeDBObject createObject(TreeDBObject obj)
    {
        TreeDBObject dbObject = (TreeDBObject)m_dbObjects.get(obj);

        if (dbObject == null)
        {
            dbObject = obj;
            // A read-only and an updatable table with the same schema and name are equal, so
            // whichever was stored first is returned for both.
            m_dbObjects.put(dbObject, dbObject);
        }
        
        return dbObject;
    }
    
    TreeDBObject createObject(String schema, DBObjectType type, String name)
    {
        TreeDBObject obj = new TreeDBObject(schema, type, name);
        return createObject(obj);
    }

    TreeDBObject createObject(String schema, int type, String name)
    {
        return createObject(schema, DBObjectType.toType(type), name);
    }
}
