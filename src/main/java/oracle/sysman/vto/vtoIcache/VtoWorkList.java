/*
 * Groups operations per cache client: each VtoMEClient key maps to one VtoOperationRequestor,
 * created on first use by addOperation and reused after that. startOperations first gives the
 * status listener the total operation count across all requestors. It then wraps that listener in
 * one shared multiple-caches listener sized by the number of clients and starts each requestor
 * with it. isEmpty counts operations, not clients.
 */
package oracle.sysman.vto.vtoIcache;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class VtoWorkList
{
   private Hashtable m_workList = new Hashtable();
   private VtoStatusListener m_statusListener;

   private VtoOperationRequestor getOperationRequestor(VtoMEClient meClient)
   {
      // Creating the requestor on demand means repeated addOperation calls for the same client add
      // to one requestor.
      VtoOperationRequestor vector = null;

      if (m_workList.containsKey(meClient))
         vector = (VtoOperationRequestor)m_workList.get(meClient);
      else
      {
         vector = new VtoOperationRequestor(meClient);
         m_workList.put(meClient, vector);
      }
      return vector;
   }

   /**
    * Gets the number of objects in the worklist.
    * @return Number of Caches.
    */
   public int size()
   {
      return m_workList.size();
   }

   /**
    * Get a set of Caches from the worklist.
    * @return Enumeration of Caches.
    */
   public Enumeration getCacheNames()
   {
      // The keys are the VtoMEClient objects given to addOperation, not strings.
      return m_workList.keys();
   }

   /**
    * Get a set of operations from the worklist.
    * @return Enumeration of Operations.
    */
   public Enumeration getOperations(VtoMEClient meClient)
   {
      // Precondition: the client must already have had an operation added; otherwise the lookup
      // yields null and the call fails.
      return ((VtoOperationRequestor)m_workList.get(meClient)).getOperations();
   }

   private void addEntry(String cacheName, Object operation)
   {
      Vector vector = (Vector) m_workList.get(cacheName);

      if (vector == null)
      {
         vector = new Vector();
         m_workList.put(cacheName, vector);
      }
      vector.addElement(operation);
   }

   private int getNumberOperations()
   {
      int count = 0;

      for (Enumeration e = m_workList.elements(); e.hasMoreElements();)
      {
         VtoOperationRequestor opReq = (VtoOperationRequestor)e.nextElement();
         count += opReq.getOperationCount();
      }
      return count;
   }

   public boolean isEmpty()
   {
      return getNumberOperations() == 0;
   }

   /**
    * starts the operations.
    */
   public void startOperations(VtoStatusListener statusListener) throws InterruptedException
   {
      m_statusListener = statusListener;
      m_statusListener.initialize(getNumberOperations());
      VtoMultipleCachesStatusListener sl = new VtoMultipleCachesStatusListener(m_workList.size(), m_statusListener);
      for (Enumeration e = m_workList.elements(); e.hasMoreElements();)
      {
         VtoOperationRequestor opReq = (VtoOperationRequestor) e.nextElement();
         opReq.startOperations(sl);
      }
   }

   /**
    * adds a new operation to the CacheList.
    */
   public void addOperation(VtoMEClient meClient, VtoOperation operation)
   {
      getOperationRequestor(meClient).addOperation(operation);
   }
}
