/*
 * Shows a user's six label values in a read-only property page. The constructor keeps the user
 * client object and sets the page title from a shared message bundle. onCreatePage lays out a
 * word-wrapped prompt above a panel that createTextFields builds as a six-row grid of captions and
 * text fields. initializePage then copies the six label strings from the client object into those
 * fields and turns editing off for each. The fields exist only after createTextFields has run, so
 * initializePage must come after onCreatePage or it will hit null fields.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

// ----------------------------------------------------------------------------------------------
// This class represents the "UserLbsPropertyPage" Java GUI object used for properties in
// the administration framework. This is the Label Authorization property page for a user
// property sheet
// ----------------------------------------------------------------------------------------------
public class UserLbsPropertyPage extends PropertyPage
{

  // ----------------------------------------------------------------
  // DATA MEMBERS
  // ----------------------------------------------------------------
  private UserClientObject m_obj;
  /**
   * These six fields are assigned only in createTextFields and stay null until onCreatePage has
   * run; initializePage reads all of them.
   */
  private LWTextField  m_maxReadLabelTextField;
  private LWTextField  m_maxWriteLabelTextField;
  private LWTextField  m_minWriteLabelTextField;
  private LWTextField  m_defReadLabelTextField;
  private LWTextField  m_defWriteLabelTextField;
  private LWTextField  m_defRowLabelTextField;
  /**
   * Static, so one bundle is shared by every page instance, and each constructor call sets its
   * package again for all of them.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  // ----------------------------------------------------------------
  // CONSTRUCTOR
  // ----------------------------------------------------------------
  public UserLbsPropertyPage(ClientObject obj)
  {
    // The base class gets an empty title here; the real title is looked up below, once the
    // bundle's package has been set.
    super("");

    // Keep the user client object we show properties for
    m_obj = (UserClientObject) obj;

    // Finally assign message bundle and title
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    // The title is fetched only after setPackage, so the lookup uses the package just assigned.
    setTitle(m_msgBundle.getMessage("1640", false));
  }

  // ----------------------------------------------------------------
  // Create the page
  // ----------------------------------------------------------------
  protected void onCreatePage()
  {
    // Set the layout as a GridBag layout
    setLayout(new GridBagLayout());

    // The Constraints object which we'll use to layout the page
    GridBagConstraints gbc = new GridBagConstraints();

    // Instruction prompt
    MultiLineLabel prompt = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("1650", false));
    // The prompt sits in row 0 with weighty 0.0, so it keeps its preferred height and gives no
    // extra vertical space to itself.
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx  = 0.0;
    gbc.weighty  = 0.0;
    gbc.insets = new Insets(0,0,0,0);
    ((GridBagLayout)getLayout()).setConstraints(prompt, gbc);
    add(prompt);

    // Panel with the label text fields below
    EwtContainer fields_panel = createTextFields();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx  = 0.0;
    // With the prompt row at weighty 0.0 and this row at 1.0, all leftover vertical space on the
    // page goes to the fields panel.
    gbc.weighty  = 1.0;
    gbc.insets = new Insets(0,0,0,0);
    ((GridBagLayout)getLayout()).setConstraints(fields_panel, gbc);
    add(fields_panel);
  }

  // ----------------------------------------------------------------
  // Create the panel showing the text fields.
  // ----------------------------------------------------------------
  private EwtContainer createTextFields()
  {
    // Local variables
    EwtContainer panel = new EwtContainer();
    // This constraints object is used only for the first caption; every later component gets a new
    // GridBagConstraints, so no setting carries over from one cell to the next.
    GridBagConstraints gbc = new GridBagConstraints();

    // Set the layout manager of the container to GridBagLayout
    panel.setLayout(new GridBagLayout());

    // The label
    LWLabel l1 = new LWLabel(m_msgBundle.getMessage("1660", false));
    // Captions go in column 0 with weightx 0.0 and fill BOTH; each row has weighty 1.0, so
    // leftover vertical space is split evenly over the six rows.
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx  = 0.0;
    gbc.weighty  = 1.0;
    gbc.insets = new Insets(0,0,0,0);
    ((GridBagLayout)panel.getLayout()).setConstraints(l1, gbc);
    panel.add(l1);
    // The text field
    GridBagConstraints gbc1 = new GridBagConstraints();
    // Field constraints leave fill at its GridBagConstraints default of NONE, so the field keeps
    // its preferred size inside its cell; weightx 1.0 gives column 1 the extra width, and the
    // field is centred in it.
    gbc1.gridx = 1;
    gbc1.gridy = 0;
    gbc1.weightx  = 1.0;
    gbc1.weighty  = 1.0;
    gbc1.insets = new Insets(0,0,0,0);
    // Stored in a member so initializePage can fill it later.
    m_maxReadLabelTextField = new LWTextField();
    ((GridBagLayout)panel.getLayout()).setConstraints(m_maxReadLabelTextField, gbc1);
    panel.add(m_maxReadLabelTextField);
    // Add the label mnemonics
    l1.setLabelFor(m_maxReadLabelTextField);
  
    // The label
    LWLabel l2 = new LWLabel(m_msgBundle.getMessage("1670", false));
    // Each caption and field pair moves down one row, so gridy runs 0 through 5 for the six pairs,
    // always caption in column 0 and field in column 1.
    GridBagConstraints gbc2 = new GridBagConstraints();
    gbc2.fill = GridBagConstraints.BOTH;
    gbc2.gridx = 0;
    gbc2.gridy=1;
    gbc2.weightx  = 0.0;
    gbc2.weighty  = 1.0;
    gbc2.insets = new Insets(0,0,0,0);
    ((GridBagLayout)panel.getLayout()).setConstraints(l2, gbc2);
    panel.add(l2);
    // The text field
    GridBagConstraints gbc3 = new GridBagConstraints();
    gbc3.gridx = 1;
    gbc3.gridy=1;
    gbc3.weightx  = 1.0;
    gbc3.weighty  = 1.0;
    gbc3.insets = new Insets(0,0,0,0);
    m_maxWriteLabelTextField = new LWTextField();
    ((GridBagLayout)panel.getLayout()).setConstraints(m_maxWriteLabelTextField, gbc3);
    panel.add(m_maxWriteLabelTextField);
    // Add the label mnemonics
    l2.setLabelFor(m_maxWriteLabelTextField);
  
    // The label
    LWLabel l3 = new LWLabel(m_msgBundle.getMessage("1680", false));
    // Third row, gridy 2, caption for the minimum write field.
    GridBagConstraints gbc4 = new GridBagConstraints();
    gbc4.fill = GridBagConstraints.BOTH;
    gbc4.gridx = 0;
    gbc4.gridy=2;
    gbc4.weightx  = 0.0;
    gbc4.weighty  = 1.0;
    gbc4.insets = new Insets(0,0,0,0);
    ((GridBagLayout)panel.getLayout()).setConstraints(l3, gbc4);
    panel.add(l3);
    // The text field
    GridBagConstraints gbc5 = new GridBagConstraints();
    gbc5.gridx = 1;
    gbc5.gridy=2;
    gbc5.weightx  = 1.0;
    gbc5.weighty  = 1.0;
    gbc5.insets = new Insets(0,0,0,0);
    m_minWriteLabelTextField = new LWTextField();
    ((GridBagLayout)panel.getLayout()).setConstraints(m_minWriteLabelTextField, gbc5);
    panel.add(m_minWriteLabelTextField);
    // Add the label mnemonics
    l3.setLabelFor(m_minWriteLabelTextField);

    // The label
    LWLabel l4 = new LWLabel(m_msgBundle.getMessage("1690", false));
    // Fourth row, gridy 3, caption for the default read field.
    GridBagConstraints gbc6 = new GridBagConstraints();
    gbc6.fill = GridBagConstraints.BOTH;
    gbc6.gridx = 0;
    gbc6.gridy=3;
    gbc6.weightx  = 0.0;
    gbc6.weighty  = 1.0;
    gbc6.insets = new Insets(0,0,0,0);
    ((GridBagLayout)panel.getLayout()).setConstraints(l4, gbc6);
    panel.add(l4);
    // The text field
    GridBagConstraints gbc7 = new GridBagConstraints();
    gbc7.gridx = 1;
    gbc7.gridy=3;
    gbc7.weightx  = 1.0;
    gbc7.weighty  = 1.0;
    gbc7.insets = new Insets(0,0,0,0);
    m_defReadLabelTextField = new LWTextField();
    ((GridBagLayout)panel.getLayout()).setConstraints(m_defReadLabelTextField, gbc7);
    panel.add(m_defReadLabelTextField);
    // Add the label mnemonics
    l4.setLabelFor(m_defReadLabelTextField);

    // The label
    LWLabel l5 = new LWLabel(m_msgBundle.getMessage("1700", false));
    // Fifth row, gridy 4, caption for the default write field.
    GridBagConstraints gbc8 = new GridBagConstraints();
    gbc8.fill = GridBagConstraints.BOTH;
    gbc8.gridx = 0;
    gbc8.gridy=4;
    gbc8.weightx  = 0.0;
    gbc8.weighty  = 1.0;
    gbc8.insets = new Insets(0,0,0,0);
    ((GridBagLayout)panel.getLayout()).setConstraints(l5, gbc8);
    panel.add(l5);
    // The text field
    GridBagConstraints gbc9 = new GridBagConstraints();
    gbc9.gridx = 1;
    gbc9.gridy=4;
    gbc9.weightx  = 1.0;
    gbc9.weighty  = 1.0;
    gbc9.insets = new Insets(0,0,0,0);
    m_defWriteLabelTextField = new LWTextField();
    ((GridBagLayout)panel.getLayout()).setConstraints(m_defWriteLabelTextField, gbc9);
    panel.add(m_defWriteLabelTextField);
    // Add the label mnemonics
    l5.setLabelFor(m_defWriteLabelTextField);
  

    // The label
    LWLabel l6 = new LWLabel(m_msgBundle.getMessage("1710", false));
    // Last row, gridy 5; another pair would need gridy 6, a new member field, and a matching fill
    // step in initializePage.
    GridBagConstraints gbc10 = new GridBagConstraints();
    gbc10.fill = GridBagConstraints.BOTH;
    gbc10.gridx = 0;
    gbc10.gridy=5;
    gbc10.weightx  = 0.0;
    gbc10.weighty  = 1.0;
    gbc10.insets = new Insets(0,0,0,0);
    ((GridBagLayout)panel.getLayout()).setConstraints(l6, gbc10);
    panel.add(l6);
    // The text field
    GridBagConstraints gbc11 = new GridBagConstraints();
    gbc11.gridx = 1;
    gbc11.gridy=5;
    gbc11.weightx  = 1.0;
    gbc11.weighty  = 1.0;
    gbc11.insets = new Insets(0,0,0,0);
    m_defRowLabelTextField = new LWTextField();
    ((GridBagLayout)panel.getLayout()).setConstraints(m_defRowLabelTextField, gbc11);
    panel.add(m_defRowLabelTextField);
    // Add the label mnemonics
    l6.setLabelFor(m_defRowLabelTextField);
  

    // All done, so return the panel containing the text fields
    return panel;
  }

  // ----------------------------------------------------------------
  // Initialize the page with default values from the object
  // we're showing properties for
  // ----------------------------------------------------------------
  protected void initializePage()
  {
    // Each value is shown as the client object's getter returns it; setEditable(false) follows
    // every setText, so the user can see but never change the value.
    m_maxReadLabelTextField.setText(m_obj.getMaxReadLabel());
    m_maxReadLabelTextField.setEditable(false);
    m_maxWriteLabelTextField.setText(m_obj.getMaxWriteLabel());
    m_maxWriteLabelTextField.setEditable(false);
    m_minWriteLabelTextField.setText(m_obj.getMinWriteLabel());
    m_minWriteLabelTextField.setEditable(false);
    m_defReadLabelTextField.setText(m_obj.getDefReadLabel());
    m_defReadLabelTextField.setEditable(false);
    m_defWriteLabelTextField.setText(m_obj.getDefWriteLabel());
    m_defWriteLabelTextField.setEditable(false);
    // The default row label is the last of the six fields filled; like the others it is made
    // read-only right after its text is set.
    m_defRowLabelTextField.setText(m_obj.getDefRowLabel());
    m_defRowLabelTextField.setEditable(false);
  }

}
