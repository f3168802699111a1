package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.DimLevel;
import oracle.sysman.vbo.olap.CubePackage.DimProperty;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtos.SubpageEvent;
import oracle.sysman.vto.vtos.SubpageListener;
import oracle.sysman.vto.vtos.VtosDimPropertySheet;
import oracle.sysman.vto.vtos.VtosDimension;
import oracle.sysman.vto.vtos.WizardSubpage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Each dimension of the cube is one subpage of the master/detail pane. A subpage's position in the
 * pane is the index passed to the Cube for that dimension, so pane order and Cube order must stay
 * the same.
 */
public class CubeDimPage extends VtoDBPropertyPage
	implements SubpageListener, ItemListener, TextListener, ShuttleCaller, VtoPSParent {

	// VBO objects
	private Cube m_vboObj 					= null;

	// Add key for button
	private static final String _ADD_KEY	= "ADD...";

	// Remove key for button
	private static final String _REMOVE_KEY	= "REMOVE";

	// Dimension owner index
	protected static final int OWNER	= 0;	

	// Dimension name index
	protected static final int NAME		= 1;	
	
	// Original page index
	protected static final int ORIG		= 0;

	// Newly added page index
	protected static final int ADDED	= 1;

	// Fact key column index in join key table
	private static final int _FACTKEYCOL	= 2;

	// Equaljoin column index in join key table
	private static final int _EJOINCOL	= 1;

	// Dimkey column index in join key table
	private static final int _DIMKEYCOL	= 0;

	// Alias field
	private VtxQuotedTextField m_aliasField = null;

	// Owner display
	private LWChoice m_ownerChoice = null;

	// Object display
	private LWChoice m_objChoice = null;

	// Join key table
	private JoinKeyTable m_table = null;

	// Hierarchy choice
	private LWChoice m_hierarchyChoice = null;

	// Master/Detail pane
	private MasterDetailPane m_mdPane = null;

   	// FactColumnChoice
	private LWChoice m_factKeyChoice = null;	

	// DimColumnChoice
	private LWChoice m_dimKeyChoice = null;	
    
    // Level Choice
    private LevelChoice m_levelChoice = null;
    
    // Join table
    private LWTextField m_tableField = null;
	
    // Init status flag
	private boolean m_isInitDone = false;

    private static final String _HELP_TOPIC = "vtolap_cube_property_sheet_dimensions_page";

	// Stores each dimension definition
	class DimItem {
		// Dimension status
		int status;
		// Dimension detail information
		CubeDimensionInfo info;

		// Constructs the object with info and status set
		DimItem(CubeDimensionInfo cdi, int stat) {
			// status is ORIG for dimensions read from the Cube and ADDED for ones picked in this
			// session. Only ADDED ones get an editable alias.
			info = cdi;
			status = stat;
		}
	}

	/**
	 * Constructs the page.
	 *
	 * @param vboObject The VBO backend for this page.
	 */
	public CubeDimPage(Cube vboObject) {
		super(CubeGenPage.s_msgBundle.getMessage("3011", false));

        m_vboObj = vboObject;

        setHelpBook("master");
        setHelpTopic(_HELP_TOPIC);
	}

    /**
     * Called when the property sheet is created.  This is called from the
     * onCreatePropertySheet() method when the property sheet is created.     
     * In this method, the page should add it's LWComponents to it's content pane.
     */
    protected void onCreatePage() {
		// Listeners are attached only at the end, after every control exists, so building the page
		// fires none of the handlers below.
		LWContainer cont = null;
		LWLabel label = null;

		cont = new LWContainer();
		cont.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
		cont.setLayout(new GridBagLayout());

		String key = "";

		////////////////// Alias Choice
		key = CubeGenPage.s_msgBundle.getMessage("3030", false);
		label = new LWLabel(key);		
		addLabel(cont, label, 1);
	
		m_aliasField = new VtxQuotedTextField();
		m_aliasField.setEditable(false);

		addField(cont, m_aliasField, 0.0, 0.0, GridBagConstraints.HORIZONTAL);

		label.setLabelFor(m_aliasField);

		////////////////// Owner Choice
		key = CubeGenPage.s_msgBundle.getMessage("3058", false);
		label = new LWLabel(key);		
		addLabel(cont, label, 1);
	
		m_ownerChoice = new LWChoice();
		m_ownerChoice.setEnabled(false);

		addField(cont, m_ownerChoice, 0.0, 0.0, GridBagConstraints.HORIZONTAL);

		label.setLabelFor(m_ownerChoice);

		////////////////// Object Choice
		key = CubeGenPage.s_msgBundle.getMessage("3031", false);
		label = new LWLabel(key);		
		addLabel(cont, label, 1);
	
		m_objChoice = new LWChoice();
		m_objChoice.setEnabled(false);

		addField(cont, m_objChoice, 0.0, 0.0, GridBagConstraints.HORIZONTAL);
		
		label.setLabelFor(m_objChoice);

		////////////////// Hierarchy Choice
		key = CubeGenPage.s_msgBundle.getMessage("3035", false);
		label = new LWLabel(key);		
		addLabel(cont, label, 1);
	
		m_hierarchyChoice = new LWChoice();
		addField(cont, m_hierarchyChoice, 0.0, 0.0, GridBagConstraints.HORIZONTAL);

		label.setLabelFor(m_hierarchyChoice);
		MnemonicUtils.processMnemonic(label);

		////////////////// Dimension Group
		LWContainer dimGroup = new LWContainer();	
		dimGroup.setBorderPainter(UIManager.createGroupBoxPainter(CubeGenPage.s_msgBundle.getMessage("3032", false)));
		dimGroup.setLayout(new GridBagLayout());

		addField(cont, dimGroup, 1.0, 1.0, GridBagConstraints.BOTH);

        // Level
        key = CubeGenPage.s_msgBundle.getMessage("3042", false);
        label = new LWLabel(key);
        addLabel(dimGroup, label, 1);
    
        m_levelChoice = new LevelChoice();
        addField(dimGroup, m_levelChoice, 0.0, 0.0, GridBagConstraints.HORIZONTAL);

        label.setLabelFor(m_levelChoice);
        MnemonicUtils.processMnemonic(label);

        // Join Table
		key = CubeGenPage.s_msgBundle.getMessage("3040", false);
		label = new LWLabel(key);		
		addLabel(dimGroup, label, 1);

		m_tableField = new LWTextField();
		m_tableField.setEditable(false);
		addField(dimGroup, m_tableField, 0.0, 0.0, GridBagConstraints.HORIZONTAL);

		label.setLabelFor(m_tableField);
		
		String[] cols = {
			CubeGenPage.s_msgBundle.getMessage("3037", false), // Dim Key
			"", // Equal Join
			CubeGenPage.s_msgBundle.getMessage("3036", false) }; // Fact Key

		ArrayOneDDataSource dds = new ArrayOneDDataSource(cols);

		m_table = new JoinKeyTable(dds);

		TableScrollBox sb = new TableScrollBox(m_table, 0, 0);

		addField(dimGroup, sb, 1.0, 1.0, GridBagConstraints.BOTH);

		/////////////////// Master/Detail pane
		ScrollBox sb2 = new ScrollBox(cont, 0, 0);

		// The detail container is wrapped in a ScrollBox so the fields stay reachable when the
		// interactive area is smaller than they are.
		m_mdPane = new MasterDetailPane(sb2, null, true, true);
		m_mdPane.setAddButtonLabel(_ADD_KEY);
		m_mdPane.setDeleteButtonLabel(_REMOVE_KEY);
		m_mdPane.setSubpageRequired(false);

		LWLabel mpLabel = 
			new LWLabel(
					CubeGenPage.s_msgBundle.getMessage("3033", false));
		m_mdPane.setListHeader(mpLabel);

		String text = 
			CubeGenPage.s_msgBundle.getMessage("3034", false);

		m_mdPane.setInteractiveAreaTitle(text);

		// Add Content to page
		this.setLayout(new BorderLayout());
		this.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
		this.add("Center", m_mdPane);
		
		// Add description text
		String s = (((VtoCube)getPS().getObject()).isCreating())? "3039" : "3038";
		
		// The description text depends on whether the cube is being created or edited.
		key = CubeGenPage.s_msgBundle.getMessage(s, false);

		VtxConstrainedMLLabel mlc = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), key);		

		// Create a container so the MLC fills the full width.
		cont = new LWContainer();
		cont.setBorderPainter(new FixedBorderPainter(0, 0, 5, 0));
		cont.setLayout(new GridLayout(1, 1));
		cont.add(mlc);

		this.add("North", cont);

		// add listeners
		m_mdPane.addSubpageListener(this);
		// The pane calls back through addItems and editItem on this page, as its ShuttleCaller.
		m_mdPane.setButtonHandler(this);
		m_hierarchyChoice.addItemListener(this);
		m_objChoice.addItemListener(this);
		m_ownerChoice.addItemListener(this);
		m_aliasField.addTextListener(this);
        m_levelChoice.addItemListener(this);
	}

	/**
	 * Convenience method to add a label to the detail container's GridBagLayout.
	 * @param cont Detail pane container.
	 * @param label Label to add.
	 * @param w The number of columns the label covers.
	 */
	protected void addLabel(LWContainer cont, LWLabel label, int w) {
		// The label spans w columns. addField then ends the row with REMAINDER, so each label and
		// field pair takes one grid row.
		GridBagLayout gbl = (GridBagLayout)cont.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = w;
		gbc.gridheight = 1;
		gbc.insets = new Insets(0, 10, 5, 5);

		gbl.setConstraints(label, gbc);
		cont.add(label);
	}


	/**
	 * Convenience method to add a field to the detail container's GridBagLayout
	 * @param cont Detail pane container.
	 * @param field Field to add.
	 * @param wx The weigh x value for the component.
	 * @param wy The weigh y value for the component.
	 * @param fill The constraints fill value.
	 */
	protected void addField(LWContainer cont,
							LWComponent field,
							double wx,
							double wy,
							int fill) {
		// gridwidth REMAINDER makes this component the last one in its row, so the next addLabel
		// starts a new row.
		GridBagLayout gbl = (GridBagLayout)cont.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = wx;
		gbc.weighty = wy;
		gbc.fill = fill;
		gbc.insets = new Insets(0, 10, 5, 5);

		gbl.setConstraints(field, gbc);
		cont.add(field);
	}

	protected void initializePage() {
		try {
			// The Cube is only read to init level 2 for an existing cube; a cube being created has
			// nothing to load. Even if init fails, the page is still refreshed and marked
			// initialised after the alert.
			if(!((VtoCube)getPS().getObject()).isCreating()){
              	m_vboObj.init(2);
			}
       	} catch (VboInitFailureException e) {
            VxxtTRACE.out(e + ": " + e.reason);
            CubeGenPage.showAlert(getFrame(),
                            		MessageBundle.getMessageBundle("Vbo").getMessage("1508",
                                                                                     true),
                                               0,
                                               1);
        }
        
		updatePage();
		
		setInitDone(true);
	}

    private void _populateFactChoice() {
        try {
				String[] temp = m_vboObj.getFactColumns();			

				VtxChoiceInputHandler ch = new VtxChoiceInputHandler();
				ch.setItems(temp);

				// Add a choice input handler to cell
				m_table.getGrid().setColumnCellInputHandler(_FACTKEYCOL, ch);
				// The edit control for row 0 is kept so that itemStateChanged can tell fact key
				// selections from the other choices by comparing sources.
				m_factKeyChoice = 
					(LWChoice) ch.getEditControl(m_table.getGrid(),
								   					_FACTKEYCOL, 0);

				m_factKeyChoice.addItemListener(this);
			} catch (VboInitFailureException e) {
				VxxtTRACE.out(e + ": " + e.reason);
				CubeGenPage.showAlert(getFrame(),
							MessageBundle.getMessageBundle("Vbo").getMessage("1508",
																		true),
							0,
							1);
			}   
    }
    /**
     * Called to refresh the page content
     * when a select happens.
     */

    protected void updatePage() {

		try {
			CubeDimensionInfo[] dims = null;

  // Update the subpages with updated dimension information         
			dims = m_vboObj.getDimensionInfo();
			// Subpages are rebuilt from the Cube each time, in Cube order, with every dimension
			// marked ORIG. Subpage i matches Cube index i.
			m_mdPane.removeAllSubpages();

			if ((dims != null) && (dims.length > 0)) {
				for (int i = 0; i < dims.length; i++) {
					DimItem item = new DimItem(dims[i], ORIG);
					m_mdPane.addSubpage(new WizardSubpage(
										dims[i].alias, item), i);
				}
			} 
            
            // Populate fact key choice
            _populateFactChoice();
		} catch (VboInsufficientInitException e) {
            VxxtTRACE.out(e + ". Necessary init level: " +  new Integer(e.necessaryInit));
            CubeGenPage.showAlert(getFrame(),
                            		MessageBundle.getMessageBundle("Vto").getMessage("2013",
                                                                                     true),
                                               0,
                                               1);
        } catch (VboInitFailureException e) {
            VxxtTRACE.out(e + ": " + e.reason);
            CubeGenPage.showAlert(getFrame(),
					MessageBundle.getMessageBundle("Vbo").getMessage("1508",
                                                          					true),
                                               0,
                                               1);
		}

// update display
		if(m_mdPane.getSubpageCount() > 0) {

			// The first dimension is selected when any exist. Otherwise every field and table row
			// is cleared, so nothing from an earlier dimension stays on screen.
			m_mdPane.setCurrentSubpage(0);
			
            _updateContent(m_mdPane.getCurrentSubpage());
        } else {
    // Reset to empty
            m_aliasField.setText("");
            m_ownerChoice.removeAll();
            m_objChoice.removeAll();
            m_hierarchyChoice.removeAll();
            m_levelChoice.removeAll();

            m_tableField.setText("");
            ArrayTwoDDataSource ds = 
                (ArrayTwoDDataSource)m_table.getGrid().getDataSource();

            ds.removeRows(0, ds.getRowCount());
        }
    }

    /*
     * Helper routine to update UI content per subpage
     */

    private void _updateContent(WizardSubpage page) {

		// Rebuilds the detail area from the dimension held by this subpage. The join table gets
		// one row per key column of the join level.
		DimItem dimItem = (DimItem)page.getData();
        CubeDimensionInfo dim = dimItem.info;

    // Fill in alias & owner & obj
        m_aliasField.setText(dim.alias);
        // Only newly added dimensions may be renamed. Existing ones keep the alias stored in the
        // Cube.
        if(dimItem.status == ADDED)
            m_aliasField.setEditable(true);
        else
            m_aliasField.setEditable(false);

		String text = 
			CubeGenPage.s_msgBundle.getMessage("3034", false);

		m_ownerChoice.removeAll();
		m_ownerChoice.addItem(dim.owner);
		m_ownerChoice.select(dim.owner);

		m_objChoice.removeAll();
		m_objChoice.addItem(dim.name);
		m_objChoice.select(dim.name);
		m_mdPane.setInteractiveAreaTitle(text + " " + dim.name);

    // Add hierarchies
        m_hierarchyChoice.removeAll();
        m_levelChoice.removeAll();

        ArrayTwoDDataSource ds = 
            (ArrayTwoDDataSource)m_table.getGrid().getDataSource();

        ds.removeRows(0, ds.getRowCount());

        String none = 
			CubeGenPage.s_msgBundle.getMessage("3057", false);

        if(dim.hierarchies != null) {
            for(int i = 0; i < dim.hierarchies.length; i++) 
                m_hierarchyChoice.addItem(dim.hierarchies[i]);

            if(dim.calHierarchy != null && dim.calHierarchy.length() > 0) {
				m_hierarchyChoice.select(dim.calHierarchy);
			
				// n is this subpage's position, which is the dimension's index in the Cube.
				// Storing an empty default hierarchy there marks the page modified even though the
				// user changed nothing.
				if(m_hierarchyChoice.getSelectedItem() == null) {
					// default hierarchy set is not part of available hierarchies, so reset to none
					m_hierarchyChoice.addItem(none);
					m_hierarchyChoice.select(none);
				
					int n = m_mdPane.getPageIndex(page);
					m_vboObj.setDefaultHierarchy(new String(), n);

					this.setModified(true, true);
				}
			} else {
            	m_hierarchyChoice.addItem(none);
            	m_hierarchyChoice.select(none);
			}
		}

    // Add levels
		if(dim.levels != null && dim.levels.length > 0) {
			// Levels go into the choice in array order, so a selected index maps straight back
			// into dim.levels.
			for(int i = 0; i < dim.levels.length; i++)
				m_levelChoice.addItem(dim.levels[i].level);		
		}

		m_levelChoice.setDimLevels(dim.levels);

		if(dim.joinLevel != null && dim.joinLevel.level.length() > 0) {
			m_levelChoice.select(dim.joinLevel.level);
			m_tableField.setText(dim.joinLevel.table);
	
			String[] cols = dim.joinLevel.columns;

			if(cols != null) {
				ds.addRows(0, cols.length);

				for(int i = 0; i < cols.length; i++) {
					// dimKey column
					ds.setData(_DIMKEYCOL, i, cols[i]);

					// Fact keys pair with key columns by position, and the "=" appears only where
					// a fact key exists. Example: columns {A, B} with factKey {X} give rows "A =
					// X" and "B" with the none text.
					if(dim.factKey != null && dim.factKey.length > i) {
						// equaljoin column
						ds.setData(_EJOINCOL, i, "=");
						// factkey
						ds.setData(_FACTKEYCOL, i, dim.factKey[i]);
					} else 
						ds.setData(_FACTKEYCOL, i, none);
				}
			} else {
				// With a join level but no columns, a single row shows none as the dim key.
				ds.addRows(0, 1);
				ds.setData(_DIMKEYCOL, 0, none);
			}
        } else {
			// Without a join level, the table still shows one row with none in both key columns.
			// The none entry is appended after the real levels, so its index lies past the end of
			// dim.levels and itemStateChanged ignores it.
			ds.addRows(0, 1);
			ds.setData(_FACTKEYCOL, 0, none);
			ds.setData(_DIMKEYCOL, 0, none);

            m_levelChoice.addItem(none);
            m_levelChoice.select(none);
		}
    }

	/**
	 * Strips off the owner information from the column names. Used to set default join key
	 */
	protected static String[] filterColumns(String[] in) {

		int index = 0;
		String[] result = null;

		// A null input gives null, and null entries stay null. Everything up to the last dot is
		// dropped: "SH.SALES.CUST_ID" gives "CUST_ID", and a name with no dot is kept whole.
		if(in != null) {
			result = new String[in.length];

			for(int i = 0; i < in.length; i++) {
				if(in[i] != null) {
					index = in[i].lastIndexOf('.');
					result[i] = in[i].substring(index + 1);
				}
			}
		}

		return result;
	}

    /**
     * The page returned from onCreatePage will be added to the property sheet
     * by the property sheet.  Each time the page is selected from the property sheet
     * onSetActive() will be called.  The VtoPSPage implementation should use 
     * this opportunity to refresh the display.  Most implrmentations will need
     * to set a flag to know that onSetActive() has been called the first time
     * and use this call to trigger the initialization of the page.  This is because
     * it can be hard to acomplish this successfully in onCreatePage().  Subsequent
     * calls to onSetActive() could result from modifications done in another
     * modal dialog or a child property sheet.
     */
    protected void onSetActive() {
    	// Clearing the flag first means updatePage runs below unless the superclass call sets it
    	// again, as initializePage does. This way the page is filled once per activation, not
    	// twice.
    	setInitDone(false);

     	super.onSetActive();

	    if(!isInitDone()) 
    	     	updatePage();
    }

	/**
     * Is the page initialization done
     */
	public boolean isInitDone() {
		return m_isInitDone;
	}

	/**
     * Sets whether the page initialization is done
     */
	public void setInitDone(boolean isInitDone) {
		m_isInitDone = isInitDone;
	}

    /**
     * Returns the VboObject being modified.
     */
    protected VboObject getObject() {
        return m_vboObj;
    }
    
    /**
     * Sets the VboObject instance for this page.
     */
    protected void setObject(VboObject o) {
        m_vboObj = CubeHelper.narrow(o);
    }


	// TextListener
    public void textValueChanged(TextEvent e) {

        // The alias typed here is written to the Cube at the current page index. The subpage name
        // and the title follow it at once.
        int n = m_mdPane.getCurrentPageIndex();
        WizardSubpage page = 
            m_mdPane.getSubpage(n);

        DimItem item = (DimItem)page.getData();
		CubeDimensionInfo dim = item.info;

        if(e.getSource() == m_aliasField &&
                m_aliasField.getText() != null) {
			dim.alias = m_aliasField.getMixedCaseText();

			// set the alias to the vbo
			m_vboObj.setDimAlias(dim.alias, n);

			this.setModified(true, true);

			// update alias and interactive area title
			page.setDisplayName(dim.alias);
			
			String text = CubeGenPage.s_msgBundle.getMessage("3034", false);

			m_mdPane.setInteractiveAreaTitle(text + " " + dim.alias);
        } 
    }

	// Checks that the alias is set and not used by another subpage
	private boolean _isAliasValid(WizardSubpage page) {

		CubeDimensionInfo dim = ((DimItem)page.getData()).info;

		if(dim.alias == null)
			return false;

		boolean ret = true;

		// get all the subpages
		for(int i = 0; i < m_mdPane.getSubpageCount(); i++) {
			WizardSubpage temp = m_mdPane.getSubpage(i);

			CubeDimensionInfo dim2 = ((DimItem)temp.getData()).info;

			if(page != temp && dim.alias.equals(dim2.alias)) {
				ret = false;
				break;
			}
		}

		return ret;
	}
	
	// SubpageListener
    public void subpageValidate(SubpageEvent event) {
	}

    /**
     * Switching subpages redraws the detail area from the newly selected dimension.
     */
    public void subpageSelectionChanged(SubpageEvent e) {
		WizardSubpage page = e.getSubpage();

		_updateContent(page);
	}

    public void subpageAdded(SubpageEvent event) {
	}

    public void subpageDeleted(SubpageEvent event) {
		WizardSubpage page = event.getSubpage();

		int n = m_mdPane.getPageIndex(page);

        m_vboObj.removeDimension(n);

        // The pane still counts the page being deleted here, so a count of 1 means no dimension
        // remains and the detail area must be blanked.
        this.setModified(true, true);

        // to reflect the last item has been deleted
		if(m_mdPane.getSubpageCount() == 1) 
			_clearPage();
	}

    public void subpageReordered(SubpageEvent event) {
	}

    public void subpageDeleting(SubpageEvent event) {
		// this method is not used
	}

	/**
	 * Clears the alias, the choices and all join table rows, but leaves the join table field as it
	 * is.
	 */
	private void _clearPage() {
		m_aliasField.setText("");
		m_ownerChoice.removeAll();
		m_objChoice.removeAll();
		m_hierarchyChoice.removeAll();
        m_levelChoice.removeAll();

		ArrayTwoDDataSource ds = 
			(ArrayTwoDDataSource)m_table.getGrid().getDataSource();

		ds.removeRows(0, ds.getRowCount());
	}
		
    public void itemStateChanged(ItemEvent e) {

        // Only SELECTED events are handled. Deselection events are ignored, so each change is
        // handled once.
        if(e.getStateChange() == ItemEvent.SELECTED) {
			int n = m_mdPane.getCurrentPageIndex();
			WizardSubpage page = m_mdPane.getSubpage(n);
			CubeDimensionInfo dim = ((DimItem)page.getData()).info;

			// The chosen value is written into the focused cell, and the whole fact key column is
			// then read back. Cells holding none are skipped, and if no keys remain, factKey
			// becomes null. Pages the pane reports as new only change the local info; other pages
			// also update the Cube and are marked modified.
			if(e.getSource() == m_factKeyChoice) {
				Grid grid = m_table.getGrid();
				Cell cell = grid.getFocusCell();
				LWChoice choice = (LWChoice)e.getSource();
				String value = choice.getSelectedItem();
		
				TwoDDataSource dds = grid.getDataSource();
				dds.setData(cell.column, cell.row, value);

				// commit for drop down
				grid.commitCellEdit();

				// update dim.joinkey
				int size = dds.getRowCount();
				Vector v = new Vector();

				for(int i = 0; i < size; i++) {
					String s = (String)dds.getData(cell.column, i);
					String none = 
						CubeGenPage.s_msgBundle.getMessage("3057", false);

					if(s!= null && !s.equals(none)) 
						v.addElement(s);
				}

				String[] temp = null;
				
				if(!v.isEmpty()) {
					temp = new String[v.size()];
					v.copyInto(temp);
				} 
				
				try {
					dim.factKey = temp;
					if(!m_mdPane.isNewPage(page)) {
						m_vboObj.setJoinKey(temp, n);
						this.setModified(true, true);
					}
				} catch (VboInitFailureException ex) {
					VxxtTRACE.out(ex + ": " + ex.reason);
            		CubeGenPage.showAlert(getFrame(),
                    	MessageBundle.getMessageBundle("Vbo").getMessage("1508",
                                                          					true),
                                               0,
                                               1);
				}
			}
			
			if(e.getSource() == m_hierarchyChoice) {
				String calHie = m_hierarchyChoice.getSelectedItem();
				dim.calHierarchy = calHie;
				if(!m_mdPane.isNewPage(page)){
					m_vboObj.setDefaultHierarchy(calHie, n);
					this.setModified(true, true);
				}
			}

			if(e.getSource() == m_levelChoice) {
				// An index past dim.levels, such as the appended none entry, gives no level and
				// changes nothing.
				int index = m_levelChoice.getSelectedIndex();
				DimLevel level = null;

				if(dim.levels != null && index >= 0 && index < dim.levels.length)
					level = dim.levels[index];

				// Levels are compared by name. Selecting the level already joined leaves the table
				// and the Cube untouched. A new level resets every fact key cell to none.
				if((level != null && dim.joinLevel == null) || 
						(level != null && !level.level.equals(dim.joinLevel.level))) {
					dim.joinLevel = level;
					m_tableField.setText(level.table);

        			ArrayTwoDDataSource ds = 
            					(ArrayTwoDDataSource)m_table.getGrid().getDataSource();

					ds.removeRows(0, ds.getRowCount());

					String[] cols = dim.joinLevel.columns;

					if(cols != null) {
						ds.addRows(0, cols.length);
	
        				String none = 
							CubeGenPage.s_msgBundle.getMessage("3057", false);

						for(int i = 0; i < cols.length; i++) {
							// dimKey column
							ds.setData(_DIMKEYCOL, i, cols[i]);
							// equaljoin column
							ds.setData(_EJOINCOL, i, "=");
							ds.setData(_FACTKEYCOL, i, none);
						}
					}

					m_vboObj.setJoinLevel(index, n);
					this.setModified(true, true);
				}
			}
			
			if(e.getSource() == m_ownerChoice) {
				String own = m_ownerChoice.getSelectedItem();	
				dim.owner = own;
				// update dimension name and dimension property scroll choice
				_updateDimensionList(own);

				// Changing the owner reloads the dimension list before the Cube is updated. As
				// elsewhere, new pages update only their local info.
				if(!m_mdPane.isNewPage(page)) {
					m_vboObj.setDimOwner(own, n);				
					this.setModified(true, true);
				}
			}

			if(e.getSource() == m_objChoice) {
				String name = m_objChoice.getSelectedItem();	
				dim.name = name;
				// update dimension property scroll choice
				_updateDimProperties(dim);

                if(!m_mdPane.isNewPage(page)) {
					m_vboObj.setDimObject(name, n);
					this.setModified(true, true);
				}
			}
		} 
	}

	/**
	 * Appends the dimensions of the given owner to the object choice and selects the first one. On
	 * failure it shows an alert and leaves the choice as it was.
	 */
	private void _updateDimensionList(String owner) {

		String[] dims = null; 

		try {
			dims = m_vboObj.getDimensionList(owner);			
    	} catch (VboInitFailureException e) {
        	VxxtTRACE.out(e + ": " + e.reason);
        	CubeGenPage.showAlert(getFrame(),
                    MessageBundle.getMessageBundle("Vbo").getMessage("1508",
                                                          				true),
                                               0,
                                               1);
        	return;
    	}

		if(dims != null) {
			for(int i = 0; i < dims.length; i++)
				m_objChoice.addItem(dims[i]);

			m_objChoice.select(dims[0]);
		}
	}

	/**
	 * Fills levels and hierarchies from the Cube and sets defaults. The join level is the first
	 * leaf level, or the first level if none is a leaf; the default hierarchy is the first
	 * hierarchy. If the lookup fails, cdi is left unchanged.
	 */
	private void _updateDimProperties(CubeDimensionInfo cdi) {
		DimProperty dimProp = null; 

		try {
			dimProp = m_vboObj.getDimProperties(cdi.owner, cdi.name);				
    	} catch (VboInitFailureException e) {
        	VxxtTRACE.out(e + ": " + e.reason);
        	CubeGenPage.showAlert(getFrame(),
                    MessageBundle.getMessageBundle("Vbo").getMessage("1508",
                                                          				true),
                                               0,
                                               1);
		}

		if(dimProp == null)
			return;

		cdi.levels = dimProp.levels;
		cdi.hierarchies = dimProp.hierarchies;	

		// set default join level
		if(cdi.levels != null) {
			if(cdi.levels.length > 0)
				cdi.joinLevel = cdi.levels[0];

			for(int i = 0; i < cdi.levels.length; i++) {
				if(cdi.levels[i].leaf == true) {
					cdi.joinLevel = cdi.levels[i];
					break;
				}
			}
		}

		// set default hierarchy
		if(cdi.hierarchies != null && cdi.hierarchies.length > 0)
			cdi.calHierarchy = cdi.hierarchies[0];
	}

/**
 * Returns the session used for all communication with the database.
 * Implementes the method in VtoPSParent.
 */
	public VdbIDLSession getSession() {
		return ((VtoCube)getPS().getObject()).getSession();
	}

	/**
	 * Returns the database server to which this object belongs.  This
	 * is used primarily by VTO widgets.
	 */
	public VboDBServer getServer() {
		return ((VtoCube)getPS().getObject()).getServer();
	}

	/**
	 * Returns the message bundle for the implementing class.
	 */
	public MessageBundle getMessageBundle() {
		return CubeGenPage.s_msgBundle;
	}

	/**
	 * Returns the type of object represented by the implementing class.
	 */
	public int getType() {
		return 78;
	}

	public Image[] getImages() {
		ImageBundle imgbundle = new ImageBundle(this.getImageLoader(), 
                                                    "Vta");
        Image[] images = new Image[2];
		images[0] = imgbundle.getImage("2129");
		images[1] = imgbundle.getImage("2303");
		
		return images;
	}

	public void addItems() {

        // The wait cursor stays on until the selector's show() returns, and is then reset.
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getFrame());

		String title = CubeGenPage.s_msgBundle.getMessage("3074", false);

        DimensionSelector sel = new DimensionSelector(this, title, true);

		sel.show();

        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getFrame());
	}

	public void editItem(WizardSubpage item)	{

		CubeDimensionInfo dim = ((DimItem)item.getData()).info;

		VtoPropertySheet ps = getPS();
		VtoCube cube = (VtoCube)ps.getObject();

		String dimName = dim.owner + "." + dim.name;

		VboDBServer s = cube.getServer();
		VtosDimension dimObj = null;

		VtosDimPropertySheet dimps = null;

		try {
			dimObj = new VtosDimension(dimName, this.getSession(), 
													0, 
													s);
		} catch (VtoCreationFailureException e) {
			VxxtTRACE.out(e + ": " + e.reason);
			return;
		}

		dimps = new VtosDimPropertySheet(ps.getImageLoader(), this);

		dimps.createModal(dimObj, VtxWindowsUtil.getFrame(this));

		dimps.getDialog().addWindowListener(new EditDialogAdapter(this));
	}

	static class EditDialogAdapter extends WindowAdapter {
		private final CubeDimPage dimPage;

		/**
		 * When the dimension sheet closes, the cube's own property sheet dialog is shown again.
		 */
		EditDialogAdapter(CubeDimPage page) {
			dimPage = page;
		}

		public void windowClosed(WindowEvent e) {
			dimPage.getPS().showDialog();
		}
	}

	public void addSelectedItems(String[] items){

		if(items != null) {
			int first = -1;
			String[] temp = null;
	
			for(int i = 0; i < items.length; i++) {
				// Each item must be in "OWNER.DIMENSION" form. The alias is made unique against
				// the existing subpages before the dimension reaches the Cube.
				temp = parseName(items[i]);

				CubeDimensionInfo dim = new CubeDimensionInfo();
			
        		dim.owner = temp[OWNER];
        		dim.name = temp[NAME];
				dim.alias = _assignAlias(dim.name);
			
				_updateDimProperties(dim);
			
				dim.factKey = new String[] {};

    			// update subpage
				DimItem item = new DimItem(dim, ADDED);

				// The subpage is placed at the index the Cube returns, so pane order keeps
				// matching Cube order. If addDimension throws, no subpage is added.
				int index = 0;

				try {
    					index = m_vboObj.addDimension(dim);
    			} catch (VboInitFailureException e) {
        			VxxtTRACE.out(e + ": " + e.reason);
            		CubeGenPage.showAlert(getFrame(),
                        MessageBundle.getMessageBundle("Vbo").getMessage("1508",
                                                          					true),
                        						0,
                        						1);
					continue;
       			}

       			this.setModified(true, true);

				m_mdPane.addSubpage(new WizardSubpage(dim.alias, item), index);

				// first subpage is the active one
				if(first < 0)
					first = index;
			}

			// The subpage of the first added item becomes the current one.
			if(first >= 0)
				m_mdPane.setCurrentSubpage(first);
		}
	}
	
    /**
     * Parses dimension name in "OWNER.DIMENSION" format
     */
    protected static String[] parseName(String name) {

        // The owner is the text before the first dot, and the rest, including any further dots, is
        // the name: "SH.TIME" gives {"SH", "TIME"}. A name with no dot makes substring throw
        // StringIndexOutOfBoundsException.
        int index = -1;
        String[] temp = new String[2];

        index = name.indexOf('.');
        temp[OWNER] = name.substring(0, index);
        temp[NAME] = name.substring(index + 1);

        return temp;
    }

	private String _assignAlias(String name) {
		if(name == null)
			return name;

		WizardSubpage[] subps = m_mdPane.getSubpages();

		int j = 0;

		// Digits are appended cumulatively and the scan restarts after each clash, so the result
		// matches no existing alias. Example: with aliases TIME and TIME0 present, TIME becomes
		// TIME0 and then TIME01.
		for(int i = 0; i < subps.length; i++) {

			if(name.equals(((DimItem)subps[i].getData()).info.alias)) {
				name += Integer.toString(j++);
				// restart the check from the first subpage
				i = -1;
			}
		}
		
		return name;
	}

	/**
	 * The dimension is reloaded from the Cube for the current page and replaces that subpage's
	 * info. The page is marked modified only if the Cube reports a change, and false is returned
	 * when the reload fails.
	 */
	public boolean dialogCommitted(VtoObject o) {

		int n = m_mdPane.getCurrentPageIndex();
		boolean ret = true;

		try {
			CubeDimensionInfo dim = m_vboObj.refreshDim(n);

			WizardSubpage page = m_mdPane.getSubpage(n);	

			((DimItem)page.getData()).info = dim;

			_updateContent(page);

            if(m_vboObj.isModified()) {
			    this.setModified(true, true);
            }
		} catch (VboInitFailureException e) {
			ret = false;
			VxxtTRACE.out(e + ": " + e.reason);
            CubeGenPage.showAlert(getFrame(),
                        MessageBundle.getMessageBundle("Vbo").getMessage("1508",
                                                            				true),
                        0,
                        1);
		}

		return ret;
	}

	public void dialogCanceled(VtoObject o) {
		return;
	}
	
}
