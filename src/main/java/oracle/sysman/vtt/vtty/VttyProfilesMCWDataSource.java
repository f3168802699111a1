package oracle.sysman.vtt.vtty;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;

import org.omg.CORBA.SystemException;

/**
 * <code>VttyProfilesMCWDataSource</code> class. This object provides the
 * profiles and their resource limits as a table, and the column headers.
 */

  class VttyProfilesMCWDataSource implements TwoDDataSource, OneDDataSource
  {
    /**
     * message bundle
     */
    private static oracle.sysman.emSDK.common.nls.MessageBundle m_vtoMsgBundle =
                                                               new oracle.sysman.emSDK.common.nls.MessageBundle("Vto");
    /**
     * Registered two-dimensional listeners.
     */
    protected ListenerManager twoDManager = null;

    /**
     * Registered one-dimensional listeners.
     */
    protected ListenerManager oneDManager = null;

    /**
     * Connection used to perform queries.
     */
    protected VdbIDLSession session;

    /**
     * To map profiles to resources.
     */
    protected Hashtable hashtable;

    /**
     * Used to hold the names of the profiles.
     */
    protected String[] profiles;

    /**
     * holds the resources
     */
    protected String[] resources = {"FAILED_LOGIN_ATTEMPTS",
                                    "PASSWORD_LIFE_TIME",
                                    "PASSWORD_LOCK_TIME",
                                    "CONNECT_TIME",
                                    "IDLE_TIME",
                                    "SESSIONS_PER_USER"};

    /**
     * Holds the names of the message ids
     */
    protected String[] columnHeader = { "5290",  //profile
                                        "5293",  //failed logins
                                        "5294",  //password life
                                        "5295",  //password_lock_time
                                        "5291",  //connect time
                                        "5296",  //idle time
                                        "5292"   //sessions per user
                                        };

    /**
     * Constructor. Data is loaded immediately.
     */
    VttyProfilesMCWDataSource(VdbIDLSession session)
    {
      this.session = session;
      // The table must exist before executeQuery runs, because executeQuery fills it through
      // addToHashtable.
      hashtable = new Hashtable();
      executeQuery();
    }

    /**
     * resource is an index into resources, which is also column minus one in the table. The
     * per-profile array is created the first time a profile is seen, with one slot per resource.
     * Slots for resources that returned no row for that profile stay null, and getData returns
     * that null.
     */
    void addToHashtable(String profile, int resource, String value)
    {
      String[] objectsArray = (String[]) hashtable.get(profile);
      if(objectsArray == null)
      {
        objectsArray = new String[resources.length];
        objectsArray[resource] = value;
        hashtable.put(profile, objectsArray);
      }
      else
      {
				objectsArray[resource] = value;
      }
    }

    /**
     * Runs one query per resource, six in all, and files each (profile, limit) row under that
     * resource's index. Example: a row (DEFAULT, UNLIMITED) from the IDLE_TIME query lands in slot
     * 4 and is shown in column 5.
     */
    void executeQuery()
    {
      try
      {
        String query = "";
        VdbStringResultSet rs = null;

        for(int i = 0; i < resources.length; i++)
        {
          StringBuffer buf = new StringBuffer();
          buf.append("SELECT profile, limit ");
          buf.append("FROM sys.dba_profiles ");
          // The resource names come only from the fixed resources array.
          buf.append("WHERE resource_name = '").append(resources[i]).append("'");
          query = buf.toString();
					rs = new VdbStringResultSet(session.executeQuery(query));
          int rows = rs.getNumRows();

          for(int j = 0; j < rows; j++)
          {
            addToHashtable(rs.getItem(j,0), i, rs.getItem(j,1));
          }
        }
      }
      catch (VdbLostConnectionException vlce)  {}
      catch(VdbSQLException vsqle) {}
      catch(SystemException se) {}

      // This runs even after a failed query. profiles is therefore never null after construction
      // and holds every profile read up to that point. Row order follows Hashtable enumeration,
      // not name order.
      profiles = new String[hashtable.size()];
      int index = 0;
      for (Enumeration keys = hashtable.keys(); keys.hasMoreElements();)
      {
        profiles[index] = (String) keys.nextElement();
        index++;
      }
    }

    /**
     * registers a two-dimensional listener
     */
    public void addDataSourceListener(TwoDDataSourceListener l)
    {
      // Managers are created on first registration. Removing a listener before any add does
      // nothing.
      if (twoDManager == null)
      {
        twoDManager = new ListenerManager();
      }
      twoDManager.addListener(l);
    }

    /**
     * removes a two-dimensional listener
     */
    public void removeDataSourceListener(TwoDDataSourceListener l)
    {
      if (twoDManager != null)
      {
        twoDManager.removeListener(l);
      }
    }

    /**
     * no changes allowed
     */
    public void setData(int column, int row, Object item)
    {
    }

    /**
     * returns the number of columns
     */
		public int getColumnCount()
    {
       // Column 0 holds the profile name and columns 1 to 6 the limits: 6 + 1 = 7. columnHeader
       // must keep this length and the order of resources.
       return resources.length + 1; //additional for profile names
    }

    /**
     * returns the number of profiles
     */
    public int getRowCount()
    {
      return profiles.length;
    }

    /**
     * returns the data source element
     */
    public Object getData(int column, int row)
    {
      // row indexes profiles. Column 0 is the name; column n reads slot n - 1 of that profile's
      // array.
      String profile = profiles[row];
      if(column == 0)
        return profile;
      else
      {
        String[] objectsArray = (String[]) hashtable.get(profile);
        return objectsArray[column-1];
      }
    }

    /****************************** OneDDataSource methods **********/
    /**
     * registers a one-dimensional listener
     */
    public void addDataSourceListener(OneDDataSourceListener l)
    {
      if (oneDManager == null)
      {
        oneDManager = new ListenerManager();
      }
      oneDManager.addListener(l);
    }

    /**
     * removes a one-dimensional listener
     */
    public void removeDataSourceListener(OneDDataSourceListener l)
    {
      if (oneDManager != null)
      {
        oneDManager.removeListener(l);
      }
    }

    /**
     * returns the number of column headers
     */
		public int getItemCount()
    {
      // Must equal getColumnCount so that every data column has a header.
      return resources.length + 1;
    }

    /**
     * returns the item at a specific location
     */
    public Object getData(int index)
    {
      // index runs from 0 to 6 over columnHeader. The header text is looked up on every call.
      return m_vtoMsgBundle.getMessage(columnHeader[index], false);
    }

    /**
     * no changes allowed
     */
    public void setData(int item, Object newObject)
    {
    }

}
