package oracle.sysman.vt.ac.fg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * General property page of a policy group
 */
public class FgacPolicyGroupGenPropertyPage
  extends PropertyPage
  implements ActionListener, TextListener
{
  // Cache the clientobject
  private FgacPolicyGroupClientObject m_obj = null;

  // Contains the input field
  private LWButton    m_browseObjectButton    = null; // Browse Object Button
  private LWTextField m_nameField             = null; // Contains the name
  private LWTextField m_objectNameField       = null; // Contains the object name
  private LWTextField m_objectOwnerNameField  = null; // Contains the object owner

  private static MessageBundle m_msgBundle    =
    MessageBundle.getMessageBundle("Fgac");
  private static MessageBundle m_saMsgBundle  =
    MessageBundle.getMessageBundle("Lbac");

  /**
   * Constructor
   *
   * @param object the policy group client object
   */
  public FgacPolicyGroupGenPropertyPage(ClientObject object)
  {
    // An empty title is passed here; the real title is set below, once the bundle package has been
    // set.
    super( "" );

    // Any other ClientObject type fails here with a ClassCastException.
    m_obj = (FgacPolicyGroupClientObject)object;

    // The bundles are static and shared by every page, so their package is set again on each
    // construction, before the title lookup below.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    m_saMsgBundle.setPackage("oracle.sysman.vt.ac.resources");

    setTitle(m_msgBundle.getMessage("1070", false));
  }

  /** Build the page layout */
  protected void onCreatePage()
  {
    // Create the container
    EwtContainer container = null;
    GridBagConstraints gbc = null;

    // Set base layout manager
    setLayout( new GridBagLayout() );

    // Create the text fields side
    container = createTextFields();
    gbc = new GridBagConstraints();
    gbc.fill            = GridBagConstraints.BOTH;
    gbc.gridx           = 0;
    gbc.gridy           = 0;
    gbc.weightx         = 1.0;
    gbc.weighty         = 1.0;
    gbc.insets          = new Insets(0, 0, 0, 0);
    ((GridBagLayout)getLayout()).setConstraints(container, gbc);
    add( container );

    // Force the spread
    gbc = new GridBagConstraints();
    gbc.fill            = GridBagConstraints.BOTH;
    gbc.gridx           = 0;
    gbc.gridy           = 1;
    gbc.weightx         = 1.0;
    // With weights 1.0 and 3.0, this empty filler takes three quarters of the spare height, which
    // keeps the field block near the top of the page.
    gbc.weighty         = 3.0; // Extra high weight just to spread
    gbc.insets          = new Insets(0, 0, 0, 0);
    container = new EwtContainer();
    ((GridBagLayout)getLayout()).setConstraints(container, gbc);
    add( container );
  }

  /**
   * Create the text fields and their associated labels
   *
   */
  private EwtContainer createTextFields()
  {
    EwtContainer container = new EwtContainer();
    GridBagConstraints gbc = new GridBagConstraints();

    // Set the container with the GridbagLayout
    container.setLayout(new GridBagLayout());

    // add the PolicyGroup Name text field
    gbc.fill      = GridBagConstraints.BOTH;
    gbc.gridx     = 0;
    gbc.gridy     = 0;
    // Labels have weightx 0.0 and keep their natural width, while the fields in column 1 take all
    // the extra width.
    gbc.weightx   = 0.0;
    gbc.weighty   = 1.0;
    gbc.insets    = new Insets(0, 0, 0, 0);
    LWLabel label = new LWLabel(m_msgBundle.getMessage("1500", false));
    ((GridBagLayout)container.getLayout()).setConstraints(label, gbc);
    container.add( label );

    gbc = new GridBagConstraints();
    gbc.fill      = GridBagConstraints.HORIZONTAL;
    gbc.anchor    = GridBagConstraints.WEST;
    gbc.gridx     = 1;
    gbc.gridy     = 0;
    gbc.weightx   = 1.0;
    gbc.weighty   = 1.0;
    gbc.insets    = new Insets(0, 0, 0, 0);
    m_nameField   = new LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_nameField, gbc);
    container.add(m_nameField);
    m_nameField.addTextListener(this);

    // set label for
    label.setLabelFor(m_nameField);

    // Add the PolicyGroup Object Name Button and text field
    gbc = new GridBagConstraints();
    gbc.fill      = GridBagConstraints.BOTH;
    gbc.gridx     = 0;
    gbc.gridy     = 1;
    gbc.weightx   = 0.0;
    gbc.weighty   = 1.0;
    gbc.insets    = new Insets(0, 0, 0, 0);
    label         = new LWLabel(m_msgBundle.getMessage("1120", false));
    ((GridBagLayout)container.getLayout()).setConstraints(label, gbc);
    container.add(label);

    gbc = new GridBagConstraints();
    gbc.fill            = GridBagConstraints.HORIZONTAL;
    gbc.anchor          = GridBagConstraints.WEST;
    gbc.gridx           = 1;
    gbc.gridy           = 1;
    gbc.weightx         = 1.0;
    gbc.weighty         = 1.0;
    gbc.insets          = new Insets(0, 0, 0, 0);
    m_objectNameField   = new LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_objectNameField, gbc);
    container.add(m_objectNameField);
    m_objectNameField.addTextListener(this);

    // set label for
    label.setLabelFor(m_objectNameField);

    // Browse button for the object
    gbc = new GridBagConstraints();
    // The button has no fill, so it keeps its preferred size in column 2, and only on the object
    // name row.
    gbc.gridx   = 2;
    gbc.gridy   = 1;
    gbc.weightx = 0.0;
    gbc.weighty = 1.0;
    gbc.insets  = new Insets(0, 0, 0, 0);
    m_browseObjectButton =
      new LWButton(m_saMsgBundle.getMessage("1840", false));
    ((GridBagLayout)container.getLayout()).setConstraints(m_browseObjectButton, gbc);
    container.add(m_browseObjectButton);
    m_browseObjectButton.addActionListener(this);

    //** Create the owner text field
    gbc = new GridBagConstraints();
    gbc.fill      = GridBagConstraints.BOTH;
    gbc.gridx     = 0;
    gbc.gridy     = 2;
    gbc.weightx   = 0.0;
    gbc.weighty   = 1.0;
    gbc.insets    = new Insets(0, 0, 0, 0);
    label         = new LWLabel(m_msgBundle.getMessage("1130", false));
    ((GridBagLayout)container.getLayout()).setConstraints(label, gbc);
    container.add( label );

    gbc = new GridBagConstraints();
    gbc.fill                = GridBagConstraints.HORIZONTAL;
    gbc.anchor              = GridBagConstraints.WEST;
    gbc.gridx               = 1;
    gbc.gridy               = 2;
    gbc.weightx             = 1.0;
    gbc.weighty             = 1.0;
    gbc.insets              = new Insets(0, 0, 0, 0);
    m_objectOwnerNameField  = new LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_objectOwnerNameField, gbc);
    container.add(m_objectOwnerNameField);
    m_objectOwnerNameField.addTextListener(this);

    // set label for
    label.setLabelFor(m_objectOwnerNameField);

    return container;
  }

  /** Initialize the page */
  protected void initializePage()
  {
    m_nameField.setText(m_obj.getPolicyGroupName());

    // object details are not shown when creating or for SYS_DEFAULT
    if( m_obj.getPolicyGroupName() != null )
    {
      // The null check above must come first, because equals is called on the name.
      if( !m_obj.getPolicyGroupName().equals("SYS_DEFAULT"))
      {
        m_objectOwnerNameField.setText(m_obj.getObjectSchemaName() );
        m_objectNameField.setText(m_obj.getObjectName());
      }
    }

    // editable logic for all the fields
    if( m_obj.getPolicyGroupName() == null )
    {
      // we are adding a new policyGroup
      m_nameField.setEditable(true);
      // The owner and object fields are not touched here, so they keep the editability they were
      // created with.
      m_browseObjectButton.setEnabled(true);
    }
    else
    {
      // An existing group is entirely read-only, so updateObject writes back the name unchanged.
      m_nameField.setEditable(false);
      m_objectOwnerNameField.setEditable(false);
      m_objectNameField.setEditable(false);
      m_browseObjectButton.setEnabled(false);
    }
  }

  /**
   * Marks the page modified when a text field changes
   *
   * @param textEvent the text event
   */
  public void textValueChanged( TextEvent textEvent )
  {
    // This is registered on all three fields, so an edit in any of them marks the page modified.
    setModified(true);
  }

  /**
   * Handles the browse button
   *
   * @param actionEvent the action event
   */
  public void actionPerformed( ActionEvent actionEvent )
  {
    // Check button actions
    if( actionEvent.getSource() == m_browseObjectButton )
    {
      // A new frame is built on every click to parent the browse dialog.
      BufferedFrame sharedbufferedframe =
        new BufferedFrame(m_msgBundle.getMessage("1460", false));

      BrowseObject showObject =
        new BrowseObject(sharedbufferedframe, "SYS_DEFAULT");
      sharedbufferedframe.dispose();

      // Table and schema are read as soon as the constructor returns, and whatever they hold then
      // is copied into both fields.
      m_objectNameField.setText(showObject.getTable());
      // Set the owner as well
      m_objectOwnerNameField.setText(showObject.getSchema());
    }

    // dont forget to set the modified
    setModified(true);
  }

  /** Update the policy group object */
  public void updateObject()
  {
    // Only a page that has been displayed copies its fields back, so an unopened page leaves the
    // client object as it was.
    if( isDisplayed() == true )
    {

      // Set PolicyGroup name
      m_obj.setPolicyGroupName(m_nameField.getText());

      // Schema and object name are copied back only while creating. For existing groups those
      // fields are read-only, and the stored values are kept.
      if( m_obj.isCreating() )
      {
        // Set Owner name
        m_obj.setObjectSchemaName(m_objectOwnerNameField.getText());

        // Set the PolicyGroup object name
        m_obj.setObjectName(m_objectNameField.getText());
      }
    }

  }

}
