package oracle.sysman.vtd.vtdx;

import java.util.Vector;

import oracle.sysman.vtd.VtdChartInfo;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtdxChartInfo extends VtdChartInfo
{
    private VtdxChart theChart;


    /**
     * Constructor
     */
    public VtdxChartInfo(VtdxChart chart)
    {
        // The chart is only stored. Its class is looked up again on each call.
        theChart = chart;
    }


    /**
     * Get the list of resource IDs for this chart.
     *
     * @return The list of resource IDs.
     */
    public Vector getResources()
    {
        Vector guiResources = new Vector();
        try
        {
             VtdClass theClass = theChart.getClassV();
             Vector theResources = theClass.getResources();
             // Any exception, including a null resource list, is shown in an error box. The IDs
             // gathered so far are still returned, never null.
             for (int i=0; i<theResources.size(); i++)
             {
                 VtdResource res = (VtdResource)(theResources.elementAt(i));
                 // Only the numeric ID of each resource is kept, boxed as an Integer.
                 guiResources.addElement(new Integer(res.getId()));
             }
        }
        catch(Exception e)
        {
            VtdUtil.displayErrorBox(e, "Error getting resources", true);
        }
        return guiResources;
    }


    /**
     * Get the list of instances for this chart.
     *
     * @return The list of instances.
     */
    public Vector getInstances()
    {
        try
        {
             VtdClass theClass = theChart.getClassV();
             return theClass.getInstances();
        }
        catch(Exception e)
        {
            VtdUtil.displayErrorBox(e, "Error getting instances", true);
            // Unlike getResources, failure here returns null.
            return null;
        }
    }
}
