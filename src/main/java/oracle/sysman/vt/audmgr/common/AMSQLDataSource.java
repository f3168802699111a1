/*
 * Abstract tree data source that loads the labels for one tree level and reports them to the tree
 * as items. The level string set by a subclass selects, in fetch, which list is built from
 * message-bundle entries or DataAccessMethods queries. That list is cached in m_result and fetched
 * lazily on the first item-count request. internal_refreshData refetches, compares the old and new
 * lists with AMDataSourceUtil and fires the resulting removed and added events. m_sendingEvent
 * stops count requests made during event delivery from starting another fetch check.
 */
package oracle.sysman.vt.audmgr.common;

import java.awt.Cursor;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;
import oracle.sysman.vtx.VtxWindowsUtil;

import org.omg.CORBA.SystemException;

/**
 * The job of this class is cover all internal method overriding to recursively generate the tree.
 */
public abstract class AMSQLDataSource extends TreeDataSource
{
  private Conn m_session = null;
  /**
   * Cached labels; null means not fetched yet or cleared, which makes the next fetch rebuild the
   * list.
   */
  private String[] m_result = null;
  /**
   * Item count last reported to the tree; it can lag behind m_result until checkFetchResult runs.
   */
  private int m_nitems = 0;
  private String m_ObjectLevel;
  /**
   * Set once the first fetch has been claimed; internal_refreshData resets it to force a new
   * fetch.
   */
  private boolean m_fetchDone = false;
  /**
   * True while this source is delivering an event, so internal_getItemCount skips its fetch check.
   */
  private boolean m_sendingEvent = false;

  public TreeProxy p = null;
  public TreeDataSource ds = null;
  private MyData md;
  /**
   * Shared by all instances; each constructor sets its package before fetch reads messages from
   * it.
   */
  protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
  //Package of the message resources.
  protected String m_sPackage = "oracle.sysman.resources";
    public AMSQLDataSource(DataDrivenTree dt, Conn session)
    {
      super(dt);
      setSorted(false);
      m_session = session;
      m_msgBundle.setPackage(m_sPackage);
    }

    protected void finalize()
    {
      if(m_result != null)
      {
        m_result = null;
      }
    }

    protected void setObjectLevel(String ol)
      {  m_ObjectLevel = ol; }

    public void setSession(Conn session)
      {  m_session = session; }
    public Conn getSession()
      {  return m_session; }
    protected String getResultAt(int i)
      {  return m_result[i];}

    protected void fetch()
      {
        int dbVer = getSession().getDbVersion();
        getTree().getCursor();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
        // Levels other than OBJECTS are fetched once and reused until m_result is cleared; OBJECTS
        // re-queries on every call.
        if(m_result == null || m_ObjectLevel.equals("OBJECTS"))
        {
          if(m_ObjectLevel.equals("VIEW_BY_TOP_LEVEL"))
          {
            // When canUserModify reports false, this level and several others get an empty list,
            // so the node shows no children.
            if (DataAccessMethods.canUserModify(m_session))
            {
                m_result = new String[3];
                m_result[0] = m_msgBundle.getMessage("1172", false);
                m_result[1] = m_msgBundle.getMessage("1173", false);
                m_result[2] = m_msgBundle.getMessage("1174", false);
            }
            else
            {
                m_result = new String[0];
            }
          }
          else if(m_ObjectLevel.equals("AUDIT_LEVEL"))
          {
            m_result = new String[1] ;
            m_result[0] = m_msgBundle.getMessage("1175", false);
          }
          else if(m_ObjectLevel.equals("VIEW_BY_FGA_TOP_LEVEL"))
          {
            m_result = new String[1];
            m_result[0] = m_msgBundle.getMessage("1174", false);
          }
          else if(m_ObjectLevel.equals("VIEW_BY_FGA_SCHEMA_OBJECT_TYPE"))
          {
            m_result = new String[1];
            m_result[0] = m_msgBundle.getMessage("1176", false);
          }
          else if(m_ObjectLevel.equals("AUDIT_OPTION_REPORT"))
          {
            int i = 2;
            // Example: a version of 90000 yields two entries, while 90001 or more yields three,
            // the third from message 1126.
            if(dbVer > 90000)
            {
              i = 3;
            }
            m_result = new String[i];
            m_result[0] = m_msgBundle.getMessage("1124", false);
            m_result[1] = m_msgBundle.getMessage("1125", false);
            if(dbVer > 90000)
            {
              m_result[i-1] = m_msgBundle.getMessage("1126", false);
            }
          }
          else if(m_ObjectLevel.equals("VIEW_BY_SCHEMA") || m_ObjectLevel.equals("VIEW_BY_FGA_SCHEMA"))
          {
            if (DataAccessMethods.canUserModify(m_session))
            {
                m_result = DataAccessMethods.getAuditableUsersList(m_session);
            }
            else
            {
                m_result = new String[0];
            }
          }
          else if(m_ObjectLevel.equals("VIEW_BY_USER"))
          {
            if (DataAccessMethods.canUserModify(m_session))
            {
                String [] userList = DataAccessMethods.getUsersList(m_session);
                // Sized for the leading message plus every user; skipped SYS entries leave unused
                // slots that the copy below trims. Example: {SCOTT, SYS, HR} gives j = 3 and
                // m_result {message 1177, SCOTT, HR}.
                String [] result = new String[userList.length + 1];
                int j=1;
                result[0] = m_msgBundle.getMessage("1177", false);
                for(int i=0; i<userList.length; i++)
                {
                    if(userList[i].equals("SYS"))
                        continue;
                    result[j] = userList[i];
                    j++;
                }
                m_result = new String[j];
                System.arraycopy(result, 0, m_result, 0, j);
            }
            else
            {
                m_result = new String[0];
            }
          }
          else if(m_ObjectLevel.equals("VIEW_BY_POLICY"))
          {
            if (DataAccessMethods.canUserModify(m_session))
            {
                m_result = DataAccessMethods.getFGAPolicyNameList(m_session);
            }
            else
            {
                m_result = new String[0];
            }
          }
          else if(m_ObjectLevel.equals("VIEW_BY_OBJECT_SCHEMAS"))
          {
            // The filter comes from the parent node, so this level requires getNode() to return a
            // MyTreeParentNode.
            MyTreeParentNode node1 = (MyTreeParentNode) getNode();
            MyData md1 = node1.getMyData();
            m_result = DataAccessMethods.getAuditableUsersListObjectType(m_session, md1.getObjectType());
          }
          else if(m_ObjectLevel.equals("VIEW_BY_SCHEMA_OBJECT_TYPE") || m_ObjectLevel.equals("VIEW_BY_OBJECTS"))
          {
            m_result = DataAccessMethods.initCapGetAuditableObjectsList(m_session);
          }
          else if(m_ObjectLevel.equals("OBJECTS"))
          {
            MyTreeParentNode node=(MyTreeParentNode)getNode();
            MyData md= node.getMyData();
            // Schema name and object type are upper-cased before the lookup, so both must be set
            // on the parent node's MyData.
            m_result = DataAccessMethods.getAuditableNamesForObjectList(m_session, md.getSchemaName().toUpperCase(),
                                                                        md.getObjectType().toUpperCase());
          }
          else if(m_ObjectLevel.equals("VIEW_BY_OBJECT_SCHEMA_OBJECT_TYPE"))
          {
            MyTreeParentNode node=(MyTreeParentNode)getNode();
            MyData md= node.getMyData();
            m_result = DataAccessMethods.getAuditableNamesForObjectList(m_session, md.getSchemaName().toUpperCase(),
                                                                        md.getObjectType().toUpperCase());
          }
          else
          {
            // Unknown levels get an empty list rather than null.
            m_result = new String[0];
          }
       }

       // After a fetch, the count matches the new list length, so checkFetchResult finds no growth
       // to announce.
       m_nitems = m_result.length;
       VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
      }

    /**
     * Checks to see if the count has changed, if so, updates the number of items with the new data.
     */
    protected void checkFetchResult()
      {
        // Only the first caller after a reset fetches; later calls look for growth of the cached
        // list.
        if(!getAndSetFetchDone())
        {
          fetch();
          return;
        }

        int newcount = 0;
        if(m_result != null)
        {
          newcount = m_result.length;
        }

        if(m_result != null)
        {
          if(m_nitems > 0)
          {
            // Growth is announced as one added event at the old end, e.g. m_nitems 3 and a list of
            // 5 give an event at index 3 for 2 items; a shrink only lowers the count.
            int numElemAdded = newcount - m_nitems;
            if((numElemAdded > 0) && !m_sendingEvent)
            {
              OneDDataSourceEvent oned = new OneDDataSourceEvent(this, 2001, m_nitems, numElemAdded);
              // The count is raised before the event goes out, so listeners asking for it during
              // processEvent see the new size.
              m_nitems = newcount;
              m_sendingEvent = true;
              processEvent(oned);
              m_sendingEvent = false;
            }
          }
          m_nitems = newcount;
        }
      }

      private synchronized boolean getAndSetFetchDone()
      {
         // Tests and sets under the lock, so only one caller sees false.
         boolean flag = m_fetchDone;
         if(!flag)
         {
            m_fetchDone = true;
         }
          return flag;
      }

      protected int internal_getItemCount()
      {
          // Skipped while an event is being delivered, so listener callbacks cannot start a nested
          // fetch or event.
          if(!m_sendingEvent)
          {
            checkFetchResult();
          }
          return m_nitems;
      }

      protected Object internal_getData(int i)
      {
          Image[] images = getImageList();
          // Every row gets the first image here; subclasses override this to vary icons.
          return new TreeItemData(getResultAt(i), images[0]);
      }

      /**
       * This method does nothing.
       */
      protected void internal_setData(int i, Object data)
      {
      }

      /**
       * Removes all items and notifies the listeners.
       */
      protected void internal_clearData()
      {
        if(m_result != null)
        {
          // The event is built before m_result is cleared, so its length covers every current
          // item. m_fetchDone stays set, so later count checks report zero until
          // internal_refreshData resets it.
          OneDDataSourceEvent oned = new OneDDataSourceEvent(this, 2002, 0, internal_getItemCount());
          m_result = null;
          m_nitems = 0;
          processEvent(oned);
        }
      }

      /**
       * Fetches the data again and generates interval removed and interval added
       * events for the differences.
       */
      protected void internal_refreshData()
      {
        try
        {
          String acllistold[] = null;
          if(m_result != null)
          {
            // Copies the first m_nitems labels, the ones the tree currently knows, before the
            // cache is dropped.
            int acllistoldsize = m_nitems;
            acllistold = new String[acllistoldsize];
            for(int i = 0; i < acllistoldsize; i++)
            {
              acllistold[i] = m_result[i];
            }
            //Delete the result so it will be refetched when fetch
            //is called.
            m_result = null;
          }

          //Set to false so that the data is fetched again
          m_fetchDone = false;

          // With the flag reset and m_result null, this call runs fetch and rebuilds the list.
          checkFetchResult();

          String acllistnew[] = null;
          if(m_result != null)
          {
            int acllistnewsize = m_result.length;
            acllistnew = new String[acllistnewsize];
            for(int i = 0; i < acllistnewsize; i++)
            {
              acllistnew[i] = m_result[i];
            }
          }

          Vector removes = new Vector();
          Vector inserts = new Vector();
          // The old list is passed as results and the new one as currentData, so removal events
          // index the old list and insert events index the new one.
          AMDataSourceUtil.generateRefreshEvent(acllistold, acllistnew, true, removes, inserts, this);

          // Removals go from the last run to the first, so earlier indexes in the old list stay
          // valid while later runs disappear.
          for(int i1 = removes.size() - 1; i1 >= 0; i1--)
          {
            OneDDataSourceEvent removesOned = (OneDDataSourceEvent)removes.elementAt(i1);
            m_sendingEvent = true;
            processEvent(removesOned);
            m_sendingEvent = false;
          }

          // Insertions are delivered in ascending order of their indexes in the new list, so
          // earlier runs are in place before later indexes apply.
          for(int i1 = 0; i1 < inserts.size(); i1++)
          {
            OneDDataSourceEvent insertsOned = (OneDDataSourceEvent)inserts.elementAt(i1);
            m_sendingEvent = true;
            processEvent(insertsOned);
            m_sendingEvent = false;
          }
        }
        catch(SystemException e)
        {
          // The error is handled on a separate thread, which resets the tree cursor and prints the
          // stack trace.
          new AppAlertThread(this, e, getTree().getFrame()).start();
        }
      }

      protected void internal_createItem()
      {
          AMSQLUtil.checkForDialogState(m_session);
      }


      static class AppAlertThread extends Thread
      {
          SystemException exception;
          BufferedFrame frame;
          private final AMSQLDataSource source;

          AppAlertThread(AMSQLDataSource source, SystemException systemexception, BufferedFrame frame1)
          {
              super("testThread");
              this.source = source;
              exception = systemexception;
              frame = frame1;
          }

          public void run()
          {
              VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, source.getTree());
              exception.printStackTrace();
          }
      }

      /**
       * Returns null until setMyData is called, since the constructor does not set it.
       */
      public MyData getMyData()
      {
          return md;
      }

      public void setMyData(MyData md1)
      {
          md = md1;
      }
}
