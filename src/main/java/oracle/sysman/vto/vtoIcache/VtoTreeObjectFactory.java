/*
 * Interns VtoTreeObjects by object name: the first wrapper seen for a name is stored and returned
 * for every later request, so all callers share one instance and its selected flag.
 */
package oracle.sysman.vto.vtoIcache;

import java.util.Hashtable;

import oracle.sysman.vxx.vxxIcache.VxxObjectName;

class VtoTreeObjectFactory {
    private Hashtable m_dbObjects;

    VtoTreeObjectFactory()
    {
        m_dbObjects = new Hashtable();
    }

    VtoTreeObject createObject(VtoTreeObject treeObject)
    {
        VtoTreeObject result = (VtoTreeObject) m_dbObjects.get(treeObject);
        // On a miss the argument itself is stored as both key and value.
        if (result == null) {
            result = treeObject;
            m_dbObjects.put(result, result);
        }

        return result;
    }

    VtoTreeObject createObject(VxxObjectName objectName)
    {
        return createObject(new VtoTreeObject(objectName));
    }

    VtoTreeObject createObject(String schema, String name, int objectType)
    {
        return createObject(new VxxObjectName(schema, name, objectType));
    }
}
