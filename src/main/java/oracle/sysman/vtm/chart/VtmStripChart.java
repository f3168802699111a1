package oracle.sysman.vtm.chart;

import java.awt.Color;
import java.util.Hashtable;
import java.util.Vector;

import netcharts.apps.JStripChartApp;
import netcharts.chart.JChart;
import netcharts.graphics.NFActiveLabel;
import netcharts.util.NFParamException;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.util.VtmTime;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The strip chart class.
 */
public class VtmStripChart extends VtmNetChart
{
  /**
   * Creates a strip chart JStripChartApp.
   * @return A chart object
   */
  public JChart createChart()
  {
    // init() runs here, so the caller gets a chart that is already initialized.
    JStripChartApp chart = new JStripChartApp();
    chart.init();

    return chart;
  }

  /**
   * Handle the dwell time for various events. Called from base class
   * @param mouseEventType the event which occurred
   * @param label an NFActiveLabel containing information about the event
   */
  protected void handleDwellEvent(int mouseEventType, NFActiveLabel label) 
  {
    // Any Throwable from the legend or data set handlers is shown in an error box and goes no
    // further, so a failed lookup never breaks the caller's event handling.
    try
    {
      String selectedItemParam = label.selectedItemParam;
      // Only an exact "LegendItems" match goes to the legend handler. Any parameter name starting
      // with "DataSet" goes to the data set handler, whatever its number.
      if(selectedItemParam.compareTo("LegendItems") == 0)
      {
        handleLegendEvent(mouseEventType, label);
      }
      else if(selectedItemParam.startsWith("DataSet"))
      {
        handleDatasetEvent(mouseEventType, label);
      }
    }
    catch(Throwable ex)
    {
      VtdUtil.displayErrorBox(this,
                              ex,
                              VtmMessage.formatMessage("0078") );
    }
  }

  /**
   * Handles an event which occured over a legend. Called from base class. 
   * @param mouseEventType the event which occurred
   * @param label an NFActiveLabel containing information about the event
   * @exception NFParamException if error occurs on netcharts side
   */
  public void handleLegendEvent(int mouseEventType, NFActiveLabel label) 
                                                          throws NFParamException
  {
    // Only event type 2 changes the label here. All other types leave it as it is.
    if(mouseEventType == 2)
    {
      // Each LegendItems entry is the two-element vector built in setDataSets: label text first,
      // color second. The displayed text is element 0.
      Vector dataSet = (Vector)m_chart.graph.getParam().
                                  getParamDef("LegendItems").
                                  vector_val.
                                  elementAt(label.selectedItemIndex);
      String instName = (String)dataSet.elementAt(0);
      label.setLabel(instName);

      Integer slot = (Integer)m_instToSlotHash.get(instName);
    }
  }

  /**
   * Handles events over the datasets.
   * @param mouseEventType the event which occurred
   * @param label an NFActiveLabel containing information about the event
   * @exception NFParamException if error occurs on netcharts side
   * @exception VtdException if data access error occurs
   */
  private void handleDatasetEvent(int mouseEventType, NFActiveLabel label)  
                                           throws NFParamException, VtdException
  {
    // A label with no target has no resource id to look up, so no dwell text is produced.
    if(label.target == null)
    {
      return;
    }
      
    // Both event branches need the resource id, so it is read before the type check.
    int resId = VtmChartDwellLabel.getResId(label.target);

    if(mouseEventType == 2)
    {
      VtdResource resource = m_chartRT.idToResource(resId);
      String defDwellLabelValue = resource.getLabel();
      String newLabel = VtmChartDwellLabel.
                             getDwellText( label.target,
                                           defDwellLabelValue );
      label.setLabel(newLabel);
    }
    else if(mouseEventType == 1)
    {
      // Type 1 only records which resource and instance the pointer is over. It does not change
      // the label.
      m_dwellResId = resId;
      m_dwellInstName = VtmChartDwellLabel.getInstName(label.target);
    }
  }

  /**
   * Initializes the chart parameters for a strip chart.  
   * The data sets, tic layout, background, strip layout and axis
   * parameters are set.  Colors are determined.
   * @param chartAttrs The class containing attributes for this chart
   * @exception Exception if data access error occurs or on netcharts error 
   */
  public void initChartParams(VtmChartAttr chartAttrs) throws Exception
  {
    // The slot and key tables are rebuilt on every call, so slots assigned before are dropped.
    m_instToSlotHash = new Hashtable(50);
    m_curKeysHash = new Hashtable(10);
    m_numDatasets = getNumDatasets();

    super.initChartParams(chartAttrs);

    // Build data set vector with one data set vector for every slot
    Vector dataSets = new Vector(m_numDatasets);
    Integer dotSize = new Integer(1);
    Integer dataPtSize = new Integer(7);
    // Slots are numbered 1 to m_numDatasets, and each gets its color from its own number. Each
    // entry is a seven-element vector in a fixed order, with an empty label.
    for (int dataSetNdx=1; dataSetNdx <= m_numDatasets; dataSetNdx++)
    {
      Vector datas = new Vector(7);
      datas.addElement("");
      datas.addElement(VtmChartColors.getColor(dataSetNdx));
      datas.addElement("DIAMOND");
      datas.addElement(dataPtSize);
      datas.addElement("FILLED");
      datas.addElement("SOLID");
      datas.addElement(dotSize);
      dataSets.addElement(datas);
    }
    m_chart.set("DataSets", dataSets);

    // Set chart to auto skip bottom tic labels
    m_params.setSize(0);  
    m_params.addElement("AUTOSKIP");
    m_chart.set("BottomTicLayout", m_params);

    // Set Background Color
    setBackground(m_chartAttrs.m_chartParams.getBackgroundColor());

    // Strip layout
    m_params.setSize(0);  
    m_params.addElement(new Integer(51));
    m_params.addElement("RIGHT"); 
    m_params.addElement(new Integer(51));
    m_chart.set("StripLayout", m_params);

    // Set axis label font
    m_params.setElementAt("ON", 0);
    m_params.setElementAt(null, 1);
    m_params.setElementAt(VtdUtil.AXIS_LABEL_FONT, 2);
    m_params.addElement(VtdUtil.AXIS_LABEL_FONT_SIZE);
    m_chart.set("LeftTics", m_params);
    m_chart.set("BottomTics", m_params);

    // Bottom axis scale
    m_params.setElementAt( new Integer(10), 0);
    m_params.setElementAt(null, 1);
    m_params.setElementAt(null, 2);
    m_params.setElementAt("STATIC", 3);
    m_chart.set("BottomScale", m_params);
  }


  /**
   * Map the incoming data values to their slots. Figure out if there
   * are old instances in the new data. Give new instances an open slot.
   * @param dataset A vector of data
   * @return a vector of column names, one for each data column
   * @exception Exception if data access error occurs
   */
  protected Vector mapRowsToSlots(Vector dataset) throws Exception
  {
    // Separate legend items are kept when there is one parent instance.
    Vector legendItems = ( (m_chartAttrs.m_hasParentClass) &&
                           (m_chartAttrs.m_hasOneParentInstance) )
                         ? new Vector()
                         : null;

    Vector resourceNames = m_chartAttrs.m_resourceNames;
    // Columns are numbered instance first, then resource: column = instNdx * numResources +
    // resNdx. For example, 3 instances with 2 resources give 6 columns. The count is capped at
    // m_numDatasets so that every column can get a free slot.
    int numColumnNames = dataset.size() * resourceNames.size();

    // If there is more data coming in then slots we have,
    // display an error.
    if(numColumnNames > m_numDatasets)
    {
      numColumnNames = m_numDatasets;
      tooMuchDataError();
    }

    // This is indexed by slot number, so index 0 is never a real slot. slotFilled is indexed by
    // column.
    boolean slotExists[] = new boolean[m_numDatasets+1];
    boolean slotFilled[] = new boolean[numColumnNames];
    Vector columnNames = new Vector(numColumnNames);

    // There is no slot #0.
    // initialize all slots to 'not used'
    for (int ndx=1; ndx <= m_numDatasets; ndx++)
    {
      slotExists[ndx] = false;
    }
  
    // initialize all column names to null
    for (int ndx=0; ndx < numColumnNames; ndx++)
    {
      slotFilled[ndx] = false;
      columnNames.addElement(null);
    }

    // this is the column index
    int curSlot = 0; 
    int dataSize = dataset.size();
    boolean expherimentToZero = (m_oneResource == true) && (dataSize == 1);

    // For each MONITOR INSTANCE, find a slot for each resource.
    for( int instNdx = 0;
         instNdx < dataSize && curSlot < m_numDatasets;
         instNdx++ )
    {
      VtdDataRow data = (VtdDataRow)dataset.elementAt(instNdx);
      int numResources = resourceNames.size();

      // For each RESOURCE associated with each instance...
      for(int resNdx = 0;
          resNdx < numResources && curSlot < m_numDatasets;
          resNdx++, curSlot++ )
      {
        // m_fullInstNames must hold at least dataSize names. updateColumnNames builds it before
        // calling here.
        String curInstName = (String)m_fullInstNames.elementAt(instNdx);
        String resName = (String)resourceNames.elementAt(resNdx);
        String legendName = makeUniqueKey( curInstName,
                                           resName,
                                           m_curKeysHash );
        // Check if the instance is in the slot hash
        // If so, use the same slot as before.
        Integer slot = (Integer)m_instToSlotHash.get(legendName);
        // A known column keeps its earlier slot, and with it its color, across updates. If a
        // second column maps to a slot already claimed in this pass, it stays unfilled and gets a
        // new slot below, which replaces its hash entry.
        if(slot != null)
        { 
          if( slotExists[slot.intValue()] == false )
          {
            slotExists[slot.intValue()] = true;
            // slot is used...
            // set flag so we don't create a slot for this item.
            slotFilled[curSlot] = true;
          }
        }

        if(legendItems != null)
        {
          // Legend text uses m_instanceNames, while the slot key uses the full instance name.
          curInstName = (String)m_instanceNames.elementAt(instNdx);
          String legItem = makeUniqueKey( curInstName,
                                          resName,
                                          m_curKeysHash );
          legendItems.addElement(legItem);
        }
        columnNames.setElementAt(legendName, curSlot);
      }
    }

    // find slots for the unassigned new instances...
    for(int ndx = 0; ndx < curSlot; ndx++)
    {
      if(slotFilled[ndx] == false)
      { 
        int newSlot = getEmptySlot(slotExists);
        slotExists[newSlot] = true;
        slotFilled[ndx] = true;

        String colName = (String)columnNames.elementAt(ndx);
        m_instToSlotHash.put( colName, new Integer(newSlot) );
      }
    }

    // The key table is cleared so the next mapping starts with no names taken.
    m_curKeysHash.clear();

    // This is what we use for the instance names in the legend
    if(legendItems != null)
    {
      // setDataSets reads m_legendItems when there are several rows and several resources.
      m_legendItems = legendItems;
    }
    else
    {
      m_legendItems = columnNames;
    }

    return columnNames;
  }
    

  /**
   * Finds a free slot for a new instance.
   * This slot is determined by using a circular list.
   * Circular list: We go through the list; if we don't
   * find an open slot, then we restart at beginning of list and go up to
   * the starting point.
   * @param slotExists an array of booleans. There is an entry in the array
   * for each open/not open.
   * @return An open slot, or 0 if there is none
   */
  protected int getEmptySlot(boolean slotExists[])
  {
    // The search starts at m_nextOpenSlot and wraps from m_numDatasets back to 1. It stops once it
    // returns to the start. slotExists must have at least m_numDatasets + 1 entries.
    int localStartingPoint = m_nextOpenSlot;
     
    if(slotExists[localStartingPoint] == true)
    {
      do
      {
        localStartingPoint++;
        if(localStartingPoint > m_numDatasets)
        {
          localStartingPoint = 1;
        }

        if( localStartingPoint == m_nextOpenSlot )
        {
          break;
        }
      } while( slotExists[localStartingPoint] == true );
    }

    // if the current ndx is full then ..
    if(slotExists[localStartingPoint] == true)
    {
      // Slot 0 is not a real slot, so it serves as the "all full" result.
      localStartingPoint = 0; // no open slot
    }
    else
    {
      // mark as in use.
      slotExists[localStartingPoint] = true;
    }

    // this defines the next slot we're going to use.
    m_nextOpenSlot = localStartingPoint + 1;
    if(m_nextOpenSlot > m_numDatasets)
    {
      m_nextOpenSlot = 1;
    }

    return localStartingPoint;
  }


  /**
   * Return a unique key to identify this data column in the legend.
   * The key is built from the instance and resource names; if it is
   * already taken, a numbered form is used instead.
   * @param instName Name of the instance
   * @param resName Name of the resource
   * @param keysHash to check if the key is taken already
   * @return a column name (legend label)
   */
  protected String makeUniqueKey( String instName,
                                  String resName,
                                  Hashtable keysHash )
  {
    String checkKey = null;

    // Build a legend item to look for
    String newLegendItem = VtmMessage.getMessage("6905",
                                                 new Object[]
                                                 {
                                                   instName,
                                                   resName
                                                 });

    int nextInstNum = 1;
      
    // If the plain key is taken, numbered forms 1, 2, 3 and so on are tried until one is free.
    while( keysHash.get(newLegendItem) != null )
    {
      // based on the first item, build a new numbered name
      newLegendItem = VtmMessage.getMessage("6907",
                                            new Object[]
                                            {
                                              instName,
                                              new Integer(nextInstNum),
                                              resName
                                            });
      nextInstNum++;
    }

    keysHash.put(newLegendItem, newLegendItem);
    return newLegendItem;
  }

    
  /**
   * Does nothing for strip charts.
   * @param legendItems a vector of legend items
   * @exception Exception if error occurs on netcharts side
   */
  protected void setActiveLegends(Vector legendItems) throws Exception
  {
  }

  /**
   * Recomputes the full instance names and the column names.
   * @return A vector of column names
   * @exception Exception  if error occurs on netcharts side
   */
  protected Vector updateColumnNames() throws Exception
  {
    // The full names must be built first, because mapRowsToSlots reads m_fullInstNames.
    m_fullInstNames = formFullInstNames( m_chartAttrs.m_dataset );
    m_columnNames = mapRowsToSlots(m_chartAttrs.m_dataset);

    return m_columnNames;
  }

  /**
   * Creates the datasets for the strip chart.
   * @param colNames The column names
   * @exception Exception if error occurs on netcharts side
   */
  public void setDataSets(Vector colNames) throws Exception
  {
    Vector legendItems = null;
    // With one row, or instance names hidden, resource names label the legend. With one resource,
    // instance names label it. Otherwise the items from mapRowsToSlots are used.
    if(m_chartAttrs.m_dataset.size() == 1 || m_chartAttrs.m_hideInstName)
    {
      legendItems = getResourceNames();
    }
    else
    {
      if(m_oneResource)
      {
        legendItems = getInstanceNames();
      }
      else
      {
        legendItems = m_legendItems;
      }
    }

    // Create dataSet vector for setting legend in chart
    int numColumns = colNames.size();
    m_params.setSize(0);

    for( int columnNdx = 0; columnNdx < numColumns; columnNdx++)
    {
      Vector datasetItem = new Vector(2);
      // Every column name must already be in m_instToSlotHash, which mapRowsToSlots ensures. The
      // legend color comes from the slot, so it matches the data set color.
      int colNum = ((Integer)m_instToSlotHash.get(colNames.elementAt(columnNdx))).intValue();
        
      datasetItem.addElement( fixSlash( (String)legendItems.elementAt(
                                             columnNdx) ) );
      datasetItem.addElement(VtmChartColors.getColor(colNum));
      m_params.addElement(datasetItem);
    }
    m_chart.set("LegendItems", m_params);
  }

  /**
   * Processes several deferred row lists in order while the chart
   * is stopped.
   * @param rowList An array of vectors of VtdDataRow objects
   * @exception Exception if error occurs on netcharts side
   */
  private synchronized void processNewData(Vector [] rowList) throws Exception
  {
    // The chart is stopped while the queued lists are applied in order, then restarted.
    m_chart.stop();
    for(int ndx = 0; ndx < rowList.length; ++ndx)
    {
      processNewData(rowList[ndx]);
    }
    m_chart.start();
  }

  /**
   * Sets the new data values for the strip chart. If paint is enabled,
   * process the new data. But, if paint is disabled, we put the new values
   * into a vector, ordered by timestamp, to process later when painting
   * is enabled again.
   * @param rowList A vector of VtdDataRow objects
   * @exception Exception if error occurs on netcharts side
   */
  public void processNewData(Vector rowList) throws Exception
  {
    // While painting is disabled, rowList must hold at least one row. The first row's timestamp is
    // the sort key for the queue.
    if( !getPaintingEnabled() )
    {
      VtdDataRow newData = (VtdDataRow)rowList.elementAt(0);
      
      if(m_vecNewDataDeferred.size() == 0)
      {
        m_vecNewDataDeferred.addElement(rowList);

        return;
      }

      boolean inserted = false;
      // The queue is scanned from the newest end. The list is inserted right after the last entry
      // with an earlier timestamp.
      for(int ndx = m_vecNewDataDeferred.size() - 1;ndx>=0;--ndx)
      {
        Vector vecOldData = (Vector)m_vecNewDataDeferred.elementAt(ndx);
        VtdDataRow oldData = (VtdDataRow)vecOldData.elementAt(0);
        if(newData.getTimestamp() > oldData.getTimestamp())
        {
          if(ndx == m_vecNewDataDeferred.size() - 1)
          {
            m_vecNewDataDeferred.addElement(rowList);
          }
          else
          {
            m_vecNewDataDeferred.insertElementAt(rowList, ndx + 1);
          }
          inserted = true;
          break;
        }
      }
      if(inserted == false)
      {
        m_vecNewDataDeferred.insertElementAt(rowList, 0);
      }

      return;
    }
    // The queue is copied and emptied before it is processed. The per-list calls then find it
    // empty and do not process it again. Queued data is applied before the current list.
    if(m_vecNewDataDeferred.size() > 0)
    {
      Vector [] deferredData = new Vector[m_vecNewDataDeferred.size()];
      m_vecNewDataDeferred.copyInto(deferredData);
      m_vecNewDataDeferred.removeAllElements();

      processNewData(deferredData);
    }

    super.processNewData(rowList);

    // if no column names yet and the rowlist isn't empty, retry
    if( ( (m_columnNames == null) || ( m_columnNames.size() == 0) ) &&
        ( rowList.size() > 0 ) )
    {
      updateConfiguration();
    }  
        
    Vector instNames = m_fullInstNames;
    Vector resources;
    Vector labels = new Vector(1);
    labels.addElement(null);
    Vector rule = new Vector(3);
    rule.addElement("");
    rule.addElement("");
    rule.addElement(null);

    int numRows = rowList.size();
    int numDataCols = 0;
    // numDataCols follows the same instance-then-resource column order as mapRowsToSlots, capped
    // at m_numDatasets. Each column is then mapped to its slot.
    for(int rowNum = 0;
        rowNum < numRows && numDataCols < m_numDatasets; rowNum++)
    {
      resources = ( (VtdDataRow)rowList.elementAt(rowNum) ).getResources();
      int numResources = resources.size();

      for( int resNum = 0;
           resNum < numResources && numDataCols < m_numDatasets;
           resNum++, numDataCols++)
      {
        Object val = ( (VtdDataItem)resources.elementAt(resNum) ).getValue();
        // m_oneValVec is a reused one-element vector. Each set call passes it the single new
        // value.
        m_oneValVec.setElementAt(val, 0);
        int colNum = ((Integer)m_instToSlotHash.get(m_columnNames.elementAt(
                              numDataCols))).intValue();
        m_chart.set(s_dataSet[colNum], m_oneValVec);

        // A null value still goes to the data set, but the dwell label keeps its earlier text.
        if(val != null)
        {
          // Here we define our own dwell labels
          rule.setElementAt(VtmChartDwellLabel.formDwellLabel( ( (VtdResource)m_chartAttrs.m_resources.elementAt(resNum) ).getId(),val.toString(),(String)instNames.elementAt(rowNum)), 2);
          labels.setElementAt(rule, 0);
          m_chart.set(s_activeLabels[colNum], labels);
        }
      }
    }

    // The bottom label is the time of the first row. An empty list sets no label, but the chart is
    // still redisplayed.
    if(rowList.size() > 0)
    {
      m_oneValVec.setElementAt(VtmTime.formatTime(((VtdDataRow)rowList.
                                                   elementAt(0)).getTimestamp()),
                               0);
      m_chart.set("BottomLabels", m_oneValVec);  
    }
    m_chart.display();
  }

  /**
   * Gives number of datasets for strip chart
   * @return The number of datasets
   * @exception VtdException if data access error occurs
   */
  protected int getNumDatasets() throws VtdException
  {
    // With a parent class, use the maximum.
    if( m_chartAttrs.m_hasParentClass)
    {
      // With a parent class, the instance count is not used and the slot count is always 50.
      return 50;
    }

    int numCombinations = 0;
    Vector instances = m_chartRT.getAllInstances();
    Vector resources = m_chartRT.getAllResources();
    int numGreatest = 0;
        
    // set it to max in case you get no instances or resources.
    if((instances == null) || (resources == null) )
    {
      numGreatest = 50;
    }
    else
    {
      // Example: 4 instances and 20 resources give 80, which is capped to 50. An empty instance or
      // resource list gives 0 slots.
      numGreatest = instances.size() * resources.size();
      numGreatest = Math.min(numGreatest, 50);
    }

    return numGreatest;
  }


  /**
   * Form the full instance names for our instances. For a vto that
   * contains a parent class & one parent instance, each name is built
   * from the parent instance and the instance of the row.
   * Otherwise the instance names are used.
   * @param data A vector of data rows
   * @return A vector of full instance names.
   */
  public Vector formFullInstNames(Vector data)
  {
    Vector retVal = getInstanceNames();

    if( (m_chartAttrs.m_hasParentClass) &&
        (m_chartAttrs.m_hasOneParentInstance) )
    {
      int size = data.size();
      retVal = new Vector(size);
      VtdDataRow row = null;
        
      for(int ndx = 0; ndx < size; ++ndx)
      {
        row = (VtdDataRow)data.elementAt(ndx);
        retVal.addElement(
          VtmMessage.getMessage("6910",
                                new Object[]
                                {
                                  row.getParentInstance(),
                                  row.getInstance()
                                } ) );
      }
    }

    return retVal;
  }

  /**
   * Sets the background color of the chart plot area.
   * @param color The new chart background color
   */
  public void setBackground(Color color)
  {
    try
    {
      super.setBackground(color);

      Vector colorVec = new Vector();
      colorVec.addElement(VtdUtil.toNetChartsColor(VtdUtil.GRID_COLOR));
      colorVec.addElement(VtdUtil.toNetChartsColor(color));
      m_oneValVec.setElementAt(colorVec, 0);
      // The grid is given the fixed grid color and the new background color. Errors are only
      // traced, so a failure here never interrupts the chart.
      m_chart.set("Grid", m_oneValVec);
    }
    catch(Throwable ex)
    {
      Vtd.CHTTRACE("Error setting chart color");
    }
  }
        

  // global variables
  protected Hashtable m_instToSlotHash = null;
  private Hashtable m_curKeysHash = null;
  /**
   * This starts at 1 because there is no slot 0.
   */
  private int m_nextOpenSlot = 1;
  private int m_numDatasets = 0;
  private Vector m_fullInstNames = null;
    
  // This is a vector of the legend values.
  private Vector m_legendItems = null;

  /**
   * This holds row lists received while painting is disabled, ordered by their first row's
   * timestamp.
   */
  private Vector m_vecNewDataDeferred = new Vector();

  /**
   * There are 51 entries so that slots 1 to 50 index directly. Entry 0 is never used by a real
   * slot.
   */
  protected static String[] s_activeLabels = new String[51];
  static
  {
    s_activeLabels[0] = "Error";

    for(int ndx = 1; ndx <= 50; ++ndx)
    {
      s_activeLabels[ndx] = "ActiveLabels" + ndx;
    }
  }
}
