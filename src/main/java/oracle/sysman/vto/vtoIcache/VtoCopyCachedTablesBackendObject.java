package oracle.sysman.vto.vtoIcache;

import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 *  This class represents the backend processing
 *  that occurs when copying all of the cached tables
 *  from one cache to a set of other caches.
 */

public class VtoCopyCachedTablesBackendObject extends VtoObjectsBackendObject implements VtoMultipleOperationDoneListener
{

   /**
    * Holds the source cache's cached tables, plus its PL/SQL objects when the cache supports them.
    * It also serves as the selected-object list.
    */
   private Vector m_cachedObjects;

   /**
    * Set only when there is something to copy; the login callback reads it later.
    */
   private VtoStatusListener m_statusListener;

   public VtoCopyCachedTablesBackendObject(VdbIDLSession session)
   {
      super( session );
   } // end constructor


   public void copyObjects( String fromCacheName,
                                      Vector toCacheNames,
                                      VtoStatusListener statusListener
      ) throws InterruptedException
   {
      // Begin by going out and getting the metadata
      // for all of the cached objects
      VtoMEClient meClient = getMEClient(fromCacheName);
      meClient.login();

      buildCachedObjectList(meClient);

      // With nothing to copy, the listener is told and finished with done(false), and no target
      // cache is logged into.
      if (m_cachedObjects.size() == 0)
      {
         String msg = VtoMessage.getMessage("1106", new Object[] { meClient.getCacheName() });

         statusListener.updateStatus( msg );

         // done with this status listener
         statusListener.done(false);
      }
      else
      {
         // Now that we have gone out and validated the from
         // cache, make sure that all of the caches selected
         // to which to add data are valid.
         buildSelectedCacheList(toCacheNames);

         // Must be set before the logins start, because the done callback uses it.
         m_statusListener = statusListener;

         VtoMultipleOperationCompleteListener listener =
            new VtoMultipleOperationCompleteListener(this);

        // Now try logging in to each of the selected
         // caches. While we are waiting for that to
         // happen, build up the list of objects already
         // cached in each of the caches.
         loginSelectedCaches( listener );
      }
   } // end copyObjects()


   /**
    * Build up the list of all of the cached tables.
    * @param meClient to communicate with the appropriate me.
    */
   private void buildCachedObjectList( VtoMEClient meClient )
   {

      // When PL/SQL is supported, those objects are appended to this same vector below.
      m_cachedObjects = meClient.getCachedTables();

      if ( meClient.supportsPLSQL())
      {
         // If the cache can support PL/SQL, then
         // go out and build the list of cached
         // objects.
         Vector plsqlObjects = meClient.getCachedPLSQLObjects();

         int count = plsqlObjects.size();

         // add the plsql objects to the list
         for (int i = 0; i<count; i++)
            m_cachedObjects.addElement( plsqlObjects.elementAt( i ));
      } // end if target cache supports plsql
   } // end buildCachedObjectList()


   /**
    * Called after all of the to caches have been
    * logged into.
    */
   private void copyObjects()
   {
      // Runs on the Swing event thread through done(). Any failure is reported once with a count
      // of 1 and ends with done(false).
      try
      {
         // If the user has canceled, don't start
         // anything new
         if (m_statusListener.didUserCancel() == true)
         {
            // then done
            m_statusListener.done(false);
         }
         else
         {
            // create worklist
            createWorklist();

            // If there are no operations to be
            // performed, done.
            if (worklistIsEmpty() == true)
            {
               m_statusListener.updateStatus(VtoMessage.getMessage("1105"));

               m_statusListener.done(false);
            } // end if worklist is empty
            else  // otherwise register callback
            {
               // i'm outta here
               save(m_statusListener);
            }
         } //  end if user has not canceled
      } // end try
      catch(Throwable ae)
      {
         // If an InterruptedException is thrown while reporting, it is ignored, so the failure may
         // go unreported.
         Object[] parms = VxxUtil.getThrowableMsg(ae);

         try
         {
            // print error, put dialog up and done
            m_statusListener.completed(false, 1,
                                       VtoMessage.getMessage("2401", parms));

            // then done
            m_statusListener.done(false);
         } // end try
         catch(InterruptedException ign) {}
      }
   } // end copyObjects

   //***********************************************
   // Overrides of VtoObjectsBackendObject
   //***********************************************

   protected Vector getSelectedObjects()
   {
      return m_cachedObjects;
   } // end getSelectedObjects()


   protected VxxObjectName getObjectName( Object object )
   {
      VtoCachedObjectInfo cachedObject = (VtoCachedObjectInfo) object;

      return cachedObject.getObjectName();
   } // end getObjectName()


   protected boolean addCachedObjects()
   {
      return false;
   } // end addCachedObjects()


   protected VtoOperation generateOperation( VtoMEClient meClient, Object object )
   {
      VtoCachedObjectInfo cachedObject = (VtoCachedObjectInfo) object;

      // Only type 3 is treated as a table; every other type is copied as PL/SQL.
      int objectType = cachedObject.getObjectName().getType();

      // type 3 is a table
      if (objectType == 3)
      {
         return new VtoAddTableOperation(meClient, cachedObject);
      }
      else // PL/SQL object
      {
         return new VtoAddPLSQLOperation(meClient, cachedObject);
      } // end if PL/SQL
   } // end generateOperation()


   //***********************************************
   // Implementation of VtoMultipleOpertaionDoneListener
   //***********************************************

   /**
    * Called after all of the individual caches have
    * logged in.
    * @param successfully true if all logged in
    * successfully, false otherwise.
    */
   public void done(boolean successfully)
   {
      // The successfully flag is not checked. The copy is queued on the Swing event thread either
      // way, and cancellation is checked there.
      SwingUtilities.invokeLater(new Runnable() {
         public void run()
         {
            copyObjects();
         }
      });
   }


} // end VtoCopyCachedTablesBackendObject
