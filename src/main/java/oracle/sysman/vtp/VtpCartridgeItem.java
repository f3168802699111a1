/*
 * Represents one cartridge as a navigator tree node and loads its classes on demand. Selecting the
 * node fetches the class list once into m_classes, and expanding it fetches the list again and
 * adds a class node for each class that passes the special-case rules. In analysis mode both
 * fetches use the session of the service container two levels up the tree; otherwise the cartridge
 * is asked without a session. The detail panel shows whatever m_classes holds at that moment.
 */
package oracle.sysman.vtp;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

class VtpCartridgeItem
  extends VtdTreeItem
{
  private VtdCartridge m_cartridge = null;
  private Vector m_classes = null;
  private Vector m_udClasses = null;

  private VtdAppContext m_appContext;

  public static final String TREE_ITEM_TYPE = "VtpCartridgeItem";

  // constructor
  VtpCartridgeItem(VtdCartridge cartridge, VtdAppContext appContext)
  {
    super(cartridge.getLabel(), VtpImages.getImage("1003"), TREE_ITEM_TYPE);

    Vtd.TRACE("VtpCartridgeItem.<init>");

    m_cartridge = cartridge;
    setVtdObject(m_cartridge);
    
    m_appContext = appContext;
  }

  public void itemSelected()
  {
	Vtd.TRACE("VtpCartridgeItem.itemSelected");
	// m_classes stays null after a failed fetch, so the next selection tries again.
	if (m_classes == null)
	{
		m_appContext.busy(true, VtpStr.getMessage("5602"));
        try
        {
          // The grandparent item must be a service container here, or the cast fails and the error
          // path below runs.
          if (m_appContext.isAnalysisMode())
            m_classes = m_cartridge.getClasses(((VtdServiceCtnrTreeItem) 
              getParent().getParent()).getCPSession());
          else
            m_classes = m_cartridge.getClasses();
        }
        catch (Throwable t)
        {
          Object[] args = new Object[]
          {
           t.toString()
          };
          m_appContext.MessageBox(VtpStr.formatMessage("0039", args), Vtd.EXCLAMATIONICON);
          // Outside analysis mode the error is also passed to the service item's error handling.
          if (! m_appContext.isAnalysisMode())
            VtpServiceItem.handleDGError(this);
        }
    
    m_appContext.busy(false);
	}
  }

  VtdCartridge getCartridge()
  {
    return m_cartridge;
  }

  public void itemDeselected()
  {
  }

  // Loads the classes of this cartridge as child items, only once
  public boolean populateSubtree()
  {
    Vtd.TRACE("VtpCartridgeItem.populateSubtree");
    
    if (isLoaded())
      return true;
    
    // Every return path below must turn the busy state off again.
    m_appContext.busy(true, VtpStr.getMessage("5602"));
    try
    {
      if (m_appContext.isAnalysisMode())
        m_classes = m_cartridge.getClasses(((VtdServiceCtnrTreeItem) 
          getParent().getParent()).getCPSession());
      else
        m_classes = m_cartridge.getClasses();
    }
    catch (Throwable t)
    {
      Object[] args = new Object[]
      {
       t.toString()
      };
      m_appContext.MessageBox(VtpStr.formatMessage("0039", args), Vtd.EXCLAMATIONICON);
      VtpServiceItem.handleDGError(this);
      m_appContext.busy(false);
      return false;
    }
  
    if (m_classes == null)
    {
      m_appContext.MessageBox(VtpStr.formatMessage("0040"), Vtd.EXCLAMATIONICON);
      VtpServiceItem.handleDGError(this);
      Vtd.TRACE("  * error getting classes");
      m_appContext.busy(false);
      return false;
    }

	int ii = 0;
    Enumeration enum1 = m_classes.elements();
    while (enum1.hasMoreElements())
    {
      VtdClass cl = (VtdClass)enum1.nextElement();
      
      if (VtpClassItem.applySpecialCaseRules(m_cartridge, cl, m_appContext))
      {
        // The class item is given this item's parent, not this item, as its parent argument.
        VtpClassItem ci = new VtpClassItem(cl, 0, (VtdTreeItem) getParent());
        addItem(ci);
        ii++;
      }
    }
    
    // When no class passed the rules, the subtree is not marked loaded, so a later expansion
    // fetches and filters again.
    if (ii == 0)
    {
   	  getTree().invalidateCanvas();
   	  m_appContext.busy(false);
   	  return false;
    }
    
    isLoaded(true);
    m_appContext.busy(false);
    return true;
  }

  public Component getDetailPanel()
  {
	VtpMainPanel.getItemListPanel().setContents(m_classes);
    return VtpMainPanel.getItemListPanel();
  }
}
