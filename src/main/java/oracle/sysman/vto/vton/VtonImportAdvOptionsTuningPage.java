/*
 * Builds and runs a property page for the tuning options of an import object. The page has a pair
 * of mutually exclusive commit and non-commit buttons, and two checkbox-headed group boxes that
 * each hold a numeric spin box, one for record length and one for buffer size. onCreatePage lays
 * the widgets out, then initializePage reads the import object's current settings into them. After
 * that, item events and spin-box focus loss write each change straight back to the import object,
 * and a checked box with a zero value raises an alert instead of writing. The import object is the
 * state every handler reads or writes, and initializePage does nothing while it is null.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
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
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.spinBox.SpinBuddy;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportAdvOptionsTuningPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ComponentListener, SpinBoxListener
{
    // resource bundle accessor member
    private static MessageBundle m_msgBundle   =  MessageBundle.getMessageBundle("Vton");
    /**
     * Value treated as the default record length: a stored negative value is replaced by it on
     * load, and a stored value equal to it leaves the record-length option unchecked.
     */
    private static final int RECORD_LENGTH = 65535;
    /**
     * Default buffer size, used the same way as RECORD_LENGTH on load.
     */
    private static final int BUFFER_SIZE = 65535;

    /**
     * Import object edited by this page; the handlers write to it directly as each control
     * changes.
     */
    private VbonImport	_obj;
    private VtonImportAdvOptions clientObj = null;

    private ImageBundle	m_imgBundle;
    private boolean m_keydown = false;
    /**
     * When false, initializePage disables every control after loading the values, giving a
     * read-only view.
     */
    private boolean m_editable = true;

    // layout manager data
    private GridBagLayout gbl = new GridBagLayout();

    // Flag indicating whether the import operation will be done as a non-commit.
    private LWCheckbox m_nonCommitCheckbox = null;

    // Flag indicating whether the import operation will be done as a commit.
    private LWCheckbox m_commitCheckbox = null;

    private LWCheckbox m_recLenCheckbox   = null;
    private MultiLineLabel m_recLenTextLabel  = null;
    private LWLabel m_recLenLabel  = null;

    private LWCheckbox m_bufferSizeCheckbox   = null;
    private LWLabel m_bufferSizeTextLabel  = null;
    private LWLabel m_bufferSizeLabel  = null;

    private NumericSpinBox m_recLenSpinbox = null;
    private NumericSpinBox m_bufferSizeSpinbox = null;

    private LWLabel m_recLenBytesLabel = null;
    private LWLabel m_bufferSizeBytesLabel = null;

    /**
     * Values read from the import object in initializePage, after any negative value has been
     * replaced by the default.
     */
    private long m_initRecLen = 0;
    private long m_initBufferSize = 0;

    /**
     * Editable fields inside the spin boxes; the focus listener is attached to these, and
     * focusLost compares the event component against them.
     */
    private SpinBuddy m_recLenSpinBuddy = null;
    private SpinBuddy m_bufferSizeSpinBuddy = null;

    /**
     * Reentrancy guards for the focus-lost handlers: each is true only while its own field check
     * is running.
     */
    private boolean m_bLostFocusRecLen = false;
    private boolean m_bLostFocusBufferSize = false;

    public VtonImportAdvOptionsTuningPage(VbonImport vi)
    {
        super(m_msgBundle.getMessage("3556", false));
        _obj = vi;
    }

    public VtonImportAdvOptionsTuningPage(VbonImport vi, VtonImportAdvOptions clientObj)
    {
        super(m_msgBundle.getMessage("3556", false));
        _obj = vi;
        this.clientObj = clientObj;
    }

    /**
     * The flag b becomes m_editable; pass false for a page whose controls are disabled once
     * loaded.
     */
    public VtonImportAdvOptionsTuningPage(VbonImport vi, VtonImportAdvOptions clientObj, boolean b)
    {
        super(m_msgBundle.getMessage("3556", false));
        _obj = vi;
        this.clientObj = clientObj;
        m_editable = b;
    }

    /**
     * Creates the image bundle on the first call and returns the same instance after that.
     */
    private ImageBundle getImgBundle()
    {
        if ( m_imgBundle == null )
            m_imgBundle = new ImageBundle(getImageLoader(), "Vton");

        return m_imgBundle;
    }

    public void setObject(VboObject i)
    {
        // Narrows the generic object to an import object; call this before initializePage, which
        // does nothing while _obj is null.
        _obj = VbonImportHelper.narrow(i);
    }

    protected VboObject	getObject()
    {
        return(_obj);
    }

    public void onSetActive()
    {
        super.onSetActive();
    }

    /**
     * Builds three sections from top to bottom: commit type, record length and buffer size. Every
     * addComponent call passes gridwidth 0, which equals GridBagConstraints.REMAINDER and ends the
     * row, or gridwidth 1, which leaves room for the next component on the same row.
     */
    protected void onCreatePage()
    {
        // create the page layout manager
        setLayout(gbl);

        // GroupBox - container for the commit type radio buttons
        EwtContainer gboxContnr = new EwtContainer();
        gboxContnr.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3557", false)));
        // One GridBagLayout instance serves the page and each inner container; it stores
        // constraints per component, so sharing it does not mix up their grids.
        gboxContnr.setLayout(gbl);

        // Putting both buttons in one group allows only one of them to be selected at a time.
        LWCheckboxGroup commitTypeCbgroup = new LWCheckboxGroup();

        // non commit radio button
        m_nonCommitCheckbox = new LWCheckbox(m_msgBundle.getMessage("3558", false), commitTypeCbgroup, false);
        addComponent(gboxContnr, m_nonCommitCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3, 10, 3, 0),
                0, 0, 1.0, 0.0);
        m_nonCommitCheckbox.addItemListener(this);

        // commit radio button
        m_commitCheckbox = new LWCheckbox (m_msgBundle.getMessage("3559", false), commitTypeCbgroup, false);
        addComponent(gboxContnr, m_commitCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3, 10, 3, 0),
                0, 0, 1.0, 0.0);
        m_commitCheckbox.addItemListener(this);

        // add the options group box to the page
        addComponent(this, gboxContnr, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 10),
                0, 0, 1.0, 0.0);

        EwtContainer pnlContnr2 = new EwtContainer();
        pnlContnr2.setLayout(gbl);

        // text area label
        m_recLenTextLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3562", false));
        m_recLenTextLabel.setAlignment(1);
        addComponent(pnlContnr2, m_recLenTextLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 0),
                0, 0, 1.0, 0.0);

        // record length label
        m_recLenLabel = new LWLabel(m_msgBundle.getMessage("3561", false), 1);
        // Gridwidth 1 here and on the spin box puts the label and the spin box on one row; the
        // bytes label that follows passes 0 to close that row.
        addComponent(pnlContnr2, m_recLenLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
                1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0),
                0, 0, 1.0, 0.0);

        // spinbox
        m_recLenSpinbox = new NumericSpinBox(0, 2147483646);
        // The stored buddy reference lets focusLost tell which of the two fields lost focus.
        m_recLenSpinBuddy = m_recLenSpinbox.getSpinBuddy();
        ((Component) m_recLenSpinBuddy).addFocusListener(this);
        m_recLenSpinbox.addSpinBoxListener(this);

        // make the record length spinbox the label's component
        m_recLenLabel.setLabelFor(m_recLenSpinbox);
        addComponent(pnlContnr2, m_recLenSpinbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 5, 0),
                0, 0, 1.0, 0.0);

        m_recLenBytesLabel = new LWLabel(m_msgBundle.getMessage("3037", false), 1);
        addComponent(pnlContnr2, m_recLenBytesLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
                1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(0, 10, 5, 160), 0, 0, 1.0, 0.0);

        // Record Length GroupBox
        m_recLenCheckbox = new LWCheckbox(m_msgBundle.getMessage("3560", false), null, false);
        m_recLenCheckbox.addItemListener(this);

        GroupBoxContainer gbContainer = new GroupBoxContainer(m_recLenCheckbox, pnlContnr2);

        addComponent(this, gbContainer, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 10),
                0, 0, 1.0, 0.0);

        EwtContainer pnlContnr3 = new EwtContainer();
        pnlContnr3.setLayout(gbl);

        // text area label
        m_bufferSizeTextLabel = new LWLabel(m_msgBundle.getMessage("3565", false));
        addComponent(pnlContnr3, m_bufferSizeTextLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 0),
                0, 0, 1.0, 0.0);

        // buffer size label
        m_bufferSizeLabel = new LWLabel(m_msgBundle.getMessage("3564", false), 1);
        addComponent(pnlContnr3, m_bufferSizeLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0),
                0, 0, 1.0, 0.0);

        m_bufferSizeSpinbox = new NumericSpinBox(0, 2147483646);
        m_bufferSizeSpinBuddy = m_bufferSizeSpinbox.getSpinBuddy();
        ((Component) m_bufferSizeSpinBuddy).addFocusListener(this);
        m_bufferSizeSpinbox.addSpinBoxListener(this);

        // make the buffer size spinbox the label's component
        m_bufferSizeLabel.setLabelFor(m_bufferSizeSpinbox);
        addComponent(pnlContnr3, m_bufferSizeSpinbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 0),
                0, 0, 1.0, 0.0);

        m_bufferSizeBytesLabel = new LWLabel(m_msgBundle.getMessage("3037", false), 1);
        addComponent(pnlContnr3, m_bufferSizeBytesLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
                1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 5, 180), 0, 0, 1.0, 0.0);

        // Buffer Size GroupBox
        m_bufferSizeCheckbox = new LWCheckbox(m_msgBundle.getMessage("3563", false), null, false);
        m_bufferSizeCheckbox.addItemListener(this);

        gbContainer = new GroupBoxContainer(m_bufferSizeCheckbox, pnlContnr3);

        // This last group box gets weighty 1.0, the only vertical weight on the page, so it takes
        // all extra height and the sections above stay packed at the top.
        addComponent(this, gbContainer, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 10, 0, 10),
                0, 0, 1.0, 1.0);
    }

    /**
     * Sets the given grid-bag constraints on the container's own layout and adds the component.
     * The container must already use a GridBagLayout, or the cast throws. Note the argument order:
     * gridheight comes before gridwidth.
     */
    private void addComponent(Container cntr, Component c,
			  int anchor, int fill,
			  int gridheight, int gridwidth, int gridx, int gridy,
			  Insets ins,
			  int ipadx, int ipady, double weightx, double weighty)
    {
        GridBagLayout lm = (GridBagLayout)cntr.getLayout();

        GridBagConstraints gbc = new GridBagConstraints();
	    gbc.anchor = anchor;
	    gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
	    gbc.insets = ins;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;

        lm.setConstraints(c, gbc);
        cntr.add(c);
    }

    /**
     * Loads the import object's settings into the controls and needs onCreatePage to have run
     * first; the radio buttons are used without a null check. If an init error occurs, it is
     * traced and the remaining loading is skipped, but focus is still set afterwards.
     */
    protected void initializePage()
    {
        if ( _obj == null )
            return;

        try {
          // The object must be initialized before any getter is called; if this throws, none of
          // the controls below are loaded.
          _obj.init(1);
            // Initialize the commit type from the import object.
            if ( _obj.getIsCommit() )
            {
                m_commitCheckbox.setState(true);
            }
            else
            {
                m_nonCommitCheckbox.setState(true);
            }

            if (m_recLenSpinbox != null)
            {
                m_initRecLen = _obj.getRecordLength();
                if (m_initRecLen < 0)
                {
                    m_initRecLen = RECORD_LENGTH;
                }
                // The option counts as on only for a positive value other than the default. For
                // example, a stored -1 becomes 65535 and loads unchecked and disabled, 4096 loads
                // checked and enabled, and 0 loads unchecked with 0 shown.
                boolean bEnable = (m_initRecLen != RECORD_LENGTH) && (m_initRecLen > 0);
                m_recLenSpinbox.setEnabled(bEnable);
                m_recLenCheckbox.setState(bEnable);
                Long li = new Long(m_initRecLen);
                // The long is narrowed to an int for the spin box.
                m_recLenSpinbox.setIntValue(li.intValue());
            }
            if (m_bufferSizeSpinbox != null)
            {
                m_initBufferSize = _obj.getBufferSize();
                if (m_initBufferSize < 0)
                {
                    m_initBufferSize = BUFFER_SIZE;
                }
                boolean bEnable = (m_initBufferSize != BUFFER_SIZE) && (m_initBufferSize > 0);
                m_bufferSizeSpinbox.setEnabled(bEnable);
                m_bufferSizeCheckbox.setState(bEnable);
                Long li = new Long(m_initBufferSize);
                m_bufferSizeSpinbox.setIntValue(li.intValue());
            }

            // This runs after the values are set, because the lines above enable the spin boxes
            // according to their values and would otherwise override the read-only state.
            if (!m_editable)
            {
                setEditable(false);
            }

	    setHelpBook("master");
	    setHelpTopic("VtonImportWizardAdvOptionsTuningPage");
        }
        catch(VboInitFailureException e)
        {
            VxxtTRACE.out("Exception: VtonImportAdvOptionsTuningPage.initializePage: " + e.getMessage() );
            e.printStackTrace();
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtonImportAdvOptionsTuningPage.initializePage: " + e.getMessage() );
            e.printStackTrace();
        }

        // Set the focus initially to the default radio button.
        setInitialFocus();
    }
    
    /**
     * Enables or disables each control that exists, checking each one for null so it can be called
     * before onCreatePage. The field labels and the bytes labels are not touched.
     */
    public void setEditable(boolean b)
    {
        if (m_nonCommitCheckbox != null)
        {
            m_nonCommitCheckbox.setEnabled(b);
        }
        if (m_commitCheckbox != null)
        {
            m_commitCheckbox.setEnabled(b);
        }
        if (m_recLenCheckbox != null)
        {
            m_recLenCheckbox.setEnabled(b);
        }
        if (m_recLenTextLabel != null)
        {
            m_recLenTextLabel.setEnabled(b);
        }
        if (m_recLenSpinbox != null)
        {
            m_recLenSpinbox.setEnabled(b);
        }

        if (m_bufferSizeCheckbox != null)
        {
            m_bufferSizeCheckbox.setEnabled(b);
        }
        if (m_bufferSizeTextLabel != null)
        {
            m_bufferSizeTextLabel.setEnabled(b);
        }
        if (m_bufferSizeSpinbox != null)
        {
            m_bufferSizeSpinbox.setEnabled(b);
        }
    }
    
    public void focusGained(FocusEvent e)
    {
    }
  
    /**
     * Routes focus loss by comparing the event component with the two stored spin buddies; any
     * other component is ignored.
     */
    public void focusLost(FocusEvent e)
    {
        if (e.getComponent() == m_recLenSpinBuddy)
        {
            onRecordLengthFocusLost();
        }
        else if (e.getComponent() == m_bufferSizeSpinBuddy)
        {
            onBufferSizeFocusLost();
        }
    }

    /**
     * A field check can open a modal alert, which moves focus and may raise focusLost again while
     * the first call is still running. The flag makes such a nested call return at once, and it is
     * cleared when the check finishes.
     */
    public void onRecordLengthFocusLost()
    {
        if (m_bLostFocusRecLen == true)
        {
            return;
        }
        m_bLostFocusRecLen = true;
        onRecordLengthFieldChanged();
        m_bLostFocusRecLen = false;
    }

    /**
     * Uses the same guard as the record-length handler, with its own flag so the two fields do not
     * block each other.
     */
    public void onBufferSizeFocusLost()
    {
        if (m_bLostFocusBufferSize == true)
        {
            return;
        }
        m_bLostFocusBufferSize = true;
        onBufferSizeFieldChanged();
        m_bLostFocusBufferSize = false;
    }

    public void textValueChanged(TextEvent e)
    {
    }

    /**
     * Handles both radio buttons and both option checkboxes. Every item event marks the page
     * modified, even when no branch below matched its source.
     */
    public void itemStateChanged(ItemEvent e)
    {
        // NonCommit radio button selection event
        if (m_nonCommitCheckbox != null)
        {
            // Only a selected state writes the commit flag, so an event from this button while it
            // is off changes nothing.
            if( e.getSource() == m_nonCommitCheckbox )
            {
                // notify the non-commit button
                if(m_nonCommitCheckbox.getState())
                    onCommitTypeChanged(false);
            }
        }

        // Commit radio button selection event
        if (m_commitCheckbox != null)
        {
            if( e.getSource() == m_commitCheckbox )
            {
                // notify the commit button
                if (m_commitCheckbox.getState())
                    onCommitTypeChanged(true);
            }
        }

        if (m_recLenCheckbox != null)
        {
            if(e.getSource() == m_recLenCheckbox)
            {
                if (m_recLenCheckbox.getState() == false)
                {
                    // unchecked: reset to the default and disable
                    if (m_recLenSpinbox != null)
                    {
                        // The default is set before onRecordLengthChanged runs so that it becomes
                        // the value written back. For example, unchecking while 4096 is shown sets
                        // 65535, disables the spin box and stores 65535 in the import object.
                        m_recLenSpinbox.setIntValue(65535);
                        m_recLenSpinbox.setEnabled(false);
                    }
                }

                // This is also called when the box is checked: it enables the spin box and writes
                // its current value, which raises the zero alert if that value is 0.
                onRecordLengthChanged();
            }
        }

        if (m_bufferSizeCheckbox != null)
        {
            if(e.getSource() == m_bufferSizeCheckbox)
            {
                if (m_bufferSizeCheckbox.getState() == false)
                {
                    if (m_bufferSizeSpinbox != null)
                    {
                        // Mirrors the record-length case: unchecking stores 65535 as the buffer
                        // size.
                        m_bufferSizeSpinbox.setIntValue(65535);
                        m_bufferSizeSpinbox.setEnabled(false);
                    }
                }

                onBufferSizeChanged();
            }
        }

        setModified(true);
    }

    
    /**
     * Writes the commit flag straight to the import object; a not-initialized error is only
     * traced.
     */
    private void onCommitTypeChanged(boolean value)
    {
        try
        {
            _obj.setCommit(value);
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtonImportAdvOptionsTunningPage.setCommit: " + e.getMessage() );
            e.printStackTrace();
        }
    }

    /**
     * Makes the spin box's enabled state follow the checkbox, then pushes the spin box value to
     * the import object.
     */
    private void onRecordLengthChanged()
    {
        boolean bState = m_recLenCheckbox.getState();

        if (m_recLenSpinbox != null)
        {
            m_recLenSpinbox.setEnabled(bState);

            onRecordLengthFieldChanged();
        }
    }

    private void onBufferSizeChanged()
    {
        boolean bState = m_bufferSizeCheckbox.getState();

        if (m_bufferSizeSpinbox != null)
        {
            m_bufferSizeSpinbox.setEnabled(bState);

            onBufferSizeFieldChanged();
        }
    }

    /**
     * Reads the record-length spin box and writes it to the import object as a long. A value of 0
     * while the option is checked is refused: a modal alert is shown and the import object keeps
     * its previous value. With the option unchecked, the value is written as it stands, which
     * after itemStateChanged is 65535.
     */
    private void onRecordLengthFieldChanged()
    {
        try
        {
            if (m_recLenSpinbox == null)
            {
                return;
            }

            int iValue = m_recLenSpinbox.getIntValue();

            if ((m_recLenCheckbox.getState() == true) && (iValue == 0))
            {
                // zero value entered in the field
                BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                // display modal alert
                AppAlert alertBox = new AppAlert(frame, 0, 1);
                alertBox.setMessage(m_msgBundle.getMessage("2003", false));
                WindowUtils.centerWindow(alertBox, frame);
                alertBox.runAlert();

                return;
            }

            Integer intValue = new Integer(iValue);
            long lValue = intValue.longValue();
            _obj.setRecordLength(lValue);
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.setStatisticsType: " + e.getMessage() );
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps as onRecordLengthFieldChanged, for the buffer size, with its own
     * alert message.
     */
    private void onBufferSizeFieldChanged()
    {
        try
        {
            if (m_bufferSizeSpinbox == null)
            {
                return;
            }

            int iValue = m_bufferSizeSpinbox.getIntValue();

            if ((m_bufferSizeCheckbox.getState() == true) && (iValue == 0))
            {
                // zero value entered in the field
                BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                // display modal alert
                AppAlert alertBox = new AppAlert(frame, 0, 1);
                alertBox.setMessage(m_msgBundle.getMessage("2004", false));
                WindowUtils.centerWindow(alertBox, frame);
                alertBox.runAlert();

                return;
            }

            Integer intValue = new Integer(iValue);
            long lValue = intValue.longValue();
            _obj.setBufferSize(lValue);
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.setStatisticsType: " + e.getMessage() );
            e.printStackTrace();
        }
    }

    /**
     * Spin-box value changes are not written here; values reach the import object when the field
     * loses focus or its checkbox changes.
     */
    public void spinBoxValueChanged(SpinBoxEvent evt)
    {
    }

    public void componentResized(ComponentEvent e)
    {
    }
  
    public void componentMoved(ComponentEvent e)
    {
    }
  
    /**
     * Puts focus back on the selected commit button whenever a shown event arrives.
     */
    public void componentShown(ComponentEvent e)
    {
        setInitialFocus();
    }
  
    public void componentHidden(ComponentEvent e)
    {
    }

    /**
     * Focuses the non-commit button when it is selected, and otherwise the commit button,
     * including when neither is selected yet.
     */
    public void setInitialFocus()
    {
        // Set the focus initially to the default radio button.
        if ((m_nonCommitCheckbox != null) && (m_nonCommitCheckbox.getState()))
        {
            m_nonCommitCheckbox.requestFocus();
        }
        else if (m_commitCheckbox != null)
        {
            m_commitCheckbox.requestFocus();
        }
    }

     // diagnostic method
     private void _debug(String msg)
     {
         VxxtTRACE.out(msg) ;
     }
}
