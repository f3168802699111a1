package oracle.sysman.vtm.dgData;

import java.util.Enumeration;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecording;
import oracle.sysman.vtd.VtdScriptChart;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmDisplayFrame;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * VtmRecordingData.
 */
public class VtmRecordingData extends VtmRecordingBaseData
{

   //=========================================================================
   //
   //                         Public Methods and Constructors
   //
   //=========================================================================
   /**
    * Constructor for a dashboard display.
    *
    * @param   filename      The name of the location of the dashboard
    * @param   storageName The name of the storage location
    * @param   interval   The recording interval in seconds
    * @param   displayRT  The display object for the dashboard
    * @throws  VtdException
    */
   public
   VtmRecordingData(String filename, String storageName, int interval,
                    VtmDisplayRuntimeData displayRT) throws VtdException
   {
      super(displayRT.getDisplayData().getMasterChart().getLabel(),
            filename, storageName, interval, 0, 0, false,
            displayRT.getDisplayData().getMasterChart());

      m_displayRT = displayRT;

      m_displayRT.setTimer(interval);

      VtdChart masterVtdChart = displayRT.getDisplayData().getMasterChart();

      if(masterVtdChart instanceof VtdScriptChart)
      {
         m_classFolder = VtmMessage.getMessage("6019"); // Scripts folder
      }
      else if (m_displayRT.getDisplayData().isSavedChart())
      {
         m_classFolder = VtmMessage.getMessage("5611"); // Saved Charts folder
      }
      else
      {
         m_classFolder = masterVtdChart.getClassV().getVisibleClass().getLabel();
      }
   }

   // Get the display frame associated with this dashboard.
   public VtmDisplayFrame
   getDisplayFrame()
   {
      return m_displayRT.getDisplayFrame();
   }

   // Start or stop the recording.
   public void
   setRecording(boolean recording) throws VtdException
   {
      m_recording = recording;

      if (m_recording)
      {
         startRecording();
      }
      else
      {
         stopRecording();
      }

      notifyStatusChange();
   }

   // Starts recording
   public void
   startRecording() throws VtdException
   {
      // Start up recording timers on the frame or data object.
      if (getDisplayFrame() != null)
      {
         Enumeration chartPanels = getDisplayFrame().getChartPanels().elements();
         VtmChartPanel chartPanel = null;

         while(chartPanels.hasMoreElements())
         {
            chartPanel = (VtmChartPanel) chartPanels.nextElement();
            chartPanel.startRecording();
         }
      }
      else // autoRecording
      {
         m_displayRT.setDataCollection(true);
      }

      // Construct the Vtd Recording object.
      m_vtdRecording = new VtdRecording(
		   getLabel(), getFilename(), getNumericInterval(), m_classFolder);

      VtmDgData charts[] = m_displayRT.getChartRuntimes();

      // Set the data listener on each chart.
      for (int i = 0; i < charts.length; i++)
      {
         VtdChartRuntime chartRT;
         if(charts[i] instanceof VtmChartRuntimeData)
         {
            chartRT = ((VtmChartRuntimeData)charts[i]).getVtdChartRuntime();
         }
         else
         {
            VtmDisplayRuntimeData dRecDisplayRT =  ((VtmDisplayRuntimeData)charts[i]);
            dRecDisplayRT.setGroupVtdChartRT();
            chartRT = dRecDisplayRT.getVtdChartRuntime();
         }

         // Add the chart to the recording.
         m_vtdRecording.addChart(chartRT);

         // Hook up the recording data listeners.
         if(charts[i] instanceof VtmChartRuntimeData)
         {
            ((VtmChartRuntimeData)charts[i]).getVPClient().setRecDataListener(this);
         }
      }

      VtmChartRuntimeData chartDataRTs[] = m_displayRT.getAllGroupChartRuntimes();
      if(chartDataRTs != null)
      {
         for(int i=0; i<chartDataRTs.length; i++)
         {
            (chartDataRTs[i]).getVPClient().setRecDataListener(this);
         }
      }

      // Start up recording on the C side.
      m_vtdRecording.startRecording(this.getStartTime(), m_displayRT.getDisplayData().getMasterChart());
   }

   // Stops recording
   public void
   stopRecording() throws VtdException
   {
      // Stop recording on the C side.
      try
      {
         m_finishTime = m_vtdRecording.stopRecording();
      }
      catch (VtdException e)
      {
          VtdUtil.displayErrorBox(e, VtmMessage.formatMessage("0033"));
      }

      // Get the current frame of the display.
      VtmDisplayFrame displayFrame = m_displayRT.getDisplayFrame();
      boolean hasAWindow = (displayFrame != null) && displayFrame.isVisible();

      // Stop recording on the UI side.
      if (hasAWindow)
      {
         Enumeration e = displayFrame.getChartPanels().elements();

         while (e.hasMoreElements())
         {
            VtmChartPanel chartPanel = (VtmChartPanel) e.nextElement();
            chartPanel.stopRecording();
         }
      }
      else
      {
         m_displayRT.setDataCollection(false);
      }

      // The recording data listener should no longer be listening for data.
      m_displayRT.setRecDataListener(null);
   }

   // Get the service associated with this recording, by going through
   // the display's chart.
   public VtdService
   getService()
   {
      return ((VtdChart) m_displayRT.getVtdObject()).getClassV().getService();
   }

   // Get the class name for the recording that will be
   // used by the VTD recording
   public String
   getClassName()
   {
      return m_classFolder ;
   }


   //=========================================================================
   //
   //                         Private Data Members
   //
   //=========================================================================


   VtmDisplayRuntimeData m_displayRT   = null;  // The display RT object
   VtdRecording          m_vtdRecording = null; // The VtdRecording object

   String        m_classFolder = null;

}
