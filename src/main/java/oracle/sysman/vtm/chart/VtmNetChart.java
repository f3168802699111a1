/*
 * Adapts a NetCharts JChart into a VtmChart by translating chart settings, dataset names, legend
 * layout, axis scale and mouse input into the library's parameter vectors. initChart builds the
 * chart, applies the fixed parameters, then runs updateConfiguration, which derives column names,
 * sets datasets and the legend, and feeds the first data through processNewData. processNewData
 * rescales the left axis with fixScale before handing rows to the superclass. Mouse presses arrive
 * through dwellPress and MouseClick, which record a dwell context, notify every chart event
 * listener and then shift that context into the pre_ fields so doublcClickCallback can replay it.
 * Almost every set call reuses the one scratch vector m_params.
 */
package oracle.sysman.vtm.chart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Graphics;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Vector;

import netcharts.chart.JChart;
import netcharts.graphics.JGraph;
import netcharts.graphics.NFActiveLabel;
import netcharts.graphics.NFDwellObserver;
import netcharts.graphics.NFLicense2;
import netcharts.util.NFDebug;
import netcharts.util.NFParamException;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public abstract class VtmNetChart extends VtmChart
  implements NFDwellObserver
{
   public VtmNetChart() 
   {
     // createChart runs during construction, so a subclass implementation runs before that
     // subclass's own field initializers.
     m_chart = createChart();
   }

   public void initChart(VtmChartRuntimeData chartRT) throws Exception 
   {
     super.initChart(chartRT);

     if(Vtd.CHTDEBUG)
     {
       NFDebug.set(-1L);
     }

     // A one-slot vector whose single element starts as null.
     m_oneValVec = new Vector(1);
     m_oneValVec.addElement(null);

     m_params = new Vector();

     // Runs before m_chartComponent is created below, so setBackground, reached from here, must
     // handle a null header component.
     initChartParams(m_chartAttrs);

     // m_chartComponent is a header component that shows the current
     // value next to the chart
     //
     m_showCurrentValue = m_chartRT.getChartParams().getSupported(VtmChartParams.S_NSHOW_CURRENT_VALUE);
     if(m_showCurrentValue)
     {
       m_chartComponent = new EwtComponent();
       m_chartComponent.setLayout(new BorderLayout(0,0));
       m_currentValueLabel = new LWLabel("___");
       m_chartComponent.add("East",m_currentValueLabel);
       m_chartComponent.add("Center",m_chart.graph);
     }
     // Runs after the header wrapper exists, and before start, so the first data and scale are in
     // place when painting begins.
     updateConfiguration();
     m_chart.start();

     // The adapter forwards mouse events from the graph back into dwellPress and
     // doublcClickCallback, and destroyChart must release it.
     m_mouseAdapter = new VtmNetChartsMouseAdapter();
     m_mouseAdapter.init(m_chart.graph, this);
     m_chart.graph.addDwellObserver(this);
   }

   public abstract JChart createChart();

   public void destroyChart()
   {
     // The adapter is removed before the chart is stopped and dropped; after this call m_chart is
     // null, so no other method may be called.
     if(m_mouseAdapter != null)
     {
       m_mouseAdapter.destroy();
       m_mouseAdapter = null;
     }
     m_chart.stop();
     m_chart = null;

     super.destroyChart();
   }

   public void initChartParams(VtmChartAttr chartAttrs)
    throws Exception
   {
     m_chart.set("ActiveClicks",new Integer(1));

     // m_params is shared scratch space, so it is emptied first; each set call below reuses its
     // current contents.
     m_params.setSize(0);
     setBackground(chartAttrs.m_chartParams.getBackgroundColor());

     m_params.addElement(VtdUtil.toNetChartsColor(VtdUtil.DWELL_BOX_BACKGROUND_COLOR));
     m_params.addElement("NONE");
     m_chart.set("DwellBox", m_params);

     // The symbols stay null when the default NumberFormat is not a DecimalFormat, and then this
     // parameter is skipped.
     if(s_decimalSymbol != null)
     {
       m_params.setElementAt(s_decimalSymbol, 0);
       m_params.setElementAt(s_groupingSymbol, 1);
       m_params.addElement(s_groupingSize);
       m_chart.set("NumberFormat", m_params);
     }

    // Overwrites the leading slots left by the earlier set calls and appends the font size, giving
    // a label color, foreground color, font and size.
    m_params.setElementAt(null, 0);
    m_params.setElementAt(VtdUtil.toNetChartsColor(VtdUtil.DWELL_BOX_FOREGROUND_COLOR),1);
    m_params.setElementAt(VtdUtil.DWELL_FONT, 2);
    m_params.addElement(VtdUtil.DWELL_FONT_SIZE);
    m_chart.set("DwellLabel", m_params);

    if(!m_chartAttrs.m_hideLegend)
    {
     // Reuses the DwellLabel vector: slot 1 keeps the dwell foreground color, and slots 2 and 3
     // are replaced with the legend font and size.
     m_params.setElementAt(VtdUtil.LEGEND_FONT, 2);
     m_params.setElementAt(VtdUtil.LEGEND_FONT_SIZE, 3);
     m_chart.set("Legend", m_params);
    }
   }

   /**
    * Builds one column name per instance and resource pair, in instance-major order. For example,
    * instances A and B with resources r1 and r2 give four names from message 6905, ordered (A,r1),
    * (A,r2), (B,r1), (B,r2). With a single resource, the names are just A and B. With one
    * instance, the names are r1 and r2.
    */
   protected Vector updateColumnNames() throws Exception
   {
     Vector colNames = new Vector();
     boolean addResName = true ;
     Vector resNames = getResourceNames();

     // Instance names are prepended to the dataset names when there is
     // more than one instance, unless instance names are hidden.
     m_prependInstName = m_instanceNames.size() > 1 && !m_chartAttrs.m_hideInstName;     


     //if we have one resource and want to hide the name do this
     if (m_prependInstName && resNames.size() == 1)
       addResName = false ;


     int numInsts = 0;
     int numInstances = m_instanceNames.size();
     for(int i = 0; i < numInstances; i++)
     {
       String instName = null;

       if (m_prependInstName)
         instName = (String)m_instanceNames.elementAt(i);

       int numRes = resNames.size();
       for (int r = 0 ; r< numRes; r++)
       {
         String  resName = (String) resNames.elementAt(r);
         Object  [] msgArgs = null ;

         if (m_prependInstName)
         {
           if (addResName)
            {
             msgArgs = new Object[2];
             msgArgs[0] = instName;
             msgArgs[1] = resName;
             colNames.addElement(VtmMessage.getMessage("6905", msgArgs));
            }
           else
           {
             colNames.addElement(instName);
           }
         }
         else
         {
           if (addResName)
             colNames.addElement(resName);
         }

       } //for resource

       numInsts++;
     }


     // keep the column names around for later use
     //
     m_columnNames = colNames;
     // getColumnNames returns this cached vector until the next updateConfiguration.
     return m_columnNames;
   }

   protected Vector getColumnNames()
   {
     return m_columnNames;
   }


   /**
    * Each dataset is a one-element vector holding the backslash-escaped name. No more than
    * S_MAX_DATASETS are sent; for 60 names only the first 50 are set, and then the user is told
    * once.
    */
   public void setDataSets(Vector names) throws Exception
   {
     int i;
     int size = names.size();
     Vector dataSets = new Vector(size);

     for(i = 0; i < size && i < S_MAX_DATASETS; i++)
     {
      String tmpStr = (String)names.elementAt(i);
      Vector datasetVector = new Vector(1);
      datasetVector.addElement(fixSlash(tmpStr));
      dataSets.addElement(datasetVector);
     }
     m_chart.set("DataSets",dataSets);

     // a single dataset is drawn in blue unless the chart supports S_NMULTICOLOR
     //
     if(size==1 && !m_chartRT.getChartParams().getSupported(VtmChartParams.S_NMULTICOLOR))
     {
         m_chart.set("DataSets", 0, 1, "blue");
     }

     if(size > S_MAX_DATASETS)
       tooMuchDataError();

   }



   public void processNewData(Vector dataItems)
     throws Exception
   {
     // update the scale before we can plot the new values
     fixScale(dataItems);

     super.processNewData(dataItems);

     // check to see if we have any data - if not set the Footer to display an error message
     if(0 == dataItems.size())
     {
       Vector footer = new Vector();
       footer.addElement(getEmptySampleString());
       footer.addElement("black");
       footer.addElement(VtmMessage.getMessage("7013"));
       footer.addElement(VtmMessage.getMessage("7014"));
       m_chart.set("Footer", footer);

       m_emptyLabelVisible = true;
     }
      
     else if(dataItems.size() > 0)
     {
       setCurrentValueText(dataItems);

       if(m_emptyLabelVisible)
       {
         Vector footer = new Vector();
         m_chart.set("Footer", footer);
         m_emptyLabelVisible = false;
       }
     }
   }

   protected void processFirstData(Vector dataItems) throws Exception
   {
     processNewData(dataItems);
   }

   /**
    * Shows the first item of the first row in the header label. Short strings are padded with
    * leading spaces, so "5" becomes "    5". A null string resets the label to the initial "___".
    */
   protected void setCurrentValueText(Vector dataItems)
   {
     if(m_showCurrentValue)
     {
       VtdDataRow row = (VtdDataRow)dataItems.elementAt(0);
       VtdDataItem item = row.getDataItem(0);
       String longStr = item.toString(true);

       if(longStr != null)
       {
         // pad short values with leading spaces
         if(longStr.length() == 0)
             longStr = "      ";
         else if(longStr.length() == 1)
             longStr = "    " + longStr;
         else if(longStr.length() == 2)
             longStr = "  " + longStr;

         m_currentValueLabel.setText(longStr);
       }else
       {
         m_currentValueLabel.setText("___");
       }
     }
   }


   public void updateConfiguration() throws Exception
   {
     // Without a dataset nothing is configured, so a chart initialised before data exists keeps
     // the parameters from initChartParams.
     if(m_chartAttrs.m_dataset == null)
       return;

     super.updateConfiguration();  
 
     // remember whether only a single resource is charted
     if(m_chartAttrs.m_resources.size() == 1)
     {
       m_oneResource = true;
     } 
     else 
     {
       m_oneResource = false;
     }
 
     // The order matters: column names are rebuilt before setDataSets uses them, and legend
     // orientation depends on their count.
     Vector resourceNames = getResourceNames();
     Vector columnNames = updateColumnNames();

     if (!m_chartAttrs.m_hideLegend)
     {
       setLegendTitle(resourceNames);
     }

     setDataSets(columnNames);

     if (!m_chartAttrs.m_hideLegend)
       setLegendOrientation(columnNames.size());

     // Replays the stored dataset as first data, which also runs fixScale and the empty-footer
     // logic.
     processFirstData(m_chartAttrs.m_dataset);

   }

   /**
    * With more than MAX_ITEMS_FOR_BOTTOM_LEGEND columns, for example 3, the legend becomes
    * vertical on the right with width getLegendWidth() by 100. Otherwise it is horizontal at the
    * bottom right in a 100 by 100 box. The same two-slot vector is rewritten for the layout call.
    */
   private void setLegendOrientation(int numItems) throws Exception
   {
     m_params.setSize(0);

     if (numItems > MAX_ITEMS_FOR_BOTTOM_LEGEND)
     {
       // vertical legend goes on right

       m_params.addElement(getLegendWidth());
       m_params.addElement(new Integer(100));
       m_chart.set("LegendBoxSize", m_params);

       m_params.setElementAt("VERTICAL",0);
       m_params.setElementAt("RIGHT",1);
       m_chart.set("LegendLayout",m_params);
     }
     else
     {
       // Horiz legend goes on bottom

       m_params.addElement(new Integer(100));
       m_params.addElement(new Integer(100));
       m_chart.set("LegendBoxSize", m_params);

       m_params.setElementAt("HORIZONTAL",0);
       m_params.setElementAt("BOTTOMRIGHT",1);
       m_chart.set("LegendLayout",m_params);
     }
   }

   /**
    * Counts the items the graph actually holds, not the column count that setLegendOrientation
    * used.
    */
   protected boolean isLegendOnBottom()
   {
     int items = m_chart.graph.getLegendItemCount();
     // There is a maximum number of items
     // allowed in the legend that will fit on the
     // bottom of the graph.
     return items <= MAX_ITEMS_FOR_BOTTOM_LEGEND;
   }

   protected Integer getLegendWidth()
   {
     return S_LEGEND_WIDTH;
   }

   /**
    * The title is the instance name when there is exactly one instance, else the resource name
    * when there is exactly one resource. Either case requires that instance names are not hidden.
    * Otherwise the title is empty. It is followed by color, font and size.
    */
   protected void setLegendTitle(Vector resNames) throws NFParamException
   {

     m_params.setSize(0);


     // If only an instance is selected include instance info
     if(m_instanceNames.size() == 1 && !m_chartAttrs.m_hideInstName)
     {
       m_params.addElement( fixSlash((String)m_instanceNames.elementAt(0)));
     }
     // If only a resource is selected include resource info
     else if(resNames.size() == 1 && !m_chartAttrs.m_hideInstName)
     {
        m_params.addElement(fixSlash((String) resNames.elementAt(
            0)));
     }
     else
     {
       // and finally for multiple instances and multiple resources nothing is shown
       m_params.addElement("");
     }

     m_params.addElement(VtdUtil.toNetChartsColor(VtdUtil.LEGEND_FOREGROUND_COLOR));

     m_params.addElement(VtdUtil.LEGEND_FONT);
     m_params.addElement(VtdUtil.LEGEND_FONT_SIZE);


     m_chart.set("Legend", m_params);
   }



   /**
    * Shows the truncation message once per chart instance. When the chart has no BufferedFrame
    * parent, a new frame is created to own the box.
    */
   protected void tooMuchDataError()
   {
     if(!m_truncNotified)
     {
       BufferedFrame bf =
         (BufferedFrame)WindowUtils.parentFrame(this);
       if(bf == null)
         bf = new BufferedFrame();
       Object[] args = { m_chartRT.getLabel() };
       new VtdMessageBox(
           bf, VtmMessage.formatMessage("0003",args), false,
           Vtd.INFORMATIONICON);

       m_truncNotified = true;
     }
   }


  static
  {
    // The license key is registered in the static initializer, before any chart is constructed.
    VtmInitLicense();
    // see Netcharts docs for more info
    s_groupingSize = null;
    s_decimalSymbol = null;
    s_groupingSymbol = null;

    try
    {
      // Captures the default locale's decimal separator, grouping separator and grouping size for
      // the NumberFormat parameter. Any failure leaves all three null, and that parameter is then
      // skipped.
      NumberFormat nf = NumberFormat.getNumberInstance();
      if (nf instanceof DecimalFormat)
      {
        DecimalFormat df = (DecimalFormat) nf;
        DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
        s_groupingSize = new Integer(df.getGroupingSize());
        s_decimalSymbol = new Character(dfs.getDecimalSeparator());
        s_groupingSymbol = new Character(dfs.getGroupingSeparator());
      }
    }
    catch(Throwable t){
      //should be non-critical
    }
  }

  public static final void VtmInitLicense()
  {
   NFLicense2.setKey("NetCharts3.6 KEY=LICENSE_KEY_PLACEHOLDER");

	}

   /**
    * Returns true on every path. Control or meta presses, or events whose arg is set (the mouse
    * adapter sets arg for popup triggers), go to rightMouseClick. Otherwise, only single clicks
    * reach leftMouseClick, and only when a chart event listener exists. Double clicks are handled
    * by doublcClickCallback.
    */
   public boolean dwellPress(Event evt, int x, int y, NFActiveLabel dwellLabel)
   {
     // dwellLabel may be null, e.g. when the click is on an empty
     // space in the canvas
     if(dwellLabel != null)
     {
      handleDwellEvent(DWELL_PRESS_EVENT,dwellLabel);
     }
     
     try
     {
       if(Vtd.CHTDEBUG)
       {
         if(dwellLabel != null)
           Vtd.CHTTRACE("DWELLCLICK: "+ dwellLabel + " "+ dwellLabel.label 
             + " URL: " + dwellLabel.url + "Target: " + dwellLabel.target);
         else
           Vtd.CHTTRACE("DWELLCLICK: No label");
       }

       if( evt.controlDown() || evt.metaDown() || evt.arg != null )
       {
         rightMouseClick(evt, x, y, dwellLabel);
         return true;
       }

       Vector cel = getChartEventListener();
       if(cel == null || cel.isEmpty())
       {
         // the press is reported as handled even without a chart event listener
         return true;
       }

       if(evt.clickCount == 1)
         leftMouseClick(evt, x, y, dwellLabel);

     }
     catch(Throwable t)
     {
       VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0035"));
     }
     return true;
   }


  /** Calculate the dwell resource and instance from the context.
   */
  private void setContext(Event evt, int x, int y, NFActiveLabel dwellLabel )
  {
    // set the dwell resource & instance context
    try
    {
      // A missing instance or resource is filled in only when there is exactly one candidate; any
      // value already set is kept.
      if (dwellLabel != null)
      {
        // with only one instance, use it as the dwell instance
        if (m_dwellInstName == null && getInstanceNames().size() == 1)
        {
          m_dwellInstName =  (String) getInstanceNames().elementAt(0);
        }


        // with only one resource, use it as the dwell resource
        if (m_dwellResId == -1 && getResourceNames().size() == 1 )
        {
          m_dwellResId  =  ((VtdResource)m_chartAttrs.m_resources.elementAt(0)).getId();
        }
      }

      m_x =  x;
      m_y =  y;
    }
    catch(Throwable t2)
    {
      VtdUtil.displayErrorBox(this, t2, VtmMessage.formatMessage("0034"));
    }
  }

  /**
   * Handles left mouse click events.
   */
  public boolean leftMouseClick(Event event, int x, int y,
    NFActiveLabel dwellLabel)
  {
      return MouseClick(event, x, y, dwellLabel, true, false);
  }

  /**
   * Handles right mouse click events.
   */
  public boolean rightMouseClick(Event event, int x, int y,
    NFActiveLabel dwellLabel)
  {
      return MouseClick(event, x, y, dwellLabel, false, false);
  }

  /**
   * For a double-click left click, each listener is still passed over with nextElement but not
   * called. After notifying, clearDwell moves the context into the pre_ fields and resets it, so
   * every click starts with an empty dwell context.
   */
  public boolean MouseClick(Event event, int x, int y,
    NFActiveLabel dwellLabel, boolean isLeftMouseClick, boolean isDoubleClick )
  {
    try
    {
      setContext(event, x, y, dwellLabel);

      Object obj = null;
      VtdResource resource = m_chartRT.idToResource(m_dwellResId);
      
        Vector chartListeners = getChartEventListener();

        if(chartListeners != null && !chartListeners.isEmpty())
        {
          Enumeration eList = chartListeners.elements();
          while(eList.hasMoreElements())
          {
            if(!isLeftMouseClick)
            {
              ((VtmChartEventListener)eList.nextElement()).rightClick(
                  x,y, m_chart.graph, resource, m_dwellInstName, m_dwellDataRow);
            }
            else
            {
              if(!isDoubleClick )
                ((VtmChartEventListener)eList.nextElement()).leftClick(
                     x, y, m_chart.graph, resource, m_dwellInstName, m_dwellDataRow);
              else
                eList.nextElement();
            }
          }
        }
    }
    catch(Throwable t)
    {
      VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0034"));
    }


    clearDwell();

    return true;
  }

  /**
   * Notifies the chart event listeners of a double click, using the
   * dwell context saved by the preceding click.
   */
  public boolean doublcClickCallback()
  {

    try
    {
      Object obj = null;
      VtdResource resource = m_chartRT.idToResource(pre_dwellResId);
      
      Vector chartListeners = getChartEventListener();

      if(chartListeners != null && !chartListeners.isEmpty())
      {
        Enumeration eList = chartListeners.elements();
        while(eList.hasMoreElements())
        {
          ((VtmChartEventListener)eList.nextElement()).doubleClick(
             pre_x, pre_y, m_chart.graph, resource, pre_dwellInstName, pre_dwellDataRow);
        }
      }
    }
    catch(Throwable t)
    {
      VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0034"));
    }

    return true;
  }


  public JGraph getGraph()
  {
    return m_chart.graph;
  }

  /**
   * The dwell context is cleared before the hook runs, so a subclass handleDwellEvent starts from
   * empty fields. The method returns false in all cases.
   */
  public boolean dwellDisplay(boolean dwellHit, NFActiveLabel nfLabel)
  {
   clearDwell();

   if(nfLabel != null)
   {
      handleDwellEvent(DWELL_EVENT,nfLabel);
   }

    return false;
  }

  /**
   * Hook for subclasses to handle dwell events.
   */
  protected void handleDwellEvent(int event,
    NFActiveLabel dwellLabel)
  {}

  /** 
   * Replaces \ with \\ so that resource names containing \ are represented
   * properly by netcharts.
   */
  public static final String fixSlash(String str)
  {
      if(str.indexOf('\\') == -1) return str;
      StringBuffer sb = new StringBuffer();
      for (int index = 0, len = str.length(); index < len; index++)
      {
          char thisChar = str.charAt(index);
          if(thisChar == '\\') sb.append("\\\\");
          else sb.append(thisChar);
      }
      return sb.toString();
  }


  /**
   * Fix the chart scale based on the data items.  Anything
   * less than the min scale, will cause it to reset
   * the scale.
   */
  public void fixScale(Vector dataSet) throws Exception
  {
    int r;
    boolean setScale = false;
    double maxVal = 0;
    int numRows = dataSet.size();
    for(r = 0; r< numRows; r++ )
    {
      VtdDataRow  row = (VtdDataRow)dataSet.elementAt(r);
      Vector resVec = row.getResources();
      int numResources = resVec.size();
      for (int i = 0 ; i < numResources ; i++ )
      {
        VtdDataItem item = (VtdDataItem) resVec.elementAt(i);
        if(!item.isNull())
        {
          double val = 0;

          if(item.getType()== 0)
          {
            val = item.getInt().doubleValue();
          }else
          {
            val = item.getFloat();
          }

          if(val > maxVal)
            maxVal = val;

          if(val < m_minVal)
          {
            m_minVal = val;
            setScale = true;
          }

        } // not null
      } // # of resources
    }

     // The max is recomputed when the data exceeds it, when the data falls below a tenth of it
     // (except for strip charts), or when the max is 0 and a nonzero value arrives.
     if(maxVal > m_maxVal || (maxVal < (m_maxVal / 10) && maxVal !=0 && m_chartAttrs.m_chartType!=VtmChartAttr.STRIP_CHART)
         || (m_maxVal ==0 && maxVal !=0))
     {
       double tmpVal = 0;
       double newMax = 0;

       // Values in (0,1) are scaled up by powers of ten first. For 0.034, tmpD becomes 3.4 with
       // exp 2, then 1+(int)5.1 gives 6, and 6/100 gives 0.06.
       if(maxVal < 1 && maxVal > 0)
       {
         // this prevents the scale from being truncated to 0.
         //
         // NOTE: the value is multiplied by 1.5 to leave room
         // above the maximum data value.
         //
         double tmpD = maxVal;
         int exp = 0;

         while(tmpD < 1)
         {
           tmpD *= 10;
           exp++;
         }
         newMax = 1 + ((int)(tmpD * 1.5 ) );
         newMax /= Math.pow(10, exp);
        } else {
         // keep 1.5 * maxVal from overflowing to Infinity
         //
         if (maxVal > S_MAX / 2)
         {
           tmpVal = S_MAX;
         }
         else
         {
           tmpVal = maxVal * 1.5;      
         }

         // For tmpVal 1095, the integer part has 4 digits, so places is 3. The value 1.095 rounds
         // to 1, giving 1000, which is still above a peak of 730.
         BigDecimal newBigD = new BigDecimal(tmpVal);

         int places = (newBigD.toBigInteger().toString().length()-1);
         newMax = (int)(newBigD.movePointLeft(places)
             .setScale(0,BigDecimal.ROUND_HALF_DOWN)
             .movePointRight(places)
             .doubleValue());
      }

      // Rounding down can land below the data peak; the peak itself is then used so that no point
      // goes off scale.
      if(newMax < maxVal)
      {
        if(Vtd.CHTDEBUG)
          Vtd.CHTTRACE("***** Error calculationg max - new="+newMax+" - max="+
            maxVal);
        // force the new max to be at least the data maximum
        newMax = maxVal;
      }
      if(m_maxVal != newMax)
      {
        if(Vtd.CHTDEBUG)
          Vtd.CHTTRACE("Setting new maxval "+ newMax + " based on " +
           maxVal + " currently " + m_maxVal);
        m_maxVal = newMax;
        setScale = true;
      }
    }   // end new max val


   if(setScale)
     {
      setScale("LeftScale");
    }
  }

  /**
   * Sends the minimum, the maximum and their midpoint as strings. For a min of 0 and a max of 70,
   * these are 0.0, 70.0 and 35.0.
   */
  public void setScale(String scaleName) throws Exception
  {
    m_params.setSize(3);
    m_params.setElementAt(Double.toString(m_minVal),0);
    m_params.setElementAt(Double.toString(m_maxVal),1);
    m_params.setElementAt(Double.toString(m_minVal+(m_maxVal-m_minVal)/2),2);
    m_chart.set(scaleName,m_params);   // sets the scale for the graph
  }


 /**
  * Double buffering is switched off so the graph paints straight into the print Graphics, and is
  * then switched back on.
  */
 public void print(Graphics g)
 {
  // paint without double buffering

  m_chart.graph.setUseDoubleBuffer(false);
  m_chart.graph.paint(g);
  m_chart.graph.setUseDoubleBuffer(true);
 }

 /**
  * Saves the current click context for doublcClickCallback, then resets it. A resource id of -1
  * and coordinates of -1 mark "no context".
  */
 private void clearDwell()
  {
    pre_dwellInstName   = m_dwellInstName;
    pre_dwellResId      = m_dwellResId ;
    pre_dwellDataRow    = m_dwellDataRow ;
    pre_x               = m_x;
    pre_y               = m_y;
 
   // clear dwell info
    m_dwellInstName     = null ;
    m_dwellResId        = -1 ;
    m_dwellDataRow      = null ;
    m_x                 = -1;
    m_y                 = -1;   

 }

 /**
  * Returns the wrapper that holds the header value label when current values are shown; otherwise
  * it returns the bare graph.
  */
 public Component getChartComponent()
 {
     if(m_showCurrentValue)
     {
         return m_chartComponent;
     }

     return m_chart.graph;
 }


 /**
  * Errors are traced and swallowed, so a failed color change leaves the rest of the configuration
  * running. display() is needed for the new background to show.
  */
 public void setBackground(Color color)
 {
     try
     {
         if(m_showCurrentValue && m_chartComponent != null)
         {
             m_chartComponent.setBackground(color);
         }

         super.setBackground(color);
         m_params.setSize(0);
         m_params.addElement(VtdUtil.toNetChartsColor(color));
         m_chart.set("Background", m_params);
         m_chart.display(); // needed for netcharts to refresh the changes
     }catch(Throwable t)
     {
         Vtd.CHTTRACE("Error setting chart color");
     }

 }

 public void setNetchartsPainting(boolean start)
 {
     if(start)
         m_chart.start();
     else
         m_chart.stop();
 }


  protected EwtComponent m_chartComponent = null;

  protected LWLabel m_currentValueLabel = null;
  protected boolean m_showCurrentValue = true;

  /**
   * Created in the constructor and set to null by destroyChart; every other method assumes it is
   * non-null.
   */
  protected JChart m_chart = null;
  boolean m_truncNotified = false;
  boolean m_prependInstName = false;
  boolean m_oneResource = false;

  protected double m_maxVal = 0;
  protected double m_minVal = 0;

  protected Vector m_columnNames = null;

  /**
   * Starts at 0, while clearDwell resets it to -1; setContext treats -1 as "not set".
   */
  protected int m_dwellResId = 0 ;
  protected String m_dwellInstName = null ;
  protected VtdDataRow m_dwellDataRow = null ;
  protected int m_x = -1;
  protected int m_y = -1;

  // Used by double click dwell ....
  protected int pre_dwellResId = 0 ;
  protected String pre_dwellInstName = null ;
  protected VtdDataRow pre_dwellDataRow = null ;
  protected int pre_x = -1;
  protected int pre_y = -1;
  
  protected Vector m_oneValVec = null;
  /**
   * Shared scratch vector for chart parameters. Each user resizes or overwrites it, so its
   * contents are meaningful only within a single call.
   */
  protected Vector m_params = null;

  private VtmNetChartsMouseAdapter m_mouseAdapter = null;

  protected static final int S_MAX_DATASETS = 50;
  private static final double S_MAX = Double.MAX_VALUE;

  private static Integer s_groupingSize;
  private static Character s_decimalSymbol;
  private static Character s_groupingSymbol;

  /**
   * Index 0 holds "Error", and indices 1 to 50 hold "DataSet1" to "DataSet50".
   */
  protected static final String [] s_dataSet = new String [S_MAX_DATASETS + 1];
  static
  {
    s_dataSet[0] = "Error";
    for(int i = 1; i <= S_MAX_DATASETS; i++)
      s_dataSet[i] = "DataSet"+i;
  }

  /**
   * At most this many legend items are laid out horizontally at the bottom; more switch the legend
   * to a vertical list on the right.
   */
  private static final int MAX_ITEMS_FOR_BOTTOM_LEGEND = 2;
  protected static final int DWELL_PRESS_EVENT = 1;
  protected static final int DWELL_EVENT = 2;

  /**
   * A protected static, non-final value shared by every instance; subclasses can also override
   * getLegendWidth.
   */
  protected static Integer S_LEGEND_WIDTH = new Integer(40);
}
