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
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Page offering two independent Streams options for the import, configuration and instantiation.
 * Each toggle is written straight to the business object.
 */
public class VtonImportAdvOptionsStreamsPage extends VtoDBPropertyPage
        implements FocusListener, ItemListener,
                   ComponentListener, ActionListener {
    private static MessageBundle m_msgBundle = MessageBundle
                               .getMessageBundle("Vton");

    /**
     * The business object this page reads its defaults from and writes to. When it is null,
     * initializePage returns before touching any control.
     */
    private VbonImport _obj;
    private VtonImportAdvOptions clientObj;

    private ImageBundle m_imgBundle;

	private boolean m_editable = true;

    /**
     * The page shares one layout object. addComponent reads it back through getLayout.
     */
    private GridBagLayout  gbl                       = new GridBagLayout();

    private static final String VTON_STREAMS_PAGE_HELP_TOPIC = "VtonImportWizardAdvOptionsStreamsPage";

	/**
	 * These checkboxes are not grouped, so both, either or neither may be checked.
	 */
	private LWCheckbox m_configurationCheckbox = null;
	private LWCheckbox m_instantiationCheckbox = null;

    /**
     * Create the page
     *
     * @param vi The import wizard's businessobj class
     */
    public VtonImportAdvOptionsStreamsPage (VbonImport vi)
    {
        // The page title is message "3610". The page stays editable.
        super(m_msgBundle.getMessage("3610", false));
        this._obj = vi;
    }

    /**
     * Create the page
     *
     * @param vi       The import wizard's businessobj class
     * @param advObj   The import wizard's advanced options parent class
     */
    public VtonImportAdvOptionsStreamsPage (VbonImport vi,
                                            VtonImportAdvOptions advObj)
    {
        super(m_msgBundle.getMessage("3610", false));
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
    public VtonImportAdvOptionsStreamsPage (VbonImport vi,
                                            VtonImportAdvOptions advObj,
                                            boolean       editable)
    {
        super(m_msgBundle.getMessage("3610", false));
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
        super.onSetActive();
        setInitialFocus();
    }

    /*-----------------------------------------------------------------*
     |                       Construction/Init                         |
     *-----------------------------------------------------------------*/
    protected void onCreatePage()
    {
        Insets       insets;
        EwtContainer cntnr;

        // Use the grid bag layout for the page
        setLayout(gbl);

        cntnr = new EwtContainer();
        cntnr.setLayout(gbl);

        // Add the description text
        VtxConstrainedMLLabel messageLabel = new VtxConstrainedMLLabel(
                WordWrapper.getTextWrapper(),
                m_msgBundle.getMessage("3613", false));
        insets = new Insets(10, 10, 10, 10);
        // gridheight 1 and gridwidth 0 (REMAINDER) end the row, so the components stack
        // vertically. A gridx or gridy of -1 (RELATIVE) places each one after the previous
        // component.
        addComponent(this, messageLabel, GridBagConstraints.NORTHWEST,
                     GridBagConstraints.HORIZONTAL, 1, 0,
                     -1, -1,
                     insets, 0, 0, 1.0, 0.0);

        // Create configuration checkbox
        String recalculate_label = m_msgBundle.getMessage("3614", false);
        m_configurationCheckbox = new LWCheckbox(recalculate_label, false);
        m_configurationCheckbox.addItemListener(this);

        insets = new Insets(10, 10, 10, 10);
        addComponent(this, m_configurationCheckbox, GridBagConstraints.NORTHWEST,
                     GridBagConstraints.HORIZONTAL, 1, 0,
                     -1, -1,
                     insets, 0, 0, 1.0, 0.0);

        // Create instantiation checkbox
        String streams_label = m_msgBundle.getMessage("3615", false);
        m_instantiationCheckbox = new LWCheckbox(streams_label, false);
        m_instantiationCheckbox.addItemListener(this);

        insets = new Insets(10, 10, 10, 10);
        // weighty 1.0 on the last row takes the spare height, so the label and checkboxes stay at
        // the top.
        addComponent(this, m_instantiationCheckbox, GridBagConstraints.NORTHWEST,
                     GridBagConstraints.HORIZONTAL, 1, 0,
                     -1, -1,
                     insets, 0, 0, 1.0, 1.0);
    }

    /**
     * Note the parameter order: gridheight comes before gridwidth. The cast requires cntr to
     * already use a GridBagLayout.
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
	    // With no business object, nothing is loaded. Editability and focus are skipped as well.
	    if (_obj == null)
	        return;

	    try
	    {
	        // init(1) has to succeed before the getters are called. If anything here throws, the
	        // rest of the block is skipped, leaving the checkboxes as they were and no help topic
	        // set.
	        _obj.init(1);

	        // Retrieve the configuration
	        boolean bConfiguration = _obj.getStreamsConfiguration();

            // What's the default value for the configuration check box
            if (m_configurationCheckbox != null)
            {
                m_configurationCheckbox.setState(bConfiguration);
            }

            // Retrieve the instantiation
            boolean bInstantiation = _obj.getStreamsInstantiation();

            // What's the default value for the instantiation check box
            if (m_instantiationCheckbox != null)
            {
                m_instantiationCheckbox.setState(bInstantiation);
            }

            // The help book and topic are set only when loading succeeded.
            setHelpBook("master");
            setHelpTopic(VTON_STREAMS_PAGE_HELP_TOPIC);
	    }
	    catch (VboInitFailureException e)
	    {
            VxxtTRACE.out("Exception: "+
                          "VtonImportAdvOptionsStreamsPage.initializePage: "+
                          e.getMessage());
            e.printStackTrace();
	    }
	    catch (VboInsufficientInitException e)
	    {
            VxxtTRACE.out("Exception: "+
                          "VtonImportAdvOptionsStreamsPage.initializePage: "+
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
	    // If we have the configuration check box
        if (m_configurationCheckbox != null)
        {
            m_configurationCheckbox.setEnabled(editable);
        }

        // If we have the instantiation check box
        if (m_instantiationCheckbox != null)
        {
            m_instantiationCheckbox.setEnabled(editable);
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
        // Whether configuration is wanted or not
        if (m_configurationCheckbox != null &&
            event.getSource() == m_configurationCheckbox)
        {
            setStreamsConfiguration(m_configurationCheckbox.getState());
        }
        // Whether instantiation is wanted or not
        else if (m_instantiationCheckbox != null &&
                 event.getSource() == m_instantiationCheckbox)
        {
            setStreamsInstantiation(m_instantiationCheckbox.getState());
        }
        // Update page modified status
        setModified(true);
    }

    /**
     * Errors are only traced and printed. The checkbox keeps the user's choice even if the
     * business object was not updated.
     */
    private void setStreamsConfiguration(boolean bConfiguration)
    {
        try
        {
            // Update the configuration attribute on the business object
            _obj.setStreamsConfiguration(bConfiguration);
        }
        catch (VboInsufficientInitException e)
        {
        	VxxtTRACE.out("Exception: "+
                          "VtonImportAdvOptionsStreamsPage.setConfigurationType: "+
                          e.getMessage());
			e.printStackTrace();
		}
    }

    /**
     * Errors are only traced and printed. The checkbox keeps the user's choice even if the
     * business object was not updated.
     */
    private void setStreamsInstantiation(boolean bInstantiation)
    {
        try
        {
            // Update the instantiation attribute on the business object
            _obj.setStreamsInstantiation(bInstantiation);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: "+
                          "VtonImportAdvOptionsStreamsPage.setConfigurationType: "+
                          e.getMessage());
            e.printStackTrace();
        }
    }

    /*-------------------------------------------------------------------------*
     |                            ComponentListener                            |
     *-------------------------------------------------------------------------*/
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
        // Called from onSetActive, componentShown and initializePage. Focus always goes to the
        // configuration checkbox, whatever its state.
        m_configurationCheckbox.requestFocus();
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
