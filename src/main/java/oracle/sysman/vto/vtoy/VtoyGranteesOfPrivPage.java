/*
 * Builds a property page with a list of every possible grantee above a table of the grantees
 * holding one privilege, and moves names between the two. onCreatePage loads the shared images and
 * lays out both halves, and createTable makes the subclass's data source. initializePage then
 * binds that source to the privilege, so page creation must come first. Selecting names in the
 * list enables grant, which adds rows; selecting rows in the row header enables revoke, which
 * removes them. Flag edits, grants and revokes mark the page modified, and clicking a column
 * header sorts the rows.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyPrivilege;
import oracle.sysman.vbo.vboy.VboyPrivilegeHelper;
import oracle.sysman.vbo.vboy.VboyPrivilegeObjPriv;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegeSysPriv;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxRowSelectCellInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;

abstract class VtoyGranteesOfPrivPage
extends VtoDBPropertyPage
implements ItemListener, ActionListener, TableRowSelectListener, TableEditListener, HeaderResizeListener, HeaderItemInputHandler, ComponentListener
{
  protected static MessageBundle      vtoy_msgBundle        = new MessageBundle("Vtoy");
  /**
   * Loaded on the first onCreatePage call and then kept for every page, as are the three static
   * images below; nothing here resets them.
   */
  private static ImageBundle          vtx_imgBundle         = null;
  protected static Image              yesGif                = null;
  protected static Image              noGif                 = null;
  protected static Image              newItemGif            = null;
  protected static String             duplicateWarningText  = null;
  protected LWLabel                   grantedLabel;
  protected SpreadTable               grantedSpreadTable;
  protected EwtContainer              grantedPanel;
  protected PushButton                grantButton;
  protected PushButton                revokeButton;
  protected LWLabel                   allGranteeLabel;
  protected LWDataSourceList          allGranteeList;
  protected EwtContainer              allGranteePanel;
  /**
   * Row-header selection of the granted table; revoke reads its indexes, and flag edits clear
   * entries in it.
   */
  protected MultipleItemSelection     rowHeaderSelection;
  protected VboyPrivilege             privilege;
  protected VtoyGranteesOfPrivDS      ds;
  protected int                       numOfColumns;
  /**
   * True from itemResizing until itemResized, so a mouse press during a header drag does not also
   * sort.
   */
  private boolean                     _resizing             = false;
  private boolean                     columnWidthResized   = false;
  private ImageSet m_DownIset = null;
  private ImageSet m_UpIset = null;

  VtoyGranteesOfPrivPage(String title, VboyPrivilege privilege) {
    this(title, privilege, 1);
  }
  
  VtoyGranteesOfPrivPage(String title, VboyPrivilege privilege, int numOfColumns) {
    super(title);
    this.numOfColumns = numOfColumns;
    this.privilege = privilege;
    this.setReinitOnApply(true);
  }

  /**
   * Replaces the privilege given to the constructor with the object narrowed to a VboyPrivilege.
   */
  public void setObject(VboObject object) {
    this.privilege = VboyPrivilegeHelper.narrow(object);
  }

  protected VboObject getObject() {
    return this.privilege;
  }

  /**
   * Images load first because the button strips feed layoutGrantedPanel and the yes, no and
   * new-item images feed createTable. The list panel is added first, so it takes the top cell.
   * oneTimeInitialization runs last, once every widget exists.
   */
  protected void onCreatePage() {
    Image image = null;

    if (vtx_imgBundle == null) {
      vtx_imgBundle = new ImageBundle(this.getImageLoader(), "Vtx");
    }

    if (yesGif == null) {
      yesGif = vtx_imgBundle.getImage("1000");
    }

    if (noGif == null) {
      noGif = vtx_imgBundle.getImage("1001");
    }

    if (this.m_UpIset == null) {
      image = vtx_imgBundle.getImage("1002");
      this.m_UpIset = new ImageStrip( image, 16);
    }

    if (this.m_DownIset == null) {
      image = vtx_imgBundle.getImage("1003");
      this.m_DownIset = new ImageStrip( image, 16);
    }

    if (newItemGif == null) {
      // Taken from the Vtoy bundle, not Vtx, so the same id here names a different image from the
      // down strip.
      newItemGif = new ImageBundle("Vtoy").getImage("1003");
    }

    addComponentListener(this);
    setLayout(new GridLayout(2, 1));
    this.allGranteePanel = new EwtContainer();
    this.allGranteePanel.setLayout(new GridBagLayout());
    this.add(this.allGranteePanel);
    this.grantedPanel = new EwtContainer();
    this.grantedPanel.setLayout(new GridBagLayout());
    this.add(this.grantedPanel);
    this.layoutAllGranteePanel();
    this.layoutGrantedPanel();
    this.oneTimeInitialization();
  }

  protected abstract void oneTimeInitialization();

  protected abstract String getGrantedLabel();

  /**
   * Both buttons start disabled and are switched only by the selection handlers. Grant uses anchor
   * EAST (13) with width 1, and revoke uses WEST (17) with width REMAINDER (0), both with weightx
   * 1, so the pair meets at the centre of the first row. The table is CENTER with fill BOTH and
   * weights 1, so it takes the remaining space.
   */
  protected void layoutGrantedPanel() {
    String msg = vtoy_msgBundle.getMessage("4300", false);
    // Shows the arrow strip with the message as its tooltip when the strip loaded, otherwise the
    // message as button text; revoke below does the same.
    if (this.m_DownIset != null) {
      this.grantButton = new PushButton(this.m_DownIset);
      this.grantButton.setToolTipValue(msg);
    } else {
      this.grantButton = new PushButton(msg);
    }
    this.grantButton.addActionListener(this);
    this.grantButton.setEnabled(false);
    addComponent(this.grantedPanel, this.grantButton, 13, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 10), 0, 0, 1.0D, 0.0D);

    msg = vtoy_msgBundle.getMessage("4301", false);
    if (this.m_UpIset != null) {
      this.revokeButton = new PushButton(this.m_UpIset);
      this.revokeButton.setToolTipValue(msg);
    } else {
      this.revokeButton = new PushButton(msg);
    }
    this.revokeButton.addActionListener(this);
    this.revokeButton.setEnabled(false);
    addComponent(this.grantedPanel, this.revokeButton, 17, 0, 1, 0, -1, -1, new Insets(0, 10, 0, 0), 0, 0, 1.0D, 0.0D);

    this.grantedLabel = new LWLabel(this.getGrantedLabel());
    addComponent(this.grantedPanel, this.grantedLabel, 17, 0, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);
    this.grantedSpreadTable = this.createTable();
    this.grantedLabel.setLabelFor(this.grantedSpreadTable.getGrid());
    this.grantedSpreadTable.addRowSelectListener(this);
    addComponent(this.grantedPanel, new TableScrollBox(this.grantedSpreadTable, 0, 0), 10, 1, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
  }


  protected abstract String getAllGranteeLabel();


  /**
   * The label, anchored NORTHWEST (18), ends its row. The list below is CENTER with fill BOTH and
   * both weights 1, so it grows with the top half, with 10 pixels kept below it.
   */
  protected void layoutAllGranteePanel() {
    String desc  = getAllGranteeLabel();
    this.allGranteeLabel = new LWLabel(desc);
    addComponent(this.allGranteePanel, this.allGranteeLabel, 18, 0, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);
    this.allGranteeList = new LWDataSourceList(null, 5, true);
    this.allGranteeList.addItemListener(this);
    this.allGranteeLabel.setLabelFor(this.allGranteeList);
    addComponent(this.allGranteePanel, this.allGranteeList, 10, 1, 1, 0, -1, -1, new Insets(0, 0, 10, 0), 0, 0, 1.0D, 1.0D);
  }


  /**
   * Copies each argument into the same-named GridBagConstraints field and adds the component. The
   * container must already use a GridBagLayout, or the cast throws ClassCastException. gridheight
   * comes before gridwidth, so passing 1, 0 means one row high and REMAINDER wide.
   */
  protected void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty) {
    GridBagLayout layout = (GridBagLayout)container.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridheight;
    constraints.gridwidth = gridwidth;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = insets;
    constraints.ipadx = ipadx;
    constraints.ipady = ipady;
    constraints.weightx = weightx;
    constraints.weighty = weighty;
    layout.setConstraints(component, constraints);
    container.add(component);
  }


  protected abstract VtoyGranteesOfPrivDS createDataSource(VboyPrivilege privilege);


  /**
   * Builds the table over a fresh subclass data source and stores that source in ds. Header clicks
   * reach mousePressed, header drags reach the resize handlers, and cell edits reach cellEdited.
   * Column 0 is always 100 pixels wide; column 1 is set only when the header has at least two
   * items.
   */
  protected SpreadTable createTable() {
    this.privilege.isCreating();

    this.ds = this.createDataSource(this.privilege);
    SpreadTable table = new SpreadTable(this.ds, this.ds.getColumnHeaderDS(), this.ds.getRowHeaderDS());
    this.setGenericSpreadTableProperties(table);
    table.addComponentListener(this);
    table.setColumnWidth(0, 100);
    if (this.ds.getColumnHeaderDS().getItemCount() >= 2) {
      table.setColumnWidth(1, 100);
    }

    Header rowHeader = table.getRowHeader();
    this.rowHeaderSelection = new MultipleItemSelection();
    // Lets several row-header items be selected at once, so one revoke can remove several
    // grantees; every row header shows the new-item image.
    rowHeader.setHeaderSelection(this.rowHeaderSelection);
    rowHeader.setDefaultPainter(new ImagePainter(newItemGif));
    Header columnHeader = table.getColumnHeader();
    columnHeader.setItemInputHandler(this);
    columnHeader.addResizeListener(this);
    Grid grid = table.getGrid();
    grid.setGridSelection(new VtxMultipleRowSelection());
    grid.setColumnCellInputHandler(0, new VtxRowSelectCellInputHandler());

    grid.setDrawFocusCellHighlite(true);
    // every column after the first shows a yes/no flag
    for (int column = 1; column < this.ds.getColumnCount(); ++column) {
      grid.setColumnPainter(column, new FixedAlignmentPainter(new TwoImagePainter(yesGif, noGif)));
      grid.setColumnCellInputHandler(column, BooleanInputHandler.getCellInputHandler());
    }

    table.addEditListener(this);
    return table;
  }


  public abstract void initBackenObject();


  /**
   * The subclass prepares the backend object first, then ds, which comes from createTable, is
   * bound and loaded. Outside ASM mode the help topic follows the privilege's runtime type:
   * SysPriv, then ObjPriv, and any other type gets the Role topic.
   */
  protected void initializePage() {
    this.initBackenObject();
    this.ds.setBackendObject(this.privilege);
    this.ds.initialize();

    if (!this.isASMMode()) {
      this.setHelpBook("master");
      if (this.privilege instanceof VboyPrivilegeSysPriv) {
         this.setHelpTopic("VtoyGranteesOfPrivPageSysPriv");
      } else if (this.privilege instanceof VboyPrivilegeObjPriv) {
         this.setHelpTopic("VtoyGranteesOfPrivPageObjPriv");
      }else {
        this.setHelpTopic("VtoyGranteesOfPrivPageRole");
      }
    }
    setInitialFocus();

  }

  /**
   * The selected indexes are read once into an array before any deselect, so shrinking the
   * selection cannot disturb the loop; an empty selection does nothing.
   */
  protected void deselectList() {
    int[] selectedIndexes = this.allGranteeList.getSelectedIndexes();

    for (int i = 0; i < selectedIndexes.length; ++i) {
      this.allGranteeList.deselect(selectedIndexes[i]);
    }
  }

  /**
   * A name the data source already holds raises one alert and is skipped; the rest are added.
   * Example: with A and B selected and B already granted, A is added, one alert names B, the list
   * is cleared and the page is marked modified. The page is marked modified even if every name was
   * a duplicate.
   */
  protected void onPressedGrantButton() {
    String[] selectedItems = this.allGranteeList.getSelectedItems();

    if (selectedItems.length > 0) {
      for (int i = 0; i < selectedItems.length; ++i) {
         VboyGranteeItem item = new  VboyGranteeItem();

        item.isDefault = true;
        item.name = selectedItems[i];

        if (this.ds.isGranteeInList(item)) {
           BufferedFrame frame = VtxWindowsUtil.getFrame(this);
          if (frame == null) {
            frame = new BufferedFrame();
          }

          String warning = getDuplicateWarning(selectedItems[i]);
           AppAlert alert = new  AppAlert(frame, 1, 1);
          alert.setMessage(warning);
          alert.runAlert();
        } else {
          this.ds.addGrantee(item);
        }
      }

      this.deselectList();
      this.setModified(true, true);
    }

    this.grantButton.setEnabled(false);
  }

  protected abstract String getDuplicateWarning(String granteeName);

  /**
   * Marks the page modified only when at least one row was removed. For selected rows 1 and 3, row
   * 3 goes first, then row 1. Revoke ends disabled either way.
   */
  protected void onPressedRevokeButton() {
    int[] selectedRows = this.rowHeaderSelection.getSelectedItems();

    if ((selectedRows != null) && (selectedRows.length > 0)) {
      // remove from the last row so earlier indexes stay valid
      for (int i = selectedRows.length - 1; i >= 0; --i) {
        ds.removeGranteeAt(selectedRows[i]);
      }

      this.setModified(true, true);
    }

    this.revokeButton.setEnabled(false);
  }

  /**
   * Revoke is enabled only while at least one row-header item is selected; a null result counts as
   * none.
   */
  protected void onChangedTableRowSelection() {
    int[] selectedRows = this.rowHeaderSelection.getSelectedItems();

    if ((selectedRows != null) && (selectedRows.length != 0)) {
      this.revokeButton.setEnabled(true);
    }
    else {
      this.revokeButton.setEnabled(false);
    }
  }

  /**
   * Grant is enabled only while at least one list entry is selected, and a null result counts as
   * none.
   */
  protected void onChangedListSelection() {
    int[] selectedIndexes = this.allGranteeList.getSelectedIndexes();

    if ((selectedIndexes != null) && (selectedIndexes.length != 0)) {
      this.grantButton.setEnabled(true);
    }
    else {
      this.grantButton.setEnabled(false);
    }
  }

  public void itemStateChanged(ItemEvent event) {
    if (event.getSource() == this.allGranteeList) {
      this.onChangedListSelection();
    }
  }

  public void cellEditing(TableEvent event) {
  }

  /**
   * Every edit marks the page modified. An edit in a flag column (index above 0) also clears that
   * row's row-header selection; edits in column 0 leave it.
   */
  public void cellEdited(TableEvent event) {
    if (event.getColumn() > 0) {
      this.rowHeaderSelection.setItemSelected(event.getRow(), false);
    }

    this.setModified(true, true);
  }

  public void actionPerformed(ActionEvent event) {
    this.debug("actionPerformed");

    if (event.getSource() == this.allGranteeList) {
      this.debug("actionPerformed: allGranteeList");
    } else if (event.getSource() == this.grantButton) {
       this.onPressedGrantButton();
    } else if (event.getSource() == this.revokeButton) {
      this.onPressedRevokeButton();
    }
  }

  public void rowDeselected(TableEvent event) {
    event.getRow();
    event.getColumn();
    this.onChangedTableRowSelection();
  }

  public void rowDeselecting(TableEvent event) {
  }

  public void rowSelected(TableEvent event) {
    event.getRow();
    event.getColumn();
    this.onChangedTableRowSelection();
  }

  public void rowSelecting(TableEvent event) {
  }

  public void itemResizing(HeaderEvent event) {
    this._resizing = true;
  }

  public void itemResized(HeaderEvent event) {
    this._resizing = false;
  }

  public void mouseClicked(MouseEvent event, Header header, int column) {
  }

  /**
   * Sorting reorders rows, so revoke is rechecked against the selection afterwards.
   */
  public void mousePressed(MouseEvent event, Header header, int column) {
    // sort by the clicked column unless a modifier is held or a column is being resized
    if ((!event.isShiftDown()) && (!event.isControlDown()) && (!this._resizing)) {
      this.ds.sortDataForColumn(column);
      this.onChangedTableRowSelection();
    }
  }

  public void mouseDragged(MouseEvent event, Header header, int column) {
  }

  public void mouseReleased(MouseEvent event, Header header, int column) {
  }

  public void mouseEntered(MouseEvent event, Header header, int column) {
  }

  public void mouseExited(MouseEvent event, Header header, int column) {
  }

  public void mouseMoved(MouseEvent event, Header header, int column) {
  }

  protected void debug(String message) {
  }

  /**
   * The page listens to itself and to the table; only a table resize refits column 0, which
   * createTable first set to 100 pixels.
   */
  public void componentResized(ComponentEvent event) {
    if (event.getSource() == this.grantedSpreadTable)
      resizeColumnToFitTable( this.grantedSpreadTable, 0, 100);
  }

  public void componentMoved(ComponentEvent event) {
  }

  /**
   * Runs whenever the page or the table is shown, and again at the end of initializePage; it is
   * empty here, so subclasses can override it.
   */
  public void componentShown(ComponentEvent event) {
    setInitialFocus();
  }

  public void componentHidden(ComponentEvent event) {
  }

  public void setInitialFocus() {
  }
}
