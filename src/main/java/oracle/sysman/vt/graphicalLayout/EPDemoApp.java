/*
 * Demo frame for an explain-plan graph: a scroll box holds the nodes, and an EPLayout bound to it
 * arranges them. The constructor creates the scroll box and the layout, loads a demo node set, and
 * then builds the menu. The menu reads the layout's current settings for its labels, so it must be
 * built after the layout exists. Every menu choice goes through actionPerformed, which changes a
 * layout setting, the zoom, the link style or the node set, and usually calls relayout. Afterwards
 * the window title is rebuilt from the four layout settings, and closing the window or choosing
 * Exit ends the process.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedFrame;

public class EPDemoApp extends BufferedFrame implements WindowListener, ActionListener {

  /**
   * Starts the demo in a 600x400 frame and makes it visible.
   */
  public static void main(String[] args) {
     EPDemoApp edt = new EPDemoApp("Explain Plan Demo");
     edt.setSize(600, 400); 
     edt.show();
  }

  /**
   * Arranges the scroll box's items; every Layout menu item reads and changes its settings.
   */
  private EPLayout _layout = null;
  /**
   * Holds the demo nodes and handles scrolling, zoom to fit and loading the demo node sets.
   */
  EPDemoScrollBox _demoScrollBox = null;

  public EPDemoApp(String title) {
    super(title);
    TextArea temp = new TextArea();
    temp.setRows(3);
    temp.append("test string");

    _demoScrollBox = new EPDemoScrollBox(this);
    _layout = new EPLayout(_demoScrollBox);
    _layout.setOppositeButtonSelect(true);
    _layout.setMaintainScrollPosition(true);

    this.add(_demoScrollBox);
    // Loads the initial node set before the menu and the window listener are added.
    _demoScrollBox.demoNodesCheryl();
 
    // addMenu reads the layout's settings, so it has to follow the layout's creation above.
    addMenu();

    addWindowListener(this);
  }

  /**************************************************************************
   *
   * Menu Method
   *
   *************************************************************************/

  private MenuBar mbar = new MenuBar();

  private MenuItem expandLevelsMI = null;
  private MenuItem contractLevelsMI = null;
  private MenuItem demoCherylMI;
  private MenuItem demoSmallMI;
  private MenuItem demoLargeMI;

  private MenuItem exitMI;
  private MenuItem layoutDirMI;
  private MenuItem layoutJustifyMI;
  private MenuItem layoutTypeMI;
  private MenuItem layoutOrientationMI;
  private MenuItem zoomInMI, zoomOutMI, unzoomMI, zoomToFitMI;
  private MenuItem thickerLinksMI, thinnerLinksMI, polylineMI;
  private MenuItem findMI;
  private MenuItem deleteMI;

  /**
   * Title fragments for direction, justification, alignment and orientation, joined with " + "
   * into the frame title.
   */
  private String t1 = null;
  private String t2 = null;
  private String t3 = null;
  private String t4 = null;

  /**
   * Each two-state menu item flips its setting between two codes and relabels itself with the
   * option a further click would choose, so the label names the other option while the title names
   * the current one. Example: with direction 1 the title says "Horizontal Layout" and the item
   * reads "Vertical Layout". A click sets direction 2, relabels the item "Horizontal Layout", and
   * the title then says "Vertical Layout".
   */
  public void actionPerformed(ActionEvent e) {

    if ((e.getSource() instanceof MenuItem)) {

      MenuItem menuItem = (MenuItem) e.getSource();

        // The drag-and-drop type is switched along with the direction: type 2 goes with direction
        // 2, and type 3 goes with direction 1.
        if (menuItem == layoutDirMI) {
          if (_layout.getLayoutDirection() == 1) {
            _layout.setLayoutDirection(2);
            _layout.setDragAndDropType(2);
            menuItem.setLabel("Horizontal Layout");
          }
          else {
            _layout.setLayoutDirection(1);
            _layout.setDragAndDropType(3);
            menuItem.setLabel("Vertical Layout");
          }
          // Each setting change is followed by relayout so the nodes are placed again under the
          // new setting.
          _layout.relayout();
        }

        else if (menuItem == layoutJustifyMI) {
          if (_layout.getLayoutJustification() == 2) {
            _layout.setLayoutJustification(1);
            menuItem.setLabel("Center Justification");
          }
          else {
            _layout.setLayoutJustification(2);
            menuItem.setLabel("Default Justification");
          }
          _layout.relayout();
        }

        else if (menuItem == layoutTypeMI) {
          if (_layout.getLayoutType() == 3) {
            _layout.setLayoutType(1);
            menuItem.setLabel("Join Order Alignment");
          }
          else {
            _layout.setLayoutType(3);
            menuItem.setLabel("Default Alignment");
          }
          _layout.relayout();
        }

        else if (menuItem == layoutOrientationMI) {
          if (_layout.getLayoutOrientation() == 2) {
            _layout.setLayoutOrientation(1);
            menuItem.setLabel("Mirrored Orientation");
          }
          else {
            _layout.setLayoutOrientation(2);
            menuItem.setLabel("Default Orientation");
          }
          _layout.relayout();
        }

        else if (menuItem == zoomOutMI) {
          _layout.zoomOut();
        }
        else if (menuItem == zoomInMI) {
          _layout.zoomIn();
        }
        else if (menuItem == unzoomMI) {
          _layout.unzoom();
        }
        else if (menuItem == zoomToFitMI) {
          _demoScrollBox.zoomToFit();
        }

        else if (menuItem == thickerLinksMI) {
          // Thickness changes by one per click and is passed on without a range check here.
          _layout.setLinkThickness(_layout.getLinkThickness()+1);
          _layout.relayout();
        }
        else if (menuItem == thinnerLinksMI) {
          _layout.setLinkThickness(_layout.getLinkThickness()-1);
          _layout.relayout();        
        }
        else if (menuItem == polylineMI) {
          if (_layout.getPolylineLinks()) {
            _layout.setPolylineLinks(false);
            menuItem.setLabel("Use Polyline Links");
          }
          else {
            _layout.setPolylineLinks(true);
            menuItem.setLabel("Use non-Polyline Links");
          }
          _layout.relayout(); 
        }

        else if (menuItem == findMI) {
          // Centers the find dialog over this frame: x = frame.x + (frame.width - dialog.width) /
          // 2, and likewise for y. Example: a frame at (100, 50) sized 600x400 and a 300x150
          // dialog give (250, 175).
          EPDemoFindDialog findDialog = new EPDemoFindDialog(this, _layout, "Find Dialog");

          Rectangle fdSize;
          Rectangle borderSize;

          borderSize = this.getBounds();
          fdSize = findDialog.getBounds();
          findDialog.setLocation((borderSize.x +
                        (borderSize.width - fdSize.width) / 2),
                        (borderSize.y +
                        (borderSize.height - fdSize.height) / 2));

          findDialog.setVisible(true);

          // The selection is read as soon as setVisible returns; a null result skips the search.
          String selectedFilterString = findDialog.getSelectedItem();

          if (selectedFilterString != null) {
            GEnumeration tenumeration = new GEnumeration();
            EPItem tempItem = null;

            // Walks the layout items with a fresh enumeration cursor until getNextItem returns
            // null. Only the first item whose label equals the selection is scrolled into view and
            // selected.
            while ( (tempItem = (EPItem) _layout.getNextItem(tenumeration)) != null) {

              if (selectedFilterString.equals(tempItem.getLabel())) {

                // scroll and select found box
                _demoScrollBox.scrollTo(tempItem);
                tempItem.setSelected(true);
                break;
              }
            }
          }
        }

        else if (menuItem == deleteMI) {
          new GEnumeration();
        }

        else if (menuItem == exitMI) {
          // Ends the whole process, as closing the window does.
          System.exit(0);
        }

         // Expand Levels
        else if (menuItem == expandLevelsMI) {
           // The expand depth changes by one per click and is passed to the layout without a range
           // check; relayout then applies it.
           int level = _layout.getLevelsToExpand();
           _layout.setLevelsToExpand(++level);
           _layout.relayout();
        }
         // Contract Levels
        else if (menuItem == contractLevelsMI) {
          int level = _layout.getLevelsToExpand();
          _layout.setLevelsToExpand(--level);
          _layout.relayout();
        }
        // Cheryl Demo
        else if (menuItem == demoCherylMI) {
          // Each demo item loads a different node set into the scroll box.
          _demoScrollBox.demoNodesCheryl();
        }
        // Small Demo
        else if (menuItem == demoSmallMI) {
          _demoScrollBox.demoNodesSmall();
        }
        // Large Demo
        else if (menuItem == demoLargeMI) {
          _demoScrollBox.demoNodesLarge();
        }

      }

    // Show the current settings in the title

    if (_layout.getLayoutDirection() == 1)
      t1 = "Horizontal Layout";
    else
      t1 = "Vertical Layout";

    if (_layout.getLayoutJustification() == 2)
      t2 = "Center Justification";
    else
      t2 = "Default Justification";

    if (_layout.getLayoutType() == 3)
      t3 = "Join Order Alignment";
    else
      t3 = "Default Alignment";

    if (_layout.getLayoutOrientation() == 2)
      t4 = "Mirrored Orientation";
    else
      t4 = "Default Orientation";

    // This runs after every action event, including ones whose source is not a menu item, so the
    // title follows the layout's settings after each action.
    setTitle(t1 + " + " + t2 + " + " + t3 + " + " + t4);

  }

  /**
   * Builds the File, Layout and Object menus, registers this frame as listener on each item it
   * creates, and sets the first title. Two-state items start labeled with the option opposite to
   * the layout's current setting, matching how actionPerformed relabels them.
   */
  private void addMenu() {

    //=== File
    Menu fileMenu = new Menu("File");

    //==== File  Expand Levels
    expandLevelsMI = new MenuItem("Expand Levels");
    expandLevelsMI.addActionListener(this);
    fileMenu.add(expandLevelsMI);

    //==== File  Contract Levels
    contractLevelsMI = new MenuItem("Contract Levels");
    contractLevelsMI.addActionListener(this);
    fileMenu.add(contractLevelsMI);

    fileMenu.addSeparator();

    //==== File  Demo
    demoCherylMI = new MenuItem("Cheryl Demo");
    demoCherylMI.addActionListener(this);
    fileMenu.add(demoCherylMI);

    //==== File  Demo
    demoSmallMI = new MenuItem("Small Demo");
    demoSmallMI.addActionListener(this);
    fileMenu.add(demoSmallMI);

    //==== File  Demo
    demoLargeMI = new MenuItem("Large Demo");
    demoLargeMI.addActionListener(this);
    fileMenu.add(demoLargeMI);

    //==== File  Exit
    exitMI = new MenuItem("Exit");
    exitMI.addActionListener(this);
    fileMenu.add(exitMI);

    //=== Layout
    Menu layoutMenu = new Menu("Layout");

    //==== EPLayout  Direction
    String dirStr;
    if (_layout.getLayoutDirection() == 1)
      dirStr = "Vertical Layout";
    else
      dirStr = "Horizontal Layout";
    layoutDirMI = new MenuItem(dirStr);
    layoutDirMI.addActionListener(this);
    layoutMenu.add(layoutDirMI);

    //==== EPLayout  Justification
    String justStr;
    if (_layout.getLayoutJustification() == 2)
      justStr = "Default Justification";
    else
      justStr = "Center Justification";
    layoutJustifyMI = new MenuItem(justStr);
    layoutJustifyMI.addActionListener(this);
    layoutMenu.add(layoutJustifyMI);
    t2 = justStr;

    //==== EPLayout  Alignment
    String jlineStr;
    if (_layout.getLayoutType() == 3)
      jlineStr = "Default Alignment";
    else
      jlineStr = "Join Order Alignment";
    layoutTypeMI = new MenuItem(jlineStr);
    layoutTypeMI.addActionListener(this);
    layoutMenu.add(layoutTypeMI);
    t3 = jlineStr;

    //==== EPLayout  Orientation
    String orientStr;
    if (_layout.getLayoutOrientation() == 2)
      orientStr = "Default Orientation";
    else
      orientStr = "Mirrored Orientation";
    layoutOrientationMI = new MenuItem(orientStr);
    layoutOrientationMI.addActionListener(this);
    layoutMenu.add(layoutOrientationMI);
    t4 = orientStr;

    // Sets the first title from the layout state in the same way actionPerformed does, before any
    // menu action has run.
    if (_layout.getLayoutDirection() == 1)
      t1 = "Horizontal layout";
    else
      t1 = "Vertical layout";

    if (_layout.getLayoutJustification() == 2)
      t2 = "Center Justification";
    else
      t2 = "Default Justification";

    if (_layout.getLayoutType() == 3)
      t3 = "Join Order Alignment";
    else
      t3 = "Default Alignment";

    if (_layout.getLayoutOrientation() == 2)
      t4 = "Mirrored Orientation";
    else
      t4 = "Default Orientation";

    setTitle(t1 + " + " + t2 + " + " + t3 + " + " + t4);

    layoutMenu.addSeparator();

    zoomOutMI = new MenuItem("Zoom Out");
    zoomOutMI.addActionListener(this);
    layoutMenu.add(zoomOutMI);

    zoomInMI = new MenuItem("Zoom In");
    zoomInMI.addActionListener(this);
    layoutMenu.add(zoomInMI);

    unzoomMI = new MenuItem("Unzoom");
    unzoomMI.addActionListener(this);
    layoutMenu.add(unzoomMI);

    zoomToFitMI = new MenuItem("Zoom To Fit");
    zoomToFitMI.addActionListener(this);
    layoutMenu.add(zoomToFitMI);

    layoutMenu.addSeparator();

    thickerLinksMI = new MenuItem("Thicker Links");
    thickerLinksMI.addActionListener(this);
    layoutMenu.add(thickerLinksMI);

    thinnerLinksMI = new MenuItem("Thinner Links");
    thinnerLinksMI.addActionListener(this);
    layoutMenu.add(thinnerLinksMI);

    String polyStr;
    if (_layout.getPolylineLinks())
      polyStr = "Use non-Polyline Links";
    else
      polyStr = "Use Polyline Links";

    polylineMI = new MenuItem(polyStr);
    polylineMI.addActionListener(this);
    layoutMenu.add(polylineMI);

    //=== Object
    Menu editMenu = new Menu("Object");

    //==== Find
    findMI = new MenuItem("Find...");
    findMI.addActionListener(this);
    editMenu.add(findMI);

    // Menus appear on the bar in the order added: File, Layout, Object.
    mbar.add(fileMenu);
    mbar.add(layoutMenu);
    mbar.add(editMenu);
    setMenuBar(mbar);
  }



  public void windowOpened(WindowEvent e) {}

  /**
   * Closing the frame ends the process rather than just hiding the window; the other window
   * callbacks do nothing.
   */
  public void windowClosing(WindowEvent e) {
    System.exit(0);
  }

  public void windowClosed(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowActivated(WindowEvent e) {}
  public void windowDeactivated(WindowEvent e) {}

}
