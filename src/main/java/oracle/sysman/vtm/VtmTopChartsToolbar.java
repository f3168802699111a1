/*
 * Builds a toolbar of four chart buttons that all use the "VTM_SHOW_CHART" command and the same
 * image strip and differ only in their labels. All four are enabled as soon as they are added.
 * Only the blocking locks button is kept in a field, because processToolBarEvent identifies it by
 * reference after the base class has handled the event.
 */
package oracle.sysman.vtm;

import java.awt.Image;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.vtm.vtmResources.VtmImages;

// handles actions on the control bars

class VtmTopChartsToolbar extends ToolBar {
   private static final int _NUM_TOOLBAR_ITEMS = 3;
   private ToolBarCommandButton lockManager;
   public VtmTopChartsToolbar() {
      super(_NUM_TOOLBAR_ITEMS);
      _buildToolbar();
   }

   private void _buildToolbar() {

      // Each button is created without an image, and its image strip is set afterwards; the
      // newline in each label splits it into two parts.
      ToolBarCommandButton topsessions = new ToolBarCommandButton("VTM_SHOW_CHART",
              (Image)null);
      topsessions.setImageSet(new ImageStrip(VtmImages.getImage("1009"),17));
      topsessions.setLabel("Top\nSessions");
      addItem(topsessions);
      topsessions.setEnabled(true);

      // Kept in a field so processToolBarEvent can match it by identity; the other buttons are
      // reachable only through the toolbar.
      lockManager = new ToolBarCommandButton("VTM_SHOW_CHART",
              (Image)null);
      lockManager.setImageSet(new ImageStrip(VtmImages.getImage("1009"),17));
      lockManager.setLabel("Blocking\nLocks");
      addItem(lockManager);
      lockManager.setEnabled(true);

      
     ToolBarCommandButton showoverview = new ToolBarCommandButton("VTM_SHOW_CHART",
              (Image)null);
      showoverview.setImageSet(new ImageStrip(VtmImages.getImage("1009"),17));
      showoverview.setLabel("Overview of\nCache Utilization");
      addItem(showoverview);
      showoverview.setEnabled(true);


      ToolBarCommandButton showthroughput = new ToolBarCommandButton("VTM_SHOW_CHART",
              (Image)null);

      showthroughput.setImageSet(new ImageStrip(VtmImages.getImage("1009"),17));

      showthroughput.setLabel("Overview of\nThroughput");

      addItem(showthroughput);
      showthroughput.setEnabled(true);
      
   }
   
   /**
    * The base class handles the event first. Then only item action events are examined, and the
    * lock manager button is matched by identity.
    */
   protected void processToolBarEvent(ToolBarEvent e) {
       super.processToolBarEvent(e);
       if(e.getID()==ToolBarEvent.ITEM_ACTION)
       {
          // selecting the lock manager button has no action yet
          if(e.getItem() == lockManager)
          {
              
          }
       }
      
   }
}
