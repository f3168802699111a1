/*
 * Represents a navigator tree node that groups user-defined classes under a service and fills its
 * children lazily. Expanding the node or adding a chart first runs populateSubtree, which, when
 * the node has no children and a repository session is available, builds one VtpUserDefinedItem
 * per class record fetched through VtpUDSParamsPanel. addUDChart picks an unused default name and
 * inserts a new item at the top, then selects and expands it. The two repository flags are static,
 * so every container and its items share one checked state and one connection state.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;

// Tree Item under the Service that contains the User Defined charts/classes
class VtpUserDefinedCtnr extends VtdCtnrTreeItem
{
  
  private VtdCartridge m_cartridge = null;
  /**
   * Static, so a value set through any instance is seen by all.
   */
  private static boolean m_updateRepository = false;  // check of user has repos connection at least once
  private static boolean m_reposConnectionChecked = false; //check if user has checked if repos connection available
  /**
   * Becomes true once either populateSubtree overload has run, so itemExpanding and addUDChart
   * trigger population only once.
   */
  private boolean m_subtreePopulated = false;
  private VtpServiceItem m_serviceItem = null;
  private VtdAppContext m_appContext = null;

  VtpUserDefinedCtnr(VtdCartridge vtdCart, VtpServiceItem serviceItem, VtdAppContext appContext)
  { 
    super(VtpStr.getMessage("5100")); 
    Vtd.TRACE("VtpUserDefinedCtnr.<init>");
    m_cartridge = vtdCart;
    m_serviceItem = serviceItem;
    m_appContext = appContext;
  }
  
  public boolean itemExpanding()
  {
  	Vtd.TRACE("VtpUserDefinedCtnr.itemExpanding");
    if (!m_subtreePopulated)
      populateSubtree();
    getTree().invalidateCanvas();
    // The node is marked loaded even if population added nothing.
    isLoaded(true);
    return true;
  }

  public boolean classAlreadyExists(String label)
  {
    boolean classExists = false;

    // Looks the label up among this node's children with findChildByLabel.
    if (findChildByLabel(label) != null)
      classExists = true;    

    return classExists;
  }
    
  public void addUDChart()
  {
  	// Populate first so that classes already in the repository take part in the name check below.
  	if (!m_subtreePopulated)
      populateSubtree();

    String className = VtpStr.getMessage("5123");
    String tempName = className;
    int num = 1;
    
    String serviceLabel = m_cartridge.getService().getLabel();
    // Tries the base name, then base1, base2 and so on until both the tree and the panel's
    // uniqueness check accept it; if the base and base1 are taken, the loop ends on base2 with num
    // at 3.
    while (classAlreadyExists(tempName) || !VtpUDSParamsPanel.classNameUnique(tempName, m_cartridge, -1, serviceLabel))
    {
      tempName = className + num;
      num++;
    }
      
    VtpUserDefinedItem classItem = 
    new VtpUserDefinedItem(tempName,m_cartridge,m_serviceItem,null,m_appContext);
    // Index 0 puts the new chart first among the children.
    addItem (classItem,0); 
    setExpanded(true);
    ((VtpTree)getTree()).selectNode(classItem);
    classItem.setExpanded(true);
  }
  
  // Loads the user defined class nodes from the repository when the container is still empty
  
  public boolean populateSubtree()
  {
    if (isLoaded())    
      return true;
    
    // Only an empty container is filled, so items already present are not fetched again.
    if (getItemCount() == 0)
    {
      if (VtdRepositorySession.isAvailable())
      {
        addUDClassNodesFromRepos();
      }
    }
    // Marked loaded even when no repository session is available, so a later call does not retry
    // the fetch.
    isLoaded(true);
    m_subtreePopulated = true;
    return true;
  }
  
  public boolean populateSubtree(Vector modelClasses, VtpServiceItem svcItem)
  {
    if (isLoaded())    
      return true;
    
    // Model classes become VtpClassItem nodes added with the one-argument addItem, whereas
    // user-defined nodes are inserted at index 0.
    for (Enumeration e = modelClasses.elements(); e.hasMoreElements();)
    {
      VtdClass vc = (VtdClass)e.nextElement();
      addItem(new VtpClassItem(vc,0,svcItem));
    }
    isLoaded(true);
    m_subtreePopulated = true;
    return true;
  }
  
  public void addNewUDClassNode(int id, String label, String command)
  {
    // The record goes to the item, and the id and command are also pushed into its panel through
    // setRefID and setScriptCommand.
    VtpUDClassInfo classInfo = new VtpUDClassInfo(id, label, command, 0);
    VtpUserDefinedItem classItem = 
    new VtpUserDefinedItem(label, m_cartridge, m_serviceItem, classInfo, m_appContext);
    classItem.setRefID(id);
    classItem.setScriptCommand(command);
    addItem(classItem,0);
  }
  
  public void addUDClassNodesFromRepos()
  {
  	Vtd.TRACE("VtpUserDefinedCtnr.addUDClassNodesFromRepos");
    try {
      Vector docs = VtpUDSParamsPanel.addUDClassNodesFromRepos(m_cartridge);
      VtpUserDefinedItem classItem = null;
      Enumeration docEnum = docs.elements();
      while (docEnum.hasMoreElements()){
        VtpUDClassInfo classInfo = (VtpUDClassInfo)(docEnum.nextElement());          
        classItem = 
        new VtpUserDefinedItem(classInfo.getClassLabel(), m_cartridge, m_serviceItem, classInfo, m_appContext);
        classItem.setRefID(classInfo.getRefID());
        classItem.setScriptCommand(classInfo.getScriptCommand());
        // Each record is inserted at index 0, so later records end up above earlier ones.
        addItem (classItem, 0); 
      }
    }
    catch (Throwable t)
    {
      // Any failure, including one from the fetch, is shown in an error box, and items added
      // before it stay in the tree.
      VtdUtil.displayErrorBox(t);
    }
  }



    
  public boolean isRepositoryChecked()
  {
    return m_reposConnectionChecked;
  }
   
  public void setRepositoryChecked(boolean b)
  {
    m_reposConnectionChecked = b;
  }
    
  public boolean isRepositoryConnection()
  {
    return m_updateRepository;
  }
   
  public void setRepositoryConnection(boolean b)
  {
    m_updateRepository = b;
  }


}
