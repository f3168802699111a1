package oracle.sysman.vtd.vtdx;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;

/**
 * A VtdxChart whose drilldowns are other VtdxCharts.
 */
public abstract class VtdxGroupChart extends VtdxChart
{
    /*-----------------------------------------------------------*/
    /*   constructors                                            */
    /*-----------------------------------------------------------*/
    public VtdxGroupChart()
    {
        super();
    }


    public VtdxGroupChart(VtdSession theSession, String classLabel, String serviceType)
    {
        super(theSession, classLabel, serviceType);
    }

    /**
     * Copies the service label of the runtime's chart and passes the collection
     * context on to each drilldown chart that needs it.
     *
     */
    public void setCollectionContext(VtdChartRuntime runtimeObj, Vector contexts,
        VtdDataRow dRow, String refresh, VtdResource resourceObj) throws VtdException
    {
        // The service label is copied before any drilldown receives the context.
        VtdClass parentClass = runtimeObj.getChart().getClassV();
        VtdService parentService = parentClass.getService();
        // Only the label is copied. This class's own service object is kept.
        this.getClassV().getService().setLabel(parentService.getLabel());
        VtdxChart ch;
        // The count comes from getDrilldowns() but the charts come from m_drilldowns. An override
        // must keep both holding the same VtdxChart objects.
        for (int i = 0; i < this.getDrilldowns().size(); i++)
        {
            ch = (VtdxChart) m_drilldowns.elementAt(i);
            // Drilldowns that do not need the context are skipped.
            if(ch.needsCollectionContext())
            {
                ch.setCollectionContext(runtimeObj, contexts, dRow, refresh, resourceObj);
            }
        }
    }

    public int startCollection()
    {
        // Starts every drilldown; the last failing status is returned
        int statusValue = Vtd.VP_STAT_SUCCESS;
        // Every drilldown is started even after one fails. For example, statuses success, A,
        // success, B return B, and all successes return VP_STAT_SUCCESS.
        for (int i = 0; i < getDrilldowns().size(); i++)
        {
            int temp = ((VtdxChart) m_drilldowns.elementAt(i)).startCollection();
            if (temp != Vtd.VP_STAT_SUCCESS)
            {
              statusValue = temp;
            }
        }
        return statusValue;
    }

    /**
     * Chart groups contain other charts as drilldowns.
     *
     */
    public boolean isChartGroup()
    {
        return true;
    }

    /**
     * This method must be overridden to return the chart objects contained
     * within it.
     */
    public abstract Vector getDrilldowns();

}
