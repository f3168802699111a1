/*
 * Builds the selected-cache list from every active cache when no name is given, or from just the
 * named cache after checking that it is active, then creates the work list. generateWorklist
 * queues a login and then an update-users operation for each selected cache.
 */
package oracle.sysman.vto.vtoIcache;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxRuntimeException;

public class VtoUpdateUsersBackendObject extends VtoMultipleCachesBackendObject
{
   public VtoUpdateUsersBackendObject(VdbIDLSession logicalDatabase, String singleCacheName)
   {
      super(logicalDatabase);
      Vector allcaches = getActiveCacheList();

      if (singleCacheName==null)
         buildSelectedCacheList(allcaches);
      else
      {
         // A name that is not among the active caches stops construction with a runtime exception.
         if (!allcaches.contains(singleCacheName))
            throw new VxxRuntimeException(VxxMessage.getMessage("1000"));
         else
         {
            Vector dummyVector = new Vector();
            dummyVector.addElement(singleCacheName);
            buildSelectedCacheList(dummyVector);
         }
      }
      createWorklist();
   }

   protected void generateWorklist(VtoWorkList workList)
   {
      for (Enumeration e = getSelectedCaches().elements(); e.hasMoreElements();)
      {
         VtoMEClient client = (VtoMEClient) e.nextElement();
         workList.addOperation(client, new VtoLoginOperation(client));
         workList.addOperation(client, new VtoUpdateUsersOperation(client));
      }
   }
}
