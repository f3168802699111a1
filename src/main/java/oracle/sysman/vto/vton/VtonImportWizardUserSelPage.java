package oracle.sysman.vto.vton;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page where the user picks which schemas to import, using a shuttle panel. It listens to
 * the destination pane so the wizard's must-finish state follows whether any schema is picked.
 */
public class VtonImportWizardUserSelPage
  extends VtoDBDynamicWizardPage
  implements TwoDDataSourceListener
{

    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
    /**
     * Built from the default-locale Collator, so both panes are sorted in the user's locale order
     * rather than by raw character codes.
     */
    private static StringComparator sComparator = new StringComparator(Collator.getInstance());
    private VbonImport _obj = null;
    private VtonImportWizardObject vtoObj = null;

    private VtonImportSQLList sqlList = null;
    private ImageBundle m_imgBundle = null;

    private GridBagLayout gridbag = new GridBagLayout();

    private VtonUserSelPanel m_shuttlePanel = null;
    private boolean m_editable = true;

    /**
     * Copy of the wizard's must-finish flag, taken each time the page is activated. While it is
     * true, adding rows never clears must-finish.
     */
    private boolean m_mustWizFinish = false;

    /** 
     * Creates the page for the given import object.
     * @param s not used.
     * @param obj the Vbon object.
     */
    public VtonImportWizardUserSelPage(String s, VbonImport obj)
    {
        // The string argument is ignored. This constructor leaves vtoObj null, so the schema list
        // is empty and getNextPageIndex cannot be used.
        super(m_msgBundle.getMessage("3522", false), obj);
        
        _obj = obj;
        sqlList = new VtonImportSQLList();
    }

    public VtonImportWizardUserSelPage(VbonImport obj, VtonImportWizardObject vtoObject)
    {
        super(m_msgBundle.getMessage("3522", false), obj);
        this.vtoObj = vtoObject;
        _obj = obj;
        sqlList = new VtonImportSQLList();
        // vtoObject must not be null here, because it is dereferenced to derive editability.
        m_editable = !this.vtoObj.isWizardReadOnly();
    }

    public VtonImportWizardUserSelPage(VbonImport obj, VtonImportWizardObject vtoObject, boolean editable)
    {
        super(m_msgBundle.getMessage("3522", false), obj);
        this.vtoObj = vtoObject;
        _obj = obj;

        sqlList = new VtonImportSQLList();
        m_editable = editable;
    }
    
    protected ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
        {
            // Created on first use and then reused.
            m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
        }
        return m_imgBundle;
    }

    public Image getImage()
    {
        Image image = null;
        ImageBundle imagebundle = getImgBundle();
        if (imagebundle != null)
        {
            image =  imagebundle.getImage("2043");
        }
        return image;
    }
    
    public Image getItemIcon()
    {
        Image image = null;
        ImageBundle imagebundle = getImgBundle();
        if (imagebundle != null)
        {
            image = imagebundle.getImage("1000");
        }
        return image;
    }
    
   /**
     * Page title
     * @return String
     */
    public String getTitle()
    {
        String s = "";
        if (m_msgBundle != null)
        {
            s = m_msgBundle.getMessage("3523", false);
        }
        return s;
    }

   /**
     * Page Introductory text
     * @return String
     */
    public String getIntroText()
    {
        String s = "";
        if (m_msgBundle!= null)
        {
            s = m_msgBundle.getMessage("3524",false);
        }
        return s;
    }
    /**
     * String to display in for Source items
     * @return String
     */
    public String getSourceLabel()
    {
        String s = "";
        if (m_msgBundle!= null)
        {
            s = m_msgBundle.getMessage("3525",false);
        }
        return s;
    }

    /**
     * String to display in for Destination items
     * @return String
     */
    public String getDestinationLabel()
    {
        String s = "";
        if (m_msgBundle!= null)
        {
            s = m_msgBundle.getMessage("3526",false);
        }
        return s;
    }


    public void setObject(VboObject vbonobject)
    {
        _obj = VbonImportHelper.narrow(vbonobject);
    }

    protected VboObject getObject()
    {
        return _obj;
    }

    /**
     * called when content page is created.
     */
    protected void onCreatePage()
    {
        EwtContainer content = createTitledPanel();
        createPagePanel(getImage(), content);

	//Create a new customized container on top of the wizard panel container
	EwtContainer container = new EwtContainer();

	/* Change the layout of the new container with the GridBagLayout class. */
	container.setLayout(gridbag);
	content.add(container, "Center");
	
        // Label for the Main Page
	LWLabel introLabel = new LWLabel(getIntroText());

        // Set various GridBag constraints fields.
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridheight = 1;
        // REMAINDER puts each component on its own row: the intro label on top, the shuttle panel
        // below.
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridx = GridBagConstraints.RELATIVE;
        c.gridy = GridBagConstraints.RELATIVE;
        c.insets = new Insets(0,0,0,0);
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 1.0;
        // A zero vertical weight keeps the label at its natural height.
        c.weighty = 0.0;
        gridbag.setConstraints(introLabel, c);
	container.add(introLabel);
        
        Image icon_image = getItemIcon();

        //Panel for the Dual Pick list
        m_shuttlePanel = new VtonUserSelPanel(icon_image);
        // The same constraints object is reused. Only fill and weighty change, so the shuttle
        // panel takes all spare space in both directions.
        c.fill = GridBagConstraints.BOTH;
        c.weighty = 1.0;
        gridbag.setConstraints(m_shuttlePanel, c);
	container.add(m_shuttlePanel);
    }

    /**
     * set Shuttle initial items
     */
    private void initShuttle() 
    {
        // Does nothing until onCreatePage has built the panel.
        if (m_shuttlePanel != null)
        {
            try
            {
                // Registered before the panes are filled, so that changes to the destination pane
                // reach rowsAdded and rowsRemoved.
                m_shuttlePanel.addDestDataSourceListener(this);
                
                // If init throws, the exception is only logged and the panes keep their previous
                // contents.
                _obj.init(1);
		
		String[] sourceItemArr = null;
		String whichItem ="";
		int i = 0;
		Hashtable schema_ht= null;
		if(vtoObj != null)
		{
		    schema_ht = vtoObj.getSchemaList();
		}

		// With no wizard object or no schema list, sourceItemArr stays null. In editable mode
		// every stored selection is then dropped.
		if(schema_ht != null)
		{
		    sourceItemArr = new String[schema_ht.size()] ;
		    
		    Enumeration schemas = schema_ht.keys();

		    while (schemas.hasMoreElements())
		    {
			whichItem = (String)schemas.nextElement();
			sourceItemArr[i++] = whichItem;
			
		    } 
		}
		//sort the arrays using quick sort
		if(sourceItemArr != null)
		{
		    Sort.qSort(sourceItemArr, sourceItemArr.length, sComparator);
		}
		
		//Currently selected items to populate other pane
		String selItemString = _obj.getFromUser();
		StringTokenizer items;
				   
		/* whenever a comma, space, tab, return, linefeed or parenthesis */
		/* is encountered a new token is returned */
		items = new StringTokenizer(selItemString, ", \t\n\r()");
		
		Vector v = new Vector() ;
		String next_item ;
		while (items.hasMoreTokens())
		{
		    next_item = items.nextToken();
		    if ((next_item != null) && (!next_item.equals("")))
		    {
			// Editable mode keeps only names found in the schema list. Read-only mode keeps every
			// token, so stored names still show even when unknown. Duplicate tokens are kept in
			// both modes.
			if (m_editable ==true)
			{
			    if((schema_ht != null) && (schema_ht.containsKey(next_item)))
			    {
				v.addElement(next_item);
			    }
			}
			else
			    v.addElement(next_item);
		    }
		}
		//copy items in vector v to selection string
		String selItems[] = new String[v.size()];
		for (i = 0; i < v.size(); i++)
		{   
		    selItems[i] = (String)v.elementAt(i);

		}
				
		if(selItems != null)
		{
		    Sort.qSort(selItems, selItems.length, sComparator);
		}
		
		// The source pane gets what getAvailableUserItems returns for the full sorted list and the
		// sorted selection.
		String[] avlItems = m_shuttlePanel.getAvailableUserItems(sourceItemArr, selItems);
		m_shuttlePanel.setSourceItems(avlItems);
		m_shuttlePanel.setDestinationItems(selItems);
		
            }
            catch (VboInitFailureException initFailureexception)
            {
		VxxtTRACE.out("Exception: VtonImportWizardUserSelPage.onCreatePage: " + initFailureexception.getMessage());
		initFailureexception.printStackTrace();
            }
            catch (VboInsufficientInitException insufficientInitException)
            {
		VxxtTRACE.out("Exception: VtonImportWizardUserSelPage.onCreatePage: " + insufficientInitException.getMessage());
		insufficientInitException.printStackTrace();
            }
        }
    }
    
    /**
     * One time initialization of the page. Called after page has been created
     */
    protected void initializePage()
    {
        try
        {
            _obj.isCreating();

            _obj.init(1);
        }
        catch (VboInitFailureException initFailureexception)
        {
            VxxtTRACE.out("Exception: VtoDBWizardDBSelPage.initializePage: " + initFailureexception.getMessage());
            initFailureexception.printStackTrace();
        }
        //Default the focus to the shuttle panel
        setInitialFocus();
	// Only a read-only page changes the panel; an editable page leaves the panel's own default.
	if (!m_editable)
	    {
		setEditable(m_editable);
	    }	

    }

    public void setEditable(boolean editable) {
	if (m_shuttlePanel != null) {
	    m_shuttlePanel.setEditable(editable);
	}
    }

 
    /**
     * the wizard uses this method to activate this page
     */
    public void onSetActive()
    {
        super.onSetActive();

	// An index of -1 means the wizard has no must-finish page, so the flag is reset to false.
	int mustFinishPge = ( (VtoDynamicWizard)getWizard()).getMustFinishPageIndex();
	if (mustFinishPge != -1)
	    {
		m_mustWizFinish = getWizard().getMustFinish();
	    }
	else
	    {
		m_mustWizFinish = false;
	    }


        // Set state of the content
        initShuttle();

        // Set initial focus to the shuttle panel
        setInitialFocus();
    }


    /**
     * Set the initial default focus to the shuttle panel
     */
    public void setInitialFocus()
    {
        if (m_shuttlePanel != null)
        {
            m_shuttlePanel.requestFocus();
        }        
    }


    public String[] getDestinationItems()
    {
        String[] destItems = null;        
        if (m_shuttlePanel != null)
        {
            destItems = m_shuttlePanel.getDestinationItems();
        }
        return destItems;
    }


    //--------------------------------------------
    //- TwoDDataSourceListener Implementation
    //--------------------------------------------
    
    /**
     * Called when columns have been added.
     */
    public void columnsAdded(TwoDDataSourceEvent twodevent)
    {}

    /**
     * Called when columns have been removed.
     */
    public void columnsRemoved(TwoDDataSourceEvent twodevent)
    {}


    /**
     * Called when a range of cells have been invalidated.
     */
    public void invalidateCells(TwoDDataSourceEvent twodevent)
    {}

    /**
     * Called when a range of columns have been invalidated.
     */
    public void invalidateColumns(TwoDDataSourceEvent twodevent)
    {}

    /**
     * Called when a range of rows have been invalidated.
     */
    public void invalidateRows(TwoDDataSourceEvent event)
    {

    }
    /**
     * Called when new rows have been added.
     */
    public void rowsAdded(TwoDDataSourceEvent event)
    {
        if ( (m_shuttlePanel != null) && m_shuttlePanel.isDestDataSourceEvent(event))
        {
            setWizFinishState(event);
        }
    }


    /**
     * Called when rows have been removed.
     */
    public void rowsRemoved(TwoDDataSourceEvent event)
    {

        if ( (m_shuttlePanel != null) && m_shuttlePanel.isDestDataSourceEvent(event))
            {
                setWizFinishState(event);
            }
        
    }

    // If there are no entries in the destination panel we must enable the finish button
    // If there are entries then disable the finish button unless it needs to be enabled
    // because of a data movement type choice.
    // TwoDDataSourceEvent event is the physical event which has occurred due to a change
    // in the destination panel - either a row add or a row remove.
    private void setWizFinishState(TwoDDataSourceEvent event)
    {
        // Stays 0 when the event carries no data source, which is treated like an empty
        // destination pane.
        int rowCount = 0;
	
        if (event != null)
            {
                // The cast assumes the destination pane is backed by an ArrayTwoDDataSource. Any
                // other type throws ClassCastException.
                ArrayTwoDDataSource  arrayTwoDds = (ArrayTwoDDataSource)event.getTwoDDataSource();
                
                if (arrayTwoDds != null)
                    {
                        rowCount = arrayTwoDds.getRowCount();
                    }

		if (vtoObj == null)
		    return;
		
                // An empty destination pane forces must-finish on. A non-empty pane turns it off,
                // unless the wizard already required finishing when the page was activated.
                if (rowCount == 0)
                    {
                        vtoObj.setMustFinish(true);
                    }
                else // rowCount > 0
		    {
			if (!m_mustWizFinish) {
			    vtoObj.setMustFinish(false);
			}
		    }
	    }
	    
    }
    

    public void onPreviousPage()
    {
        // A read-only page never writes the selection back, so the stored value stays untouched.
        if (_obj == null || !m_editable)
            return;

        try
            {
                String fromUser = "";
                String[] destItems = this.getDestinationItems();
                // No selection is stored as an empty string.
                if (destItems == null || destItems.length == 0)
                 {
                     _obj.setFromUser(fromUser);

                     VxxtTRACE.out("--> Selected Users="+fromUser);

                     return;
                 }
		     
                 // The names are joined with commas and no spaces, e.g. {"HR","SCOTT"} becomes
                 // "HR,SCOTT". initShuttle splits this back on the same separators.
                 for(int i=0; i<destItems.length; i++)
                     {
                         fromUser += destItems[i];
                         if(i < destItems.length -1) fromUser += ',';
                     }
                 
		     _obj.setFromUser(fromUser);
		     VxxtTRACE.out("--> Selected Users="+fromUser);

            }
        catch(VboInsufficientInitException e)
            {
                VxxtTRACE.out("VtonImportWizardUserSelPage.InsufficientInitException: " + e.getMessage());
                e.printStackTrace();
            }
    }

    public void wizardValidatePage(WizardEvent wizEvent)
    {
        if (_obj == null)
           return;

        try
	    {
                //validate if some of the user(s) is selected
                String[] destItems = this.getDestinationItems();
                // An empty selection shows an alert and cancels the wizard event, so the user
                // cannot leave the page forward. The cast assumes the event implements Cancelable.
                if (destItems == null || destItems.length == 0)
                {
		    BufferedFrame parentFrame= VtxWindowsUtil.getFrame(getContent());
                    AppAlert oraAlert = new AppAlert(parentFrame, 0, 4);
                    oraAlert.setMessage(m_msgBundle.getMessage("2000",false));
		    WindowUtils.centerWindow(oraAlert, parentFrame);
		    oraAlert.runAlert();
		    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parentFrame);
                                   
		    ((Cancelable) wizEvent).cancel();
		    
                    return;
                }
		     
                String fromUser = "";
                for(int i=0; i<destItems.length; i++)
		    {
			fromUser += destItems[i];
			if(i < destItems.length -1) fromUser += ',';
		    }
		
                // Unlike onPreviousPage, this stores the selection even when the page is
                // read-only.
                _obj.setFromUser(fromUser);
                VxxtTRACE.out("--> Selected Users="+fromUser);
            }
        catch(VboInsufficientInitException e)
	    {
                VxxtTRACE.out("VtonImportWizardUserSelPage.InsufficientInitException: " + e.getMessage());
                e.printStackTrace();
	    }
    }

    public int getNextPageIndex()
    {
        int currentPageIndex = getIndex();
        // Always moves to page 5. The current index is pushed so that getPreviousPageIndex can pop
        // it. This needs vtoObj to be non-null.
        int nextPageIndex = 5;
	vtoObj.saveCurrentPageIndex(currentPageIndex);
        return nextPageIndex;
    }
    /**
     * Pops the saved page index and returns the index of the previous page.
     *
     * @return The previousPageIndex value
     */

    public int getPreviousPageIndex()
    {
	// The saved index is read and removed to keep the stack in step with getNextPageIndex. The
	// page returned is always 3.
	vtoObj.getPreviousPageIndex();
	int previousPageIndex = 3;
	vtoObj.removePreviousPageIndex();
	return previousPageIndex;
    }    

    /**
     * Set help system to call for help
     */ 
    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtonImportWizardUserSelectionPage");
    }

    private void _debug(String message)
    {
        VxxtTRACE.out(message);
    }
}
