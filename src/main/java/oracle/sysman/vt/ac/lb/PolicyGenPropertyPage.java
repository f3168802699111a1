/*
 * Builds the general tab of a policy property sheet: two text fields for the policy name and
 * column name, a hide-column checkbox, and an enable/disable pair of grouped checkboxes.
 * onCreatePage stacks four rows in a GridBagLayout using the create helpers, which also store the
 * input controls in fields and register the page as their listener. initializePage then fills
 * those controls from the policy object, so it relies on onCreatePage having run first. Any item
 * change or text edit marks the page modified, and updateObject writes all four values back to the
 * same object.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Listens to its own controls so that any edit flags the page as modified.
 */
public class PolicyGenPropertyPage extends PropertyPage
                    implements ItemListener, TextListener
{
    /**
     * The policy shown on this page; initializePage reads it and updateObject writes to it.
     */
    private PolicyClientObject m_obj ;
    private LWTextField  m_nameField ;
    private LWTextField  m_columnNameField ;

    private LWCheckbox m_hidePolicyColumn ;
    private LWCheckbox m_enablePolicy ;
    private LWCheckbox m_disablePolicy ;

    /**
     * Shared by every instance; the constructor sets its package before the first message lookup.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac") ;

    /**
     * Instantiates a new Policy property page.   A PolicyClientObject should ALWAYS be
     * passed in.
     * @param obj  The policy object shown on this page.
     */

    public PolicyGenPropertyPage(ClientObject obj)
    {
        super("") ;
        // The cast throws ClassCastException if the object passed in is not a PolicyClientObject.
        m_obj = (PolicyClientObject) obj;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources") ;
        // The title comes from the bundle, so the setPackage call above must run first.
        setTitle(m_msgBundle.getMessage("1210",false)) ;
    }

    /**
     * Build the general policy property page.
     */

    protected void onCreatePage()
    {
        EwtContainer Text, CheckBox, GroupBox, Option ;
        GridBagConstraints constraints ;

        setLayout(new GridBagLayout()) ;

        Text = createTextFields() ;
        constraints = new GridBagConstraints() ;
        constraints.fill = GridBagConstraints.BOTH ;
        constraints.gridx = 0 ;
        constraints.gridy = 0 ;
        constraints.weightx = 1.0 ;
        // Row vertical weights are 2, 1, 2, 2, so the checkbox row gets half the share of extra
        // height that each other row gets; with 70 extra pixels and a total weight of 7, it gets
        // 10 and each other row gets 20.
        constraints.weighty = 2.0 ;
        constraints.insets = new Insets(0, 0, 0, 0) ;
        ((GridBagLayout)getLayout()).setConstraints(Text, constraints) ;
        add(Text) ;

        constraints = new GridBagConstraints() ;
        constraints.fill = GridBagConstraints.BOTH ;
        constraints.gridx = 0 ;
        constraints.gridy = 1 ;
        constraints.weightx = 1.0 ;
        constraints.weighty = 1.0 ;
        constraints.insets = new Insets(0, 0, 0, 0) ;
        CheckBox = createCheckBox() ;
        ((GridBagLayout)getLayout()).setConstraints(CheckBox, constraints) ;
        add(CheckBox) ;

        constraints = new GridBagConstraints() ;
        constraints.fill = GridBagConstraints.BOTH ;
        constraints.gridx = 0 ;
        constraints.gridy = 2 ;
        constraints.weightx = 1.0 ;
        constraints.weighty = 2.0 ;
        constraints.insets = new Insets(0, 0, 0, 0) ;
        GroupBox = createGroupBox() ;
        ((GridBagLayout)getLayout()).setConstraints(GroupBox, constraints) ;
        add(GroupBox) ;

        constraints = new GridBagConstraints() ;
        constraints.fill = GridBagConstraints.BOTH ;
        constraints.gridx = 0 ;
        constraints.gridy = 3 ;
        constraints.weightx = 1.0 ;
        constraints.weighty = 2.0 ;
        constraints.insets = new Insets(0, 0, 0, 0) ;
        // An empty container in the last row that only takes up leftover space.
        Option = new EwtContainer() ;
        ((GridBagLayout)getLayout()).setConstraints(Option, constraints) ;
        add(Option) ;

    }

    /**
     ** Create the TextFeilds Panel
     */

    private EwtContainer createTextFields()
    {
        EwtContainer Text = new EwtContainer() ;
        LWLabel      TEXT ;
        GridBagConstraints constraints = new GridBagConstraints() ;

        Text.setLayout(new GridBagLayout()) ;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridx = 0 ;
        constraints.gridy = 0 ;
        // A label weightx of 0 sends all extra width to the field column.
        constraints.weightx = 0.0 ;
        constraints.weighty = 1.0 ;
        constraints.insets = new Insets(0,0,0,0);
        TEXT = new LWLabel(m_msgBundle.getMessage("1200",false)) ;
        ((GridBagLayout)Text.getLayout()).setConstraints(TEXT, constraints);
        Text.add(TEXT) ;

        // No fill is set here, so the field keeps GridBagConstraints' default of NONE and stays at
        // its preferred size within its cell.
        constraints = new GridBagConstraints() ;
        constraints.gridx = 1 ;
        constraints.gridy = 0 ;
        constraints.weightx = 1.0 ;
        constraints.weighty = 1.0 ;
        constraints.insets = new Insets(0,0,0,0);
        m_nameField = new LWTextField() ;
        ((GridBagLayout)Text.getLayout()).setConstraints(m_nameField, constraints);
        Text.add(m_nameField) ;
        m_nameField.addTextListener(this) ;
        // Ties the label to the name field it describes.
        TEXT.setLabelFor(m_nameField) ;

        constraints = new GridBagConstraints() ;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridx = 0 ;
        constraints.gridy = 1 ;
        constraints.weightx = 0.0 ;
        constraints.weighty = 1.0 ;
        constraints.insets = new Insets(0,0,0,0);
        TEXT = new LWLabel(m_msgBundle.getMessage("1205",false)) ;
        ((GridBagLayout)Text.getLayout()).setConstraints(TEXT, constraints);
        Text.add(TEXT) ;

        constraints = new GridBagConstraints() ;
        constraints.gridx = 1 ;
        constraints.gridy = 1 ;
        constraints.weightx = 1.0 ;
        constraints.weighty = 1.0 ;
        constraints.insets = new Insets(0,0,0,0);
        m_columnNameField = new LWTextField() ;
        ((GridBagLayout)Text.getLayout()).setConstraints(m_columnNameField, constraints);
        Text.add(m_columnNameField) ;
        m_columnNameField.addTextListener(this) ;

        // TEXT now holds the second label, so this ties the column label to the column field.
        TEXT.setLabelFor(m_columnNameField) ;

        return Text ;
    }

    /**
     **  Create the Check Box Panel
     */

    private EwtContainer createCheckBox()
    {
        EwtContainer CheckBox = new EwtContainer() ;
        GridBagConstraints constraints = new GridBagConstraints() ;

        CheckBox.setLayout(new GridBagLayout()) ;
        constraints.fill = GridBagConstraints.BOTH ;
        constraints.gridx = 0 ;
        constraints.gridy = 0 ;
        constraints.weightx = 1.0 ;
        constraints.insets = new Insets(0,0,0,0);

        // Starts enabled here, but initializePage disables it until a text field is edited.
        m_hidePolicyColumn = new LWCheckbox(m_msgBundle.getMessage("1220",false)) ;
        ((GridBagLayout)CheckBox.getLayout()).setConstraints(m_hidePolicyColumn, constraints);
        CheckBox.add(m_hidePolicyColumn);
        m_hidePolicyColumn.addItemListener(this) ;

        return CheckBox ;
    }

    /**
     ** Create the Group Box Panel
     */
    private EwtContainer createGroupBox()
    {
        EwtContainer GroupBox = new EwtContainer() ;
        LWCheckboxGroup CG ;
        GridBagConstraints constraints ;
        GroupBox.setLayout(new GridBagLayout()) ;
        GroupBox.setBorderPainter(UIManager.createGroupBoxPainter
                                (m_msgBundle.getMessage("1230",false)));

        // The group keeps the enable and disable boxes mutually exclusive, so exactly one is
        // selected.
        CG = new LWCheckboxGroup() ;

        constraints = new GridBagConstraints() ;
        constraints.fill = GridBagConstraints.BOTH ;
        constraints.gridx = 0 ;
        constraints.gridy = 0 ;
        constraints.weightx = 1.0 ;
        constraints.weighty = 1.0 ;
        constraints.insets = new Insets(0,0,0,0);
        // Enable starts selected; initializePage selects disable instead when the policy is not
        // enabled.
        m_enablePolicy = new LWCheckbox(m_msgBundle.getMessage("1240",false),true,CG) ;
        ((GridBagLayout)GroupBox.getLayout()).setConstraints(m_enablePolicy, constraints) ;
        GroupBox.add(m_enablePolicy) ;
        m_enablePolicy.addItemListener(this) ;

        constraints = new GridBagConstraints() ;
        constraints.fill = GridBagConstraints.BOTH ;
        constraints.gridx = 0 ;
        constraints.gridy = 1 ;
        constraints.weightx = 1.0 ;
        constraints.weighty = 1.0 ;
        constraints.insets = new Insets(0,0,0,0);
        m_disablePolicy = new LWCheckbox(m_msgBundle.getMessage("1250",false),false,CG) ;
        ((GridBagLayout)GroupBox.getLayout()).setConstraints(m_disablePolicy, constraints);
        GroupBox.add(m_disablePolicy);
        m_disablePolicy.addItemListener(this) ;

        return GroupBox ;
    }

    /**
     ** Initialize the components of the page.
     */

    protected void initializePage()
    {
        m_nameField.setText(m_obj.getPolicyName()) ;
        // The name stays editable only while the object has no policy name; an existing name is
        // locked.
        if (m_obj.getPolicyName() == null)
            m_nameField.setEditable(true) ;
        else
            m_nameField.setEditable(false) ;

        m_columnNameField.setText(m_obj.getColumnName()) ;
        // Unlike the name check, this tests the field's text, so the column stays editable only
        // when the field shows an empty string.
        if (m_columnNameField.getText().equals(""))
            m_columnNameField.setEditable(true) ;
        else
            m_columnNameField.setEditable(false) ;

        m_hidePolicyColumn.setState(m_obj.isColumnHidden()) ;
        // Disabled on load; only textValueChanged enables it again, so hiding the column can be
        // changed only after a text field is edited.
        m_hidePolicyColumn.setEnabled(false) ;

        // Only one box is set to true, and the group clears the other one.
        if (m_obj.isPolicyEnabled())
            m_enablePolicy.setState(true) ;
        else
            m_disablePolicy.setState(true) ;
    }


    public void itemStateChanged(ItemEvent e)
    {
        // Fires for the hide box and both grouped boxes alike; it does not check which one
        // changed.
        setModified(true) ;
    }

    public void textValueChanged(TextEvent e)
    {
        // Editing either text field unlocks the hide-column checkbox that initializePage disabled.
        m_hidePolicyColumn.setEnabled(true) ;
        setModified(true) ;
    }

    public void updateObject()
    {
        // The policy status is true when the enable box is selected; the disable box is never
        // read, because the group makes it the opposite.
        m_obj.setPolicyStatus(m_enablePolicy.getState()) ;
        m_obj.hideColumn(m_hidePolicyColumn.getState()) ;
        // Both texts are written back even when their fields were read-only and unchanged.
        m_obj.setPolicyName(m_nameField.getText()) ;
        m_obj.setColumnName(m_columnNameField.getText()) ;
    }

}
