/*
 * Represents one user-defined class as a navigator tree item whose state mostly lives in a
 * VtpUDSParamsPanel built in the constructor. Getters and setters for the script, reference id,
 * columns and tab label pass straight through to that panel, while the repository flags are read
 * and written on the parent VtpUserDefinedCtnr. Collection state is kept in three places, this
 * item's flag, its icon and the service item's record, and setCollectionState updates all three.
 * On the first selection, an item built from a stored class record loads its script resources.
 */
package oracle.sysman.vtp;

import java.awt.Component;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * Methods and attributes for tree items representing user defined classes
 */

public class VtpUserDefinedItem extends VtdTreeItem
{
  private VtdCartridge m_cartridge = null;
  /**
   * Created once by getDetailPanel and never replaced; every delegating method relies on the
   * constructor having created it.
   */
  private VtpUDSParamsPanel m_dataPanel = null;
  /**
   * Null for a chart created by addUDChart, which skips the constructor's collection checks and
   * the first-selection resource load.
   */
  private VtpUDClassInfo m_classInfo = null;
  private VtpServiceItem m_serviceItem = null;
  /**
   * Set on the first itemSelected call so that script resources load at most once per item.
   */
  private boolean m_alreadySelected = false;
  private boolean m_collecting = false;
  private VtdAppContext m_appContext = null;


  public static final String TREE_ITEM_TYPE = "VtpUserDefinedItem";
  
  
  public VtpUserDefinedItem(String label, VtdCartridge vtdCart, VtpServiceItem serviceItem, VtpUDClassInfo classInfo, VtdAppContext appCon )
  {
    super(label, VtpImages.getImage("1057"), TREE_ITEM_TYPE);
    Vtd.TRACE("VtpUserDefinedItem.<init>");
    m_cartridge = vtdCart;
    m_classInfo = classInfo;
    m_serviceItem = serviceItem;
    m_appContext = appCon;
    
    // This must come before the collection check below, which calls methods on m_dataPanel.
    getDetailPanel(); // need to create the panel for the item
      
    // Collection status is restored only for classes with a stored record and only outside
    // analysis mode.
    if ((m_classInfo != null) && !(m_cartridge.getService().getSession().getAppContext().isAnalysisMode()))
    {
      // A running collection takes priority; a class that is not running but has a collected flag
      // of 1 only marks the panel as already collected.
      if (m_serviceItem.isClassCollecting(m_cartridge.getId(), m_classInfo.getRefID()))
      {
        setIcon(VtpImages.getImage("1060"));
        m_collecting = true;
        m_dataPanel.setCollectionInProgress(m_classInfo.getRefID());
      }
      else if (classInfo.getClassCollected() == 1)
        m_dataPanel.setAlreadyCollected(classInfo.getRefID());
    }
  }

  public void itemSelected()
  { 
    Vtd.TRACE("VtpUserDefinedItem.itemSelected - no method in derived class");

    if (!(m_cartridge.getService().getSession().getAppContext().isAnalysisMode()))
    {
      // Outside analysis mode, selecting the class also selects its service item and then warns on
      // every selection while the service options are invalid.
      getServiceItem().itemSelected();
	    if (!(isValidServiceOptions()))
		    m_appContext.MessageBox(VtpStr.formatMessage("0048"), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
	  }
    // The label is pushed on every selection, before the early return, so the panel always shows
    // the item's current label.
    m_dataPanel.setClassLabel(this.getLabel());
    if (m_alreadySelected){
      return;
    }
    else{
      m_alreadySelected = true;
      if (m_classInfo != null)
      {
        m_dataPanel.setScriptResources();
      }
    }
  }

  public Component getDetailPanel()
  {
    if (m_dataPanel == null)
      m_dataPanel = new VtpUDSParamsPanel(this, m_cartridge);
    return m_dataPanel;
  }

  public void stopClassCollection()
  {
    VtpUDSParamsPanel udsParams = (VtpUDSParamsPanel)(getDetailPanel());
    udsParams.stopCollection();
  }
  
  public void setScriptCommand(String serverCommand)
  {
    m_dataPanel.setClassScript(serverCommand);
  }
  
  public void setRefID(int id)
  {
    m_dataPanel.setClassRefID(id);
  }     
    
  public void removeUDClass()
  {
    String mesg = VtpStr.getMessage("5733", new Object[]{getLabel()});
    int mbButton = m_appContext.MessageBox(mesg, Vtd.MBOK | Vtd.MBCANCEL | Vtd.QUESTIONICON);   
    // Only the Cancel button aborts; any other answer goes on to removal in the panel.
    if (mbButton == VtdMessageBox.CANCEL)
      return;

    m_dataPanel.removeUDClass();
  }

  public boolean classAlreadyExists(String className)
  {
    // These parent calls assume the item sits directly under a VtpUserDefinedCtnr; otherwise the
    // cast throws a ClassCastException.
    return ((VtpUserDefinedCtnr)getParent()).classAlreadyExists(className);
  }

  public void setRepositoryChecked(boolean b)
  {
    ((VtpUserDefinedCtnr)getParent()).setRepositoryChecked(b);
  }  
    
  public boolean isRepositoryChecked()
  {
    return ((VtpUserDefinedCtnr)getParent()).isRepositoryChecked();
  }  
  
  public int getClassRefID()
  {
    return m_dataPanel.getClassRefID();
  }
  
  public void setRepositoryConnection(boolean b)
  {
    ((VtpUserDefinedCtnr)getParent()).setRepositoryConnection(b);
  }
  
  public boolean isRepositoryConnection()
  {
    return ((VtpUserDefinedCtnr)getParent()).isRepositoryConnection();
  }
  
  public void setCollectionState(boolean collecting,String className, int refid)
  {
    Vtd.TRACE("VtpUserDefinedItem.setCollectionState: collecting = "+collecting);
    m_collecting = collecting;
    // Records the state in the service item under the class name and id, then switches to the same
    // collecting or idle image that the constructor uses.
    m_serviceItem.setClassCollecting(className, refid, m_collecting); 
    if (m_collecting)
      setIcon(VtpImages.getImage("1060"));
    else
      setIcon(VtpImages.getImage("1057"));
  }
  
  public boolean isCollecting()
  {
    return m_collecting;
  }
  
  public VtdCartridge getVtdCartridge()
  {
    return m_cartridge;
  }
  
  public String getScriptTabLabel()
  {
    return m_dataPanel.getScriptTabLabel();
  }
  
  public Vector getColumnList()
  {
    // The column list is whatever the panel reports as its script resources.
    return m_dataPanel.getScriptResources();
  }
  
  public String getClassScript()
  {
    return m_dataPanel.getClassScript();
  }
  
  public VtpServiceItem getServiceItem()
  {
    return m_serviceItem;
  }
  
  public boolean isValidServiceOptions()
  {
    return m_serviceItem.isValidOptions();
  }
  
}
