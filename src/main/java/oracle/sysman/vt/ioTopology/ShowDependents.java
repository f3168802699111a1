package oracle.sysman.vt.ioTopology;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Sheet object for a single layout item. It names ShowDependentsSheet as its property sheet and
 * supplies one page built from the data manager and item. It also holds the runtime's selection
 * manager and command adapter for that page.
 */
public class ShowDependents extends VtoObject
{
    private static MessageBundle msgBundle = new MessageBundle("Vtox");
    private ImageBundle m_imgBundle;
    //
    // The number of pages in this sheet.
    //
    private static final int NUM_PAGES = 1;

    //
    // This variable is true if this tree node has not been explicitly
    // selected yet in order to initialize the pages of the sheet.
    // Otherwise, it's false.
    //
    private boolean m_initialize = true;

    private boolean m_reportCancelled = false;
    
    private LayoutDataMgr m_dataMgr;
    private IOLayoutItem m_selectedItem;
    private boolean m_doModalEdits = false;
    private EMSelectionManager    m_selectionManager = null;
    private EMSelection[]         m_selectionList = null;
    private ApplicationAdapter    m_commandAdapter = null;
    
    //
    // Constructor
    //
    public ShowDependents(LayoutDataMgr dataMgr, IOLayoutItem item)
        throws VtoCreationFailureException
    {
       m_dataMgr = dataMgr;
       m_selectedItem = item; 
       
       m_selectionManager = new EMSelectionManager();
             
       m_commandAdapter = 
           (ApplicationAdapter)ClientRuntime.getDefault().getResource("EMSDK_SYS_CMD_ADP_RSC");
       // This shared runtime manager is the one getSelectionManager returns.
       m_selectionManager = 
           (EMSelectionManager)ClientRuntime.getDefault().getResource("EMSDK_EM_SEL_MGR_RSC");

    }

	public LayoutDataMgr getDataManager(){
		return m_dataMgr;
	}

	public IOLayoutItem getSelectedItem(){
		return m_selectedItem;
	}
	  
    //
    // Qualified name of this object
    //
    public String getQualifiedName()
    {
        // Requires a non-null item. The qualified name is simply the item name.
        return m_selectedItem.getName();
    }
    
    //
    // Class name for the property sheet
    //
    public String getPropertySheetClassName()
    {
        // Given as a string, so renaming or moving ShowDependentsSheet means updating it here.
        return "oracle.sysman.vt.ioTopology.ShowDependentsSheet";
    }
    
    //
    // Return false as this object is never in creation mode.
    //
    public boolean isCreating()
    {
        return false;
    }
            
    //
    // Return false by default. Override if needed.
    //
    public boolean sameBaseObject(VtoObject obj)
    {
        return false;
    }
          
    //
    // Get number of basic property pages
    //
    public int getNumBasicPages() {
        return NUM_PAGES;
    }
    
    //
    // Get number of advanced property pages
    //
    public int getNumAdvancedPages() {
        return 1;
    }

    //
    // Get name to be displayed on UI
    //
    public String getDisplayName() {
         return LayoutBean.getMessage("3031");
    }
    
    //
    // Creates property page at given index (0 based)
    //
    public VtoPropertyPage getPageAt(int index)
    {
        // Only index 0 yields a page; every other index returns null.
        VtoPropertyPage page = null;
        
        switch (index) {
        case 0:
           page = new ShowDependentsPage(this, m_dataMgr, m_selectedItem);
           break;
        }
        
        return page;
    }

    //
    // Get m_initialize flag, which is to indicate if this sheet needs
    // to initialize its pages to the data of the newly selected tree
    // node.
    //
    public boolean getInitFlag()
    {
        return m_initialize;
    }

    //
    // Set m_initialize flag.  This flag determines whether the pages
    // will be initialized.
    //
    public void setInitFlag(boolean initFlag)
    {
        m_initialize = initFlag;
    }

    // get Image Bundle
    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null){
            // Built on first call, so the property sheet must exist by then. The bundle is reused
            // afterwards.
            m_imgBundle = new ImageBundle(getPropSheet().getLoaderForImage(),
                                      "Vtox");                               
        }
        return m_imgBundle;
    }
    
    //
    // Return true if this sheet is resizable.
    // Return false if this sheet is not resizable.
    // Do not override this function if this sheet is not resizable.
    // In this case, the size of "this" is determined by the sizes of its
    // property pages.
    //
    public boolean arePagesResizable()
    {
        return true;
    }  
    //
    // Return the preferred size of the page(s) in this sheet.
    // Do not override this function if this sheet is not resizable.
    //
    public Dimension getPreferredPageSize()
    {
        return new Dimension(380, 400);
    }
    //
    // Return the minimum size of the page(s) in this sheet.
    // Do not override this function if this sheet is not resizable.
    //
    public Dimension getMinimumPageSize()
    {
        return new Dimension(300, 300);
    }
    
    //
    // Set m_reportCancelled flag, which is to indicate whether the 
    // report submission was cancelled.
	//
    public void setReportCancelled(boolean cancelled)
	{
		m_reportCancelled = cancelled;
	}

    //
    // Return m_reportCancelled flag, which indicates whether the 
    // report submission was cancelled.
	//
    public boolean isReportCancelled()
    {
		return m_reportCancelled;
	}
    
    //
    // Perform cleanup process here.
    // 
    protected void cleanup()
    {
        VxxtTRACE.out("ShowDependents.cleanup() called");
    }
    
    public EMSelectionManager getSelectionManager()
    {
        return m_selectionManager;
    }

    /**
     * Keeps the array reference as passed, so later changes by the caller show through.
     */
    public void storeSelectionList(EMSelection[] selection)
    {
        m_selectionList = selection;
    }

    public EMSelection[] getSelectionList()
    {
        return m_selectionList;
    }

    public ApplicationAdapter getCommandAdapter()
    {
        return m_commandAdapter;
    }
    
    /**
     * Always false, since nothing in this class changes m_doModalEdits.
     */
    public boolean doModalEdits()
    {
        return m_doModalEdits;
    }

}
