/*
 * Shows the recordings of one chart, identified by m_chartName, under a recording class in the
 * navigator tree. Recordings are looked up in VtmRecClassData by chart name. getDetailPanel builds
 * a VtmRecChartDataPanel from them once and refreshes it on later calls. setNodeStatus rescans the
 * recordings to choose the icon and set the recording flag, while addRecording, removeRecording
 * and the playback and stop queries go to the panel when it exists.
 */
package oracle.sysman.vtm.navigator;

import java.awt.Component;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmRecordRepresentation;
import oracle.sysman.vtm.detailPanel.VtmRecChartDataPanel;
import oracle.sysman.vtm.dgData.VtmRecClassData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.vtmResources.VtmImages;

/**
 * @class VtmRecNodeChart
 * @node to denote speific recording
 */

public class VtmRecNodeChart
   extends VtdTreeItem
   implements VtmRecordRepresentation
{
    // -----------------------------------------------------------------------
    // members
    // -----------------------------------------------------------------------

    private VtmRecChartDataPanel m_chartPanel       = null;
    /**
     * The same object as the item data; setNodeStatus and removeRecording read it directly.
     */
    private VtmRecClassData      m_classData        = null;
    private String               m_chartName        = null;
    /**
     * True when the last setNodeStatus found an active recording; false until that method runs.
     */
    private boolean              m_recordings       = false;

    public static String TREE_ITEM_TYPE = "VtmRecNodeChart";

  //-----------------------------------------------------------------------
  // @constructor
  //-----------------------------------------------------------------------

    public VtmRecNodeChart ( VtmRecClassData classData, String chartName)
    throws
      VtdException
    {
        // The label is the chart name, and the first icon is image "1046", the same one
        // setNodeStatus uses when nothing is recording.
        super( chartName,
               VtmImages.getImage( "1046" ),
               TREE_ITEM_TYPE );

        setItemData( classData );
        m_chartName   = chartName;

        m_classData   = classData;
    }

    // -----------------------------------------------------------------------
    // @funtion: getDetailPanel
    // -----------------------------------------------------------------------

    public Component
      getDetailPanel()
        throws
          VtdException
    {
          VtmRecClassData classData = (VtmRecClassData )getItemData();

          // The first call builds the panel from this chart's recordings; later calls give the
          // existing panel the current list, so it reflects changes in the class data.
          if( m_chartPanel == null )
          {
              m_chartPanel = new VtmRecChartDataPanel(
                             classData.getChartRecordings( m_chartName ),
                             getCommandAdapter(),
                             ((VtdNavigatorTree )getTree()).getAppContext() );
          }
          else
          {
              m_chartPanel.setRecData( classData.getChartRecordings( m_chartName )) ;
          }
          return m_chartPanel;
    }// getDetailPanel

    // -----------------------------------------------------------------------
    // @function:   isRecording
    // -----------------------------------------------------------------------
    public boolean isRecording()
    {
       return m_recordings;
    }
    //-----------------------------------------------------------------
    // @function:    enablePlaybackRecording
    // -----------------------------------------------------------------------
    public boolean
      enablePlaybackRecording()
    {
          // Uses the panel directly, so getDetailPanel must have built it.
          return m_chartPanel.enablePlaybackRecording();
    }
    //-----------------------------------------------------------------
    // @function:    enableStopRecording
    // -----------------------------------------------------------------------
    public boolean
      enableStopRecording()
    {
          // Likewise asks the existing panel whether stopping is allowed.
          return m_chartPanel.enableStopRecording();
    }

    //-----------------------------------------------------------------------
    // @function: setNodeStatus()
    //-----------------------------------------------------------------------
    public void
      setNodeStatus()
    {
          Image image = VtmImages.getImage( "1046" );

          // check if recording is active
          m_recordings = false;

          // Example: with three recordings where the second is active, the icon becomes image
          // "1036", the flag turns true and the third is never checked. With no active recording,
          // or no recordings at all, the icon stays "1046" and the flag stays false.
          Vector  chartRecordings = m_classData.getChartRecordings( m_chartName );
          Enumeration e = chartRecordings.elements();
          int numRecs = chartRecordings.size();
          VtmRecordingBaseData rec = null;

          for ( int i=0; i<numRecs; i++)
          {
              rec = (VtmRecordingBaseData )e.nextElement();
              if (rec.isRecording())
              {
                  image = VtmImages.getImage( "1036" );
                  m_recordings = true;
                  break;
              }
          }
          setIcon( image );
    }
    //-----------------------------------------------------------------------
    // @function: addRecording
    //-----------------------------------------------------------------------
    public void
      addRecording( VtmRecordingBaseData rec )
    {
          // Without a panel nothing is forwarded; the next getDetailPanel builds the panel from
          // the class data instead.
          if( m_chartPanel != null )
          {
              m_chartPanel.addRecording( rec );
          }
    }
    //-----------------------------------------------------------------------
    // @function: removeRecording
    //-----------------------------------------------------------------------
    public int
      removeRecording( VtmRecordingBaseData rec )
    {
        if( m_chartPanel != null )
        {
            // When the panel reports no recordings left, it is dropped, so the next getDetailPanel
            // builds a fresh one.
            int size = m_chartPanel.removeRecording( rec );
            if( size == 0 )
            {
                m_chartPanel = null;
            }
            return size;
        }
        // Without a panel nothing is removed here, and the result is the current count in the
        // class data for this chart.
        return m_classData.getChartRecordings( m_chartName ).size();
    }
    //-----------------------------------------------------------------------
    // @function: getRecordingData
    //-----------------------------------------------------------------------
    public VtmRecordingBaseData
      getRecordingData()
    {
        // Returns the recording selected in the panel, so the panel must already exist.
        return m_chartPanel.getSelectedRecData();
    }

}// class VtmRecNodeChart
