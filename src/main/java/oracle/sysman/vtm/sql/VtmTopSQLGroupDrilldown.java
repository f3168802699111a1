package oracle.sysman.vtm.sql;

import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;
import oracle.sysman.vtd.vtdx.VtdxGroupChart;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Table drilldown that groups the SQL text drilldown and the statistics drilldown for a Top SQL
 * row.
 */
public class VtmTopSQLGroupDrilldown extends VtdxGroupChart
{
   //////// Public Methods /////////////////////////////////////////////////////

   public VtmTopSQLGroupDrilldown()
   {
      setLabel(VtmMessage.getMessage("5385"));
      addProperty("CHART_TYPE", "TABLE");
      setReuseInstance(new Integer(1));
      addProperty("ALLOW_REFRESH", "false");
      addProperty("SPLITTER", "TRUE");
      addProperty("DISPLAY_FRAME_SIZE", "600,800");
      setNonDGDataSource(true);
   }

   /**
     * Get instance selection flag for a drilldown.
     * A non-instance selection flag of 1 will set the chart to the
     * current instance upon drilldown.
     *
     * @return Returns the instance selection flag.
     */
    public int getInstSelFlag()
    {
       return 1;
    }

   /**
     * Return whether this drilldown needs Collection Context.
     */
   public boolean needsCollectionContext()
   {
      return true;
   }

   /**
    * Create and return this class's drilldowns.
    *
    * @return a vector of all the drilldowns of this class.
    */
   public Vector getDrilldowns()
   {
      // The drilldowns are built on the first call and cached. Later calls return the same vector,
      // so the service taken on the first call is kept.
      if(m_drilldowns != null)
      {
         return m_drilldowns;
      }
      else
      {
         m_drilldowns = new Vector();
         m_drilldowns.addElement(new VtmTopSQLTextDrilldown(
            getClassV().getCartridge().getService()));
         m_drilldowns.addElement(new VtmTopSQLStatsDrilldown(
            getClassV().getCartridge().getService()));
         return m_drilldowns;
      }
   }
   /**
   * Return the help context
   *
   **/
   public VtdExtendedHelp getExtendedHelp()
   throws VtdException
  {
    // Uses the same help topic as the text and statistics drilldowns.
    VtdExtendedHelp oExtendedHelp = new VtdExtendedHelp(3);
    oExtendedHelp.setTopicId("topsqlSQL_Statement_Details");
    return oExtendedHelp;
  }
   /**
   * Return an identifier for this object
   *
   */
   public String getFullName()
     { return new StringBuffer().append("TopSQLDetails").append(this.getClassV().getService().getLabel()).toString(); }
}
