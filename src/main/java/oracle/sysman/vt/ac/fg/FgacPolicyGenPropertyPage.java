/*
 * Builds the general property page for a fine-grained access control policy and keeps it in step
 * with the FgacPolicyClientObject passed to the constructor. onCreatePage lays out a grid of
 * labelled text fields with browse buttons and an enable/disable pair, and these must exist before
 * initializePage copies the object's values into them and locks fields that identify an existing
 * policy. Every typed change, browse click or checkbox change marks the page modified.
 * updateObject copies the field contents back into the same client object, but only while the page
 * is displayed.
 */
package oracle.sysman.vt.ac.fg;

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

/** This class implements the Property Page for the FGAC Policy. */

public class FgacPolicyGenPropertyPage extends PropertyPage
                                       implements ActionListener, 
                                                  ItemListener,
                                                  TextListener
{
  /** The FGAC Policy client object shown on this page. */
  private FgacPolicyClientObject m_obj;

  /** The button to browse a table or view. */
  private LWButton m_browseObjectButton;

  /** The button to browse a function. */
  private LWButton m_browseFunctionButton;

  /** The button to browse a package. */
  private LWButton m_browsePackageButton;

  /** The field for the FGAC Policy. */
  private LWTextField m_policyNameField;

  /** The field for the table name. */
  private LWTextField m_nameField;

  /** The field for the table schema. */
  private LWTextField m_objectOwnerNameField;

  /** The field for the function name. */
  private LWTextField m_functionNameField;

  /** The field for the function owner. */
  private LWTextField m_functionOwnerNameField;

  /** The field for the package name. */
  private LWTextField m_functionPackageNameField;

  /** The field to enable the FGAC Policy. */
  private LWCheckbox m_enablePolicy;

  /** The field to disable the FGAC Policy. */
  private LWCheckbox m_disablePolicy;

  /** The MessageBundle containing the FGAC nls text. */
  private static MessageBundle m_msgBundle = 
    MessageBundle.getMessageBundle("Fgac");

  /** The MessageBundle containing the Label Security nls text. */
  private static MessageBundle m_saMsgBundle =
    MessageBundle.getMessageBundle("Lbac");
  
  /** The constructor for the FGAC Policy Property Page.
   * @param obj The FGAC Policy object.
   */
  public FgacPolicyGenPropertyPage(ClientObject obj)
  {
    // The superclass gets an empty title because the real title comes from a message bundle whose
    // package is only set in the next lines.
    super("");

    // The cast throws ClassCastException if the page is given any other ClientObject type.
    m_obj = (FgacPolicyClientObject)obj;
    // Both bundles are static and shared by every page instance, so each constructor sets their
    // package again, and this must happen before any getMessage call.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    m_saMsgBundle.setPackage("oracle.sysman.vt.ac.resources");

    setTitle(m_msgBundle.getMessage("1070", false));
  }

  /** This method is called to create the page of the property dialog. */
  protected void onCreatePage()
  {
    // The page is one column of three rows: the text-field grid, the status group box and an empty
    // filler.
    setLayout( new GridBagLayout());

    GridBagConstraints tconstraints = new GridBagConstraints();
    // createTextFields also assigns the field and button members that initializePage,
    // actionPerformed and updateObject later read.
    EwtContainer t = createTextFields();
    tconstraints.fill = GridBagConstraints.BOTH;
    tconstraints.gridx = 0;
    tconstraints.gridy = 0;
    tconstraints.weightx = 1.0;
    // All three rows use the same weighty, so extra height is split equally among them.
    tconstraints.weighty = 2.0;
    tconstraints.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout)getLayout()).setConstraints(t, tconstraints);
    add(t);

    GridBagConstraints gbconstraints = new GridBagConstraints();
    gbconstraints.fill = GridBagConstraints.BOTH;
    gbconstraints.gridx = 0;
    gbconstraints.gridy = 1;
    gbconstraints.weightx = 1.0;
    gbconstraints.weighty = 2.0;
    gbconstraints.insets  = new Insets(0, 0, 0, 0);
    EwtContainer grbx = createGroupBox();
    ((GridBagLayout)getLayout()).setConstraints(grbx, gbconstraints);
    add(grbx);

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 2;
    constraints.weightx = 1.0;
    constraints.weighty = 2.0;
    constraints.insets  = new Insets(0, 0, 0, 0);
    // The empty container takes a third of any extra height, so the two real rows do not absorb
    // all of it.
    EwtContainer fillerCnt = new EwtContainer();
    ((GridBagLayout)getLayout()).setConstraints(fillerCnt, constraints);
    add(fillerCnt);
  }

  /** The method to create the text fields.
   * @return EwtContainer The container for the text fields.
   */
  private EwtContainer createTextFields()
  {
    // The grid puts labels in column 0, fields in column 1 and browse buttons in column 2, on rows
    // 0 (table), 3 (function) and 4 (package).
    EwtContainer container = new EwtContainer();

    // One constraints object is reused for several components; GridBagLayout.setConstraints stores
    // a copy, so later changes do not affect components already added.
    GridBagConstraints constraints = new GridBagConstraints();

    // Create the container
    // =====================================================================
    container.setLayout(new GridBagLayout());

    // Create the Name Label
    // =====================================================================
    constraints.fill = GridBagConstraints.HORIZONTAL;
    // Labels get weightx 0 so that only the field column widens when the page grows.
    constraints.gridx  = 0;
    constraints.gridy  = 0;
    constraints.weightx  = 0.0;
    constraints.weighty  = 1.0;
    constraints.insets   = new Insets(0, 0, 0, 0);

    LWLabel label = new LWLabel(m_msgBundle.getMessage("1080", false));
    ((GridBagLayout)container.getLayout()).setConstraints(label, constraints);
    container.add(label);

    // Create the Name Field
    // =====================================================================
    constraints.anchor  = GridBagConstraints.WEST;
    // The WEST anchor set just above stays in this object for later rows until it is replaced by a
    // new GridBagConstraints.
    constraints.fill    = GridBagConstraints.HORIZONTAL;
    constraints.gridx   = 1;
    constraints.gridy   = 0;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets  = new Insets(0, 0, 0, 0);

    m_nameField = new LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_nameField, constraints);
    container.add(m_nameField);
    // Every field reports text changes to this page, which only sets the modified flag.
    m_nameField.addTextListener(this);

    // Ties the label to its field; the same is done for each label and field pair below.
    label.setLabelFor(m_nameField);

    // Create the Browse Object Button
    // =====================================================================
    constraints = new GridBagConstraints();
    // A fresh constraints object resets fill and anchor to their defaults, so the button keeps its
    // preferred size instead of stretching like the fields.
    constraints.gridx   = 2;
    constraints.gridy   = 0;
    constraints.weightx = 0.0;
    constraints.weighty = 1.0;
    constraints.insets  = new Insets(0, 0, 0, 0);
  
    // All three browse buttons use the same caption, taken from the Label Security bundle rather
    // than the FGAC one.
    m_browseObjectButton = new LWButton(m_saMsgBundle.getMessage("1840", false));
    ((GridBagLayout)container.getLayout()).setConstraints(m_browseObjectButton, constraints);
    container.add(m_browseObjectButton);
    m_browseObjectButton.addActionListener(this);

    // Create the Owner Label
    // =====================================================================
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridx  = 0;
    constraints.gridy  = 1;
    constraints.weightx  = 0.0;
    constraints.weighty  = 1.0;
    constraints.insets   = new Insets(0, 0, 0, 0);

    // This label and the owner field go in rows created on the new constraints object, so fill
    // must be set again.
    label = new LWLabel(m_msgBundle.getMessage("1130", false));
    ((GridBagLayout)container.getLayout()).setConstraints(label, constraints);
    container.add(label);

    // Create the Owner Field
    // =====================================================================
    constraints.anchor  = GridBagConstraints.WEST;
    constraints.fill    = GridBagConstraints.HORIZONTAL;
    constraints.gridx   = 1;
    constraints.gridy   = 1;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets  = new Insets(0, 0, 0, 0);

    // The table owner field has no browse button of its own; it is filled by the table browse
    // button in row 0.
    m_objectOwnerNameField = new LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_objectOwnerNameField, constraints);
    container.add(m_objectOwnerNameField);
    m_objectOwnerNameField.addTextListener(this);
    label.setLabelFor(m_objectOwnerNameField);

    // Create the Policy Name Label
    // =====================================================================
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridx  = 0;
    constraints.gridy  = 2;
    constraints.weightx  = 0.0;
    constraints.weighty  = 1.0;
    constraints.insets   = new Insets(0, 0, 0, 0);

    label = new LWLabel(m_msgBundle.getMessage("1490", false));
    ((GridBagLayout)container.getLayout()).setConstraints(label, constraints);
    container.add(label);

    // Create the Policy Name Field
    // =====================================================================
    constraints.anchor  = GridBagConstraints.WEST;
    constraints.fill    = GridBagConstraints.HORIZONTAL;
    constraints.gridx   = 1;
    constraints.gridy   = 2;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets  = new Insets(0, 0, 0, 0);

    // The policy name field sits in row 2 with no browse button.
    m_policyNameField = new LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_policyNameField, constraints);
    container.add(m_policyNameField);
    m_policyNameField.addTextListener(this);
    label.setLabelFor(m_policyNameField);

    // Create the Function Label
    // =====================================================================
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridx  = 0;
    constraints.gridy  = 3;
    constraints.weightx  = 0.0;
    constraints.weighty  = 1.0;
    constraints.insets   = new Insets(0, 0, 0, 0);

    label = new LWLabel(m_msgBundle.getMessage("1090", false));
    ((GridBagLayout)container.getLayout()).setConstraints(label, constraints);
    container.add(label);

    // Create the Function Field
    // =====================================================================
    constraints.anchor  = GridBagConstraints.WEST;
    constraints.fill    = GridBagConstraints.HORIZONTAL;
    constraints.gridx   = 1;
    constraints.gridy   = 3;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets  = new Insets(0, 0, 0, 0);

    // The function name field in row 3 is filled by hand or by the function browse button.
    m_functionNameField = new LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_functionNameField, constraints);
    container.add(m_functionNameField);
    m_functionNameField.addTextListener(this);
    label.setLabelFor(m_functionNameField);

    // Create the Browse Function Button
    // =====================================================================
    constraints = new GridBagConstraints();
    constraints.gridx   = 2;
    constraints.gridy   = 3;
    constraints.weightx = 0.0;
    constraints.weighty = 1.0;
    constraints.insets  = new Insets(0, 0, 0, 0);
  
    m_browseFunctionButton = new LWButton(m_saMsgBundle.getMessage("1840", false));
    ((GridBagLayout)container.getLayout()).setConstraints(m_browseFunctionButton, constraints);
    container.add(m_browseFunctionButton);
    m_browseFunctionButton.addActionListener(this);

    // Create the Package Label
    // =====================================================================
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridx  = 0;
    constraints.gridy  = 4;
    constraints.weightx  = 0.0;
    constraints.weighty  = 1.0;
    constraints.insets   = new Insets(0, 0, 0, 0);

    label = new LWLabel(m_msgBundle.getMessage("1100", false));
    ((GridBagLayout)container.getLayout()).setConstraints(label, constraints);
    container.add(label);

    // Create the Package Field
    // =====================================================================
    constraints.anchor  = GridBagConstraints.WEST;
    constraints.fill    = GridBagConstraints.HORIZONTAL;
    constraints.gridx   = 1;
    constraints.gridy   = 4;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets  = new Insets(0, 0, 0, 0);

    // The package field in row 4 is filled by hand or by the package browse button.
    m_functionPackageNameField = new LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_functionPackageNameField, constraints);
    container.add(m_functionPackageNameField);
    m_functionPackageNameField.addTextListener(this);
    label.setLabelFor(m_functionPackageNameField);

    // Create the Browse Package Button
    // =====================================================================
    constraints = new GridBagConstraints();
    constraints.gridx   = 2;
    constraints.gridy   = 4;
    constraints.weightx = 0.0;
    constraints.weighty = 1.0;
    constraints.insets  = new Insets(0, 0, 0, 0);
  
    m_browsePackageButton = new LWButton(m_saMsgBundle.getMessage("1840", false));
    ((GridBagLayout)container.getLayout()).setConstraints(m_browsePackageButton, constraints);
    container.add(m_browsePackageButton);
    m_browsePackageButton.addActionListener(this);

    // Create the Function Owner Label
    // =====================================================================
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridx  = 0;
    constraints.gridy  = 5;
    constraints.weightx  = 0.0;
    constraints.weighty  = 1.0;
    constraints.insets   = new Insets(0, 0, 0, 0);

    label = new LWLabel(m_msgBundle.getMessage("1110", false));
    ((GridBagLayout)container.getLayout()).setConstraints(label, constraints);
    container.add(label);

    // Create the Function Owner Field
    // =====================================================================
    constraints.anchor  = GridBagConstraints.WEST;
    constraints.fill    = GridBagConstraints.HORIZONTAL;
    constraints.gridx   = 1;
    constraints.gridy   = 5;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets  = new Insets(0, 0, 0, 0);

    // The function owner field in row 5 is written by both the function and the package browse
    // buttons.
    m_functionOwnerNameField = new LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_functionOwnerNameField, constraints);
    container.add(m_functionOwnerNameField);
    m_functionOwnerNameField.addTextListener(this);
    label.setLabelFor(m_functionOwnerNameField);

    return container;
  }

  /** The method to create the group box.
   * @return EwtContainer The container for the group box.
   */
  private EwtContainer createGroupBox()
  {
    EwtContainer container = new EwtContainer();

    GridBagConstraints constraints = new GridBagConstraints();

    // Create the container
    // =====================================================================
    container.setLayout(new GridBagLayout());

    // The border painter draws a titled group box around the two status checkboxes.
    container.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("1140", false)));

    // Create the Checkbox Group and the Enable Policy Checkbox
    // =====================================================================
    LWCheckboxGroup cbg = new LWCheckboxGroup();
    // Adding both checkboxes to one group makes them exclusive, so exactly one of enable and
    // disable is selected.
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets(0, 0, 0, 0);

    // Enable starts selected; initializePage later sets both states from the object.
    m_enablePolicy = new LWCheckbox(m_msgBundle.getMessage("1150", false), true, cbg);
    ((GridBagLayout)container.getLayout()).setConstraints(m_enablePolicy, constraints);
    container.add(m_enablePolicy);
    m_enablePolicy.addItemListener(this);

    // Create the Disable Policy Checkbox
    // =====================================================================
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets(0, 0, 0, 0);

    // Disable starts unselected, matching the group rule that only one member is on.
    m_disablePolicy = new LWCheckbox(m_msgBundle.getMessage("1160", false), false, cbg);
    ((GridBagLayout)container.getLayout()).setConstraints(m_disablePolicy, constraints);
    container.add(m_disablePolicy);
    m_disablePolicy.addItemListener(this);

    return container;
  }

  /** This method is called to initialize the page and fill it with values. */
  protected void initializePage()
  {
    // Requires onCreatePage to have run, since the fields are only created there.
    m_nameField.setText(m_obj.getObjectName());
    m_objectOwnerNameField.setText(m_obj.getObjectSchemaName());
    m_policyNameField.setText(m_obj.getPolicyName());

    // An empty table name is treated as a new policy, so table, owner and the table browse button
    // stay usable; any other name locks them. The call expects getObjectName to be non-null.
    if ((m_obj.getObjectName()).equals(""))
    {
      m_nameField.setEditable(true);
      m_objectOwnerNameField.setEditable(true);
      m_browseObjectButton.setEnabled(true);
    }
    else
    {
      m_nameField.setEditable(false);
      m_objectOwnerNameField.setEditable(false);
      m_browseObjectButton.setEnabled(false);
    }

    // The policy name is tested for null, not for an empty string, so an empty name from the
    // object still locks the field.
    if (m_obj.getPolicyName() == null)
    {
      m_policyNameField.setEditable(true);
    }
    else
    {
      m_policyNameField.setEditable(false);
    }

    // The function, package and function owner fields are filled but never locked, so they stay
    // editable for new and existing policies.
    m_functionNameField.setText(m_obj.getFunctionName());
    m_functionPackageNameField.setText(m_obj.getFunctionPackageName());
    m_functionOwnerNameField.setText(m_obj.getFunctionSchemaName());

    // Both checkbox states are set explicitly so the display matches the object whichever checkbox
    // the group last had selected.
    if (m_obj.isEnabled())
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

  /** The implementation for the ActionListener.
   * @param e An ActionEvent.
   */
  public void actionPerformed(ActionEvent e)
  {
    // The event source is compared by identity against the three buttons; any other source falls
    // through straight to setModified.
    if (e.getSource() == m_browseObjectButton)
    {
      // A temporary frame is created only to parent the browse dialog, and it is disposed once the
      // dialog's constructor returns, before the results are read.
      BufferedFrame frame = new BufferedFrame(m_msgBundle.getMessage("1460", false));
      // The table browser is given the policy group name of the object.
      BrowseObject obj = new BrowseObject(frame, m_obj.getPolicyGroupName());
      frame.dispose();
      // An empty result leaves the field as it was, so only non-empty selections overwrite the
      // table and owner fields.
      if (!(obj.getTable()).equals(""))
        m_nameField.setText(obj.getTable());
      if (!(obj.getSchema()).equals(""))
        m_objectOwnerNameField.setText(obj.getSchema());
    }
    else if (e.getSource() == m_browseFunctionButton)
    {
      BufferedFrame frame = new BufferedFrame(m_msgBundle.getMessage("1460", false));
      // The function browser gets no argument besides its parent frame.
      BrowseFunction obj = new BrowseFunction(frame);
      frame.dispose();
      if (!(obj.getFunction()).equals(""))
        m_functionNameField.setText(obj.getFunction());
      // A non-empty schema from the function browser replaces the function owner field.
      if (!(obj.getSchema()).equals(""))
        m_functionOwnerNameField.setText(obj.getSchema());
    }
    else if (e.getSource() == m_browsePackageButton)
    {
      BufferedFrame frame = new BufferedFrame(m_msgBundle.getMessage("1460", false));
      BrowsePackage obj = new BrowsePackage(frame);
      frame.dispose();
      if (!(obj.getPackage()).equals(""))
        m_functionPackageNameField.setText(obj.getPackage());
      // The package browser writes the same function owner field, so whichever browse finishes
      // last determines the owner.
      if (!(obj.getSchema()).equals(""))
        m_functionOwnerNameField.setText(obj.getSchema());
    }
    // The page is marked modified after any button action, even when the browser returned nothing.
    setModified(true);
  }

  /** The implementation for the ItemListener.
   * @param e The ItemEvent.
   */
  public void itemStateChanged(ItemEvent e)
  {
    // Any change in the enable/disable group marks the page modified; the new state is only read
    // in updateObject.
    setModified(true);
  }

  /** The implementation for the TextListener.
   * @param e The TextEvent.
   */
  public void textValueChanged(TextEvent e)
  {
    // Each text change marks the page modified; the text is not checked here.
    setModified(true);
  }

  /** The method to update the backend variables. */
  public void updateObject()
  {
    // If we're showing the property page, update the object.
    // ==========================================================================
    if (isDisplayed())
    {
      // Only the enable checkbox is read; because the two checkboxes are grouped, false means
      // disable is selected.
      m_obj.setPolicyStatus(m_enablePolicy.getState());
      // Field text is copied as it stands, so a cleared field sets an empty string on the object.
      m_obj.setObjectName(m_nameField.getText());
      m_obj.setObjectSchemaName(m_objectOwnerNameField.getText());
      m_obj.setPolicyName(m_policyNameField.getText());
      m_obj.setFunctionName(m_functionNameField.getText());
      m_obj.setFunctionSchemaName(m_functionOwnerNameField.getText());
      m_obj.setFunctionPackageName(m_functionPackageNameField.getText());
    }
  }
}
