/*
 * Builds and runs a property page that edits the tuning options of an export object: consistency
 * mode, compression, record length and buffer size. The constructors fix two flags: whether the
 * database version compares at or above 9.0, and whether the page is editable. onCreatePage then
 * builds one of two consistency layouts from the version flag, and initializePage reads the export
 * object into those controls, so onCreatePage must run before initializePage. After that, checkbox
 * item events, and focus loss on the spin box buddies and the time field, run handler methods that
 * write each change straight back into the export object. Record length and buffer size treat
 * 65535 as their unset value and refuse a checked zero with an alert.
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
import java.util.Date;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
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
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One instance is the listener for every event from its own controls. textValueChanged,
 * spinBoxValueChanged, focusGained and most ComponentListener methods are empty, so edits reach
 * the export object only through item events and focus loss.
 */
public class VtonExportAdvOptionsTuningPage extends VtoDBPropertyPage
            implements  FocusListener,
                        ItemListener,
                        TextListener,
                        ComponentListener,
                        SpinBoxListener
{
    //-----------------------------------------
    // S T A T I C M E M B E R S
    //-----------------------------------------
    private static MessageBundle  m_msgBundle = MessageBundle.getMessageBundle("Vton");

    /**
     * Record length shown when the export object reports a negative value, and the value the spin
     * box is reset to when its checkbox is cleared; initializePage treats exactly this value as
     * unset, so a stored 65535 loads with the checkbox off.
     */
    private static final int RECORD_LENGTH = 65535;
    /**
     * Buffer size counterpart of RECORD_LENGTH, used the same way for the buffer size controls.
     */
    private static final int BUFFER_SIZE = 65535;

    //-----------------------------------------
    // D A T A M E M B E R S
    //-----------------------------------------

    // export object edited by this page
    private VbonExport _obj;
    /**
     * Consulted only in the constructor for the database version comparison; when it is null the
     * version flag stays false.
     */
    private VtonExportAdvOptions clientObj;

    // image bundle for icons
    private ImageBundle m_imgBundle;

    private boolean             m_keydown = false;

    /**
     * When false, initializePage disables every control after loading values, whatever the loaded
     * checkbox states are.
     */
    private boolean             m_editable = true;

    // layout manager
    private GridBagLayout gbl = new GridBagLayout();

    /**
     * In the 9.0-or-above layout this is a standalone checkbox heading a group box and enabling
     * its four children; in the older layout it is one half of a radio pair with
     * m_consistentCheckbox.
     */
    private LWCheckbox m_nonConsistentCheckbox = null;
    private LWCheckbox m_consistentCheckbox = null;
    /**
     * Created only in the 9.0-or-above layout, like the flashback controls below; otherwise they
     * stay null, and code touching them first checks the version flag or null.
     */
    private LWCheckbox m_objConsistentCheckbox = null;
    private LWCheckbox m_flashbackScnCheckbox = null;
    private LWCheckbox m_flashbackTimeCheckbox = null;
    /**
     * Shows the flashback SCN; when none is stored, initializePage fills it with the database's
     * current SCN as a starting value.
     */
    private NumericSpinBox m_flashbackScnSpinbox = null;
    private SpinBuddy m_flashbackScnSpinBuddy = null;
    /**
     * Holds the flashback time as free text, written to the export object unchanged; when none is
     * stored it shows the current date from Date.toString.
     */
    private LWTextField m_flashbackTimeField = null;

    /**
     * Forms a radio pair with m_mergeCheckbox, so selecting one clears the other.
     */
    private LWCheckbox m_noMergeCheckbox = null;
    private LWCheckbox m_mergeCheckbox = null;
    private LWCheckbox m_recLenCheckbox = null;
    private LWLabel    m_recLenLabel = null;
    private MultiLineLabel m_recLenMLLabel = null;
    private LWCheckbox m_bufferSizeCheckbox = null;
    private LWLabel    m_bufferSizeLabel = null;
    private LWLabel    m_bufferSizeMLLabel = null;

    private NumericSpinBox m_recLenSpinbox = null;
    private NumericSpinBox m_bufferSizeSpinbox = null;

    private LWLabel    m_recLenBytesLabel = null;
    private LWLabel    m_bufferSizeBytesLabel = null;

    /**
     * Record length as read in initializePage, with a negative value replaced by RECORD_LENGTH;
     * later edits do not update it.
     */
    private long m_initRecLen = 0;
    /**
     * Buffer size as read in initializePage, with a negative value replaced by BUFFER_SIZE.
     */
    private long m_initBufferSize = 0;

    private SpinBuddy m_recLenSpinBuddy = null;
    private SpinBuddy m_bufferSizeSpinBuddy = null;

    /**
     * Set while onRecordLengthFocusLost runs, so a nested focus loss on the same buddy returns at
     * once instead of running the handler again.
     */
    private boolean m_bLostFocusRecLen = false;
    private boolean m_bLostFocusBufferSize = false;

    /**
     * True when the constructor's comparison against 9.0 returned zero or more; false when it
     * returned less, threw, or no client object was given. It chooses the layout built by
     * onCreatePage and the branch taken in every consistency method.
     */
    private boolean m_b92OrAbove = false;

    public VtonExportAdvOptionsTuningPage(VbonExport obj)
    {
        // Passes the localized page title to the parent page; clientObj stays null here, so the
        // version flag stays false and the page uses the older consistency layout.
        super(m_msgBundle.getMessage("3294", false));
        _obj = obj;
    }

    public VtonExportAdvOptionsTuningPage(VbonExport obj,VtonExportAdvOptions clientObj)
    {
        super(m_msgBundle.getMessage("3294", false));
        _obj = obj;
        this.clientObj = clientObj;
        if(this.clientObj != null)
        {
          // check whether the database is version 9.0 or above
          try
          {
              // An exception from the comparison is swallowed and leaves the flag false, so a
              // failed version check falls back to the older two-choice layout.
              m_b92OrAbove = (this.clientObj.compareDatabaseProductVersionTo("9.0") >= 0);
          }
          catch(Exception e)
          {
              // do nothing
          }
        }
    }

    public VtonExportAdvOptionsTuningPage(VbonExport obj,VtonExportAdvOptions clientObj, boolean bedit)
    {
        // Runs the two-argument constructor first so the version flag is set, then records
        // editability, which takes effect only at the end of initializePage.
        this(obj, clientObj);
        m_editable = bedit;
    }

    //--------------------------------------------------
    // G e t A n d S e t M e t h o d s
    //--------------------------------------------------

    /**
     * getImgBundle
     * image bundle that contains all the icons
     */
    private ImageBundle getImgBundle()
    {
        // Built on the first call and cached in m_imgBundle for later calls.
        if(m_imgBundle==null)
            m_imgBundle = new ImageBundle(getImageLoader(),"Vton");

        return m_imgBundle;
    }

    public void setObject(VboObject obj)
    {
        // Narrows the generic object to the export type and replaces the one given to the
        // constructor; initializePage and every handler read from _obj, so it must be set before
        // them.
        _obj = VbonExportHelper.narrow(obj);
    }

    protected VboObject getObject()
    {
        return _obj;
    }

    public void onSetActive()
    {
        super.onSetActive();
    }


    //-----------------------------------------
    // P A G E M E T H O D S
    //-----------------------------------------

    protected void onCreatePage()
    {
        // The page and each panel are given the same GridBagLayout instance; addComponent sets
        // constraints per component on whichever layout the target container returns.
        setLayout(gbl);
        // Holds the consistency controls; in the newer layout it becomes the body of a group box
        // headed by m_nonConsistentCheckbox, in the older one it paints its own titled border.
        EwtContainer consistencyPanel = new EwtContainer();
        consistencyPanel.setLayout(gbl);

        // One group covers every consistency choice below the header, so selecting one deselects
        // the rest; in the newer layout the header checkbox stays outside it.
        LWCheckboxGroup nonConsChkbxGrp = new LWCheckboxGroup();

        if(m_b92OrAbove)
        {
            // No group is passed, so this checkbox toggles on its own and heads the group box that
            // wraps consistencyPanel.
            m_nonConsistentCheckbox = new LWCheckbox(m_msgBundle.getMessage("3328", false), null, false);
            m_nonConsistentCheckbox.addItemListener(this);
            GroupBoxContainer nonConsistentGrp = new GroupBoxContainer(m_nonConsistentCheckbox, consistencyPanel);
            m_consistentCheckbox = new LWCheckbox(m_msgBundle.getMessage("3329", false), nonConsChkbxGrp, false);
            // Arguments are anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx,
            // ipady, weightx, weighty; gridwidth 0 is GridBagConstraints.REMAINDER, so this
            // checkbox ends its row, and RELATIVE gridx and gridy place it after the previous
            // component.
            addComponent(consistencyPanel, m_consistentCheckbox,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(3,10,3,0),
                                         0,
                                         0,
                                         1,
                                         0);

            m_consistentCheckbox.addItemListener(this);
            m_objConsistentCheckbox = new LWCheckbox(m_msgBundle.getMessage("3330", false), nonConsChkbxGrp, false);
            addComponent(consistencyPanel, m_objConsistentCheckbox,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(3,10,3,0),
                                         0,
                                         0,
                                         1,
                                         0);
            m_objConsistentCheckbox.addItemListener(this);
            m_flashbackScnCheckbox = new LWCheckbox(m_msgBundle.getMessage("3331", false), nonConsChkbxGrp, false);
            addComponent(consistencyPanel, m_flashbackScnCheckbox,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(3,10,3,0),
                                         0,
                                         0,
                                         1,
                                         0);
            m_flashbackScnCheckbox.addItemListener(this);
            LWLabel scnLabel = new LWLabel(m_msgBundle.getMessage("3333", false));
            // gridwidth 1 with weightx 0 keeps the label narrow on the left; the spin box added
            // next uses gridwidth 0 and weightx 1, so it finishes the same row and takes the spare
            // width.
            addComponent(consistencyPanel, scnLabel,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         1,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(3,20,3,0),
                                         0,
                                         0,
                                         0,
                                         0);
            // Range 0 to 2147483646, one below Integer.MAX_VALUE.
            m_flashbackScnSpinbox = new NumericSpinBox(0,2147483646);
            // The buddy is the text part of the spin box; the focus listener goes on it rather
            // than the spin box because focusLost compares the event component with this buddy
            // reference.
            m_flashbackScnSpinBuddy = m_flashbackScnSpinbox.getSpinBuddy();
            ((Component)m_flashbackScnSpinBuddy).addFocusListener(this);
            m_flashbackScnSpinbox.addSpinBoxListener(this);
            addComponent(consistencyPanel, m_flashbackScnSpinbox,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(3,10,3,0),
                                         0,
                                         0,
                                         1,
                                         0);

            // The time row repeats the SCN pattern: checkbox alone on one row, then label and
            // input sharing the next row.
            m_flashbackTimeCheckbox = new LWCheckbox(m_msgBundle.getMessage("3332", false), nonConsChkbxGrp, false);
            addComponent(consistencyPanel, m_flashbackTimeCheckbox,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(3,10,3,0),
                                         0,
                                         0,
                                         1,
                                         0);
            LWLabel timeLabel = new LWLabel(m_msgBundle.getMessage("3334", false));
            addComponent(consistencyPanel, timeLabel,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         1,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(3,20,3,0),
                                         0,
                                         0,
                                         0,
                                         0);
            m_flashbackTimeCheckbox.addItemListener(this);
            // Ten columns set the preferred width; a text listener is attached, but
            // textValueChanged is empty, so only focus loss pushes the typed time to the export
            // object.
            m_flashbackTimeField = new LWTextField();
            m_flashbackTimeField.setColumns(10);
            m_flashbackTimeField.addTextListener(this);
            m_flashbackTimeField.addFocusListener(this);
            addComponent(consistencyPanel, m_flashbackTimeField,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(3,10,3,0),
                                         0,
                                         0,
                                         1,
                                         0);
            // Only the group box wrapper is added to the page; consistencyPanel reaches the page
            // through it.
            addComponent(this, nonConsistentGrp,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(5,10,10,10),
                                         0,
                                         0,
                                         1,
                                         0);
        }
        else
        {
            // Without a header checkbox, the panel paints its own titled group box border.
            consistencyPanel.setBorderPainter(UIManager.createGroupBoxPainter(
                                                        m_msgBundle.getMessage("3295", false)));
            // Here both choices share the radio group, so the page offers only consistent or
            // non-consistent, with no flashback options.
            m_nonConsistentCheckbox = new LWCheckbox(m_msgBundle.getMessage("3296", false), nonConsChkbxGrp, false);
            addComponent(consistencyPanel, m_nonConsistentCheckbox,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(3,10,3,0),
                                         0,
                                         0,
                                         1,
                                         0);
            m_nonConsistentCheckbox.addItemListener(this);

            m_consistentCheckbox = new LWCheckbox(m_msgBundle.getMessage("3297", false), nonConsChkbxGrp, false);
            addComponent(consistencyPanel, m_consistentCheckbox,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(3,10,3,0),
                                         0,
                                         0,
                                         1,
                                         0);
            m_consistentCheckbox.addItemListener(this);
            addComponent(this, consistencyPanel,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(5,10,5,10),
                                         0,
                                         0,
                                         1,
                                         0);
        }

        // The compression panel is built the same way in both layouts.
        EwtContainer compressPanel = new EwtContainer();
        compressPanel.setBorderPainter(UIManager.createGroupBoxPainter(
                                                    m_msgBundle.getMessage("3298", false)));
        compressPanel.setLayout(gbl);

        LWCheckboxGroup compressChkbxGrp = new LWCheckboxGroup();
        m_noMergeCheckbox = new LWCheckbox(m_msgBundle.getMessage("3299", false), compressChkbxGrp, false);
        addComponent(compressPanel, m_noMergeCheckbox,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(3,10,3,0),
                                         0,
                                         0,
                                         1,
                                         0);
        m_noMergeCheckbox.addItemListener(this);
        m_mergeCheckbox = new LWCheckbox(m_msgBundle.getMessage("3300", false), compressChkbxGrp, false);
        addComponent(compressPanel, m_mergeCheckbox,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(3,10,3,0),
                                         0,
                                         0,
                                         1,
                                         0);
        m_mergeCheckbox.addItemListener(this);
        addComponent(this, compressPanel,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(5,10,5,10),
                                         0,
                                         0,
                                         1,
                                         0);

        // Like consistencyPanel in the newer layout, this panel gets no border of its own; the
        // group box headed by m_recLenCheckbox wraps it below.
        EwtContainer recLengthPanel = new EwtContainer();
        recLengthPanel.setLayout(gbl);

        // Description text wrapped word by word on its own row above the record length input row.
        m_recLenMLLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                             m_msgBundle.getMessage("3303", false));
        m_recLenMLLabel.setAlignment(1);
        // don't fully justify
        m_recLenMLLabel.setFullJustification(false);
        addComponent(recLengthPanel, m_recLenMLLabel,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(0,5,0,0),
                                         0,
                                         0,
                                         1,
                                         0);

        // Label, spin box and bytes label share one row: the first two use gridwidth 1 and the
        // bytes label uses gridwidth 0 to end the row, with a 160 pixel right inset reserving
        // space at the row end.
        m_recLenLabel = new LWLabel(m_msgBundle.getMessage("3302", false), 1);
        addComponent(recLengthPanel, m_recLenLabel,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         1,
                                         1,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(0,10,0,0),
                                         0,
                                         0,
                                         1,
                                         0);

        // Same range as the SCN spin box, which includes the 65535 reset value.
        m_recLenSpinbox = new NumericSpinBox(0,2147483646);
        m_recLenSpinBuddy = m_recLenSpinbox.getSpinBuddy();
        ((Component)m_recLenSpinBuddy).addFocusListener(this);
        m_recLenSpinbox.addSpinBoxListener(this);
        m_recLenLabel.setLabelFor(m_recLenSpinbox);
        addComponent(recLengthPanel, m_recLenSpinbox,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         1,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(0,10,5,0),
                                         0,
                                         0,
                                         1,
                                         0);

        m_recLenBytesLabel = new LWLabel(m_msgBundle.getMessage("3037", false), 1);
        addComponent(recLengthPanel, m_recLenBytesLabel,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(0,10,5,160),
                                         0,
                                         0,
                                         1,
                                         0);

        // Heads the group box around recLengthPanel; checking it enables the spin box, and
        // clearing it resets the spin box to RECORD_LENGTH and disables it.
        m_recLenCheckbox = new LWCheckbox(m_msgBundle.getMessage("3301", false), null, false);
        m_recLenCheckbox.addItemListener(this);
        GroupBoxContainer recLenGrp = new GroupBoxContainer(m_recLenCheckbox, recLengthPanel);
        addComponent(this, recLenGrp,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(0,10,0,10),
                                         0,
                                         0,
                                         1,
                                         0);


        // The buffer size panel mirrors the record length panel, but uses a single-line label for
        // its description and a 180 pixel right inset on the bytes label.
        EwtContainer bufferSizePanel = new EwtContainer();
        bufferSizePanel.setLayout(gbl);

        m_bufferSizeMLLabel = new LWLabel(m_msgBundle.getMessage("3306", false), 1);
        addComponent(bufferSizePanel, m_bufferSizeMLLabel,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(0,5,0,0),
                                         0,
                                         0,
                                         1,
                                         0);

        m_bufferSizeLabel = new LWLabel(m_msgBundle.getMessage("3305", false), 1);
        addComponent(bufferSizePanel, m_bufferSizeLabel,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         1,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(0,10,0,0),
                                         0,
                                         0,
                                         1,
                                         0);
        m_bufferSizeSpinbox = new NumericSpinBox(0,2147483646);
        m_bufferSizeSpinBuddy = m_bufferSizeSpinbox.getSpinBuddy();
        ((Component)m_bufferSizeSpinBuddy).addFocusListener(this);
        m_bufferSizeSpinbox.addSpinBoxListener(this);
        m_bufferSizeLabel.setLabelFor(m_bufferSizeSpinbox);
        addComponent(bufferSizePanel, m_bufferSizeSpinbox,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         1,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(5,10,5,0),
                                         0,
                                         0,
                                         1,
                                         0);

        m_bufferSizeBytesLabel = new LWLabel(m_msgBundle.getMessage("3037", false), 1);
        addComponent(bufferSizePanel, m_bufferSizeBytesLabel,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(0,10,5,180),
                                         0,
                                         0,
                                         1,
                                         0);

        // Same role as m_recLenCheckbox, with BUFFER_SIZE as the reset value.
        m_bufferSizeCheckbox = new LWCheckbox(m_msgBundle.getMessage("3304", false), null, false);
        m_bufferSizeCheckbox.addItemListener(this);
        GroupBoxContainer bufferSizeGrp = new GroupBoxContainer(m_bufferSizeCheckbox, bufferSizePanel);
        // Last group on the page and the only one with weighty 1, so it absorbs spare vertical
        // space and keeps the groups packed at the top.
        addComponent(this, bufferSizeGrp,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.HORIZONTAL,
                                         1,
                                         0,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         new Insets(5,10,0,10),
                                         0,
                                         0,
                                         1,
                                         1);
    }

    /**
     * addComponent - customized method for adding the component to panel w/ gridbag constraint
     */
    private void addComponent(Container container,
                              Component comp, int anchor, int fill, int gridheight,
                              int gridwidth, int gridx, int gridy, Insets insets,
                              int ipadx, int ipady, double weightx,
                              double weighty)
    {
        // Reads the layout back from the container, so the container must already have a
        // GridBagLayout or the cast throws ClassCastException.
        GridBagLayout gbl = (GridBagLayout) container.getLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = anchor;
        c.fill = fill;
        c.gridheight = gridheight;
        c.gridwidth = gridwidth;
        c.gridx = gridx;
        c.gridy = gridy;
        c.insets = insets;
        c.ipadx = ipadx;
        c.ipady = ipady;
        c.weightx = weightx;
        c.weighty = weighty;
        gbl.setConstraints(comp, c);
        container.add(comp);
    }


    protected void initializePage()
    {
        // Without an export object nothing is loaded, and neither editability nor initial focus is
        // applied.
        if (_obj == null)
            return;

        try
        {
            // init must succeed before any getter; if it or a getter throws one of the two caught
            // exceptions, loading stops there and the remaining controls keep the defaults they
            // were created with.
            _obj.init(1);
            if(m_b92OrAbove)
            {
                // This branch uses the 9.0-only controls without null checks; it relies on
                // onCreatePage having built the same layout, which holds because both read the
                // version flag fixed in the constructor.
                boolean isConsistent = _obj.getIsConsistent();
                boolean isObjectConsistent = _obj.getIsObjectConsistent();
                String scnFlash = _obj.getFlashbackScn();
                boolean scnFlashSet = false;
                long scnN = 1;
                // An empty or null stored SCN means no flashback by SCN: the spin box then shows
                // the current SCN as a starting value, but the SCN checkbox stays off.
                if( (scnFlash != null) && !scnFlash.equals("") )
                    scnFlashSet = true;
                else
                    scnFlash = _obj.getCurrentScn();
                // Parsed as a long here, then cast to int when handed to the spin box below.
                scnN = Long.valueOf(scnFlash);
                String timeFlash = _obj.getFlashbackTime();
                boolean timeFlashSet = false;
                if( (timeFlash != null) && !timeFlash.equals("") )
                    timeFlashSet = true;
                else
                    timeFlash = new Date().toString();

                // The header is checked when any of the four settings is active; for example, a
                // stored flashback time alone gives the header on and the time checkbox on, with
                // consistent, object-consistent and SCN off.
                m_nonConsistentCheckbox.setState(isConsistent || isObjectConsistent || scnFlashSet || timeFlashSet);
                m_consistentCheckbox.setState(isConsistent);
                m_objConsistentCheckbox.setState(isObjectConsistent);
                // Children are enabled only under a checked header; the SCN spin box and time
                // field follow their own flag, and either flag being set also sets the header.
                m_consistentCheckbox.setEnabled(m_nonConsistentCheckbox.getState());
                m_objConsistentCheckbox.setEnabled(m_nonConsistentCheckbox.getState());
                m_flashbackScnCheckbox.setState(scnFlashSet);
                m_flashbackScnCheckbox.setEnabled(m_nonConsistentCheckbox.getState());
                m_flashbackScnSpinbox.setIntValue((int)scnN);
                m_flashbackScnSpinbox.setEnabled(scnFlashSet);
                m_flashbackTimeCheckbox.setState(timeFlashSet);
                m_flashbackTimeCheckbox.setEnabled(m_nonConsistentCheckbox.getState());
                m_flashbackTimeField.setText(timeFlash);
                m_flashbackTimeField.setEnabled(timeFlashSet);
            }
            else
            {
                // Older layout: the consistent flag selects exactly one of the radio pair.
                if (_obj.getIsConsistent())
                    m_consistentCheckbox.setState(true);
                else
                    m_nonConsistentCheckbox.setState(true);
            }

            // Compression loads the same way in both layouts.
            if (_obj.getIsCompress())
                m_mergeCheckbox.setState(true);
            else
                m_noMergeCheckbox.setState(true);

            // Null only if onCreatePage has not run.
            if (m_recLenSpinbox != null)
            {
                m_initRecLen = _obj.getRecordLength();
                // A negative stored value is treated as unset and replaced by RECORD_LENGTH.
                if (m_initRecLen < 0)
                    m_initRecLen = RECORD_LENGTH;

                // set state and enable
                boolean bisEnabled = ( (m_initRecLen != RECORD_LENGTH) && (m_initRecLen > 0) );
                // The checkbox is on only for a positive value other than 65535: -1 becomes 65535
                // and gives off; 4096 gives on; 0 stays 0 and gives off, with the spin box showing
                // 0.
                m_recLenSpinbox.setEnabled(bisEnabled);
                m_recLenCheckbox.setState(bisEnabled);

                Long lval = new Long(m_initRecLen);
                m_recLenSpinbox.setIntValue(lval.intValue());
            }

            if (m_bufferSizeSpinbox != null)
            {
                // Same rules as record length, with BUFFER_SIZE as the unset value: negative is
                // replaced, and only a positive value other than 65535 turns the checkbox on.
                m_initBufferSize = _obj.getBufferSize();
                if (m_initBufferSize < 0)
                    m_initBufferSize = BUFFER_SIZE;

                // set bool state and enable
                boolean bisEnabled = ( (m_initBufferSize != BUFFER_SIZE) && (m_initBufferSize > 0)  );
                m_bufferSizeSpinbox.setEnabled(bisEnabled);
                m_bufferSizeCheckbox.setState(bisEnabled);

                Long lval = new Long(m_initBufferSize);
                m_bufferSizeSpinbox.setIntValue(lval.intValue());
            }

            // add help
            setHelpBook("master");

            // help topic for this page
            setHelpTopic("VtonExportWizardAdvOptionsTuningPage");

        } catch (VboInitFailureException ife)
        {
           // Both failures are traced and printed but not shown to the user; execution continues
           // to the editability and focus steps below.
           _debug("Exception: "+"VtonExportAdvOptionsTuningPage.initializePage: "+ ife.getMessage());
           ife.printStackTrace();
        } catch (VboInsufficientInitException iie)
        {
           _debug("Exception: "+"VtonExportAdvOptionsTuningPage.initializePage: "+ iie.getMessage());
           iie.printStackTrace();
        }

        // Editability is applied after the states are loaded, because setEditable reads the
        // checkbox states to decide which children to enable. A read-only page stays read-only
        // even when init or a getter throws.
        if(!m_editable)
            setEditable(false);

        // Runs after the states are loaded because the focus choice depends on the header checkbox
        // state.
        setInitialFocus();
    } // end initializePage

    /**
     * Changes only enablement; no checkbox state or export object setting is touched.
     */
    public void setEditable(boolean bedit)
    {
        // In the newer layout, nested controls are enabled only when bedit is true and every
        // checkbox above them is checked, so setEditable(true) restores the same enablement that
        // onConstistentTypeChanged computes.
        if(m_b92OrAbove)
        {
            if(m_nonConsistentCheckbox != null)
            {
                m_nonConsistentCheckbox.setEnabled(bedit);
                if(m_consistentCheckbox != null)
                    m_consistentCheckbox.setEnabled(bedit && m_nonConsistentCheckbox.getState());
                if(m_objConsistentCheckbox != null)
                    m_objConsistentCheckbox.setEnabled(bedit && m_nonConsistentCheckbox.getState());
                if(m_flashbackScnCheckbox != null)
                {
                    m_flashbackScnCheckbox.setEnabled(bedit && m_nonConsistentCheckbox.getState());
                    m_flashbackScnSpinbox.setEnabled(bedit && m_nonConsistentCheckbox.getState()
                                                     && m_flashbackScnCheckbox.getState());
                }
                if(m_flashbackTimeCheckbox != null)
                {
                    m_flashbackTimeCheckbox.setEnabled(bedit && m_nonConsistentCheckbox.getState());
                    m_flashbackTimeField.setEnabled(bedit && m_nonConsistentCheckbox.getState()
                                                    && m_flashbackTimeCheckbox.getState());
                }
            }
        }
        else
        {
            // In the older layout both radio choices follow bedit alone.
            if(m_nonConsistentCheckbox != null)
                m_nonConsistentCheckbox.setEnabled(bedit);
            if(m_consistentCheckbox != null)
                m_consistentCheckbox.setEnabled(bedit);
        }
        if(m_noMergeCheckbox != null)
            m_noMergeCheckbox.setEnabled(bedit);
        if(m_mergeCheckbox != null)
            m_mergeCheckbox.setEnabled(bedit);
        if(m_recLenCheckbox != null)
            m_recLenCheckbox.setEnabled(bedit);
        // The record length and buffer size spin boxes follow bedit alone here, not the state of
        // their checkboxes.
        if(m_recLenSpinbox != null)
            m_recLenSpinbox.setEnabled(bedit);
        if(m_bufferSizeCheckbox != null)
            m_bufferSizeCheckbox.setEnabled(bedit);
        if(m_bufferSizeSpinbox != null)
            m_bufferSizeSpinbox.setEnabled(bedit);
    }

    //--------------------------------------------------
    // Focus Event handling methods
    //--------------------------------------------------

    public void focusGained(FocusEvent fe)
    {
    }
    /**
     * The record length and buffer size buddies react to focus loss. Focus loss on the flashback
     * SCN buddy or the time field rewrites the consistency settings.
     */
    public void focusLost(FocusEvent fe)
    {
        // Dispatch compares the event's component with the stored buddy references, which are the
        // same Components that received the focus listener in onCreatePage.
        if ( fe.getComponent() == m_recLenSpinBuddy )
            onRecordLengthFocusLost();
        else if ( fe.getComponent() == m_bufferSizeSpinBuddy )
            onBufferSizeFocusLost();
        else if ( m_b92OrAbove && ( (fe.getComponent() == m_flashbackScnSpinBuddy)
                  || (fe.getComponent() == m_flashbackTimeField) ) )
        {
            // Rewrites all consistency settings, so a typed SCN or time reaches the export object
            // when focus leaves the field; typing alone writes nothing.
            onConstistentTypeChanged();
            setModified(true);
        }
    }

    // the flag guards against re-entering while the change is processed
    public void onRecordLengthFocusLost()
    {
        // A second focus loss that arrives while the handler is still running, for example while
        // its alert is open, returns here without another write or alert.
        if (m_bLostFocusRecLen)
            return;

        m_bLostFocusRecLen = true;
        onRecordLengthFieldChanged();
        m_bLostFocusRecLen = false;
    }

    // the flag guards against re-entering while the change is processed
    public void onBufferSizeFocusLost()
    {
        if (m_bLostFocusBufferSize)
            return;

        m_bLostFocusBufferSize = true;
        onBufferSizeFieldChanged();
        m_bLostFocusBufferSize = false;
    }

    //-----------------------------------------
    // T E X T E V E N T H A N D L I N G M E T H O D S
    //-----------------------------------------

    // handle text changes in the text fields
    public void textValueChanged(TextEvent te)
    {
    } // end of textValueChanged

    // handle item selection changes in the check boxes
    public void itemStateChanged(ItemEvent ie)
    {
        // In the older layout the object-consistent and flashback checkboxes are null, and an
        // event source is never null, so those comparisons simply fail.
        if(ie.getSource() == m_nonConsistentCheckbox || ie.getSource() == m_consistentCheckbox
           || ie.getSource() == m_objConsistentCheckbox || ie.getSource() == m_flashbackScnCheckbox
           || ie.getSource() == m_flashbackTimeCheckbox )
            onConstistentTypeChanged();

        // Acting only when the source's state is true means a deselect event, if one arrives,
        // writes nothing; a switch causes one setCompress call with the new choice.
        if( (m_noMergeCheckbox != null) && (ie.getSource() == m_noMergeCheckbox) && m_noMergeCheckbox.getState() )
            onCompressTypeChanged(false);
        else if( (m_mergeCheckbox != null) && (ie.getSource() == m_mergeCheckbox) && m_mergeCheckbox.getState() )
            onCompressTypeChanged(true);

        if ( (m_recLenCheckbox != null) && (ie.getSource() == m_recLenCheckbox) )
        {
            // Clearing the checkbox puts the spin box back to 65535 and disables it before
            // onRecordLengthChanged, so 65535 is what gets written, matching the unset value
            // initializePage recognises.
            if ( !m_recLenCheckbox.getState() && (m_recLenSpinbox != null) )
            {
                m_recLenSpinbox.setIntValue(RECORD_LENGTH);
                m_recLenSpinbox.setEnabled(false);
            }
            onRecordLengthChanged();
        }

        if ( (m_bufferSizeCheckbox != null) && (ie.getSource() == m_bufferSizeCheckbox) )
        {
            if ( !m_bufferSizeCheckbox.getState() &&
                (m_bufferSizeSpinbox != null) )
            {
                m_bufferSizeSpinbox.setIntValue(BUFFER_SIZE);
                m_bufferSizeSpinbox.setEnabled(false);
            }
            onBufferSizeChanged();
        }
        // Every item event marks the page modified, including ones that write nothing, such as a
        // compress deselect.
        setModified(true);

    } // end of itemStateChanged



    // handle changes in the consistency check boxes
    private void onConstistentTypeChanged()
    {
        // Newer layout: enablement is recomputed first, then the export settings are written from
        // the checkbox states.
        if(m_b92OrAbove)
        {
            // enable/disable the child check boxes
            m_consistentCheckbox.setEnabled(m_nonConsistentCheckbox.getState());
            m_objConsistentCheckbox.setEnabled(m_nonConsistentCheckbox.getState());
            m_flashbackScnCheckbox.setEnabled(m_nonConsistentCheckbox.getState());
            m_flashbackScnSpinbox.setEnabled(m_nonConsistentCheckbox.getState()
                                             && m_flashbackScnCheckbox.getState());
            m_flashbackTimeCheckbox.setEnabled(m_nonConsistentCheckbox.getState());
            m_flashbackTimeField.setEnabled(m_nonConsistentCheckbox.getState()
                                            && m_flashbackTimeCheckbox.getState());

            // Consistent counts only under a checked header, so clearing the header writes false
            // even if the consistent radio is still selected.
            try
            {
                // apply the state change
                _obj.setConsistent(m_consistentCheckbox.getState() && m_nonConsistentCheckbox.getState());
                // Priority is object-consistent, then SCN, then time, and the chosen one clears
                // the other two; for example, header on, SCN selected and spin box at 12345 give
                // consistent false, object-consistent false, SCN "12345" and time "". When only
                // the consistent choice is selected, none of these three setters run.
                if(m_nonConsistentCheckbox.getState())
                {
                    if(m_objConsistentCheckbox.getState())
                    {
                        _obj.setObjectConsistent(true);
                        _obj.setFlashbackScn("");
                        _obj.setFlashbackTime("");
                    }
                    else if(m_flashbackScnCheckbox.getState())
                    {
                        _obj.setObjectConsistent(false);
                        _obj.setFlashbackScn(String.valueOf(m_flashbackScnSpinbox.getIntValue()));
                        _obj.setFlashbackTime("");
                    }
                    else if(m_flashbackTimeCheckbox.getState())
                    {
                        _obj.setObjectConsistent(false);
                        _obj.setFlashbackScn("");
                        _obj.setFlashbackTime(m_flashbackTimeField.getText());
                    }
                }
                else
                {
                    // Header off clears every setting here; consistent was already written false
                    // above.
                    _obj.setObjectConsistent(false);
                    _obj.setFlashbackScn("");
                    _obj.setFlashbackTime("");
                }
            }
            catch (VboInsufficientInitException iie)
            {

                // The failure is traced only; controls re-enabled above keep their new state.
                _debug("Exception: VtonExportAdvOptionsTunningPage.setConsistent: "  + iie.getMessage());
                iie.printStackTrace();
            }
        }
        else
        {
            // Older layout: the consistent radio alone decides, and non-consistent is simply its
            // complement in the pair.
            try
            {
                // apply the state change
                _obj.setConsistent(m_consistentCheckbox.getState());
            }
            catch (VboInsufficientInitException iie)
            {

                _debug("Exception: VtonExportAdvOptionsTunningPage.setConsistent: "  + iie.getMessage());
                iie.printStackTrace();
            }
        }

    } // end of onConstistentTypeChanged

    // handle changes in the compress check boxes
    private void onCompressTypeChanged(boolean bcompress)
    {
        // On failure only a trace line is produced, and the radio stays as the user set it.
        try
        {
            // apply the state change
            _obj.setCompress(bcompress);
        }
        catch (VboInsufficientInitException iie)
        {

            _debug("Exception: VtonExportAdvOptionsTunningPage.setCompress: "  + iie.getMessage());
            iie.printStackTrace();
        }

    } // end of onCompressTypeChanged

    // handle changes in the record length check box
    private void onRecordLengthChanged()
    {
        // Enables the spin box to match the checkbox, then writes its current value through
        // onRecordLengthFieldChanged, so checking the box immediately stores whatever the spin box
        // shows.
        boolean bIsEnabled = m_recLenCheckbox.getState();

        if (m_recLenSpinbox != null)
        {
            m_recLenSpinbox.setEnabled(bIsEnabled);

            onRecordLengthFieldChanged();
        }

    }// end onRecordLengthChanged

    // handle changes in the buffer size check box
    private void onBufferSizeChanged()
    {
        // Same as onRecordLengthChanged for the buffer size controls.
        boolean bIsEnabled = m_bufferSizeCheckbox.getState();

        if (m_bufferSizeSpinbox != null)
        {
            m_bufferSizeSpinbox.setEnabled(bIsEnabled);
            onBufferSizeFieldChanged();

        }

    } //end onBufferSizeChanged


    // handle changes in the record length spin box
    private void onRecordLengthFieldChanged()
    {
        try
        {
            int recordLen =0;

            if (m_recLenSpinbox == null)
                return;

            recordLen = m_recLenSpinbox.getIntValue();
            // Zero is refused only while the checkbox is checked: the user gets an alert and
            // nothing is written, so the earlier stored value stays. With the checkbox cleared,
            // any value is written, normally 65535 after the reset in itemStateChanged.
            if(m_recLenCheckbox.getState() && ( recordLen == 0))
            {
                // prompt user to enter a value
                BufferedFrame parent = VtxWindowsUtil.getFrame(this);
                AppAlert ad = new AppAlert(parent, 0, 1);
                ad.setMessage(m_msgBundle.getMessage("2003", false));
                WindowUtils.centerWindow(ad,parent);
                ad.runAlert();
                return;
            }

            // update the value
            long lval = new Integer(recordLen).longValue();
            // Writes whether or not the checkbox is checked; the int is widened to long unchanged.
            _obj.setRecordLength(lval);
        }
        catch (VboInsufficientInitException iie)
        {

            _debug("Exception: VtonExportAdvOptionsGenPage.setStatisticsType: "  + iie.getMessage());
            iie.printStackTrace();
        }
    }

    // handle changes in the buffer size spin box
    private void onBufferSizeFieldChanged()
    {
        try
        {
            int bufferSize = 0;
            if (m_bufferSizeSpinbox == null)
                return;

            bufferSize = m_bufferSizeSpinbox.getIntValue();
            // Same zero rule as record length: checked with 0 shows an alert and writes nothing.
            if(m_bufferSizeCheckbox.getState() && ( bufferSize == 0))
            {
                // prompt user to enter a value
                BufferedFrame parent = VtxWindowsUtil.getFrame(this);
                AppAlert ad = new AppAlert(parent, 0, 1);
                ad.setMessage(m_msgBundle.getMessage("2004", false));
                WindowUtils.centerWindow(ad,parent);
                ad.runAlert();
                return;
            }
            // update the value
            long lval = new Integer(bufferSize).longValue();
            // Written whether or not the checkbox is checked; when it is cleared the value is
            // normally 65535 from the reset in itemStateChanged.
            _obj.setBufferSize(lval);
        }
        catch (VboInsufficientInitException iie)
        {

            _debug("Exception: VtonExportAdvOptionsGenPage.setStatisticsType: "  + iie.getMessage());
            iie.printStackTrace();
        }

    }

    /**
     * Spin button clicks write nothing by themselves; the value reaches the export object on focus
     * loss from the buddy or when the checkbox changes.
     */
    public void spinBoxValueChanged(SpinBoxEvent event) {
    }

    public void componentResized(ComponentEvent event) {
    }

    public void componentMoved(ComponentEvent event) {
    }

    /**
     * Re-applies the initial focus each time the page becomes visible.
     */
    public void componentShown(ComponentEvent event) {
        setInitialFocus();
    }

    public void componentHidden(ComponentEvent event) {
    }

    public void setInitialFocus()
    {
        // The header, or in the older layout the non-consistent radio, gets focus when checked;
        // otherwise focus goes to the consistent choice.
        if(m_nonConsistentCheckbox != null && m_nonConsistentCheckbox.getState())
            m_nonConsistentCheckbox.requestFocus();
        else if(m_consistentCheckbox != null)
            m_consistentCheckbox.requestFocus();
    }

    //--------------------------------------------------
    // D E B U G M E T H O D S
    //--------------------------------------------------

    // print string to trace file
    private void _debug(String msg)
    {
        // Sends the message to the trace output shared by the handlers' failure paths.
        VxxtTRACE.out(msg);
    } // end of _debug

} // end of VtonExportAdvOptionsTuningPage
