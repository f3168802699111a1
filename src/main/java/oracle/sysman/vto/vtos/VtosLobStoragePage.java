package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosLobInterface;
import oracle.sysman.vbo.vbos.VbosQueueTable;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page for the LOB storage settings of a VbosLobInterface object. isCreating() fixes one
 * of two layouts in onCreatePage. Create mode offers none, all or specific LOB choices, and edit
 * mode lists the LOB columns by name. Edits go to obj as they happen and mark the page modified.
 */
public abstract class VtosLobStoragePage
        extends VtoDBPropertyPage
        implements FocusListener,
                   ItemListener,
                   ActionListener,
                   TextListener,
                   ComponentListener
{
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private ImageBundle m_imgBundle;
    private ImageCanvas image;

    private LWButton	dsStorageButton;

    private LWLabel	nameLabel;
    private LWCheckbox	noneCheckbox;
    private LWCheckbox	allCheckbox;
    private LWCheckbox	specificCheckbox;
    private LWChoice	nameChoice;

    private LWLabel	tablespaceLabel;
    private LWChoice	tablespaceChoice;

    private LWCheckbox	enableLobStorageInRowCheckbox;

    private LWLabel	chunkLabel;
    private LWLabel	nlsCacheLabel;
    private VtxValidatedNumberField chunkField;
    protected LWChoice chunkUnitChoice;
    private LWLabel	pctVersionLabel;
    private VtxValidatedNumberField pctVersionField;

    private LWCheckbox	onCacheCheckbox;
    private LWCheckbox	offCacheCheckbox;
    private LWCheckbox _overrideChkbox = null;
    private LWCheckbox	loggingCheckbox;


    /**
     * True while the controls are disabled for lack of LOB columns. repopulateLobPage re-enables
     * them only when this changes to false.
     */
    private boolean m_bPageDisabled = true;

    // Name String to keep track between repopulatePage calls
    private String m_name = "";

    /**
     * Refreshed in onSetActive and read by enableLobPage.
     */
    private boolean m_bIOT = false;
    private EwtContainer chkboxPanel;
    GroupBoxContainer loggingGrpBox;
    EwtContainer chkboxInnerPanel;
    private GridBagLayout gridbag;
    GroupBoxContainer gbCont;

    /**
     * Also cast to VboObject in getObject and to VbosStorage in initializePage, so it must be
     * both.
     */
    protected VbosLobInterface obj;
    private VtosSchemaSQLList sqlList;

    /**
     * Storage key used when one setting covers all LOBs. It is also the list entry for XML schema
     * tables in create mode; XMLDATA is that entry in edit mode.
     */
    public final static String COMMON_NAME	= "commonName";
    public final static String XMLDATA		= "XMLDATA";

    /**
      *
      * This is an abstract class - this constructor,
      * called by subclasses is used to create a property page
      * with a given title.
      *
      */
    public VtosLobStoragePage(VbosLobInterface obj, VtoObject object)
    {
        super(m_msgBundle.getMessage("4700", false), object);
        this.obj = obj;
        this.sqlList = new VtosSchemaSQLList();
    }

    public VtosLobStoragePage(VbosLobInterface obj)
    {
        super(m_msgBundle.getMessage("4700", false));
        this.obj = obj;
        this.sqlList = new VtosSchemaSQLList();
    }

    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        }
        return m_imgBundle;
    }

    public abstract void setObject(VboObject obj);

    protected VboObject getObject()
    {
        return (VboObject)obj;
    }

    protected void onCreatePage()
    {
        boolean creating = isCreating();
        
        // Create each control and add it to the page
        addComponentListener(this);

        GridBagLayout bag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(0,0,0,0);
        c.anchor = GridBagConstraints.NORTHWEST;

        setLayout(new GridBagLayout());
        EwtContainer pageContainer = new EwtContainer();
        setLayout(new GridBagLayout());

       gbCont = new GroupBoxContainer();
       pageContainer.setLayout(new BorderLayout());
       pageContainer.add(BorderLayout.CENTER,gbCont);
       // addComponent casts the page's own layout to GridBagLayout, so that layout must be set
       // before this call.
       addComponent(this,pageContainer,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,1,0,-1,-1,new Insets(0,5,5,5),0,0,1,1);          

	// Create and add the topPanel to the page
      EwtContainer topPanel = new EwtContainer();
      topPanel.setLayout(bag);
      gbCont.setTitle(topPanel);
      c.fill = GridBagConstraints.NONE;
      c.weightx = 1;
      c.weighty = 0;
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.gridheight = 1;
      c.insets = new Insets(0,5,5,5);
      bag.setConstraints(topPanel,c);

      // noneCheckbox, allCheckbox and specificCheckbox are created only in create mode and stay
      // null otherwise.
      if (!creating)
        {
            // Create the nameLabel and the nameChoice
            nameLabel = new LWLabel(m_msgBundle.getMessage("3017", false),
				    1);
            addComponent(topPanel, nameLabel, GridBagConstraints.WEST,
		 GridBagConstraints.NONE, 1, 1, -1, -1,
		 new Insets(0,0,0,0), 0, 0, 0, 0);

            nameChoice = new LWChoice();
            addComponent(topPanel, nameChoice, GridBagConstraints.CENTER,
		 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
		 new Insets(7, 5, 7, 0), 0, 0, 1, 0);
            nameChoice.addItemListener(this);
		
            nameLabel.setLabelFor(nameChoice);
		
        }
      else
        {
            // Create the noneCheckbox
            LWCheckboxGroup cb = new LWCheckboxGroup();
	    noneCheckbox = new LWCheckbox(m_msgBundle.getMessage("4716", false), cb, true);
            addComponent(topPanel, noneCheckbox, GridBagConstraints.WEST,
                         GridBagConstraints.NONE, 1, 1, -1, -1,
                         new Insets(5,5,5,5), 0, 0, 0, 0);
            noneCheckbox.addItemListener(this);
            noneCheckbox.setState(true);

            // Create the allCheckbox
            allCheckbox = new LWCheckbox(m_msgBundle.getMessage("4701", false), cb, false);
            addComponent(topPanel, allCheckbox, GridBagConstraints.WEST,
                         GridBagConstraints.NONE, 1, 1, -1, -1,
                         new Insets(5,5,5,5), 0, 0, 0, 0);
            allCheckbox.addItemListener(this);

            // Create the specificCheckbox
            specificCheckbox = new LWCheckbox(m_msgBundle.getMessage("4702", false), cb, false);
            addComponent(topPanel, specificCheckbox, GridBagConstraints.WEST,
                         GridBagConstraints.NONE, 1, 1, -1, -1,
                         new Insets(5,5,5,5), 0, 0, 0, 0);
            specificCheckbox.addItemListener(this);

            // If the Create Like button was pressed,
            // select the specificCheckbox by default
            VtoDBObject vtoTableObj = (VtoDBObject) getPS().getObject();
            if (vtoTableObj.createLike == true)
            {
                specificCheckbox.setState(true);
                noneCheckbox.setState(false);
                allCheckbox.setState(false);
            }

            // Create the nameChoice
            nameChoice = new LWChoice();
            addComponent(topPanel, nameChoice, GridBagConstraints.WEST,
                         GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                         new Insets(7, 5, 7, 0), 0, 0, 1, 0);
            nameChoice.addItemListener(this);
	}

      EwtContainer specificPanel = new EwtContainer();
      specificPanel.setLayout(bag);
      gbCont.setContent(specificPanel);

      // Create the tablespaceLabel and the tablespaceChoice
      tablespaceLabel = new LWLabel(m_msgBundle.getMessage("3039", false),
				    1);
      addComponent(specificPanel, tablespaceLabel, GridBagConstraints.WEST,
		   GridBagConstraints.NONE, 1, 1, -1, -1,
		   new Insets(0,7,10,0), 0, 0, 0, 0);

      tablespaceChoice = new LWChoice();
      addComponent(specificPanel, tablespaceChoice, GridBagConstraints.CENTER,
		   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
		   new Insets(0,7,10,7), 0, 0, 1, 0);
      tablespaceChoice.addItemListener(this);

      tablespaceLabel.setLabelFor(tablespaceChoice);		

      // Create and add the storagePanel to the page
      EwtContainer storagePanel = new EwtContainer();
      storagePanel.setBorderPainter(
	    UIManager.createGroupBoxPainter(
		m_msgBundle.getMessage("4703", false)));
      storagePanel.setLayout(new GridBagLayout());

      c.fill = GridBagConstraints.HORIZONTAL;
      c.weightx = 1;
      c.weighty = 0;
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.gridheight = 1;
      c.insets = new Insets(0,5,5,5);
      bag.setConstraints(storagePanel,c);

      c.fill = GridBagConstraints.NONE;
      c.weightx = 0;
      c.weighty =.5;
      c.gridwidth = 1;


      addComponent(specificPanel,storagePanel,GridBagConstraints.WEST,
             GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(0,5,5,5),0,0,0,0);

 
      // Create the chunkLabel and labelField
      chunkLabel = new LWLabel(m_msgBundle.getMessage("4706", false),
			       1);
      chunkLabel = new LWLabel(m_msgBundle.getMessage("4706", false),
			       1);

      addComponent(storagePanel, chunkLabel, GridBagConstraints.WEST,
		   GridBagConstraints.NONE, 1, 1, -1, -1,
		   new Insets(2,5,2,5), 0, 0, 0, 0);

      // The bounds depend on mode. In reorg or ASM mode the field accepts 1 to 32768; otherwise it
      // accepts 0 to Integer.MAX_VALUE.
      this.chunkField = new VtxValidatedNumberField(10, getMinChunk(isReorgWizMode() || isASMMode()), getMaxChunk(isReorgWizMode() || isASMMode()));
      this.chunkField.setSigned(false);
      addComponent(storagePanel, chunkField, GridBagConstraints.WEST,
           GridBagConstraints.NONE, 1, 1, -1, -1,
           new Insets(2,5,2,5), 0, 0, 0, 0);
      chunkField.addFocusListener(this);
      chunkField.addTextListener(this);

      chunkLabel.setLabelFor(chunkField);		

      // Create and add the chunkUnitChoice
      chunkUnitChoice = new LWChoice();
      chunkUnitChoice.addItemListener(this);
      addComponent(storagePanel, chunkUnitChoice, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 0, -1, -1,
                   new Insets(2,5,2,5), 0, 0, 1, 0);

      // Create the PCTVERSION label and field
      pctVersionLabel = new LWLabel(m_msgBundle.getMessage("4707", false),
				    1);

      addComponent(storagePanel, pctVersionLabel, GridBagConstraints.WEST,
		   GridBagConstraints.NONE, 1, 1, -1, -1,
		   new Insets(2,5,2,5), 0, 0, 0, 0);
      // The lower bound is 0 in both modes. The upper bound is 100 in reorg or ASM mode, otherwise
      // Integer.MAX_VALUE.
      this.pctVersionField = new VtxValidatedNumberField(10, getMinPctversion(isReorgWizMode() || isASMMode()), getMaxPctversion(isReorgWizMode() || isASMMode()));
      this.pctVersionField.setSigned(false);
      addComponent(storagePanel, pctVersionField, GridBagConstraints.WEST,
		   GridBagConstraints.NONE, 1, 1, -1, -1,
		   new Insets(2,5,2,5), 0, 0, 0, 0);
      pctVersionField.addFocusListener(this);
      pctVersionField.addTextListener(this);

      pctVersionLabel.setLabelFor(pctVersionField);		

      // Add the % to the end of the PCTVERSION field
      addComponent(storagePanel, new LWLabel("%", 1), GridBagConstraints.WEST,
		   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
		   new Insets(2,5,2,5), 0, 0, 0, 0);

      // Create the enableLobStorageInRowCheckbox
      String str = m_msgBundle.getMessage("4705", false);
      this.enableLobStorageInRowCheckbox = new LWCheckbox(str);
      this.enableLobStorageInRowCheckbox.addItemListener(this);
      addComponent(storagePanel, enableLobStorageInRowCheckbox, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE, 1, 0, -1, -1,
                   new Insets(1, 5, 1, 5), 0, 0, 1, 0);

      // Create the cacheContainer
      EwtContainer cacheContainer = new EwtContainer();
      cacheContainer.setLayout(new GridBagLayout());

      // Create the nlsCacheLabel label
      nlsCacheLabel = new LWLabel(m_msgBundle.getMessage("4708", false), 1);
      addComponent(cacheContainer, nlsCacheLabel, GridBagConstraints.CENTER,
                   GridBagConstraints.NONE, 1, 1, -1, -1,
                   new Insets(1,5,0,5), 0, 0, 0, 0);

      // Create the onCacheCheckbox
      LWCheckboxGroup cb = new LWCheckboxGroup();
      onCacheCheckbox = new LWCheckbox(m_msgBundle.getMessage("4709", false), cb, true);
      addComponent(cacheContainer, onCacheCheckbox, GridBagConstraints.CENTER,
                   GridBagConstraints.NONE, 1, 1, -1, -1,
                   new Insets(5,5,0,5), 0, 0, 0, 0);
      onCacheCheckbox.addItemListener(this);

      // Create the offCacheCheckbox
      offCacheCheckbox = new LWCheckbox(m_msgBundle.getMessage("4710", false), cb, true);
      addComponent(cacheContainer, offCacheCheckbox, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE, 1, 0, -1, -1,
                   new Insets(5,5,0,5), 0, 0, 0, 0);
      offCacheCheckbox.addItemListener(this);

      // Create the loggingCheckbox
      str = m_msgBundle.getMessage("4711", false);
      loggingCheckbox = new LWCheckbox(str);
      loggingCheckbox.addItemListener(this);

      this.chkboxPanel = new EwtContainer();

       this.chkboxPanel.setLayout(new GridBagLayout());
        
      // Created in both modes. In create mode it titles loggingGrpBox; in edit mode
      // repopulateLobPage places it only for a new LOB.
      _overrideChkbox = new LWCheckbox(m_msgBundle.getMessage("5617", false),
                                       false);
      _overrideChkbox.addItemListener(this);

      // In edit mode loggingGrpBox and chkboxInnerPanel stay null until repopulateLobPage shows a
      // new LOB.
      if (creating)
        {
            // Create and add the gridChkboxPanel to the page
            this.chkboxInnerPanel = 
                new EwtContainer();
            
           this.chkboxInnerPanel.setLayout(new GridBagLayout());
            addComponent(this.chkboxInnerPanel, loggingCheckbox, GridBagConstraints.NORTHWEST,
                         GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                         new Insets(5,12,5,5), 0, 0, 1, 0);

           this.loggingGrpBox = 
                new GroupBoxContainer(_overrideChkbox,
                                       this.chkboxInnerPanel);

            addComponent(this.chkboxPanel, this.loggingGrpBox, GridBagConstraints.NORTHWEST,
                         GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                         new Insets(5,5,5,5), 0, 0, 1, 0);
        }
      else
        {
            addComponent(this.chkboxPanel, loggingCheckbox, GridBagConstraints.NORTHWEST,
                         GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                         new Insets(5,20,5,5), 0, 0, 1, 0);
        }

      addComponent(storagePanel, new GroupBoxContainer(cacheContainer, this.chkboxPanel), GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                   new Insets(5,5,5,5), 0, 0, 1, 0);

      // Create the dsStorageButton (Data Segment Storage...)
      this.dsStorageButton = new LWButton(m_msgBundle.getMessage("4704", false));
      dsStorageButton.addActionListener(this);
      addComponent(storagePanel, dsStorageButton, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 0, -1, -1,
                   new Insets(2,5,2,5), 0, 0, 0, 0);

      // Create the imagePanel
      EwtContainer imagePanel = new EwtContainer();
      imagePanel.setLayout(new GridBagLayout());
      addComponent(specificPanel, imagePanel, GridBagConstraints.NORTHWEST,
		   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
		   new Insets(10,10,10,10), 0, 0, 0.5, 0.5);

      // dropdown item
      chunkUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
      chunkUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
      chunkUnitChoice.addItem(m_msgBundle.getMessage("4121", false));
    }

    // Called in create mode: stores the none-lobs state and disables
    // all controls except the Lob checkboxes.
    private void initializeLobChkBoxes()
    {
        try
        {
            // The initial none state is written to obj; it is selected unless a create-like preset
            // chose specific. Then everything except the three LOB checkboxes is locked.
            boolean state = noneCheckbox.getState();
            obj.setNoneLobs(state);

            nameChoice.setEnabled(false);
            dsStorageButton.setEnabled(false);
            nameChoice.setEnabled(false);
            tablespaceChoice.setEnabled(false);
            enableLobStorageInRowCheckbox.setEnabled(false);
            chunkField.setEnabled(false);
            chunkUnitChoice.setEnabled(false);
            pctVersionField.setEnabled(false);
            onCacheCheckbox.setEnabled(false);
            offCacheCheckbox.setEnabled(false);
            if(isCreating())
               _overrideChkbox.setEnabled(false);
            loggingCheckbox.setEnabled(false);
            
            if (isCreating())
            {
                noneCheckbox.setEnabled(true);
                allCheckbox.setEnabled(true);
                specificCheckbox.setEnabled(true);
            }
        }
        catch (VboInitFailureException e)
        {
       		VxxtTRACE.out("VtosLobStoragePage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    protected void initializePage()
    {
        // An init failure is only traced, and setup continues.
        try
        {
            // Set VbosStorage object info needed.
            ((VbosStorage)obj).init(1);
            ((VbosStorage)obj).init(256);
		}
		catch (VboInitFailureException e)
		{
    		VxxtTRACE.out("Exception: VtosLobStoragePage.initializePage: " +
    			e.getMessage());		
			e.printStackTrace();
		}

        // Help connections
        setHelpBook("master");
        setHelpTopic("VtosLobStoragePage");

        // Set the initial focus;
        // if isCreating(), set it to specificCheckbox
        setInitialFocus();

        // If this is a "creating" object,
        // then disable and init the lob checkboxes
        if (isCreating())
            initializeLobChkBoxes();
    }

    protected void repopulateLobPage()
    {
        int i = 0;

        // Remove previous items
        nameChoice.removeAll();
        // The lists and fields are cleared first so they hold only the LOB about to be shown. Both
        // cache buttons are cleared here, and exactly one is set again below.
        tablespaceChoice.removeAll();
        chunkField.setText("");
        pctVersionField.setText("");
        enableLobStorageInRowCheckbox.setState(false); 
        onCacheCheckbox.setState(false);
        offCacheCheckbox.setState(false);
        loggingCheckbox.setState(false);

        int j = 0;
        boolean securityMode = isASMMode();
        boolean asmAllow = securityMode && (!getReadOnly());
	boolean asmNoChange = securityMode && getReadOnly();

	try
        {
            boolean isCreating = isCreating();
            // Get the names of the lobs
            String[] items;

            // Read-only ASM mode uses the CM column list.
            if (asmNoChange)
                items = obj.getLobColumnsForCM();
            else    
                items = obj.getLobColumns();

            // The loop stops at the first empty string, so any names after an empty entry are
            // never listed.
            for ( i = 0;i < items.length && !items[i].equals("");i++)
                nameChoice.addItem(items[i]);

            if (obj instanceof VbosTable && ((VbosTable)obj).isXMLSchemaTable())
            {
                if (isCreating())
                    nameChoice.add(COMMON_NAME);
                else
                    nameChoice.add(XMLDATA);
            }
 
            // If there is no Lob Columns specified, disable the page
            if (nameChoice.getItemCount() == 0)
            {
                enableLobPage(false, false);
                m_bPageDisabled = true;
                return;
            }

            // If the Name String value has not been set yet,
            // get the nameChoice's item at 0; otherwise, get the
            // Name String values
            if ( m_name.equals(""))
                nameChoice.select(0);
            else
                nameChoice.select(m_name);
            // An empty m_name means no LOB has been shown yet, so the first entry is taken;
            // otherwise the previous choice is kept across repopulates. m_name is then read back
            // from the selection so it always matches what the list shows.
            m_name = nameChoice.getSelectedItem();

            // Try to add the name to LobStorage list
            if (obj.getAllLobsSame() == false)
            {
                // The shown LOB is registered with the storage list. When all LOBs share one
                // setting, the entry is keyed by COMMON_NAME instead of a column name.
                obj.addLobStorageItem(m_name);
            }
            else
            {
                allCheckbox.setState(true);
                // Won't be able to support allCheckbox
                // for an XML Schema based table since this value
                // is 'commonName' in the drop down.
                obj.addLobStorageItem(COMMON_NAME);
            }

            // If not creating and the current selected item in the
            // drop-down list is a new LOB, use the indented loggingCheckbox.
            if (isCreating == false && obj.isLobNew(m_name) == true)
            {
                // Remove the regular loggingCheckbox
                chkboxPanel.remove(loggingCheckbox);
                // This runs on every repopulate in edit mode. Removing both the plain checkbox and
                // any earlier group box first keeps exactly one logging layout in chkboxPanel.
                if (loggingGrpBox != null)
                    chkboxPanel.remove(this.loggingGrpBox);

                _overrideChkbox.setEnabled(true);
                // Add the new indented loggingCheckbox
                // and gridChkboxPanel to the page
               chkboxInnerPanel = new EwtContainer();
                
               chkboxInnerPanel.setLayout(new GridBagLayout());
            addComponent(this.chkboxInnerPanel, loggingCheckbox, GridBagConstraints.NORTHWEST,
                             GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                             new Insets(5,12,5,5), 0, 0, 1, 0);

                // The override checkbox becomes the group title, with logging indented beneath it,
                // as in create mode.
                loggingGrpBox = 
                    new GroupBoxContainer(_overrideChkbox,
                                           this.chkboxInnerPanel);                                         

                addComponent(this.chkboxPanel, this.loggingGrpBox, GridBagConstraints.NORTHWEST,
                             GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                             new Insets(5,5,5,5), 0, 0, 1, 0);
            }
            // Otherwise add the logging checkbox without nesting
            else if (isCreating == false && obj.isLobNew(m_name) == false)
            {
                
                chkboxPanel.remove(loggingCheckbox);

                if (loggingGrpBox != null)
                    chkboxPanel.remove(this.loggingGrpBox);

                addComponent(this.chkboxPanel, loggingCheckbox, GridBagConstraints.NORTHWEST,
                             GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                             new Insets(5,20,5,5), 0, 0, 1, 0);
            }

            // If the page was disabled, enable everything
            if (m_bPageDisabled == true)
            {
                // This runs only on the change from disabled to enabled. A read-only page gets the
                // name list and storage button but no editable fields.
                enableLobPage(!getReadOnly(), true);
                m_bPageDisabled = false;
            }

            // If editing a new lob or creating, reset the override checkbox
            if ((isCreating == false && obj.isLobNew(m_name) == true) || isCreating)
                _overrideChkbox.setState(false);

            // Set the fields in the page

            // Set the Chunk field with data from the VbosObject
            chunkField.setText(obj.getLobChunk(m_name));

            // Set the chunk unit choice
            short unit = obj.getChunkUnit(m_name);
            // Units 1, 2 and 4 match the three items added in onCreatePage, in that order. Any
            // other value leaves the previous selection in place.
            if (unit == 1)
                chunkUnitChoice.select(m_msgBundle.getMessage("4119", false));
            else if (unit == 2)
                chunkUnitChoice.select(m_msgBundle.getMessage("4120", false));
            else if (unit == 4)
                chunkUnitChoice.select(m_msgBundle.getMessage("4121", false));

            // Set the PCT Version of the field with data from the VbosObject
            pctVersionField.setText(obj.getLobPctVersion(m_name));

            // Set the onCacheCheckbox and offCacheCheckbox
            if (obj.getLobCache(m_name) == true)
                onCacheCheckbox.setState(true);
            else
                offCacheCheckbox.setState(true);

            // If editing a new lob or creating, set the override
            // checkbox from the default logging override
            if (!(isCreating == false && obj.isLobNew(m_name) == false) || isCreating)
            {
                // If the default logging value is set, select the _overrideChkbox
                if (obj.getLobOverrideDefaultLogging() == true)
                    _overrideChkbox.setState(true);
                else
                    _overrideChkbox.setState(false);
            }


            // If the logging attribute for the lob column is set,
            // select the loggingCheckBox
            if (obj.getLobLogging(m_name) == true)
                loggingCheckbox.setState(true);
            else
                loggingCheckbox.setState(false);


            // Set the enableStorageInRow Checkbox
            if (obj.getLobEnableStorageInRow(m_name))
                enableLobStorageInRowCheckbox.setState(true);
            else
                enableLobStorageInRowCheckbox.setState(false);


            // Set the TableSpaceChoice
            if (((obj.isLobNew(m_name))||
                (securityMode)||
                (isReorgWizMode())) &&
                !getPS().getObject().isReadOnlyMode())
                  {
                      // The full tablespace list is offered only for a new LOB, in ASM mode or in
                      // reorg mode, and never when the sheet's object is read-only. Otherwise the
                      // list holds just the current tablespace. Reorg mode queries the online
                      // permanent list instead of the general one.
                      String tablespaceListData="";
                      if (!isReorgWizMode())
                          tablespaceListData="TablespaceList";
                      else
                          tablespaceListData="TablespaceListOnlinePermanent";

		      VdbStringResultSet statement = 
                          doSQLQuery(sqlList.getSQLItem(tablespaceListData));

                      // Outside ASM mode the "none" entry is offered as well;
                      // any tablespace from the query can be selected.
                      if (!securityMode)
                        tablespaceChoice.addItem(m_msgBundle.getMessage("3139", false));

                      for (int k = 0; k < statement.getNumRows(); k++)
                          tablespaceChoice.addItem(statement.getItem(k,0));

                           tablespaceChoice.select(obj.getLobTableSpace(m_name));
                  }
              else
                  {
                      tablespaceChoice.addItem(obj.getLobTableSpace(m_name));
                  }

                // Tablespace, in-row storage and chunk settings are editable only for a new LOB,
                // in writable ASM mode or in reorg mode. PCTVERSION and caching keep whatever
                // enableLobPage set.
                if ((obj.isLobNew(m_name))||
                     (asmAllow  == true)||
                     (isReorgWizMode()))
            {
                tablespaceChoice.setEnabled(true);
                enableLobStorageInRowCheckbox.setEnabled(true);
                chunkField.setEnabled(true);
                chunkUnitChoice.setEnabled(true);
            }
                else
            {
                tablespaceChoice.setEnabled(false);
                enableLobStorageInRowCheckbox.setEnabled(false);
                chunkField.setEnabled(false);
                chunkUnitChoice.setEnabled(false);
            }

            // With the logging checkbox since the _overrideChkbox is not 
            // indented it should not follow the same logical behavior otherwise
            // you cannot turn off logging if you have the override logging 
            // option checked and caching disabled 
                
            // If editing a new lob or creating, the override checkbox
            // is enabled only when caching is off
            if (!(isCreating == false && obj.isLobNew(m_name) == false) || isCreating)
            {
                // The condition above reduces to "creating, or the LOB is new". In that case the
                // override is available only while caching is off.
                _overrideChkbox.setEnabled(!obj.getLobCache(m_name));

                // With caching on the logging checkbox is disabled; with the
                // default logging overridden, it stays editable
                if (obj.getLobCache(m_name))
                    loggingCheckbox.setEnabled(false);
                else if (obj.getLobOverrideDefaultLogging())
                    loggingCheckbox.setEnabled(!asmNoChange);
                else
                    loggingCheckbox.setEnabled(false);
                
            }
            // Otherwise logging is editable only when caching is off
            else
                loggingCheckbox.setEnabled(!obj.getLobCache(m_name) && !asmNoChange);

        }
        catch (VboInitFailureException e)
        {
    		VxxtTRACE.out("Exception: VtosLobStoragePage.initializePage: " +
    			e.getMessage());
            e.printStackTrace();
        }
        catch (VboInsufficientInitException e)
        {
		VxxtTRACE.out("Exception: VtosLobStoragePage.initializePage: " +
			e.getMessage());
            e.printStackTrace();
        }
        catch (VdbLostConnectionException ve)
        {
    		VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " +
    			ve.reason);
		
            ve.printStackTrace();
        }
        catch (VdbSQLException vs)
        {
    		VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " +
    			vs.reason);
	
            vs.printStackTrace();
        }

  
  // The nameChoice does not 'automatically' invalidate when its 'add' method is called
  // 'invalidate()' forces the font and the length of the box to completely span the text of its contents
        nameChoice.invalidate();
        // This also runs after any caught exception, so the layout is refreshed even when loading
        // stopped part way.
        gbCont.validate();
    }

    protected void onSetActive()
    {
        // Check for IOT
        super.onSetActive();
        try
        {
            if (obj instanceof VbosTable)
            {
                // m_bIOT must be current before repopulateLobPage, because enableLobPage uses it
                // for the in-row storage checkbox.
                m_bIOT = ((VbosTable)obj).isIOT();
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosLobStoragePage.java: onSetActive(): VboInsufficientInitException");
            VxxtTRACE.stackTrace(e);
        }

        boolean isXMLSchema = false;
        try
        {
            if (obj instanceof VbosTable)
                isXMLSchema = ((VbosTable)obj).isXMLSchemaTable();
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosLobStoragePage.java: onSetActive(): VboInsufficientInitException");
            VxxtTRACE.stackTrace(e);
        }

        // The create-mode checkboxes exist only if onCreatePage ran in creating mode, hence the
        // null checks. An XML schema table hides the specific option and relabels the all option.
        if (specificCheckbox != null)
        {
            specificCheckbox.setVisible(!isXMLSchema);
            if (allCheckbox != null)
                if (isXMLSchema)
                    allCheckbox.setLabel(m_msgBundle.getMessage("6215", false));
                else
                    allCheckbox.setLabel(m_msgBundle.getMessage("4701", false));
        }
        // In create mode the name list is hidden for XML schema tables.
        if ((nameChoice != null) && (isCreating()))
            nameChoice.setVisible(!isXMLSchema);

        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
        // In create mode with none chosen there is nothing to load, so the page keeps the disabled
        // state set by initializeLobChkBoxes.
        if ((isCreating() && !obj.getNoneLobs()) || !isCreating())
        {
            repopulateLobPage();
        }
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }

    /**
      * A simpler interface for adding components to the GridBag.
      */
    private void addComponent(Container container, Component c,
                              int anchor, int fill,
                              int gridheight, int gridwidth,
                              int gridx, int gridy,
                              Insets insets, int ipadx, int ipady,
                              double weightx, double weighty)
    {   
        // The container's layout is cast to GridBagLayout, so every container passed here must
        // already use one, or the cast throws ClassCastException. Note the argument order:
        // gridheight comes before gridwidth. In these calls a gridwidth of 0 is
        // GridBagConstraints.REMAINDER and -1 for gridx and gridy is RELATIVE. For example (1, 0,
        // -1, -1) places the component after the previous one and ends the row, while (1, 1, -1,
        // -1) leaves room for more in the same row.
        gridbag = (GridBagLayout) container.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gridbag.setConstraints(c, gbc);
        container.add(c);
    }


    //implements FocusListener
    public void focusGained(FocusEvent e)   { }

    public void focusLost(FocusEvent e)
    {
        // Handles the changes for the Chunk and PctVersion fields,
        // the only fields in the Lob Page that depend on FocusListener.

        if (e.getComponent() == chunkField)
            lostFocusChunkField();
        else if (e.getComponent() == pctVersionField)
            lostFocusPctVersionField();
    }

    /**
      * TextEvent
      */
    public void textValueChanged(TextEvent e)
    {
        // Draws out the statements that result from a change in the
        // Chunk field and the PctVersion field. Since there is no
        // confirmation (such as an OK button) that the user is
        // finished modifying these fields, it must update as the
        // text value is changed.
        // Note: This does not include the DDL in the Chunk and PctVersion
        // fields until the user actually changes one of them.
        if (e.getSource() == chunkField) // we are changing the Chunk field
        {
            // In show-SQL mode each keystroke is written to obj so the displayed statements stay
            // current; otherwise the value is written only on focus loss. The page is marked
            // modified either way.
            if (getIsShowSQLMode())
                lostFocusChunkField();
            
        }
        else if (e.getSource() == pctVersionField) // we are changing the PctVersion field
        {
            if (getIsShowSQLMode())
                lostFocusPctVersionField();
        }
        setModified(true, true);
    }

    private void lostFocusChunkField()
    {
        String str = chunkField.getText();
        try
        {
            // The value is written only when the text differs, so leaving the field unchanged does
            // not touch obj.
            if (!str.equals(obj.getLobChunk(m_name)))
                obj.setLobChunk(m_name, str);
        }
        catch (VboInsufficientInitException dbe)
        {
            VxxtTRACE.out("VboInsufficientInitException");
        }
    }

    private void lostFocusPctVersionField()
    {
        String str = pctVersionField.getText();
        try
        {
            if (!str.equals(obj.getLobPctVersion(m_name)))
                obj.setLobPctVersion(m_name, str);
        }
        catch (VboInsufficientInitException dbe)
        {
            VxxtTRACE.out("VboInsufficientInitException");
        }
    }

    // implements ItemListener
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == enableLobStorageInRowCheckbox)
        {
            selectedEnableLobStorageInRowCheckbox();
        }
        else if (e.getSource() == tablespaceChoice)
        {
            selectedTablespaceChoice();
        }
        else if (e.getSource() == onCacheCheckbox)
        {
            selectedOnCacheCheckBox();
        }
        else if (e.getSource() == offCacheCheckbox)
        {
            selectedOffCacheCheckBox();
        }
        else if (e.getSource() == loggingCheckbox)
        {
            selectedLoggingCheckBox();
        }
        else if (e.getSource() == allCheckbox)
        {
            selectedAllCheckBox();
        }
        else if (e.getSource() == noneCheckbox)
        {
            selectedNoneCheckbox();
        }
        else if (e.getSource() == specificCheckbox)
        {
            selectedSpecificCheckBox();
        }
        else if (e.getSource() == nameChoice)
        {
            selectedNameChoice(true);
        }
        if (e.getSource() == chunkUnitChoice)
        {
            selectedChunkUnitChoice();
        }
        else if (e.getSource() == _overrideChkbox)
        {
            selectedOverrideCheckBox();
        }
    }

    // Handle changes of the enable-storage-in-row checkbox.
    private void selectedEnableLobStorageInRowCheckbox()
    {
        try
        {
            boolean enable = enableLobStorageInRowCheckbox.getState();
            // obj is updated and the page marked modified only on a real change.
            if (enable != obj.getLobEnableStorageInRow(m_name))
            {
                obj.setLobEnableStorageInRow(m_name, enable);
                setModified(true, true);
            }
        }
        catch (VboInsufficientInitException dbe)
        {
       		VxxtTRACE.out("VtosLobStoragePage exception: " + dbe.getMessage());
         dbe.printStackTrace();
        }
    }

    /**
      * ActionEvent, etc.
      */
     public void actionPerformed(ActionEvent e)
    {
        // Retrieve the event
        Object object = e.getSource();

        if (object == dsStorageButton)
        {
            pressedDSStorageButton();
        }
    }

    // Handle this action event by creating and opening the Storage Dialog
    private void pressedDSStorageButton()
    {
        try
        {
            int availableParams = 0;
            // Size settings in the dialog are editable only when creating, in ASM mode or in reorg
            // mode, and only if the page is not read-only.
            boolean sizeEditable = (isCreating() || isASMMode() || isReorgWizMode()) && !getReadOnly();

            // Create the dialog object
            VtosStorageDialog dialog;
	    StorageAttribute storAttr = null;
            // Only tables and queue tables supply storage attributes. For any other object the
            // dialog gets a null attribute and 0 available parameters.
            if (obj instanceof VbosTable)
	    {
		VbosTable tabobj = (VbosTable)obj;
                storAttr = tabobj.getLobStorageAttribute(m_name);  // could throw
                availableParams = tabobj.availableLobColumnStorageParams();
            }
            else if (obj instanceof VbosQueueTable)
	    {
		VbosQueueTable qobj = (VbosQueueTable)obj;
                storAttr = qobj.getLobStorageAttribute(m_name);  // could throw
                availableParams = qobj.availableLobColumnStorageParams();
            }
	    
            dialog = new VtosStorageDialog(getFrame(),
	    			       m_msgBundle.getMessage("4714", false) + m_name,
				       this, storAttr, availableParams, getReadOnly(), sizeEditable);
            dialog.setModal(true);
            dialog.setAsmMode(isASMMode());
            dialog.setHelpBook("master");
            dialog.setHelpTopic("vtzlob_data_segment_storage_dialog_box");
            
            // The dialog is modal, so the code after show() runs only once it is closed.
            dialog.show();

            String modifiedItem = "";
            // If OK was pressed, set the data to the table
            if (dialog.isOkPressed() && dialog.getToSetModified())
            {
                // Attributes are written back only when OK was pressed and the dialog reports a
                // change.
                if (obj instanceof VbosTable)
                {
                    ((VbosTable)obj).setLobStorageAttributes(dialog.m_attributes, m_name);
                }
                else if (obj instanceof VbosQueueTable)
                {
                    ((VbosQueueTable)obj).setLobStorageAttributes(dialog.m_attributes, m_name);
                }
                setModified(true, true);
            }
        }
        catch (VboInsufficientInitException ve)
        {
            // If the attribute lookup throws, the dialog is never shown.
            ve.printStackTrace(); 
        }
    }

    // Handle this item selected event by selecting the result from the
    // tablespaceChoice.
    private void selectedTablespaceChoice()
    {
        try
        {
            String name = tablespaceChoice.getSelectedItem();
            // The localized none entry means no explicit tablespace and is stored as an empty
            // name.
            if (name.equals(m_msgBundle.getMessage("3139", false)))
                name = "";
            obj.setLobTableSpace(m_name, name);
            setModified(true, true);
        }
        catch (VboInsufficientInitException dbe)
        {
       		VxxtTRACE.out("VtosLobStoragePage exception: " + dbe.getMessage());
         dbe.printStackTrace();
        }
    }

    // Handle this item selected event by selecting the result from the
    // chunkUnitChoice.
    private void selectedChunkUnitChoice()
    {
        try
        {
            // Indexes 0, 1 and 2 map to units 1, 2 and 4, matching the item order in onCreatePage
            // and the mapping in repopulateLobPage. The page is marked modified even if the write
            // failed.
            if (chunkUnitChoice.getSelectedIndex() == 0)
                obj.setChunkUnit(m_name, (short)1);
            else if (chunkUnitChoice.getSelectedIndex() == 1)
                obj.setChunkUnit(m_name, (short)2);
            else
                obj.setChunkUnit(m_name, (short)4);
        }
        catch (VboInsufficientInitException dbe)
        {
       		VxxtTRACE.out("VtosLobStoragePage exception: " + dbe.getMessage());
         dbe.printStackTrace();
        }
        setModified(true, true);
    }
    // Handle this item selected event for caching
    private void selectedOnCacheCheckBox()
    {
        try
        {
            boolean enableCache = onCacheCheckbox.getState();
            // Only the event for this button becoming selected is handled; the deselect event from
            // the group is ignored. With caching on, logging is disabled, and so is the override
            // for a new LOB or in create mode.
            if (enableCache == true)
            {
                obj.setLobCache(m_name, enableCache);
                loggingCheckbox.setEnabled(!enableCache);
                // If editing a new lob or creating,
                // disable the override checkbox
                if ((isCreating() == false && obj.isLobNew(m_name) == true) || isCreating())
                    _overrideChkbox.setEnabled(!enableCache);
                setModified(true, true);
            }
        }
        catch (VboInsufficientInitException dbe)
        {
             VxxtTRACE.out("VtosLobStoragePage exception: " + dbe.getMessage());
             dbe.printStackTrace();
        }
    }

    // Handle this item selected event by setting the caching.
    private void selectedOffCacheCheckBox()
    {
        try
        {
            boolean enableCache = offCacheCheckbox.getState();
            // Caching off, for a new LOB or in create mode: the override is enabled and logging
            // follows it. For an existing LOB, logging is simply enabled.
            if (enableCache == true)
            {
                obj.setLobCache(m_name, !enableCache);
                // If editing a new lob or creating,
                // enable the override checkbox
                if ((isCreating() == false && obj.isLobNew(m_name) == true) || isCreating())
                {
                    _overrideChkbox.setEnabled(enableCache);

                    // Logging follows the default logging override
                    loggingCheckbox.setEnabled(obj.getLobOverrideDefaultLogging());
                }
                else
                    loggingCheckbox.setEnabled(enableCache);
                setModified(true, true);
            }
        }
        catch (VboInsufficientInitException dbe)
        {
			VxxtTRACE.out("VtosLobStoragePage exception: " + dbe.getMessage());
         dbe.printStackTrace();
        }
    }

    // Handle this item selected event by setting the default
    // logging override on/off.
    private void selectedOverrideCheckBox()
    {
        // Nothing changes unless the checkbox differs from obj. Logging stays editable only while
        // the override is on.
        if (_overrideChkbox.getState() != 
                obj.getLobOverrideDefaultLogging())
        {
            obj.setLobOverrideDefaultLogging(_overrideChkbox.getState());

            // The logging checkbox follows the override checkbox
            loggingCheckbox.setEnabled(_overrideChkbox.getState());
            setModified(true, true);
        }
    }

    // Handle this item selected event by setting the default
    // logging on/off.
    private void selectedLoggingCheckBox()
    {
        try
        {
            boolean enableLogging = loggingCheckbox.getState();
            // obj is updated and the page marked modified only on a real change.
            if (enableLogging != obj.getLobLogging(m_name))
            {
                obj.setLobLogging(m_name, enableLogging);
                setModified(true, true);
            }
        }
        catch (VboInsufficientInitException dbe)
        {
              VxxtTRACE.out("VtosLobStoragePage exception: " + dbe.getMessage());
              dbe.printStackTrace();
        }
    }

    // Enable the enableLobStorageInRowCheckbox, tablespaceChoice,
    // PCTVERSION field, chunkField and onCacheCheckbox and offCacheCheckbox
    // if true; disable them if false.
    private void enableLobPage(boolean enable, boolean ifEnable)
    {
        // Disable or enable the controls in the page
        dsStorageButton.setEnabled(ifEnable);

        // ifEnable controls navigation (name list and storage button) separately from the editable
        // fields. This lets a read-only page still switch between LOBs.
        nameChoice.setEnabled(ifEnable);
        tablespaceChoice.setEnabled(enable);
        // In-row storage is never enabled for IOT tables.
        enableLobStorageInRowCheckbox.setEnabled(enable && (m_bIOT == false));
        chunkField.setEnabled(enable);
        chunkUnitChoice.setEnabled(enable);
        pctVersionField.setEnabled(enable);
        onCacheCheckbox.setEnabled(enable);
        offCacheCheckbox.setEnabled(enable);
        boolean isNewLob;

        try
        {
            // A null obj is treated as an existing LOB. The logging checkbox is not touched here;
            // repopulateLobPage and the cache handlers set it.
            if (obj == null)
                isNewLob = false;
	    else
                isNewLob = obj.isLobNew(m_name);

            // If editing a new lob or creating,
            // enable or disable the override checkbox too
            if ((isCreating() == false && isNewLob == true) || isCreating())
                _overrideChkbox.setEnabled(enable);


            if (isCreating())
            {
                noneCheckbox.setEnabled(enable);
                allCheckbox.setEnabled(enable);
                specificCheckbox.setEnabled(enable);
            }
        }
        catch (VboInsufficientInitException dbe)
        {
			VxxtTRACE.out("VtosLobStoragePage exception: " + dbe.getMessage());
         dbe.printStackTrace();
        }
    }

    // Handle this item selected event by selecting either the allCheckbox
    // or the specificCheckbox to be enabled; turn all other controls off.
    private void selectedNoneCheckbox()
    {
        try
        {
            boolean state = noneCheckbox.getState();
            // This acts only when none becomes selected and differs from obj. Choosing none also
            // clears the all-same flag.
            if (state == true && state != obj.getNoneLobs())
            {
                obj.setNoneLobs(state);
                obj.setAllLobsSame(!state);
                setModified(true, true);
                nameChoice.setEnabled(false);
                // Disable all controls except the Lob checkboxes
                // if isCreating().
                if (isCreating())
                {
                    dsStorageButton.setEnabled(false);
                    nameChoice.setEnabled(false);
                    tablespaceChoice.setEnabled(false);
                    enableLobStorageInRowCheckbox.setEnabled(false);
                    chunkField.setEnabled(false);
                    chunkUnitChoice.setEnabled(false);
                    pctVersionField.setEnabled(false);
                    onCacheCheckbox.setEnabled(false);
                    offCacheCheckbox.setEnabled(false);           
                    loggingCheckbox.setEnabled(false);
                    // If editing a new lob or creating,
                    // disable the override checkbox
                    if ((isCreating() == false && obj.isLobNew(m_name) == true) || isCreating())
                        _overrideChkbox.setEnabled(false);

                    // Enable the Lob checkboxes
                    noneCheckbox.setEnabled(true);
                    allCheckbox.setEnabled(true);
                    specificCheckbox.setEnabled(true);
                }
            }
        }
        catch (VboInitFailureException dbe)
        {
      		VxxtTRACE.out("VtosLobStoragePage exception: " + dbe.getMessage());
            dbe.printStackTrace();
        }
        catch (VboInsufficientInitException dbe)
        {
		VxxtTRACE.out("VtosLobStoragePage exception: " + dbe.getMessage());
            dbe.printStackTrace();
        }
    }

    // Handle this item selected event by selecting all columns
    // in the tab Lob Column Parameters.
    private void selectedAllCheckBox()
    {
        try
        {
            boolean state = allCheckbox.getState();
            // Both flags are set before repopulateLobPage, so it keys the storage entry by
            // COMMON_NAME. The name list is then disabled because one setting covers every LOB.
            if (state == true && state != obj.getAllLobsSame())
            {

                obj.setAllLobsSame(state);

                if ((state == obj.getNoneLobs())||
                    (state == obj.getAllLobsSame()))
                {
                    onCacheCheckbox.setEnabled(true);
                    offCacheCheckbox.setEnabled(true);
                    pctVersionField.setEnabled(true);
                    dsStorageButton.setEnabled(true);
                }

                obj.setNoneLobs(!state);
                repopulateLobPage();
                setModified(true, true);
                nameChoice.setEnabled(false);
           }
            
        }
        catch (VboInitFailureException dbe)
        {
		VxxtTRACE.out("VtosLobStoragePage exception: " + dbe.getMessage());
            dbe.printStackTrace();
        }
    }

    // Handle this item selected event by resetting the
    // value of the Lob Column Parameters tab to the default state.
    private void selectedSpecificCheckBox()
    {
        try
        {
            boolean state = specificCheckbox.getState();
            // This reacts when switching away from all or none. repopulateLobPage runs before the
            // none flag is cleared. selectedNameChoice(false) then selects the first LOB and
            // repopulates again only if that differs from the current one.
            if (state == true && (state == obj.getAllLobsSame() ||
                                  state == obj.getNoneLobs()))
            {
                obj.setAllLobsSame(!state);

                repopulateLobPage();

                if ((state == obj.getNoneLobs())||
                    (state == obj.getAllLobsSame()))
                {
                    onCacheCheckbox.setEnabled(true);
                    offCacheCheckbox.setEnabled(true);
                    pctVersionField.setEnabled(true);
                    dsStorageButton.setEnabled(true);
                }

                obj.setNoneLobs(!state);
                setModified(true, true);
                // Specific mode lets the user pick each LOB from the list.
                nameChoice.setEnabled(true);
                selectedNameChoice(false);
            }
        }
        catch (VboInitFailureException dbe)
        {
        		VxxtTRACE.out("VtosLobStoragePage exception: " + dbe.getMessage());
                 dbe.printStackTrace();
        }
    }

    // Select an item from the nameChoice drop-down list.
    // This can be either through the user retrieving an item from the
    // list's list of items specifically through clicking on the 'drop down list' button
    // or by specifying this drop down list
    // through clicking on either the :allCheckbox or the :specific checkbox
    private void selectedNameChoice(boolean ifUser)
    {
        String name = "";
        int j = 0;

        // Retrieve the user's selection from the list
        // or from auto code because the user selects
        // the 'allCheckbox' or  the 'specific'
        if (ifUser)
            name = nameChoice.getSelectedItem();
        else
            {
                // Programmatic selection takes the first entry; an empty list selects nothing.
                if (nameChoice.getItemCount() == 0)
                    return;
                name = nameChoice.getItem(0);
            }

        // If the name selected is not equal to the current name value
        // repopulate the Lob page        
        if (!name.equals(m_name))
        {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
            m_name = name;
            repopulateLobPage();
        }

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }

    public void componentResized(ComponentEvent e) {}
    public void componentMoved(ComponentEvent e) {}

	/**
	 * Handle this event by setting the page focus on specificCheckbox.
	 */
    public void componentShown(ComponentEvent e)
    {
        // Set the initial focus to 'specificCheckbox',
        // if isCreating() is true
        setInitialFocus();
    }
    public void componentHidden(ComponentEvent e) {}

    /**
      * Sets the initial focus in the Lob Storage page.
      * If isCreating() is true, then initial focus is
      * the LWCheckbox 'Specific'; otherwise the focus
      * is left unchanged.
      *
      */
    public void setInitialFocus()
    {
        // Need to check for null value
        if (isCreating())
        {
            // specificCheckbox is null until onCreatePage has built the create-mode controls.
            if (specificCheckbox == null)
                return;
            else
                specificCheckbox.requestFocus();
        }
    }
    
    /**
     * In reorg or ASM mode the chunk range is 1 to 32768 (32 * 1024); otherwise it is 0 to
     * Integer.MAX_VALUE.
     */
    protected static int getMinChunk(boolean reorgOrAsm)
    {
        return ((reorgOrAsm) ?  1 : 0);
    }
    protected static int getMaxChunk(boolean reorgOrAsm)
    {
        return ((reorgOrAsm) ? (32 * 1024) : Integer.MAX_VALUE);
    }
    protected static int getMinPctversion(boolean reorgOrAsm)
    {
        return ((reorgOrAsm) ?  0 : 0);
    }

    /**
     * For example, 100 in reorg or ASM mode bounds PCTVERSION as a percentage; otherwise only
     * Integer.MAX_VALUE applies.
     */
    protected static int getMaxPctversion(boolean reorgOrAsm)
    {
        return ((reorgOrAsm) ? 100 : Integer.MAX_VALUE);
    }
}
