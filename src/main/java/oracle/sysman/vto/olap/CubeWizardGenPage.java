/*
 * Builds the wizard page where the cube's name, display name, schema and description are entered,
 * and copies each edit into the Cube object as it happens. onCreatePage lays out four label and
 * field pairs in a one-column GridBagLayout through addLabel and addField. initializePage then
 * fills the schema choice and turns advancing off. textValueChanged and itemStateChanged write
 * field values into m_vboObj and re-check canAdvance, so advancing is allowed only while a cube
 * name and a schema are both present. The display name follows the cube name until a text event
 * from the display-name field sets m_dNameEdited.
 */
package oracle.sysman.vto.olap;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CubeWizardGenPage extends VtoDBDynamicWizardPage
  implements TextListener, ItemListener
{
  /** Vbo Object */
  private Cube m_vboObj = null;

  /** Member fields */
  private VtxQuotedTextField	  m_nameField = null;
  private LWTextField             m_dNameField = null;
  private LWChoice                m_schemaChoice = null;
  private LWTextArea              m_descArea = null;
  /**
   * Set by any text event from m_dNameField and never cleared, so once set, later cube-name
   * changes no longer overwrite the display name.
   */
  private boolean                 m_dNameEdited = false;

  private static final String _HELP_TOPIC =
    "vtolap_create_cube_wizard_specify_name_and_schema";

  /**
   * The page title comes from message 3102; the cube is given to the superclass and also kept in
   * m_vboObj so the listeners can update it directly.
   */
  public CubeWizardGenPage(Cube cube)
  {
    super( VtoCubeWizard.s_msgBundle.getMessage("3102", false),
      (VboObject)cube);
    m_vboObj = cube;
    setHelpBook("master");
    setHelpTopic(_HELP_TOPIC);
  }

  /**
   * Because addLabel and addField both end the row with REMAINDER, every label and every control
   * sits on its own row, label above field; the listeners registered here drive textValueChanged
   * and itemStateChanged.
   */
  protected void onCreatePage()
  {
    Container paneContent = getContent();
    paneContent.setLayout(new GridBagLayout());
    // Cube name
    String str;
    LWLabel label;
    str = VtoCubeWizard.s_msgBundle.getMessage("3120", false);
    label = new LWLabel(str);
    addLabel(paneContent, label);
    m_nameField = new VtxQuotedTextField();
    m_nameField.addTextListener(this);
    addField(paneContent, m_nameField, 0.0, 0.0,GridBagConstraints.NONE);
    label.setLabelFor(m_nameField);
    MnemonicUtils.processMnemonic(label);

    // Display name
    String str2;
    LWLabel label2;
    str2 = VtoCubeWizard.s_msgBundle.getMessage("3121", false);
    label2 = new LWLabel(str2);
    addLabel(paneContent, label2);
    m_dNameField = new LWTextField();
    m_dNameField.addTextListener(this);
    addField(paneContent, m_dNameField, 0.0, 0.0,GridBagConstraints.NONE);
    label2.setLabelFor(m_dNameField);
    MnemonicUtils.processMnemonic(label2);

    // Schema
    String str3;
    LWLabel label3;
    str3 = VtoCubeWizard.s_msgBundle.getMessage("3122", false);
    label3 = new LWLabel(str3);
    addLabel(paneContent, label3);
    m_schemaChoice = new LWChoice();
    m_schemaChoice.addItemListener(this);
    addField(paneContent, m_schemaChoice, 0.0, 0.0,
             GridBagConstraints.HORIZONTAL);
    label3.setLabelFor(m_schemaChoice);
    MnemonicUtils.processMnemonic(label3);

    // Description
    String str4;
    LWLabel label4;
    str4 = VtoCubeWizard.s_msgBundle.getMessage("3123", false);
    label4 = new LWLabel(str4);
    addLabel(paneContent, label4);
    m_descArea = new LWTextArea();
    m_descArea.addTextListener(this);
    // The description area is wrapped in a ScrollBox and is the only field with horizontal weight
    // 1.0, so it takes the spare width; the schema choice fills its cell horizontally, while the
    // two name fields use NONE and keep their preferred size.
    addField(paneContent, new ScrollBox(m_descArea,2,0), 1.0, 0.0,GridBagConstraints.HORIZONTAL);
    label4.setLabelFor(m_descArea);
    MnemonicUtils.processMnemonic(label4);
  }

  /**
   * Casts the container's layout to GridBagLayout, so the caller must set that layout first, as
   * onCreatePage does; the insets give a 10-pixel left indent and 5 pixels below and to the right.
   */
  protected static void addLabel(Container paneContent, LWLabel label)
  {
    GridBagLayout layout = (GridBagLayout)paneContent.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.WEST;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridheight = 1;
    constraints.insets = new Insets(0, 10, 5, 5);
    layout.setConstraints(label, constraints);
    paneContent.add(label);
  }

  /**
   * Same anchor, row ending and insets as addLabel, with dx and dy becoming the weights and
   * fillMode the fill.
   */
  protected static void addField(Container paneContent, LWComponent component,
                                 double dx, double dy, int fillMode)
  {
    GridBagLayout layout = (GridBagLayout)paneContent.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.WEST;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.weightx = dx;
    constraints.weighty = dy;
    constraints.fill = fillMode;
    constraints.insets = new Insets(0, 10, 5, 5);
    layout.setConstraints(component, constraints);
    paneContent.add(component);
  }

  /**
   * Advancing starts off even when a schema is preselected, because only the text and item
   * listeners re-evaluate canAdvance.
   */
  protected void initializePage()
  {
    _populateSchema();
    setCanAdvance(false);
  }

  /**
   * True only when the cube name text and the selected schema are both non-null and non-empty; for
   * example a name of "SALES" with no schema selected gives false, and a name of spaces counts as
   * non-empty.
   */
  protected boolean canAdvance()
  {
    boolean canAdvance = false;
    String cname   = m_nameField.getText();
    String schema  = m_schemaChoice.getSelectedItem();
    if ((cname != null) && (!cname.equals("")) &&
        (schema != null) && (!schema.equals("")))
      canAdvance = true;
    return canAdvance;
  }

  /**
   * When the cube returns a null schema list, nothing is added, selected or stored; a
   * VboInitFailureException is traced and shown to the user as an alert rather than thrown on.
   */
  private void _populateSchema()
  {
    try
    {
      String[] schemaList = m_vboObj.getSchemaList();
      if (schemaList != null)
      {
        //Add the schema names into the choice
        for(int i=0; i<schemaList.length; i++)
        {
          m_schemaChoice.addItem(schemaList[i]);
        }
        // Initialize schema to the context
        String schemaName = ((VtoCubeWizard)getWizard().getWizObject()).
          getContextSchema();
        boolean contextFound = false;
        for(int i=0; i<schemaList.length; i++)
        {
          // The match is exact and case-sensitive, so a context schema of "scott" does not match a
          // listed "SCOTT" and the user-name fallback is used.
          if (schemaName.equals(schemaList[i]))
          {
            contextFound = true;
            break;
          }
        }
        // The upper-cased database user name is selected and stored without being looked up in the
        // list.
        if (!contextFound)
          schemaName = m_vboObj.getDBUsername().toUpperCase();
         m_schemaChoice.select(schemaName);
         m_vboObj.setSchemaName(schemaName);
      }
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out(e + ": " +e.reason);
      CubeGenPage.showAlert(getFrame(),
         MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
         0, 1);
    }
  }

  protected Frame getFrame()
  {
    return VtxWindowsUtil.getFrame(getContent());
  }

  protected void setObject(VboObject presentation)
  {
    m_vboObj = CubeHelper.narrow(presentation);
  }

  public void textValueChanged(TextEvent textEvent)
  {
    if (textEvent.getSource() == (m_dNameField))
    {
      m_vboObj.setDisplayName(m_dNameField.getText());
      m_dNameEdited = true;
    }
    if (textEvent.getSource() == (m_descArea))
      m_vboObj.setDescription(m_descArea.getText());
    if (textEvent.getSource() == (m_nameField))
    {
      // The cube name is read with getMixedCaseText, whereas canAdvance reads getText.
      String name = m_nameField.getMixedCaseText();
      // While the display name has not been edited, it is refilled from the value
      // CubeGenPage.getDName returns for the new name, or cleared when the name is empty.
      if (!m_dNameEdited)
      {
        if (!name.equals(""))
          m_dNameField.setText(CubeGenPage.getDName(name));
        else
          m_dNameField.setText(name);
      }
      // An empty name leaves the cube untouched, so clearing the field keeps the last non-empty
      // name, display name and description in the cube; a null description is stored as an empty
      // string.
      if (!name.equals(""))
      {
        m_vboObj.setObjectName(name);
        m_vboObj.setDisplayName(m_dNameField.getText());
        m_vboObj.setDescription(m_descArea.getText()==null?"":m_descArea.getText());
      }
      if (canAdvance())
        setCanAdvance(true);
      else
        setCanAdvance(false);
    }
  }

  /**
   * Deselection events are ignored; a selection in the schema choice is stored in the cube before
   * advancing is re-checked.
   */
  public void itemStateChanged(ItemEvent itemEvent)
  {
    if (itemEvent.getStateChange() == ItemEvent.SELECTED)
    {
      if (itemEvent.getSource() == (m_schemaChoice))
      {
        String schemaName = m_schemaChoice.getSelectedItem();
        m_vboObj.setSchemaName(schemaName);
      }
      if (canAdvance())
        setCanAdvance(true);
      else
        setCanAdvance(false);
    }
  }
}
