/*
 * Property-sheet page for granting XDB repository resource privileges to a user or role. Selecting
 * a container or resource in the left tree fills the list beside it with the privileges that may
 * be granted on that item. Pressing grant, or an action on that list, turns each chosen privilege
 * into a VboyXDBResPriv with the resource's full path and its owner, looked up by SQL. Each one
 * goes into the inherited data source behind the granted table. Revoke is enabled only when the
 * grantee holds write-ACL privilege on the resource of every selected row. oneTimeInitialization
 * relies on layoutAvailablePanel having created the tree, and layoutGrantedPanel uses the arrow
 * images that layoutAvailablePanel loads.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 *
 * References:
 * "Spreadsheet" concepts (and implementation)
 *   are used. Therefore to understand the code
 *   better, one should know the implementation
 *   of "Spreadsheet".
 *
 */

public class VtoyXDBPrivPage extends VtoyPrivilegePage
    implements HTreeSelectionListener, ActionListener, ItemListener
{
  private LWLabel                     objectLabel;
  private VtoyXDBHTree               m_xdbTree;

  /**
   * Grantee whose privileges are edited; VtoyXDBHTreeItem also reads it through getVtoObj to
   * choose its queries and check write-ACL rights.
   */
  private VboyGrantee                 m_vboObj      = null;

  private PushButton                  m_changeAclBtn;

  private PushButton                  m_evalBtn;

  private LWLabel                     m_aclFileLabel;

  /**
   * Static because the constructors pass one of its messages to the superclass constructor, before
   * any instance field exists.
   */
  private static MessageBundle        m_msgBundle   = new MessageBundle(
    "Vtoy");

  // should be renamed to m_msgBndl.
  private ImageBundle m_imgBundle = new ImageBundle(this.getImageLoader(),
      "Vtx");// NOI18N
  // should be renamed to m_imgBndl.

  protected ImageSet m_UpIset      = null;

  /**
   * m_UpIset and m_DownIset are arrow image strips built in layoutAvailablePanel;
   * layoutGrantedPanel gives the buttons text labels when either one is still null.
   */
  protected ImageSet          m_DownIset      = null;

  /**
   * Defaults the granted table to 4 columns; the second constructor lets the caller choose the
   * count passed to the superclass.
   */
  VtoyXDBPrivPage(VboyGrantee obj)
  {
    super(m_msgBundle.getMessage("4800", false), obj, 4);// NOI18N
    m_vboObj = obj;
  }

  VtoyXDBPrivPage(VboyGrantee obj, int numOfColumn)
  {
    super(m_msgBundle.getMessage("4800", false), obj, numOfColumn);
                                                          // NOI18N
    m_vboObj = obj;
  }

  public VboyGrantee getVtoObj()
  {
    return m_vboObj;
  }

  /*
   * Run this method only once.
   */
  protected void oneTimeInitialization()
  {
    // Loads the tree's top level; m_xdbTree must already exist, so layoutAvailablePanel has to
    // have run first.
    m_xdbTree.populateXDBTree("");
  }

  public void onSetActive()
  {
    // Outside ASM mode the superclass alone sets up help. In ASM mode the help topic is set by
    // grantee kind before the superclass call, and a grantee that is neither a role nor a user
    // leaves the topic unchanged.
    if (!isASMMode())
    {
      super.onSetActive();
    }
    else
    {
      getPS().setHelpBook("master");

      if (m_vboObj instanceof VboyRole)
      {
        getPS().setHelpTopic(
            "vtzRole_Property_Sheet_Object_Privileges_Page");
      }
      else if (m_vboObj instanceof VboyUser)
      {
        getPS().setHelpTopic(
            "vtzUser_Property_Sheet_Object_Privileges_Page");
      }

      super.onSetActive();
    }
  }

  protected void initializePage()
  {
    super.initializePage();

    // Set grid column width proportions for Resource
    grantedSpreadTable.setColumnWidth(0, 50);
    grantedSpreadTable.setColumnWidth(2, 100);
    grantedSpreadTable.setColumnWidth(1, 100);
    grantedSpreadTable.setColumnWidth(3, 200);
  }

  protected void layoutAvailablePanel()
  {
    String title = m_msgBundle.getMessage("4219", false);   // NOI18N

    Image upImage = m_imgBundle.getImage("1002");// NOI18N
    m_UpIset = new ImageStrip(upImage, 16);
    Image downImage = m_imgBundle.getImage("1003");// NOI18N
    m_DownIset = new ImageStrip(downImage, 16);
    LWLabel availableXDBObjectLabel = new LWLabel(title);
    EwtContainer p = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    p.setLayout(gbl);

    // The tree gets this page so that its items can reach the page's grantee and query method;
    // selection changes come back through hTreeSelectionChanged.
    m_xdbTree = new VtoyXDBHTree(this);
    m_xdbTree.addSelectionListener(this);
    m_xdbTree.setPreferredItemsOnScreen(8);
    availableXDBObjectLabel.setLabelFor(m_xdbTree);

    ScrollBox box = new ScrollBox(m_xdbTree);

    // Grid column 0 holds the tree's label and, below it, the scrolling tree, which takes spare
    // height and width; column 1 holds the privilege list in the same way.
    addComponent(availablePanel, availableXDBObjectLabel, GridBagConstraints.WEST,
        GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(5, 5, 0, 0), 0, 0, 0.0, 0.0);        
    addComponent(availablePanel, box, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, 1, 1, 0, 1, new Insets(0, 5, 5, 0), 0, 0, 1.0, 1.0);

    // create 2nd list

    String availListLabel = m_msgBundle.getMessage("3072", false);// NOI18N
    availableLabel = new LWLabel(availListLabel);

    availableList = new LWDataSourceList();
    availableList.setMultipleMode(true);
    // Action events from the list are handled as a grant press in actionPerformed, so a selection
    // can be granted without the button.
    availableList.addActionListener(this);
    availableList.addItemListener(this);

    availableLabel.setLabelFor(availableList);

    EwtContainer buttonpanel = new EwtContainer();
    GridBagLayout gridbag = new GridBagLayout();
    buttonpanel.setLayout(gridbag);

    addComponent(availablePanel, availableLabel, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, 1, 1, 1, 0, new Insets(5, 5, 0, 0), 0, 0, 1.0, 0);
    addComponent(availablePanel, availableList, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, 1, 1, 1, 1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);
  }

  // overriding
  protected void layoutGrantedPanel()
  {
    m_changeAclBtn = new PushButton("Change ACL Resource...");
    m_changeAclBtn.addActionListener(this);

    // Create buttons
    if (m_DownIset != null)
    {
      grantButton = new PushButton(m_DownIset);
    }
    else
    {
      grantButton = new PushButton(m_msgBundle.getMessage("4300",
          false));
    }

    grantButton.addActionListener(this);
    // Both buttons start disabled; onChangedTableRowSelection enables revoke once the selected
    // rows qualify.
    grantButton.setEnabled(false);

    if (m_UpIset != null)
    {
      revokeButton = new PushButton(m_UpIset);
    }
    else
    {
      revokeButton = new PushButton(m_msgBundle.getMessage("4301",
          false));
    }

    revokeButton.addActionListener(this);
    revokeButton.setEnabled(false);

    addComponent(grantedPanel, grantButton, GridBagConstraints.EAST,
        GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(10, 0, 0, 10), 0, 0, 1.0, 0.0);
    addComponent(grantedPanel, revokeButton, GridBagConstraints.WEST,
        GridBagConstraints.NONE, 1, 1, 1, 0, new Insets(10, 10, 0, 0), 0, 0, 1.0, 0.0);

    EwtContainer container = new EwtContainer();
    container.setLayout(new FlowLayout());
    String granteeListLabel = m_msgBundle.getMessage("4302", false);// NOI18N
    container.add(new LWLabel(granteeListLabel));
    addComponent(grantedPanel, container, GridBagConstraints.WEST,
        GridBagConstraints.NONE, 1, 1, 0, 1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

    m_evalBtn = new PushButton("Evaluate..");

    // create grid, listener and multi-column spreadsheet
    grantedSpreadTable = createTable();
    grantedSpreadTable.addRowSelectListener(this);

    // The table spans both button columns from row 2 and takes all remaining rows, absorbing the
    // spare space of the panel.
    addComponent(grantedPanel, new TableScrollBox(grantedSpreadTable,
        0, 0), GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, 2, GridBagConstraints.REMAINDER, 0, 2, new Insets(0, 0, 5, 5),
        0, 0, 1.0, 1.0);

    Grid grid = grantedSpreadTable.getGrid();

    // Set grid column width proportions for Resource
    grid.setColumnWidth(0, 50);
    grantedSpreadTable.setColumnWidth(2, 100);
    grid.setColumnWidth(1, 100);
    grid.setColumnWidth(3, 200);
    // Column 0 is the boolean column named by getBooleanColumns, and it gets NullInputHandler's
    // handler in place of the default one.
    grid.setColumnCellInputHandler(0,
        NullInputHandler.getCellInputHandler());
  }

  public void actionPerformed(ActionEvent event)
  {
    Object source = event.getSource();

    // Only grant and revoke are dispatched; events from any other source fall through with no
    // effect.
    if (source == grantButton || source == availableList)
    {
      onPressedGrantButton();
    }
    else if (source == revokeButton)
    {
      onPressedRevokeButton();
    }
  }

  public void hTreeSelectionChanged(HTreeEvent event)
  {
    // Retrieve selected items from the tree
    setCursor(new Cursor(Cursor.WAIT_CURSOR));

    // Only the first selected item is used. The list is reset to an empty source first, so it
    // stays empty when nothing is selected or a root or schema node is selected. It also stays
    // empty for a resource on which the grantee lacks write-ACL privilege, because
    // getResPrivileges then returns an empty vector.
    HTreeItem[] items = m_xdbTree.getSelectedItems();
    availableList.setDataSource(new ArrayOneDDataSource(0));

    if (items.length > 0)
    {
      VtoyXDBHTreeItem item = (VtoyXDBHTreeItem) items[0];
      if (item.isXdbObject())
      {
        Vector privs = item.getResPrivileges();
        ArrayOneDDataSource newSource = new ArrayOneDDataSource(privs
            .size());
        for (int i = 0; i < privs.size(); i++)
        {
          newSource.setData(i, (String) privs.elementAt(i));
        }
        availableList.setDataSource(newSource);
      }
    }
    onChangedListSelection();
    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  public void hTreeSelectionChanging(HTreeEvent event)
  {
  }

  // overriding - column 0 is the only boolean column
  protected int[] getBooleanColumns()
  {
    // Both branches yield {0}, so column 0 is the only boolean column whatever the column count.
    int[] columnArray = null;
    if (numOfColumns == 3)
    {
      columnArray = new int[1];
      columnArray[0] = 0;// Null Column
    }
    else
    {
      columnArray = new int[1];
      columnArray[0] = 0;
    }
    return columnArray;
  }

  protected void onChangedTableRowSelection()
  {
    // Walks the selected rows from last to first, reads the resource path from column 3, and stops
    // at the first row where the grantee lacks write-ACL privilege. For example, with rows 2 and 5
    // selected and row 5 failing, the loop ends at once with hasPriv false. Revoke is enabled only
    // if every selected row passes.
    int selItems[] = rowHeaderSelection.getSelectedItems();
    boolean hasPriv = false;
    if (selItems != null && selItems.length > 0)
    {
      int i = selItems.length - 1;
      for (; i >= 0; i--)
      {
        String resName = (String) ds.getData(3, selItems[i]);
        hasPriv = obj.hasXDBWriteAclPriv(resName);
        if (!hasPriv)
        {
          break;
        }
      }
    }
    if ((selItems == null) || (selItems.length == 0) || !hasPriv)
    {
      revokeButton.setEnabled(false);
    }
    else
    {
      revokeButton.setEnabled(true);
    }
  }

  // overriding - it uses VtoyResPrivDataSource instead of
  // VtoyPrivDataSource.
  protected VtoyPrivilegeDataSource createDataSource(
      VboyGrantee granteeObj)
  {
    VtoyPrivilegeDataSource vpds = new VtoyResPrivDataSource(granteeObj,
        numOfColumns);
    return vpds;
  }

  public void initBackenObject()
  {
    m_xdbTree.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    try
    {
      // An initialisation failure is only traced; the finally block restores the tree's cursor
      // either way.
      obj.init(512);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out(e.toString());
      e.printStackTrace();
    }
    finally
    {
      m_xdbTree.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }

  // overriding
  protected Object createPrivilegeItem(String availStr)
  {
    // Entries in the available list are plain privilege names, so the string itself serves as the
    // item.
    return availStr;
  }

  // overriding
  protected void onPressedGrantButton()
  {
    setCursor(new Cursor(Cursor.WAIT_CURSOR));
    m_xdbTree.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    
    // Only the first selected tree item is used. With no privileges selected, nothing is added and
    // the grant button is simply disabled.
    String[] addedItems = availableList.getSelectedItems();
    HTreeItem[] tmp = m_xdbTree.getSelectedItems();

    if (addedItems.length != 0)
    {
      if (tmp.length == 0)
      {
        VxxtTRACE.out("Warning: no item in tree is selected!");
      }
      else
      {
        VtoyXDBHTreeItem xitem = (VtoyXDBHTreeItem) tmp[0];
        if (!xitem.isXdbObject())
        {
          VxxtTRACE.out("Warning: invalid item in tree is selected!");
          return;
        }
        String resName = xitem.getLabel();
        String[] tempAdded = new String[addedItems.length];

        for (int i = 0; i < addedItems.length; ++i)
        {
          // isXdbObject has already passed, so this test always holds and resName becomes the full
          // path, such as "/sys/acls", rather than the bare label.
          if (xitem.getItemType() == VtoyXDBHTreeItem.RESOURCE_ITEM
              || xitem.getItemType() == VtoyXDBHTreeItem.RES_CONTAINER_ITEM)
          {
            resName = xitem.getFullName();
            tempAdded[i] = addedItems[i];
            addedItems[i] = tempAdded[i];
          }
          String resOwner = getResOwner(resName);
          // A null owner from a failed lookup stops the loop, so this privilege and any later ones
          // are not added; the list is still deselected and the page marked modified.
          if (resOwner == null)
          {
            break;
          }
          VboyXDBResPriv newPriv = new VboyXDBResPriv(true, addedItems[i],
              resOwner, resName);
          // The data source detects duplicates, which are reported with a warning instead of
          // added.
          if (ds.isPrivInList(newPriv))
          {
            displayDuplicateWarning(addedItems[i]);
          }
          else
          {
            ds.addPrivilege(newPriv);
          }
        }

        deselectList();
        setModified(true, true);
      }
    }

    grantButton.setEnabled(false);
    m_xdbTree.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  protected int getResizingColumn()
  {
    return 2;// Resource Name
  }
  
  protected void addComponent(Container cont, Component comp, int anchor, int fill,
                           int gridWidth, int gridHeight, int gridx, int gridy,
                          Insets insets, int ipadx, int ipady,
                           double weightx, double weighty)
  {
     
    // The container must use a GridBagLayout, or this cast throws ClassCastException. A fresh
    // GridBagConstraints is built for each call, so settings never carry over between components.
    GridBagLayout gridbag = (GridBagLayout) cont.getLayout();
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = gridHeight;
    c.gridwidth = gridWidth;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;

    gridbag.setConstraints(comp,c);
    cont.add(comp);
  }
  
  /**
   * Runs the "GetXDBResOwner" query with the full path and returns the value in the first column
   * of the first row. The inherited sqlList field is replaced on every call. Because the return
   * sits in finally, any exception from the try block, not only the two caught ones, is discarded,
   * and null comes back when the query did not finish.
   */
  private String getResOwner(String fullName)
  {
    String owner = null;
    sqlList = new VtoyGranteeSQLList();
    try
    {
      VdbParamList param = new VdbParamList();
      param.addItem(fullName);
      owner = doSQLQuery(sqlList.getSQLItem("GetXDBResOwner"), param)
          .getItem(0, 0);
    }
    catch (VdbLostConnectionException ex)
    {
      VxxtTRACE
          .out("Exception: VtosQSchedulePage.onCreatePage: "
              + ex.reason);
      ex.printStackTrace();
    }
    catch (VdbSQLException ex)
    {
      VxxtTRACE
          .out("Exception: VtosQSchedulePage.onCreatePage: "
              + ex.reason);
      ex.printStackTrace();
    }
    finally
    {
      return owner;
    }

  }
}
