/*
 * Presents and edits the general advanced options of a VbonImport object: three No/Yes radio pairs
 * for destroy, ignore and skipping unusable indexes, optional index and log file names, an SMP
 * ignore checkbox, and a TOID list whose controls are built only when clientObj passes its version
 * check. onCreatePage must run before initializePage, because initializePage reads the checkboxes
 * and fields without null checks. initializePage loads every control from the object after
 * init(1). From then on each listener writes a change straight back to the object as it happens
 * and marks the page modified, so the object is the single shared state. The page and all its
 * group containers share one GridBagLayout, and addComponent stores each component's constraints
 * in it.
 */
package oracle.sysman.vto.vton;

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
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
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

/**
 Vton - Oracle Tools Import General Advanced Options PropertyPage
 This propertypage has controls to handle the following options:
 - DESTROY
 - IGNORE
 - SKIP_UNUSABLE_INDEXES
 - GENERATE_INDEX_FILE
 - INDEX_FILE
 - GENERATE_LOG_FILE
 - LOG_FILE
 - SMP IGNORE
 - TOID
 */
public class VtonImportAdvOptionsGenPage extends VtoDBPropertyPage
                     implements FocusListener, ActionListener, ItemListener, TextListener, ComponentListener
{

    // message bundle
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");


    // member variables
    private VbonImport _obj;
    /**
     * Stays null when the one-argument constructor is used; onCreatePage checks it before building
     * the TOID controls.
     */
    private VtonImportAdvOptions clientObj;
    /**
     * Created on first use by getImgBundle, since the image loader is taken from the page.
     */
    private ImageBundle m_imgBundle;

    /**
     * Not read anywhere in this class.
     */
    private boolean m_keydown = false;
    /**
     * When false, initializePage finishes by calling setEditable(false), and onTOIDButtonPressed
     * passes the flag on to the TOID dialog.
     */
    private boolean m_editable = true;
    /**
     * One layout instance is set on the page and on every nested container; addComponent reads it
     * back through getLayout, so every component's constraints are held in this one object, keyed
     * by component.
     */
    private GridBagLayout gbl = new GridBagLayout();

    // the checkboxes
    private LWCheckbox m_destroyNoCheckbox = null;
    /**
     * Each No/Yes pair shares an LWCheckboxGroup, so the pair acts as radio buttons;
     * initializePage selects exactly one of the two from the object's boolean.
     */
    private LWCheckbox m_destroyYesCheckbox = null;

    /**
     * Same radio arrangement as the destroy pair, for the ignore option.
     */
    private LWCheckbox m_ignoreNoCheckbox = null;
    private LWCheckbox m_ignoreYesCheckbox = null;

    /**
     * Same radio arrangement, for skipping unusable indexes.
     */
    private LWCheckbox m_skipIndexesNoCheckbox = null;
    private LWCheckbox m_skipIndexesYesCheckbox = null;

    /**
     * Standalone checkboxes; each one's state enables its text field and decides whether that
     * field's text or "" is written to the object.
     */
    private LWCheckbox m_generateIndexFileCheckbox = null;
    private LWCheckbox m_generateLogFileCheckbox = null;

    // the labels
    private LWLabel    m_indexLabel = null;
    /**
     * Each label is linked to its field through setLabelFor.
     */
    private LWLabel    m_logLabel = null;

    // the textfields
    private LWTextField m_indexFileField = null;
    /**
     * Every text change is pushed to the object, and losing focus while the box is ticked and the
     * field is empty raises an alert.
     */
    private LWTextField m_logFileField = null;

    /**
     * Both TOID controls stay null unless onCreatePage built them, so every use checks for null
     * first.
     */
    private LWCheckbox  m_toidCheckbox = null;
    private LWButton    m_toidBtn = null;

    /**
     * Last TOID list loaded from the object or accepted in the dialog; it survives unticking the
     * TOID checkbox, so ticking it again writes the same list back.
     */
    private String      m_toid = "";

    /**
     * Standalone checkbox whose state is written through setSMPIgnore on each change.
     */
    private LWCheckbox  m_SMPIgnoreCheckbox = null;


    /*
     * ---------------------------------------------------------------------------
     *
     * Constructor
     *
     * ---------------------------------------------------------------------------
     */

    public VtonImportAdvOptionsGenPage(VbonImport vbonImport)
    {
        // The page title comes from the message bundle; clientObj stays null here, so this page
        // never shows TOID controls.
        super(m_msgBundle.getMessage("3008",false));
        _obj = vbonImport;
    }

    /**
     * Same as above, but keeps clientObj so onCreatePage can ask it whether to add the TOID
     * controls.
     */
    public VtonImportAdvOptionsGenPage(VbonImport vbonImport, VtonImportAdvOptions clientObj)
    {
        super(m_msgBundle.getMessage("3008",false));
        _obj = vbonImport;
        this.clientObj = clientObj;
    }

    /**
     * editable false gives a read-only page once initializePage has loaded the values.
     */
    public VtonImportAdvOptionsGenPage(VbonImport vbonImport, VtonImportAdvOptions clientObj, boolean editable)
    {
        super(m_msgBundle.getMessage("3008",false));
        _obj = vbonImport;
        this.clientObj = clientObj;
        m_editable = editable;
    }

    /*
     * -----------------------------------------------------------------------
     *
     * PRIVATE: getImgBundle
     *
     * -----------------------------------------------------------------------
     */
    private ImageBundle getImgBundle()
    {
        // Built lazily because getImageLoader comes from the page and is only asked for when first
        // needed.
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(),"Vton");
        }
        return m_imgBundle;
    }

    /*
     * -----------------------------------------------------------------------
     *
     * PUBLIC: setObject
     *
     * -----------------------------------------------------------------------
     */
    public void setObject(VboObject object)
    {
        // The generic object is narrowed to the import type through its helper; the result
        // replaces whatever the constructor stored.
        _obj = VbonImportHelper.narrow(object);
    }

    /*
     * -----------------------------------------------------------------------
     *
     * PROTECTED: getObject
     *
     * -----------------------------------------------------------------------
     */
    protected VboObject getObject()
    {
        // Hands back the object that every control on this page reads from and writes to.
        return _obj;
    }

    /*
     * -----------------------------------------------------------------------
     *
     * PUBLIC: onSetActive
     *
     * -----------------------------------------------------------------------
     */
    public void onSetActive()
    {
        // Adds nothing to the superclass behaviour.
        super.onSetActive();
    } //onSetActive

    /*
     * -----------------------------------------------------------------------
     *
     * PROTECTED: onCreatePage
     *
     * -----------------------------------------------------------------------
     */
    protected void onCreatePage()
    {
        // Each addComponent call below passes gridheight 1 and gridwidth 0, which is
        // GridBagConstraints.REMAINDER, so each radio button, group and checkbox ends its row and
        // the page stacks vertically; only the label-then-field rows pass gridwidth 1 for the
        // label so the field sits beside it.
        setLayout(gbl);

        // Bordered group box holding the destroy No/Yes pair.
        EwtContainer destroyGroup = new EwtContainer();
        destroyGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3547",false)));
        destroyGroup.setLayout(gbl);

        // show radio group of destroy No|Yes
        LWCheckboxGroup destroyCheckboxGroup = new LWCheckboxGroup();

        String destroyNoMessage = m_msgBundle.getMessage("3548",false);
        m_destroyNoCheckbox = new LWCheckbox(destroyNoMessage, destroyCheckboxGroup, false);
        m_destroyNoCheckbox.addItemListener(this);
        // Argument order for addComponent is anchor, fill, gridheight, gridwidth, gridx, gridy, so
        // the values 1, 0 here mean height 1 and width REMAINDER.
        this.addComponent(destroyGroup, m_destroyNoCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3,10,3,0), 0, 0, 1.0, 0.0);

        String destroyYesMessage = m_msgBundle.getMessage("3549",false);
        m_destroyYesCheckbox = new LWCheckbox(destroyYesMessage, destroyCheckboxGroup, false);
        m_destroyYesCheckbox.addItemListener(this);
        this.addComponent(destroyGroup, m_destroyYesCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3,10,3,0), 0, 0, 1.0, 0.0);
        // end show radio group of destroy No|Yes

        // add the destroyGroup
        this.addComponent(this, destroyGroup, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,10,5,10), 0, 0, 1.0, 0.0);

        // Bordered group box for the ignore No/Yes pair, laid out the same way as the destroy
        // group.
        EwtContainer ignoreGroup = new EwtContainer();
        ignoreGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3550",false)));
        ignoreGroup.setLayout(gbl);

        // show radio group of ignore No|Yes
        LWCheckboxGroup ignoreCheckboxGroup = new LWCheckboxGroup();

        String ignoreNoMessage = m_msgBundle.getMessage("3551",false);
        m_ignoreNoCheckbox = new LWCheckbox(ignoreNoMessage, ignoreCheckboxGroup, false);
        m_ignoreNoCheckbox.addItemListener(this);
        this.addComponent(ignoreGroup, m_ignoreNoCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3,10,3,0), 0, 0, 1.0, 0.0);

        String ignoreYesMessage = m_msgBundle.getMessage("3552",false);
        m_ignoreYesCheckbox = new LWCheckbox(ignoreYesMessage, ignoreCheckboxGroup, false);
        m_ignoreYesCheckbox.addItemListener(this);
        this.addComponent(ignoreGroup, m_ignoreYesCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3,10,3,0), 0, 0, 1.0, 0.0);
        // end show radio group of ignore No|Yes

        // add the ignoreGroup
        this.addComponent(this, ignoreGroup, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,10,5,10), 0, 0, 1.0, 0.0);


        // Bordered group box for the skip-indexes pair.
        EwtContainer skipIndexesGroup = new EwtContainer();
        skipIndexesGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3553",false)));
        skipIndexesGroup.setLayout(gbl);

        // show radio group of skip indexes No|Yes
        LWCheckboxGroup skipIndexesCheckboxGroup = new LWCheckboxGroup();

        String skipIndexesNoMessage = m_msgBundle.getMessage("3554",false);
        m_skipIndexesNoCheckbox = new LWCheckbox(skipIndexesNoMessage, skipIndexesCheckboxGroup, false);
        m_skipIndexesNoCheckbox.addItemListener(this);
        this.addComponent(skipIndexesGroup, m_skipIndexesNoCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3,10,3,0), 0, 0, 1.0, 0.0);

        String skipIndexesYesMessage = m_msgBundle.getMessage("3555",false);
        m_skipIndexesYesCheckbox = new LWCheckbox(skipIndexesYesMessage, skipIndexesCheckboxGroup, false);
        m_skipIndexesYesCheckbox.addItemListener(this);
        this.addComponent(skipIndexesGroup, m_skipIndexesYesCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3,10,3,0), 0, 0, 1.0, 0.0);
        // end show radio group of skip indexes No|Yes

        // add the skipIndexesGroup
        this.addComponent(this, skipIndexesGroup, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,10,5,10), 0, 0, 1.0, 0.0);

        // Unlike the radio groups, this container gets no border painter.
        EwtContainer indexFileGroup = new EwtContainer();
        indexFileGroup.setLayout(gbl);

        // show checkbox of generate index file
        String generateIndexFileMessage = m_msgBundle.getMessage("3543",false);
        // create checkbox (not in a checkboxgroup)
        m_generateIndexFileCheckbox = new LWCheckbox(generateIndexFileMessage, null, false);
        // Ticking or unticking goes through itemStateChanged to onIndexFileStateChanged.
        m_generateIndexFileCheckbox.addItemListener(this);
        this.addComponent(indexFileGroup, m_generateIndexFileCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3,10,3,0), 0, 0, 1.0, 0.0);
        // end show checkbox of generate index file

        EwtContainer indexFileRow = new EwtContainer();
        indexFileRow.setLayout(gbl);
        // Added with plain add rather than addComponent, so the shared layout places this row with
        // GridBagLayout's default constraints; it lands below the checkbox because the checkbox
        // ends its row.
        indexFileGroup.add(indexFileRow);

        // The second constructor argument is passed as given.
        m_indexLabel = new LWLabel(m_msgBundle.getMessage("3544",false), 1);
        // gridwidth 1 keeps the label and field on one line; the 22-pixel left inset indents the
        // row under the checkbox.
        this.addComponent(indexFileRow, m_indexLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3,22,3,0), 0, 0, 1.0, 0.0);

        m_indexFileField = new LWTextField();
        // 44 columns sets the preferred width of the field.
        m_indexFileField.setColumns(44);
        m_indexFileField.addTextListener(this);
        m_indexFileField.addFocusListener(this);
        m_indexLabel.setLabelFor(m_indexFileField);
        // weighty 1.0 lets the field take spare vertical space inside its row.
        this.addComponent(indexFileRow, m_indexFileField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3,5,3,0), 0, 0, 1.0, 1.0);

        // Bottom inset is 0 here, unlike the 5 used under the radio groups.
        this.addComponent(this, indexFileGroup, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,10,0,10), 0, 0, 1.0, 0.0);
        // end generate index file group

        //******************************************************************************
        // start generate log file group
        //******************************************************************************

        EwtContainer logFileGroup = new EwtContainer();
        logFileGroup.setLayout(gbl);

        // show checkbox of generate log file
        String generateLogFileMessage = m_msgBundle.getMessage("3545",false);
        // create checkbox (not in a checkboxgroup)
        m_generateLogFileCheckbox = new LWCheckbox(generateLogFileMessage, null, false);
        // Routed through itemStateChanged to onLogFileStateChanged.
        m_generateLogFileCheckbox.addItemListener(this);
        this.addComponent(logFileGroup, m_generateLogFileCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3,10,3,0), 0, 0, 1.0, 0.0);
        // end show checkbox of generate log file

        EwtContainer logFileRow = new EwtContainer();
        logFileRow.setLayout(gbl);
        logFileGroup.add(logFileRow);

        m_logLabel = new LWLabel(m_msgBundle.getMessage("3546",false), 1);
        // Same label-beside-field arrangement as the index row, with its own left inset.
        this.addComponent(logFileRow, m_logLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3,25,3,0), 0, 0, 1.0, 0.0);

        m_logFileField = new LWTextField();
        m_logFileField.setColumns(44);
        m_logFileField.addTextListener(this);
        m_logFileField.addFocusListener(this);
        m_logLabel.setLabelFor(m_logFileField);
        // Listeners are added before the field is placed, so edits and focus loss reach this page
        // as soon as it is shown.
        this.addComponent(logFileRow, m_logFileField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3,6,3,0), 0, 0, 1.0, 1.0);

        // This group has weighty 1.0, so it shares the page's spare vertical space with the TOID
        // group when that group exists.
        this.addComponent(this, logFileGroup, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,10,0,10), 0, 0, 1.0, 1.0);
        // end generate log file logFileGroup


        String smpIgnoreMessage = m_msgBundle.getMessage("3046",false);
        // create checkbox (not in a checkboxgroup)
        m_SMPIgnoreCheckbox = new LWCheckbox(smpIgnoreMessage, null, false);
        // This checkbox sits directly on the page, not inside a group container.
        m_SMPIgnoreCheckbox.addItemListener(this);

        // A 20-pixel left inset sets it in line with the contents of the group boxes above.
        this.addComponent(this, m_SMPIgnoreCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3,20,3,0), 0, 0, 1.0, 0.0);



        // The one-argument constructor leaves clientObj null, so a page built that way has no
        // TOID controls.
        if (clientObj != null && clientObj.isDBVersion813OrHigher())
        {
            // Checkbox and button share one row container; the button's enabled state follows the
            // checkbox.
            EwtContainer toidGroup = new EwtContainer();
            toidGroup.setLayout(gbl);
            String toidMessage = m_msgBundle.getMessage("3588",false);
            m_toidCheckbox     = new LWCheckbox(toidMessage, null, false);
            m_toidCheckbox.addItemListener(this);
            // The checkbox's state decides, through onTOIDChanged, whether m_toid or "" goes to
            // the object.
            this.addComponent(toidGroup, m_toidCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3,10,3,0), 0, 0, 1.0, 0.0);
            m_toidBtn = new LWButton( m_msgBundle.getMessage("3591",false));
            // Clicks reach onTOIDButtonPressed through actionPerformed.
            m_toidBtn.addActionListener(this);
            m_toidBtn.setLeftmost(true);
            m_toidBtn.setRightmost(true);

            // the large right inset keeps the button narrow
            this.addComponent(toidGroup, m_toidBtn, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3,25,3,250), 0, 0, 1.0, 0.0);
            // weighty 1.0, as on the log file group, so the two share leftover height.
            this.addComponent(this, toidGroup, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,10,0,10), 0, 0, 1.0, 1.0);
        }
    }

    private void addComponent(Container container, Component component,
                                 int anchor, int fill,
                                 int gridheight, int gridwidth, int gridx, int gridy,
                                 Insets insets, int ipadx, int ipady, double weightx, double weighty)
    {
        // The cast throws ClassCastException if the container does not use a GridBagLayout; every
        // caller in this class has set gbl on the container first. A fresh constraints object is
        // built on each call, and each call site passes its own new Insets.
        GridBagLayout layout = (GridBagLayout) container.getLayout();
        GridBagConstraints constraints = new GridBagConstraints();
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
        // Constraints are recorded in the layout before the add, so the layout already has them
        // when it places the component.
        layout.setConstraints(component, constraints);
        container.add(component);
    }

    /*
     * -----------------------------------------------------------------------
     *
     * PROTECTED: initializePage
     *
     * -----------------------------------------------------------------------
     */
    protected void initializePage()
    {
        // With no object the controls keep their construction defaults and setInitialFocus is not
        // reached.
        if (_obj == null)
            return;

        try
        {
            // set to general advanced options level
            _obj.init(1);

            // The import file name is used only to derive a default directory for the index and
            // log names. For "C:\dump\a.dmp, C:\dump\b.dmp" the first entry is "C:\dump\a.dmp",
            // SFileName becomes "C:\dump\" and the default index name is "C:\dump\IMPORT.IDX".
            String indexFileName = _obj.getImportFile();
            String SFileName = "";
            if (indexFileName != null && !indexFileName.equals(""))
            {
               // use only the first file of a comma separated list
               int deli = indexFileName.indexOf(",");
               if (deli != -1)
                 {
                    indexFileName = indexFileName.substring(0, deli);
                    indexFileName = indexFileName.trim();
                  }

               // keep the directory of the import file, including the separator
               int index = indexFileName.lastIndexOf("\\");
               if (index != -1)
               SFileName = indexFileName.substring(0, index+1);
               else {
                   index = indexFileName.lastIndexOf("/");
                   if (index != -1)
                   SFileName = indexFileName.substring(0, index+1);
                   else
                       SFileName = "";
               }
            }
              // The variable is reused; from here on it holds the index file name, not the import
              // file name.
              indexFileName = _obj.getIndexFile();

            // An empty or null index file on the object means the option is off: the box is
            // unticked and the field shows the derived default but stays disabled until the user
            // ticks the box.
            boolean indexFileEnabled = (indexFileName != null && !indexFileName.equals(""));
            m_generateIndexFileCheckbox.setState(indexFileEnabled);

            if (indexFileEnabled)
              {
               m_indexFileField.setText(indexFileName);
              }
            else
                {
                 m_indexFileField.setText(SFileName + "IMPORT.IDX");
                }

            m_indexFileField.setEnabled(indexFileEnabled);

            // The log file follows the same rule as the index file, with "IMPORT.LOG" as the
            // default name.
            String logFileName = _obj.getLogFile();
            boolean logFileEnabled = (logFileName != null && !logFileName.equals(""));
            m_generateLogFileCheckbox.setState(logFileEnabled);
            if (logFileEnabled)
              {
                m_logFileField.setText(logFileName);
              }
              else
                  {
                    m_logFileField.setText(SFileName + "IMPORT.LOG");
                  }
            m_logFileField.setEnabled(logFileEnabled);

            // Destroy No|Yes option
            boolean destroy = _obj.getIsDestroy();
            m_destroyNoCheckbox.setState(!destroy);
            m_destroyYesCheckbox.setState(destroy);
            // end Destroy No|Yes option

            // Ignore No|Yes option
            boolean ignore = _obj.getIsIgnore();
            m_ignoreNoCheckbox.setState(!ignore);
            m_ignoreYesCheckbox.setState(ignore);
            // end Ignore No|Yes option

            // Skip indexes No|Yes option
            boolean skipIndexes = _obj.getIsSkipUnusableIndexes();
            m_skipIndexesNoCheckbox.setState(!skipIndexes);
            m_skipIndexesYesCheckbox.setState(skipIndexes);
            // end Skip indexes No|Yes option

            if ((m_toidCheckbox != null) && (m_toidBtn != null))
            {
                // m_toid keeps the loaded list, so a later untick and retick of the checkbox can
                // restore it.
                m_toid = _obj.getTOIDNoValidate();
                boolean toidEnabled = (m_toid != null && !m_toid.equals(""));
                // A non-empty list ticks the box and enables the button; an empty or null one
                // leaves both off.
                if (toidEnabled)
                {
                    m_toidCheckbox.setState(true);
                    m_toidBtn.setEnabled(true);
                }
                else
                {
                    m_toidCheckbox.setState(false);
                    m_toidBtn.setEnabled(false);
                } //else

            }

            boolean smpIgnore = _obj.getSMPIgnore();
            // The SMP ignore checkbox is set straight from the object's flag.
            m_SMPIgnoreCheckbox.setState(smpIgnore);

            // Help book and topic identify this page's entry in the help system.
            setHelpBook("master");
            setHelpTopic("VtonImportWizardAdvOptionsGeneralPage");

            // Runs after all values are loaded, so it overrides the setEnabled calls above, such
            // as enabling the TOID button.
            if (!m_editable)
            {
              setEditable(false);
            }

        } //try
        catch(VboInitFailureException e)
        {
            VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }

        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }

        // Runs even after a caught exception.
        setInitialFocus();
    } // method: initialize



    /**
     * Checkboxes and buttons are disabled, while the two text fields are only made read-only
     * through setEditable. Each control is null-checked, so this can be called before onCreatePage
     * or on a page built without TOID controls.
     */
    public void setEditable(boolean editable)
    {
            if (m_generateIndexFileCheckbox != null) { m_generateIndexFileCheckbox.setEnabled(editable); }
            if (m_indexFileField               != null) { m_indexFileField.setEditable(editable); }
            if (m_generateLogFileCheckbox  != null) { m_generateLogFileCheckbox.setEnabled(editable); }
            if (m_logFileField                 != null) { m_logFileField.setEditable(editable); }
            if (m_destroyNoCheckbox            != null) { m_destroyNoCheckbox.setEnabled(editable); }
            if (m_destroyYesCheckbox           != null) { m_destroyYesCheckbox.setEnabled(editable); }
            if (m_ignoreNoCheckbox             != null) { m_ignoreNoCheckbox.setEnabled(editable); }
            if (m_ignoreYesCheckbox            != null) { m_ignoreYesCheckbox.setEnabled(editable); }
            if (m_skipIndexesNoCheckbox        != null) { m_skipIndexesNoCheckbox.setEnabled(editable); }
            if (m_skipIndexesYesCheckbox       != null) { m_skipIndexesYesCheckbox.setEnabled(editable); }
            if (m_toidCheckbox                 != null) { m_toidCheckbox.setEnabled(editable); }
            if (m_toidBtn                      != null) { m_toidBtn.setEnabled(editable); }
            if (m_SMPIgnoreCheckbox            != null) { m_SMPIgnoreCheckbox.setEnabled(editable); }
    }


    /*
     * -------------------------------------------------------------------------------
     *                     Event Implementation of Focus Listener
     * -------------------------------------------------------------------------------
     */
    public void focusGained(FocusEvent event)
    {
    }

    /**
     * Only the two file fields register this page as a focus listener, so other focus losses match
     * neither branch.
     */
    public void focusLost(FocusEvent event)
    {
        if (event.getComponent() == m_indexFileField)
            this.onLostFocusIndexFileField();
        else if (event.getComponent() == m_logFileField)
            this.onLostFocusLogFileField();

    } //focusLost

    /*
     * --------------------------------------------------------------------------------
     *
     * Event implementation of TextListener
     *
     * --------------------------------------------------------------------------------
     */
    public void textValueChanged(TextEvent event)
    {
        // The object is updated on every keystroke, not just when focus leaves the field.
        if (event.getSource() == m_indexFileField)
            onIndexFileChanged();
        else if (event.getSource() == m_logFileField)
            onLogFileChanged();


        // Any text event marks the page modified, whichever field sent it.
        setModified(true);
    } //textValueChanged

    /*
     * --------------------------------------------------------------------------------
     *
     * Event implementation of ItemListener
     *
     * --------------------------------------------------------------------------------
     */
    public void itemStateChanged(ItemEvent event)
    {
        // Modified is set before dispatch, so even the deselect event of a radio pair counts as a
        // change.
        this.setModified(true);

        // The file, TOID and SMP checkboxes act on both ticking and unticking. Each radio branch
        // also needs getState() true: switching destroy from No to Yes sends a deselect event for
        // No that matches no branch, then a select event for Yes that calls
        // onDestroyStateChanged(true), so the object is written once.
        if ((m_generateIndexFileCheckbox != null) && (event.getSource() == m_generateIndexFileCheckbox))
            onIndexFileStateChanged();

        else if ( (m_generateLogFileCheckbox != null) && (event.getSource() == m_generateLogFileCheckbox))
            onLogFileStateChanged();

        else if ( (m_destroyNoCheckbox != null) && (event.getSource() == m_destroyNoCheckbox) &&
                  m_destroyNoCheckbox.getState())
            onDestroyStateChanged(false);
        else if ( (m_destroyYesCheckbox != null) && (event.getSource() == m_destroyYesCheckbox) &&
                  m_destroyYesCheckbox.getState())
            onDestroyStateChanged(true);


        else if ( (m_ignoreNoCheckbox != null) && (event.getSource() == m_ignoreNoCheckbox) &&
                  m_ignoreNoCheckbox.getState())
            onIgnoreStateChanged(false);
        else if ( (m_ignoreYesCheckbox != null) && (event.getSource() == m_ignoreYesCheckbox) &&
                  m_ignoreYesCheckbox.getState())
            onIgnoreStateChanged(true);


        else if ( (m_skipIndexesNoCheckbox != null) && (event.getSource() == m_skipIndexesNoCheckbox) &&
                  m_skipIndexesNoCheckbox.getState())
            onSkipIndexesStateChanged(false);
        else if ( (m_skipIndexesYesCheckbox != null) && (event.getSource() == m_skipIndexesYesCheckbox) &&
                  m_skipIndexesYesCheckbox.getState())
            onSkipIndexesStateChanged(true);

        else if((m_toidCheckbox != null) && (event.getSource() == m_toidCheckbox))
            onTOIDStateChanged(m_toidCheckbox.getState());
        else if ((m_SMPIgnoreCheckbox != null) && (event.getSource() == m_SMPIgnoreCheckbox))
                setIgnoreState(m_SMPIgnoreCheckbox.getState());

    } //itemStateChanged

    /**
     * Writes the SMP ignore flag; a failure is traced and printed, and the checkbox is left as the
     * user set it.
     */
    private void setIgnoreState(boolean val)
    {
        try
        {
           _obj.setSMPIgnore(val);
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtonExportAdvOptionsGenPage.setDirect: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Enables the field to match the box, then rewrites the object: unticking sends "" while the
     * text stays in the field, and ticking again sends that text back.
     */
    private void onIndexFileStateChanged()
    {
        boolean generateIndexFile = m_generateIndexFileCheckbox.getState();
        if (m_indexFileField != null)
        {
            m_indexFileField.setEnabled(generateIndexFile);
            onIndexFileChanged();
        }
    } //onIndexFileStateChanged

    /**
     * Same pattern as the index file: field enabled state and the object's log file follow the
     * checkbox.
     */
    private void onLogFileStateChanged()
    {
        boolean generateLogFile = m_generateLogFileCheckbox.getState();
        if (m_logFileField != null)
        {
            m_logFileField.setEnabled(generateLogFile);
            onLogFileChanged();
        }
    } //onLogFileStateChanged

    /**
     * Alerts only when the box is ticked and the field is empty; it does not refocus the field or
     * change it, and the object already holds "" from the text listener.
     */
    private void onLostFocusIndexFileField()
    {
        String indexFile = m_indexFileField.getText();
        if (m_generateIndexFileCheckbox.getState() && (indexFile == null || indexFile.equals("")))
        {
            BufferedFrame bFrame = VtxWindowsUtil.getFrame(this);
            AppAlert alert = new AppAlert(bFrame, 0, 4);
            alert.setMessage(m_msgBundle.getMessage("2101",false));
            WindowUtils.centerWindow(alert, bFrame);
            alert.runAlert();
            // The cursor is set back to the default on the frame once the alert returns.
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, bFrame);
            return;
        }
    }

    /**
     * Same check as the index field, with the alert message for the log file.
     */
    private void onLostFocusLogFileField()
    {
        String logFile = m_logFileField.getText();
        if (m_generateLogFileCheckbox.getState() && (logFile == null || logFile.equals("")))
        {
            BufferedFrame bFrame = VtxWindowsUtil.getFrame(this);
            AppAlert alert = new AppAlert(bFrame, 0, 4);
            alert.setMessage(m_msgBundle.getMessage("2102",false));
            WindowUtils.centerWindow(alert, bFrame);
            alert.runAlert();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, bFrame);
            return;
        }
    }

    /**
     * Writes the destroy flag; on failure the exception is traced and printed and the radio
     * selection is not reverted.
     */
    private void onDestroyStateChanged(boolean destroy)
    {
        try
        {
            _obj.setDestroy(destroy);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.onDestroyStateChanged: " + e.getMessage());
            e.printStackTrace();
        } //catch
    } //onDestroyStateChanged

    /**
     * Writes the ignore flag, with the same trace-and-continue handling.
     */
    private void onIgnoreStateChanged(boolean ignore)
    {
        try
        {
            _obj.setIgnore(ignore);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.onIgnoreStateChanged: " + e.getMessage());
            e.printStackTrace();
        } //catch
    } // onIgnoreStateChanged

    /**
     * Writes the skip-unusable-indexes flag, with the same handling.
     */
    private void onSkipIndexesStateChanged(boolean skipUnusableIndexes)
    {
        try
        {
            _obj.setSkipUnusableIndexes(skipUnusableIndexes);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.onSkipIndexesStateChanged: " + e.getMessage());
            e.printStackTrace();
        } //catch
    } // onSkipIndexesStateChanged
    /**
     * The button follows the checkbox, then onTOIDChanged writes either the kept list or "" to the
     * object.
     */
    private void onTOIDStateChanged(boolean enabled)
    {
        if (m_toidBtn != null)
          m_toidBtn.setEnabled(enabled);
        this.onTOIDChanged(enabled);

    }


  // handlers for component events
  public void componentResized(ComponentEvent event)
  {

  } //componentResize

  public void componentMoved(ComponentEvent event)
  {

  } //componentMoved

  /**
   * When a shown event arrives, focus is placed again by setInitialFocus.
   */
  public void componentShown(ComponentEvent event)
  {
      this.setInitialFocus();
  } //componentShown

  public void componentHidden(ComponentEvent event)
  {

  } //componentHiden

  /**
   * Focus goes to destroy No when it is selected, and to destroy Yes in every other case,
   * including when neither is selected because loading failed.
   */
  public void setInitialFocus()
  {
      if (m_destroyNoCheckbox != null && m_destroyNoCheckbox.getState())
          m_destroyNoCheckbox.requestFocus();
      else
          m_destroyYesCheckbox.requestFocus();
  }



    /**
     * Writes the field text only while the box is ticked, and "" otherwise; initializePage reads
     * an empty value back as unticked, so the pair round-trips.
     */
    private void onIndexFileChanged()
    {
        try
        {
            String indexFile = "";
            if (m_generateIndexFileCheckbox.getState())
                indexFile = m_indexFileField.getText();
            _obj.setIndexFile(indexFile);
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.setDirect: " + e.getMessage());
            e.printStackTrace();
        }
    } // onIndexFileChanged

    /**
     * Same rule for the log file: "" when unticked, the field text when ticked.
     */
    private void onLogFileChanged()
    {
        try
        {
            String logFile = "";
            if (m_generateLogFileCheckbox.getState())
                logFile = m_logFileField.getText();
            _obj.setLogFile(logFile);
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.setDirect: " + e.getMessage());
            e.printStackTrace();
        }
     } // onLogFileChanged

        /**
         * The TOID button is the only source registered for action events.
         */
        public void actionPerformed(ActionEvent event)
        {
            if (event.getSource() == m_toidBtn)
               onTOIDButtonPressed();
        }

    /**
     * The dialog is seeded from the object's current list, not from m_toid. Only when OK is
     * pressed does the result replace m_toid and go to the object; after cancel both stay
     * unchanged. m_editable is passed on so a read-only page opens the dialog read-only as well.
     */
    private void onTOIDButtonPressed()
    {
        try
        {
            String toidList = _obj.getTOIDNoValidate();
            BufferedFrame tFrame = VtxWindowsUtil.getFrame(this);
            VtonTOIDDialog toidDlg = new VtonTOIDDialog(tFrame, toidList,
                                                    m_msgBundle.getMessage("3590", false),
                                                    m_editable,
                                                    "VtonImportWizardAdvOptionsTOID");
            if (toidDlg != null)
            {
               toidDlg.show();
               if (toidDlg.isOKPressed())
               {
               m_toid = toidDlg.getTOID();
               // m_toid takes the dialog result even when it is empty, and the result is written
               // to the object, so an empty list clears the earlier one.
               if (m_toid != null)
                    _obj.setTOIDNoValidate(m_toid);
               } // if OK pressed
            } //if dialog != null
        } //try
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.onTOIDButtonPressed(): " + e.getMessage());
            e.printStackTrace();
        } //catch
    }

      /**
       * Unticking writes "" but keeps m_toid. For example, with m_toid "A,B", unticking sets the
       * object to "" and ticking again sets it back to "A,B".
       */
      private void onTOIDChanged(boolean enabled)
      {
          try {
              if (enabled)
                 _obj.setTOIDNoValidate(m_toid);
                 else
                    _obj.setTOIDNoValidate("");
          } //try
          catch(VboInsufficientInitException e)
          {
              VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.onTOIDButtonChanged(): " + e.getMessage());
              e.printStackTrace();
          } //catch
      } //onTOIDChanged

    /**
     * Passes the text straight to the trace output.
     */
    private void _debug(String stmt)
    {
        VxxtTRACE.out(stmt);
    } //_debug


}
