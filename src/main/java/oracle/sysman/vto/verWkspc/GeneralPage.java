/*
 * A property page for a versioned workspace object that mirrors form input into that object. It
 * runs in two modes chosen by isCreating(): on creation it shows only the top panel (name,
 * description, parent workspace, and whether to start from current data or a savepoint); when
 * editing it also shows read-only attributes and an access-limit group. onCreatePage builds the
 * widgets and sets which can be edited, then initializePage fills them from the object. The
 * ItemListener and TextListener callbacks push each change into the object through its setters and
 * mark the page modified. The panel-building methods store widgets in fields that the later
 * methods rely on, so in create mode the edit-only fields stay null and only isCreating-guarded
 * code touches them.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;

import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.verWkspc.VboVerWkspc;
import oracle.sysman.vbo.verWkspc.VboVerWkspcHelper;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

public class GeneralPage extends VtoDBPropertyPage implements ItemListener, TextListener
{
    /**
     * Set by the constructor or setObject; every listener writes to it, and its isCreating() flag
     * picks the layout and the initialisation branch.
     */
    private VboVerWkspc m_vboObject               = null;
    /**
     * Gap in pixels between BorderLayout regions on this page and its middle and bottom panels.
     */
    private static final int PAD                  = 10;

    /**
     * Built only in the create branch of initializePage; while it is null,
     * populateSavepointChoiceBox clears the savepoint choice and leaves it empty.
     */
    private VtoVerWkspcList m_wkspcList           = null;

    private ImageCanvas verWkspcImage;
    private LWLabel nameLabel;
    private LWLabel descLabel;

    /**
     * Both text fields are created when the field is declared, not in a panel method, because
     * getTopLabelsPanel calls setLabelFor on them before getTopFieldsPanel adds them.
     */
    private LWTextField nameText                  = new LWTextField();
    private LWTextField descText                  = new LWTextField();

    private LWLabel parentWkspcLabel;
    /**
     * Created eagerly for the same reason as the text fields: parentWkspcLabel is linked to it
     * before the fields panel is built.
     */
    private LWChoice parentWkspcChoice            = new LWChoice();
    private LWLabel useDataLabel;
    private LWCheckbox currentData;
    private LWCheckbox fromSavepoint;
    private LWChoice savepointChoice;

    private LWLabel parentSPLabel;
    private LWLabel parentSPValueLabel;

    private LWLabel ownerLabel;
    private LWLabel ownerValueLabel;
    private LWLabel timeLabel;
    private LWLabel timeValueLabel;

    private LWCheckbox limitAccess;
    private LWCheckboxGroup accessGroup;
    private LWCheckbox noAccess;
    private LWCheckbox childWkspcAccess;
    private LWCheckbox readOnlyAccess ;
    private LWCheckbox oneWriterAccess;
    private LWChoice writerChoice;

    private String m_currentUser;

    /**
     * These four strings are what setLimitModeAtBackend writes into the object and what
     * setLimitModeInUI compares the stored mode against, so both directions use the same values.
     */
    public static final String ACCESS_MODE_NONE        = "NO_ACCESS";
    public static final String ACCESS_MODE_READONLY    = "READ_ONLY";
    public static final String ACCESS_MODE_CHILD_WKSPC = "WM_ONLY";
    public static final String ACCESS_MODE_1WRITER     = "1WRITER";

    public GeneralPage(VboVerWkspc pObject, String pDialogTitle, String pCurrentUser)
    {
        super(MessageHelper.getMessage("1007"));
        m_vboObject     = pObject;
        m_currentUser = pCurrentUser;
        setReinitOnApply(false);
    }

    protected void onCreatePage()
    {
        // The controls must be added before setSensitivityOfControls runs, because that method
        // sets the state of checkboxes and choices created while the panels are built.
        setLayout(new BorderLayout(PAD, PAD));

        add(getControls(), BorderLayout.NORTH);
        setSensitivityOfControls();
    }

    private LWContainer getControls ()
    {
        LWContainer container = new LWContainer();
        // Three rows and a computed column count. In create mode only the top panel is added, so
        // it takes the first of three equal rows and the other two stay empty; in edit mode the
        // three panels fill one row each.
        container.setLayout(new GridLayout(3, 0));
        container.add(getTopPanel());
        // In create mode the middle and bottom panels are never built, so ownerValueLabel,
        // limitAccess, writerChoice and the other access fields stay null.
        if (!m_vboObject.isCreating())
        {
            //means that the workspace is being edited
            LWContainer middlePanel = getMiddlePanel();
            container.add(middlePanel);
            LWContainer bottomPanel = getBottomPanel();
            container.add(bottomPanel);
        }
        return container;
    }

    private LWContainer getTopPanel()
    {
        // The canvas is stored in a field but used only here, as the page's decorative image.
        ImageBundle b = new ImageBundle(getImageLoader(), "VtoVerWkspc");
        verWkspcImage = new ImageCanvas(b.getImage("1000"));

        LWContainer topPanel = new LWContainer();

        topPanel.setLayout(new GridBagLayout());

        LWContainer imagePanel = new LWContainer();
        imagePanel.setLayout(new BorderLayout());
        imagePanel.add(verWkspcImage);

        // The top panel places three parts side by side: the image, a column of labels and a
        // column of fields, all added with the same helper.
        VerWkspcUtilities.addComponent( topPanel, imagePanel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 0, 0.0, 0.0);
        VerWkspcUtilities.addComponent( topPanel, getTopLabelsPanel(), GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 0, 0.0, 0.0);
        VerWkspcUtilities.addComponent( topPanel, getTopFieldsPanel(), GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 0, 1.0, 0.0);
        return topPanel;
    }

    private LWContainer getMiddlePanel()
    {
        LWContainer middlePanel = new LWContainer();
        middlePanel.setLayout(new BorderLayout(PAD,PAD));
        middlePanel.add(getAttributesPanel(), BorderLayout.NORTH);
        return middlePanel;
    }

    private LWContainer getBottomPanel()
    {
        LWContainer bottomPanel = new LWContainer();
        bottomPanel.setLayout(new BorderLayout (PAD,PAD));
        bottomPanel.add(getAccessPanel(), BorderLayout.NORTH);
        return bottomPanel;
    }
    /**
     * Adds the labels in the same order as getTopFieldsPanel adds the matching fields (name,
     * description, parent workspace, data source), so each label lines up with its field.
     */
    private LWContainer getTopLabelsPanel()
    {
        LWContainer labelsPanel = new LWContainer();
        labelsPanel.setLayout(new GridBagLayout());

        nameLabel = new LWLabel(MessageHelper.getMessage("1028"), 1);
        // Linking the label to its field before processMnemonic runs ties the label's mnemonic to
        // that field.
        nameLabel.setLabelFor(nameText);
        MnemonicUtils.processMnemonic(nameLabel);
        VerWkspcUtilities.addComponent( labelsPanel, nameLabel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 7, 0.0, 0.0);

        descLabel = new LWLabel(MessageHelper.getMessage("1029"), 1);
        descLabel.setLabelFor(descText);
        MnemonicUtils.processMnemonic(descLabel);
        VerWkspcUtilities.addComponent( labelsPanel, descLabel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 7, 0.0, 0.0);

        parentWkspcLabel = new LWLabel(MessageHelper.getMessage("1030"), 1);
        parentWkspcLabel.setLabelFor(parentWkspcChoice);
        MnemonicUtils.processMnemonic(parentWkspcLabel);
        VerWkspcUtilities.addComponent( labelsPanel, parentWkspcLabel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 7, 0.0, 0.0);

        // This label has no setLabelFor, since it names the two data-source checkboxes, which get
        // mnemonics of their own further on.
        useDataLabel = new LWLabel(MessageHelper.getMessage("1021"), 1);
        VerWkspcUtilities.addComponent( labelsPanel, useDataLabel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 7, 0.0, 0.0);

        return labelsPanel;
    }

    private LWContainer getTopFieldsPanel()
    {
        LWContainer fieldsPanel = new LWContainer();
        fieldsPanel.setLayout(new GridBagLayout());

        // Workspace names typed here are capped at 30 characters.
        nameText.setMaximumChars(30);
        VerWkspcUtilities.addComponent( fieldsPanel, nameText, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 0, 0.0, 0.0);
        // Each edit fires textValueChanged, which sends the trimmed text to the object.
        nameText.addTextListener(this);
        VerWkspcUtilities.addComponent( fieldsPanel, descText, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 0, 0.0, 0.0);
        descText.addTextListener(this);
        VerWkspcUtilities.addComponent( fieldsPanel, parentWkspcChoice, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 0, 0.0, 0.0);
        parentWkspcChoice.addItemListener(this);

        // The two checkboxes share one group, so they act as radio buttons; currentData starts
        // selected, making current data the default source.
        LWCheckboxGroup revisionGroup = new LWCheckboxGroup();
        currentData = new LWCheckbox(MessageHelper.getMessage("1023"), revisionGroup, true);
        fromSavepoint = new LWCheckbox(MessageHelper.getMessage("1024"), revisionGroup, false);

        MnemonicUtils.processMnemonic(currentData);
        MnemonicUtils.processMnemonic(fromSavepoint);

        // The savepoint list stays empty until populateSavepointChoiceBox fills it for the chosen
        // parent workspace.
        savepointChoice = new LWChoice();

        currentData.addItemListener(this);
        fromSavepoint.addItemListener(this);
        savepointChoice.addItemListener(this);

        VerWkspcUtilities.addComponent( fieldsPanel, currentData, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 0, 0.0, 0.0);
        VerWkspcUtilities.addComponent( fieldsPanel, fromSavepoint, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 0, 0.0, 0.0);
        VerWkspcUtilities.addComponent( fieldsPanel, savepointChoice, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 0, 1.0, 0.0);

        return fieldsPanel;

    }

    private LWContainer getAttributesPanel()
    {
        LWContainer attrPanel = new LWContainer();
        attrPanel.setLayout(new GridBagLayout());
        // A titled group box border surrounds the read-only attributes.
        attrPanel.setBorderPainter(UIManager.createGroupBoxPainter(MessageHelper.getMessage("1034")));

        VerWkspcUtilities.addComponent( attrPanel, getAttributeLabels(), GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE,1, 1, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(1,1,1,1), 0, 0, 0.0, 0.0);        VerWkspcUtilities.addComponent( attrPanel, getAttributeValues(), GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,1, 1, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, new Insets(1,1,1,1), 0, 0, 1.0, 0.0);

        return attrPanel;
    }

    /**
     * Each label here is matched by a value label in getAttributeValues, added in the same order.
     */
    private LWContainer getAttributeLabels()
    {
        LWContainer attrLabelPanel = new LWContainer();
        attrLabelPanel.setLayout(new GridBagLayout());
        parentSPLabel = new LWLabel(MessageHelper.getMessage("1031"), 1);
        VerWkspcUtilities.addComponent( attrLabelPanel, parentSPLabel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 7, 0.0, 0.0);
        ownerLabel = new LWLabel(MessageHelper.getMessage("1032"), 1);
        VerWkspcUtilities.addComponent( attrLabelPanel, ownerLabel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 7, 0.0, 0.0);
        timeLabel = new LWLabel(MessageHelper.getMessage("1033"), 1);
        VerWkspcUtilities.addComponent( attrLabelPanel,timeLabel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 7, 0.0, 0.0);
        return attrLabelPanel;
    }

    private LWContainer getAttributeValues()
    {
        LWContainer attrValuePanel = new LWContainer();
        attrValuePanel.setLayout(new GridBagLayout());
        // The three value labels start empty and are filled only by the edit branch of
        // initializePage.
        parentSPValueLabel = new LWLabel("", 1);
        VerWkspcUtilities.addComponent( attrValuePanel, parentSPValueLabel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 7, 1.0, 0.0);
        ownerValueLabel = new LWLabel("", 1);
        VerWkspcUtilities.addComponent( attrValuePanel, ownerValueLabel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 7, 1.0, 0.0);
        timeValueLabel = new LWLabel("", 1);
        VerWkspcUtilities.addComponent( attrValuePanel, timeValueLabel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1,1,1,1), 0, 7, 1.0, 0.0);
        return attrValuePanel;
    }

    private GroupBoxContainer getAccessPanel()
    {
        LWContainer accessContainer = new LWContainer();
        accessContainer.setLayout(new GridBagLayout());
        Object peoplelist = null;
        // Passing a null group makes limitAccess a standalone toggle; the GroupBoxContainer uses
        // it as the title of the box around the access radio buttons.
        limitAccess = new LWCheckbox (MessageHelper.getMessage("1035"), null, false);
        MnemonicUtils.processMnemonic(limitAccess);
        limitAccess.addItemListener(this);
        GroupBoxContainer accessPanel = new GroupBoxContainer (limitAccess,accessContainer);
        // The four access checkboxes form one radio group with noAccess selected first, so a
        // workspace with no stored mode shows no-access.
        accessGroup = new LWCheckboxGroup();
        noAccess = new LWCheckbox(MessageHelper.getMessage("1036"), accessGroup, true);
        childWkspcAccess = new LWCheckbox (MessageHelper.getMessage("1037"), accessGroup, false);
        readOnlyAccess = new LWCheckbox(MessageHelper.getMessage("1038"), accessGroup, false);
        oneWriterAccess = new LWCheckbox(MessageHelper.getMessage("1039"), accessGroup, false);
        writerChoice = new LWChoice();
        MnemonicUtils.processMnemonic(noAccess);
        MnemonicUtils.processMnemonic(childWkspcAccess);
        MnemonicUtils.processMnemonic(readOnlyAccess);
        MnemonicUtils.processMnemonic(oneWriterAccess);

        // The on-screen order (read-only, one writer with its user choice, child workspace, no
        // access) differs from the order the checkboxes were created in.
        VerWkspcUtilities.addComponent( accessContainer, readOnlyAccess, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1, 15, 1, 1), 0, 0, 1.0, 0.0);
        VerWkspcUtilities.addComponent( accessContainer, oneWriterAccess, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(1, 15, 1, 1), 0, 0, 0.0, 0.0);
        VerWkspcUtilities.addComponent( accessContainer, writerChoice, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1, 15, 1, 1), 0, 0, 1.0, 0.0);
        VerWkspcUtilities.addComponent( accessContainer, childWkspcAccess, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1, 15, 1, 1), 0, 0, 1.0, 0.0);
        VerWkspcUtilities.addComponent( accessContainer, noAccess, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(1, 15, 1, 1), 0, 0, 1.0, 0.0);
        // Listeners are registered only after all the widgets exist, so each callback can read the
        // others' state.
        noAccess.addItemListener(this);
        readOnlyAccess.addItemListener(this);
        childWkspcAccess.addItemListener(this);
        oneWriterAccess.addItemListener(this);
        writerChoice.addItemListener(this);
        return accessPanel;
    }

    protected void initializePage ()
    {
        try
        {
            if (m_vboObject.isCreating())
            {
                // The object prepares its workspace and savepoint lists before the list wrapper is
                // built from that same object.
                m_vboObject.initializeWkspcAndSavepointsList(true);
                m_wkspcList = new VtoVerWkspcList(m_vboObject);
                Enumeration en = m_wkspcList.getWorkspaceNames();
                // Clearing first keeps entries from repeating if the page is initialised more than
                // once.
                parentWkspcChoice.removeAll();
                if (en != null)
                {
                    while (en.hasMoreElements())
                        parentWkspcChoice.addItem((String)en.nextElement());
                }

                String wmWkspcName = m_vboObject.getParentWkspc();
                if ((wmWkspcName != null) && (!wmWkspcName.equals("")))
                {
                    try
                    {
                        parentWkspcChoice.select(wmWkspcName);
                    }
                    catch (Throwable e)
                    {
                        // The workspace is not in the list; the default selection is kept.
                    }
                }
                // The selection is read back and stored whether or not the preselection succeeded,
                // so the object's parent always matches what the choice shows, and the savepoint
                // list is then built for that parent.
                String parentWorkspace = parentWkspcChoice.getSelectedItem();
                m_vboObject.setParentWkspc(parentWorkspace);
                populateSavepointChoiceBox(parentWorkspace);
            }
            else
            {
                // We are editing it:
                m_vboObject.init(1);
                // The edit branch copies every displayed value out of this one info structure.
                VerWkspcGeneralInfo vwgi = m_vboObject.getVerWkspcGeneralInfo();

                nameText.setText(vwgi.name);
                descText.setText(vwgi.desc);

                ownerValueLabel.setText(vwgi.owner);
                // A null savepoint is shown as a run of blanks, so null never reaches setText.
                if (vwgi.parentSp != null)
                    parentSPValueLabel.setText(vwgi.parentSp);
                else
                    parentSPValueLabel.setText("     ");
                timeValueLabel.setText(vwgi.timeCreated);

                // When editing, the choice holds only the current parent, and
                // setSensitivityOfControls disables it, so it just displays that value.
                parentWkspcChoice.removeAll();
                if (vwgi.parentWkspc != null)
                    parentWkspcChoice.addItem(vwgi.parentWkspc);

                // The order matters. setLimitModeInUI selects the stored radio button and may
                // enable writerChoice, and setSensitivityOfAccessControls then sets every access
                // control from the limit flag, so writerChoice ends up enabled only when limiting
                // is on and one-writer is selected.
                limitAccess.setState(vwgi.limitAccess);
                setLimitModeInUI(vwgi.limitMode);
                // if limitAccess = false, just grayed the parts of UI..otherwise the rights should have been set
                setSensitivityOfAccessControls(vwgi.limitAccess);

                writerChoice.removeAll();
                // usernames is dereferenced without a null check; a null array raises an exception
                // that the outer catch shows in an error box, and the rest of initialisation is
                // skipped.
                int length = vwgi.usernames.length;
                for (int i = 0; i < length; i++)
                    writerChoice.addItem(vwgi.usernames[i]);
                // With no stored writer, the current user becomes the default selection.
                if (vwgi.oneWriter != null)
                    writerChoice.select(vwgi.oneWriter);
                else
                    writerChoice.select(m_currentUser);
            }

            // The help book and topic are set only when everything above succeeded, since any
            // exception jumps to the catch.
            setHelpBook("master");
            setHelpTopic("VerWkspcGeneralPage");
        }
        catch(Throwable e)
        {
            VerWkspcUtilities.displayExceptionBox(e);
        }
    }

    public void setObject(VboObject pObject)
    {
        // The generic object is narrowed to the workspace type that every other method uses.
        m_vboObject = VboVerWkspcHelper.narrow(pObject);
    }

    protected VboObject getObject()
    {
        return m_vboObject;
    }

    // Implements ItemListener
    public void itemStateChanged(ItemEvent ie)
    {
        try
        {
            // The source is compared by reference with each widget field in turn. In create mode
            // the access fields are null, so those comparisons simply never match.
            Object source = ie.getSource();

            // if source is the data choice box or savepoint choice box we dont have to call the setModified(.)

            if (source == currentData)
            {
                // Selecting current data disables the savepoint list and clears the savepoint
                // flag; losing the selection does the opposite.
                if (ie.getStateChange() == ItemEvent.SELECTED)
                {
                    savepointChoice.setEnabled(false);
                    m_vboObject.setFromSavepoint(false);
                }
                else
                {
                    savepointChoice.setEnabled(true);
                    m_vboObject.setFromSavepoint(true);
                }
            }

            else if (source == fromSavepoint && ie.getStateChange() == ItemEvent.SELECTED)
            {
                // Choosing fromSavepoint need not report currentData as deselected.
                savepointChoice.setEnabled(true);
                // Only the SELECTED event of fromSavepoint is handled. Its DESELECTED event
                // matches none of the branches, and the switch back is handled by currentData's
                // branch.
                m_vboObject.setFromSavepoint(true);
            }

            else if (source == parentWkspcChoice)
            {
                String parentWorkspace = parentWkspcChoice.getSelectedItem();
                m_vboObject.setParentWkspc(parentWorkspace);
                // Changing the parent makes the old savepoints invalid, so the list is rebuilt,
                // and that also resets the stored parent savepoint.
                populateSavepointChoiceBox(parentWorkspace);
            }

            else if (source == savepointChoice)
            {
                String parentSP = savepointChoice.getSelectedItem();
                m_vboObject.setParentSp(parentSP);
            }
            else if (source == limitAccess)
            {
                // Turning limiting on re-enables the controls and pushes the radio selection to
                // the object, because changes to that selection made while limiting was off were
                // never sent. The writer is sent only for one-writer mode.
                if (ie.getStateChange() == ItemEvent.SELECTED)
                {
                    setSensitivityOfAccessControls(true);
                    m_vboObject.setLimitAccess(true);
                    LWCheckbox selectedCheckboxForAccess = accessGroup.getSelectedCheckbox();
                    setLimitModeAtBackend(selectedCheckboxForAccess);
                    // If 1writer is selected
                    if (selectedCheckboxForAccess == oneWriterAccess)
                    {
                        m_vboObject.setWriter(writerChoice.getSelectedItem());
                    }
                }
                else
                {
                    setSensitivityOfAccessControls(false);
                    // Turning limiting off sets only the flag; the stored limit mode and writer
                    // keep their last values.
                    m_vboObject.setLimitAccess(false);
                }
                setModified(true, true);
            }
            else if (source == oneWriterAccess || source == noAccess || source == readOnlyAccess ||
                     source == childWkspcAccess)
            {
                // Only SELECTED events act. When the selection moves between radio buttons, the
                // DESELECTED event of the old one is ignored, so the object is updated once per
                // change.
                if (ie.getStateChange() == ItemEvent.SELECTED)
                {
                    LWCheckbox selectedCheckboxForAccess = accessGroup.getSelectedCheckbox();
                    setLimitModeAtBackend(selectedCheckboxForAccess);

                    if (selectedCheckboxForAccess == oneWriterAccess)
                    {
                        writerChoice.setEnabled(true);
                        m_vboObject.setWriter(writerChoice.getSelectedItem());
                    }
                    else
                    {
                        writerChoice.setEnabled(false);
                        // Every mode other than one-writer stores an empty writer, so no stale
                        // user stays attached after switching away from one-writer.
                        m_vboObject.setWriter("");
                    }
                    setModified(true, true);
                }
            }
            else if (source == writerChoice)
            {
                // A new writer is stored even if one-writer is not selected, though in practice
                // the choice is enabled only in that mode.
                m_vboObject.setWriter(writerChoice.getSelectedItem());
                setModified(true, true);
            }
        }
        catch(Throwable e)
        {
            VerWkspcUtilities.displayExceptionBox(e);
        }
    }

    private void setSensitivityOfControls ()
    {
        // In create mode the data source is forced back to current data with the savepoint list
        // disabled, matching the radio default; populateSavepointChoiceBox may later enable
        // fromSavepoint.
        if (m_vboObject.isCreating())
        {
            currentData.setState(true);
            savepointChoice.setEnabled(false);
        }
        else
        {
            // when editing an existing object, the above params cannot be changed
            nameText.setEnabled(false);
            parentWkspcChoice.setEnabled(false);
            currentData.setEnabled(false);
            fromSavepoint.setEnabled(false);
            savepointChoice.setEnabled(false);
        }
    }
    // Implements TextListener
    public void textValueChanged(TextEvent pEvent)
    {
        try
        {
            // Both fields are trimmed before storing; typing "  ws1 " stores "ws1" while the field
            // still shows the blanks, and every keystroke marks the page modified.
            if (pEvent.getSource() == descText)
            {
                String desc = descText.getText();
                desc = desc.trim();
                m_vboObject.setVerWkspcDesc(desc);
                setModified(true, true);
            }
            else if (pEvent.getSource() == nameText)
            {
                String verWkspcName = nameText.getText();
                verWkspcName = verWkspcName.trim();
                m_vboObject.setVerWkspcName(verWkspcName);
                setModified(true, true);
            }

        }
        catch(Throwable e)
        {
            VerWkspcUtilities.displayExceptionBox(e);
        }
    }

  /**
   * populate savepoint choice box with valid savepoints of selected parent workspace
   */
  private void populateSavepointChoiceBox(String pParentwkspcName)
  {
    try
    {
        // The list is cleared first, so in edit mode, where m_wkspcList is null, it is left empty.
        savepointChoice.removeAll();
        if (m_wkspcList != null)
        {
            String[] savepoints = m_wkspcList.getSavepointsForWkspc(pParentwkspcName);
            // A null array leaves the list empty and skips both branches below, so the object's
            // savepoint settings are left as they were.
            if (savepoints != null)
            {
                int length = savepoints.length;
                for (int i = 0; i < length; i++) {
                    savepointChoice.addItem(savepoints[i]);
                }
                // A parent with no savepoints forces current data, disables both savepoint
                // controls and stores an empty savepoint, so the object never keeps a savepoint
                // from the previous parent.
                if (length == 0) {
                    currentData.setState(true);
                    fromSavepoint.setEnabled(false);
                    savepointChoice.setEnabled(false);
                    m_vboObject.setFromSavepoint(false);
                    m_vboObject.setParentSp("");
                } else {
                    fromSavepoint.setEnabled(true);
                    // The list is enabled only if fromSavepoint is already selected, but the item
                    // the choice reports as selected is stored in either case. For example, a
                    // parent with savepoints A and B while current data is selected stores
                    // whichever one is selected, with the list disabled.
                    savepointChoice.setEnabled(fromSavepoint.getState());
                    String parentSP = savepointChoice.getSelectedItem();
                    m_vboObject.setParentSp(parentSP);
                }
            }
        }
    }
    catch (Throwable e)
    {
      VerWkspcUtilities.displayExceptionBox(e);
    }
  }

  /**
   * Enables or disables the four access radio buttons together; writerChoice follows its own rule.
   */
  private void setSensitivityOfAccessControls(boolean pEnable)
  {
    noAccess.setEnabled(pEnable);
    childWkspcAccess.setEnabled(pEnable);
    oneWriterAccess.setEnabled(pEnable);
    readOnlyAccess.setEnabled(pEnable);

    // when pEnable = true, and 1writer is selected, 1 writer choice box is enabled
    writerChoice.setEnabled(pEnable && oneWriterAccess.getState());
  }


  private void setLimitModeAtBackend(LWCheckbox pLimitMode)
  {
    try
    {
        // Maps the selected radio button to its mode string by reference comparison. A null
        // selection or any other checkbox reaches the internal exception, which is shown in an
        // error box, and no mode is set.
        if (pLimitMode == noAccess)
            m_vboObject.setLimitMode(this.ACCESS_MODE_NONE);
        else if (pLimitMode == readOnlyAccess)
            m_vboObject.setLimitMode(this.ACCESS_MODE_READONLY);
        else if (pLimitMode == childWkspcAccess)
        {
            m_vboObject.setLimitMode(this.ACCESS_MODE_CHILD_WKSPC);
        }
        else
        {   // when pLimitMode == oneWriterAccess
            if (pLimitMode == oneWriterAccess)
                m_vboObject.setLimitMode(this.ACCESS_MODE_1WRITER);
            else
                throw (new VerWkspcInternalException ());
        }
    }
    catch(Throwable e)
    {
      VerWkspcUtilities.displayExceptionBox(e);
    }
  }

  private void setLimitModeInUI(String pLimitMode)
  {
    // An empty string counts the same as null.
    if ((pLimitMode == null) || (pLimitMode.equals("")))
        // no limit mode set; the access controls keep their defaults
        return;

    // writerChoice is disabled first and re-enabled only for the one-writer mode. An unrecognised
    // mode string changes no radio button and just leaves writerChoice disabled.
    writerChoice.setEnabled(false);

    if (pLimitMode.equals(this.ACCESS_MODE_NONE))
        noAccess.setState(true);

    else if (pLimitMode.equals(this.ACCESS_MODE_READONLY))
        readOnlyAccess.setState(true);

    else if (pLimitMode.equals(this.ACCESS_MODE_CHILD_WKSPC))
      {
        childWkspcAccess.setState(true);
      }
    else if (pLimitMode.equals(this.ACCESS_MODE_1WRITER))
    {
        // Selecting one-writer through the group deselects whichever access button was selected
        // before.
        oneWriterAccess.setState(true);
        writerChoice.setEnabled(true);
    }
  }
}
