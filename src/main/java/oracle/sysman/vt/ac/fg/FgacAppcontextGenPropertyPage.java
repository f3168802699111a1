/*
 * Builds the single general property page for an application context and keeps it in step with the
 * client object. The page holds a name field, a package name field with a browse button, a package
 * schema field, and a group box of four context-type checkboxes that share one LWCheckboxGroup.
 * onCreatePage creates every widget field, so it must run before initializePage or updateObject
 * touches them. initializePage copies namespace, package and type from the client object into the
 * widgets, and each text, item or action event marks the page modified. updateObject writes the
 * values back; the type moves both ways as one of four fixed strings matched exactly.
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

/**
 * FgacAppcontextGenPropertyPage.java
 *
 *  General property page of app context
 */
public class FgacAppcontextGenPropertyPage extends PropertyPage
  implements ActionListener, ItemListener, TextListener
{
  /**
   * Cast from the ClientObject given to the constructor, so passing any other subclass fails there
   * with ClassCastException; initializePage reads from it and updateObject writes to it.
   */
  private   FgacAppcontextClientObject m_obj;
  private   LWTextField          m_nameField;
  private   LWTextField          m_packageSchemaField;
  private   LWTextField          m_packageNameField;
  private   LWCheckbox           m_accessedLocally;
  private   LWCheckbox           m_initializedExt;
  private   LWCheckbox           m_accessedGlobally;
  private   LWCheckbox           m_initializedGlobally;
  private   LWButton             m_browsePackageButton;
  /**
   * Both bundles are static and shared by every page instance, so each constructor sets their
   * package again. Labels come from the "Fgac" bundle, and only the browse button text comes from
   * "Lbac".
   */
  private   static MessageBundle m_msgBundle =
  MessageBundle.getMessageBundle("Fgac");
  private   static MessageBundle m_saMsgBundle =
  MessageBundle.getMessageBundle("Lbac");
  public FgacAppcontextGenPropertyPage(ClientObject obj)
  {
    // An empty title goes to the superclass here; the real one is set just below, once the bundle
    // package is known.
    super("");

    m_obj = (FgacAppcontextClientObject) obj;
    // The package must be set before the first getMessage call, because it decides where message
    // 1070 and every later label is looked up.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    m_saMsgBundle.setPackage("oracle.sysman.vt.ac.resources");

    setTitle(m_msgBundle.getMessage("1070", false));

  }

  /**
   * Stacks three panels in one column at rows 0, 1 and 2. Each has weighty 2.0, so spare height is
   * split equally among them.
   */
  protected void onCreatePage()
  {
    setLayout(new GridBagLayout());
    EwtContainer textPanel;
    EwtContainer grouppanel;
    EwtContainer stmtPanel;
    GridBagConstraints gbc;

    // text panel
    gbc = new GridBagConstraints();
    gbc.fill = gbc.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1.0;
    gbc.weighty = 2.0;
    gbc.insets = new Insets(0, 0, 0, 0);
    textPanel = createTextFields();
    ((GridBagLayout)getLayout()).setConstraints(textPanel, gbc);
    add(textPanel);

    // group panel
    gbc = new GridBagConstraints();
    gbc.fill = gbc.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 2.0;
    gbc.insets = new Insets(0, 0, 0, 0);
    grouppanel = createTypeBox();
    ((GridBagLayout)getLayout()).setConstraints(grouppanel, gbc);
    add(grouppanel);
    //stmt panel
    gbc = new GridBagConstraints();
    gbc.fill = gbc.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.weightx = 1.0;
    gbc.weighty = 2.0;
    gbc.insets = new Insets(0, 0, 0, 0);
    // The third row is an empty container, but it still takes an equal share of the spare height.
    stmtPanel = new EwtContainer();
    ((GridBagLayout)getLayout()).setConstraints(stmtPanel, gbc);
    add(stmtPanel);
  }

  /**
   * Lays out three rows: name, package name and package schema. Each label sits in column 0 with
   * weightx 0 and each field in column 1 with weightx 1, so the fields take all extra width. Row 1
   * also carries the browse button in column 2. Every field registers this page as its text
   * listener, so typing marks the page modified.
   */
  private EwtContainer createTextFields()
  {
    EwtContainer textPanel = new EwtContainer();
    GridBagConstraints gbc = new GridBagConstraints();
    LWLabel label;

    textPanel.setLayout(new GridBagLayout());

    gbc.fill = gbc.HORIZONTAL;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);

    label = new LWLabel(m_msgBundle.getMessage("1510", false));
    ((GridBagLayout)textPanel.getLayout()).setConstraints(label, gbc);
    textPanel.add(label);

    gbc = new GridBagConstraints();
    gbc.anchor = gbc.WEST;
    gbc.fill = gbc.HORIZONTAL;
    gbc.gridx = 1;
    gbc.gridy = 0;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);

    m_nameField = new LWTextField();
    ((GridBagLayout)textPanel.getLayout()).setConstraints(m_nameField, gbc);
    textPanel.add(m_nameField);
    m_nameField.addTextListener(this);
    // Ties this label to the field it describes; the same local variable is reused for the next
    // two labels.
    label.setLabelFor(m_nameField);

    gbc = new GridBagConstraints();
    gbc.fill = gbc.HORIZONTAL;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 0.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);

    label = new LWLabel(m_msgBundle.getMessage("1260", false));
    ((GridBagLayout)textPanel.getLayout()).setConstraints(label, gbc);
    textPanel.add(label);

    gbc = new GridBagConstraints();
    gbc.anchor = gbc.WEST;
    gbc.fill = gbc.HORIZONTAL;
    gbc.gridx = 1;
    gbc.gridy = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);

    m_packageNameField = new LWTextField();
    ((GridBagLayout)textPanel.getLayout()).setConstraints(m_packageNameField, gbc);
    textPanel.add(m_packageNameField);
    m_packageNameField.addTextListener(this);
    label.setLabelFor(m_packageNameField);

    // The button gets no fill, so it keeps its preferred size inside its cell instead of
    // stretching like the fields.
    gbc = new GridBagConstraints();
    gbc.gridx = 2;
    gbc.gridy = 1;
    gbc.weightx = 0.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);

    m_browsePackageButton = new LWButton(m_saMsgBundle.getMessage("1840", false));
    ((GridBagLayout)textPanel.getLayout()).setConstraints(m_browsePackageButton, gbc);
    textPanel.add(m_browsePackageButton);
    // A click reaches actionPerformed, which overwrites both the package name and package schema
    // fields.
    m_browsePackageButton.addActionListener(this);

    gbc = new GridBagConstraints();
    gbc.fill = gbc.HORIZONTAL;
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.weightx = 0.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);

    label = new LWLabel(m_msgBundle.getMessage("1270", false));
    ((GridBagLayout)textPanel.getLayout()).setConstraints(label, gbc);
    textPanel.add(label);

    gbc = new GridBagConstraints();
    gbc.anchor = gbc.WEST;
    gbc.fill = gbc.HORIZONTAL;
    gbc.gridx = 1;
    gbc.gridy = 2;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);

    m_packageSchemaField = new LWTextField();
    ((GridBagLayout)textPanel.getLayout()).setConstraints(m_packageSchemaField, gbc);
    textPanel.add(m_packageSchemaField);
    m_packageSchemaField.addTextListener(this);
    label.setLabelFor(m_packageSchemaField);

    return textPanel;
  }

  /**
   * Builds a group box titled with message 1320 that holds the four type checkboxes. Because they
   * share one LWCheckboxGroup, they act as a single choice. "Accessed locally" starts checked, and
   * that is what the page shows if initializePage matches no type. The checkboxes sit in rows 0,
   * 1, 2 and 4; row 3 holds no component and so takes no height.
   */
  private EwtContainer createTypeBox()
  {
    EwtContainer grouppanel = new EwtContainer();
    LWCheckboxGroup group;
    GridBagConstraints gbc;

    grouppanel.setLayout(new GridBagLayout());
    grouppanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("1320", false)));

    group = new LWCheckboxGroup();

    gbc = new GridBagConstraints();
    gbc.fill = gbc.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);
    m_accessedLocally = new LWCheckbox(m_msgBundle.getMessage("1280", false), true, group);
    ((GridBagLayout)grouppanel.getLayout()).setConstraints(m_accessedLocally, gbc);
    grouppanel.add(m_accessedLocally);
    // Each checkbox reports to itemStateChanged, so changing the type marks the page modified just
    // as text edits do.
    m_accessedLocally.addItemListener(this);

    gbc = new GridBagConstraints();
    gbc.fill = gbc.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);
    m_accessedGlobally = new LWCheckbox(m_msgBundle.getMessage("1290", false), false, group);
    ((GridBagLayout)grouppanel.getLayout()).setConstraints(m_accessedGlobally, gbc);
    grouppanel.add(m_accessedGlobally);
    m_accessedGlobally.addItemListener(this);

    gbc = new GridBagConstraints();
    gbc.fill = gbc.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);
    m_initializedExt = new LWCheckbox(m_msgBundle.getMessage("1300", false), false, group);
    ((GridBagLayout)grouppanel.getLayout()).setConstraints(m_initializedExt, gbc);
    grouppanel.add(m_initializedExt);
    m_initializedExt.addItemListener(this);

    gbc = new GridBagConstraints();
    gbc.fill = gbc.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 4;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);
    m_initializedGlobally = new LWCheckbox(m_msgBundle.getMessage("1310", false), false, group);
    ((GridBagLayout)grouppanel.getLayout()).setConstraints(m_initializedGlobally, gbc);
    grouppanel.add(m_initializedGlobally);
    m_initializedGlobally.addItemListener(this);

    return grouppanel;
  }

  /**
   * The name field is editable only when the namespace is empty. For example, a new context with
   * namespace "" can be named, while an existing one is shown read-only. getNamespace and
   * getContextType must not return null, because equals is called on their results.
   */
  protected void initializePage()
  {
    m_nameField.setText(m_obj.getNamespace());
    if (m_obj.getNamespace().equals(""))
      m_nameField.setEditable(true);
    else
      m_nameField.setEditable(false);

    m_packageNameField.setText(m_obj.getPackageName());
    m_packageSchemaField.setText(m_obj.getPackageSchema());

    // Each branch sets all four states explicitly. A type string that matches none of the four
    // leaves the checkboxes as they are.
    if (m_obj.getContextType().equals("ACCESSED LOCALLY"))
    {
      m_accessedLocally.setState(true);
      m_initializedExt.setState(false);
      m_accessedGlobally.setState(false);
      m_initializedGlobally.setState(false);
    }
    else if (m_obj.getContextType().equals("INITIALIZED EXTERNALLY"))
    {
      m_accessedLocally.setState(false);
      m_initializedExt.setState(true);
      m_accessedGlobally.setState(false);
      m_initializedGlobally.setState(false);
    }
    else if (m_obj.getContextType().equals("ACCESSED GLOBALLY"))
    {
      m_accessedLocally.setState(false);
      m_initializedExt.setState(false);
      m_accessedGlobally.setState(true);
      m_initializedGlobally.setState(false);
    }
    else if (m_obj.getContextType().equals("INITIALIZED GLOBALLY"))
    {
      m_accessedLocally.setState(false);
      m_initializedExt.setState(false);
      m_accessedGlobally.setState(false);
      m_initializedGlobally.setState(true);
    }
  }

  /**
  * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
  */
  public void itemStateChanged(ItemEvent p_event) {
    // Every item change marks the page modified; the event itself is not inspected.
    setModified(true);
  }

  public void textValueChanged(TextEvent e) {
    setModified(true);
  }

  /**
  * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
  */
  public void actionPerformed(ActionEvent event) {
    // Only the browse button opens the package browser, but any action event still marks the page
    // modified. The frame is disposed right after BrowsePackage's constructor returns. Then both
    // fields are overwritten with whatever package and schema it reports.
    if (event.getSource() == m_browsePackageButton) {
      BufferedFrame frame = new BufferedFrame(m_msgBundle.getMessage("1460", false));
      BrowsePackage br = new BrowsePackage(frame);
      frame.dispose();
      String package_ = br.getPackage();
      String schema = br.getSchema();
      m_packageNameField.setText(package_);
      m_packageSchemaField.setText(schema);
    }
    setModified(true);
  }

  /**
  * @see PropertyPage::updateObject ()
  */
  public void updateObject() {
    // When the page is not displayed the client object is left untouched. Otherwise all three text
    // values are copied as typed, with no checks.
    if (isDisplayed())
    {
      m_obj.setNamespace(m_nameField.getText());
      m_obj.setPackageName(m_packageNameField.getText());
      m_obj.setPackageSchema(m_packageSchemaField.getText());
      // The first checked box wins, in the order locally, externally, globally, initialized
      // globally. If none is checked, setType is not called and the object keeps its earlier type.
      if (m_accessedLocally.getState())
      {
        m_obj.setType("ACCESSED LOCALLY");
      }
      else if (m_initializedExt.getState())
      {
        m_obj.setType("INITIALIZED EXTERNALLY");
      }
      else if (m_accessedGlobally.getState())
      {
        m_obj.setType("ACCESSED GLOBALLY");
      }
      else if (m_initializedGlobally.getState())
      {
        m_obj.setType("INITIALIZED GLOBALLY");
      }
    }

  }
}
