/*
 * Builds the right-click command list for the reporting tree nodes whose type strings appear in
 * getOwnedTypes. getMenuCommandItems turns the selection's type string into an index and, for the
 * indexes the switch handles, fills a Vector with fixed command items and a separator. The command
 * items are also copied into a PopupCommandMenu, which is passed with the target name and session
 * to the inherited updateExtractMenu. Each getRMCI_ builder pairs a numeric command id with a
 * label read by key from one of the static message bundles.
 */
package oracle.sysman.vt.reporting.gui;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class EMMenuFactory extends DbMenuFactory
{
	/**
	 * Static bundles shared by every instance; each item builder takes its label text from one of
	 * them by message key.
	 */
	private static MessageBundle m_vtoMsgBundle        = new MessageBundle("Vto");
    private static MessageBundle m_vttsMsgBundle       = new MessageBundle("Vtts");
    private static MessageBundle m_vtolMenuMsgBundle   = new MessageBundle("VtolMenu");
    private static MessageBundle m_vtReportingMenuMsgBundle = new MessageBundle("VtReportingGui");

    public EMMenuFactory()
    {
    }

    /**
     * A new array is built on each call, so a caller changing it does not affect later calls.
     */
    public String[] getOwnedTypes()
    {
    	String[] typesArray = null;
    	typesArray = new String[] { "oracle_sysman_reporting_root", "oracle_sysman_reporting_folder",
    			"oracle_sysman_reporting_report", "oracle_sysman_reporting_pmreport",
    			"oracle_sysman_reporting_root_container"
		};
    	
    	return typesArray;
    }
    
    /**
     * Returns null rather than an empty array, so callers must handle null.
     */
    public String[] getOtherTypes()
    {
    	return null;
      }

    
    /**
     * Returns the command list for the selection; an empty list means no menu for this node.
     */
    public Vector getMenuCommandItems(Selection selection)
    {
    	
    	String targetName = selection.getID();  
        Vector list = new Vector();
        
        VdbIDLSession targetSession = null;
        // If the cast to EMSelection or getTargetSession throws, only the root container type goes
        // on, with a null session; every other type returns an empty list here.
        try {
        	targetSession = ((EMSelection) selection).getTargetSession();
		} catch (Exception e) {
			VxxtTRACE.out("Check to see if the is the ReportingRootNode");
			if (!selection.getType().equals("oracle_sysman_reporting_root_container"))
				return list;
		}
    	
        PopupMenuCommandItem cmdItem    = null;
        PopupCommandMenu menu      = null;  
        if(selection == null)
        {
          return list;
        }
        String targetType               = selection.getType();
        
        // The index picks the command set in the switch below.
        int index = VxxTypeConstants.emTypeStringToTypeIndex(targetType);
        if (targetType == null || targetType.length() == 0)
        {
            return list;
        }
        
        switch (index)
        {
        // These three indexes share one short menu: the report command, a separator, then the
        // create command.
        case 140:
        case 141:
        case 145:
			list.addElement(getRMCI_SYS_REPORT(targetType));
        	list.addElement(VtxSeperator.getSeperator());
        	list.addElement(getRMCI_REPORT_SYS_CREATE(targetType));
            break;
        // The full set for this index: create, create like, quick edit, remove and report, then a
        // separator and view report.
        case 142:
        	list.addElement(getRMCI_SYS_CREATE(targetType));
        	list.addElement(getRMCI_SYS_CREATE_LIKE(targetType));
        	list.addElement(getRMCI_SYS_QUICK_EDIT(targetType));
        	list.addElement(getRMCI_SYS_REMOVE(targetType));
			list.addElement(getRMCI_SYS_REPORT(targetType));
			list.addElement(VtxSeperator.getSeperator());
			list.addElement(getRMCI_VIEW_REPORT(targetType));
            break;
        // Any other index leaves the list empty, so no menu is built.
        default:
            break;
        }
        // The menu is built only for a non-empty list; the caller still gets the list, not the
        // menu.
        if(list != null && list.size() > 0)
        {
          menu = new PopupCommandMenu();
          int listsize = list.size();
          for(int j=0; j < listsize; j++)
          {
            // Only java.awt.MenuItem entries are copied into the menu; anything else in the list
            // is skipped.
            if((list.elementAt(j) instanceof java.awt.MenuItem))
            {
              menu.add((java.awt.MenuItem)list.elementAt(j));
            }          
          }
          updateMenu(targetType, targetName, targetSession, menu);
        }
        
       
		
        return(list);

    }
         
      /**
       * Private one-step relay to the inherited updateExtractMenu; targetSession may be null on
       * the root container path.
       */
      private void updateMenu(String targetType, String targetName, Object targetSession, PopupCommandMenu menu)
      {         
        updateExtractMenu(targetType, targetName, targetSession, menu);
      }	
      
	  /**
	   * Each builder returns a fresh item made of a command id, a localized label, the target type
	   * and the constant 2 that every item here passes.
	   */
	  protected PopupMenuCommandItem getRMCI_VIEW_REPORT(String targetType){
        return (new PopupMenuCommandItem(20002, m_vtReportingMenuMsgBundle.getMessage("5030",false), targetType, 2));
		}

      protected PopupMenuCommandItem getRMCI_SYS_CREATE(String targetType)
      {
        return (new PopupMenuCommandItem(20003, m_vtoMsgBundle.getMessage("3302",false), targetType, 2));        
      }

      protected PopupMenuCommandItem getRMCI_SYS_CREATE_LIKE(String targetType)
      {
        return (new PopupMenuCommandItem(902, m_vtoMsgBundle.getMessage("3303",false), targetType, 2));        
      }

      protected PopupMenuCommandItem getRMCI_SYS_QUICK_EDIT(String targetType)
      {
        return (new PopupMenuCommandItem(910, m_vtReportingMenuMsgBundle.getMessage("3051",false), targetType, 2));        
      }

      protected PopupMenuCommandItem getRMCI_SYS_REMOVE(String targetType)
      {
        return (new PopupMenuCommandItem(911, m_vtoMsgBundle.getMessage("3353",false), targetType, 2));        
      }

      protected PopupMenuCommandItem getRMCI_SYS_REPORT(String targetType)
      {
        return (new PopupMenuCommandItem(930, m_vtoMsgBundle.getMessage("10034",false), targetType, 2));        
      }
      
	  /**
	   * Shares command id 20003 with getRMCI_SYS_CREATE but reads its label from a different
	   * bundle and key, so the two items differ only in their text.
	   */
	  protected PopupMenuCommandItem getRMCI_REPORT_SYS_CREATE(String targetType)
      {
        return (new PopupMenuCommandItem(20003, m_vtReportingMenuMsgBundle.getMessage("3401",false), targetType, 2));        
      }
      
}
