/*
 * Runs a demo window for the graphical layout. It creates a demo scroll box, builds a
 * GraphicalLayout on it, loads the small data set and adds three menus. Each menu item either
 * flips a layout option, zooms, changes link thickness or style, deletes the selection, changes
 * the number of levels expanded or reloads demo data; option changes are followed by a relayout.
 * After every action the title is rebuilt from the four layout settings. Toggle labels name the
 * setting a click will switch to, not the current one.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedFrame;

//***************************************************************************
//***************************************************************************
// What it does:
//    This is the starting point for an application that demonstrates the
//    capabilities of a Graphical Layout.  The current implementation of this
//    is a simple application, not a bean.
//
// How it does it:
//    You construct one of these things from your main(), and pass it a
//    title.  Then you set the size and show the frame.
//***************************************************************************
//***************************************************************************

public class GDemoApp extends BufferedFrame implements WindowListener, ActionListener {

  private GraphicalLayout _layout = null;
  GDemoScrollBox _demoScrollBox = null;

  //***************************************************************************
  // main
  //***************************************************************************

  public static void main(String args[]) {
    // Starts the demo in a 600 by 400 frame.
    GDemoApp f = new GDemoApp("Graphical Layout Demo");
    f.setSize(600,400);
    f.show();
  }


  //***************************************************************************
  // CONSTRUCTOR
  //***************************************************************************

  public GDemoApp(String title) {
    super(title);
    TextArea ta = new TextArea();
    ta.setRows(3);
    ta.append("test string");
    // The scroll box is created before the layout because the layout's constructor takes it.
    _demoScrollBox = new GDemoScrollBox(this);

    // get the layout ready
    _layout = new GraphicalLayout(_demoScrollBox);

    // add the canvas to the frame
    add(_demoScrollBox);

    // load up a small amount of data
    _demoScrollBox.demoNodesSmall();

    // Menus are built after the layout exists, since their labels and the initial title read its
    // settings.
    addMenu();

    addWindowListener(this);

  }

  //***************************************************************************
  // Menu Management Functions
  //***************************************************************************

  private MenuBar mbar = new MenuBar();

  /**
   * Menu items are kept so actionPerformed can tell sources apart by identity.
   */
  private MenuItem expandLevelsMI = null;
  private MenuItem contractLevelsMI = null;
  private MenuItem demoSmallMI = null;
  private MenuItem demoLargeMI = null;
  private MenuItem exitMI = null;

  private MenuItem layoutDirMI = null;
  private MenuItem layoutJustifyMI = null;
  private MenuItem layoutTypeMI = null;
  private MenuItem layoutOrientationMI = null;

  private MenuItem zoomInMI = null;
  private MenuItem zoomOutMI = null;
  private MenuItem unzoomMI = null;
  private MenuItem thickerLinksMI = null;
  private MenuItem thinnerLinksMI = null;
  private MenuItem polylineMI = null;

  private MenuItem deleteMI = null;

  /**
   * Parts of the window title, one per layout setting.
   */
  private String t1 = null; //direction
  private String t2 = null; //justification
  private String t3 = null; //type
  private String t4 = null; //orientation

  //-------------------------------------------------------------------------
  // actionPerformed
  //-------------------------------------------------------------------------

  public void actionPerformed(ActionEvent e) {
    // Only menu item sources are dispatched, but the title is refreshed after any action event.
    if ( e.getSource() instanceof MenuItem ) {
      MenuItem mi = (MenuItem)(e.getSource());
      // Direction flips between 1 and 2; direction 2 uses drag type 2, which in GBoundsPainter
      // keeps y fixed, and direction 1 uses type 3, which keeps x fixed.
      if (mi == layoutDirMI) {
        if (_layout.getLayoutDirection() == 1) {
          _layout.setLayoutDirection(2);
          _layout.setDragAndDropType(2);
          mi.setLabel("Horizontal Layout");
        } else {
          _layout.setLayoutDirection(1);
          _layout.setDragAndDropType(3);
          mi.setLabel("Vertical Layout");
        }
        // Each option change is followed by a relayout so the diagram redraws with the new
        // setting.
        _layout.relayout();
      } else if (mi == layoutJustifyMI) {
        if (_layout.getLayoutJustification() == 2) {
          _layout.setLayoutJustification(1);
          mi.setLabel("Center Justification");
        } else {
          _layout.setLayoutJustification(2);
          mi.setLabel("Default Justification");
        }
        _layout.relayout();
      } else if (mi == layoutTypeMI) {
        if ( _layout.getLayoutType() == 3 ) {
          _layout.setLayoutType(1);
          mi.setLabel("Join Order Alignment");
        } else {
          _layout.setLayoutType(3);
          mi.setLabel("Default Alignment");
        }
        _layout.relayout();
      } else if (mi == layoutOrientationMI) {
        if (_layout.getLayoutOrientation() == 2) {
          _layout.setLayoutOrientation(1);
          mi.setLabel("Mirrored Orientation");
        } else {
          _layout.setLayoutOrientation(2);
          mi.setLabel("Default Orientation");
        }
        _layout.relayout();
      } else if (mi == zoomOutMI) {
        // Zoom actions call the layout's zoom methods and do not relayout here.
        _layout.zoomOut();
      } else if (mi == zoomInMI) {
        _layout.zoomIn();
      } else if (mi == unzoomMI) {
        _layout.unzoom();
      } else if (mi == thickerLinksMI) {
        // Thickness steps by one per click; nothing here clamps it.
        _layout.setLinkThickness(_layout.getLinkThickness()+1);
        _layout.relayout();
      } else if (mi == thinnerLinksMI) {
        _layout.setLinkThickness(_layout.getLinkThickness()-1);
        _layout.relayout();
      } else if (mi == polylineMI) {
        if (_layout.getPolylineLinks()) {
          _layout.setPolylineLinks(false);
          mi.setLabel("Use Polyline Links");
        } else {
          _layout.setPolylineLinks(true);
          mi.setLabel("Use non-Polyline Links");
        }
        _layout.relayout();
      } else if (mi == deleteMI) {
        // Removes whatever item the layout reports as selected, then lays out again.
        _layout.removeItem(_layout.getSelectedItem());
        _layout.relayout();
      } else if (mi == exitMI) {
        System.exit(0);
      } else if (mi == expandLevelsMI) {
        // Levels to expand also step by one, with no limit applied here.
        int limit = _layout.getLevelsToExpand();
        _layout.setLevelsToExpand(limit+1);
        _layout.relayout();
      } else if (mi == contractLevelsMI) {
        int limit = _layout.getLevelsToExpand();
        _layout.setLevelsToExpand(limit-1);
        _layout.relayout();
      } else if (mi == demoSmallMI) {
        _demoScrollBox.demoNodesSmall();
      } else if (mi == demoLargeMI) {
        _demoScrollBox.demoNodesLarge();
      }
    }

    // set the window title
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
    // With direction 1 and every other setting at its non-matching value, the title reads
    // "Horizontal Layout + Default Justification + Default Alignment + Default Orientation".
    setTitle(t1 + " + " + t2 + " + " + t3 + " + " + t4);
  }

  //-------------------------------------------------------------------------
  // addMenu
  //-------------------------------------------------------------------------

  private void addMenu() {
    String s;
    MenuItem mi;
    Menu fileMenu = new Menu("File");
    Menu formatMenu = new Menu("Layout");
    Menu objectMenu = new Menu("Object");
    // Expand/Contract menu
    expandLevelsMI = mi = new MenuItem("Expand Levels");
    mi.addActionListener(this); fileMenu.add(mi);
    contractLevelsMI = mi = new MenuItem("Contract Levels");
    mi.addActionListener(this); fileMenu.add(mi);
    fileMenu.addSeparator();
    // Load menu
    demoSmallMI = mi = new MenuItem("Small Demo");
    mi.addActionListener(this); fileMenu.add(mi);
    demoLargeMI = mi = new MenuItem("Large Demo");
    mi.addActionListener(this); fileMenu.add(mi);
    exitMI = mi = new MenuItem("Exit");
    mi.addActionListener(this); fileMenu.add(mi);
    // Format menu
    if (_layout.getLayoutDirection() == 1)
      s = "Vertical Layout";
    else
      s = "Horizontal Layout";
    // Names the direction a click will switch to, so direction 1 shows "Vertical Layout".
    layoutDirMI = mi = new MenuItem(s);
    mi.addActionListener(this); formatMenu.add(mi);
    if (_layout.getLayoutJustification() == 2)
      s = "Default Justification";
    else
      s = "Center Justification";
    layoutJustifyMI = mi = new MenuItem(s);
    mi.addActionListener(this); formatMenu.add(mi); t2 = s;
    if ( _layout.getLayoutType() == 3 )
      s = "Default Alignment";
    else
      s = "Join Order Alignment";
    layoutTypeMI = mi = new MenuItem(s);
    mi.addActionListener(this); formatMenu.add(mi); t3 = s;
    if(_layout.getLayoutOrientation() == 2)
      s = "Default Orientation";
    else
      s = "Mirrored Orientation";
    layoutOrientationMI = mi = new MenuItem(s);
    mi.addActionListener(this); formatMenu.add(mi); t4 = s;

    // set the window title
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
    // Sets the first title before any action fires.
    setTitle(t1 + " + " + t2 + " + " + t3 + " + " + t4);
    formatMenu.addSeparator();
    // Zoom menu
    zoomOutMI = mi = new MenuItem("Zoom Out");
    mi.addActionListener(this); formatMenu.add(mi);
    zoomInMI = mi = new MenuItem("Zoom In");
    mi.addActionListener(this); formatMenu.add(mi);
    unzoomMI = mi = new MenuItem("Unzoom");
    mi.addActionListener(this); formatMenu.add(mi);
    formatMenu.addSeparator();
    // Link menu
    thickerLinksMI = mi = new MenuItem("Thicker Links");
    mi.addActionListener(this); formatMenu.add(mi);
    thinnerLinksMI = mi = new MenuItem("Thinner Links");
    mi.addActionListener(this); formatMenu.add(mi);
    if (_layout.getPolylineLinks()) s = "Use non-Polyline Links";
    else s = "Use Polyline Links";
    polylineMI = mi = new MenuItem(s);
    mi.addActionListener(this); formatMenu.add(mi);
    // Object menu
    deleteMI = mi = new MenuItem("Delete");
    mi.addActionListener(this); objectMenu.add(mi);

    // Put them in the menu bar
    mbar.add(fileMenu); mbar.add(formatMenu); mbar.add(objectMenu);
    // Installs the finished menu bar on the frame.
    setMenuBar(mbar);
  }

  //---------------------------------------------------------------------------
  // Window Management Functions
  //---------------------------------------------------------------------------

  public void windowOpened(WindowEvent e) {}
  /**
   * Closing the window ends the whole process with status 0, as Exit does.
   */
  public void windowClosing(WindowEvent e) {
    System.exit(0); }
  public void windowClosed(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowActivated(WindowEvent e) {}
  public void windowDeactivated(WindowEvent e) {}


}
