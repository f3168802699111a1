/*
 * Lets the user pick four optional files for a load object: bad, discard and log files typed into
 * text fields, and a datafile chosen in a combo box, each switched on by its own checkbox.
 * onCreatePage builds the components and must run before initializePage, which uses them without
 * null checks. initializePage reads the stored values from the shared VbonLoad and fills the page,
 * offering names derived from the control file for options that are off. After that, text, item
 * and focus events feed every edit back into the same object, and an empty stored value stands for
 * an option that is switched off. The datafile list is filled only for the PARALLEL_DIRECT load
 * type, from a database query when a load is being created and from the stored file when one is
 * being edited.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  <p>
 *  The property page associated with the advanced load options for VBONLoad.
 */
public class VtonLoadAdvOptionsOptionalFilesPage extends VtoDBPropertyPage implements FocusListener, ItemListener,
      TextListener, ComponentListener {

	/**
	 * Static so the constructors can read the page title from it in their super call, before any
	 * instance field is set.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

    /**
     * initializePage reads this load object, and the on*Changed handlers write to it. If it is
     * null, initializePage returns without filling the page.
     */
    private VbonLoad                    _obj;
    private VtonLoadAdvOptions          clientObj;
    /**
     * Supplies the SQL text for the "isDBA" and "DatafileNamesList" keys used by
     * getAvailableDatabaseFiles.
     */
    private VtonLoadSQLList             m_sqlList           = new VtonLoadSQLList();
    private ImageBundle                 m_imgBundle;
    private boolean                     m_keydown = false;
	/**
	 * Defaults to true, so only the three-argument constructor can make the page read-only.
	 * initializePage applies it once the fields are filled.
	 */
	private boolean                     m_editable          = true;

    /**
     * One layout instance serves the page and every nested container. GridBagLayout keeps
     * constraints per component, so a single instance can lay out several containers.
     */
    private GridBagLayout               gbl                     = new GridBagLayout();

    // --
    // Contains page specific components
    // --
    private LWCheckbox                  m_destroyNoCheckbox        = null;
    private LWCheckbox                  m_destroyYesCheckbox       = null;
    private LWCheckbox                  m_ignoreNoCheckbox         = null;
    private LWCheckbox                  m_ignoreYesCheckbox        = null;
    private LWCheckbox                  m_skipIndexesNoCheckbox    = null;
    private LWCheckbox                  m_skipIndexesYesCheckbox   = null;
    /**
     * Each of these four checkboxes controls the field of the same name. When a checkbox is clear,
     * its field is disabled and an empty string is stored for that file.
     */
    private LWCheckbox                  m_badFileCheckbox          = null;
    private LWCheckbox                  m_discardFileCheckbox      = null;
    private LWCheckbox                  m_logFileCheckbox          = null;
    private LWCheckbox                  m_datafileCheckbox         = null;
    
    private LWLabel                     m_badFileLabel             = null;
    private LWLabel                     m_discardFileLabel         = null;
    private LWLabel                     m_logLabel                 = null;
    private LWLabel                     m_datafileLabel            = null;
    
    private LWTextField                 m_badFileField             = null;
    private LWTextField                 m_discardFileField         = null;
    private LWTextField                 m_logFileField             = null;

    /**
     * A combo box rather than a text field, so the datafile can be chosen from names taken from
     * the database or typed in.
     */
    private ComboBox                    m_datafileField            = null;
    
	// ---
    // Constructor
	// ---
    public VtonLoadAdvOptionsOptionalFilesPage (VbonLoad obj)
    {
        // All three constructors give the page the same title, message 3789.
        super(m_msgBundle.getMessage("3789", false));

        _obj = obj;
    }


    // ---
    // Constructor
	// ---
    public VtonLoadAdvOptionsOptionalFilesPage (VbonLoad obj,
												VtonLoadAdvOptions argClientObj)
    {
        super(m_msgBundle.getMessage("3789", false));

        _obj      = obj;
        clientObj = argClientObj;
    }

    // ---
    // Constructor
	// ---
    public VtonLoadAdvOptionsOptionalFilesPage(VbonLoad obj,
												VtonLoadAdvOptions argClientObj,
												boolean argEditable)
    {
        super(m_msgBundle.getMessage("3789", false));

        _obj        = obj;
        clientObj   = argClientObj;
        m_editable = argEditable;
    }

    private ImageBundle getImgBundle()
	{
        // Created on the first call and cached for later calls.
        if (m_imgBundle == null)
			m_imgBundle = new ImageBundle(getImageLoader(), "Vton");

        return m_imgBundle;
    }

 	public void setObject(VboObject o) {
		// narrow turns the generic object into a VbonLoad. That object is the one initializePage
		// and the change handlers then use.
		_obj = VbonLoadHelper.narrow(o);
	}

	protected VboObject getObject() {
		return (_obj);
	}

	public void onSetActive()
	{
		super.onSetActive();
	}

	protected void onCreatePage ()
	{
		// Each file section is a container c that holds a checkbox row above an inner container
		// c1, which holds the label and its field on one row.
		setLayout(gbl);
		EwtContainer c = null;
		EwtContainer c1 = null;

		// -----
		// Create bad file panel.
		// -----
		c =  new EwtContainer();
		c.setLayout(gbl);

		String sTxt = m_msgBundle.getMessage("3790", false);
		m_badFileCheckbox = new LWCheckbox(sTxt, null, false);
		m_badFileCheckbox.addItemListener(this);

		// gridwidth 0 is GridBagConstraints.REMAINDER and gridx/gridy -1 are RELATIVE, so the
		// checkbox ends its row and whatever is added next goes on the row below.
		addComponent(c, m_badFileCheckbox, GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
					 new Insets (10, 5, 3, 0), 0, 0, 1.0, 0.0);

        c1 = new EwtContainer();
        c1.setLayout(gbl);
		// Added with no constraints set, so GridBagLayout uses its defaults and places c1 on the
		// row after the checkbox, which ended its row.
		c.add(c1);

		m_badFileLabel = new LWLabel(m_msgBundle.getMessage("3791", false), 1);
       	// The label has gridwidth 1 and the field after it has REMAINDER, so the two share a row.
       	// The 16-pixel left inset indents the row under the checkbox.
       	addComponent(c1, m_badFileLabel, GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
           			 new Insets (3,16,3,0), 0, 0, 1.0, 0.0);
		
		m_badFileField = new LWTextField();
		m_badFileField.setColumns(50);
		// Every text change is written straight into the load object. Losing focus while the
		// option is on and the field is empty brings up an alert.
		m_badFileField.addTextListener(this);
		m_badFileField.addFocusListener(this);
		m_badFileLabel.setLabelFor(m_badFileField);

		addComponent(c1, m_badFileField, GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
					 new Insets (3,5,3,0), 0, 0, 1.0, 1.0);

		// Each section becomes one full-width row of the page. These sections have weighty 0 and
		// the datafile section has 1.0, so only the last section takes spare height and the
		// sections stay packed at the top.
		addComponent(this, c, GridBagConstraints.NORTHWEST,
					 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
					 new Insets (0, 5, 0, 10), 0, 0, 1.0, 0.0);
			
		// -----
		// Create the discard file panel
		// -----
		c =  new EwtContainer();
		c.setLayout(gbl);

		sTxt = m_msgBundle.getMessage("3792", false);
		m_discardFileCheckbox = new LWCheckbox(sTxt, null, false);
		m_discardFileCheckbox.addItemListener(this);

        addComponent(c, m_discardFileCheckbox, GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
					 new Insets (3, 5, 3, 0), 0, 0, 1.0, 0.0);

        c1 = new EwtContainer();
        c1.setLayout(gbl);
		c.add(c1);

		m_discardFileLabel = new LWLabel(m_msgBundle.getMessage("3793", false), 1);
       	addComponent(c1, m_discardFileLabel, GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
           			 new Insets (3,16,3,0), 0, 0, 1.0, 0.0);

		m_discardFileField = new LWTextField();
		m_discardFileField.setColumns(47);
		m_discardFileField.addTextListener(this);
		m_discardFileField.addFocusListener(this);
		m_discardFileLabel.setLabelFor(m_discardFileField);

		addComponent(c1, m_discardFileField, GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
					 new Insets (3,5,3,0), 0, 0, 1.0, 1.0);

		addComponent(this, c, GridBagConstraints.NORTHWEST,
					 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
					 new Insets (0, 5, 0, 10), 0, 0, 1.0, 0.0);

        // -----
		// Create the log file panel
		// -----
		c =  new EwtContainer();
		c.setLayout(gbl);

		sTxt = m_msgBundle.getMessage("3794", false);
		m_logFileCheckbox= new LWCheckbox(sTxt, null, false);
		m_logFileCheckbox.addItemListener(this);

        addComponent(c, m_logFileCheckbox, GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
					 new Insets (3, 5, 3, 0), 0, 0, 1.0, 0.0);

        c1 = new EwtContainer();
        c1.setLayout(gbl);
		c.add(c1);

        m_logLabel = new LWLabel(m_msgBundle.getMessage("3795", false), 1);
		addComponent(c1, m_logLabel, GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
           			 new Insets (3, 16, 3, 0), 0, 0, 1.0, 0.0);

		m_logFileField = new LWTextField();
		m_logFileField.setColumns(50);
		m_logFileField.addTextListener(this);
		m_logFileField.addFocusListener(this);
		m_logLabel.setLabelFor(m_logFileField);

		addComponent(c1, m_logFileField, GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
					 new Insets (3,6,3,0), 0, 0, 1.0, 1.0);

		addComponent(this, c, GridBagConstraints.NORTHWEST,
					 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
					 new Insets (0, 5, 0, 10), 0, 0, 1.0, 0.0);

	    // -----
		// Create the datafile panel
		// -----
		c =  new EwtContainer();
		c.setLayout(gbl);

		sTxt = m_msgBundle.getMessage("3796", false);
		m_datafileCheckbox = new LWCheckbox(sTxt, null, false);
		m_datafileCheckbox.addItemListener(this);

		addComponent(c, m_datafileCheckbox, GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
					 new Insets (3, 5, 3, 0), 0, 0, 1.0, 0.0);

        c1 = new EwtContainer();
        c1.setLayout(gbl);
		// Unlike the other three sections, this inner container is added with explicit constraints
		// that make it end its row.
		addComponent(c, c1, GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
					 new Insets (3, 5, 3, 0), 0, 0, 1.0, 0.0);

        m_datafileLabel = new LWLabel(m_msgBundle.getMessage("3797", false), 1);
		addComponent(c1, m_datafileLabel, GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
           			 new Insets (3, 16, 3, 0), 0, 0, 1.0, 0.0);

		m_datafileField = new ComboBox();
		// Both typed text and a choice from the list reach onDatafileChanged, one through
		// textValueChanged and the other through itemStateChanged.
		m_datafileField.addTextListener(this);
		m_datafileField.addItemListener(this);
		m_datafileField.addFocusListener(this);
        m_datafileLabel.setLabelFor(m_datafileField);
        
		addComponent(c1, m_datafileField, GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
					 new Insets (3, 0, 3, 0), 0, 0, 1.0, 0.0);

		addComponent(this, c, GridBagConstraints.NORTHWEST,
					 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
					 new Insets (0, 5, 0, 10), 0, 0, 1.0, 1.0);

	}

    // -----
 	// Add a component to a grid bag layout.
	// -----
    private void addComponent(Container c, Component comp,
			int anchor, int fill, int gridheight, int gridwidth, int gridx,
			int gridy, Insets insets, int ipadx, int ipady, double weightx,
			double weighty)
	{
		// The cast needs the container's layout to be a GridBagLayout. Every caller in this class
		// passes a container that was given gbl.
		GridBagLayout gb = (GridBagLayout) c.getLayout();
		GridBagConstraints  constraints  = new GridBagConstraints ();
        constraints.anchor = anchor;
        constraints.fill = fill;
        constraints.gridheight = gridheight;
        constraints.gridwidth = gridwidth;
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.insets = insets;
        constraints.ipadx = ipadx;
        constraints.ipady = ipady;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
        // GridBagLayout.setConstraints stores a copy, so a fresh constraints object for each call
        // keeps components from affecting each other.
        gb.setConstraints(comp, constraints);
        c.add(comp);
    }

	protected void initializePage ()
	{
        // Returning here also skips setInitialFocus, so the page keeps the empty state set up by
        // onCreatePage.
        if (_obj == null)
            return;

        try
        {
			// Decides where the datafile list comes from further down: a database query when
			// creating, the stored file when editing.
			boolean bCreating = _obj.isCreating();
		    _obj.init(1);
			String sControlFile = "";

		    String sTxt = _obj.getControlFile();

			String sTmpControlFile = sTxt;
		    // Only the last extension is removed to get the base for suggested names. For example
		    // "emp.ctl" gives "emp" and so "emp.BAD", while "load" has no dot, stays whole and
		    // gives "load.BAD".
		    int iIndex = sTxt.lastIndexOf(".");
		    if (iIndex != -1)
			    sTmpControlFile = sTxt.substring(0, iIndex);

			boolean bChecked = false;

			sTxt = _obj.getBadFile();
			// A null or empty stored value means the option is off. The checkbox is then cleared
			// and the field is disabled but prefilled with the suggested name, ready if the user
			// turns the option on.
			bChecked = sTxt != null && !sTxt.equals("");
			m_badFileCheckbox.setState(bChecked);
			if (bChecked)
				m_badFileField.setText(sTxt);
			else
				m_badFileField.setText(sTmpControlFile + ".BAD");
			m_badFileField.setEnabled(bChecked);

			sTxt = _obj.getDiscardFile();
			bChecked = sTxt != null && !sTxt.equals("");
			m_discardFileCheckbox.setState(bChecked);
			if (bChecked)
				m_discardFileField.setText(sTxt);
			else
				m_discardFileField.setText(sTmpControlFile + ".DIS");
			m_discardFileField.setEnabled(bChecked);
				
			sTxt = _obj.getLogFile();
			bChecked = sTxt != null && !sTxt.equals("");
			m_logFileCheckbox.setState(bChecked);
			if (bChecked)
				m_logFileField.setText(sTxt);
			else
				m_logFileField.setText(sTmpControlFile + ".LOG");
			m_logFileField.setEnabled(bChecked);
			
			// Starts empty so that no names are added unless one of the branches below supplies
			// them.
			String[] aRet = new String[0];
            String sLoadType = _obj.getLoadType();
			
            // When creating, names are queried only for PARALLEL_DIRECT and the checkbox starts
            // clear. When editing, the list holds at most the one stored file and the checkbox
            // shows whether one is stored.
            if (bCreating == true)
			{
				if (sLoadType.equalsIgnoreCase("PARALLEL_DIRECT"))
					aRet = getAvailableDatabaseFiles();				

				m_datafileCheckbox.setState(false);
				m_datafileField.setEnabled(false);
			}
			else
			{
				sTxt = _obj.getFile();
				bChecked = sTxt != null && !sTxt .equals("");
				if (bChecked)
				{
					aRet = new String[1];
					aRet[0] = sTxt;
				}

				m_datafileCheckbox.setState(bChecked);
				m_datafileField.setEnabled(bChecked);
			}

			// For any other load type the datafile checkbox is disabled, so its field stays off.
			// For PARALLEL_DIRECT the combo box is emptied and refilled, and a null or empty list
			// from the query leaves it empty.
			if (!sLoadType.equalsIgnoreCase("PARALLEL_DIRECT"))
				m_datafileCheckbox.setEnabled(false);
			else
			{
				m_datafileField.removeAll();
				if (aRet != null && aRet.length != 0)
					m_datafileField.setItems(aRet);
			}

			setHelpBook("master");
			setHelpTopic("VtonLoadWizardAdvOptionsOptionalFilesPage");

			// Runs after the enable states above are set, so a read-only page overrides them.
			if (! m_editable)
				setEditable(false);
        }
        catch (VboInitFailureException e1)
        {
            _debug("Exception: VtonLoadAdvOptionsOptionalFilesPage.initializePage: " + e1.getMessage());
		    e1.printStackTrace();
        }
        catch (VboInsufficientInitException e2)
        {
		    _debug("Exception: VtonLoadAdvOptionsOptionalFilesPage.initializePage: " + e2.getMessage());
		    e2.printStackTrace();
        }

        setInitialFocus();
	}


	/**
	 * Runs the "isDBA" query and returns null if it yields no rows. Otherwise it returns column 0
	 * of each row of the "DatafileNamesList" query, so 3 rows give an array of 3 names. A lost
	 * connection or SQL error also leaves the result null.
	 */
	private String[] getAvailableDatabaseFiles()
    {
		int iNumRows = 0;
        VdbStringResultSet  srs;
        String[] aRet = null;
        boolean bIsDBA = true;

        try
        {
            srs = doSQLQuery(m_sqlList.getSQLItem("isDBA"));
			iNumRows = srs.getNumRows();

			// Zero rows from the DBA check means the user is not a DBA and no datafile names are
			// fetched.
			if (srs == null || iNumRows <= 0)
				bIsDBA = false;

			if (bIsDBA == false)
				return aRet;

			srs = doSQLQuery(m_sqlList.getSQLItem("DatafileNamesList"));
			iNumRows = srs.getNumRows();

			// Zero rows give an empty array, which initializePage treats the same as null.
			aRet = new String[iNumRows];
			for (int i = 0; i < iNumRows; i++)
				aRet[i] = srs.getItem(i, 0);
        }
        catch (VdbLostConnectionException e)
        {
            _debug("Exception: VtonImportWizardUserMappingPage.getAvailableSchemas(): " + e.reason);
		    e.printStackTrace();
        }
        catch (VdbSQLException e2)
        {
		    _debug("Exception: VtonImportWizardUserMappingPage.getAvailableSchemas(): " + e2.reason);
		    e2.printStackTrace();
        }

        return aRet;
    }

    /**
     * The null checks let this run before onCreatePage has built the components. Checkboxes and
     * the combo box are enabled or disabled, while the text fields are only made editable or
     * read-only.
     */
    public void setEditable(boolean b) {
        if (m_badFileCheckbox != null)
            m_badFileCheckbox.setEnabled(b);
        if (m_badFileField != null)
            m_badFileField.setEditable(b);
        if (m_discardFileCheckbox != null)
            m_discardFileCheckbox.setEnabled(b);
        if (m_discardFileField != null)
            m_discardFileField.setEditable(b);
        if (m_logFileCheckbox != null)
            m_logFileCheckbox.setEnabled(b);
        if (m_logFileField != null)
            m_logFileField.setEditable(b);
        if (m_datafileCheckbox != null)
            m_datafileCheckbox.setEnabled(b);
        if (m_datafileField != null)
            m_datafileField.setEnabled(b);
    }

    // --
    // Handle focus events.
    // --
    public void focusGained(FocusEvent e) {}

    /**
     * The handler is chosen by matching the source component. Each handler alerts only when its
     * option is checked and its value is empty.
     */
    public void focusLost(FocusEvent e) {
		if (e.getComponent() == m_badFileField)
			onLostFocusBadFileField();
		else if (e.getComponent() == m_discardFileField)
			onLostFocusDiscardFileField();
		else if (e.getComponent() == m_logFileField)
			onLostFocusLogFileField();
		else if (e.getComponent() == m_datafileField)
			onLostFocusDatafileField();
    }

    // --
    // Handle text change events.
    // --
    public void textValueChanged(TextEvent e) {
		if (e.getSource() == m_badFileField)
			onBadFileChanged();
		else if (e.getSource() == m_discardFileField)
			onDiscardFileChanged();
		else if (e.getSource() == m_logFileField)
			onLogFileChanged();
		else if (e.getSource() == m_datafileField)
			onDatafileChanged();
		// Runs after the dispatch and for any source, so every text event marks the page as
		// modified.
		setModified(true);
	}

    // --
    // Handle item state change events.
    // --
    public void itemStateChanged(ItemEvent e) {
		// Marked before dispatch, and each branch returns after the first match. The null checks
		// avoid matching before onCreatePage has created the components.
		setModified(true);

        if (m_badFileCheckbox != null &&
			e.getSource() == m_badFileCheckbox) {
            onBadFileStateChanged();
            return;
        }
        if (m_discardFileCheckbox != null &&
			e.getSource() == m_discardFileCheckbox) {
            onDiscardFileStateChanged();
            return;
        }
        if (m_logFileCheckbox != null &&
			e.getSource() == m_logFileCheckbox) {
            onLogFileStateChanged();
            return;
        }
        if (m_datafileCheckbox != null &&
			e.getSource() == m_datafileCheckbox) {
            onDatafileStateChanged();
            return;
        }
        if (m_datafileField != null &&
			e.getSource() == m_datafileField) {
            onDatafileChanged();
            return;
        }
	}

    // --
    // Handle appropriate state change events
	// --
    private void onBadFileStateChanged() {
        // Toggling also writes the value again at once. Clearing the checkbox stores "", and
        // checking it again stores the field's current text without needing an edit.
        boolean bSelected = m_badFileCheckbox.getState();
        if (m_badFileField != null) {
            m_badFileField.setEnabled(bSelected);
			onBadFileChanged();
		}
    }
    private void onDiscardFileStateChanged() {
        boolean bSelected = m_discardFileCheckbox.getState();
        if (m_discardFileField != null) {
            m_discardFileField.setEnabled(bSelected);
			onDiscardFileChanged();
		}
    }
    private void onLogFileStateChanged() {
        boolean bSelected = m_logFileCheckbox.getState();
        if (m_logFileField != null) {
            m_logFileField.setEnabled(bSelected);
			onLogFileChanged();
		}
    }

    private void onDatafileStateChanged() {
        boolean bSelected = m_datafileCheckbox.getState();
        if (m_datafileField != null) {
            m_datafileField.setEnabled(bSelected);
			onDatafileChanged();
		}
    }

	private void onLostFocusBadFileField()
	{
		String sVal = m_badFileField.getText();
		// Nothing to check when the option is off, because an empty string is then the expected
		// stored value.
		if (!m_badFileCheckbox.getState())
			return;
        
		if (sVal != null && !(sVal.equals("")))
			return;
        
		BufferedFrame f = VtxWindowsUtil.getFrame(this);
		// The alert only informs the user. Focus, the checkbox and the value already written to
		// the load object, "" in this case, stay as they are.
		AppAlert alert = new AppAlert(f, 0, 4);
		alert.setMessage(m_msgBundle.getMessage("2153", false));
		WindowUtils.centerWindow(alert, f);
		alert.runAlert();
		// Puts the default cursor back on the enclosing frame once the alert has run.
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, f);
	}


	private void onLostFocusDiscardFileField()
	{
		// Same check as for the bad file, with message 2154.
		String sVal = m_discardFileField.getText();
		if (!m_discardFileCheckbox.getState())
			return;
		if (sVal != null && !(sVal.equals("")))
			return;

		BufferedFrame f = VtxWindowsUtil.getFrame(this);
		AppAlert alert = new AppAlert(f, 0, 4);
		alert.setMessage(m_msgBundle.getMessage("2154", false));
		WindowUtils.centerWindow(alert, f);
		alert.runAlert();
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, f);
	}

	private void onLostFocusLogFileField()
	{
		// Same check as for the bad file, with message 2155.
		String sVal = m_logFileField.getText();
		if (!m_logFileCheckbox.getState())
			return;
		if (sVal != null && !(sVal.equals("")))
			return;

		BufferedFrame f = VtxWindowsUtil.getFrame(this);
		AppAlert alert = new AppAlert(f, 0, 4);
		alert.setMessage(m_msgBundle.getMessage("2155", false));
		WindowUtils.centerWindow(alert, f);
		alert.runAlert();
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, f);
	}

	private void onLostFocusDatafileField()
	{
		// Reads the selected item rather than text typed into the box. A null selection counts as
		// empty.
		String sVal = m_datafileField.getSelectedItem();
		if (!m_datafileCheckbox.getState())
			return;
		if (sVal == null || sVal.equals(""))
		{
			BufferedFrame f = VtxWindowsUtil.getFrame(this);
			AppAlert alert = new AppAlert(f, 0, 4);
			alert.setMessage(m_msgBundle.getMessage("2156", false));
			WindowUtils.centerWindow(alert, f);
			alert.runAlert();
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, f);
			return;
		}
	}
	
    public void componentResized(ComponentEvent e) {}

	public void componentMoved(ComponentEvent e) {}

    public void componentShown(ComponentEvent e)
	{ 
		// Each time the page is shown, focus goes back to the first checkbox.
		setInitialFocus();
	}

    public void componentHidden(ComponentEvent e) {}

    public void setInitialFocus() {
		// Guarded so a call before onCreatePage does nothing.
		if (m_badFileCheckbox != null) {
			m_badFileCheckbox.requestFocus();
		}
    }

	private void onBadFileChanged()
	{
		try
		{
			String sVal = "";
			// When the option is off the stored value is always "", whatever the field holds.
			// initializePage reads that back as unchecked. For example, unchecking with "emp.BAD"
			// in the field stores "", and the next initializePage shows the option off with
			// "emp.BAD" suggested again.
			if (m_badFileCheckbox.getState())
				sVal = m_badFileField.getText();
			_obj.setBadFile(sVal);
		}
		catch (VboInsufficientInitException e)
		{
            _debug("Exception: VtonLoadAdvOptionsOptionalFilesPage.setDirect: " + e.getMessage());
		    e.printStackTrace();
		}
	}
	
	private void onDiscardFileChanged()
	{
		try
		{
			// Same rule as for the bad file: the stored value is empty exactly when the checkbox
			// is clear.
			String sVal = "";
			if (m_discardFileCheckbox.getState())
				sVal = m_discardFileField.getText();
			_obj.setDiscardFile(sVal);
		}
		catch (VboInsufficientInitException e)
		{
            _debug("Exception: VtonLoadAdvOptionsOptionalFilesPage.setDirect: " + e.getMessage());
		    e.printStackTrace();
		}
	}
	
	private void onLogFileChanged()
	{
		try
		{
			// Same rule as for the bad file, applied to the log file.
			String sVal = "";
			if (m_logFileCheckbox.getState())
				sVal = m_logFileField.getText();
			_obj.setLogFile(sVal);
		}
		catch (VboInsufficientInitException e)
		{
            _debug("Exception: VtonLoadAdvOptionsOptionalFilesPage.setDirect: " + e.getMessage());
		    e.printStackTrace();
		}
	}
	
	private void onDatafileChanged()
	{
		try
		{
			String sVal = "";
			if (m_datafileCheckbox.getState())
				sVal = m_datafileField.getSelectedItem();
			// getSelectedItem can return null when nothing is selected, so null is turned into ""
			// before it is stored.
			if (sVal == null)
				sVal = "";
			_obj.setFile(sVal);
		}
		catch (VboInsufficientInitException e)
		{
            _debug("Exception: VtonLoadAdvOptionsOptionalFilesPage.setDirect: " + e.getMessage());
		    e.printStackTrace();
		}
	}

	private void _debug(String s)
	{
		// Every logged failure on this page goes through VxxtTRACE.out.
		VxxtTRACE.out(s);
	}
}
