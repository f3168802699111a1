/*
 * Shows standby configurations as the children of the root's first item, and keeps each node's
 * database session in step with a session manager that it listens to. Add, remove and replace
 * events are matched to top-level nodes by case-insensitive target name. The matched node's
 * session is set or cleared, config nodes are collapsed and re-expanded to rebuild their children,
 * and the config proxy is told to update its panes. The refresh, select, disconnect and
 * current-config helpers walk only through expanded items to find the selected node, then act on
 * it, its parent or its owning config. Collaborators such as the repository, command handler,
 * session managers, key source and user are injected through setters and used by the credential
 * and disconnect helpers.
 */
package oracle.sysman.vt.standby;

import java.awt.Cursor;

import oracle.ewt.dTree.DTreeDragSupport;
import oracle.ewt.dTree.DTreeDropSupport;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.credentials.NodeCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.standby.ConfigNoConnection;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.ConfigProxy;
import oracle.sysman.vtt.standby.DBResourceNode;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implements the session listener so that the manager installed through setStandbySessionManager
 * can push add, remove and replace events into this tree.
 */
public class StandbyTree extends DataDrivenTree implements VtaDbSessionListener {

  private VdbIDLSessionFactory m_sqlEngine                      = null;
  private VdvUser              m_vdvUser                        = null;
  /**
   * Repository of configurations: updateSelected refreshes sites through it, and doDisconnect
   * reads and rewrites config entries in it. It may be null, which doDisconnect checks.
   */
  private StandbyRepository    stbyRep                          = null;
  private StandbyCommandHandler stbyCommandHandler              = null;
  /**
   * Manager this tree is registered with as a listener. Replace it only through
   * setStandbySessionManager so registration stays paired. The session lookups and doDisconnect
   * use it without a null check, so it must be set before they run.
   */
  private StandbySessionManager stbySessManager                 = null;
  private ConfigSessionManager  configSessManager               = null;
  /**
   * Flag owned by callers through setInit and initComplete; nothing in this class changes it on
   * its own.
   */
  private boolean              initDone                         = false;
  private VxxOEMKeySource       m_emKeySource                    = null;
  private Vdn                  m_targetService                  = null;
  private TargetManager        m_targetManager                  = null;
  private Client               m_client                         = null;
  private boolean              m_displayCreateConfirm           = true;
  /**
   * Package-visible record of the selected item last found by refreshSelectedParent(DTreeItem),
   * captured before that item's parent is re-expanded.
   */
  DTreeItem                    m_origSelectedItem;

  private static  MessageBundle m_msgBundle                      = MessageBundle.getMessageBundle("VtaDB");

  public StandbyTree() {
    super();
    new DTreeDragSupport(this);
    new DTreeDropSupport(this);
    // Hands this tree instance to VxxUtil after the drag and drop support objects have been built
    // around it.
    VxxUtil.setTree(this);
  }

  protected void finalize() {
    // Get rid of Listener linking to this tree
    doCleanup();
  }

  /**
   * Passing null makes setStandbySessionManager drop the current listener registration and leave
   * no manager. A new manager must be set before the session lookups or doDisconnect are used
   * again.
   */
  public void doCleanup() {
    // Get rid of Listener linking to this tree
    setStandbySessionManager(null);    
  }

  /**
   * Checks every top-level node and does not stop at the first match, so all nodes whose target
   * name equals the event's name, ignoring case, get the new session. For example, an event for
   * "cfg1" updates a node named "CFG1".
   */
  public void addVdbSession(VtaDbSessionEvent oEvent) {

    // A null event passes the cast and returns right away. Non-null events must be
    // StandbySessionEvent instances, because the expand and selection flags are read from that
    // type.
    StandbySessionEvent eventObj = (StandbySessionEvent)oEvent;
    if (eventObj == null) {
      return;
    }

    // The configuration nodes hang under the root's first child. When that item is absent or
    // empty, there is nothing to match.
    DTreeItem root = (DTreeItem)getRoot();
    DTreeItem tree = root.getItem(0);
    if ((tree == null) || (tree.getItemCount() == 0)) {
      return;
    }

    int count = tree.getItemCount();

    for (int j = 0; j < count; j++) {
      DTreeItem treeItem = tree.getItem(j);
      if (treeItem instanceof StandbyTreeNode) {
        StandbyTreeNode sNode = ((StandbyTreeNode)treeItem);
        if (sNode.getTargetName().equalsIgnoreCase(oEvent.getTargetName())) {

          sNode.setSession(oEvent.getSession());

          // if this is a config node, re-expand if it was expanded
          if (((TreeParentNode)sNode).getType().equals("oracle_sysman_hotstandby_config")) {
            // Collapsing and then expanding is how this class refreshes a node's children, so an
            // expanded config is rebuilt against the session it has just been given.
            if (treeItem.isExpanded()) {
              treeItem.setExpanded(false);
              treeItem.setExpanded(true);
            } else if (eventObj.doExpand() && this.getSelection().isSelected(treeItem)) {
              treeItem.setExpanded(true);
            }
          } //if

          TreeProxy treeProxy = ((TreeParentNode)sNode).getProxy(); 

          if (treeProxy instanceof ConfigProxy) {
            // The proxy updates its panes when the event requests selection, or when it requests
            // expansion of a node that is selected. This repeats the selected-node test used
            // above.
            if (eventObj.doSelection() || 
               (eventObj.doExpand() && (this.getSelection().isSelected(treeItem)))) {
              ((ConfigProxy)treeProxy).treeSelectionChanged(null, (oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem)treeItem);
            } //if
          }  //if
        } // if
      } // if
    } // for

  }

  /**
   * Unlike addVdbSession, this handles only the first matching top-level node and then returns.
   */
  public void removeVdbSession(VtaDbSessionEvent oEvent) {

    StandbySessionEvent eventObj = (StandbySessionEvent)oEvent;
    if (eventObj == null) {
      return;
    }

    DTreeItem root = (DTreeItem)getRoot();
    DTreeItem tree = root.getItem(0);
    if ((tree == null) || (tree.getItemCount() == 0)) {
      return;
    }

    int count = tree.getItemCount();
    for (int j = 0; j < count; j++) {
      DTreeItem treeItem = tree.getItem(j);
      if (treeItem instanceof StandbyTreeNode) {

        StandbyTreeNode sNode = ((StandbyTreeNode)treeItem);
        if (sNode.getTargetName().equalsIgnoreCase(oEvent.getTargetName())) {

          // Clearing the session, collapsing the node and invalidating the single item at index j
          // redraws that node in its disconnected state.
          sNode.setSession(null);
          treeItem.setExpanded(false);
          itemsInvalidated(tree, j, 1);

          TreeProxy treeProxy = ((TreeParentNode)sNode).getProxy(); 
  
          // Panes are updated here only on an explicit selection request; an expansion request
          // alone does not trigger it.
          if (eventObj.doSelection() && treeProxy instanceof ConfigProxy) {
            ((ConfigProxy)treeProxy).treeSelectionChanged(null, (oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem)treeItem);
          }

          return;
        }
      } //if
    } //for

  }

  /**
   * Matches on oldTargetName and then renames the node to the event's target name, so later events
   * and lookups find it under the new name. Only a config node ends the search. A matching node of
   * another type still gets the session and the new name, and the loop goes on.
   */
  public void replaceVdbSession(VtaDbSessionEvent oEvent, String oldTargetName) {
    StandbySessionEvent eventObj = (StandbySessionEvent)oEvent;
    if (eventObj == null) {
      return;
    }
    DTreeItem root = (DTreeItem)getRoot();
    DTreeItem tree = root.getItem(0);
    if ((tree == null) || (tree.getItemCount() == 0)) {
      return;
    }

    int count = tree.getItemCount();

    for (int j = 0; j < count; j++) {
      DTreeItem treeItem = tree.getItem(j);
      StandbyTreeNode sNode = null;
      if (treeItem instanceof StandbyTreeNode) {
        sNode = ((StandbyTreeNode)treeItem);
        if (sNode.getTargetName().equalsIgnoreCase(oldTargetName)) {
          sNode.setSession(oEvent.getSession());
          sNode.setTargetName(oEvent.getTargetName());
          if (((TreeParentNode)sNode).getType().equals("oracle_sysman_hotstandby_config")) {
            // skip refresh if event is switchover/failover
            if (eventObj.action == 3) {
              VxxtTRACE.out("StandbyTree.replaceVdbSession: skipping re-expand due to switchover/failover event");
            } else {
              if (treeItem.isExpanded()) {
                treeItem.setExpanded(false);
                treeItem.setExpanded(true);
              } //if
            } //if

            // redo panes
            TreeProxy treeProxy = ((TreeParentNode)sNode).getProxy();

            if (eventObj.doSelection() && treeProxy instanceof ConfigProxy) {
              ((ConfigProxy)treeProxy).treeSelectionChanged(null, (oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem)treeItem);
            } //if
            return;
          } // if
        } // if
      } // if
    } // for
  }

  public void setAppComponent(Object obj) {
    super.setAppComponent(obj);  }

  public boolean initComplete() {
    return initDone;
  }

  public void setInit(boolean state) {
    initDone = state;
  }

  public void setRepository(StandbyRepository obj) {
    stbyRep = obj;
  }

  public StandbyRepository getRepository() {
    return stbyRep;
  }

  public void setVdvUser(VdvUser vdv) {
    m_vdvUser = vdv;
  }

  public VdvUser getVdvUser() {
    return m_vdvUser;
  }

  public void setStandbyCommandHandler(StandbyCommandHandler obj) {
    stbyCommandHandler = obj;
  }

  public StandbyCommandHandler getStandbyCommandHandler() {
    return stbyCommandHandler;
  }

  public void setStandbySessionManager(StandbySessionManager obj) {
    // Remove ourselves as listener from current object if applicable
    if (stbySessManager != null) {
      stbySessManager.removeVtaDbSessionListener(this);
    } //if

    stbySessManager = obj;
    if (stbySessManager != null) {
      stbySessManager.addVtaDbSessionListener(this);
    } //if
  }

  public StandbySessionManager getStandbySessionManager() {
    return stbySessManager;
  }

  public void setConfigSessionManager(ConfigSessionManager obj) {
    configSessManager = obj;
  }
 
  public ConfigSessionManager getConfigSessionManager() {
    return configSessManager;
  }

  /**
   * Delegates to the session manager, which must already be set.
   */
  public boolean isExistingStandbySession(String targetName) {
    return stbySessManager.isExistingSession(targetName);
  }
 
  /**
   * Uses mode 0 as the default mode for the session lookup.
   */
  public VdbIDLSession getStandbyTargetSession(String targetName) {
    return getStandbyTargetSession(targetName, 0);
  }

  public VdbIDLSession getStandbyTargetSession(String targetName, int mode) {
    return stbySessManager.getTargetSession(targetName, mode); 
  }

  public void setEMKeySource(VxxOEMKeySource obj) {
    m_emKeySource = obj;
  }

  /**
   * Requires setEMKeySource to have been called; the credential helpers call this once for the
   * crypto context and once for each credential lookup or store.
   */
  public VxxOEMKey getEMKey() {
    return m_emKeySource.getOEMKey();
  }

  public void setTargetService(Vdn obj) {
    m_targetService = obj;
  }

  public Vdn getTargetService() {
    return m_targetService;
  }

  public void setTargetManager(TargetManager obj) {
    m_targetManager = obj;
  }

  public TargetManager getTargetManager() {
    return m_targetManager;
  }

  public void setClient(Client obj) {
    m_client = obj;
  }

  public Client getClient() {
    return m_client;
  }

  public void setDisplayCreateConfirm(boolean value) {
    m_displayCreateConfirm = value;
  }

  public boolean getDisplayCreateConfirm(boolean value) {
    return m_displayCreateConfirm;
  }

  /**
   * refreshRoot
   *   Causes the standby tree to refresh its DTree starting from root 
   */
  public void refreshRoot() {
    
    // Unlike the other walkers, this does not check the top-level item, so it must exist.
    // Collapsing and expanding it rebuilds every configuration node under it.
    DTreeItem treeRoot = (DTreeItem)getRoot();
    DTreeItem tree = treeRoot.getItem(0);
    tree.setExpanded(false);
    tree.setExpanded(true);
    
  }

  /**
   * updateSelected
   *   Causes the selected target from the Standby tree to be updated from the targets
   *   database
   */
  public void updateSelected(String targetName) {
    
    // The wait cursor is shown while the repository reloads its sites.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, (StandbyComponent)getAppComponent());
    // The session of the first selected item is used, so at least one item must be selected. Sites
    // are refreshed in the repository before the tree is refreshed, so the re-expanded nodes read
    // the updated data.
    VdbIDLSession currentSession = getSelectedItems()[0].getTargetSession();
    getRepository().refreshSites(currentSession); 
    refreshSelected();
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, (StandbyComponent)getAppComponent());
    
  }
  
  /**
   * refreshSelected
   *   Causes the selected items to be refreshed
   */
  public void refreshSelected() {

    // The finally block restores the default cursor even on the early return for an empty tree, or
    // if verification throws.
    try {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, (StandbyComponent)getAppComponent()); 
      // re-verify LogicalTargetNames
      stbyCommandHandler.doVerify();
      DTreeItem root = (DTreeItem)getRoot();
      DTreeItem tree = root.getItem(0);
      if ((tree == null) || (tree.getItemCount() == 0)) {
        return;
      }
      
      int count = tree.getItemCount();
      // The search stops at the first top-level subtree that reports the selection was found and
      // refreshed.
      for (int j = 0; j < count; j++) {
        if (refreshSelected(tree.getItem(j)))
          break;
      }
    } 
    finally {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, (StandbyComponent)getAppComponent());
    }
  }

  /**
   * Reloads the property sheet from its datasource. It does nothing when there is no sheet, or
   * when the sheet shows a ConfigNoConnection object, since that object has no connection to read
   * from.
   */
  private void refreshPage(DTreeItem oItem) {
    VxxtTRACE.out("************* StandbyTree.refreshPage()");
    VtoPropertySheet vps = ((StandbyComponent)getAppComponent()).getPS();
    if (vps == null) return;
    if (vps.getObject() instanceof ConfigNoConnection) {
      VxxtTRACE.out("Skipping refresh - no connection...");
      return;
    }
    vps.reinitFromDatasource();
  }

  /**
   * refreshSelected(DTreeItem oItem)
   *   Finds the selected item below oItem, re-expands it if it was expanded
   * and refreshes the property page.
   */
  private boolean refreshSelected(DTreeItem oItem) {

    // Only config and site nodes are searched. When one of them is not selected, the search goes
    // down into its children only if it is expanded, so a selection hidden inside a collapsed node
    // is not found.
    if (oItem instanceof StandbyTreeNode) {
      StandbyTreeNode sNode = ((StandbyTreeNode)oItem);
      if (((TreeParentNode)sNode).getType().equals("oracle_sysman_hotstandby_config") || 
          ((TreeParentNode)sNode).getType().equals("oracle_sysman_hotstandby_site")) {
        if (this.getSelection().isSelected(oItem)) {
          String targetName = sNode.getTargetName();
          VxxtTRACE.out("\tCurrently selected node "+targetName);
          if (oItem.isExpanded()) {
            oItem.setExpanded(false);
            oItem.setExpanded(true);
          }
          refreshPage(oItem);
          return true;
        } //if
  
        if (oItem.isExpanded()) {
          int count = oItem.getItemCount();
          for (int j = 0; j < count; j++) {
            if (refreshSelected(oItem.getItem(j))) return true;
          } //for
        } //if
      } //if
    }
    else if (oItem instanceof DBResourceNode) {
      if (this.getSelection().isSelected(oItem)) {
        refreshPage(oItem);
        return true;
      }
    } //if

    // Returning false tells the caller to keep searching the remaining siblings.
    return false;
  }

  /**
   * refreshSelectedParentandSelect
   *   Refreshes the tree by finding the parent of the selected treeItem and then
   * selecting the child of the selected node specified by the selectionName passed in.
   */
  public void refreshSelectedParentandSelect(String selectionName) {

    DTreeItem root = (DTreeItem)getRoot();
    DTreeItem tree = root.getItem(0);
    if ((tree == null) || (tree.getItemCount() == 0)) {
      return;
    }

    int count = tree.getItemCount();
    // The loop does not break. After a parent is re-expanded, selectChildNode picks the child
    // named selectionName under whatever node is now selected, and the remaining top-level items
    // are still visited.
    for (int j = 0; j < count; j++) {
      if (refreshSelectedParent(tree.getItem(j))) {
        selectChildNode(selectionName);
      }
    }

  }


  /**
   * selectChildNode
   *   Selects the child specified by the childName passed as a param to this method.
   */
  public boolean selectChildNode(String childName) {

    DTreeItem selectedNode = getSelectedNode();

    // With no selected node, there is nothing whose children can be searched.
    if (selectedNode == null) return false;

    int selectionIndex = findChild(selectedNode, childName);
    if (selectionIndex == -1) return false;

    // A range of one item at selectionIndex under the selected node replaces the whole selection.
    // The new item is then brought into view.
    DTreeRange sRange = new DTreeRange(selectedNode,selectionIndex,1);
    DTreeRangeSet sSet = new DTreeRangeSet();
    sSet.addRange(sRange);
    getSelection().setSelectionRanges(sSet);
    makeVisible(selectedNode.getItem(selectionIndex));

    return true;
  }

  /**
   * Returns the index of the first TreeItem child whose label equals childName when both are
   * upper-cased, or -1 for a null parent, no children or no match. For example, "site1" matches a
   * label "Site1" at index 2, so 2 is returned. Children of other types are skipped.
   */
  private int findChild(DTreeItem parent, String childName)
  {
    if (parent == null) return -1;

    int count = parent.getItemCount();
    if (count == 0) return -1;

    String chName = childName.toUpperCase();

    for (int j = 0; j < count; j++) {
      DTreeItem child = parent.getItem(j);
      if ((child instanceof TreeItem) && 
          ((TreeItem)child).getLabel().toUpperCase().equals(chName))
        return j;
    }

    return -1;
  }

  /**
   * refreshSelectedParent
   *   Refreshes the tree by finding the parent of the selected treeItem and
   * re-expanding it.
   */
  public void refreshSelectedParent() {

    DTreeItem root = (DTreeItem)getRoot();
    DTreeItem tree = root.getItem(0);
    if ((tree == null) || (tree.getItemCount() == 0)) {
      return;
    }

    int count = tree.getItemCount();
    for (int j = 0; j < count; j++) {
      // Stops at the first top-level subtree that reports a refreshed parent.
      if (refreshSelectedParent(tree.getItem(j)))
        break;
    }

  }

  /**
   * refreshSelectedParent
   *   Finds the selected item, then refreshes its parent.
   */
  public boolean refreshSelectedParent(DTreeItem oItem) {

    if (this.getSelection().isSelected(oItem)) {
      // Recorded before the parent is collapsed and rebuilt.
      m_origSelectedItem = oItem;
      TreeParentNode tpNode = (TreeParentNode)oItem;
      DTreeItem parentItem = oItem.getParent();
      if (parentItem.isExpanded() && parentItem instanceof TreeParentNode) {
        // refresh site node, expands to node list
        if (((TreeParentNode)parentItem).getType().equals("oracle_sysman_hotstandby_config") ||
            ((TreeParentNode)parentItem).getType().equals("oracle_sysman_hotstandby_site")) {
          parentItem.setExpanded(false);       
          parentItem.setExpanded(true);
        } 
        else {
          parentItem.setExpanded(false);
          parentItem.setExpanded(true);
        } //if
        return true;
      }
    } else { 
      if (oItem.isExpanded()) {
        int count = oItem.getItemCount();
        for (int j = 0; j < count; j++) {
          if (refreshSelectedParent(oItem.getItem(j))) return true;
        } //for
      } //if
    } //if

    return false;
  }

  /**
   * disconnectEmptyConfig
   * called after create complete to disconnect empty config
   **/
  public boolean disconnectEmptyConfig() {
    
    VxxtTRACE.out("StandbyTree.disconnectEmptyConfig()");
    DTreeItem root = (DTreeItem)getRoot();
    DTreeItem tree = root.getItem(0);
    if ((tree == null) || (tree.getItemCount() == 0)) {
      return false;
    }
    
    int count = tree.getItemCount();
    for (int j = 0; j < count; j++) {
      DTreeItem oItem = tree.getItem(j);
      if (oItem.isExpanded() && oItem.getItemCount() == 0) {
        // Top-level items are cast to StandbyTreeNode here, so only nodes of that type may sit
        // directly under the top-level item.
        doDisconnect(((StandbyTreeNode)oItem).getTargetName());
        ((StandbyTreeNode)oItem).doneDisconnect = true;
        return true;
      }
    }
    
    return false;
  }
  
  

  /**
   * disconnectSelectedConfig
   * called after a config is deleted to disconnect the currently selected
   * config
   **/
  public boolean disconnectSelectedConfig() {
    
    VxxtTRACE.out("StandbyTree.disconnectSelectedConfig()");
    DTreeItem root = (DTreeItem)getRoot();
    DTreeItem tree = root.getItem(0);
    if ((tree == null) || (tree.getItemCount() == 0)) {
      return false;
    }
    
    int count = tree.getItemCount();
    for (int j = 0; j < count; j++) {
      if (disconnectSelectedConfig(tree.getItem(j))) return true;
    }
    
    return false;
  }
  
  /**
   * Resolves the selected node to its owning config. A config maps to itself, a site to its
   * parent, and a resource or database resource to its grandparent. For example, a selected
   * resource under config "A" disconnects "A". True is returned as soon as the selection is found,
   * even when its type maps to no config and nothing is disconnected.
   */
  private boolean disconnectSelectedConfig(DTreeItem oItem) {
    
    VxxtTRACE.out("StandbyTree.disconnectSelectedConfig(item)");
    
    if (this.getSelection().isSelected(oItem)) {
      TreeParentNode tpNode = (TreeParentNode)oItem;
      DTreeItem cfgItem = null;
      if (((TreeParentNode)oItem).getType().equals("oracle_sysman_hotstandby_config")) {
        cfgItem = oItem;
      } else if (((TreeParentNode)oItem).getType().equals("oracle_sysman_hotstandby_site")) {
        cfgItem = oItem.getParent();
      } else if (((TreeParentNode)oItem).getType().equals("oracle_sysman_hotstandby_dbresource") ||
                 ((TreeParentNode)oItem).getType().equals("oracle_sysman_hotstandby_resource")) {
        cfgItem = oItem.getParent().getParent();
      }
      // do disconnect
      if (cfgItem != null) {
        doDisconnect(((StandbyTreeNode)cfgItem).getTargetName());
        ((StandbyTreeNode)cfgItem).doneDisconnect = true;
      }
      return true;
    }
    else { 
      // Only expanded items are searched, matching the other walkers.
      if (oItem.isExpanded()) {
        int count = oItem.getItemCount();
        for (int j = 0; j < count; j++) {
          if (disconnectSelectedConfig(oItem.getItem(j))) return true;
        } //for
      } //if
    } //if
    
    return false;    
  } //disconnectSelectedConfig
  
  /**
   * getCurrentConfigName 
   *   wrapper for getCurrentConfig
   **/
  public String getCurrentConfigName() {
    
    String name = null;
    name = getCurrentConfig();
    // Strips everything from the first '@' onward. For example, "sales@node1" becomes "sales", and
    // a name without '@' is returned unchanged.
    if (name != null) {
      if (name.indexOf('@') != -1)
        name = name.substring(0,name.indexOf('@')); 
    }
    return name;      
  } 
    
  /**
   * getCurrentConfig - returns name of current config
   **/
  public String getCurrentConfig() {
    
    DTreeItem root = (DTreeItem)getRoot();
    DTreeItem tree = root.getItem(0);
    if ((tree == null) || (tree.getItemCount() == 0)) {
      return null;
    }
    
    int count = tree.getItemCount();
    for (int j = 0; j < count; j++) {
      String ret = getCurrentConfig(tree.getItem(j));
      if (ret != null) return ret;
    }
    
    return null;
  }
  
  /**
   * Uses the same type-to-config mapping as disconnectSelectedConfig and returns the owning
   * config's target name. If the selected item's type maps to no config, null is returned, so the
   * caller's loop goes on to later siblings.
   */
  private String getCurrentConfig(DTreeItem oItem) {

    VxxtTRACE.out("StandbyTree.getCurrentConfig()");

    if (this.getSelection().isSelected(oItem)) {
      TreeParentNode tpNode = (TreeParentNode)oItem;
      DTreeItem cfgItem = null;
       if (((TreeParentNode)oItem).getType().equals("oracle_sysman_hotstandby_config")) {
        cfgItem = oItem;
      } else if (((TreeParentNode)oItem).getType().equals("oracle_sysman_hotstandby_site")) {
        cfgItem = oItem.getParent();
      } else if (((TreeParentNode)oItem).getType().equals("oracle_sysman_hotstandby_dbresource") ||
                 ((TreeParentNode)oItem).getType().equals("oracle_sysman_hotstandby_resource")) {
        cfgItem = oItem.getParent().getParent();
      }

      if (cfgItem != null) {
        return ((StandbyTreeNode)cfgItem).getTargetName();
      }
    } else {
      // check children if expanded
      if (oItem.isExpanded()) {
        int count = oItem.getItemCount();
        for (int j = 0; j < count; j++) {
          String ret = getCurrentConfig(oItem.getItem(j));
          if (ret != null) return ret;
        } //for
      } //if
    } //if

    return null;
  } //getCurrentConfig

  /**
   * Returns a two-element array of username then password from the user's preferred node
   * credential, or null. The first lookup uses targetName. If it yields no username, the canonical
   * host name of targetName is tried next. Errors in either lookup are absorbed, so the second
   * attempt still runs.
   */
  public String[] getNodeCreds(String targetName) {

    VxxtTRACE.out("StandbyTree.getNodeCreds()");

    String[] myCreds = new String[2];

    // The crypto context from the key decrypts the stored credential before NodeCredentials parses
    // it.
    VxxdClientCryptoContext client_ctx = EMClient.getClientCryptoContext(getEMKey());

    NodeCredentials creds = null;
    try {
      VdvPreferredCredential vpc = null;

      try {
        vpc = getVdvUser().getPreferredCredential(getEMKey(), targetName, "oracle_sysman_node");

        if (vpc != null) {
          vpc.credential = client_ctx.decrypt(vpc.credential);
          creds = (NodeCredentials)(Class.forName("oracle.sysman.emSDK.common.credentials.NodeCredentials").newInstance());
          creds.setCredential(vpc.credential);
          myCreds[0] = creds.getUsername();
          myCreds[1] = creds.getPassword();
        }
      } 
      catch (Exception e1) {
      }
      // Falls back when the first lookup found nothing, or found a credential with an empty or
      // null username.
      if (creds == null || creds.getUsername() == null || creds.getUsername().equals(""))           {
        try {
          // check for Preferred Credentials w/ fqdn target_name
          String node = VxxHost.GetCanonicalHostNameEx(targetName);
          vpc = getVdvUser().getPreferredCredential(getEMKey(), node, "oracle_sysman_node");
          if (vpc != null) {
            vpc.credential = client_ctx.decrypt(vpc.credential);
            creds = (NodeCredentials)(Class.forName("oracle.sysman.emSDK.common.credentials.NodeCredentials").newInstance());
            creds.setCredential(vpc.credential);
            myCreds[0] = creds.getUsername();
            myCreds[1] = creds.getPassword();
          }
        } 
        catch (Exception e1a) {
        }
      }

      if (creds == null)
        return null;

      // An empty username or password counts as no usable credential.
      if (creds.getUsername().equals("") || creds.getPassword().equals(""))
        // return with nulls
        return null;

    } catch (Exception e) {
      return null;
    }

    return myCreds;
  }

  /**
   * addNodePC(String node, String username, String password)
   *   adds a NodeCredential to the set of current Vdv Preferred Credentials for the client.
   **/
  public boolean addNodePC(String node, String username, String password) {

    VxxtTRACE.out("StandbyTree::addNodePC()");

    NodeCredentials creds = null;
    try {
      creds = (NodeCredentials)(Class.forName("oracle.sysman.emSDK.common.credentials.NodeCredentials").newInstance());
    } 
    catch (ClassNotFoundException cnfe) {
    } 
    catch (IllegalAccessException ila) {
    } 
    catch (InstantiationException ia) { }

    creds.setUsername(username);
    creds.setPassword(password);

    // create vdv Preferred Credential

    VdvPreferredCredential vpc = new VdvPreferredCredential(node, "oracle_sysman_node", creds.getCredential(), false);
    try {
      // encrypt the Vdv Preferred Credential

      VxxdClientCryptoContext client_ctx = EMClient.getClientCryptoContext(getEMKey());
      // Encryption here mirrors the decrypt step in getNodeCreds, which reads these stored
      // credentials back.
      vpc.credential = client_ctx.encrypt(vpc.credential);

      getVdvUser().setPreferredCredential(getEMKey(), vpc);

    } 
    catch (Exception e) {
      return false;
    }

    return true;
  }

  /**
   * doDisconnect
   *   removes config session references & repository 
   **/
  public void doDisconnect(String targetName) {

    VxxtTRACE.out("StandbyTree.doDisconnect()");

    if(targetName != null) {
      // remove any config sessions
      stbySessManager.removeVdbSession(targetName);          

      // get config and set connectPoint to null
      if (stbyRep != null) {
        ConfigInfo config = stbyRep.getConfig(targetName);
        if (config != null) {
          configSessManager.removeSession(config.getTargetName());
          // Clearing the connect point and re-adding the config stores the disconnected state in
          // the repository.
          config.setConnectPoint(null);
          
          try {
            stbyRep.addConfig(config);
          }
          catch (VxxStandbyException _e) {
            // On a repository error, the exception is shown and the method returns early. The
            // shared current target and the toolbar are then left unchanged.
            VxxUtil.displayExceptionBox(_e);
            return;
          }          
        } //if
      }

      // set current target to null
      StandbyConnectCommandHandler.currTarget = null;

      // The toolbar is updated only after the shared current target has been cleared, so it sees
      // no current target.
      StandbyUtil.getApp().updateToolbarOnSelectionChanged(); 

    } //if
  } //doDisconnect
}
