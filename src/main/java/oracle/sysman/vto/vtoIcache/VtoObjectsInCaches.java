package oracle.sysman.vto.vtoIcache;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/** VtoObjectsInCaches class, which builds a hashtable containing info on all the objects
in each of the caches

	Creates a java class to allow access to the objects in a selected cache.
	This maps an objectName with a list of info.  The info contains the 
	cache in which the object is contained, and the info on the object.
	
	keyed on : objectName
	info: list containing: [cache1name, objectinfo1] [cache2name, objectinfo2] [...]
*/


public class VtoObjectsInCaches
{
   /* objectName is our key */
   private Hashtable m_objectInfoList;
   /**
    * Totals used by getCachedObjects: all selected caches, and the subset that supports PL/SQL.
    */
   private int m_numCaches;
   private int m_numPLSQLCaches;

   public VtoObjectsInCaches(Vector selectedCaches)
   {
      m_objectInfoList = new Hashtable();
      m_numPLSQLCaches = 0;

		// Tables are read from every cache; PL/SQL objects only from caches that support PL/SQL.
		m_numCaches = selectedCaches.size();
		for (int i = 0; i < m_numCaches; i++) {
 	     	VtoMEClient meClient = (VtoMEClient)selectedCaches.elementAt( i );
         String cacheName = meClient.getCacheName();
         Vector cachedTables = meClient.getCachedTables();
			addCachedObjectsToList(cacheName, cachedTables);

			if (meClient.supportsPLSQL()) {
           	  	m_numPLSQLCaches += 1;
	     	  	Vector cachedPLSQLObjects = meClient.getCachedPLSQLObjects();
			  	addCachedObjectsToList(cacheName, cachedPLSQLObjects);
		   }
		}
   }

   private void addCachedObjectsToList(String cacheName, Vector cachedObjects)
   {
      int numObjects = cachedObjects.size();
      for (int j = 0; j < numObjects; j++) {
		    addEntry(cacheName, (VtoCachedObjectInfo)cachedObjects.elementAt(j));	 
      }
   }

   /**
    * Add an entry to the hashtable.
    */
   private void addEntry(String cacheName, VtoCachedObjectInfo objectInfo)
   {  
    	VxxObjectName objectName = objectInfo.getObjectName();
    	// Object names that are equal share one list, which gains one entry per report. If a cache
    	// lists an object twice, that object counts twice toward completeness.
    	Vector cacheInfo = (Vector)m_objectInfoList.get( objectName);
    	if (cacheInfo == null) {
      		cacheInfo = new Vector();
      		m_objectInfoList.put(objectName, cacheInfo);
    	}

    	CacheAndInfo newEntry = new CacheAndInfo(cacheName, objectInfo); 
    	cacheInfo.addElement(newEntry);
   }
    
   /**
    * Gets a list of the cached objects; if completeOnly is set, only those
    * objects which are cached in all of the selected caches (for pl/sql
    * objects, in all of the caches supporting pl/sql).
    */
    public Vector getCachedObjects(boolean completeOnly)
    {
      Vector cachedObjects = new Vector();
      Enumeration objectNames = m_objectInfoList.elements();
      while (objectNames.hasMoreElements()) {
         Vector cacheInfo = (Vector)objectNames.nextElement();
         int numCaches = cacheInfo.size();
         // No list is ever empty, because addEntry creates each list together with its first
         // entry.
         CacheAndInfo aCacheAndInfo = (CacheAndInfo)cacheInfo.elementAt(0);
	      VxxObjectName objectName = aCacheAndInfo.m_objectInfo.getObjectName();
         // type 3 is a table
         if (completeOnly == false || numCaches == m_numCaches ||
             (objectName.getType() != 3 && numCaches == m_numPLSQLCaches))
            cachedObjects.addElement(objectName);
      }
      return cachedObjects;
    }

   /**
    * Determines that the object is cached.
    */
   public boolean isObjectCached(VxxObjectName objectName, String cacheName)
   {
      // Returns false for a name not cached anywhere.
      Vector cacheInfo = (Vector)m_objectInfoList.get( objectName);
   	if (cacheInfo != null) {
			int numCaches = cacheInfo.size();
			for( int i = 0; i < numCaches; i++ ) {
	   			CacheAndInfo aCacheAndInfo = (CacheAndInfo)cacheInfo.elementAt(i);
	   			if (cacheName.equals(aCacheAndInfo.m_cacheName) ) {
               	return true;
	   			}
			}   
   	}
   	return false;
   }

   /**
    * Returns info on the cached object specified by the object name.
    */

   public Vector getCachedObjectInfo(VxxObjectName objectName)
   {
   	Vector returnInfo = new Vector();

   	// objectName must be cached in at least one selected cache; otherwise get returns null and the
   	// next line throws NullPointerException.
   	Vector cacheInfo = (Vector)m_objectInfoList.get(objectName);
  		int numCaches = cacheInfo.size();
  		for (int i = 0; i < numCaches; i++) {
       	CacheAndInfo aCacheAndInfo = (CacheAndInfo)cacheInfo.elementAt(i);
       	returnInfo.addElement(aCacheAndInfo.m_objectInfo);
     	}
   	return returnInfo;
   }

   /**
    * Pairs one cache name with that cache's info for one object.
    */
   private class CacheAndInfo
	{	
		public String m_cacheName;
		public VtoCachedObjectInfo m_objectInfo;

     	public CacheAndInfo(String cacheName, VtoCachedObjectInfo objectInfo)
     	{
			m_cacheName = cacheName;
			m_objectInfo = objectInfo;		
     	} 
   }
}
