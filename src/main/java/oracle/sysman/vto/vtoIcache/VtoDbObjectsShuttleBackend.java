/*
 * Supplies the shuttle's data: schema names, the object types in a schema, object names for a
 * schema and type, and annotation text for a name on LEFT_SIDE or RIGHT_SIDE.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vxx.vxxIcache.VxxObjectName;

public interface VtoDbObjectsShuttleBackend {
   public final static int LEFT_SIDE = 1;
   public final static int RIGHT_SIDE = 2;

   public String[] getSchemas();
   public VtoDbObjectType[] getTypesForSchema( String schema );
   public String[] getObjectNamesForType( String schema,
                                          VtoDbObjectType type );
   public String getAnnotationFor( VxxObjectName name, int side );
}
