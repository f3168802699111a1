package oracle.sysman.vtd;

import java.util.Date;
import java.util.Enumeration;

import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * This class is a bucket for load information.
 */
public class VtdLoadInformation implements Cloneable
{
   private int m_loadInt;
   private int m_loadNum;
   private int m_nextLoadSeconds;
   private String m_username;
   private String m_password;
   private String m_service;
   private String m_loaderHost;
   private VtdAggregates m_aggregates;
   private VtdAggregates m_newAggregates; 

   private boolean m_durationSpecified;

   private String m_serviceTNSAddress;
 
   private boolean m_isServiceRepository;

   /** PERFORMANCE DATA PURGING **/
   private VtdAggregateItem m_perfDataPurge;
   
   private VtdAggregateItem m_newPerfDataPurge;
  
   
   /**
    * Constructor.
    * Upon construction, the load information contains
    * default values.
    */
   public VtdLoadInformation() 
   { 
      Vtd.TRACE("VtdLoadInformation.<init>");
      m_aggregates = new VtdAggregates();
      m_newAggregates = new VtdAggregates();
      
      m_loadNum = 1;
      m_loadInt = 1;
      m_username = new String("");
      m_password = new String("");
      m_service  = new String("");
      m_loaderHost = new String("");
      m_durationSpecified = false;
      m_serviceTNSAddress = new String("");
      m_isServiceRepository = false;
      // The two purge items are separate objects, so copyAggs copies values between them instead
      // of aliasing one to the other.
      m_perfDataPurge = new VtdAggregateItem(2, 4, 6);
      m_newPerfDataPurge = new VtdAggregateItem(2, 4, 6);
   }


   public Object clone()
      throws CloneNotSupportedException
   {
      // super.clone copies fields shallowly. The aggregates are cloned so the copy can change them
      // independently, but both purge items stay shared with this object.
      VtdLoadInformation copy = (VtdLoadInformation) super.clone();

      if (m_aggregates != null)
	 copy.setAggregates( (VtdAggregates) m_aggregates.clone() );
      if (m_newAggregates != null)
	 copy.setNewAggregates( (VtdAggregates) m_newAggregates.clone() );

      return copy;
   }

   /**
    * Returns the performance data purge setting
    */
   public VtdAggregateItem getPerfDataPurge()
   {
     return m_perfDataPurge;
   }
   
   /**
    * Returns the new performance data purge setting
    */
  public VtdAggregateItem getNewPerfDataPurge()
  {
    return m_newPerfDataPurge;
  }
   
   /**
    * Returns true if duration is being specified
    */
   public boolean isDurationSpecified()
   {
      return m_durationSpecified;
   }

   /**
    * Sets whether the user has specified a duration
    */
   public void setDurationSpecified(boolean isSpecified)
   {
      m_durationSpecified = isSpecified;
   }

   /**
    * Packs the unit and the duration flag into one int: unit 3 gives 1013 with a duration and 13
    * without. setLoadUnitsRaw reverses this, which holds only while the unit plus 10 stays at or
    * below 1000.
    */
   public int getLoadUnitsRaw()
   {
      if (m_durationSpecified)
      {
			return m_loadInt + 1010;
		}
      else
 			return m_loadInt + 10;
   }


   public void setLoadUnitsRaw( int unitsRaw )
   {
      Vtd.TRACE( "VtdLoadInformation.setLoadUnitsRaw(" + unitsRaw + ")");
      if (unitsRaw > 1000)
      {
	 m_loadInt = unitsRaw - 1010;
	 m_durationSpecified = true;
      }
      else
      {
	 m_loadInt = unitsRaw - 10;
	 m_durationSpecified = false;
      }
   }


   /**
    * Initializes load information.
    * <OL>
    * <LI>Initializes the location of the load information.
    * <LI>Copies current Aggregates to new Aggregates
    * <LI>Calculates the next load time based on the current time,
    *     the load interval, and the delta of the service time 
    *     from the local time.
    * </OL>
    * @param service the service to use for load information
    * @throws VtdException on errors getting the default location
    */
   public void initialize(VtdService service)
      throws VtdException
   {
      // The location is set before the time calculation, and the current aggregates and purge
      // setting are copied forward into the new ones.
      setLocationToDefault();      
      copyAggs(Agg(), NewAgg(), true);

      int deltaSecs = getServerDeltaSeconds(service);
      int intervalSecs = getLoadIntervalSeconds(this.m_loadNum,
                                                this.m_loadInt,
                                                this.m_durationSpecified);
      // Next load is local time plus interval plus (local minus server seconds). For example,
      // 1000000 + 900 + 60 gives 1000960.
      setNextLoadSeconds(getCurrentTimeSeconds() + intervalSecs + deltaSecs);
   }


   private int getCurrentTimeSeconds()
   {
      return (int) (new java.util.Date().getTime() / 1000);
   }


   private int getServerDeltaSeconds(VtdService service)
   {
      // If the server time cannot be read, a message is shown and the delta is taken as 0,
      // so local time is used.
      VtdInteger serverSeconds = new VtdInteger(0);

      try {
	      service.getDataGatherer().GetServerTime(serverSeconds);
	   }
	   catch (VtdException e) {
	      Vtd.MessageBox(VtdMsgStr.formatMessage("5022"));
	      return 0;
	   }
      // Next, calc difference from local server.
      return (int) (new java.util.Date().getTime() / 1000) - serverSeconds.get();
   }


   /**
    * @return Aggregates belonging to database
    */
   public VtdAggregates Agg()
   {
      return m_aggregates;
   }

   /**
    * @return Aggregates belonging to new database
    */
   public VtdAggregates NewAgg()
   {
      return m_newAggregates;
   }

   /**
    * @param aggregates aggregates belonging to the currently active database
    */
   public void setAggregates(VtdAggregates aggregates)
   {
      m_aggregates = aggregates;
   }

   /**
    * @param aggregates aggregates belonging to the new database
    */
   public void setNewAggregates(VtdAggregates aggregates)
   { 
      m_newAggregates = aggregates; 
   }


   public int getLoadUnits()
   { return m_loadInt; }
   
   public String getLoadUnitsLabel()
   { return VtdAggregates.getLabel(m_loadInt); }

   /**
    * @param loadUnits enumerated unit value
    */
   public void setLoadUnits(int loadUnits)
   { 
      m_loadInt = loadUnits;
      // The result is discarded; the call only writes a trace line.
      getLoadIntervalSeconds();
   }


   public int getLoadCount()
   { return m_loadNum; }

   /**
    * @param loadCount number of units between loads
    */
   public void setLoadCount(int loadCount)
   { 
      m_loadNum = loadCount;
      // As in setLoadUnits, this call only traces.
      getLoadIntervalSeconds();
   }


   public void LoaderHost(String hostname)
   { 
      m_loaderHost = hostname;
   }
   
   public String LoaderHost()
   { return m_loaderHost; }

   
   public int getNextLoadSeconds()
   {
      return m_nextLoadSeconds;
   }


   /**
    * @param seconds number of seconds since epoch (Jan 1, 1970)
    */
   public void setNextLoadSeconds(int seconds)
   {
      m_nextLoadSeconds = seconds;
   }


   public void Username(String name)
   { m_username = name; }
   
   public String Username()
   { return m_username; }
   
   public void Password(String password)
   { m_password = password; }
   
   public String Password()
   { return m_password; }


   public void Service(String service)
   { 
      String newService = m_service;
      m_service = service;
      // A changed name clears the cached TNS address so getServiceTNSAddress looks it up again.
      // Neither the old nor the new name may be null, since compareTo is used.
      if (m_service.compareTo(newService) != 0)  // if new Service is different
	 m_serviceTNSAddress = "";
   }

   public String Service()
   { return m_service; }

   public void setLocationToDefault()
      throws VtdException
   {
      VxxTargetCredentials tc = getDefaultLocation();
		Username(tc.username);
		Password(tc.password);
		Service(tc.service);
		// An address equal to the service name counts as unresolved, so getServiceTNSAddress looks
		// it up on first read.
		setServiceTNSAddress(tc.service);
		setServiceIsRepository(true);
   }
   
   public static VxxTargetCredentials getDefaultLocation()
      throws VtdException
   { 
   	VxxTargetCredentials tc = VtdConsole.getRepositoryCredentials();

   	// get the short version of the Service name w/o the host name and the port
   	if (tc!=null && tc.service.indexOf(":") > 0)
   	{
   		// A service in host:port form is rebuilt into a connect string and cut down to the text
   		// after '@'. This overwrites the service field of the returned credentials.
   		String connstr = VdbUtil.buildConnectString(tc, "oci8:");
   		tc.service = connstr.substring(connstr.indexOf("@")+1,connstr.length());
   	}
      return tc;
   }

   public boolean isServiceRepository()
   { 
		return m_isServiceRepository;
	}
	
   public void setServiceIsRepository(boolean isRepDB)
   { 
   	m_isServiceRepository = isRepDB;
	}

   public void setServiceTNSAddress(String addr)
   {
      m_serviceTNSAddress = addr;
   }

   
   /**
    * Looks the address up lazily and caches it. A failure, null or empty answer falls back to the
    * service name. That still counts as unresolved, so the lookup is tried again on the next call.
    */
   public String getServiceTNSAddress()
   {
      // if we don't know the TNS address, need to go find it!
      if (m_serviceTNSAddress.length() == 0  ||
	  m_serviceTNSAddress.compareTo(m_service) == 0)
      {
	 try
	 {
	    m_serviceTNSAddress =
	       VtdConsole.getTNSAddress( m_service, 
					 "oracle_sysman_database" );
	    // fall back to the plain service name if no address came back
			if (m_serviceTNSAddress == null || m_serviceTNSAddress.length() == 0)
			   m_serviceTNSAddress = m_service;
	 }
	 catch (VtdException e)
	 {
	    Vtd.TRACE("VtdLoadInformation.getServiceTNSAddress: error getting " +
		      "TNS address from OMS; using " + m_service);
	    Vtd.TRACE( "  * " + e.toString() );
	    m_serviceTNSAddress = m_service;
	 }
	 // if OMS sends a null string for the TNS address, we want to use plain service name
	 if (m_serviceTNSAddress == null)
	   m_serviceTNSAddress = m_service;
      }

      return m_serviceTNSAddress;
   }


   public int getLoadIntervalSeconds()
   {
      return getLoadIntervalSeconds( m_loadNum, m_loadInt, isDurationSpecified());
   }

   
   /**
    * With a duration, loadCount units make one interval; without one, loadCount loads fall within
    * each unit. At 3600 seconds per unit and a count of 4, that gives 14400 and 900 seconds.
    * intValue drops any fraction.
    */
   public int getLoadIntervalSeconds(int loadCount,int loadUnits,boolean durationSpecified)
   {
      Vtd.TRACE( "VtdLoadInformation.getLoadIntervalSeconds (" +loadCount +"," +loadUnits +"," +durationSpecified +")");
      if (durationSpecified)
      {
	      return new Double(VtdAggregates.getSecondsPerUnit(loadUnits) * loadCount).intValue();
      }
			else
			{
			   return new Double(VtdAggregates.getSecondsPerUnit(loadUnits) / loadCount).intValue();
			}
   }


   /**
    * Copies the aggregate information from one set of aggregates to another.
    * @param aggsFrom the source aggregates for the copy
    * @param aggsTo the destination aggregates for the copy
    * @param forward direction of the copy operation for the performance data purge setting.
    */
   public void copyAggs( VtdAggregates aggsFrom, VtdAggregates aggsTo, boolean forward )
   {
      // Items are paired by position and the destination drives the loop. Extra source items are
      // ignored, and the source needs at least as many items as the destination.
      Enumeration eAggFrom = aggsFrom.getElements();
      Enumeration eAggTo = aggsTo.getElements();
      while( eAggTo.hasMoreElements() )
      {
	 VtdAggregateItem item1 = (VtdAggregateItem) eAggFrom.nextElement();
	 VtdAggregateItem item2 = (VtdAggregateItem) eAggTo.nextElement();
	 item2.copy( item1 ); 
      }
      
      //Sync up PerformanceDataPurge var.
      if( forward )
		{
	  	// The purge setting is copied by value in either direction, so references returned by
	  	// getPerfDataPurge and getNewPerfDataPurge stay valid.
	  	m_newPerfDataPurge.copy( m_perfDataPurge );
		}
      else
		{
	  	m_perfDataPurge.copy( m_newPerfDataPurge );
	    }
   }

}
