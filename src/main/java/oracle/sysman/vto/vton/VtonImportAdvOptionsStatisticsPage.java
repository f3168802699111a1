package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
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

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtonImportAdvOptionsStatisticsPage. Page that prompts the user for what type
 * of statistics to generate after the app database has been imported
 */
public class VtonImportAdvOptionsStatisticsPage extends VtoDBPropertyPage
        implements FocusListener, ItemListener,
                   ComponentListener, ActionListener {
    /**
     * One bundle shared by every instance. The "Vton" bundle supplies the page title and every
     * label on the page, looked up by message id.
     */
    private static MessageBundle m_msgBundle = MessageBundle
                               .getMessageBundle("Vton");

    /**
     * The business object this page reads its defaults from and writes the user's choices to. When
     * it is null, initializePage returns before touching any control.
     */
    private VbonImport _obj;
    /**
     * Supplies the isDBVersion813OrHigher check, which decides whether the recalculate statistics
     * group is built and whether that choice is written back. Only the two- and three-argument
     * constructors set it.
     */
    private VtonImportAdvOptions clientObj;

    private ImageBundle m_imgBundle;

    private boolean     m_bDBVersion813OrHigher = false;

    private boolean m_keydown                 = false;

	/**
	 * When false, initializePage disables every checkbox after loading the values. Nothing here
	 * enables them again.
	 */
	private boolean m_editable = true;

    /**
     * One layout object is shared by the page, the outer container and both group boxes.
     * GridBagLayout keeps constraints per component, so the sharing works, and addComponent reads
     * this same object back from each container.
     */
    private GridBagLayout  gbl                       = new GridBagLayout();

    private static final String VTON_STATISTICS_PAGE_HELP_TOPIC = "VtonImportWizardAdvOptionsStatisticsPage";

	private LWCheckboxGroup m_checkboxGroup = null;
	
	/**
	 * Both analyze checkboxes join the same LWCheckboxGroup, so they behave as radio buttons:
	 * checking one unchecks the other.
	 */
	private LWCheckbox m_analyzeNoneCheckbox = null;
	private LWCheckbox m_analyzeCheckbox = null;

    /**
     * These stay null unless isDBVersion813OrHigher() returned true when the page was built. Every
     * use checks for null first.
     */
    private LWCheckbox m_statisticsNoneCheckbox = null;
    private LWCheckbox m_statisticsCheckbox = null;

    /**
     * Create the page
     *
     * @param vi The import wizard's businessobj class
     */
    public VtonImportAdvOptionsStatisticsPage (VbonImport vi)
    {
        // The page title is message "3574". This constructor leaves clientObj unset and the page
        // editable.
        super(m_msgBundle.getMessage("3574", false));
        this._obj = vi;
    }

    /**
     * Create the page
     *
     * @param vi       The import wizard's businessobj class
     * @param advObj   The import wizard's advanced options parent class
     */
    public VtonImportAdvOptionsStatisticsPage (VbonImport vi,
                                               VtonImportAdvOptions advObj)
    {
        // The page is editable by default.
        super(m_msgBundle.getMessage("3574", false));
        this._obj = vi;
        this.clientObj = advObj;
    }

    /**
     * Create the page
     *
     * @param vi       The import wizard's businessobj class
     * @param advObj   The import wizard's advanced options parent class
     * @param editable Whether it can be changed
     */
    public VtonImportAdvOptionsStatisticsPage (VbonImport vi,
                                               VtonImportAdvOptions advObj,
                                               boolean       editable)
    {
        super(m_msgBundle.getMessage("3574", false));
        this._obj = vi;
        this.clientObj = advObj;
        this.m_editable = editable;
    }

    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle (getImageLoader(), "Vton");

        return m_imgBundle;
    }

    /*-----------------------------------------------------------------*
     |                            Overrides                            |
     *-----------------------------------------------------------------*/
    public void setObject (VboObject object)
    {
        // Narrows the generic VboObject to the VbonImport interface that the getters and setters
        // below need.
        this._obj = VbonImportHelper.narrow (object);
    }

    protected VboObject getObject ()
    {
        return this._obj;
    }

    /**
     * overrided the method to take care of the initial focus.
     */
    public void onSetActive()
    {
        // Focus is reset every time the page becomes active, after the base class has finished its
        // own activation.
        super.onSetActive();
        setInitialFocus();
    }

    /*-----------------------------------------------------------------*
     |                       Construction/Init                         |
     *-----------------------------------------------------------------*/
    protected void onCreatePage()
    {
        Insets       insets1;
        EwtContainer cntnr;

        // Use the grid bag layout for the page
        setLayout(gbl);

        // Make a container so the entire page fills horizontally
        cntnr = new EwtContainer();
        cntnr.setLayout(gbl);

        // Create group of check boxes indicating analyze options
        EwtContainer analyzeContainer = new EwtContainer();
        String analyzeLabel = m_msgBundle.getMessage("3575", false);
        analyzeContainer.setBorderPainter(UIManager
                          .createGroupBoxPainter(analyzeLabel));
        analyzeContainer.setLayout(gbl);

        // Create no analyze checkbox
        LWCheckboxGroup analyzeCheckboxGroup = new LWCheckboxGroup();

        String noanalyze_label = m_msgBundle.getMessage("3576", false);
        m_analyzeNoneCheckbox = new LWCheckbox(noanalyze_label,
                                               analyzeCheckboxGroup, false);
        m_analyzeNoneCheckbox.addItemListener(this);

        insets1 = new Insets(3, 10, 3, 0);
        // The call passes gridheight 1 and gridwidth 0 (REMAINDER), so each component ends its row
        // and the options stack vertically. A gridx or gridy of -1 (RELATIVE) places the component
        // after the previous one.
        addComponent(analyzeContainer, m_analyzeNoneCheckbox, GridBagConstraints.WEST,
                     GridBagConstraints.HORIZONTAL, 1, 0,
                     -1, -1,
                     insets1, 0, 0, 1.0, 0.0);

        // Create analyze checkbox
        String analyze_label = m_msgBundle.getMessage("3577", false);
        m_analyzeCheckbox = new LWCheckbox(analyze_label,
                                           analyzeCheckboxGroup, false);
        m_analyzeCheckbox.addItemListener(this);

        insets1 = new Insets(3, 10, 3, 0);
        addComponent(analyzeContainer, m_analyzeCheckbox, GridBagConstraints.WEST,
                     GridBagConstraints.HORIZONTAL, 1, 0,
                     -1, -1,
                     insets1, 0, 0, 1.0, 0.0);

        // Add group
        insets1 = new Insets(0, 0, 5, 0);
        addComponent(cntnr, analyzeContainer, GridBagConstraints.NORTHWEST,
                     GridBagConstraints.HORIZONTAL, 1, 0,
                     -1, -1,
                     insets1, 0, 0, 1.0, 0.0);

        // Check for db 8.1.3 or higher
        if (clientObj != null && clientObj.isDBVersion813OrHigher())
        {
            // Create group of check boxes indicating recalculate statistics options
            EwtContainer recalculateContainer = new EwtContainer();
            String recalculateLabel = m_msgBundle.getMessage("3578", false);
            recalculateContainer.setBorderPainter(UIManager
                                  .createGroupBoxPainter(recalculateLabel));
            recalculateContainer.setLayout(gbl);

            // Create recalculate statistics check box group
            LWCheckboxGroup statisticsCheckboxGroup = new LWCheckboxGroup();

            MultiLineLabel text_label =
                new MultiLineLabel(WordWrapper.getTextWrapper(),
                                   m_msgBundle.getMessage("3579", false));
            text_label.setAlignment(1);
            insets1 = new Insets(3, 10, 0, 5);
            addComponent(recalculateContainer, text_label, GridBagConstraints.WEST,
                         GridBagConstraints.HORIZONTAL, 1, 0,
                         -1, -1,
                         insets1, 0, 0, 1.0, 0.0);

            // Create no recalculate statistics checkbox
            String nostatistics_label = m_msgBundle.getMessage("3580", false);
            m_statisticsNoneCheckbox = new LWCheckbox(nostatistics_label,
                                                      statisticsCheckboxGroup,
                                                      false);
            m_statisticsNoneCheckbox.addItemListener(this);

            insets1 = new Insets(3, 10, 3, 0);
            addComponent(recalculateContainer, m_statisticsNoneCheckbox, GridBagConstraints.WEST,
                         GridBagConstraints.HORIZONTAL, 1, 0,
                         -1, -1,
                         insets1, 0, 0, 1.0, 0.0);

            // Create recalculate statistics checkbox
            String recalculate_label = m_msgBundle.getMessage("3581", false);
            m_statisticsCheckbox = new LWCheckbox(recalculate_label,
                                                  statisticsCheckboxGroup,
                                                  false);
            m_statisticsCheckbox.addItemListener(this);

            insets1 = new Insets(3, 10, 3, 0);
            addComponent(recalculateContainer, m_statisticsCheckbox, GridBagConstraints.WEST,
                         GridBagConstraints.HORIZONTAL, 1, 0,
                         -1, -1,
                         insets1, 0, 0, 1.0, 0.0);

            // Add group
            insets1 = new Insets(5, 0, 5, 0);
            // weighty 1.0 gives this last row all the spare height. The NORTHWEST anchor keeps
            // both groups at the top.
            addComponent(cntnr, recalculateContainer, GridBagConstraints.NORTHWEST,
                         GridBagConstraints.HORIZONTAL, 1, 0,
                         -1, -1,
                         insets1, 0, 0, 1.0, 1.0);
        }

        // Add panel
        insets1 = new Insets(10, 10, 10, 10);
        // A 10-pixel margin on every side. Weight 1.0 in both directions lets the outer container
        // take the whole page, still anchored at the top left.
        addComponent (this, cntnr, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, 1, 0,
                      -1, -1,
                      insets1, 0, 0, 1.0, 1.0);
    }

    /**
     * Note the parameter order: gridheight comes before gridwidth, so "1, 0" means one row high
     * and REMAINDER wide. The cast requires cntr to already use a GridBagLayout.
     */
    private void addComponent (Container cntr, Component c, int anchor,
                               int fill, int gridheight, int gridwidth,
                               int gridx, int gridy,
                               Insets insets, int ipadx, int ipady,
                               double weightx, double weighty)
    {
        GridBagLayout      localgbl;
        GridBagConstraints  gbc;

        localgbl = (GridBagLayout)cntr.getLayout();

        gbc             = new GridBagConstraints();
        gbc.anchor      = anchor;
        gbc.fill        = fill;
        gbc.gridheight  = gridheight;
        gbc.gridwidth   = gridwidth;
        gbc.gridx       = gridx;
        gbc.gridy       = gridy;
        gbc.insets      = insets;
        gbc.ipadx       = ipadx;
        gbc.ipady       = ipady;
        gbc.weightx     = weightx;
        gbc.weighty     = weighty;
        localgbl.setConstraints(c, gbc);
        cntr.add(c);
    }

    /**
     * Init the page with the thin client object data
     */
	protected void initializePage()
	{
	    // With no business object, nothing is loaded. The editability step and the initial focus
	    // are skipped as well.
	    if (_obj == null)
	        return;

	    try
	    {
	        // init(1) has to succeed before the getters are called. If any call here throws, the
	        // rest of the block is skipped: the checkboxes keep their current states and no help
	        // topic is set. Editability and focus are still applied below.
	        _obj.init(1);

	        // Retrieve the analyze type
	        boolean bAnalyze = _obj.getIsAnalyze();

	        // What's the default value for the analyze none check box
	        // If there is no analyze then set to true
	        if (m_analyzeNoneCheckbox != null)
	        {
                // Each pair is driven from one flag with opposite states, so exactly one checkbox
                // in the group ends up checked.
                m_analyzeNoneCheckbox.setState(!bAnalyze);
            }

            // What's the default value for the analyze check box
            if (m_analyzeCheckbox != null)
            {
                m_analyzeCheckbox.setState(bAnalyze);
            }

            // Retrieve the recalculate statistics type
            boolean bRecalculateStatistics = _obj.getIsRecalulateStatistics();

            // What's the default value for the no recalculate statistics check box
            // If there is no recalculate statistics then set to true
            if (m_statisticsNoneCheckbox != null)
            {
                m_statisticsNoneCheckbox.setState(!bRecalculateStatistics);
            }

            // What's the default value for the recalculate statistics check box
            if (m_statisticsCheckbox != null)
            {
                m_statisticsCheckbox.setState(bRecalculateStatistics);
            }

            // The help book and topic are set only when loading succeeded.
            setHelpBook("master");
            setHelpTopic(VTON_STATISTICS_PAGE_HELP_TOPIC);
	    }
	    catch (VboInitFailureException e)
	    {
            VxxtTRACE.out("Exception: "+
                          "VtonImportAdvOptionsStatisticsPage.initializePage: "+
                          e.getMessage());
            e.printStackTrace();
	    }
	    catch (VboInsufficientInitException e)
	    {
            VxxtTRACE.out("Exception: "+
                          "VtonImportAdvOptionsStatisticsPage.initializePage: "+
                          e.getMessage());
            e.printStackTrace();
	    }

		// If not editable
		if (!this.m_editable)
		{
		    // Disable all GUI components
		    setEditable(false);
		}

        // Set the initial focus
        setInitialFocus();
	}

	/**
	 * Sets editablity of the page's components
	 *
	 */
	public void setEditable(boolean editable)
	{
	    // If we have the analyze none check box
        if (m_analyzeNoneCheckbox != null)
        {
            m_analyzeNoneCheckbox.setEnabled(editable);
        }

        // If we have the analyze check box
        if (m_analyzeCheckbox != null)
        {
            m_analyzeCheckbox.setEnabled(editable);
        }

        // If we have the statistics none check box
        if (m_statisticsNoneCheckbox != null)
        {
            m_statisticsNoneCheckbox.setEnabled(editable);
        }

        // If we have the statistics check box
        if (m_statisticsCheckbox != null)
        {
            m_statisticsCheckbox.setEnabled(editable);
        }
	}

    /*-------------------------------------------------------------------------*
     |                            FocusListener                                |
     *-------------------------------------------------------------------------*/
    public void focusGained (FocusEvent event)
    {
    }

    public void focusLost (FocusEvent event)
    {
    }

    /*-------------------------------------------------------------------------*
     |                            ItemListener                                 |
     *-------------------------------------------------------------------------*/
    /**
     * called when an item state has been changed.
     *
     * @param event the item event
     */
    public void itemStateChanged (ItemEvent event)
    {
        // Whether analyze is wanted or not
        if (m_analyzeNoneCheckbox != null &&
            event.getSource() == m_analyzeNoneCheckbox)
        {
            // If analyze is not wanted;
            if (m_analyzeNoneCheckbox.getState())
            {
                setAnalyzeType(false);
            }
        }
	    // Whether analyze is wanted or not
	    else if (m_analyzeCheckbox != null &&
	             event.getSource() == m_analyzeCheckbox)
	    {
            // If analyze is wanted
	        if (m_analyzeCheckbox.getState())
	        {
                setAnalyzeType(true);
	        }
	    }
        // Whether recalculate statistics is wanted or not
        if (m_statisticsNoneCheckbox != null &&
            event.getSource() == m_statisticsNoneCheckbox)
        {
            // If recalculate statistics is not wanted;
            if (m_statisticsNoneCheckbox.getState())
            {
                setRecalculateStatistics(false);
            }
        }
        // Whether recalculate statistics is wanted or not
        else if (m_statisticsCheckbox != null &&
                 event.getSource() == m_statisticsCheckbox)
        {
            // If recalculate statistics is wanted
            if (m_statisticsCheckbox.getState())
            {
                setRecalculateStatistics(true);
            }
        }
        // Update page modified status
        setModified(true);
    }

    /**
     * Errors are only traced and printed. The checkbox keeps the user's choice even if the
     * business object was not updated.
     */
    private void setAnalyzeType(boolean bAnalyze)
    {
        try
        {
            // Update the analyze attribute on the business object
            _obj.setAnalyze(bAnalyze);
        }
		catch (VboInsufficientInitException e)
		{
        	VxxtTRACE.out("Exception: "+
                          "VtonImportAdvOptionsStatisticsPage.setAnalyzeType: "+
                          e.getMessage());
			e.printStackTrace();
		}
    }

    private void setRecalculateStatistics(boolean bRecalculate)
    {
        try
        {
            // If db version is 8.1.3 or higher
            if (clientObj.isDBVersion813OrHigher())
            {
                // Update the recalculate statistics attribute on the business object
                _obj.setRecalulateStatistics(bRecalculate);
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: "+
                          "VtonImportAdvOptionsStatisticsPage.setAnalyzeType: "+
                          e.getMessage());
            e.printStackTrace();
        }
    }

    /*----------------------------------------------------------------------*
     |                        "ComponentListener"                           |
     *----------------------------------------------------------------------*/
    /**
     * Called when a "component" is resized. Not used.
     */
    public void componentResized (final ComponentEvent event)
    {
    }

    /**
     * Called when a "component" is moved. Not used.
     */
    public void componentMoved (final ComponentEvent event)
    {
    }

    /**
     * Called when a "component" is shown. Sets initial focus
     */
    public void componentShown (final ComponentEvent event)
    {
        // Set the initial focus
        setInitialFocus();
    }

    /**
     *  Called when a "component" is hidden. Not used.
     */
    public void componentHidden (final ComponentEvent event)
    {
    }

    /**
     * called from the parent container to set the initial focus.
     */
    public void setInitialFocus()
    {
        // Focus goes to "no analyze" when it is checked, and to the analyze checkbox in every
        // other case, including when neither is checked.
        if (m_analyzeNoneCheckbox != null &&
            m_analyzeNoneCheckbox.getState())
        {
            m_analyzeNoneCheckbox.requestFocus();
        }
        // Otherwise
        else
        {
            m_analyzeCheckbox.requestFocus();
        }
    }

    /*----------------------------------------------------------------------*
     |                         ActionListener                               |
     *----------------------------------------------------------------------*/
    /**
     * Called when an action occurs. Not used.
     */
    public void actionPerformed (final ActionEvent event)
    {
    }

    private void _debug (String s)
    {
        VxxtTRACE.out(s);
    }
}
