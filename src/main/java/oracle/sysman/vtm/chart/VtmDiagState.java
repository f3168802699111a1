/*
 * Tracks threshold state per metric and per instance for a chart panel, and turns chart data
 * values into severity levels shown by a state menu. Thresholds come from the backend event
 * manager in one of two ways: a single shared background thread works through a queue of request
 * contexts, or refreshConfigurationImmediate fetches them on the caller's thread. After a fetch
 * the user may be asked to choose among several candidate thresholds, and notification messages
 * are shown in one alert. Chosen thresholds go into a table keyed by metric id plus instance,
 * which getState reads to classify each value by the threshold's comparison operator. The panel
 * field also marks disposal: dispose clears it and removes this state's queued work.
 */
package oracle.sysman.vtm.chart;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vde.VdeDiagMetric;
import oracle.sysman.vde.VdeDiagThreshold;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vde.VdeInternalException;
import oracle.sysman.vtce.VtceSelectThresholdDlg;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdTool;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtmDiagState {
  
  /**
   * Decides once whether thresholds apply: only outside standalone console mode, when the chart's
   * instance selection flag is non-zero and its service has a discovered name. Any failure while
   * checking counts as no thresholds and is reported in an error box. The menu starts disabled,
   * and the first processNewData call enables it.
   */
  public VtmDiagState(VtmChartPanel panel, LWPopupMenuListener menuListener)
  {
    m_chartPanel = panel;

    boolean hasThresholds;

    try
    {
      // The table is created first in the try block, so getState and dispose can use it even when
      // thresholds are off.
      m_thresholds = new Hashtable();
      hasThresholds = ! VtdConsole.isStandalone()
                      &&
                      m_chartPanel.getChartRuntimeData().getInstSelFlag() != 0
                      &&
                      m_chartPanel.getChartRuntimeData().getService().getDiscoveredName() != null;
    }
    catch (Throwable t)
    {
      hasThresholds = false;
      VtdUtil.displayErrorBox(m_chartPanel, t, VtmMessage.formatMessage("0106"));
    }

    m_hasThresholds = hasThresholds;

    m_stateMenu = new VtmDiagStateMenu(this, m_chartPanel);
    m_stateMenu.setEnabled(false);

    if (menuListener != null)
    {
      m_stateMenu.addPopupMenuListener(menuListener);
    }

    m_stateMenu.updateToolTipValue();

    // One updater thread is shared by every instance and is started by the first one that has
    // thresholds; instances without thresholds never queue work, so they do not need it.
    if (s_stateUpdater == null && m_hasThresholds)
    {
      s_stateUpdater = new StateUpdater(this);
      s_stateUpdater.start();
    }
  }

  public void refreshConfiguration()
    throws VtdException
  {
    // Uses the panel's current runtime data; with thresholds on, the work is only queued, so this
    // can return before thresholds are refreshed.
    updateConfiguration(m_chartPanel.getChartRuntimeData());
  }

  public void refreshConfigurationImmediate()
    throws VdbSQLException,
           VtdException,
           VxxSecurityException,
           VdeInternalException,
           VdbLostConnectionException,
           VdbTransactionException
  {
    // Runs the same fetch as the worker thread but on the caller's thread, so backend exceptions
    // reach the caller instead of the worker's error box.
    ThresholdReqContext context = new ThresholdReqContext(
        this,
        m_chartPanel.getChartRuntimeData().getChartAttrs().m_resources,
        m_chartPanel.getChartRuntimeData().getChartAttrs().m_dataset,
        m_chartPanel.getFrame());

    context.m_diagState.doUpdate(context.m_resources, context.m_dataRows, true);
  }

  /**
   * With thresholds on, the fetch goes to the shared worker, which later calls doUpdate and then
   * processNewData; without them, the chart attributes are evaluated at once against the table as
   * it stands, so values read as unknown unless setThreshold has filled it.
   */
  public synchronized void updateConfiguration(VtmChartRuntimeData chartRuntimeData)
    throws VtdException
  {
    if (m_hasThresholds)
    {
      ThresholdReqContext context = new ThresholdReqContext(
          this,
          chartRuntimeData.getChartAttrs().m_resources,
          chartRuntimeData.getChartAttrs().m_dataset,
          m_chartPanel.getFrame());

      // s_stateUpdater is non-null here because the constructor starts it whenever m_hasThresholds
      // is true.
      s_stateUpdater.addGetThresholdRequest(context);
    }
    else
    {
      processNewData(chartRuntimeData.getChartAttrs().m_resources, chartRuntimeData.getChartAttrs().m_dataset);
    }
  }

  public VtmDiagStateMenu getStateMenu()
  {
    return m_stateMenu;
  }

  public void setEnabled(boolean enabled)
  {
    m_stateMenu.setEnabled(enabled);
  }

  public boolean getHasThresholds()
  {
    return m_hasThresholds;
  }

  /**
   * When the instance selection flag is 3, a row whose instance has not been seen before triggers
   * a fresh configuration update so that thresholds for that instance get fetched. For example, a
   * first batch with rows A and B marks both and requeues; a later batch with A, B and C requeues
   * once more because of C; a repeat of A and B does not.
   */
  public synchronized void processNewData(Vector resources,
                                          Vector dataRows)
    throws VtdException
  {
    if (m_chartPanel != null
        &&
        m_chartPanel.getChartRuntimeData().getInstSelFlag() == 3
        &&
        dataRows.size() > 0)
    {
      // Created lazily and sized to the first batch; entries are only added, so each new instance
      // triggers this refetch once.
      if (m_instances == null)
      {
        m_instances = new Hashtable(dataRows.size());
      }
      boolean processInstance = false;
      for (int i = 0; i < dataRows.size(); i++)
      {
        VtdDataRow row = (VtdDataRow) dataRows.elementAt(i);
        if (m_instances.get(row.getInstance()) == null)
        {
          processInstance = true;
          break;
        }
      }
      if (processInstance)
      {
        // Every instance of the batch is marked before updateConfiguration runs, so when
        // thresholds are off the nested processNewData call does not recurse again on rows already
        // marked.
        for (int i = 0; i < dataRows.size(); i++)
        {
          VtdDataRow row = (VtdDataRow) dataRows.elementAt(i);
          m_instances.put(row.getInstance(), Boolean.TRUE);
        }
        updateConfiguration(m_chartPanel.getChartRuntimeData());
      }
    }

    // The menu is refreshed on every call, whether or not a refetch was requested; enabling it
    // here ends the disabled period that began in the constructor.
    m_stateMenu.updateState(resources, dataRows);
    if (m_stateMenu.isEnabled() == false)
    {
      m_stateMenu.setEnabled(true);
    }
  }
  /**
   * Thresholds are refreshed before processNewData so that menu state is computed from the new
   * table; passing false only re-evaluates the data against the current table.
   */
  public void doUpdate(Vector resources, Vector dataRows, boolean updateThreshold)
      throws VdbSQLException, VtdException, VxxSecurityException,
             VdeInternalException, VdbLostConnectionException, VdbTransactionException
  {
    if (updateThreshold && m_hasThresholds)
    {
      updateThresholds(resources, dataRows);
    }

    processNewData(resources, dataRows);
  }
  
  
  /**
   * Asks the backend for event details of the given thresholds and copies the first three fields
   * of the first row into a four-slot array whose last slot stays null. Backend errors are traced
   * and shown in an error box and leave eventInfo empty; the indexing below then throws, and the
   * callers in getThresholds catch that and use their shorter message.
   */
  private String []getEventInfo( VdeDiagThreshold []thresholds)
  {
      String[][] eventInfo                 = new String[][]{};
      
      try
      {
         VtdConsole.getEMClient();
         VdeEventManager backendEventManager = EMClient.getBackendEventManager();
         
         eventInfo = backendEventManager.getEventInfo(thresholds);
         
      }catch (VxxSecurityException e)
      {
          VxxtTRACE.out(e);
          VtdUtil.displayErrorBox(e.reason);
      } catch (VdeInternalException e)
      {
          VxxtTRACE.out(e);
          VtdUtil.displayErrorBox(e.reason);
      } catch (VdbSQLException e)
      {
          VxxtTRACE.out(e);
          VtdUtil.displayErrorBox(e.reason);
      } catch (VdbLostConnectionException e)
      {
          VxxtTRACE.out(e);
          VtdUtil.displayErrorBox(e.reason);
      } catch (VdbTransactionException e)
      {
          VxxtTRACE.out(e);
          VtdUtil.displayErrorBox(e.reason);
      } catch (VtdException e)
      {
          VxxtTRACE.out(e);
          VtdUtil.displayErrorBox(e.getMessage());
      }
      String[] rowInfo = new String[4];
      rowInfo[0] = eventInfo[0][0];
      rowInfo[1] = eventInfo[0][1];
      rowInfo[2] = eventInfo[0][2];
      
      return rowInfo;
      
    }
  /**
   * Linear search for the first resource whose metric id equals id by content; returns the empty
   * string when none matches, so messages can still be formatted.
   */
  public String getMetricName(Vector resources, String id)
  {
    String metricName = "";

    for (int i = 0; i < resources.size(); i++)
    {
      VtdResource resource = (VtdResource) resources.elementAt(i);
      if (resource.getMetricId().compareTo(id) == 0)
      {
        metricName = resource.getLabel();
        break;
      }
    }

    return metricName;
  }

  /**
   * Fetches thresholds for every requested metric in one backend call and builds one notification
   * message per threshold whose state has one of the six checked bits. It drops duplicates and
   * shows the rest together in one alert. The returned array is the backend result itself; the
   * message step does not modify it.
   */
  VdeDiagMetric [] getThresholds(VdeDiagMetric [] metrics, Vector resources)
	throws VdeInternalException, VxxSecurityException,
	       VdbSQLException, VdbTransactionException, VdbLostConnectionException, VtdException
  {
    VtdConsole.getEMClient();

    VdeEventManager backendEventManager = EMClient.getBackendEventManager();

    VdeDiagMetric [] metricsWithThresholds = backendEventManager.getThresholds(VtdConsole.getEMClient().getSessionKey(), metrics);
    
    StringBuffer warningMessage = new StringBuffer();         // threshold messages
    Vector warningMsgs = new Vector();                   // message candidates

    for (int i = 0; i < metricsWithThresholds.length; i++)
    {
      if (metricsWithThresholds[i].thresholds != null
          &&
          metricsWithThresholds[i].thresholds.length > 0)
      {
        // A one-element array is reused so getEventInfo is asked about one threshold at a time.
        VdeDiagThreshold [] thresholds = new VdeDiagThreshold[1];
        Vector rowInfo = new Vector(metricsWithThresholds[i].thresholds.length);
        for (int j = 0; j < metricsWithThresholds[i].thresholds.length; j++)
        {
          thresholds[0] =  metricsWithThresholds[i].thresholds[j];
          String message = null;
          String metricName = null;
          String []eventInfo ;
          // the first matching state bit selects the notification message
           if ((metricsWithThresholds[i].thresholds[j].nState & 0x200) != 0)
          {
          	// Each branch uses a pair of messages: the first adds two event fields, and the second
          	// is used when event details cannot be fetched or indexed.
          	metricName = getMetricName(resources, metricsWithThresholds[i].strMetricID);
          	try
          	{
          	    eventInfo = getEventInfo(thresholds);
                    message = VtmMessage.getMessage("2009", new String [] {metricName, metricsWithThresholds[i].strDataSource,eventInfo[0],eventInfo[1]});
          	}catch(Throwable t)
          	{
          	    message = VtmMessage.getMessage("2010", new String [] {metricName, metricsWithThresholds[i].strDataSource});	
          	}	
          }
          else if ((metricsWithThresholds[i].thresholds[j].nState & 0x1000) != 0)
          {
          	
          	metricName = getMetricName(resources, metricsWithThresholds[i].strMetricID);
          	try
          	{
          	    eventInfo = getEventInfo(thresholds);
                    message = VtmMessage.getMessage("2011", new String [] {metricName, metricsWithThresholds[i].strDataSource,eventInfo[0],eventInfo[1]});
          	}catch(Throwable t)
          	{
          	    message = VtmMessage.getMessage("2012", new String [] {metricName, metricsWithThresholds[i].strDataSource});	
          	}	
          	
          }
          else if ((metricsWithThresholds[i].thresholds[j].nState & 0x100) != 0)
          {
          	
          	metricName = getMetricName(resources, metricsWithThresholds[i].strMetricID);
          	try
          	{
                    eventInfo = getEventInfo(thresholds);
                    message = VtmMessage.getMessage("2013", new String [] {metricName, metricsWithThresholds[i].strDataSource,eventInfo[0],eventInfo[1]});
          	}catch(Throwable t)
          	{
         	   message = VtmMessage.getMessage("2014", new String [] {metricName, metricsWithThresholds[i].strDataSource});	
          	}	
          	
          }
          else if ((metricsWithThresholds[i].thresholds[j].nState & 0x80) != 0)
          {
          	
          	metricName = getMetricName(resources, metricsWithThresholds[i].strMetricID);
          	try
          	{
                    eventInfo = getEventInfo(thresholds);
                    message = VtmMessage.getMessage("2015", new String [] {metricName, metricsWithThresholds[i].strDataSource,eventInfo[0],eventInfo[1]});
                }catch(Throwable t)
          	{
         	   message = VtmMessage.getMessage("2016", new String [] {metricName, metricsWithThresholds[i].strDataSource});	
          	}	
          	
          }
          else if ((metricsWithThresholds[i].thresholds[j].nState & 0x400) != 0)
          {
          	metricName = getMetricName(resources, metricsWithThresholds[i].strMetricID);
          	try
          	{
                    eventInfo = getEventInfo(thresholds);
                    message = VtmMessage.getMessage("2017", new String [] {metricName, metricsWithThresholds[i].strDataSource,eventInfo[0],eventInfo[1]});
          	}catch(Throwable t)
          	{
         	   message = VtmMessage.getMessage("2018", new String [] {metricName, metricsWithThresholds[i].strDataSource});	
          	}	
          }
          else if ((metricsWithThresholds[i].thresholds[j].nState & 0x800) != 0)
          {
          	
          	metricName = getMetricName(resources, metricsWithThresholds[i].strMetricID);
          	try
          	{
                    eventInfo = getEventInfo(thresholds);
                    message = VtmMessage.getMessage("2019", new String [] {metricName, metricsWithThresholds[i].strDataSource,eventInfo[0],eventInfo[1]});
          	}catch(Throwable t)
          	{
         	   message = VtmMessage.getMessage("2020", new String [] {metricName, metricsWithThresholds[i].strDataSource});	
          	}	
          	
          }
		  // A threshold whose state has none of the six checked bits adds no message.
		  if (message != null)
          {
            warningMsgs.addElement(message);
          }
        }
      }
    }

    //
    // Drop duplicate messages
    //
    String [] msgsToReport = new String[warningMsgs.size()];
    warningMsgs.copyInto(msgsToReport);
    //
    // Compare strings by content not address!
    //
    for (int i = 0; i < msgsToReport.length; i++)
    {
      String mtr;
      // Each surviving message nulls every other equal copy; an earlier copy would already have
      // nulled this index, so the first occurrence survives. For example, a, b, a becomes a, b,
      // null.
      if ((mtr = msgsToReport[i]) != null)
      {
        for (int j = 0; j < msgsToReport.length; j++)
        {
          String mtc;
          if (i != j && (mtc = msgsToReport[j]) != null)
          {
            if (mtr.compareTo(mtc) == 0)
            {
              msgsToReport[j] = null;
            }
          }
        }
      }
    }
    //
    // Build the threshold comparison string
    //
    for (int i = 0; i < msgsToReport.length; i++)
    {
      if (msgsToReport[i] != null)
      {
        // The separator follows every kept message, including the last, so messages a and b give
        // a, separator, b, separator.
        warningMessage.append(msgsToReport[i] + S_WARNING_SEPARATOR);
      }
    }

    //
    // Set instruction messages for corrective action
    //
    if (warningMessage.length() > 0)
    {
      // The title uses the target type and target of the first requested metric.
      String metricType = VxxTypes.getUserVisibleTypeName(metrics[0].strTargetType);
      String target = metrics[0].strTarget;
      
      String alertTitle = VtmMessage.getMessage("2021", new String[] {metricType, target});
      
      TextAreaAlert alert = new TextAreaAlert( m_chartPanel.getFrame(),
                                                alertTitle,
	      			                            1, 9, true);
	  alert.setHelpBook(VtmHelpTopics.getHelpBook());
      alert.setHelpTopic("vtmThreshold_Notification");
      alert.setText(warningMessage.toString());
   	  alert.runAlert();
    }

    return metricsWithThresholds;
  }

  /**
   * Rebuilds the threshold table from scratch. It is emptied first, so after an early return, or a
   * backend failure before the selection loop, every value reads as S_UNKNOWN until a later call
   * succeeds.
   */
  void updateThresholds(Vector resources, Vector dataRows)
      throws VdbSQLException, VtdException, VxxSecurityException,
             VdeInternalException, VdbLostConnectionException, VdbTransactionException
  {
    if (m_thresholds == null)
    {
      m_thresholds = new Hashtable();
    }
    else
    {
      m_thresholds.clear();
    }

    // m_chartPanel is null once this state has been disposed
    if (m_chartPanel == null)
    {
      return;
    }
    
    VtdService service = m_chartPanel.getChartRuntimeData().getService();
    String serviceDn = service.getDiscoveredName();
    if (serviceDn == null)
    {
      return;
    }
    String serviceType = service.getServiceType().getTypeId();

    VtdConsole.getEMClient();
    VdeEventManager backendEventManager = EMClient.getBackendEventManager();

    int resourceSize = resources.size();
    int dataRowSize = dataRows.size();
    // Builds one request per resource and data row pair, resource-major. With 2 resources and 3
    // rows, k runs from 0 to 5, and request i*3+j pairs resource i with row j. Each request starts
    // with an empty threshold array for the backend to fill.
    VdeDiagMetric[] diagMetrics = new VdeDiagMetric[resourceSize * dataRowSize];

    int k = 0;
    for (int i = 0; i < resourceSize; i++)
    {
      for (int j = 0; j < dataRowSize; j++)
      {
          VdeDiagThreshold[] metricsWithThresholds = new VdeDiagThreshold[0];

          VtdDataRow row = (VtdDataRow) dataRows.elementAt(j);
          VtdResource resource = (VtdResource) resources.elementAt(i);

          diagMetrics[k++] = new VdeDiagMetric(resource.getMetricId(), row.getInstance(),
                                               serviceDn, serviceType,
                                               metricsWithThresholds);
      }
    }

    // Remembers, per metric id and only for this call, a user choice whose state has bit 8, so
    // later data sources of the same metric reuse it without asking again.
    Hashtable reusableThresholds = new Hashtable();

    VdeDiagMetric [] thresholds = getThresholds(diagMetrics, resources);
    for (int i = 0; i < thresholds.length; i++)
    {
      if (thresholds[i].thresholds != null
          &&
          thresholds[i].thresholds.length > 0)
      {
        VdeDiagThreshold selectedThreshold = null;
        VdeDiagThreshold toggleUnsetThreshold = null;
        // Among several thresholds, those with bit 0x40 are candidates. The last one with 0x20 but
        // not 0x40 is the fallback, used only when there is no candidate. With neither, nothing is
        // stored and the value reads as unknown.
        if (thresholds[i].thresholds.length > 1)
        {
          Vector candidateThresholds = new Vector(thresholds[i].thresholds.length);
          for (int j = 0; j < thresholds[i].thresholds.length; j++)
          {
            if ((thresholds[i].thresholds[j].nState & 0x40) != 0)
            {
              candidateThresholds.addElement(thresholds[i].thresholds[j]);
            }
            else if ((thresholds[i].thresholds[j].nState & 0x20) != 0)
            {
              toggleUnsetThreshold = thresholds[i].thresholds[j];
            }
          }
          if (candidateThresholds.size() == 0 && toggleUnsetThreshold != null)
          {
            selectedThreshold = toggleUnsetThreshold;
          }
          else
          if (candidateThresholds.size() == 1)
          {
            selectedThreshold = (VdeDiagThreshold) candidateThresholds.elementAt(0);
          }
          else if (candidateThresholds.size() > 1)
          {
            VdeDiagThreshold calculatedThreshold = (VdeDiagThreshold) candidateThresholds.elementAt(0);
            VdeDiagThreshold t = (VdeDiagThreshold) reusableThresholds.get(thresholds[i].strMetricID);
            // Reuse needs both an earlier remembered choice and bit 8 on the first candidate; the
            // reused threshold is stored directly and selectedThreshold stays null, so it is not
            // stored twice.
            if (t != null && (calculatedThreshold.nState & 8) != 0)
            {
              setThreshold(thresholds[i].strMetricID, thresholds[i].strDataSource, t);
            }
            else
            {
              VdeDiagThreshold [] calculatedTresholdsArray = new VdeDiagThreshold[candidateThresholds.size()];
              candidateThresholds.copyInto(calculatedTresholdsArray);

              String metricName = getMetricName(resources, thresholds[i].strMetricID);

              // Asks the user to pick one candidate; the pick is written into slot 0, saved
              // through the backend, and also stored in the local table below.
              selectedThreshold = chooseThresholds(calculatedTresholdsArray,
                                                   thresholds[i].strTarget,
                                                   thresholds[i].strTargetType,
                                                   thresholds[i].strDataSource,
                                                   metricName, false);
              if ((selectedThreshold.nState & 8) != 0)
              {
                reusableThresholds.put(thresholds[i].strMetricID, selectedThreshold);
              }
              thresholds[i].thresholds[0] = selectedThreshold;
              backendEventManager.setThreshold(VtdConsole.getEMClient().getSessionKey(), thresholds[i]);
            }
          }
        }
        else
        // a single threshold is used when one of these state bits is set
        if ((thresholds[i].thresholds[0].nState & 0x40) != 0
            ||
            (thresholds[i].thresholds[0].nState & 0x20) != 0
            ||
            (thresholds[i].thresholds[0].nState & 0x10) != 0)
        {
          selectedThreshold = thresholds[i].thresholds[0];
        }

        if (selectedThreshold != null)
        {
          setThreshold(thresholds[i].strMetricID, thresholds[i].strDataSource, selectedThreshold);
        }
      }
    }
  }

  /**
   * The key is metric id and instance joined with no separator, so CPU and db1 give CPUdb1;
   * getState builds the same key from the resource and the row instance.
   */
  public void setThreshold(String metricID, String instance, VdeDiagThreshold threshold)
  {
    m_thresholds.put(metricID + instance, threshold);
  }

  public VdeDiagThreshold getThreshold(String metricID, String instance)
  {
    return (VdeDiagThreshold) m_thresholds.get(metricID + instance);
  }

  /**
   * Highest state over all resources, where resource i is read from data item i of each row.
   * Returns S_LEAST_SEVERE, which equals S_UNKNOWN, for null or empty input, and stops at
   * S_MOST_SEVERE since nothing can exceed it.
   */
  public int getMostSevereState(Vector dataRows, Vector resources)
  {
    int maxState = S_LEAST_SEVERE;
    if (resources != null && dataRows != null
        &&
        resources.size() > 0 && dataRows.size() > 0)
    {
      for (int i = 0; i < resources.size(); i++)
      {
        int state = getMostSevereState(dataRows, (VtdResource) resources.elementAt(i), i);
        if (state > maxState)
        {
          maxState = state;
        }
        if (maxState == S_MOST_SEVERE)
        {
          return maxState;
        }
      }
    }

    return maxState;
  }


  /**
   * Same maximum taken over the rows for one resource, reading each row's data item at index;
   * index must be a valid item position in every row.
   */
  public int getMostSevereState(Vector dataRows, VtdResource resource, int index)
  {
    int maxState = S_LEAST_SEVERE;

    if (resource!= null && dataRows != null && dataRows.size() > 0)
    {
      for (int i = 0; i < dataRows.size(); i++)
      {
        VtdDataRow dataRow = (VtdDataRow) dataRows.elementAt(i);
        int state = getState(dataRow.getDataItem(index),
                             dataRow.getInstance(),
                             resource);
        if (state > maxState)
        {
          maxState = state;
        }
        if (maxState == S_MOST_SEVERE)
        {
          return maxState;
        }
      }
    }

    return maxState;
  }

  /**
   * Pairs the row's j-th data item with the j-th resource, so resources must hold at least as many
   * entries as the row has items; stops at the first alert.
   */
  public int getMostSevereInstState(Vector resources, VtdDataRow dataRow)
  {
    int maxState = S_LEAST_SEVERE;

    Vector data = dataRow.getResources();
    String instance = dataRow.getInstance();
    for (int j = 0; j < data.size(); j++)
    {
      VtdResource dataRes = (VtdResource) resources.elementAt(j);
      VtdDataItem item = (VtdDataItem) data.elementAt(j);
      int state = getState(item, instance, dataRes);

      if (state > maxState)
      {
        maxState = state;
      }
      if (maxState == S_MOST_SEVERE)
      {
        break;
      }
    }
    return maxState;
  }

  /**
   * Classifies one value. No stored threshold, or bit 1 in its state, gives S_UNKNOWN; bit 4
   * enables the warning value and bit 2 the critical value, and with neither the result is also
   * S_UNKNOWN.
   */
  public int getState(VtdDataItem item, String instance, VtdResource resource)
      throws NumberFormatException
  {
    VdeDiagThreshold threshold = (VdeDiagThreshold) m_thresholds.get(resource.getMetricId() + instance);
    if (threshold == null)
    {
      return S_UNKNOWN;
    }

    if ((threshold.nState & 1) > 0)
    {
      return S_UNKNOWN;
    }
    int state = S_NORMAL;
    Number warnThreshold = null;
    Number critThreshold = null;
    try
    {
      if ((threshold.nState & 4) > 0)
      {
        // Values are built as Double first; if that throws NumberFormatException, both are rebuilt
        // as Integer, and a failure there leaves the method.
        warnThreshold = new Double(threshold.nWarning);
      }
      if ((threshold.nState & 2) > 0)
      {
        critThreshold = new Double(threshold.nAlert);
      }
    }
    catch (NumberFormatException nfe)
    {
      if ((threshold.nState & 4) > 0)
      {
        warnThreshold = new Integer(threshold.nWarning);
      }
      if ((threshold.nState & 2) > 0)
      {
        critThreshold = new Integer(threshold.nAlert);
      }
    }

    if (warnThreshold == null && critThreshold == null)
    {
      return S_UNKNOWN;
    }

    // A comparison stays 0 when its threshold is missing, which is why each case also checks for
    // null; otherwise the equality and inclusive operators would match an absent threshold.
    int critValueComp = 0;
    int warnValueComp = 0;

    if (critThreshold != null)
    {
      critValueComp = s_comparator.compare(item.getValue(), critThreshold);
    }
    if (warnThreshold != null)
    {
      warnValueComp = s_comparator.compare(item.getValue(), warnThreshold);
    }

    if (Vtd.DEBUG) Vtd.TRACE(" ---------> BEGIN THRESHOLD TRACE  <------------");
    if (Vtd.DEBUG) Vtd.TRACE(" -> Threshold Data for Metric: " + item.getResource().getLabel());
    if (Vtd.DEBUG) Vtd.TRACE(" -> Warning Threshold: " + warnThreshold);
    if (Vtd.DEBUG) Vtd.TRACE(" -> Critical Threshold: " + critThreshold);
    if (Vtd.DEBUG) Vtd.TRACE(" -> Current Value: " + item.getValue());

    // Critical is tested before warning, so it wins when both match. With operator 2, warning 80
    // and critical 90, a value of 85 gives S_WARNING, 95 gives S_ALERT and 50 stays S_NORMAL.
    switch (threshold.nOperator)
    {
      case 0:
        if (Vtd.DEBUG) Vtd.TRACE(" -> Operator: COMP_EQ");
        if (critValueComp == 0 && critThreshold != null)
        {
          state = S_ALERT;
        }
        else
        if (warnValueComp == 0 && warnThreshold != null)
        {
          state = S_WARNING;
        }
        break;
      case 2:
        if (Vtd.DEBUG) Vtd.TRACE(" -> Operator: COMP_GT");
        if (critValueComp > 0 && critThreshold != null)
        {
          state = S_ALERT;
        }
        else
        if (warnValueComp > 0 && warnThreshold != null)
        {
          state = S_WARNING;
        }
        break;
      case 3:
        if (Vtd.DEBUG) Vtd.TRACE(" -> Operator: COMP_GE");
        if (critValueComp >= 0 && critThreshold != null)
        {
          state = S_ALERT;
        }
        else
        if (warnValueComp >= 0 && warnThreshold != null)
        {
          state = S_WARNING;
        }
        break;
      case 4:
        if (Vtd.DEBUG) Vtd.TRACE("[ -> Operator: COMP_LT");
        if (critValueComp < 0 && critThreshold != null)
        {
          state = S_ALERT;
        }
        else
        if (warnValueComp < 0 && warnThreshold != null)
        {
          state = S_WARNING;
        }
        break;
      case 5:
        if (Vtd.DEBUG) Vtd.TRACE(" -> Operator: COMP_LE");
        if (critValueComp <= 0 && critThreshold != null)
        {
          state = S_ALERT;
        }
        else
        if (warnValueComp <= 0 && warnThreshold != null)
        {
          state = S_WARNING;
        }
        break;
      // An unrecognised operator, 1 included, is reported, and the value is returned as S_NORMAL.
      default:
        VtdUtil.displayErrorBox(VtmMessage.getMessage("3013", new String[]
                                                           {
                                                             Integer.toString(threshold.nOperator)
                                                           }));
    }
    String currentState = "NORMAL";
    if (state == S_ALERT)
    {
      currentState = "CRITICAL";
    }
    else
    if (state == S_WARNING)
    {
      currentState = "WARNING";
    }
    if (Vtd.DEBUG) Vtd.TRACE(" -> Current State: " + currentState);
    if (Vtd.DEBUG) Vtd.TRACE(" ---------> END THRESHOLD TRACE  <------------");
    return state;
  }

  public Vector getDrilldowns(VtdResource resource, String instance)
    throws VtdException
  {
    return m_chartPanel.getChartRuntimeData().getDrilldowns(resource, instance);
  }
  
  public Vector getTools() throws VtdException {
		return m_chartPanel.getChartRuntimeData().getVtdChart()
				.getCallbacks();
	}
  
  /**
   * Asks the panel for an instance selection, passing currentInstance, and returns the label of
   * the first returned target, or null when it returns none.
   */
  public String getInstance(String currentInstance)
  {
      String instanceName = null;
        
      Vector targets = m_chartPanel.forceInstanceSelection(true, currentInstance, "0127");
      
      if (targets != null)
      {
          instanceName = ((VtdInstance)targets.elementAt(0)).getLabel();
      }
      return instanceName;   
  }

  VtdChart getChart()
  {
    return m_chartPanel.getChartRuntimeData().getVtdChart();
  }

  public void processDrilldown(VtdChart chart, VtdResource resource, String instanceName)
  {
    m_chartPanel.processDrilldown(chart, null, instanceName, resource);
  }

  public void processCallback(VtdTool tool, VtdResource resource, String instanceName)
  {
    m_chartPanel.processCallback(tool, null, instanceName, resource);
  }

  /**
   * Removes this state's queued requests and clears the panel reference, which updateThresholds
   * and the worker's error handling test in order to skip disposed states; the shared updater
   * thread keeps running for other charts.
   */
  public void dispose()
  {
    if (s_stateUpdater != null)
    {
      s_stateUpdater.removeRequests(this);
    }
    m_chartPanel = null;

    m_thresholds.clear();
  }

  /**
   * Shows the threshold selection dialog for the given candidates, reads the selection and
   * disposes the dialog before returning the chosen threshold.
   */
  VdeDiagThreshold chooseThresholds(VdeDiagThreshold [] thresholds,
                                    String strTarget,
                                    String strTargetType,
                                    String strDataSource,
                                    String metricName,
                                    boolean all)
  {
    VtceSelectThresholdDlg cnd = new VtceSelectThresholdDlg(VtxWindowsUtil.getFrame(m_chartPanel),
                                                            true, thresholds, strTarget,
                                                            strTargetType, strDataSource,
                                                            metricName, all);

    cnd.show();

    VdeDiagThreshold selectedThreshold = cnd.getSelectedThreshold();
    cnd.dispose();

    return selectedThreshold;
  }
  
  /**
   * Reads the same chart parameter that gives getAdviceLevel its S_SHOW_INSTANCES case.
   */
  boolean isShowInstances()
  {
  	VtmChartRuntimeData chartRuntimeData = m_chartPanel.getChartRuntimeData();
  	return chartRuntimeData.getChartParams().getSupported(VtmChartParams.S_NSHOW_INSTANCE_STATES);
  	
  }
  
  int getAdviceLevel()
  {
  	int adviceLevel = S_SHOW_RESOURCES;

    VtmChartRuntimeData chartRuntimeData = m_chartPanel.getChartRuntimeData();
    VtmChartParams chartParams = chartRuntimeData.getChartParams();

    // S_NSHOW_INSTANCE_STATES wins over S_NSHOW_CHART_STATE, and S_SHOW_RESOURCES is the default.
    if(chartParams.getSupported(VtmChartParams.S_NSHOW_INSTANCE_STATES)){
    	
    	adviceLevel = S_SHOW_INSTANCES;
    	
    }else if(chartParams.getSupported(VtmChartParams.S_NSHOW_CHART_STATE)){
    	
    	adviceLevel = S_SHOW_CHART;
    }
      
    return adviceLevel;
  }

  /**
   * One worker shared by every VtmDiagState; requests from all charts wait in one queue and are
   * processed one at a time on this thread.
   */
  private static class StateUpdater extends Thread
  {
    private Vector m_workQueue;
    private final VtmDiagState diagState;
    private StateUpdater(VtmDiagState state)
    {
      diagState = state;
      m_workQueue = new Vector();
    }

    /**
     * Synchronized on the updater so that notify can wake waitForWork, which waits on the same
     * monitor.
     */
    public synchronized void addGetThresholdRequest(ThresholdReqContext thresholdReqContext)
    {
      m_workQueue.addElement(thresholdReqContext);
      notify();
    }

    public void removeRequests(VtmDiagState diagStateToRemove)
    {
      // The queue's own lock is held, as the worker's removeElement takes it; the worker never
      // holds this updater's lock while it takes requests.
      synchronized (m_workQueue)
      {
        // Walks backwards so that removing an element does not shift those still to be visited.
        for (int i = m_workQueue.size() - 1; i >= 0; i--)
        {
          ThresholdReqContext context = (ThresholdReqContext) m_workQueue.elementAt(i);
          if (context.m_diagState == diagStateToRemove)
          {
            m_workQueue.removeElementAt(i);
          }
        }
      }
    }

    public void run()
    {
      while (true)
      {
        ThresholdReqContext context = null;
        try
        {
          // Returns once the queue is non-empty; requests still queued after this pass are picked
          // up on the next loop turn without waiting.
          waitForWork();

          for (Enumeration en = m_workQueue.elements(); en.hasMoreElements(); )
          {
            context = (ThresholdReqContext) en.nextElement();
            // The request is removed before it runs, so a failing request is not retried.
            m_workQueue.removeElement(context);

            doUpdate(context);
          }
        }
        catch (SystemException se)
        {
          // CORBA system errors go to the shared client handler instead of an error box.
          showCorbaExceptionAlert(se);
        }
        catch (ThreadDeath td)
        {
          // ThreadDeath is rethrown so a thread stop still ends the worker; every other error is
          // reported and the loop goes on with the next request.
          throw td;
        }
        catch (Throwable t)
        {
          VtmDiagState diagState = null;
          if (context != null)
          {
            diagState = context.m_diagState;
          }
          // An error from a request whose state was already disposed is dropped
          // instead of showing a message.
          if (diagState != null && diagState.m_chartPanel == null)
          {
            continue;
          }

          String chartName = "";
          try
          {
            VtdChart chart;

            if (context != null
                &&
                (chart = context.m_diagState.getChart()) != null)
            {
              chartName = chart.getLabel();
            }

            Object[] objA =
                new
                Object[] {
                chartName};

          }
          catch (Throwable ignoredThowable)
          {}

          BufferedFrame frame = null;
          if (context != null)
          {
            frame = context.m_frame;
          }

          // The error box is parented to the frame captured when the request was queued, or to no
          // frame when the failure came before any request was taken.
          VtdUtil.displayErrorBox
              (frame, t, VtmMessage.getMessage("0105"));
        }
      } // end of while
    }

    private void doUpdate(ThresholdReqContext context)
        throws
        VdbSQLException,
        VtdException,
        VxxSecurityException,
        VdeInternalException,
        VdbLostConnectionException,
        VdbTransactionException
    {
      context.m_diagState.doUpdate(context.m_resources,
                                   context.m_dataRows,
                                   true);
    }

    /**
     * Checks the queue size in a loop, so a wakeup without new work, or an interrupt, just waits
     * again.
     */
    private synchronized void waitForWork()
    {
      while (m_workQueue.size() == 0)
      {
        try
        {
          wait();
        }
        catch (InterruptedException ex)
        {}
      }
    }
  }

  /**
   * Captures the state, its resource and data row vectors and its frame at request time, holding
   * the references passed in.
   */
  private class ThresholdReqContext
  {
    public ThresholdReqContext(VtmDiagState diagState,
                               Vector resources,
                               Vector dataRows,
                               BufferedFrame frame)
    {
      m_diagState = diagState;
      m_resources = resources;
      m_dataRows  = dataRows;
      m_frame     = frame;
    }

    VtmDiagState m_diagState = null;
    Vector m_resources = null;
    Vector m_dataRows = null;
    BufferedFrame m_frame = null;
  }

  /**
   * One worker for all instances, created by the first constructor that needs it.
   */
  private static StateUpdater s_stateUpdater = null;
  private Vector m_dataRows = null;
  private boolean m_hasThresholds = false;
  private VtmDiagStateMenu m_stateMenu = null;
  private VtmChartPanel m_chartPanel = null;
  /**
   * Threshold per metric id plus instance, filled by updateThresholds and read by getState.
   */
  private Hashtable m_thresholds = null;
  /**
   * Instances already seen by processNewData.
   */
  private Hashtable m_instances = null;

  /**
   * Severities are ordered so that larger is worse and maxima can be taken with a plain
   * comparison: unknown 1, normal 2, warning 3, alert 4; unknown equals the least severe value and
   * alert the most severe.
   */
  public static final int S_LEAST_SEVERE = 1;
    public static final int S_UNKNOWN = S_LEAST_SEVERE;
  public static final int S_NORMAL = S_LEAST_SEVERE+1;
  public static final int S_WARNING = S_LEAST_SEVERE+2;
  public static final int S_ALERT = S_LEAST_SEVERE+3;
  public static final int S_MOST_SEVERE= S_LEAST_SEVERE+3;
  /**
   * Shared comparator that getState uses to compare data values with threshold numbers.
   */
  public final static NumberComparator s_comparator = (NumberComparator) NumberComparator.getComparator();

  /**
   * Advice levels returned by getAdviceLevel.
   */
  static final int S_SHOW_CHART = 0;
  static final int S_SHOW_INSTANCES = 1;
  static final int S_SHOW_RESOURCES = 2;
  /**
   * Appended after every message in the threshold alert text.
   */
  static final String S_WARNING_SEPARATOR = "\n\n";
  
  /**
   * Passes CORBA system errors from the worker to the client's shared handler.
   */
  public static final void showCorbaExceptionAlert(SystemException se)
  {
    EMClient.corbaExceptionEncountered(se);
  }
}
