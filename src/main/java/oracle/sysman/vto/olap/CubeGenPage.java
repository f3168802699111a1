/*
 * Provides the General page of an OLAP cube's property sheet. It lays out name, display name,
 * owner, fact type, fact schema, fact table, description and a validity group box. In edit mode it
 * fills them from the cube object; in create mode it fills them from schema, type and table lists.
 * Every user edit is written straight back to the shared cube object through the text and item
 * listeners. initializePage uses the controls that onCreatePage builds, so it has to run after it.
 * The fact choices cascade: the type picks the schema list, the schema picks the table list, and
 * the selected table is stored with setFactTable.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo;
import oracle.sysman.vbo.olap.CubePackage.FactTable;
import oracle.sysman.vbo.olap.CubePackage.Invalidity;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CubeGenPage extends VtoDBPropertyPage
  implements TextListener, ItemListener
{
  /**
   * The cube being shown; the listeners write every edit directly into it, and setObject can
   * replace it.
   */
  private Cube m_vboObj = null;

  /**
   * All page text is looked up in this bundle by numeric message key.
   */
  static MessageBundle  s_msgBundle = MessageBundle.getMessageBundle("VtOlap");

  private VtxQuotedTextField m_nameField      = null;
  private LWTextField m_dNameField      = null;
  private LWChoice    m_schemaChoice    = null;

  private LWChoice   m_factSchemaChoice = null;
  private LWChoice   m_factTypeChoice   = null;
  private LWChoice   m_factTableChoice  = null;
  private LWTextField m_statusField     = null;
  private LWTextArea  m_descArea        = null;
  private LWLabel    m_causeLabel       = null;
  private LWTextArea  m_causeArea        = null;
  private LWLabel    m_factSchemaLabel  = null;
  private LWLabel    m_factTableLabel   = null;

  /**
   * Group box holding the status field and the cause area; initializePage shows it for an existing
   * cube and hides it in create mode.
   */
  private EwtContainer m_validityContainer = null;

  /**
   * Copied from the property sheet's VtoCube in initializePage; true while a new cube is being
   * created.
   */
  private boolean    m_bCreating       = false;

  /**
   * Set once the user edits the display name field.
   */
  private boolean    m_dNameEdited   = false;

  private static final String _HELP_TOPIC = "vtolap_cube_property_sheet_general_page";
    
  /**
   * Stores the cube and sets the page title and help topic; no controls exist yet, since they are
   * built later in onCreatePage.
   */
  public CubeGenPage(Cube vboObj_)
  {
    super(s_msgBundle.getMessage("3010", false));
    m_vboObj = vboObj_;
    setHelpBook("master");
    setHelpTopic(_HELP_TOPIC);
  } // constructor

  /**
   * Each row is a label placed by addLabel followed by a field placed by addField, which ends the
   * row, so the order of these calls decides the row order. The controls are left empty here and
   * filled by initializePage.
   */
  protected void onCreatePage()
  {
    String msg = null;

    ImageBundle images = new ImageBundle(getImageLoader(), "VtOlap");

    setLayout(new BorderLayout());
    setBorderPainter(new FixedBorderPainter(10,10,10,10));
    ImageCanvas ic = new ImageCanvas(images.getImage("1003"));
    add(ic, BorderLayout.WEST);

    EwtContainer panel = new EwtContainer();
    add(panel, BorderLayout.CENTER);
    panel.setLayout(new GridBagLayout());

    // Name
    msg = s_msgBundle.getMessage("3020", false);
    LWLabel nameLabel = new LWLabel (msg);
    addLabel(panel, nameLabel, GridBagConstraints.NORTHWEST);

    m_nameField = new VtxQuotedTextField ();
    // One Insets object is shared by all main-panel rows; the right inset of 50 keeps the fields
    // clear of the right edge.
    Insets insets = new Insets(0,0,5,50);
    addField(panel, m_nameField, 0.0, 0.0, GridBagConstraints.HORIZONTAL, insets);
    // Each editable control registers this page as listener, so every change reaches the cube
    // through textValueChanged or itemStateChanged.
    m_nameField.addTextListener (this);
    nameLabel.setLabelFor(m_nameField);

    // Display Name
    msg = s_msgBundle.getMessage("3021", false);
    nameLabel = new LWLabel (msg);
    addLabel(panel, nameLabel, GridBagConstraints.NORTHWEST);

    m_dNameField = new LWTextField ();
    m_dNameField.addTextListener (this);
    addField(panel, m_dNameField, 0.0, 0.0, GridBagConstraints.HORIZONTAL, insets);
    nameLabel.setLabelFor(m_dNameField);
    MnemonicUtils.processMnemonic(nameLabel);

    // Owner
    msg = s_msgBundle.getMessage("3022", false);
    LWLabel schemaLabel = new LWLabel (msg);
    addLabel(panel, schemaLabel, GridBagConstraints.NORTHWEST);

    m_schemaChoice = new LWChoice ();
    addField(panel, m_schemaChoice, 0.0, 0.0, GridBagConstraints.HORIZONTAL, insets);
    m_schemaChoice.addItemListener (this);
    schemaLabel.setLabelFor(m_schemaChoice);

    // Fact Type
    msg = s_msgBundle.getMessage("3018", false);
    LWLabel lblType = new LWLabel (msg);
    addLabel(panel, lblType, GridBagConstraints.NORTHWEST);

    m_factTypeChoice = new LWChoice ();
    addField(panel, m_factTypeChoice, 0.0, 0.0, GridBagConstraints.HORIZONTAL, insets);
    m_factTypeChoice.addItemListener (this);
    lblType.setLabelFor(m_factTypeChoice);
    MnemonicUtils.processMnemonic(lblType);

    
    // Fact Schema
    msg = s_msgBundle.getMessage("3028", false);
    m_factSchemaLabel = new LWLabel (msg);
    addLabel(panel, m_factSchemaLabel, GridBagConstraints.NORTHWEST);

    m_factSchemaChoice = new LWChoice ();
    addField(panel, m_factSchemaChoice, 0.0, 0.0, GridBagConstraints.HORIZONTAL, insets);
    m_factSchemaChoice.addItemListener (this);
    m_factSchemaLabel.setLabelFor(m_factSchemaChoice);

    // Fact Table
    msg = s_msgBundle.getMessage("3023", false);
    m_factTableLabel = new LWLabel (msg);
    addLabel(panel, m_factTableLabel, GridBagConstraints.NORTHWEST);

    m_factTableChoice = new LWChoice ();
    addField(panel, m_factTableChoice, 0.0, 0.0, GridBagConstraints.HORIZONTAL, insets);
    m_factTableChoice.addItemListener (this);
    m_factTableLabel.setLabelFor(m_factTableChoice);
    MnemonicUtils.processMnemonic(m_factTableLabel);

    // Description
    msg = s_msgBundle.getMessage("3025", false);
    LWLabel lblDesc = new LWLabel(msg);
    addLabel(panel, lblDesc, GridBagConstraints.NORTHWEST);

    m_descArea = new LWTextArea();
    m_descArea.addTextListener (this);
    lblDesc.setLabelFor(m_descArea);
    MnemonicUtils.processMnemonic(lblDesc);

    // Wraps the description in a scroll box; weightx 1.0 gives this row the panel's spare width.
    ScrollBox scroll = new ScrollBox(m_descArea, 2, 0);
    addField(panel, scroll, 1.0, 0.0, GridBagConstraints.HORIZONTAL, insets);

    // Validity
    m_validityContainer = new EwtContainer ();

    msg = s_msgBundle.getMessage("3016", false);
    m_validityContainer.setBorderPainter (UIManager.createGroupBoxPainter (msg));
    m_validityContainer.setLayout(new GridBagLayout());

    // The group box fills its cell in both directions and has its own GridBag layout for the
    // status and cause rows.
    addField(panel, m_validityContainer, 0.0, 0.0,
                  GridBagConstraints.BOTH, insets);

    // Validity Status
    msg = s_msgBundle.getMessage("3024", false);
    addLabel (m_validityContainer, msg, GridBagConstraints.WEST);

    m_statusField = new LWTextField ();
    Insets insets1 = new Insets (0, 10, 5, 5);
    addField(m_validityContainer, m_statusField, 1.0, 0.0, GridBagConstraints.HORIZONTAL, insets1);
    // The status is display-only; it is set from the cube's general info in edit mode.
    m_statusField.setEditable (false);
    
    // Invalidity Cause
    msg = s_msgBundle.getMessage("3029", false);
    m_causeLabel = new LWLabel(msg);
    addLabel(m_validityContainer, m_causeLabel, GridBagConstraints.NORTHWEST);

    m_causeArea = new LWTextArea ();
    m_causeArea.setEditable (false);
    m_causeArea.setRows (4);
    scroll = new ScrollBox(m_causeArea, 2, 0);
    // weighty 1.0 lets the cause area take spare height inside the validity box.
    addField(m_validityContainer, scroll, 1.0, 1.0, GridBagConstraints.HORIZONTAL, insets1);
    m_causeLabel.setLabelFor(m_causeArea);
    MnemonicUtils.processMnemonic(m_causeLabel);

    // An empty filler with weight 1.0 on both axes takes up the leftover space, so the real rows
    // stay packed at the top.
    addField(panel, new LWComponent(), 1.0, 1.0, GridBagConstraints.BOTH, insets1);
  } // onCreatePage()


  /**
   * Wraps the text in a new LWLabel; the other addLabel overload does the placing.
   */
  protected void addLabel(EwtContainer container_, String strLabel_,
                          int iAnchor_)
  {
    addLabel(container_, new LWLabel(strLabel_), iAnchor_);
  } // addLabel()


  /**
   * Places the label in a single cell with fixed insets (0,10,5,5). The next addField uses
   * REMAINDER, so the label and its field share one row. The container must use a GridBagLayout,
   * or the cast fails.
   */
  protected void addLabel(EwtContainer container_, LWLabel label_, int iAnchor_)
  {
    GridBagLayout layout = (GridBagLayout)container_.getLayout ();
    GridBagConstraints gbc = new GridBagConstraints ();
    gbc.anchor = iAnchor_;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;

    Insets insets = new Insets (0, 10, 5, 5);
    gbc.insets = insets;
    layout.setConstraints (label_, gbc);
    container_.add (label_);
  } // addLabel()

  /**
   * Anchors the field west and sets gridwidth to REMAINDER, so it closes the current row; the
   * caller chooses the weights, fill and insets.
   */
  protected void addField(EwtContainer container_, LWComponent cmp_,
                          double weightx_, double weighty_, int fill_,
                          Insets insets_)
  {
    GridBagLayout layout = (GridBagLayout)container_.getLayout ();
    GridBagConstraints gbc = new GridBagConstraints ();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = weightx_;
    gbc.weighty = weighty_;
    gbc.fill = fill_;
    gbc.insets = insets_;
    layout.setConstraints (cmp_, gbc);
    container_.add (cmp_);
  } // addField()


  /**
   * Edit mode loads the cube at init level 1 and shows its stored values, with owner and name
   * locked. Create mode fills the lists and, for create-like, preselects the source cube's values.
   */
  protected void initializePage ()
  {
    VtoCube ps = (VtoCube)getPS().getObject();

    m_bCreating = ps.isCreating ();
    // Clears the type list so entries from an earlier call do not pile up before it is refilled.
    m_factTypeChoice.removeAll ();

    if (!m_bCreating)
    {
      try
      {
        // If loading fails, an alert is shown and the method returns, leaving every field empty.
        m_vboObj.init (1);
      }
      catch (VboInitFailureException e)
      {
        showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").
                   getMessage("1508", true), 
                   0, 1);
            
        VxxtTRACE.out (e + ": " + e.reason);
        return;
      }    

      try
      {
        String objName = m_vboObj.getObjectName ();
        String schemaName = m_vboObj.getSchemaName ();
        CubeGeneralInfo generalInfo = m_vboObj.getGeneralInfo();

        // Only the cube's own schema is added and the choice is disabled, so the owner cannot be
        // changed for an existing cube.
        m_schemaChoice.addItem(schemaName);
        m_schemaChoice.select (schemaName);
        m_nameField.setText (objName);
        m_nameField.setEditable(false);

        m_dNameField.setText (generalInfo.displayName);

        m_schemaChoice.setEnabled (false);

        String factTableName = null;
        // Types 13 and 17 are the two entries populateType offers; a stored type of either is
        // shown alone as the only item.
        int factType = generalInfo.factTable.type;
        switch (factType)
        {
          // The two fact types offered in the type list
          case 13:
          case 17:
          {
            factTableName = VxxTypeConstants.typeIndextoName( factType );
            m_factTypeChoice.addItem (factTableName);
            m_factTypeChoice.select (factTableName);

            // A stored owner is shown locked with a black label. If the table name is also stored,
            // it is locked too. Otherwise the owner's tables are listed and the label turns red to
            // mark a choice still needed.
            if (generalInfo.factTable.factTableOwner.length() > 0)
            {
              m_factSchemaChoice.addItem (generalInfo.factTable.factTableOwner);
              m_factSchemaChoice.select (generalInfo.factTable.factTableOwner);
              m_factSchemaLabel.setForeground(Color.black);
              m_factSchemaChoice.setEnabled (false);

              if (generalInfo.factTable.factTableName.length() > 0)
              {
                m_factTableChoice.addItem (generalInfo.factTable.factTableName);
                m_factTableChoice.select (generalInfo.factTable.factTableName);
                m_factTableChoice.setEnabled (false);
                m_factTableLabel.setForeground(Color.black);
              }
              else
              {
                populateTableChoice (factType, generalInfo.factTable.factTableOwner);
                m_factTableChoice.setEnabled (true);
                m_factTableLabel.setForeground(Color.red);
              }
            }
            else // Fetch schema also
            {
              // With no stored owner, the schema list is loaded; in edit mode populateFactSchema
              // appends the placeholder entry and selects it. The table list is then queried with
              // the stored owner, which is empty here, not with the placeholder.
              populateFactSchema (factType);
              m_factSchemaChoice.setEnabled (true);
              m_factSchemaLabel.setForeground(Color.red);

              // Select table - defaults to first one appearing in table list.
              populateTableChoice (factType, generalInfo.factTable.factTableOwner);
              m_factTableChoice.setEnabled (true);
              m_factTableLabel.setForeground(Color.red);
            }

            break;
          }
          default: // Any other type falls back to the full type list
          {
            // For any other stored type, both types are listed, and schemas and tables are loaded
            // for type 13. The table list uses whatever schema the choice now shows.
            populateType(); // to get types list
            populateFactSchema (13);
            m_factSchemaChoice.setEnabled (true);
            m_factSchemaLabel.setForeground(Color.red);

            // Select table - defaults to first one appearing in table list.
            populateTableChoice (13, m_factSchemaChoice.getSelectedItem ());
            m_factTableChoice.setEnabled (true);
            m_factTableLabel.setForeground(Color.red);
          }
        }

        // A valid cube shows the valid message, greys the cause label and clears the cause area.
        if (generalInfo.status == true)
        {
          m_statusField.setText(s_msgBundle.getMessage("3026", false));
         m_causeLabel.setForeground(Color.gray);
          m_causeArea.setText ("");
        }
        else
        {
          m_statusField.setText(s_msgBundle.getMessage("3027", false));
          m_causeLabel.setForeground(Color.black);
          m_causeArea.setText ("");
          // IDs 1, 2, 6 and 7 each add one message. IDs 3 and 5 add owner.name lines and ID 4 adds
          // name lines, each list under a heading added only while its string is still empty.
          // Unknown IDs are ignored. Example: two ID-3 causes A.T1 and A.T2 give the heading, then
          // "\tA.T1\n\tA.T2\n".
          Invalidity[] invalidity = m_vboObj.getInvalidity ();
          if (invalidity != null)
          {
            String causeMsg = "";
            String fTableCause = "";
            String dimCause = "";
            String myModCause = "";
            
            for (int cnt=0; cnt<invalidity.length; cnt++)
            {
              switch (invalidity[cnt].causeId)
              {
                case 1:
                {
                  causeMsg += s_msgBundle.getMessage("3080", false);
                  break;
                }
                case 2:
                {
                  causeMsg += s_msgBundle.getMessage("3081", false);
                  break;
                }
                case 3:
                {
                  if (fTableCause.equals(""))
                  {
                    fTableCause += s_msgBundle.getMessage("3082", false);
                  }
                  fTableCause += "\t" + invalidity[cnt].owner + "." +
                                 invalidity[cnt].name + "\n";
                  break;
                }
                case 4:
                {
                  if (dimCause.equals(""))
                  {
                    dimCause += s_msgBundle.getMessage("3083", false);
                  }
                  dimCause += "\t" + invalidity[cnt].name + "\n";
                  break;
                }
                case 5:
                {
                  if (myModCause.equals(""))
                  {
                    myModCause += s_msgBundle.getMessage("3084", false);
                  }
                  myModCause += "\t" + invalidity[cnt].owner + "." +
                                 invalidity[cnt].name + "\n";
                  break;
                }
                case 6:
                {
                  causeMsg += s_msgBundle.getMessage("3085", false);
                  break;
                }
                case 7:
                {
                  causeMsg += s_msgBundle.getMessage("3086", false);
                  break;
                }
                default:
              }
            }
            // Joins the parts in a fixed order: single messages, then the ID-3 list, the dimension
            // list and the ID-5 list.
            causeMsg = causeMsg + fTableCause + dimCause + myModCause;
            // Word wrapping is set before the text, so long cause lines wrap in the narrow area.
            m_causeArea.setTextWrapper( WordWrapper.getTextWrapper() );
            m_causeArea.setText (causeMsg);
          }
        }

        m_descArea.setText (generalInfo.description);

      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out (e + ". Necessary init level: " + new Integer(e.necessaryInit));
        showAlert(getFrame(), MessageBundle.getMessageBundle("Vto").
                  getMessage("2013", true), 
                  0, 1);
      }
      // Reached even after the insufficient-init alert, so the validity box appears with whatever
      // was filled before the failure.
      m_validityContainer.setVisible(true);
    }
    else // Create mode
    {
      // Order matters. The fact schema list for type 13 selects the cube's schema because the cube
      // is being created. The table query then uses that selection.
      populateSchema();
      populateType(); // to get types list
      populateFactSchema (13);

      // Select table - defaults to first one appearing in table list.
      populateTableChoice (13, m_factSchemaChoice.getSelectedItem ());

      m_validityContainer.setVisible(false);

      // Create-like copies the source cube's schema, type, fact owner and table into the
      // selections.
      if (ps.createLike)
      {
        // Default to the source object.
        try
        {
          String schemaName = m_vboObj.getSchemaName ();
          CubeGeneralInfo generalInfo = m_vboObj.getGeneralInfo();

          m_schemaChoice.addItem(schemaName);
          m_schemaChoice.select (schemaName);

          int type = generalInfo.factTable.type;
          // Only types 13 and 17 are in the list; any other type keeps the current selection.
          if ((type == 13) ||
              (type == 17))
          {
            String factTableName = VxxTypeConstants.typeIndextoName( type );
            m_factTypeChoice.select (factTableName);
          }

          if (generalInfo.factTable.factTableOwner.length() > 0)
          {
            m_factSchemaChoice.select (generalInfo.factTable.factTableOwner);
            // Reloads tables for the source owner. Because createLike is set, populateTableChoice
            // does not select the first table, so the source's table name is selected next.
            populateTableChoice (type, generalInfo.factTable.factTableOwner);
          }

          if (generalInfo.factTable.factTableName.length() > 0)
            m_factTableChoice.select (generalInfo.factTable.factTableName);
        }
        catch (VboInsufficientInitException e)
        {
          VxxtTRACE.out (e + ". Necessary init level: " +
                         new Integer(e.necessaryInit));
          showAlert(getFrame(), MessageBundle.getMessageBundle("Vto").
                     getMessage("2013", true), 
                     0, 1);
        }
      }
    }

    return;
  } // initializePage()


  /**
   * Adds the two fact types in fixed order, 13 then 17. It preselects 13 only when the sheet is
   * not create-like, leaving create-like to select the source's type.
   */
  private void populateType ()
  {
    String factTableName = VxxTypeConstants.typeIndextoName( 13 );
    m_factTypeChoice.addItem (factTableName);

    String ptableName = VxxTypeConstants.typeIndextoName( 17 );
    m_factTypeChoice.addItem (ptableName);

    // Only a new creation gets the first type preselected.
    if (((VtoCube)getPS().getObject()).createLike == false)
    {
      m_factTypeChoice.select (factTableName);
    }
  } // populateType()


  /**
   * Returns 4 without showing anything when the frame is null or the message is null or empty;
   * otherwise it returns the result of runAlert.
   */
  static protected int showAlert(Frame frame_, String msg_, int iStyle_, int iDefaultButton_)
  {
    if (frame_ == null || msg_ == null || msg_.equals("") == true)
      return 4;

    AppAlert alert = new AppAlert(frame_, msg_, iStyle_, iDefaultButton_);
    return alert.runAlert();
  }


  /**
   * Adds every schema from the cube's list. The cube's own schema is selected only for a plain
   * create, not for create-like. On init failure it logs, alerts and returns.
   */
  private void populateSchema ()
  {
    try
    {
      String[] list = m_vboObj.getSchemaList ();

      if (list != null)
      {
        for (int cnt=0; cnt<list.length; cnt++)
        {
          m_schemaChoice.addItem(list[cnt]);
        }

        // Select the object's schema in create mode
        VtoCube ps = (VtoCube)getPS().getObject();
        if (ps.isCreating() && !ps.createLike)
        {
          m_schemaChoice.select (m_vboObj.getSchemaName ());
        }
      }
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out (e + ": " + e.reason);
      showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").
              getMessage("1508", true), 
              0, 1);
            
      return;
    }
  } // populateSchema()


  /**
   * Replaces the fact schema list only when the cube returns a non-null list; a null list keeps
   * the old entries.
   */
  private void populateFactSchema (int type_)
  {
    try
    {
      String[] list = m_vboObj.getFactSchemaList (type_);
      if (list != null)
      {
        m_factSchemaChoice.removeAll ();
        for (int cnt=0; cnt<list.length; cnt++)
        {
          m_factSchemaChoice.addItem(list[cnt]);
        }

        // Select the object's schema in create mode
        if (((VtoCube)getPS().getObject()).isCreating())
          m_factSchemaChoice.select (m_vboObj.getSchemaName ());
        else
        {
          // Append the placeholder entry and select it
          String schemaName = s_msgBundle.getMessage("3017", false);
          m_factSchemaChoice.addItem(schemaName);
          m_factSchemaChoice.select (schemaName);
        }
      }

    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out (e + ": " + e.reason);
      showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").
              getMessage("1508", true), 
              0, 1);
            
      return;
    }
  } // populateFactSchema()


  protected VboObject getObject()
  {
    return m_vboObj;
  } // getObject()


   /**
    * CubeHelper.narrow turns the generic VboObject into the Cube that every other method uses.
    */
   protected void setObject(VboObject vboObj_)
  {
    m_vboObj = CubeHelper.narrow( vboObj_ );
  } // setObject()


  /**
   * Capitalises the first character and turns underscores into spaces. Example: "sales_data" gives
   * "S" + "ales_data" = "Sales_data", then "Sales data". An empty string makes substring(0,1)
   * throw, so callers check for it first.
   */
  static String getDName (String objName_)
  {
    String cap = objName_.substring(0,1).toUpperCase();
    cap += objName_.substring(1);
    return  cap.replace('_',' ');
  }

  /**
   * Pushes the edited text into the cube according to which control fired. Any text event marks
   * the page modified.
   */
  public void textValueChanged(TextEvent evt_)
  {
    if (evt_.getSource() == m_dNameField)
    {
      m_vboObj.setDisplayName (m_dNameField.getText ());
      m_dNameEdited = true;
    }

    if (evt_.getSource() == m_descArea)
    {
      m_vboObj.setDescription (m_descArea.getText());
    }

    // The display name follows the name through getDName until the user has typed a display name.
    // After that, only the object name changes, and the current display name is re-sent.
    if (evt_.getSource() == m_nameField)
    {
      String name = m_nameField.getMixedCaseText();
      if (!m_dNameEdited)
      {
        if (!name.equals(""))
          m_dNameField.setText(getDName(name));
        else
          m_dNameField.setText(name);
      }
      m_vboObj.setObjectName(name);
      m_vboObj.setDisplayName (m_dNameField.getText ());
    }

    setModified( true, true );
  } // textValueChanged()


  /**
   * Only SELECTED events are handled, so a deselect changes nothing in the cube.
   */
  public void itemStateChanged (ItemEvent evt_)
  {
    if ( evt_.getStateChange() == ItemEvent.SELECTED )
    {
      // A type change reloads schemas first and then tables for the schema that reload selected.
      // Calling these in reverse would query tables with a stale schema.
      if (evt_.getSource() == m_factTypeChoice)
      {
        // Populate the next field - Table name
        int type = VxxTypeConstants.typeNameToIndex(m_factTypeChoice.getSelectedItem ());

        // Get the schema list based on the type selected
        populateFactSchema (type);

        // Get the table list based on type & schema specified
        populateTableChoice (type, m_factSchemaChoice.getSelectedItem ());

        // Warning! This has to occur in the above order only.
        if (m_factTableChoice.getSelectedItem () != null)
        {
          setFactTable(type);
        }
      }

      if (evt_.getSource() == m_factSchemaChoice)
      {
        String factSchema = m_factSchemaChoice.getSelectedItem ();

        // Ignore the placeholder entry
        String schemaName = s_msgBundle.getMessage("3017", false);

        // The placeholder entry never triggers a table query. Choosing a real owner reloads the
        // tables and turns both fact labels black.
        if (!schemaName.equals(factSchema))
        {
          int type = VxxTypeConstants.typeNameToIndex(m_factTypeChoice.getSelectedItem ());

          // Get the table list based on type & schema specified
          populateTableChoice (type, factSchema);

          m_factSchemaLabel.setForeground(Color.black);
          m_factTableLabel.setForeground(Color.black);

          if (m_factTableChoice.getSelectedItem () != null)
            setFactTable(type);
        }
      }


      if (evt_.getSource() == m_schemaChoice)
      {
        String schemaName = m_schemaChoice.getSelectedItem ();
        // The owner choice is written straight to the cube's schema name.
        m_vboObj.setSchemaName(schemaName);
      }

      if (evt_.getSource() == m_factTableChoice)
      {
        int type = VxxTypeConstants.typeNameToIndex(m_factTypeChoice.getSelectedItem ());
        // The type index comes from the displayed type name, so it matches what populateType
        // added.
        setFactTable (type);
      }
    }
  }

  /**
   * Builds a FactTable from the current type, schema and table selections and hands it to the
   * cube. Owner or name can be null if a choice is empty.
   */
  private void setFactTable (int type_)
  {
    FactTable factTable = new FactTable ();
    factTable.type           = type_;
    factTable.factTableOwner = m_factSchemaChoice.getSelectedItem ();
    factTable.factTableName  = m_factTableChoice.getSelectedItem ();

    m_vboObj.setFactTable (factTable);
  } // setFactTable()


  /**
   * A null schema returns at once, and a null list keeps the old tables; an empty list clears the
   * choice. The stored owner comes from the schema choice, not from schema_.
   */
  private void populateTableChoice (int type_, String schema_)
  {
    if (schema_ == null)
      return;

    try
    {
      String[] list = m_vboObj.getTableList (type_, schema_);
      if (list != null)
      {
        m_factTableChoice.removeAll ();
        for (int cnt=0; cnt<list.length; cnt++)
        {
          m_factTableChoice.addItem(list[cnt]);
        }

        VtoCube ps = (VtoCube)getPS().getObject();
        // Unless create-like, a non-empty list gets its first table selected and stored at once.
        // Example: ["T1","T2"] stores T1 under the selected owner and type_. Create-like skips
        // this so the source's table can be selected instead.
        if (list.length > 0 && ps.createLike == false)
        {
          m_factTableChoice.select (0);
          setFactTable (type_);
        }
      }

    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out (e + ": " + e.reason);
      showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").
                   getMessage("1508", true), 
            0, 1);
            
      return;
    }
  } // populateTableChoice()

} // end-class-CubeGenPage.java
