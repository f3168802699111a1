/*
 * Groups each schema's object names by object type for a shuttle. The names come from the
 * subclass's getObjects and are cached in a table keyed by schema name. Each cached value maps a
 * VtoDbObjectType to a Vector of names. getTypesForSchema loads a schema and lists its types, and
 * getObjectNamesForType reads only the cache, so it needs getTypesForSchema to have run for that
 * schema first.
 */
package oracle.sysman.vto.vtoIcache;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/** Abstract superclass defining requirements for shuttle backends */
public abstract class VtoAbstractShuttleBackend implements VtoDbObjectsShuttleBackend {

    abstract protected VxxObjectName[] getObjects(String schemaName);

    private Hashtable m_schemas = new Hashtable();
    
    private void importSchemaObjects(String schemaName, 
				     VxxObjectName[] objectNames) {
	if (m_schemas.contains(schemaName)) return;
	Hashtable objectsTable = new Hashtable();
	m_schemas.put(schemaName,objectsTable);
	for (int i=0; i<objectNames.length; ++i) {
	    VxxObjectName objectName = objectNames[i];
	    VtoDbObjectType type = VtoDbObjectType.toType(objectName.getType());
	    // The first name seen for a type creates that type's vector; names keep array order and
	    // duplicates are kept.
	    if (!objectsTable.containsKey(type))
		objectsTable.put(type,new Vector());
	    ((Vector)objectsTable.get(type)).addElement(objectName.getName());
	}
    }

    public VtoDbObjectType[] getTypesForSchema(String schemaName) {
	importSchemaObjects(schemaName, getObjects(schemaName));
	Hashtable objectsTable = (Hashtable)m_schemas.get(schemaName);
	// The array has one slot per type, filled in Hashtable key order, which is not the order the
	// types were seen.
	VtoDbObjectType[] types =  new VtoDbObjectType[objectsTable.size()];
	int nextIndex = 0;
	for (Enumeration e = objectsTable.keys();e.hasMoreElements();) {
	    types[nextIndex++] = (VtoDbObjectType)e.nextElement();
	}
	return types;
    }

    public String[] getObjectNamesForType(String schemaName, 
					  VtoDbObjectType type) {
	Hashtable objectsTable = (Hashtable)m_schemas.get(schemaName);
	// A type with no objects gives an empty array; a schema that was never loaded gives a null
	// table here and a NullPointerException.
	if (!objectsTable.containsKey(type)) return new String[0];
	Vector v = (Vector)(objectsTable.get(type));
	String[] result = new String[v.size()];
	for (int i=0;i<v.size();++i) result[i] = (String)v.elementAt(i);
	return result;
    }

    public String getAnnotationFor(VxxObjectName object, int side) {
	return null;

    }
}
