package oracle.sysman.vtm.sql;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdx.VtdxChart;
import oracle.sysman.vtd.vtdx.VtdxChartRuntime;
import oracle.sysman.vtd.vtdx.VtdxClass;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**.
 * class VtmTopSQLStatsDrilldown.
 *
 * This class provides a source of runtime data for the Parent SQL Statement
 *
 *****/

public class VtmTopSQLStatsDrilldown extends VtdxChart
{

   // Public methods ////////////////////////////////////////////////////////////

   public VtmTopSQLStatsDrilldown(VtdService service)
   {
      // Chart ID.
      setId(TOPSQL_STATS_CHART_ID);

      // Set the class for this row.
      setClassV(new VtdxClass(service, this));
      // Class id 53 is the same one the text drilldown sets, while the chart ids differ: 13 here
      // and 12 there.
      getClassV().setId(53);

      // Set the label.
      setLabel(VtmMessage.getMessage("5387"));

      // Add properties.
      addProperty("ALLOW_REFRESH", "false");
      addProperty("SHOW_STATE", "false");
      addProperty("CHART_TYPE", "TABLE");
      addProperty("CHART_ORIENT_DEFAULT", "HORIZONTAL");
      addProperty("TABLE_ORIENT_DEFAULT", "HORIZONTAL");
      setReuseInstance(new Integer(1));

      // This designates the source of the data as non-DG.
      setNonDGDataSource(true);
   }

   /**
    * Provide the row of data that provides the data.
    *
    * @param chartRuntime the runtime for the chart
    * @param vRows        the data
    * @param dataRow      the row of data for the chart
    * @param reqLabel     the request label for the chart
    * @param timeResource the chart
    */
   public void setCollectionContext(
      VtdChartRuntime chartRuntime,
      Vector vRows,
      VtdDataRow dataRow,
      String reqLabel,
      VtdResource timeResource)
   throws VtdException
   {
      // Handle errors.
      if(null == dataRow)
      {
         // The error box does not stop execution. A null row is still stored, and startCollection
         // then returns VP_STAT_DG_ERROR.
         VtdUtil.displayErrorBox(VtmMessage.formatMessage("3015"));
      }

      // Set the data row.
      VtdClass classV = chartRuntime.getChart().getClassV();
      // The service label follows that of the chart being drilled from.
      getClassV().getService().setLabel(classV.getService().getLabel());
      m_dataRow = dataRow;

      // Add the instance name.
      setInstanceLabel(classV.getInstanceLabel());

      Vector chartResources = chartRuntime.getChartResources();

      // Add the chart resources after the first one.
      int numResources = chartResources.size() - 1;
      for (int i = 0; i < numResources; i++)
      {
         addResource(((VtdResource) chartResources.elementAt(i + 1)).getLabel());
      }
   }

   /**
   * Return whether this drilldown needs Collection Context.
   **/

   public boolean needsCollectionContext()
   {
      return true;
   }

  /**
   * Get instance selection flag for a drilldown.
   * A non-instance selection flag of 0 will set the chart with no instance
   *
   * @return Returns the instance selection flag(0).
   */
   public int getInstSelFlag()
   {
      return 0;
   }

  /**
   * addRuntime()
   * This method will attach a runtime to this drilldown (Detail Object)
   * </br>An instance of the class <code>VtdChartRuntime</code>.
   */
   public VtdChartRuntime addRuntime()
   {
      // The runtime is registered with the superclass before it is returned.
      StatsDrilldownRuntime runtime = new StatsDrilldownRuntime(this);
      super.addRuntime(runtime);
   return runtime;
  }
   /**
   * Return the help context
   *
   */
   public VtdExtendedHelp getExtendedHelp()
   throws VtdException
  {
    VtdExtendedHelp oExtendedHelp = new VtdExtendedHelp(3);
    oExtendedHelp.setTopicId("topsqlSQL_Statement_Details");
    return oExtendedHelp;
  }

   public VtdDataRow getFullDataRow()
   {
      return m_dataRow;
   }


   // Private classes ///////////////////////////////////////////////////////////

   /**
    * Runtime for the drilldown.
    */
   private class StatsDrilldownRuntime extends VtdxChartRuntime
   {
      public StatsDrilldownRuntime(VtmTopSQLStatsDrilldown drilldown)
      {
         super(drilldown);
      }

      /**
       * Send a copy of the data row without its first item and end the data.
       */
      public int startCollection()
      {
         // Sends a new row rather than m_dataRow itself, copying instance, timestamp and every
         // item but the first. With no row set, nothing is sent, not even end-of-data, and
         // VP_STAT_DG_ERROR is returned.
         int retval = Vtd.VP_STAT_SUCCESS;
         if (null != m_dataRow)
         {
            // Copy the instance and timestamp.
            VtdDataRow dataRow = new VtdDataRow();
            dataRow.setInstance(m_dataRow.getInstance());
            dataRow.setTimestamp(m_dataRow.getTimestampDate());

            Vector resources = m_dataRow.getResources();

            // A row with 10 items copies items 1 through 9; a row with one item sends no items.
            int numResources =  resources.size() - 1;
            for (int i = 0; i < numResources; i++)
            {
               // Add the datarow items, skipping the first one.
               dataRow.setResource(m_dataRow.getDataItem(i+1));
            }

            // Send the row and end the data.
            sendData(dataRow);
            super.sendEndData();
         }
         else
         {
            retval = Vtd.VP_STAT_DG_ERROR;
         }
         return retval;
      }
   }

   // Public constants //////////////////////////////////////////////////////////

   /**
    * TopSQL Stats drilldown ID
    */
   static public final int TOPSQL_STATS_CHART_ID  = 13;


   // Private Fields ////////////////////////////////////////////////////////////

   private VtdDataRow m_dataRow  = null;
}
