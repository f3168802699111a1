/*
 * Shows a recording class as a navigator tree node whose children are chart nodes, one per master
 * chart label, each holding the recordings that share that label. The chart children are built
 * from the class data on the first expansion, and only if a repository session is available.
 * Adding or removing a recording updates the class data and, once built, the cached detail panel.
 * Registered recordings call back into this node, which then recomputes its icon and recording
 * flag from its charts or prunes empty charts and itself.
 */
package oracle.sysman.vtm.navigator;

import java.awt.Component;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmRecListener;
import oracle.sysman.vtm.detailPanel.VtmRecClassDataPanel;
import oracle.sysman.vtm.dgData.VtmRecClassData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.vtmResources.VtmImages;

public class VtmRecNodeClass extends VtdTreeItem
                          implements VtmRecListener
{
   public VtmRecNodeClass(VtmRecClassData classData)
   {
      // Starts with the same default icon that setNodeStatus falls back to when no chart child is
      // recording.
      super(classData.getLabel(), VtmImages.getImage("1047"), TREE_ITEM_TYPE);
      setItemData(classData);

      //--------------------------------------------------
      // Save the class data
      //--------------------------------------------------
      m_classData = classData;
   }

   /**
    * Returns true on every path. The flag is set even when no repository session is available, so
    * that node stays without chart children on later expansions.
    */
   public boolean populateSubtree() throws VtdException
   {
      //--------------------------------------------------
      // if already populated, do nothing
      //--------------------------------------------------
      if (true == m_subtreePopulated)
         return true;
      
      if (VtdRepositorySession.isAvailable())
      {
         addRecChartNodes();
      }
      
      m_subtreePopulated = true;
      return true;
   }

   /**
    * Groups recordings by master chart label. It reuses the child with that label or appends a new
    * chart node. For example, two recordings with the same master chart end up as one child
    * holding two recordings. The cast assumes any child found by label is a chart node.
    */
   public void addRecNodeChart(VtmRecordingBaseData rec)
      throws VtdException
   {
      String chartLabel = rec.getMasterChart();

      VtmRecNodeChart recChart = (VtmRecNodeChart) findChildByLabel(chartLabel);

      if (recChart == null)
      {
         recChart = new VtmRecNodeChart(m_classData, chartLabel);
         addItem(recChart);
      }

      recChart.addRecording(rec);
   }

   public void addRecChartNodes() throws VtdException
   {
      Vector recVector = m_classData.getRecordings();
      Enumeration recEnum = recVector.elements();

      for (int i = 0; i < recVector.size(); i++)
      {
         addRecNodeChart((VtmRecordingBaseData) recEnum.nextElement());
      }
   }

   /**
    * The panel is built once and cached; later calls refresh it with the current item data. The
    * first call needs the tree to be a VtdNavigatorTree.
    */
   public Component getDetailPanel() throws VtdException
   {
      VtmRecClassData classData = (VtmRecClassData) getItemData();

      if (m_classPanel == null)
      {
         //--------------------------------------------------
         // create the recording class data panel
         //--------------------------------------------------
         m_classPanel = new VtmRecClassDataPanel(classData, getCommandAdapter(),
            ((VtdNavigatorTree)getTree()).getAppContext());
      }
      else
      {
         m_classPanel.setClassData(classData);
      }

      return m_classPanel;
   }

   public void addRecording(VtmRecordingBaseData rec)
   {
      // The class data is always updated, but the panel only when it exists, because a panel built
      // later reads the class data that already holds rec.
      m_classData.addRecording(rec);
      if (m_classPanel != null)
         m_classPanel.addRecording(rec);
   }

   public void removeRecording(VtmRecordingBaseData rec)
   {
      m_classData.removeRecording(rec);
      if (m_classPanel != null)
         if (0 == m_classPanel.removeRecording(rec))
            m_classPanel = null;
   }
   
   public boolean isRecording()
   {
      // Holds the result of the last setNodeStatus pass, not a live query.
      return m_recordings;
   }

    ///// VtmRecListener ////////////////////////////////////////////////////////
   public void addRecordingDataListener(VtmRecordingBaseData recData)
   {
      // After this, the recording's status changes and removals arrive through the callbacks
      // below.
      recData.addListener(this);
   }
   
   public void onRecStatusChange(VtmRecordingBaseData rec)
   {
      rec.isRecording();
      setNodeStatus();
   }
   
   public void onRecDurationUpdate()
   {
   }
   
   public void onRecRemoved(VtmRecordingBaseData rec)
   {
      removeRecording(rec);
      boolean removed;
      boolean selected;
      VtmRecNodeChart chartNode = (VtmRecNodeChart)findChildByLabel(rec.getMasterChart());
      // Selection must be captured before the chart node loses its recording and possibly leaves
      // the tree.
      selected = (chartNode == ((VtmNavigatorTree)getTree()).getSelectedNode());      

      // signal the node about impending removal
      removed = (0 == chartNode.removeRecording(rec));
      // remove the chart node if it has no more recordings
      VtmNavigatorTree tree = (VtmNavigatorTree)getTree();
      
      if(removed)
      {
         // Moves selection to this class before its selected child disappears.
         if(selected)
         {
            // select the class if the one removed was selected
            setSelectedViaTree();
         }
         removeItems(chartNode.getIndex(), 1);         
      }
      
      // If no more charts, remove class node as well...
      if(getItemCount() == 0)
      {
         VtdTreeItem parent = (VtdTreeItem)getParent();
         if(selected)
            parent.setSelectedViaTree();
         parent.removeItems(getIndex(), 1);
      }
   }

   public void setNodeStatus()
   {
      Image classIcon = VtmImages.getImage("1047");
      VtmRecNodeChart chartNode;
      // Reset first and set again only if some chart records. A node with no children ends with
      // the default icon and false.
      m_recordings = false;
           
      int numChartNodes = getItemCount();
      for (int i=0; i < numChartNodes; i++)
      {
         chartNode = (VtmRecNodeChart)getItem(i);
         // Each chart refreshes its own status first, so its isRecording reflects its current
         // recordings.
         chartNode.setNodeStatus();
         if(chartNode.isRecording())
         {
            classIcon = VtmImages.getImage("1039");
            m_recordings = true;
         }
      }

      setIcon(classIcon);
   }
   /////////////////////////////////////////////////////////////////////////////


   private VtmRecClassData m_classData = null;

   private VtmRecClassDataPanel m_classPanel = null;
   
   private boolean m_recordings = false;
   
   public static String TREE_ITEM_TYPE = "VtmRecNodeClass";
}
