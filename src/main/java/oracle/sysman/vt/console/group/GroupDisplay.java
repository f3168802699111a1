/*
 * Shows a group's members as icons on a scrollable canvas and lets the user select, move, open and
 * drag them with the mouse and keyboard. Keyboard focus lives in a hidden zero-sized text field,
 * whose focus and key events drive the focus flag, the current selection component and arrow-key
 * moves. Mouse presses select items, popup triggers build a command menu for the selection, and
 * double-clicks issue a command through the shared command adapter. The canvas is both drag source
 * and drop target: a gesture records the dragged item and its offset, dragOver updates highlights,
 * drop either moves the item, drops into a member group, or adds new members, and dragDropEnd
 * clears the drag state.
 */
package oracle.sysman.vt.console.group;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.image.FilteredImageSource;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dnd.DragGestureEvent;
import oracle.ewt.dnd.DragGestureListener;
import oracle.ewt.dnd.DragSource;
import oracle.ewt.dnd.DragSourceDragEvent;
import oracle.ewt.dnd.DragSourceDropEvent;
import oracle.ewt.dnd.DragSourceEvent;
import oracle.ewt.dnd.DragSourceListener;
import oracle.ewt.dnd.DropTarget;
import oracle.ewt.dnd.DropTargetDragEvent;
import oracle.ewt.dnd.DropTargetDropEvent;
import oracle.ewt.dnd.DropTargetEvent;
import oracle.ewt.dnd.DropTargetListener;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.graphics.TransparencyFilter;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.dragDrop.VtaSelectionTransferable;

class GroupDisplay extends ImageCanvas
  implements SelectionComponent, DropTargetListener, DragSourceListener, DragGestureListener, KeyListener, FocusListener
{
  /**
   * Item under the drag origin, set when a drag gesture starts; cleared at the end of drop and on
   * mouse release, and skipped in hit tests so the item beneath it can be found.
   */
  private GroupDisplayItem m_draggedObject = null;
  /**
   * Item location minus cursor position in canvas coordinates; serves as the drag image offset and
   * is added back when the item is dropped inside this display.
   */
  private Point m_dragOffset = null;
  /**
   * True only while a drag started here is in progress; tells drop whether a drop on empty space
   * is a move of one of our own items.
   */
  private boolean m_isDragSource = false;
  /**
   * May go stale when the group's members change; checkSelection drops it when the group no longer
   * holds this exact instance.
   */
  private GroupDisplayItem m_selected = null;
  private boolean m_displayHasFocus = false;
  private boolean m_acceptNavDrop = false;
  private Group m_vtoObj = null;
  /**
   * Last background path applied, compared so the same image is not loaded again.
   */
  private String m_bgPath;
  private boolean m_hasBackGroundImage = false;
  /**
   * Item currently under the drag cursor, recorded whether or not it accepted the drag highlight.
   */
  private GroupDisplayItem m_dragHighlighted = null;
  private ImageBundle m_imgBundle = null;
  private LWTextField m_focus = null;
  private GroupMenuListener m_menuListener = null;
  /**
   * Popup currently attached to the canvas; it is removed before a new one is added.
   */
  PopupCommandMenu m_menu = null;

  public GroupDisplay(Group vtoObj)
  {
    // Starts with no image; updateBackgroundImage sets the group's background if it has one.
    super(null);
    this.m_vtoObj = vtoObj;

    this.m_imgBundle = ImageBundle.getImageBundle(Group.getImageLoader(), "Vtc");

    // A read-only group gets a disabled canvas with the light-intensity background instead of the
    // text background.
    setUIMofifiable(this.m_vtoObj.isModifiable());
    updateBackgroundImage();
    this.m_dragHighlighted = null;
    setHelpBook("master");
    setHelpTopic("VtcGroupDisplay");

    // The canvas is its own drop target and drag gesture listener, so both ends of a drag are
    // handled in this class.
    setEWTDropTarget(new DropTarget(this, this));

    DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(this, 3, this);

    // zero-sized field that receives keyboard focus and key events for the canvas
    this.m_focus = new LWTextField();
    this.m_focus.setEditable(false);
    this.m_focus.setSize(0, 0);
    add(this.m_focus);
    this.m_focus.addFocusListener(this);
    this.m_focus.addKeyListener(this);
  }

  /**
   * Puts the group's display name into the hidden focus field, or message 4506 of the Vto bundle
   * when the name is blank after trimming.
   */
  public void updateName() {
    String name = null;
    if (this.m_vtoObj.getName().trim().length() > 0) {
      name = this.m_vtoObj.getDisplayName();
    } else {
      MessageBundle _mb = MessageBundle.getMessageBundle("Vto");
      name = _mb.getMessage("4506", false);
    }

    this.m_focus.setText(name);
  }

  private void setUIMofifiable(boolean modifiable)
  {
    setEnabled(modifiable);

    Object colName = modifiable ? LookAndFeel.TEXT : LookAndFeel.LIGHT_INTENSITY;
    setBackground(UIManager.getDefaults().getColor(colName));
  }

  protected void enableNavDrop()
  {
    this.m_acceptNavDrop = true;
  }

  /**
   * Grows the canvas to cover the superclass area and every member's bounds, plus a 10 pixel
   * margin. For example, a 0x0 base and one member at (100,50) of size 40x30 union to
   * (0,0,140,80), giving 150x90.
   */
  protected Dimension layoutCanvas()
  {
    Rectangle r = new Rectangle(super.layoutCanvas());
    Vector groupMembers = this.m_vtoObj.getMembersWithState();

    if (groupMembers != null)
    {
      Graphics g = getGraphics();

      for (Enumeration e = groupMembers.elements(); e.hasMoreElements(); ) {
        GroupDisplayItem gdi = (GroupDisplayItem)e.nextElement();
        Rectangle r2 = new Rectangle(gdi.getLocation(), gdi.getSize(g));
        r = r.union(r2);
      }
      g.dispose();
    }
    r.width += 10;
    r.height += 10;
    return r.getSize();
  }

  /**
   * Only members inside the clip are drawn; the selected item is drawn again last so it stays on
   * top of overlapping icons.
   */
  protected void paintCanvasInterior(Graphics g)
  {
    super.paintCanvasInterior(g);

    if (this.m_vtoObj != null) {
      Vector memberList = this.m_vtoObj.getMembersForDisplay(g.getClipBounds());
      for (Enumeration e = memberList.elements(); e.hasMoreElements(); ) {
        ((GroupDisplayItem)e.nextElement()).drawIcon(g, this.m_displayHasFocus);
      }

      checkSelection();
      if (this.m_selected != null)
        this.m_selected.drawIcon(g, this.m_displayHasFocus);
    }
  }

  public void focusGained(FocusEvent fe)
  {
    this.m_displayHasFocus = true;

    setSelectionComponent(this);
    repaintSelectedOnFocus();
  }

  public void focusLost(FocusEvent fe)
  {
    this.m_displayHasFocus = false;

    setSelectionComponent(null);
    repaintSelectedOnFocus();
  }

  public void keyTyped(KeyEvent event)
  {
  }

  /**
   * Events already consumed elsewhere are ignored; handled keys are consumed and the selection
   * rechecked before repainting.
   */
  public void keyPressed(KeyEvent event)
  {
    if (event.isConsumed())
      return;

    if (handleKey(event)) {
      event.consume();
      checkSelection();
      repaintInterior();
    }
  }

  /**
   * Delete (key code 127) issues command 911; the arrow keys (37 to 40) go to the LocationAdjuster
   * with all members and the selection. A returned item becomes the new selection, while a
   * returned Point moves the selected item only in a modifiable group and marks the page modified.
   * Any other key returns false, so keyPressed leaves it unconsumed.
   */
  private boolean handleKey(KeyEvent k) {
    checkSelection();
    switch (k.getKeyCode()) {
    case 127:
      getCommandAdapter().commandIssued(new CommandEvent(this, 911));
      break;
    case 37:
    case 38:
    case 39:
    case 40:
      Object ret = LocationAdjuster.getLocationAdjuster().handleKeyEvent(this.m_vtoObj.getMembers(), this.m_selected, k);
      if ((ret instanceof GroupDisplayItem))
        setSelection((GroupDisplayItem)ret);
      else if (((ret instanceof Point)) && (this.m_vtoObj.isModifiable())) {
        this.m_selected.setLocation((Point)ret);
        getMyPage().setModified(true);
      }
      break;
    default:
      return false;
    }
    return true;
  }

  public void keyReleased(KeyEvent k)
  {
  }

  /**
   * Redraws just the selected icon in its new focus state, and only when this display's page is
   * the content of the tab panel's selected page.
   */
  private void repaintSelectedOnFocus() {
    checkSelection();
    if (this.m_selected != null) {
      GroupDisplayPage gdp = getMyPage();
      if (gdp != null && gdp == gdp.getPS().getTabPanel().getSelectedPage().getContent()) {
        Graphics g = getGraphics();
        if (g != null) {
          this.m_selected.drawIcon(g, this.m_displayHasFocus);
          g.dispose();
        }
      }
    }
  }

  /**
   * The superclass sees the event first; a consumed event is not handled here.
   */
  protected void processMouseEvent(MouseEvent event)
  {
    super.processMouseEvent(event);

    if (event.isConsumed())
      return;

    // A popup trigger is handled before the switch, so a press that is also a popup trigger does
    // not select or double-click.
    if (event.isPopupTrigger()) {
      createPopupMenu(event.getPoint());
    } else switch (event.getID()) {
      // A press takes focus and selects the item
      // under the cursor, or clears the selection over empty space.
      case MouseEvent.MOUSE_PRESSED:
        this.m_focus.requestFocus();
        setSelection(event.getPoint());

        // Only a left-button double-click opens the item.
        int onButton1 = event.getModifiers() & MouseEvent.BUTTON1_MASK;

        if ((event.getClickCount() == 2) && (onButton1 != 0)) {
          handleDoubleClick();
        }
        break;
      // Release clears any drag state left over when no drag actually started.
      case MouseEvent.MOUSE_RELEASED:
        if (this.m_draggedObject != null) {
          this.m_draggedObject = null;
        }
        if (this.m_dragOffset != null) {
          this.m_dragOffset = null;
        }
        if (this.m_isDragSource)
          this.m_isDragSource = false;
        break;
      default:
        return;
      }
  }

  /**
   * Returns an empty array when nothing is selected, otherwise one EMSelection for the selected
   * target whose data is the group type string and this group's ID.
   */
  public Selection[] getSelectedItems()
  {
    checkSelection();
    if (this.m_selected == null) {
      return new Selection[0];
    }

    EMSelection[] selections = new EMSelection[1];
    selections[0] = new EMSelection(this.m_selected.getTargetType(), this.m_selected.getTargetID());

    String[] data = { "oracle_sysman_group", this.m_vtoObj.getID() };
    selections[0].setData(data);

    setSessionInfo(this.m_selected.getTargetType(), selections[0]);

    return selections;
  }

  /**
   * Target name is set to the selection's ID; database targets also get a session from the DB
   * session manager when that resource is registered.
   */
  private void setSessionInfo(String type, EMSelection selection) {
    selection.setTargetName(selection.getID());
    selection.setTargetType(type);

    if (type.equals("oracle_sysman_database")) {
      VtaDbSessionManager dbSessionMgr = (VtaDbSessionManager)ClientRuntime.getDefault().getResource("DB_SESSION_MGR_RSC");

      if (dbSessionMgr != null) {
        selection.setTargetSession(dbSessionMgr.findSessionByTarget(selection.getID()));

        selection.setVxxType(25);
        selection.setVtoType("oracle.sysman.vto.vtoi.VtoiInitParamCurConfig");
      }
    }
  }

  /**
   * Command 910 is issued only when a selection still exists after checkSelection.
   */
  private void handleDoubleClick() {
    checkSelection();
    if (this.m_selected != null) {
      this.m_selected.getTargetType();
      getCommandAdapter().commandIssued(new CommandEvent(this, 910));
    }
  }

  private CommandAdapter getCommandAdapter() { return (CommandAdapter)ClientRuntime.getDefault().getResource("EMSDK_SYS_CMD_ADP_RSC"); }

  /**
   * Requires the canvas's grandparent to be a GroupDisplayPage; any other parent chain throws
   * ClassCastException.
   */
  private GroupDisplayPage getMyPage() {
    GroupDisplayPage gdp = (GroupDisplayPage)getParent().getParent();

    return gdp;
  }

  /**
   * Looks the selection up by target ID and type; if the group now returns another instance, the
   * selection is cleared rather than switched to it.
   */
  public void checkSelection() {
    if (this.m_selected != null) {
      GroupDisplayItem vtaItr = this.m_vtoObj.findGroupItem(this.m_selected.getTargetID(), this.m_selected.getTargetType());

      if (vtaItr == null)
        this.m_selected = null;
      else if (vtaItr != this.m_selected)
        this.m_selected = null;
    }
  }

  private void setSelection(Point point)
  {
    GroupDisplayItem newSel = getItemAt(point, null);

    setSelection(newSel);
  }

  /**
   * Acts only on a change: moves the highlight flag from the old item to the new one and repaints.
   */
  private void setSelection(GroupDisplayItem newSel) {
    if (newSel != this.m_selected) {
      if (this.m_selected != null) {
        this.m_selected.setHighlite(false);
      }

      if (newSel != null) {
        newSel.setHighlite(true);
      }

      this.m_selected = newSel;
      repaintInterior();
    }
  }

  private boolean setDraggedObject(Point point) {
    this.m_draggedObject = getItemAt(point, null);

    return this.m_draggedObject != null;
  }

  public boolean isDragActive() {
    return this.m_draggedObject != null;
  }

  /**
   * Converts the outer point to canvas coordinates before hit-testing; exclude lets drag hit tests
   * ignore the item being dragged. Returns null when no member is under the point or the group is
   * null.
   */
  private GroupDisplayItem getItemAt(Point point, GroupDisplayItem exclude)
  {
    Point canvasPoint = convertToCanvas(point);

    if (this.m_vtoObj != null) {
      Vector members = this.m_vtoObj.getMembersWithState();

      Graphics g = getGraphics();
      GroupDisplayItem retval = null;

      // topmost member first
      for (int nI = members.size() - 1; 0 <= nI; --nI) {
        GroupDisplayItem itr = (GroupDisplayItem)members.elementAt(nI);
        if (itr != exclude) {
          if (itr.isMouseOverMe(g, canvasPoint)) {
            retval = itr;
            break;
          }
        }
      }
      g.dispose();

      return retval;
    }
    return null;
  }

  /**
   * Focuses and selects the item under the point first; no menu appears over empty space. The old
   * menu is removed so only one popup stays attached.
   */
  private void createPopupMenu(Point point)
  {
    this.m_focus.requestFocus();
    setSelection(point);

    if (this.m_selected != null) {
      if (this.m_menu != null) {
        remove(this.m_menu);
        this.m_menu = null;
      }
      this.m_menu = getMenuAdapter().getMenu(getSelectedItems());

      if (this.m_menu != null)
      {
        registerMenuItemListener(this.m_menu);

        add(this.m_menu);
        this.m_menu.show(this, point.x, point.y);
      }
    }
  }

  /**
   * One listener, created on first use, is shared by all items; submenus are walked recursively,
   * and items that are neither command items nor menus get no listener.
   */
  private void registerMenuItemListener(MenuItem item)
  {
    if (this.m_menuListener == null) {
      this.m_menuListener = new GroupMenuListener(this);
    }

    if ((item instanceof PopupMenuCommandItem)) {
      item.addActionListener(this.m_menuListener);
    }
    else if ((item instanceof Menu)) {
      Menu m = (Menu)item;
      for (int i = 0; i < m.getItemCount(); ++i)
        registerMenuItemListener(m.getItem(i));
    }
  }

  /**
   * An empty URL clears the image and resets the remembered path, so a later non-empty path loads
   * again. Otherwise the image is reloaded only when the path differs, looking first under the
   * resource images directory and falling back to the path as given when that returns the
   * not-loaded image.
   */
  void updateBackgroundImage()
  {
    String bgFile = this.m_vtoObj.getGroupBackgroundFileURL();

    if (bgFile.length() == 0) {
      this.m_bgPath = bgFile;
      this.m_hasBackGroundImage = false;
      setImage(null);
      return;
    }

    if (!bgFile.equals(this.m_bgPath)) {
      this.m_bgPath = bgFile;
      Image image = this.m_imgBundle.getImageFromString("/oracle/sysman/resources/images/" + this.m_bgPath);

      if (image == ImageUtils.getNotLoadedImage()) {
        image = this.m_imgBundle.getImageFromString(this.m_bgPath);
      }
      setImage(image);
      this.m_hasBackGroundImage = true;
    }
  }

  /**
   * The icon is drawn over a dark gray fill that the filter then makes transparent, so only the
   * icon shows while dragging; width gets 10 extra pixels.
   */
  private Image createDragImage(GroupDisplayItem selected)
  {
    Graphics g = getGraphics();
    Dimension mySize = selected.getSize(g);
    mySize.width += 10;
    g.dispose();

    Image offscreen = null;

    offscreen = createImage(mySize.width, mySize.height);
    Color transparentColor = Color.darkGray;
    g = offscreen.getGraphics();
    g.setColor(transparentColor);
    g.fillRect(0, 0, mySize.width, mySize.height);
    g.setColor(getForeground());
    selected.drawDragIcon(g);

    Image retval = createImage(new FilteredImageSource(offscreen.getSource(), new TransparencyFilter(transparentColor)));

    g.dispose();
    offscreen.flush();

    return retval;
  }

  private Point convertToCanvas(Point oldPoint)
  {
    return convertOuterToCanvas(oldPoint.x, oldPoint.y);
  }

  /**
   * Example: item at (100,50) and cursor at canvas (110,60) give (-10,-10); a drop at canvas
   * (210,160) then places the item at (200,150).
   */
  private Point getOffset(GroupDisplayItem item, Point cursorLoc)
  {
    Point convCursorLoc = convertToCanvas(cursorLoc);
    Point location = item.getLocation();

    return new Point(location.x - convCursorLoc.x, location.y - convCursorLoc.y);
  }

  /**
   * A drag starts only when an item lies under the drag origin.
   */
  public void dragGestureRecognized(DragGestureEvent event) {
    if (setDraggedObject(event.getDragOrigin())) {
      VtaDragDropSelection info = getSelectionInfo(this.m_draggedObject);

      if (info != null) {
        Image img = createDragImage(this.m_draggedObject);
        this.m_dragOffset = getOffset(this.m_draggedObject, event.getDragOrigin());
        this.m_isDragSource = true;

        event.startDrag(null, img, this.m_dragOffset, new VtaSelectionTransferable(info), this);
      }
    }
  }

  public void dragEnter(DragSourceDragEvent event)
  {
  }

  public void dragOver(DragSourceDragEvent event)
  {
  }

  public void dropActionChanged(DragSourceDragEvent event)
  {
  }

  public void dragExit(DragSourceEvent event)
  {
  }

  /**
   * Clears the drop highlight and source flag; m_draggedObject is cleared in drop or on mouse
   * release.
   */
  public void dragDropEnd(DragSourceDropEvent event)
  {
    resetDragHighlight(null, null);

    this.m_dragOffset = null;
    this.m_isDragSource = false;
    repaintInterior();
  }

  public void dragEnter(DropTargetDragEvent event)
  {
  }

  /**
   * Updates the highlight for the item under the cursor, skipping the dragged item, before
   * deciding to accept or reject.
   */
  public void dragOver(DropTargetDragEvent event)
  {
    DataFlavor[] flavors = event.getCurrentDataFlavors();
    resetDragHighlight(getItemAt(event.getLocation(), this.m_draggedObject), flavors);

    if (!isDropAllowed(flavors))
      event.rejectDrag();
    else
      event.acceptDrag(1);
  }

  /**
   * Over an item, the drop is allowed only if that item took the drag highlight; over empty space
   * the group-level flavor check decides.
   */
  private boolean isDropAllowed(DataFlavor[] flavors)
  {
    if (this.m_dragHighlighted != null) {
      return this.m_dragHighlighted.isDragHighlighted();
    }

    return isDropAllowedOnGroup(flavors);
  }

  /**
   * Acts only when the item under the cursor changes. Our own dragged item is never highlighted,
   * and an item that refuses the drop is still recorded, which makes isDropAllowed reject it.
   */
  private void resetDragHighlight(GroupDisplayItem item, DataFlavor[] flavors)
  {
    if (item != this.m_dragHighlighted) {
      if (this.m_dragHighlighted != null) {
        this.m_dragHighlighted.setDragHighlite(false);
      }
      if ((item != null) && (
        (!this.m_isDragSource) || (this.m_draggedObject != item)))
      {
        if (acceptDrop(flavors, item)) {
          item.setDragHighlite(true);
        }
      }
      this.m_dragHighlighted = item;
      repaintInterior();
    }
  }

  /**
   * Only items of group type can take a drop.
   */
  private boolean acceptDrop(DataFlavor[] flavors, GroupDisplayItem item) {
    if (item.getTargetType().equals("oracle_sysman_group")) {
      return isDropAllowedOnGroup(flavors);
    }
    return false;
  }

  /**
   * True when some flavor equals the selection flavor and its human-presentable name passes the
   * Group check.
   */
  public static boolean isDropAllowedOnGroup(DataFlavor[] flavors)
  {
    for (int i = 0; i < flavors.length; ++i)
      if ((flavors[i].equals(VtaSelectionTransferable.getSelectionFlavor(null))) && 
        (Group.isDropAllowedOnGroup(flavors[i].getHumanPresentableName())))
        return true;

    return false;
  }

  public void dragScroll(DropTargetDragEvent event)
  {
  }

  public void dragExit(DropTargetEvent event)
  {
  }

  public void dropActionChanged(DropTargetDragEvent event)
  {
  }

  /**
   * A drop on an item goes into that member group and selects it on success. A drop on empty space
   * in a modifiable group either adds the foreign selection or, for a drag from this display,
   * moves the dragged item. m_draggedObject is cleared whatever the result.
   */
  public void drop(DropTargetDropEvent event)
  {
    boolean dropRc = false;
    VtaDragDropSelection selection = getSourceObject(event.getTransferable());

    if (selection != null) {
      GroupDisplayItem item = getItemAt(event.getLocation(), this.m_draggedObject);

      if (item != null) {
        dropRc = dropOnItem(item, selection);
        if (dropRc)
          setSelection(event.getLocation());
      }
      else if (this.m_vtoObj.isModifiable()) {
        if (!this.m_isDragSource || this.m_draggedObject == null) {
          dropRc = drop(selection, event.getLocation());
          if (dropRc) {
            repaintInterior();
            getMyPage().setModified(true);
          }
        }
        else {
          // item dragged within this display: just move it
          Point pt = convertToCanvas(event.getLocation());
          // Adds back the offset so the item keeps its position relative to the cursor.
          pt.translate(this.m_dragOffset.x, this.m_dragOffset.y);
          this.m_draggedObject.setLocation(pt);
          getMyPage().setModified(true);
          dropRc = true;
        }
      }
    }

    if (dropRc) {
      event.acceptDrop(1);
    }
    this.m_draggedObject = null;

    event.dropComplete(dropRc);
  }

  private boolean dropOnItem(GroupDisplayItem item, VtaDragDropSelection selection)
  {
    if ((item != null) && 
      (item.getTargetType().equals("oracle_sysman_group"))) {
      return Group.doDrop(item.getTargetID(), selection);
    }

    return false;
  }

  /**
   * Returns null when the transferable lacks the selection flavor or reading it fails.
   */
  private VtaDragDropSelection getSourceObject(Transferable transferable) {
    Object retval = null;
    try {
      retval = transferable.getTransferData(VtaSelectionTransferable.getSelectionFlavor(null));
    }
    catch (UnsupportedFlavorException unsupportedFlavorException)
    {
      retval = null;
    }
    catch (IOException iOException) {
      retval = null;
    }
    if (retval != null)
      return (VtaDragDropSelection)retval;
    return null;
  }

  private boolean drop(VtaDragDropSelection sourceObject, Point point) {
    // The position is stored in canvas coordinates before the group receives the selection.
    sourceObject.setPosition(convertToCanvas(point));

    if (!this.m_vtoObj.drop(sourceObject)) {
      return false;
    }
    // Members change is announced, with the page as source, only after the group accepts the drop.
    this.m_vtoObj.firePropertyChange(new PropertyChangeEvent(getMyPage(), "Group.MEMBERS_PROPERTY", null, null));

    return true;
  }

  private VtaDragDropSelection getSelectionInfo(GroupDisplayItem item) {
    VtaDragDropSelection selection = null;

    if (item != null) {
      selection = new VtaDragDropSelection(new Selection(item.getTargetType(), item.getTargetID()), item.getDisplayName());
    }

    return selection;
  }

  Group getGroup() {
    return this.m_vtoObj;
  }

  static MenuFactoryAdapter getMenuAdapter() { return MenuFactoryAdapter.getInstance(ClientRuntime.getDefault()); }

  /**
   * Both helpers do nothing, or return null, when no SelectionManager is available.
   */
  static void setSelectionComponent(SelectionComponent component)
  {
    SelectionManager selMgr = SelectionManager.getInstance(ClientRuntime.getDefault());

    if (selMgr != null)
      selMgr.setCurrentSelectionComponent(component);
  }

  static SelectionComponent getSelectionComponent()
  {
    SelectionManager selMgr = SelectionManager.getInstance(ClientRuntime.getDefault());

    if (selMgr != null) {
      return selMgr.getCurrentSelectionComponent();
    }

    return null;
  }

  /**
   * Runs popup menu commands through the command adapter with this display as the current
   * selection component.
   */
  private class GroupMenuListener
    implements ActionListener
  {
    private GroupDisplay m_display = null;
    private ActionEvent m_event = null;

    public GroupMenuListener(GroupDisplay display)
    {
      this.m_display = display;
    }

    public void actionPerformed(ActionEvent event)
    {
      this.m_event = event;
      SelectionComponent old = null;

      // make this display the current selection component while the command runs
      if (!GroupDisplay.this.m_displayHasFocus) {
        old = GroupDisplay.getSelectionComponent();
        GroupDisplay.setSelectionComponent(this.m_display);
      }
      // If the display had focus it is already the selection component, so nothing is swapped; a
      // previous component is restored only when one existed.
      GroupDisplay.this.getCommandAdapter().actionPerformed(this.m_event);

      if (old != null)
        GroupDisplay.setSelectionComponent(old);
    }
  }
}
