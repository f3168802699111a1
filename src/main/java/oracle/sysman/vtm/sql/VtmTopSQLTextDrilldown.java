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
 * class VtmTopSQLTextDrilldown.
 *
 * This class provides a source of runtime data for the Parent SQL Statement
 *
 *****/

public class VtmTopSQLTextDrilldown extends VtdxChart
{
   // Public Methods ////////////////////////////////////////////////////////////

   public VtmTopSQLTextDrilldown(VtdService service)
   {
      // Chart ID.
      setId(TOPSQL_TEXT_CHART_ID);

      // Set the class for the row.
      setClassV(new VtdxClass(service, this));
      getClassV().setId(53);

      // Set the label.
      setLabel(VtmMessage.getMessage("5386"));

      // Add properties.
      addProperty("ALLOW_REFRESH",       "false");
      addProperty("SHOW_STATE",          "false");
      // The instance name is hidden, which goes with getInstSelFlag returning 0 for this chart.
      addProperty("HIDE",                "INSTNAME");
      addProperty("CHART_TYPE",          "TEXTAREA");
      addProperty("CHART_ORIENT_DEFAULT","VERTICAL");
      setReuseInstance(new Integer(1));
      // One resource with an empty label at position 0, matching S_NUM_RESOURCES of 1.
      addResource(0, "");

      // This designates the source of the data as non-DG.
      setNonDGDataSource(true);
   }

   /**
    * Get instance selection flag for a drilldown.
    * A non-instance selection flag of 0 will set the chart with no instance
    *
    * @return Instance selection flag. SQLText Drilldown has no instance(0).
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
      TextDrilldownRuntime runtime = new TextDrilldownRuntime(this);
      super.addRuntime(runtime);
      return runtime;
   }
   /**
    * Provide the row of data that provides the data.
    *
    * @param runtime   	the runtime for the chart
    * @param rows      	the data
    * @param dataRow   	the row of data for the chart
    * @param labelKey  	the request label for the chart
    * @param timeResource the chart
    */
   public void setCollectionContext(VtdChartRuntime runtime,
                                    Vector rows,
                                    VtdDataRow dataRow,
                                    String labelKey,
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
      VtdClass classV = runtime.getChart().getClassV();
      getClassV().getService().setLabel(classV.getService().getLabel());
      m_dataRow = dataRow;

      // Set the instance name.
      setInstanceLabel(classV.getInstanceLabel());
      Vector resources       = this.getResources();
      Vector chartResources  = runtime.getChartResources();
      VtdResource resource        = null;
      VtdResource chartResource   = null;


      //SQL Statement, the only resource available for SQLText ..
      int numResources = S_NUM_RESOURCES;
      // Both this chart's resources and the runtime's chart resources need at least
      // S_NUM_RESOURCES entries, or elementAt throws ArrayIndexOutOfBoundsException.
      for (int i = 0; i < numResources; i++)
      {
        resource        = (VtdResource) resources.elementAt(i);
        chartResource   = (VtdResource) chartResources.elementAt(i);
      }
   }

   /**
   * Return whether this drilldown needs collection context
   */
   public boolean needsCollectionContext()
   {
      return true;
   }

   /**
    * Return the help context
    *
    */
   public VtdExtendedHelp getExtendedHelp()
   throws VtdException
  {
    VtdExtendedHelp extendedHelp = new VtdExtendedHelp(3);
    extendedHelp.setTopicId("topsqlSQL_Statement_Details");
    return extendedHelp;
  }

   // Private Classes ///////////////////////////////////////////////////////////

   /**
    * Runtime for the drilldown.
    */
   private class TextDrilldownRuntime extends VtdxChartRuntime
   {
      public TextDrilldownRuntime(VtmTopSQLTextDrilldown drilldown)
      {
         super(drilldown);
      }

      /**
       * Send the data row and end the data.
       */
      public int startCollection()
      {
         int retval = Vtd.VP_STAT_SUCCESS;
         if (null != m_dataRow)
         {
            // The stored row is sent unchanged with all its items, unlike the statistics
            // drilldown, which drops the first item.
            super.sendData(m_dataRow);
            super.sendEndData();
         }
         else
         {
            // With no row set, nothing is sent, not even end-of-data.
            retval = Vtd.VP_STAT_DG_ERROR;
         }
         return retval;
      }
   }

  // Fields ////////////////////////////////////////////////////////////////////
  public static final int         TOPSQL_TEXT_CHART_ID      = 12;
  private VtdDataRow              m_dataRow                 = null;
  private static final int S_NUM_RESOURCES = 1;
}
