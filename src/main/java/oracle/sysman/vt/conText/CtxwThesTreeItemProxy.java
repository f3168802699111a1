package oracle.sysman.vt.conText;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsThesView;

/**
 * Tree proxy for the nodes of the thesaurus tree.  It supplies the
 * right-click menu for containers and phrases and handles the actions
 * chosen from that menu.
 */
public class CtxwThesTreeItemProxy extends TreeProxy
                                   implements DTreeActivateListener, PopupMenuSource,
                                              ActionListener, FocusListener, KeyListener,
                                              ItemListener

{
  // Static names for the different menu items
  private static String ITEM_EDIT             = "EDIT";
  private static String ITEM_ADD_PHRASE       = "ADD_PHRASE";
  private static String ITEM_REMOVE_PHRASE    = "REMOVE_PHRASE";
  private static String ITEM_ADD_RELATION     = "ADD_RELATION";
  private static String ITEM_REMOVE_RELATION  = "REMOVE_RELATION";
  private static String ITEM_EXPAND_PHRASE    = "EXPAND_PHRASE";

  private static String ITEM_ADD_NT           = "ADD_NT";
  private static String ITEM_ADD_NTG          = "ADD_NTG";
  private static String ITEM_ADD_NTP          = "ADD_NTP";
  private static String ITEM_ADD_NTI          = "ADD_NTI";
  private static String ITEM_ADD_BT           = "ADD_BT";
  private static String ITEM_ADD_BTG          = "ADD_BTG";
  private static String ITEM_ADD_BTP          = "ADD_BTP";
  private static String ITEM_ADD_BTI          = "ADD_BTI";
  private static String ITEM_ADD_RT           = "ADD_RT";
  private static String ITEM_ADD_SYN          = "ADD_SYN";
  private static String ITEM_RENAME           = "RENAME";


  // The tree this proxy belongs to
  private DataDrivenTree m_tree;

  private TreeItem m_treeItem;

  // The display mode
  private int m_displayMode;

  // The type - this is the type of the container or the type
  //   of the relation (broader, narrower)
  private String m_type;

  // The phrase that this TreeItemProxy represents
  private String m_phrase;

  private CtxwThesViewHierPage m_page;
  private CtxwsThesView m_obj;

  boolean m_applyExecuted = false;
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");

  static {
    msgBundle.setPackage( "oracle.sysman.resources");
  }

  /**
   * Constructor.
   *
   * @param - the tree containing the items
   * @param - the hier page object containing the tree
   * @param - the VBO of the thesaurus object
   * @param - the display mode
   * @param - the type of container or relation represented by
   *          this TreeItemProxy.
   */
  public CtxwThesTreeItemProxy(DataDrivenTree tree, CtxwThesViewHierPage page,
                               CtxwsThesView obj, int displayMode, String type)
  {
    super(tree);
    m_tree = tree;
    m_page = page;
    m_obj = obj;
    m_displayMode = displayMode;
    m_type = type;
  }
  /**
   * Tree, page and view object stay null here. Only the five-argument constructor sets up an
   * instance that can handle menu actions.
   */
  public CtxwThesTreeItemProxy()
  {
      super();
  }

  public void dTreeItemActivate(DTreeItemEvent e) {
  }

  /**
   * Get items for the Right-Click menu for the specified item.
   * @return Vector
   */
  public Vector getRMenuCommandItems(TreeItem treeItem) {
    Vector menuItems = new Vector();

      // Check whether this is a container or a phrase
      if (m_type != null && m_type.equals("container"))
      {
        // Container Menu (Edit...)
        MenuItem item;

        // Edit
        item = new MenuItem(msgBundle.getMessage("6008", false));
        item.setName(ITEM_EDIT);
        item.addActionListener(this);
        menuItems.addElement(item);

        return menuItems;
      }
      else // This is a Phrase
      {
        // Edit
        MenuItem item = new MenuItem(msgBundle.getMessage("6008", false));
        item.setName(ITEM_EDIT);
        item.addActionListener(this);
        menuItems.addElement(item);

        // Rename
        item = new MenuItem(msgBundle.getMessage("6222", false));
        item.setName(ITEM_RENAME);
        item.addActionListener(this);
        menuItems.addElement(item);

        // An unlabelled entry named SEPARATOR goes between the edit group and the remove group,
        // and again before Expand Phrase.
        item = new MenuItem();
        item.setName("SEPARATOR");
        menuItems.addElement(item);

        // Remove Phrase or Remove Relation?
        if (m_type == null) // this implies that it is a Phrase TreeItem
        {
          // Remove Phrase
          item = new MenuItem(msgBundle.getMessage("6220", false));
          item.setName(ITEM_REMOVE_PHRASE);
          item.addActionListener(this);
          menuItems.addElement(item);
        } else {
          // Remove Relation
          item = new MenuItem(msgBundle.getMessage("6221", false));
          item.setName(ITEM_REMOVE_RELATION);
          item.addActionListener(this);
          menuItems.addElement(item);
        }

        item = new MenuItem();
        item.setName("SEPARATOR");
        menuItems.addElement(item);

        // Expand Phrase
        item = new MenuItem(msgBundle.getMessage("6242", false));
        item.setName(ITEM_EXPAND_PHRASE);
        item.addActionListener(this);
        menuItems.addElement(item);
      }

      return menuItems;
  }

  /**
   * This is called by Action MenuItems
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() instanceof MenuItem)
    {
      // Every command acts on the first item of the current tree selection, not on the item the
      // menu was built for.
      TreeItem treeItem = (TreeItem)m_tree.getSelection().getSelectionRanges().getFirstItem();
      String itemName = treeItem.getLabel();

      if (((MenuItem)e.getSource()).getName().equals(ITEM_EXPAND_PHRASE))
      {
        m_tree.freezeLayouts();
        m_page.expandTreeItem(treeItem);
        // Layouts are frozen while the page expands the item, then released.
        m_tree.unfreezeLayouts();
      }
      else if (((MenuItem)e.getSource()).getName().equals(ITEM_REMOVE_PHRASE))
      {
        // The relation type sent with a "DROP PHRASE" entry; qualifier and related term are empty
        // strings.
        String relType  = "dp";
        String phrase   = treeItem.getLabel();

        // Verify that the user wants to drop the Phrase
        String msg = msgBundle.getMessage("1606", false, new Object[] {phrase});

        AppAlert alert = new AppAlert(getTree().getFrame(), 1, 3);
        alert.setTitle(msgBundle.getMessage("1001", false));
        alert.setMessage(msg);
        alert.setDefaultButton(2);

        // The default button is 2, so accepting the default leaves the phrase untouched.
        if (alert.runAlert() == 2)
          return;

        try {
          // The drop is recorded in the view object's relation list. The Edit branch later scans
          // that list for "DROP PHRASE" entries.
          m_obj.addRelationToList("DROP PHRASE", phrase, "", "", relType);

          // update the tree display
          m_page.doRefresh(true);
        } catch(VboInsufficientInitException exc) {
          System.out.println("Exception: CtxwThesItemProxy.actionPerformed: "
                             + exc.getMessage());
          exc.printStackTrace();
        }

        // This refresh and the modified flag run even when recording the drop threw.
        m_page.doRefresh(true);
        m_page.setPageModified(true, true);
      }
      else if (((MenuItem)e.getSource()).getName().equals(ITEM_ADD_RELATION))
      {
        // Nothing to do for this item
      }
      else if (((MenuItem)e.getSource()).getName().equals(ITEM_REMOVE_RELATION))
      {
        String relatedTerm  = itemName;
        String relType;

        // The tree nests phrase, then relation container, then related term. The container label
        // selects the relation code, and the container's parent is the phrase.
        TreeParentNode parentItem         = (TreeParentNode)treeItem.getParent();
        int relationIndex                 = CtxwTypeConstants.typeThesContainerNameToIndex(parentItem.getLabel());
        String relationDescription        = CtxwTypeConstants.typeIndexToThesRelation(relationIndex);

        if (relationDescription.equalsIgnoreCase("tr") ||
            relationDescription.equalsIgnoreCase("trsyn"))
        {
          // For related terms the label is "qualifier: term"
          relationDescription = relatedTerm.substring(0, relatedTerm.indexOf(":")+1);
          relatedTerm = relatedTerm.substring(relatedTerm.indexOf(":")+2);
          relType = "tr|" + relationDescription;
        } else {
          relType = relationDescription;
        }

        // Get the phrase
        TreeParentNode phraseItem         = (TreeParentNode)parentItem.getParent();
        String phrase                     = phraseItem.getLabel();

        try {
          m_obj.addRelationToList("DROP RELATION", phrase, relationDescription, relatedTerm, relType);
        } catch(VboInsufficientInitException exc) {
          System.out.println("Exception: CtxwThesItemProxy.actionPerformed: "
                             + exc.getMessage());
          exc.printStackTrace();
        }

        // The page is marked modified but not refreshed here.
        m_page.setPageModified(true, true);
      }
      else if (((MenuItem)e.getSource()).getName().equals(ITEM_EDIT))
      {
        //show dialog box
        // Determine whether this item is modified
        boolean isDropped = false;
        boolean isRenamed = false;
        String origPhrase = null;

        // The whole pending list is scanned. A drop matches on attrName, while a rename matches
        // its new name in attrValue and takes the original name from attrName. When several
        // renames match, the last one wins.
        CtxwsPrefAttr[] relationList = m_obj.getRelationList();
        for (int i = 0 ; i < relationList.length; i++)
        {
          if (relationList[i].attrClass.equals("DROP PHRASE") &&
              relationList[i].attrName.equals(itemName))
          {
              isDropped = true;
          }
          if (relationList[i].attrClass.equals("RENAME PHRASE") &&
              relationList[i].attrValue.equals(itemName))
          {
              isRenamed = true;
              origPhrase = relationList[i].attrName;
          }
        }

        String errorMsg = "";
        AppAlert notAllowedAlert = null;

        // If the item has been modified, do not allow it to be edited
        if (isDropped)
        {
          errorMsg = msgBundle.getMessage("1597", false, new Object[] {itemName});
        }
        else if (isRenamed)
        {
          errorMsg = msgBundle.getMessage("1598", false, new Object[] {origPhrase, itemName});
        }
        // A phrase with a pending drop or rename shows an information alert instead of opening the
        // edit dialog.
        if (isDropped || isRenamed)
        {
          notAllowedAlert = new AppAlert(m_page.getFrame(), 0, 1);
          notAllowedAlert.setTitle(msgBundle.getMessage("1001", false));
          notAllowedAlert.setMessage(errorMsg);
          notAllowedAlert.runAlert();

          return;
        }

        // Bring up the dialog box
        CtxwThesPhraseDialog editDlg =
          new CtxwThesPhraseDialog(getTree().getFrame(), getTree(), m_page,
                                   m_obj, itemName);

        editDlg.setVisible(true);
      }
      else if (((MenuItem)e.getSource()).getName().equals(ITEM_RENAME))
      {
        // The current label goes to setPhraseName before in-place editing starts on the selected
        // item.
        m_tree.setEditable(true);
        try {
            m_obj.setPhraseName(itemName);
          } catch(VboInsufficientInitException exc)
          {
            System.out.println("Exception: CtxwThesItemProxy.actionPerformed: "
                               + exc.getMessage());
            exc.printStackTrace();
          }

        // start editing the item
        m_tree.startEdit(treeItem);
      }
    }
  }

  /**
   * These listener methods exist only to satisfy the implemented interfaces and do nothing.
   */
  public void itemStateChanged(ItemEvent e)
  {
  }

  public void focusGained(FocusEvent fe)
  {
  }
  public void focusLost(FocusEvent fe)
  {
  }
  public void keyPressed(KeyEvent ke)
  {
  }
  public void keyReleased(KeyEvent ke)
  {
  }
  public void keyTyped(KeyEvent ke)
  {
  }
}   // public class CtxwThesTreeItemProxy extends TreeProxy
