package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.Properties;
import java.util.Vector;

/**
 * Runtime data of a chart: the selected instances and resources, the
 * collection parameters and the state of its data collection.
 */
public class VtdChartRuntime implements java.io.Serializable
{
  /**
   * this value determines if the class information 
   * serialized in stream is compatible with this version
   */
  static final long serialVersionUID = 703918658343534594L;  
  
  // version of the attributes in the class
  private int m_version = 92000;
  
  private Vector     m_chartInstances;
  private Vector     m_chartResources;
  private VtdInstance    m_chartParent;
  private VtdClient  m_chartClient;
  protected int      m_chartInterval = Vtd.DEFAULT_CHART_INTERVAL;
  public static final int S_NO_REQUEST = -1;
  /**
   * S_NO_REQUEST (-1) means no active collection. Intervals reach the gatherer only for ids >= 0,
   * and endCollection resets the id to -1.
   */
  protected int      m_chartReqId   = S_NO_REQUEST;
  private   VtdChart m_chart;
  private   Properties m_collectionParameters;
  private   VtdLabelList  m_labels;
  private   VtdRequest m_groupRequest;   /* request of the chart group */
  private   Vector m_groupVtdChartRT;    /* members of the chart group */

  /*
   * write method for serialization
   */
  private void writeObject(ObjectOutputStream s) throws IOException
  {
    // The write order must match readObject field for field.
    if (Vtd.DEBUG) Vtd.TRACE("VtdChartRuntime.writeObject");

    s.writeInt(m_version);
    
    s.writeObject(m_chartInstances);
    // If the class lookup throws, the version stays unknown and all resources are written.
    int session_ver = Vtd.VP_UNKNOWN_SDK_VERSION;
    try { session_ver = m_chart.getClassV().getSDKVersion(); } catch (VtdException ve) {};
    // script charts of newer SDK versions are written without their first resource
    if( m_chart instanceof VtdScriptChart && session_ver >= 8150 )
    {
      // The first resource is removed only for the write and then reinserted at index 0, so the
      // in-memory list ends unchanged. An empty resource vector throws at elementAt(0).
      Object velem_tmp = m_chartResources.elementAt(0);
      m_chartResources.removeElementAt(0);
      try
      {
        s.writeObject(m_chartResources);
      }
      finally
      {
        m_chartResources.insertElementAt(velem_tmp, 0);
      }
    }
    else
    {
      s.writeObject(m_chartResources);
    }
    s.writeObject(m_chartParent);
    s.writeInt(m_chartInterval);
    s.writeInt(m_chartReqId);
    s.writeObject(m_chart);
    s.writeObject(m_collectionParameters);
    s.writeObject(m_labels);
    // This must stay the last item written, since readObject treats an IOException at this point
    // as "no group members".
    if (m_groupVtdChartRT != null)
      s.writeObject(m_groupVtdChartRT);
  }
  
  /*
   * read method for serialization
   */
  private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdChartRuntime.readObject");
    
    // use customize read
    m_version = s.readInt();

    m_chartInstances = (Vector) s.readObject();
    m_chartResources = (Vector) s.readObject();
    m_chartParent = (VtdInstance) s.readObject();
    m_chartInterval = s.readInt();
    m_chartReqId = s.readInt();
    m_chart = (VtdChart) s.readObject();
    m_collectionParameters = (Properties) s.readObject();
    m_labels = (VtdLabelList) s.readObject();
    try
    {
      m_groupVtdChartRT = (Vector) s.readObject();
    }
    catch (IOException ioe) 
    {
      /* the group members are only written when present, so the stream
       * may end here; the value then stays null */
    }

    // add back the complex objects
    m_chart.addRuntime(this);
    // Re-registers the deserialized objects upward: chart into class, class into cartridge,
    // cartridge into service, service into session. The chart must have been read as non-null.
    m_chart.getClassV().addChart(m_chart);
    m_chart.getClassV().getCartridge().addClass(m_chart.getClassV());
    m_chart.getClassV().getCartridge().getService().addCartridge(m_chart.getClassV().getCartridge());
    m_chart.getClassV().getCartridge().getService().getSession().addService(m_chart.getClassV().getCartridge().getService());
  }
  
  public void dump(PrintStream os)
  {
    if(m_chartInstances != null)
      os.println("# Instances = " + m_chartInstances.size());
    if(m_chartResources != null)
      os.println("# Resources = " + m_chartResources.size());
    if(m_collectionParameters != null)
      m_collectionParameters.list(os);
  }
  
  public VtdChartRuntime()
  {
  }

  public VtdChartRuntime(VtdChart vc)
  {
    m_chart = vc;
  }

  /** returns the vtdchart for this class */
  public VtdChart getChart()
  { 
    return m_chart; 
  }
  
  public void setChart(VtdChart c)
  { 
    m_chart = c;  
  }

  /**
   * returns an array of instances selected by the user that runtime goes
   * with.
   */
  public Vector getChartInstances()
  {
    return m_chartInstances;
  }
 
  /** @ptl
   */
  public void setChartInstances(Vector instances)
  { 
    m_chartInstances = instances;
  }
  
  /**
   * @ptl
   * @return
   */
  public Vector getChartResources()
  {
    return m_chartResources;
  }
  
  /** @ptl */
  public void setChartResources(Vector resources)
  { 
    m_chartResources = resources; 
  }
 
  /**
   * @ptl
   * @return
   */
  public VtdInstance getChartParent()
  {
    return m_chartParent;
  }
  
  /**
   * @ptl
   * sets the parent instance object for the chart
   */
  public void setChartParent(VtdInstance instance)
  { 
    m_chartParent = instance; 
  }
  
  /** 
   * @ptl
   * Sets the parent request for a chartGroup and registers this runtime
   * as a member of it.
   */
  public void setGroupRequest(VtdRequest v)
  {
    m_groupRequest = v;
    // This also adds this runtime to the request's members, so a null request throws.
    m_groupRequest.addGroupMember(this);
  }

  /** 
   * @ptl
   * Gets the parent request object for this chartGroup */
  public VtdRequest getGroupRequest() 
  {
    return m_groupRequest;
  }

  public void setGroupVtdChartRT(Vector v) 
  {
    m_groupVtdChartRT = v;
  }

  public Vector getGroupVtdChartRT() 
  {
    return m_groupVtdChartRT;
  }
  
  /**
   * @ptl
   * @return
   */
  public VtdClient getChartClient()
  {
    if(m_chartClient == null && Vtd.DEBUG)
    {
      Vtd.TRACE("VtdChartRuntime.getChartClient : ERROR client is null");
    }
    return m_chartClient; 
  }
  
  /** @ptl */
  public void setChartClient(VtdClient c)
  {
    m_chartClient = c;
  }
    
  /**
   * returns the interval this chart is collecting at
   */
  public int getChartInterval()
  {
    return m_chartInterval;
  }
 
  /**
   * sets the interval this chart is collecting at. If the chart request is
   * already active, then this method will change the interval of the
   * collection
   */
  public void setChartInterval(int interval) throws VtdException
  {
    if(Vtd.DEBUG) 
      Vtd.TRACE("VtdChartRuntime.setChartInterval (" + interval + ")");
    m_chartInterval = interval;
    
    // if this chart is collecting, then alter/reset the interval at
    // which data is being collected for the chart
    if(getChartRequestId() >= 0)
    {
      // Only a started chart (id >= 0) pushes the interval to its gatherer. Otherwise the value is
      // stored for the next start.
      m_chart.getClassV().getCartridge().getService().getDataGatherer().SetInterval(m_chartInterval, getChartRequestId()); 
    }
  }

  /**
   * sets the interval for chart(s). If all charts use the same data
   * gatherer, the interval is passed to it in one call once all charts are
   * started; otherwise the interval is set for each chart on its own.
   */
  public static void setChartInterval(VtdChartRuntime[] runtime, int interval) throws VtdException 
  {
    // determine if all the charts are using the same service
    boolean combo_gatherer = true;
    VtdDataGatherer prev_gather = null;
    
    // Gatherers are compared by identity with the previous chart's, and the first mismatch ends
    // the scan. An empty or one-element array counts as a single gatherer.
    for(int i = 0; i < runtime.length; ++i)
    {
      if(prev_gather != null)
      {
        if( runtime[i].getChart().getClassV().getCartridge().getService().getDataGatherer() == prev_gather )
          combo_gatherer = true;
        else
        {
          combo_gatherer = false;
          break; // leave for loop
        }
      }
      prev_gather = runtime[i].getChart().getClassV().getCartridge().getService().getDataGatherer();
    } // end of for loop
    
    // if all charts are not using the same gatherer deal with them
    // each one independently.
    if(!combo_gatherer)
    {
      for(int i = 0; i < runtime.length; ++i)
        runtime[i].setChartInterval(interval);
    }
    else
    {
      // all charts are from the same gather, save the interval to
      // be passed to the gatherer
      for(int i = 0; i < runtime.length; ++i)
        runtime[i].m_chartInterval = interval;

      // determine if all the charts are started
      boolean started = true;
      for(int i = 0; i < runtime.length; ++i)
      {
        // If even one chart is not started, the combined call is skipped and the intervals are
        // only stored.
        if(runtime[i].getChartRequestId() == -1)
          started = false;
      }
      // prev_gather is null only for an empty array.
      if(started && prev_gather != null)
        prev_gather.SetInterval(interval, runtime);
    }
  }
  
    
  /**
   * returns the labels for this chart runtime
   */
  public VtdLabelList getLabels()
  { 
    return m_labels;
  }

  public void setLabels(VtdLabelList l)
  {
    m_labels = l;
  }
  
  /**
   * gets the request ID - S_NO_REQUEST until a request is made
   */
  public int getChartRequestId()
  {
    return m_chartReqId;
  }
  
  /**
   * @ptl
   * @param parameterName
   * @param parameterValue
   */
  public void addCollectionParameter(String parameterName, String parameterValue)
  {
    if(m_collectionParameters == null)
      m_collectionParameters = new Properties();
    
    m_collectionParameters.put(parameterName, parameterValue);
  }
  
  /** @ptl */
  public void removeCollectionParameter(String name)
  {
    if(m_collectionParameters == null)
      return;
    else
      m_collectionParameters.remove(name);
  }
  /** @ptl */
  public Properties getCollectionParameters()
  {
    return m_collectionParameters;
  }
  
  /** 
   * @ptl  
   * Calls the data gatherer to create the collection event for this chart.
   */
  public void setCollection() throws VtdException
  {
    VtdDataGatherer dg = m_chart.getClassV().getCartridge().getService().getDataGatherer();

    dg.SetChartCollection(this);
  }
  
  /**
   * @ptl  
   * Calls the data gatherer to start the Data collection for this chart.
   */
  public int startCollection() throws VtdException 
  {
    if(Vtd.DEBUG) Vtd.TRACE("VtdChartRuntime.startCollection");
    
    if (m_chart instanceof VtdScriptChart)
    {
      // Script charts use a separate start call on the gatherer.
      m_chartReqId = m_chart.getClassV().getCartridge().getService().getDataGatherer().StartScriptChartCollection(this);
    }
    else
    {
      m_chartReqId = m_chart.getClassV().getCartridge().getService().getDataGatherer().StartChartCollection(this);
    }
    // A negative id from the gatherer maps to VP_STAT_DG_ERROR, and m_chartReqId keeps that
    // negative value.
    if (m_chartReqId < 0)
       return Vtd.VP_STAT_DG_ERROR;
    return Vtd.VP_STAT_SUCCESS;
  }
  
  /**
   * @ptl
   * Collection context hook; has no effect for a chart runtime
   * @param crt - Chart runtime
   * @param instList - instance list
   * @param row - data row
   * @param colkey - collection key
   * @param res - resource
   */
  public void setCollectionContext(VtdChartRuntime crt, Vector instList, VtdDataRow row, String colkey, VtdResource res) throws VtdException
  {
  }
  
  /**
   * @ptl  
   * Cancels the DG event for this chart.
   */
  public void endCollection() throws VtdException 
  {
    if(Vtd.DEBUG) Vtd.TRACE("VtdChartRuntime.endCollection");
    
    // data is only collected if the gatherer is reachable
    VtdDataGatherer dg = m_chart.getClassV().getCartridge().getService().getDataGatherer(false);
    // If there is no gatherer, or it is disconnected, this returns early. The request id stays as
    // it was, and the group request is not notified.
    if(dg == null || !dg.Connected())
    {
      return;
    }
    
    m_chart.getClassV().getCartridge().getService().getDataGatherer().EndCollection(m_chartReqId);
    
    // notify request that an chart is being turned off
    if(getGroupRequest() != null)
      getGroupRequest().chartStopped();
    
    // no reqiest ids so mark runtime as no one listening 
    m_chartReqId = -1;
  }
  
  public boolean isUserDefined()
  {
    return (m_chart instanceof VtdScriptChart);
  }
  
  public int getServerTime( VtdInteger timestamp ) throws VtdException
  {
    // This always reports success. Failures surface only as a VtdException.
    getChart().getDataGatherer().GetServerTime(timestamp);
    return Vtd.VP_STAT_SUCCESS;
  }
}
