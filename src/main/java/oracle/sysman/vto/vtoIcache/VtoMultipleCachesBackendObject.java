package oracle.sysman.vto.vtoIcache;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxRuntimeException;

/**
 * The super class for the back end objects of the cache object property sheets.
 * This assumes the operations only need to access the database to which we are
 * currently connected.
 */
public abstract class VtoMultipleCachesBackendObject implements VtoDropConnectionListener
{
   protected String m_originDatabase;
   private Hashtable m_availableCaches;
   protected Vector m_selectedCaches;

   /* Used to count the number caches we are currently working with  */
   private volatile int m_numCachesInProgress = 0;

   /* The list of operations to perform */
   private VtoWorkList m_workList;

   /* This is the session to the database the applet is on  */
   private VdbIDLSession  m_session;
   
   /* holds the state for building the selected cache list */
   private boolean ALL_CONNECTABLE = true;
   /**
    * These flags are compared with the argument to buildAvailableCacheList: true keeps caches that
    * can be connected to, and false keeps only active ones.
    */
   private boolean ONLY_ACTIVE = false;

   public VtoMultipleCachesBackendObject(VdbIDLSession session)
   {
      m_session = session;
      m_originDatabase = session.getService();
   }

   public String getOriginDatabase()
   {
      return m_originDatabase;
   }

   public Vector getSelectedCaches()
   {
      return m_selectedCaches;
   }

   /**
    * Builds a new map on every call. Each cache that is kept gets this object as its
    * drop-connection listener, so connectionDropped removes it later.
    */
   private Hashtable buildAvailableCacheList( boolean connectableOnly)
   {
      Hashtable availableCaches = new Hashtable();
      Enumeration namesList = getCacheNames().elements();
      while (namesList.hasMoreElements()) {
         String name = (String)namesList.nextElement();
         VtoMEClient meClient = VtoMEClient.getMEClient(name, m_session);
         if ((connectableOnly == ALL_CONNECTABLE && meClient.isConnectable()) ||
             (connectableOnly == ONLY_ACTIVE && meClient.isActive()) ) {
            availableCaches.put(name, meClient);
            meClient.setDropConnectionListener(this);
         }
      }
      return availableCaches;
   }

   private Vector getCacheNames()
   {
      String[][] row = null;
      try {
         // Each row holds one cache, and column 0 is the alias used as the cache name everywhere
         // else.
         row = m_session.executeQuery("SELECT ALIAS FROM ORACACHE.iinstances$");
      } catch (VdbSQLException e) {
          // Both query failures are rethrown as the unchecked VxxRuntimeException with the same
          // reason.
          throw new VxxRuntimeException(e.reason);
      } catch (VdbLostConnectionException e) {
          throw new VxxRuntimeException(e.reason);
      }
      Vector names = new Vector();
      for (int i=0; i < row.length; i++) {
          names.addElement(row[i][0]);
      }
      return names;
   }

   public Vector getActiveCacheList()
   {
      m_availableCaches = buildAvailableCacheList(ONLY_ACTIVE);
      return convertAvailableCachesToNames(m_availableCaches);
   }

   public Vector getConnectableCacheList()
   {
      m_availableCaches = buildAvailableCacheList(ALL_CONNECTABLE);
      return convertAvailableCachesToNames(m_availableCaches);
   }

   private Vector convertAvailableCachesToNames(Hashtable availableCaches)
   {
      Vector list = new Vector();
      // Reads the field, not the parameter; both callers assign the map to the field first. The
      // result follows Hashtable key order, not query order.
      Enumeration namesList = m_availableCaches.keys();
      while (namesList.hasMoreElements())
         list.addElement(namesList.nextElement());
      return list;
   }

   /**
    * This creates the list of VtoMeClient objects for the user selected
    * cache names passes in.
    */
   protected void buildSelectedCacheList(Vector selectedCacheNames)
   {
      // getActiveCacheList or getConnectableCacheList must have run first to fill
      // m_availableCaches. An empty selection throws 0802, and a name missing from that map throws
      // 0800.
      int numCaches = selectedCacheNames.size();

      if (numCaches == 0)
         throw new VxxInternalException("0802");

      m_selectedCaches = new Vector();
      for (int i = 0; i < numCaches; i++) {
         String name = (String)selectedCacheNames.elementAt(i);
         VtoMEClient meClient = (VtoMEClient)m_availableCaches.get(name);
         if (meClient == null) {
            Object args[] = new Object[1];
            args[0] = name;
            throw new VxxInternalException("0800", args);
         }
         m_selectedCaches.addElement(meClient);
      }
   }

   /**
    * Return the VtoMeClient object for the given name.
    */
   protected VtoMEClient getMEClient(String cacheName)
   {
      return (VtoMEClient)m_availableCaches.get(cacheName);
   }

   /**
    * This starts the execution of the operations in the worklist.
    */
   public void save(VtoStatusListener statusListener)
       throws InterruptedException
   {
      // createWorklist must run before save; otherwise message 1500 is thrown.
      if (m_workList == null)
         throw new VxxInternalException("1500");
      m_workList.startOperations(statusListener);
   }

   /**
    * Generate the entries in the worklist.
    */
   abstract protected void generateWorklist(VtoWorkList workList);

   /**
    * Create the work list object and have it populated by
    * subclasses.
    */
   protected void createWorklist()
   {
      m_workList = new VtoWorkList();
      generateWorklist(m_workList);
   }

   /**
    * Check if the worklist is empty.
    */
   protected boolean worklistIsEmpty()
   {
      return m_workList.isEmpty();
   }

   /**
    * Allow subclasses access to the worklist.
    */
   protected VtoWorkList getWorkList()
   {
      return m_workList;
   }

   /**
    * Login to each of the caches in the selected Cache List.
    */
   protected void loginSelectedCaches(VtoStatusListener statusListener)
       throws InterruptedException
   {
      // The counter is set to the full total before any login starts, so every completion
      // decrements from that total. The status listener is initialized with the same count.
      m_numCachesInProgress = m_selectedCaches.size();
      statusListener.initialize(m_numCachesInProgress);
      // Walking backwards means that if a failed login removes element i before login returns, the
      // elements not yet visited keep their indices.
      for (int i = (m_numCachesInProgress - 1); i >= 0; i--) {
         VtoMEClient meClient = (VtoMEClient)m_selectedCaches.elementAt(i);
         String cacheName = meClient.getCacheName();
         LoginCompleteListener loginListener = new LoginCompleteListener(cacheName, statusListener);
         statusListener.updateStatus(VtoMessage.getMessage("1400", new Object[] {cacheName}));
         meClient.login(loginListener);
      }
   }

   /**
    * Removes the cache from the available map and the first matching selected client. Returning at
    * once avoids reading past the now shorter Vector.
    */
   public void connectionDropped(String cacheName)
   {
      m_availableCaches.remove(cacheName);
      if (m_selectedCaches != null) {
         int size = m_selectedCaches.size();
         for (int i = 0; i < size; i++) {
            String thisCacheName = ((VtoMEClient)m_selectedCaches.elementAt(i)).getCacheName();
            if (cacheName.equals(thisCacheName)) {
              m_selectedCaches.removeElementAt(i);
              return;
            }
         }
      }
   }

   /**
    *  This is the object on which we call back when the login to a cache
    *  has completed; a cache whose login failed is removed from the
    *  selected caches.
    */
   private class LoginCompleteListener implements VboRequestCompleteListener
   {
      private String         m_cacheName;
      private VtoStatusListener  m_statusListener;

      public LoginCompleteListener(
          String cacheName,
          VtoStatusListener statusListener)
      {
         m_cacheName = cacheName;
         m_statusListener = statusListener;
      }

      /**
       * Called once per login. It reports one operation, then removes the cache from the selection
       * if the login failed.
       */
      public void complete(int errorCode, String errorString)
          throws InterruptedException
      {
         try {
            // Error code 0 means the login succeeded; any other value is a failure carrying
            // errorString.
            if( errorCode == 0 ) {
               Object args[] = new Object[1];
               args[0] = m_cacheName;
               m_statusListener.completed(true, 1, VtoMessage.getMessage("1401", args));
            } else {
               Object args[] = new Object[2];
               args[0] = m_cacheName;
               args[1] = errorString;
               m_statusListener.completed(false, 1, VtoMessage.getMessage("1402", args));
               // Takes out the failed cache so later steps do not use it. The return leaves the
               // loop, but the finally block still runs.
               synchronized (m_selectedCaches) {
                  int size = m_selectedCaches.size();
                  for (int i = 0;  i < size; i++) {
                     String thisCacheName = ((VtoMEClient)m_selectedCaches.elementAt(i)).getCacheName();
                     if (m_cacheName.equals(thisCacheName)) {
                        m_selectedCaches.removeElementAt(i);
                        return;
                     }
                  }
               }
            }
         } finally {
             // Runs on every path, including the early return, so each login decrements exactly
             // once. The completion that reaches 0 ends the step and calls done(false).
             int remaining;
             synchronized (VtoMultipleCachesBackendObject.this) {
                remaining = --m_numCachesInProgress;
             }
             if (remaining == 0) {
                m_statusListener.stepDone();
                LoginDoneListener loginDoneListener = new LoginDoneListener();
                loginDoneListener.done(m_statusListener);
            }
         }
      }
   }

   /**
    * This class gets called when we have finished the login step.
    */
    protected class LoginDoneListener 
    {
       public LoginDoneListener() {}

       /**
        * Always reports done with no cancel requested.
        */
       public void done(VtoStatusListener statusListener) throws InterruptedException
       {
          statusListener.done(false);
       }
    }

}
