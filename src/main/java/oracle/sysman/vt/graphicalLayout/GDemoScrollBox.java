/*
 * Backs a graphical layout demo with a scroll box that opens a reused dialog on item double-click
 * and a popup menu on request, and can fill the layout with two sample graphs. setGLayout must run
 * before any menu action or demo method, because all of them call through the cached _layout. Menu
 * items report back to actionPerformed, which finds the clicked item by reference and then zooms,
 * runs a find dialog that selects matching items, or switches among three layout presets. Each
 * demo method resets the layout, adds items and links, then calls relayout.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;

class GDemoScrollBox extends GraphicalScrollBox implements ActionListener
{
  /**
   * Copy of the layout handed to setGLayout; it stays null until then, so menu actions and demo
   * methods called earlier throw NullPointerException.
   */
  GraphicalLayout        _layout = null;
  /**
   * Owner frame for both dialogs, reference rectangle for centering them, and host for the popup
   * menu.
   */
  BufferedFrame          _parentFrame = null;
  /**
   * Created on the first double-click and reused afterwards, so only one such dialog ever exists
   * per scroll box.
   */
  GDemoDoubleClickDialog _dcDlg = null;

  /**
   * Constructor
   */
  GDemoScrollBox(BufferedFrame parentFrame)
  {
    super();
    _parentFrame = parentFrame;
  }

  // -----------
  // After layout set, save a copy here
  // -----------
  protected void setGLayout(GraphicalLayout glLayout)
  {
    // The superclass gets the layout first, so the base scroll box and this subclass refer to the
    // same object.
    super.setGLayout(glLayout);
    _layout = glLayout;
  }

  // -----------
  //
  //  Item double-click handling
  //
  // -----------
  public void itemDoubleClicked(GItem item)
  {
    String menuLabel = item.getLabel();

    // Only the first double-click builds the dialog with the item label; later ones just replace
    // its text.
    if (_dcDlg == null)
    {
      _dcDlg = new GDemoDoubleClickDialog(_parentFrame, "Join Method Dialog", menuLabel);
    }
    else
    {
      _dcDlg.setText(menuLabel);
    }

    // Center the dialog in the frame:
    Rectangle parentBounds = _parentFrame.getBounds();
    Rectangle dialogBounds = _dcDlg.getBounds();
    // Centers on the frame. For example, a frame at x=100 with width 800 and a dialog of width 300
    // gives locX = 100 + 250 = 350. A dialog wider than the frame gets a negative offset and
    // starts left of the frame.
    int locX = parentBounds.x + ((parentBounds.width - dialogBounds.width) / 2);
    int locY = parentBounds.y + ((parentBounds.height - dialogBounds.height) / 2);
    _dcDlg.setLocation(locX, locY);
    _dcDlg.setVisible(true);
  }

  /**
   * The menu and its items are built lazily by menuPopup. The item references are kept so that
   * actionPerformed can match the event source by identity.
   */
  private LWPopupMenu popupMenu = null;
  private LWMenuItem  zoomInMI = null;
  private LWMenuItem  zoomOutMI = null;
  private LWMenuItem  unzoomMI = null;
  private LWMenuItem  findMI = null;

  private LWMenuItem  layoutTypeVerticalTreeMI = null;
  private LWMenuItem  layoutTypeHorizontalTreeMI = null;
  private LWMenuItem  layoutTypeJoinOrderMI = null;

  public  void        menuPopup(Point e)
  {
      // The menu is built once. Later popups reuse it, so enabled states changed by
      // actionPerformed carry over between popups.
      if (popupMenu == null)
      {
        popupMenu   = new LWPopupMenu();

        zoomOutMI   = new LWMenuItem("Zoom Out");
        zoomOutMI.addActionListener(this);
        popupMenu.add(zoomOutMI);

        zoomInMI    = new LWMenuItem("Zoom In");
        zoomInMI.addActionListener(this);
        popupMenu.add(zoomInMI);

        unzoomMI    = new LWMenuItem("Unzoom");
        unzoomMI.addActionListener(this);
        popupMenu.add(unzoomMI);

        popupMenu.add(new LWMenuSeparator());

        findMI    = new LWMenuItem("Find...");
        findMI.addActionListener(this);
        popupMenu.add(findMI);

        popupMenu.add(new LWMenuSeparator());

        layoutTypeVerticalTreeMI   = new LWMenuItem("Vertical Tree Layout");
        layoutTypeVerticalTreeMI.addActionListener(this);
        popupMenu.add(layoutTypeVerticalTreeMI);

        layoutTypeHorizontalTreeMI = new LWMenuItem("Horizontal Tree Layout");
        layoutTypeHorizontalTreeMI.addActionListener(this);
        popupMenu.add(layoutTypeHorizontalTreeMI);

        layoutTypeJoinOrderMI      = new LWMenuItem("Join Order Layout");
        layoutTypeJoinOrderMI.addActionListener(this);
        popupMenu.add(layoutTypeJoinOrderMI);

        // Join Order starts disabled, the way actionPerformed disables the item of the preset last
        // chosen, so it cannot be picked until another preset has been applied.
        layoutTypeVerticalTreeMI.setEnabled(true);
        layoutTypeHorizontalTreeMI.setEnabled(true);
        layoutTypeJoinOrderMI.setEnabled(false);
      }

      // A null frame only produces a console message; popup is still called with it.
      if (_parentFrame == null)
        System.out.println("*** _parentFrame == null ***");
      // The point's coordinates go straight to popup as a position relative to the frame.
      popupMenu.popup(_parentFrame, e.x, e.y);
  }

  // -----------
  //
  //  ActionListener interface
  //
  // -----------
  public void actionPerformed(ActionEvent e)
  {
      // Events from any source other than a menu item are ignored, and an item that matches none
      // of the stored references does nothing.
      if (e.getSource() instanceof LWMenuItem)
      {
         LWMenuItem mi = (LWMenuItem)e.getSource();
         if (mi == zoomOutMI)
         {
            // Each zoom step is followed by relayout so that items are placed again at the new
            // scale.
            _layout.zoomOut();
            _layout.relayout();
         }
         else if (mi == zoomInMI)
         {
            _layout.zoomIn();
            _layout.relayout();
         }
         else if (mi == unzoomMI)
         {
            _layout.unzoom();
            _layout.relayout();
         }
         else if (mi == findMI)
         {
              // Unlike the double-click dialog, a new find dialog is built on every Find request.
              GDemoFindDialog findDlg = new GDemoFindDialog(_parentFrame, _layout, "Find Dialog");

              // Center the dialog in the frame:
              Rectangle parentBounds = _parentFrame.getBounds();
              Rectangle dialogBounds = findDlg.getBounds();
              int locX = parentBounds.x + ((parentBounds.width - dialogBounds.width) / 2);
              int locY = parentBounds.y + ((parentBounds.height - dialogBounds.height) / 2);
              findDlg.setLocation(locX, locY);
              findDlg.setVisible(true);

              // A null selection leaves the layout unchanged.
              String selectedText = findDlg.getSelectedItem();
              if (selectedText != null)
              {
                GEnumeration enumItems = new GEnumeration();
                // A fresh default-type GEnumeration is passed to getNextItem, and the loop runs
                // until it returns null. Every item whose label equals the selection is scrolled
                // to and selected, so with duplicate labels the view ends on the last match.
                for (GItem nextItem = null; (nextItem = _layout.getNextItem(enumItems)) != null;)
                {
                  if (selectedText.equals(nextItem.getLabel()))
                  {
                     scrollTo(nextItem);
                     nextItem.setSelected(true);
                  }
                }
              }
         }
         else if (mi == layoutTypeVerticalTreeMI)
         {
            // Vertical tree preset with drag and drop off. Its own item is disabled and the other
            // two are enabled, so exactly one preset is unavailable after any preset is applied;
            // relayout then applies the settings.
            _layout.setLayoutDirection(2);
            _layout.setLayoutOrientation(1);
            _layout.setLayoutType(1);
            _layout.setLayoutJustification(2);
            _layout.setPrimaryLinkActive(false);
            _layout.setDragAndDrop(false);

            layoutTypeVerticalTreeMI.setEnabled(false);
            layoutTypeHorizontalTreeMI.setEnabled(true);
            layoutTypeJoinOrderMI.setEnabled(true);

            _layout.relayout();
         }
         else if (mi == layoutTypeHorizontalTreeMI)
         {
            // Same as the vertical preset except that direction and orientation are swapped.
            _layout.setLayoutDirection(1);
            _layout.setLayoutOrientation(2);
            _layout.setLayoutType(1);
            _layout.setLayoutJustification(2);
            _layout.setPrimaryLinkActive(false);
            _layout.setDragAndDrop(false);

            layoutTypeVerticalTreeMI.setEnabled(true);
            layoutTypeHorizontalTreeMI.setEnabled(false);
            layoutTypeJoinOrderMI.setEnabled(true);

            _layout.relayout();
         }
         else if (mi == layoutTypeJoinOrderMI)
         {
            // The join order preset differs from the tree presets in layout type and
            // justification, and it turns drag and drop on.
            _layout.setLayoutDirection(1);
            _layout.setLayoutOrientation(2);
            _layout.setLayoutType(3);
            _layout.setLayoutJustification(1);
            _layout.setPrimaryLinkActive(false);
            _layout.setDragAndDrop(true);

            layoutTypeVerticalTreeMI.setEnabled(true);
            layoutTypeHorizontalTreeMI.setEnabled(true);
            layoutTypeJoinOrderMI.setEnabled(false);

            _layout.relayout();
         }
      }
  }

   // -----------
   //
   //  TEST / DEMO code
   //
   // -----------
   public void demoNodesSmall()
   {
      // Room for 64 items, of which this graph uses four.
      GItem[]     nodeArray =       new GItem[64];

      _layout.reset();
      _layout.setLayoutOrientation(1);
      _layout.setLayoutType(1);
      _layout.setPrimaryLinkActive(false);
      _layout.setDragAndDrop(true);
      _layout.setDragAndDropType(2);

      // Each group records its first slot and then advances a cursor that the next group starts
      // from. Here the indexes take slots 0 and 1, the hash join slot 2, and the outline slot 3.
      short       idxIdxFirst = 0;
      short       idxIdxNext = 0;
      for (short i = 0; i < 2; i++)
      {
         nodeArray[idxIdxNext] = new GItem();
         _layout.addGItem(nodeArray[idxIdxNext]);

         nodeArray[idxIdxNext].setLabel("Table" + i + " Index");
         idxIdxNext++;
      }

      short    fjIdxFirst = idxIdxNext;
      short    fjIdxNext = idxIdxNext;
      for (short i = 0; i < 1; i++)
      {
         nodeArray[fjIdxNext] = new GItem();
         _layout.addGItem(nodeArray[fjIdxNext]);

         nodeArray[fjIdxNext].setLabel("Hash Join");
         nodeArray[fjIdxNext].setIsLeaf(false);
         nodeArray[fjIdxNext].setIsExpandable(true);
         fjIdxNext++;
      }

      short    planIdxFirst = fjIdxNext;
      short    planIdxNext = fjIdxNext;
      for (short i = 0; i < 1; i++)
      {
         nodeArray[planIdxNext] = new GItem();
         _layout.addGItem(nodeArray[planIdxNext]);

         nodeArray[planIdxNext].setLabel("Outline1");
         nodeArray[planIdxNext].setIsLeaf(false);
         nodeArray[planIdxNext].setIsExpandable(true);
         planIdxNext++;
      }

      // Connect the links:
      _layout.addGLink(nodeArray[planIdxFirst + 0], nodeArray[fjIdxFirst + 0], "Label1", 0, null).setLabelPosition(1);

      // Outline links to the hash join, and the hash join links to both indexes. The labels are
      // placed at different positions on the two levels.
      _layout.addGLink(nodeArray[fjIdxFirst + 0], nodeArray[idxIdxFirst + 0], "Label2", 0, null).setLabelPosition(2);
      _layout.addGLink(nodeArray[fjIdxFirst + 0], nodeArray[idxIdxFirst + 1], "Label3", 0, null).setLabelPosition(2);

      // Expands two levels below the roots before the layout pass.
      _layout.setLevelsToExpand(2);

      // Layout the chart:
      _layout.relayout();
   }

   public void demoNodesLarge()
   {
      // This graph fills slots 0 through 19 of the 64.
      GItem[]     nodeArray =       new GItem[64];

      _layout.reset();
      _layout.setPrimaryLinkActive(false);
      _layout.setDragAndDrop(true);
      _layout.setDragAndDropType(2);

      // Slot ranges: indexes 0–4, tables 5–7, views 8–9, outline 10, filters 11–12, joins 13–19.
      short       idxIdxFirst = 0;
      short       idxIdxNext = 0;
      for (short i = 0; i < 5; i++)
      {
         nodeArray[idxIdxNext] = new GItem();
         _layout.addGItem(nodeArray[idxIdxNext]);

         nodeArray[idxIdxNext].setLabel("Table" + i + " Index");
         idxIdxNext++;
      }

      short       tblIdxFirst = idxIdxNext;
      short       tblIdxNext = idxIdxNext;
      for (short i = 0; i < 3; i++)
      {
         nodeArray[tblIdxNext] = new GItem();
         _layout.addGItem(nodeArray[tblIdxNext]);

         nodeArray[tblIdxNext].setLabel("Table" + i);
         tblIdxNext++;
      }

      short    viewIdxFirst = tblIdxNext;
      short    viewIdxNext = tblIdxNext;
      for (short i = 0; i < 2; i++)
      {
         nodeArray[viewIdxNext] = new GItem();
         _layout.addGItem(nodeArray[viewIdxNext]);

         nodeArray[viewIdxNext].setLabel("View" + i);
         nodeArray[viewIdxNext].setIsExpandable(true);
         viewIdxNext++;
      }

      short    outIdxFirst = viewIdxNext;
      short    outIdxNext = viewIdxNext;
      for (short i = 0; i < 1; i++)
      {
         nodeArray[outIdxNext] = new GItem();
         _layout.addGItem(nodeArray[outIdxNext]);

         nodeArray[outIdxNext].setLabel("Outine" + i);
         nodeArray[outIdxNext].setIsLeaf(false);
         outIdxNext++;
      }

      short    filtIdxFirst = outIdxNext;
      short    filtIdxNext = outIdxNext;
      for (short i = 0; i < 2; i++)
      {
         nodeArray[filtIdxNext] = new GItem();
         _layout.addGItem(nodeArray[filtIdxNext]);

         nodeArray[filtIdxNext].setLabel("Filter" + i);
         nodeArray[filtIdxNext].setIsLeaf(false);
         filtIdxNext++;
      }

      short    joinIdxFirst = filtIdxNext;
      short    joinIdxNext = filtIdxNext;
      for (short i = 0; i < 7; i++)
      {
         nodeArray[joinIdxNext] = new GItem();
         _layout.addGItem(nodeArray[joinIdxNext]);

         // Parity is taken from the array slot rather than the loop counter, so the first join
         // (slot 13) is "Full Join" and slot 14 is "Hash Join".
         if (joinIdxNext % 2 == 0)
            nodeArray[joinIdxNext].setLabel("Hash Join");
         else
            nodeArray[joinIdxNext].setLabel("Full Join");
         nodeArray[joinIdxNext].setIsLeaf(false);
         joinIdxNext++;
      }

      // Connect the links:
      _layout.addGLink(nodeArray[outIdxFirst + 0], nodeArray[filtIdxFirst + 0], null, 0, null);
      // Outline → filter0 → filter1 → join0 forms a chain. From join0 down, each join links to one
      // further join or view and to one index or table, and each view leads on to a join.
      _layout.addGLink(nodeArray[filtIdxFirst + 0], nodeArray[filtIdxFirst + 1], null, 0, null);
      _layout.addGLink(nodeArray[filtIdxFirst + 1], nodeArray[joinIdxFirst + 0], null, 0, null);

      _layout.addGLink(nodeArray[joinIdxFirst + 0], nodeArray[joinIdxFirst + 1], null, 0, null);
      _layout.addGLink(nodeArray[joinIdxFirst + 0], nodeArray[idxIdxFirst + 0], null, 0, null);

       _layout.addGLink(nodeArray[joinIdxFirst + 1], nodeArray[joinIdxFirst + 2], null, 0, null);
      _layout.addGLink(nodeArray[joinIdxFirst + 1], nodeArray[tblIdxFirst + 0], null, 0, null);

      _layout.addGLink(nodeArray[joinIdxFirst + 2], nodeArray[joinIdxFirst + 5], null, 0, null);
      _layout.addGLink(nodeArray[joinIdxFirst + 2], nodeArray[viewIdxFirst + 0], null, 0, null);

      _layout.addGLink(nodeArray[viewIdxFirst + 0], nodeArray[joinIdxFirst + 3], null, 0, null);
      _layout.addGLink(nodeArray[joinIdxFirst + 3], nodeArray[idxIdxFirst + 1], null, 0, null);
      _layout.addGLink(nodeArray[joinIdxFirst + 3], nodeArray[viewIdxFirst + 1], null, 0, null);

      _layout.addGLink(nodeArray[viewIdxFirst + 1], nodeArray[joinIdxFirst + 4], null, 0, null);
      _layout.addGLink(nodeArray[joinIdxFirst + 4], nodeArray[idxIdxFirst + 2], null, 0, null);
      _layout.addGLink(nodeArray[joinIdxFirst + 4], nodeArray[tblIdxFirst + 2], null, 0, null);

      _layout.addGLink(nodeArray[joinIdxFirst + 5], nodeArray[joinIdxFirst + 6], null, 0, null);
      _layout.addGLink(nodeArray[joinIdxFirst + 5], nodeArray[tblIdxFirst + 1], null, 0, null);

      _layout.addGLink(nodeArray[joinIdxFirst + 6], nodeArray[idxIdxFirst + 3], null, 0, null);
      _layout.addGLink(nodeArray[joinIdxFirst + 6], nodeArray[idxIdxFirst + 4], null, 0, null);

      // Layout the chart:
      _layout.relayout();
   }
}
