/*
 * Builds and runs the general tab of the schema property sheet: a name field with a browse button,
 * a hide-column checkbox, and a pair of radio buttons that enable or disable the policy.
 * onCreatePage lays out the widgets, initializePage copies the schema object's name, hidden-column
 * flag and policy status into them, and updateObject writes the three values back to the object.
 * The page listens to every control it creates, so any edit marks the page modified. The widget
 * fields stay null until onCreatePage runs, so initializePage and updateObject must be called
 * after it.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The SchemaGenPropertyPage class implements the first page of the property 
 * sheet for LBAC schema objects
 */

public class SchemaGenPropertyPage
    extends PropertyPage
    implements ItemListener, ActionListener, TextListener
{
    /**
     * Typed view of the constructor argument; every read in initializePage and every write in
     * updateObject goes through it.
     */
    private SchemaClientObject m_obj;

    private LWButton           m_browseButton;
    private ClientObject       m_clientObject;
    private LWTextField        m_nameField;
    private LWCheckbox         m_hidePolicyColumn;
    private LWCheckbox         m_enablePolicy;
    private LWCheckbox         m_disablePolicy;
    private static MessageBundle m_msgBundle =
        MessageBundle.getMessageBundle("Lbac");

    /**
     * The cast fails with a ClassCastException if any ClientObject other than a SchemaClientObject
     * is passed. The package is set on the shared static bundle before the title key is looked up.
     */
    public SchemaGenPropertyPage(ClientObject clientObject)
    {
        super("");
        m_obj = (SchemaClientObject) clientObject;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        setTitle(
            m_msgBundle.getMessage(
                "1210",
                false));
    }
    /**
     * Stacks four rows in one column: row 0 is the name panel, row 1 the hide-column checkbox, row
     * 2 the policy group box and row 3 an empty filler. Their vertical weights of 1.0, 0.5, 2.0
     * and 2.0 split spare height in proportion, so 110 spare pixels would go 20, 10, 40 and 40.
     */
    protected void onCreatePage()
    {
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        // Create a panel for "Name" label, field, and browse button
        EwtContainer textFields = createTextFields();

        c.fill = GridBagConstraints.BOTH;
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.insets = new Insets(0, 0, 0, 0);
        ((GridBagLayout) this.getLayout()).setConstraints(textFields, c);
        this.add(textFields);

        GridBagConstraints d = new GridBagConstraints();

        // Create the "Hide Policy Column" checkbox
        d.fill = GridBagConstraints.BOTH;
        d.gridx = 0;
        d.gridy = 1;
        d.weightx = 0.0;
        d.weighty = 0.5;
        d.insets = new Insets(0, 0, 0, 0);
        m_hidePolicyColumn = new LWCheckbox(
            m_msgBundle.getMessage(
                "1220",
                false));
        ((GridBagLayout) this.getLayout()).setConstraints(m_hidePolicyColumn, d);
        this.add(m_hidePolicyColumn);
        m_hidePolicyColumn.addItemListener(this);
        
        GridBagConstraints e = new GridBagConstraints();

        // Create a groupbox with radio buttons in which 
        // "Enable Policy" and "Disable Policy" options are provided.
        e.fill = GridBagConstraints.BOTH;
        e.gridx = 0;
        e.gridy = 2;
        e.weightx = 1.0;
        e.weighty = 2.0;
        e.insets = new Insets(0, 0, 0, 0);
        EwtContainer groupBox = createGroupBox();
        ((GridBagLayout) this.getLayout()).setConstraints(groupBox, e);
        this.add(groupBox);

        GridBagConstraints f = new GridBagConstraints();

        // Create blank area to balance out the GUI.
        f.fill = GridBagConstraints.BOTH;
        f.gridx = 0;
        f.gridy = 3;
        f.weightx = 1.0;
        f.weighty = 2.0;
        f.insets = new Insets(0, 0, 0, 0);
        // The filler takes the last row with weight 2.0, so much of any extra height lands below
        // the group box.
        EwtContainer glue = new EwtContainer();
        ((GridBagLayout) this.getLayout()).setConstraints(glue, f);
        this.add(glue);
    }

    /**
     * Lays out one row: the label in column 0 with no horizontal weight, the text field in column
     * 1 taking all extra width, and the browse button in column 2 with no weight either way. Only
     * the label's constraints set fill to BOTH; the field and button get fresh constraints and so
     * keep the default fill of NONE.
     */
    private EwtContainer createTextFields()
    {
        EwtContainer textFields = new EwtContainer();

        GridBagConstraints c = new GridBagConstraints();

        textFields.setLayout(new GridBagLayout());

        // Create the "Name:" label field.

        c.fill = GridBagConstraints.BOTH;
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 0.0;
        c.weighty = 1.0;
        c.insets = new Insets(0, 0, 0, 0);
        LWLabel nameLabel = new LWLabel(
            m_msgBundle.getMessage(
                "1200",
                false));
        ((GridBagLayout) textFields.getLayout()).setConstraints(nameLabel, c);
        textFields.add(nameLabel);

        // Create the "Name:" text field.

        c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = 0;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.insets = new Insets(0, 0, 0, 0);
        m_nameField = new LWTextField();
        ((GridBagLayout) textFields.getLayout()).setConstraints(m_nameField, c);
        textFields.add(m_nameField);
        // Typing in the field calls textValueChanged, which marks the page modified and unlocks
        // the hide-column checkbox.
        m_nameField.addTextListener(this);
        nameLabel.setLabelFor(m_nameField);

        // Create the browse button..

        c = new GridBagConstraints();
        c.gridx = 2;
        c.gridy = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets = new Insets(0, 0, 0, 0);
        m_browseButton = new LWButton(
            m_msgBundle.getMessage(
                "1840", false));
        ((GridBagLayout) textFields.getLayout()).setConstraints(m_browseButton, c);
        textFields.add(m_browseButton);
        // Clicks go to actionPerformed, which opens the schema browser.
        m_browseButton.addActionListener(this);

        return (textFields);
    }

    /**
     * Both radio buttons share one checkbox group, so selecting one clears the other. Enable
     * starts selected and Disable unselected, but initializePage later sets both from the object.
     */
    private EwtContainer createGroupBox()
    {
        EwtContainer groupBoxContainer = new EwtContainer();

        groupBoxContainer.setLayout(new GridBagLayout());

        // Set the group box's label
        groupBoxContainer.setBorderPainter(
            UIManager.createGroupBoxPainter(
                m_msgBundle.getMessage(
                    "1230",
                    false)));

        LWCheckboxGroup radioGroup = new LWCheckboxGroup();

        GridBagConstraints g = new GridBagConstraints();

        // Create the "Enable Policy" radio button

        g.fill = GridBagConstraints.BOTH;
        g.gridx = 0;
        g.gridy = 0;
        g.weightx = 1.0;
        g.weighty = 1.0;
        g.insets = new Insets(0, 0, 0, 0);
        m_enablePolicy = new LWCheckbox(
            m_msgBundle.getMessage(
                "1240",
                false), true, radioGroup);
        ((GridBagLayout) groupBoxContainer.getLayout()).setConstraints(m_enablePolicy,
            g);
        groupBoxContainer.add(m_enablePolicy);
        // Both radio buttons report to itemStateChanged, so switching the policy status marks the
        // page modified.
        m_enablePolicy.addItemListener(this);

        GridBagConstraints h = new GridBagConstraints();

        // Create the "Disable Policy" radio button

        h.fill = GridBagConstraints.BOTH;
        h.gridx = 0;
        h.gridy = 1;
        h.weightx = 1.0;
        h.weighty = 1.0;
        h.insets = new Insets(0, 0, 0, 0);
        m_disablePolicy = new LWCheckbox(
            m_msgBundle.getMessage(
                "1250",
                false),
            false, radioGroup);
        ((GridBagLayout) groupBoxContainer.getLayout()).setConstraints(m_disablePolicy,
            h);
        groupBoxContainer.add(m_disablePolicy);
        m_disablePolicy.addItemListener(this);

        return (groupBoxContainer);
    }

    /**
     * Fills the GUI elements from the schema object.
     *
     */
    protected void initializePage()
    {
        // A null schema name leaves the field editable and the browse button enabled; any non-null
        // name, even an empty one, locks both.
        m_nameField.setText(m_obj.getSchemaName());
        if (m_obj.getSchemaName() == null)
        {
            m_nameField.setEditable(true);
            m_browseButton.setEnabled(true);
        }
        else
        {
            m_nameField.setEditable(false); 
            m_browseButton.setEnabled(false);
        }

        m_hidePolicyColumn.setState(m_obj.isColumnHidden());
        // The checkbox always starts disabled here; only actionPerformed or textValueChanged
        // enables it again.
        m_hidePolicyColumn.setEnabled(false);
        // Both states are set explicitly so the radio group matches the object's policy status
        // whichever way it was initialized.
        if (m_obj.isPolicyEnabled() == true)
        {
            m_enablePolicy.setState(true);
            m_disablePolicy.setState(false);
        }
        else
        {
            m_enablePolicy.setState(false);
            m_disablePolicy.setState(true);
        }
    }

    /**
     * Fires for the hide-column checkbox as well as both radio buttons, so any change of state
     * enables Apply.
     */
    public void itemStateChanged(ItemEvent ie)
    {
        // Enable the Apply button on the Property Sheet Window
        this.setModified(true);
    }

    /**
     * The checkbox is enabled before the source is checked, so any action event received does it.
     * For the browse button, a temporary frame hosts a BrowseSchema listing "SCHEMAS", the value
     * its getSchema returns right after construction is copied into the name field, and the frame
     * is then disposed.
     */
    public void actionPerformed(ActionEvent ae)
    {
        // Enable the "Hide Policy Column" checkbox
        m_hidePolicyColumn.setEnabled(true);
        if (ae.getSource() == m_browseButton)
        {
            BufferedFrame bf = new BufferedFrame(
                m_msgBundle.getMessage(
                    "2060",
                    false));
            BrowseSchema bs = new BrowseSchema(bf, "SCHEMAS");
            m_nameField.setText(bs.getSchema());
            bf.dispose();
        }
    }

    /**
     * Any text change, including one made by setText, unlocks the checkbox and enables Apply.
     */
    public void textValueChanged(TextEvent te)
    {
        // Enable the "Hide Policy Column" checkbox
        m_hidePolicyColumn.setEnabled(true);
        // Enable the Apply button on the Property Sheet Window
        this.setModified(true);
    }

    /**
     * Only the Enable button's state is written as the policy status; because the two buttons
     * share one group, selecting Disable yields false. The name is written as the field's current
     * text, whether or not it was editable.
     */
    public void updateObject()
    {
        // Update the client object data.
        m_obj.hideColumn(m_hidePolicyColumn.getState());
        m_obj.setPolicyStatus(m_enablePolicy.getState());
        m_obj.setSchemaName(m_nameField.getText());
    }
}
