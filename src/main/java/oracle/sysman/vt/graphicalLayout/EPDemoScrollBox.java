/*
 * A scroll box for a graphical layout that answers user input on the layout's items and fills the
 * layout with demo graphs. A double click on an item shows a reused dialog centred on the parent
 * frame. An opposite-button click opens a popup menu, built once, whose entries zoom, find an item
 * by label, or switch among three layout presets. The demo methods reset the layout, add items and
 * links, then call relayout. _layout must be set through setGLayout before any menu action or demo
 * method runs.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;

class EPDemoScrollBox extends GraphicalScrollBox
                      implements ActionListener
  {
  /**
   * The same object handed to setGLayout, kept with its EPLayout type; it stays null until
   * setGLayout is called.
   */
  EPLayout    _layout = null;
  /**
   * Owner of both dialogs, the rectangle they are centred in, and the component the popup menu
   * opens on.
   */
  BufferedFrame _parentFrame = null;

  // test harness

  EPDemoDoubleClickDialog _dcDlg = null;

  /**
   * Only the frame is stored here; the layout arrives later through setGLayout.
   */
  EPDemoScrollBox(BufferedFrame frame)
      {
      this._parentFrame = frame;
      }

  /**
   * Set _layout.  Invokes GraphicalScrollBox.setGLayout.
  **/
  protected void	setGLayout(GraphicalLayout layout)
    {
    super.setGLayout(layout);
    // The superclass receives the layout first, so for a layout that is not an EPLayout this cast
    // throws ClassCastException after the superclass already holds it.
    _layout = (EPLayout)layout;
    }


  public void itemDoubleClicked(GItem item)
  {
  // Every item reaching this handler is assumed to be an EPItem; any other GItem throws
  // ClassCastException here.
  String label = ((EPItem)item).getLabel();

  // demo: invoke a modal dialog box here

  // create the dialog if necessary

  if (_dcDlg == null)
      {
      // The dialog is built on the first double click and kept; later clicks only swap its text,
      // so its size and position carry over.
      _dcDlg = new EPDemoDoubleClickDialog(_parentFrame,
                                  "Join Method Dialog",
                                  label);
      }
  else
      {
      _dcDlg.setText(label);
      }

  // center of the dialog in the parent window
  Rectangle rectParent = _parentFrame.getBounds();
  Rectangle rectDialog = _dcDlg.getBounds();

  // Centring example: a parent at x=100 with width 800 and a dialog 300 wide gives 100 + (800 -
  // 300)/2 = 350; a dialog wider than the parent gets a result left of the parent's x.
  int newX = rectParent.x + (rectParent.width - rectDialog.width)/2;
  int newY = rectParent.y + (rectParent.height - rectDialog.height)/2;

  _dcDlg.setLocation(newX, newY);

  _dcDlg.setVisible(true);

  }

  // Popup Menus
  private  LWPopupMenu		popupMenu   = null;
  /**
   * Each menu item stays null until the first popup builds it, and actionPerformed tells items
   * apart by reference.
   */
  private  LWMenuItem		zoomInMI    = null;
  private  LWMenuItem		zoomOutMI   = null;
  private  LWMenuItem		unzoomMI    = null;
  private  LWMenuItem		zoomToFitMI = null;
  private  LWMenuItem		findPoMI    = null;
  private  LWMenuItem		layoutTypeVerticalTreeMI = null;
  private  LWMenuItem		layoutTypeHorizontalTreeMI = null;
  private  LWMenuItem		layoutTypeJoinOrderMI = null;

  public void itemOppositeButtonClicked(GItem item, java.awt.Point eventPos)
      {
      menuPopup(eventPos);
      }


  /**
   * pop up a menu when the opposite button is clicked
  **/
  public void menuPopup(Point eventPos)
   {

   // The menu and its items are built once and reused, so each popup shows the enabled flags left
   // by the last layout choice.
   if (popupMenu == null)
     {
     popupMenu = new LWPopupMenu();

     popupMenu.add(zoomOutMI = new LWMenuItem("Zoom Out"));
     zoomOutMI.addActionListener(this);
     popupMenu.add(zoomInMI  = new LWMenuItem("Zoom In"));
     zoomInMI.addActionListener(this);
     popupMenu.add(unzoomMI  = new LWMenuItem("Unzoom"));
     unzoomMI.addActionListener(this);
     popupMenu.add(zoomToFitMI = new LWMenuItem("Zoom To Fit"));
     zoomToFitMI.addActionListener(this);
     popupMenu.add(new LWMenuSeparator());

     // find item in the layout
     popupMenu.add(findPoMI = new LWMenuItem("Find..."));
     findPoMI.addActionListener(this);
     popupMenu.add(new LWMenuSeparator());


     // layout types; join order starts out as the current one
     popupMenu.add(layoutTypeVerticalTreeMI = new LWMenuItem("Vertical Tree Layout"));
     layoutTypeVerticalTreeMI.addActionListener(this);
     popupMenu.add(layoutTypeHorizontalTreeMI = new LWMenuItem("Horizontal Tree Layout"));
     layoutTypeHorizontalTreeMI.addActionListener(this);
     popupMenu.add(layoutTypeJoinOrderMI = new LWMenuItem("Join Order Layout"));
     layoutTypeJoinOrderMI.addActionListener(this);
     // The disabled entry marks the current preset, which lets the user pick only the other two.
     layoutTypeVerticalTreeMI.setEnabled(true);
     layoutTypeHorizontalTreeMI.setEnabled(true);
     layoutTypeJoinOrderMI.setEnabled(false);
     }

  // This only logs; the popup call below still runs with the same frame.
  if (_parentFrame == null)
    {
    System.out.println("*** _parentFrame == null ***");
    }

  popupMenu.popup(_parentFrame, eventPos.x, eventPos.y);
  }



  /**
   * Process user input
  **/
  public void	actionPerformed(ActionEvent event)
  {
  // Events from any other kind of source are ignored.
  if (event.getSource() instanceof LWMenuItem)
    {
    LWMenuItem mi = (LWMenuItem)event.getSource();

    if      (mi == zoomOutMI)
      {
      _layout.zoomOut();
      }
    else if (mi == zoomInMI)
      {
      _layout.zoomIn();
      }
    else if (mi == unzoomMI)
    	{
      _layout.unzoom();
    	}

    else if (mi == zoomToFitMI)
    	{
      zoomToFit();
    	}

    else if (mi == findPoMI)
    	{
   			// A new dialog is built on every Find, so its list holds the item labels as they are
   			// when the menu entry is chosen.
   			EPDemoFindDialog dlg = new EPDemoFindDialog(_parentFrame,
  											_layout, "Find Dialog");

  		// center dialog on ewt frame
  		Rectangle rectParent = _parentFrame.getBounds();
  		Rectangle rectDialog = dlg.getBounds();

  		int newX = rectParent.x + (rectParent.width - rectDialog.width)/2;
  		int newY = rectParent.y + (rectParent.height - rectDialog.height)/2;

  		dlg.setLocation(newX, newY);

  		// The find dialog is modal, so this call returns only after OK or Cancel hides it, and the
  		// selection can then be read.
  		dlg.setVisible( true);

  		String selectedItem = dlg.getSelectedItem();
  		// Null after Cancel, and also after OK when no list row was selected.
  		if (selectedItem == null)
  		  return;

// look for the match
  		GEnumeration enumeration = new GEnumeration();
  		EPItem  item = null;

 		   // Linear search in enumeration order; with duplicate labels, such as the repeated join
 		   // labels of demoNodesLarge, the first match is the one scrolled to and selected.
 		   while ( (item = (EPItem)_layout.getNextItem(enumeration)) != null)
 		     {
 		     if (selectedItem.equals(item.getLabel()))
 		     	{
 		     		scrollTo(item);
          item.setSelected(true);
          return;
 		     	}
 		     }
    	}
   else if (mi == layoutTypeVerticalTreeMI)
  	{
  	// The vertical and horizontal presets differ only in swapping the direction and orientation
  	// codes (2/1 here, 1/2 below); the codes go to EPLayout as they stand.
  	_layout.setLayoutDirection(2);
    _layout.setLayoutOrientation(1);
    _layout.setLayoutType(1);
    _layout.setLayoutJustification(2);
    _layout.setPrimaryLinkActive(false);
    _layout.setDragAndDrop(false);
    layoutTypeVerticalTreeMI.setEnabled(false);
    layoutTypeHorizontalTreeMI.setEnabled(true);
    layoutTypeJoinOrderMI.setEnabled(true);
    // Relayout comes after every setter, so the new settings are applied together.
    _layout.relayout();
  	}
   else if (mi == layoutTypeHorizontalTreeMI)
  	{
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
	   // Join order differs from the tree presets in layout type 3, justification 1 and drag and
	   // drop turned on.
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
    }  // is an LWMenuItem
  }


  // START TEST HARNESS METHODS.

  // test harness specific methods..

  /**
   * Load a demo
  **/
  public void demoNodesCheryl()
  {
  // Room for 64 items; this demo fills four slots.
  EPItem[]	items = new EPItem[64];

  _layout.reset();
  _layout.setLayoutOrientation(1);
  _layout.setLayoutType(1);
  _layout.setLayoutDirection(2);
  _layout.setPrimaryLinkActive(true);
  _layout.setKeyboardNavigation(true);
  _layout.setOutlineSelect(true);
  _layout.setDragAndDrop(true);
  _layout.setDragAndDropType(3);
  _layout.setTextJustification(1);
  Font font = new Font("TimesRoman", Font.BOLD, 24);
  _layout.setFont(font);
  _layout.setTextColor(Color.yellow);
  _layout.setLinkLabelExpansion(true);

  short i = 0;
  // One short counter runs across all the loops, so each group starts where the last stopped:
  // indexes at 0 and 1, the join at 2, the outline at 3.
  short indexStartIndex = i;  // index items start at 0
  for (i=0; i < 2; i++)
    {
    items[i] = new EPItem();
    _layout.addGItem(items[i]);
    items[i].setLabel("Table" + i + " Index");
    items[i].setImage("images/index.gif");
    items[i].setScript(String.valueOf(i+1), 0);
    items[i].setScript("Size: 10", 1);
    items[i].setScript("Analyzed", 2);
    items[i].setScript("Cost: 200", 3);
    }

  int joinIndex = i; // join item is at index 2
  for (short j=0; j < 1; j++, i++)
    {
    items[i] = new EPItem();
    _layout.addGItem(items[i]);
    items[i].setLabel("Hash Join");
    items[i].setImage("images/join.gif");
    items[i].setIsLeaf(false);
    items[i].setIsExpandable(true);
    }

  short outlineIndex = i;
  for (int j=0; j < 1; j++, i++)
    {
    items[i] = new EPItem();
    _layout.addGItem(items[i]);
    items[i].setLabel("Outline1");
    items[i].setImage("images/outline.gif");
    items[i].setIsLeaf(false);
    items[i].setIsExpandable(true);
    }

   // links with empty, long and short labels
   String label = "";

   // The links form a small tree, outline to join and join to each index; the first link's label
   // is the empty string.
   _layout.addGLink(items[outlineIndex+0], items[joinIndex+0], label, 0, null);
   label = "now is the time for all good men";

   _layout.addGLink(items[joinIndex+0], items[indexStartIndex+0], label, 0, null);

   label = "to";
   _layout.addGLink(items[joinIndex+0], items[indexStartIndex+1], label, 0, null);


  _layout.relayout();
  }




  /**
   * Builds the same four items and links as demoNodesCheryl, with fewer display settings and plain
   * link labels.
   */
  public void demoNodesSmall()
  {
  EPItem[]	items = new EPItem[64];

  _layout.reset();
  _layout.setLayoutOrientation(1);
  _layout.setLayoutType(1);
  _layout.setPrimaryLinkActive(false);
  _layout.setDragAndDrop(true);
  _layout.setDragAndDropType(2);
  Color color = new Color(0, 102, 0);
  _layout.setScriptColor(color, 3);

  short i = 0;
  short indexStartIndex = i;  // index items start at 0
  for (i=0; i < 2; i++)
    {
    items[i] = new EPItem();
    _layout.addGItem(items[i]);
    items[i].setLabel("Table" + i + " Index");
    items[i].setImage("images/index.gif");
    items[i].setScript(String.valueOf(i+1), 0);
    items[i].setScript("Size: 10", 1);
    items[i].setScript("Analyzed", 2);
    items[i].setScript("Cost: 200", 3);
    }

  int joinIndex = i; // join item is at index 2
  for (short j=0; j < 1; j++, i++)
    {
    items[i] = new EPItem();
    _layout.addGItem(items[i]);
    items[i].setLabel("Hash Join");
    items[i].setImage("images/join.gif");
    items[i].setIsLeaf(false);
    items[i].setIsExpandable(true);
    }

  short outlineIndex = i;
  for (int j=0; j < 1; j++, i++)
    {
    items[i] = new EPItem();
    _layout.addGItem(items[i]);
    items[i].setLabel("Outline1");
    items[i].setImage("images/outline.gif");
    items[i].setIsLeaf(false);
    items[i].setIsExpandable(true);
    }


  String label = null;

  label = "label1";
  _layout.addGLink(items[outlineIndex+0], items[joinIndex+0], label, 0, null);

  label = "label2";
  _layout.addGLink(items[joinIndex+0], items[indexStartIndex+0], label, 0, null);

  label = "label3";
  _layout.addGLink(items[joinIndex+0], items[indexStartIndex+1], label, 0, null);

  _layout.relayout();
  }

   /**
    * Counter values after each group give the slots: indexes 0-4, tables 5-7, views 8-9, outline
    * 10, filters 11-12, joins 13-19.
    */
   public void demoNodesLarge()
   {
     EPItem[]	items = new EPItem[64];

     _layout.reset();
     _layout.setPrimaryLinkActive(false);
     _layout.setDragAndDrop(true);
     _layout.setDragAndDropType(2);

     short i = 0;
     short indexStartIndex = i;  // index items start at 0
     for (i=0; i < 5; i++)
       {
       items[i] = new EPItem();
       _layout.addGItem(items[i]);
       items[i].setLabel("Table" + i + " Index");
       items[i].setImage("images/index.gif");
       }
     int tableStartIndex = i;
     for (short k=0; k < 3; k++, i++)
       {
       items[i] = new EPItem();
       _layout.addGItem(items[i]);
       items[i].setLabel("Table" + k);
       items[i].setImage("images/table.gif");
       }
     int viewStartIndex = i;
     for (short k=0; k < 2; k++,  i++)
       {
       items[i] = new EPItem();
       _layout.addGItem(items[i]);
       items[i].setLabel("View" + k);
       items[i].setImage("images/view.gif");
       items[i].setIsExpandable(true);
       }
     int outlineStartIndex = i;
     for (int j=0; j < 1; j++, i++)
       {
       items[i] = new EPItem();
       _layout.addGItem(items[i]);
       items[i].setLabel("Outine" + j);
       items[i].setImage("images/outline.gif");
       items[i].setIsLeaf(false);
       }
     int filterStartIndex = i;
     for (int j=0; j < 2; j++, i++)
       {
       items[i] = new EPItem();
       _layout.addGItem(items[i]);
       items[i].setLabel("Filter" + j);
       items[i].setImage("images/filter.gif");
       items[i].setIsLeaf(false);
       }
     int joinStartIndex = i;
     for (int j=0; j < 7; j++, i++)
       {
       items[i] = new EPItem();
       _layout.addGItem(items[i]);
       // Parity uses the overall counter i, not j, so joins at slots 13, 15, 17 and 19 become
       // "Full Join" and those at 14, 16 and 18 become "Hash Join".
       if (i % 2 == 0)
       items[i].setLabel("Hash Join");
       else
       items[i].setLabel("Full Join");
       items[i].setImage("images/join.gif");
       items[i].setIsLeaf(false);
       }

      // Outline -> Filter -> Filter -> chain of joins over indexes, tables and views
       _layout.addGLink(items[outlineStartIndex+0], items[filterStartIndex+0], null, 0, null);
       // Every join, index, table and view is the target of exactly one link, so the graph is a
       // tree rooted at the outline; each join leads to one further join or view and one index or
       // table.
       _layout.addGLink(items[filterStartIndex+0], items[filterStartIndex+1], null, 0, null);
       _layout.addGLink(items[filterStartIndex+1], items[joinStartIndex+0], null, 0, null);
       _layout.addGLink(items[joinStartIndex+0], items[joinStartIndex+1], null, 0, null);
       _layout.addGLink(items[joinStartIndex+0], items[indexStartIndex+0], null, 0, null);
       _layout.addGLink(items[joinStartIndex+1], items[joinStartIndex+2], null, 0, null);
       _layout.addGLink(items[joinStartIndex+1], items[tableStartIndex+0], null, 0, null);
       _layout.addGLink(items[joinStartIndex+2], items[joinStartIndex+5], null, 0, null);
       _layout.addGLink(items[joinStartIndex+2], items[viewStartIndex+0], null, 0, null);
       _layout.addGLink(items[viewStartIndex+0], items[joinStartIndex+3], null, 0, null);
       _layout.addGLink(items[joinStartIndex+3], items[indexStartIndex+1], null, 0, null);
       _layout.addGLink(items[joinStartIndex+3], items[viewStartIndex+1], null, 0, null);
       _layout.addGLink(items[viewStartIndex+1], items[joinStartIndex+4], null, 0, null);
       _layout.addGLink(items[joinStartIndex+4], items[indexStartIndex+2], null, 0, null);
       _layout.addGLink(items[joinStartIndex+4], items[tableStartIndex+2], null, 0, null);
       _layout.addGLink(items[joinStartIndex+5], items[joinStartIndex+6], null, 0, null);
       _layout.addGLink(items[joinStartIndex+5], items[tableStartIndex+1], null, 0, null);
       _layout.addGLink(items[joinStartIndex+6], items[indexStartIndex+3], null, 0, null);
       _layout.addGLink(items[joinStartIndex+6], items[indexStartIndex+4], null, 0, null);

       // The layout is computed once, after all items and links exist.
       _layout.relayout();
   }


  // END TEST HARNESS METHODS
}
