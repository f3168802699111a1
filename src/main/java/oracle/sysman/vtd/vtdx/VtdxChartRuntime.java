/*
 * Connects a VtdxChart to its chart client during collection. Start, context and end calls are
 * passed straight back to the owning chart. Instance and resource lists are read from the chart's
 * class. When a lookup fails, an error box is shown and null is returned. Before the first data
 * row, sendData sends one label row.
 */
package oracle.sysman.vtd.vtdx;

import java.util.Date;
import java.util.Vector;

import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLabelList;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;

//*********************************************************************
//     Implementation of VtdChartRuntime for VtdxChart
//*********************************************************************
public class VtdxChartRuntime extends VtdChartRuntime
{
    /**
     * Set on the first sendData and never cleared, so each runtime sends its labels at most once.
     */
    private boolean m_labelsSent = false;

    public VtdxChartRuntime(VtdxChart chart)
    {
        super(chart);
    }


    /**
     * Get the list of instances for this chart.
     *
     * @return The list of instances.
     */
    public Vector getChartInstances()
    {
        try
        {
             VtdClass theClass = getChart().getClassV();
             return theClass.getInstances();
        }
        catch(Exception e)
        {
            VtdUtil.displayErrorBox(e, "Error getting instances", true);
            // Callers get null rather than an exception, so they must check for it.
            return null;
        }
    }


    /**
     * Get the list of resources for this chart.
     *
     * @return The list of resources.
     */
    public Vector getChartResources()
    {
        try
        {
             VtdClass theClass = getChart().getClassV();
             return theClass.getResources();
        }
        catch(Exception e)
        {
            VtdUtil.displayErrorBox(e, "Error getting resources", true);
            return null;
        }
    }


    public int startCollection()
    {
        // The cast matches the constructor, which only accepts a VtdxChart.
        return ((VtdxChart) getChart()).startCollection();
    }

    public void setCollectionContext(VtdChartRuntime runtimeObj,
                                     Vector contexts,
                                     VtdDataRow dRow,
                                     String chartRefresh,
                                     VtdResource res) throws VtdException
    {
        ((VtdxChart) getChart()).setCollectionContext(runtimeObj, contexts, dRow, chartRefresh, res);
    }

    public void endCollection()
    {
        ((VtdxChart) getChart()).endCollection();
    }

    public void setCollection()
    {
    }

    public void sendLabels(VtdClient chartClient)
    {
        // Add the variable labels
        try
        {
            VtdLabelList labels = new VtdLabelList();
            // Labels go out in this order: the instance label, then "Timestamp", then one label
            // per resource in the order the class lists them.
            labels.Labels().addElement(getChart().getClassV().getInstanceLabel());
            labels.Labels().addElement("Timestamp");
            // getResources is called again on every pass. If it returns null, the resulting
            // exception is caught below and shown in the error box.
            for (int i=0; i<getChart().getClassV().getResources().size(); i++)
            {
                labels.Labels().addElement(((VtdResource)(getChart().getClassV().getResources().elementAt(i))).getLabel());
            }
            chartClient.OnVarLabel(labels);
        }
        catch(Exception e)
        {
            VtdUtil.displayErrorBox(e, "Error sending labels", true);
        }
    }


    public void sendData(VtdDataRow dRow)
    {
        // Labels go out once, before the first data row
        if (!m_labelsSent)
        {
            sendLabels(getChartClient());
            // Set even when sendLabels failed, so labels are not retried on later rows.
            m_labelsSent = true;
        }
        getChartClient().OnVarData(dRow, 0);
    }


    public void sendEndData()
    {
        // The end time is in whole seconds, with the remainder dropped; for example, 12,345 ms
        // becomes 12.
        getChartClient().OnEndVarData(0, (new Date()).getTime() / 1000L);
    }


}
