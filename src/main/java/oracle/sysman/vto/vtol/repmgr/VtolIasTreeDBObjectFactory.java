/*
 * Interns VtolIasTreeDBObject instances: for a given schema, type and name it returns the first
 * object registered with those values, so callers sharing one factory share one instance per
 * database object. Entries are never removed.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.util.Hashtable;

class VtolIasTreeDBObjectFactory
{
   private Hashtable m_dbObjects = new Hashtable();

   VtolIasTreeDBObjectFactory()
   {
   }

   VtolIasTreeDBObject createObject(VtolIasTreeDBObject obj)
   {
      // Lookup relies on equals and hashCode, which ignore the selected flag, so a caller's
      // candidate is discarded whenever an equal object is already stored.
      VtolIasTreeDBObject dbObj = (VtolIasTreeDBObject)m_dbObjects.get(obj);
      if (dbObj == null)
      {
         dbObj = obj;
         m_dbObjects.put(dbObj, dbObj);
      }
      return dbObj;
   }

   VtolIasTreeDBObject createObject(String schema, VtolIasDBObjectType type, String name)
   {
      return createObject(new VtolIasTreeDBObject(schema, type, name));
   }

   VtolIasTreeDBObject createObject(String schema, int type, String name)
   {
      return createObject(schema, VtolIasDBObjectType.toType(type), name);
   }
}
