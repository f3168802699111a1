package oracle.sysman.vto.vtoIcache;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxIcache.VxxNoSelectedCachesException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * The super class for the back end objects of the cache object property sheets.
 * This assumes the operations only need to access the database to which we are
 * currently connected.
 */
public abstract class VtoObjectsBackendObject extends VtoMultipleCachesBackendObject
{
   /* Holds the list of selected cache objects */
   protected Vector m_selectedObjects;

   /* Holds a list of all the cached objects */
   protected Vector m_cachedObjects;

   /* This is an object which allows deterministic searching for the 
    * existence of objects in all the caches. */   
   private VtoObjectsInCaches m_objectsInCaches; 

   /**
    * Values for getObjectsInCaches: FORCE_REFRESH rebuilds the map, and ALLOW_PREVIOUS reuses one
    * built earlier.
    */
   protected static final boolean FORCE_REFRESH = true;
   protected static final boolean ALLOW_PREVIOUS = false;

   public VtoObjectsBackendObject(VdbIDLSession session)
   {
      super(session);
   }

   /**
    * Construct the entry in the worklist.
    */
   public void generateWorklist(VtoWorkList workList)
   {
 
      Vector objects;                  // the objects from the property sheet
      VtoMEClient meClient;            // me client object in current cache
      Vector selectedCaches;
      
      objects = getSelectedObjects();
      // With a null selection no operations are added, so the worklist stays empty.
      if (objects == null)  // nothing to do
         return;

      selectedCaches = getSelectedCaches();
      
      // Currently this class performs both add/refresh tables and pl/sql objects.
      // Depending on the selection the backend object is set with addCaches
      // to true in case of the add operation, and is false in the case of the
      // refresh operation.
      boolean addCaches = addCachedObjects();

      /* build the objects in caches list */
      VtoObjectsInCaches objectsInCaches = getObjectsInCaches(ALLOW_PREVIOUS); 	

      /* For each object that has been selected in this property sheet,
       * look at each of the caches, and see if we need to add the
       * operation for that cache to the work list. */

      Enumeration objectsEnum = objects.elements();
      // Each object is checked against every selected cache, giving up to objects × caches
      // operations.
      while (objectsEnum.hasMoreElements()) {
         Object currObject = objectsEnum.nextElement();
         VxxObjectName currObjectName = getObjectName(currObject);

         Enumeration cacheEnum = selectedCaches.elements();
         while (cacheEnum.hasMoreElements()) {
            meClient = (VtoMEClient)cacheEnum.nextElement();
            // An operation is queued when the object's cached state in this cache equals
            // addCachedObjects(). Tables (type 3) always qualify; other types qualify only if the
            // cache supports PL/SQL.
            if (objectsInCaches.isObjectCached(currObjectName, meClient.getCacheName()) == addCaches) {
               /* only add pl/sql objects to be cached if the cache supports pl/sql;
                  type 3 is a table */
			   if ((currObjectName.getType() == 3) 
						|| meClient.supportsPLSQL()) {
            	   VtoOperation operation = generateOperation(meClient, currObject);
                   workList.addOperation(meClient, operation);
               }
            }
         }
      }
   }

   /**
    * Creates an array which maps the objects (tables and cached plsql items) which are cached in
    * each cache.
    */
   private void buildObjectsInCaches()
   {
   		 
	   /* if a cache is dropped then the exception will be thrown back and the
		* the array will be rebuilt with the set of caches after the
		* cache has been dropped */
	   while (true) {
          // Retries after each lost connection. The loop ends when the map is built or when no
          // selected caches remain.
          try { 
             m_objectsInCaches = new VtoObjectsInCaches( m_selectedCaches );
             return;
	      } catch (VtoConnectionLostException e) {
             // Reports the error and tries again with whatever selected caches remain. If none are
             // left, it throws instead of looping forever.
             VxxUtil.reportError(e);
             if (m_selectedCaches.size() == 0)
	            throw new VxxNoSelectedCachesException();
		  }
	   }
   }

   /**
    * Return the object which stores information about all the objects cached 
    * in each cache.
    */
   protected VtoObjectsInCaches getObjectsInCaches(boolean forceRefresh)
   {
      // Built lazily on first use; later calls reuse it unless forceRefresh is true.
      if ((m_objectsInCaches == null) || forceRefresh == true)  
         buildObjectsInCaches();

	  return m_objectsInCaches;
   }

   /**
    * Return the object selected from the property sheet.
    */
   protected abstract Vector getSelectedObjects();

   /**
    * addCaches is used to determine whether to add an object in the cache.
    * If it is false, then it only selects object which are not cached.
    */
   protected abstract boolean addCachedObjects();

   /**
    * Get the object name for a given object.
    */
   protected abstract VxxObjectName getObjectName(Object object);

   /**
    * Generates the operation corresponding to the selected object
    * for the given cache.
    */
   protected abstract VtoOperation generateOperation( VtoMEClient meClient,
                                                      Object  currObject); 
}
