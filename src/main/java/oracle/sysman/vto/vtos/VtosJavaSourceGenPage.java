/*
 * Builds and runs the general page for a Java source object. When the page is neither loading nor
 * dropping, onCreatePage lays out an icon, name and schema controls, a set of check boxes and a
 * Java code editor. initializePage then loads the object and fills those controls, so it must run
 * after onCreatePage. The listener methods push each edit back into obj and mark the page
 * modified. In loading or dropping mode every step defers to the superclass. The isReplaced,
 * isCompiled and noForced flags keep the last check box states sent to obj, so that only real
 * changes reach its setters.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.Java;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosJavaSource;
import oracle.sysman.vbo.vbos.VbosJavaSourceHelper;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosJavaSourceGenPage extends VtosJavaObjectGenPage
    implements FocusListener, ItemListener, TextListener, ComponentListener
{
  /**
   * Page text comes from the "Vtos" bundle; the insufficient-init alert (key "2013") comes from
   * the shared "Vto" bundle.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  private ImageBundle m_imgBundle;
  private ImageCanvas image;

  private LWLabel nameLabel;
  private VtxQuotedTextField nameField;

  private LWLabel schemaLabel;
  private LWChoice schemaChoice;


  private LWLabel srcJavaSourceTypNamLabel;
  private CodeEditor sourceArea;
  /**
   * This is the localized prefix of the label above the editor. It stays empty until
   * initializePage sets it, so a name typed before then gives a label of just " name".
   */
  private String displayName = "";

  private LWCheckbox replaceChkbox, compileChkbox, noForceChkbox;

  /**
   * These are the states last pushed to obj. itemStateChanged compares each box against its flag
   * and calls a setter only when the state differs.
   */
  private boolean isReplaced;
  private boolean isCompiled;
  private boolean noForced;
  public VtosJavaSourceGenPage(VbosJavaSource vbosObj, VtosJavaSource numVtos)
  {
    super(vbosObj, numVtos);
  }

  protected void onCreatePage()
  {
    // Loading and dropping use the superclass page layout instead of this one.
    if (!isLoading() && !isDropping())
    {
      // Creating and editing differ in which check boxes appear, their labels, and whether an
      // error splitter is added.
      boolean numInserting = (getVtoObject().isCreating());
      image = new ImageCanvas(getImgBundle().getImage("1021"));

      setLayout(new BorderLayout());
      addComponentListener(this);

      //All panels will use a GridBagLayout, make it here.
      GridBagLayout gblay = new GridBagLayout();
      // One GridBagLayout serves comp, lbls and fields, and they share one mutable gbc.
      // GridBagLayout.setConstraints stores a copy, so resetting gbc after each call does not
      // change constraints already registered.
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.insets = new Insets(1, 1, 1, 1);
      gbc.anchor = GridBagConstraints.NORTHWEST;

      //We'll put the top (i.e., everything but the source textbox) all as
      //one unit.
      EwtContainer comp = new EwtContainer();
      comp.setLayout(gblay);

      // The NORTH block forms one row of three cells: icon, labels column, fields column. The
      // source editor goes below it.
      this.add(comp, BorderLayout.NORTH);

      //Image is first in grid.
      EwtContainer icon = new EwtContainer();

      icon.setLayout(new BorderLayout());
      gbc.fill = GridBagConstraints.BOTH;
      gblay.setConstraints(icon, gbc);
      gbc.fill = GridBagConstraints.NONE;


      icon.add(image);
      comp.add(icon);

      //Labels for name and schema
      EwtContainer lbls = new EwtContainer();
      lbls.setLayout(gblay);
      gblay.setConstraints(lbls, gbc);

      nameLabel = new LWLabel(m_msgBundle.getMessage("3017", false),
                              1);
      // REMAINDER ends the row, which puts the schema label on the next row of lbls.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gblay.setConstraints(nameLabel, gbc);
      gbc.gridwidth = 1;
      lbls.add(nameLabel);

      schemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false),
                                1);
      // The larger top inset applies only to the schema label; it is restored to 1 right after.
      gbc.insets = new Insets(8,1,1,1);
      gblay.setConstraints(schemaLabel, gbc);
      gbc.insets = new Insets(1,1,1,1);
      lbls.add(schemaLabel);
      comp.add(lbls);

      //Text fields with matching layout
      EwtContainer fields = new EwtContainer();
      fields.setLayout(gblay);
      gbc.fill = GridBagConstraints.HORIZONTAL;
      // A weightx of 1 lets the fields column take any extra horizontal width, while the icon and
      // labels keep their preferred size.
      gbc.weightx = 1.0D;
      gblay.setConstraints(fields, gbc);
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0.0D;

      nameField = new VtxQuotedTextField();
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1.0D;
      gbc.gridwidth = GridBagConstraints.REMAINDER;

      gblay.setConstraints(nameField, gbc);
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0.0D;
      gbc.gridwidth = 1;

      // The name reaches obj on focus loss, or on every keystroke in show-SQL mode (see
      // textValueChanged).
      nameField.addFocusListener(this);
      nameField.addTextListener(this);

      fields.add(nameField);
      nameLabel.setLabelFor(nameField);

      //Choices with matching layout.
      schemaChoice = new LWChoice();
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1.0D;
      gblay.setConstraints(schemaChoice, gbc);
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 1.0D;
      schemaLabel.setLabelFor(schemaChoice);
      fields.add(schemaChoice);
      schemaChoice.addItemListener(this);

      comp.add(fields);

      //Checkboxes.
      EwtContainer checkboxPanel = new EwtContainer();

      checkboxPanel.setLayout(new GridBagLayout());

      replaceChkbox = new LWCheckbox(m_msgBundle.getMessage("4004", false));
      // The compile check box uses a different message key when creating than when editing.
      if (numInserting)
      {
        compileChkbox = new LWCheckbox(m_msgBundle.getMessage("6032", false));
      }
      else
      {
        compileChkbox = new LWCheckbox(m_msgBundle.getMessage("6034", false));
      }

      noForceChkbox = new LWCheckbox(m_msgBundle.getMessage("6033", false));

      replaceChkbox.addItemListener(this);
      compileChkbox.addItemListener(this);
      noForceChkbox.addItemListener(this);

      Insets panelInsets = new Insets(1, 10, 1, 1);
      // Only a new object gets the replace and no-force boxes. An existing one shows just the
      // compile box.
      if (numInserting)
      {
        addComponent(checkboxPanel, replaceChkbox,
                     GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1,
                     2, 0, -1,
                     panelInsets, 0, 0,
                     1.0, 0.0);

        addComponent(checkboxPanel, compileChkbox,
                     GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1,
                     1, 0, -1,
                     panelInsets, 0, 0,
                     0.0, 0.0);

        noForceChkbox.setEnabled(true); // enable based on compile chkbox
        addComponent(checkboxPanel, noForceChkbox,
                     GridBagConstraints.WEST,
                     GridBagConstraints.NONE,1,
                     1, 1, -1,
                     panelInsets, 0, 0,
                     0.0, 0.0);
      }
      else
      {
        // numInserting is always false in this branch, so the compile box starts disabled.
        // lostFocusSourceArea enables it once the object reports its source as updated.
        compileChkbox.setEnabled(numInserting);

        addComponent(checkboxPanel, compileChkbox,
                     GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1 ,
                     1, 0, -1,
                     panelInsets, 0, 0,
                     1.0, 0.0);
      }

      // The check box panel spans all three columns on its own row under the name and schema
      // controls.
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1.0D;
      gbc.gridwidth = 3;
      gbc.gridx = 0;
      gbc.gridy = GridBagConstraints.RELATIVE;
      gblay.setConstraints(checkboxPanel, gbc);

      comp.add(checkboxPanel);

      //Source text box, occupies the CENTER part of this panel.
      EwtContainer sourceCode = new EwtContainer();
      sourceCode.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3900", false)));
      sourceCode.setLayout(new BorderLayout());

      EwtContainer srcPnlPnl = new EwtContainer();
      srcPnlPnl.setLayout(new BorderLayout());
      srcJavaSourceTypNamLabel = new LWLabel("", 1);
      srcPnlPnl.add(srcJavaSourceTypNamLabel);
      sourceCode.add(srcPnlPnl, BorderLayout.NORTH);

      sourceArea = new CodeEditor("", Java.getLanguage(), 20, 50);
      sourceArea.setTextStyleMap(TextStyleMap.getDefault());
      sourceArea.setLanguage(Java.getLanguage());
      sourceArea.addFocusListener(this);
      sourceArea.addTextListener(this);

      // When no preferred monospaced font is available, the editor keeps its default font.
      Font f = getPreferredMonoFont();
      if (f != null)
      {
        sourceArea.setFont(f);
      }
      sourceCode.add(new ScrollBox(sourceArea, 0, 0));

      // When creating or in ASM mode, the editor alone fills the CENTER. When editing outside ASM
      // mode, a status panel goes at the bottom and a vertical splitter pairs the editor with the
      // error panel.
      if (numInserting || isASMMode())
      {
        add(sourceCode);
      }
      else
      {
        add(getStatusPanel(), BorderLayout.SOUTH);
        m_splitter = new Splitter(sourceCode, getShowErrorPanel(), true);
        add(m_splitter);
      }
      VtosSchemaObject tmpVto = (VtosSchemaObject)getVtoObject();
      // The schema list is filled here and again in initializePage for existing objects.
      schemaChoice.setDataSource(tmpVto.getSchemaSource());
    }
    else
    {
      super.onCreatePage();
    }
  }


  protected void initializePage()
  {
    if (!isLoading() && !isDropping())
    {
      try
      {
        boolean numInserting = (getVtoObject().isCreating());
        ((VbosJavaSource)obj).init(1);
        nameField.setText(obj.getObjectName());
        // Name and schema can be edited only for a new object or in ASM mode.
        nameField.setEnabled(numInserting || isASMMode());
        if (!numInserting)
        {
          VtosSchemaObject tmpVto = (VtosSchemaObject)getVtoObject();
          schemaChoice.setDataSource(tmpVto.getSchemaSource());
          // An existing object takes its compile state from obj. A new one defaults to replace
          // off, compile on and no-force off, matching the flags so the first click counts as a
          // change.
          isCompiled = ((VbosJavaSource)obj).isCompiled();
        }
        else
        {
          isReplaced = false;
          isCompiled = true;
          noForced = false;
          replaceChkbox.setState(isReplaced);
          noForceChkbox.setState(noForced);
        }
        compileChkbox.setState(isCompiled);
        schemaChoice.select(obj.getSchemaName());
        schemaChoice.setEnabled(numInserting || isASMMode());
        displayName = m_msgBundle.getMessage("3144",false);
        // The label shows the prefix plus the object name; textValueChanged keeps it in step with
        // the name field.
        srcJavaSourceTypNamLabel.setText(displayName + " " +  obj.getObjectName());
        sourceArea.setText(((VbosJavaSource)obj).getSource());
        if (!numInserting && !isASMMode())
        {
          // For an existing object outside ASM mode, the error half of the splitter starts hidden
          // and the status panel is refreshed.
          m_showErrorPanel.setVisible(false);
          displayStatus();
        }
      }
      catch (VboInitFailureException ife)
      {
        VxxtTRACE.out("Exception: VtosJavaSourceGenPage.initializePage: " + ife.reason);
        showAlert(ife.reason, 0,
                  1);
      }
      catch (VboInsufficientInitException iee)
      {
        VxxtTRACE.out("Exception: VtosJavaSourceGenPage.initializePage: " + iee.necessaryInit);
        // An alert is shown only when a positive init level is reported, and that level is passed
        // as the message argument.
        if (iee.necessaryInit > 0)
        {
          Object[] m_vtoMsgBundleArgs = { new Integer(iee.necessaryInit) };
          showAlert(m_vtoMsgBundle.getMessage("2013", true, m_vtoMsgBundleArgs
                                              ), 0,
                    1);
        }
      }
      if (!isASMMode())
      {
        setHelpBook("master");
        setHelpTopic("VtosJavaSourceGenPage");
      }
      // This puts focus on the name field when creating.
      setInitialFocus();
    }
    else
    {
      super.initializePage();
    }
  }


  public void focusGained(FocusEvent fe)
  {
  }


  public void focusLost(FocusEvent fe)
  {
    // Leaving a field commits its text to obj. Focus changes on other components are ignored.
    if (fe.getComponent() == nameField)
    {
      lostFocusNameField();
    }
    else if (fe.getComponent() == sourceArea)
    {
      lostFocusSourceArea();
    }
  }


  public void itemStateChanged(ItemEvent e)
  {
    try
    {
      // Every branch, including the superclass one and events that change nothing, ends in
      // setModified(true,true). A changed schema therefore marks the page modified twice.
      if (e.getSource() == schemaChoice)
      {
        selectedSchemaChoice();
      }
      else if (e.getSource() == replaceChkbox)
      {
        // If state of the checkbox changes, then only change
        if (replaceChkbox.getState() != isReplaced)
        {
          isReplaced = replaceChkbox.getState();
          obj.setReplace(isReplaced);
        }

      }
      else if (e.getSource() == compileChkbox)
      {
        if (compileChkbox.getState() != isCompiled)
        {
          isCompiled = compileChkbox.getState();
          obj.setCompile(isCompiled);
          // Toggling compile also enables or disables no-force and sends its effective value. For
          // example, with no-force ticked, clearing compile sends setNoForce(false), and ticking
          // compile again sends setNoForce(true). noForced itself is not updated here.
          if (noForceChkbox != null)
          {
            noForceChkbox.setEnabled(isCompiled);
            obj.setNoForce(noForceChkbox.getState() && isCompiled);
          }
        }
      }
      else if (e.getSource() == noForceChkbox)
      {
        if (noForceChkbox.getState() != noForced)
        {
          noForced = noForceChkbox.getState();
          obj.setNoForce(noForced);
        }

      }
      else
      {
        super.itemStateChanged(e);
      }
      setModified(true,true);
    }
    catch (VboInsufficientInitException iee)
    {
      // Any insufficient-init failure from a setter is shown as an alert, and the page is then not
      // marked modified.
      showAlert(iee.getMessage(), 0, 1);
    }
  }


  public void textValueChanged(TextEvent e)
  {
    if (e.getSource() == nameField)
    {
      // The editor label follows each keystroke in the name field. Outside show-SQL mode, obj gets
      // the name only on focus loss.
      srcJavaSourceTypNamLabel.setText(displayName + " " + nameField.getText());
      if(getIsShowSQLMode())
      {
        lostFocusNameField();
      }
    }
    else if (e.getSource() == sourceArea)
    {
      // The source is pushed to obj on every edit, so the compile box's enabled state follows each
      // keystroke.
      lostFocusSourceArea();
    }
    else
    {
      super.textValueChanged(e);
    }
    setModified(true,true);
  }


  public void componentResized(ComponentEvent e)
  {
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentShown(ComponentEvent e)
  {
    // Focus is restored each time the page is shown again, not only on first initialization.
    setInitialFocus();
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  public void setInitialFocus()
  {
    if (!isLoading() && !isDropping())
    {
      // The null check covers calls made before onCreatePage has built the name field.
      if (getVtoObject().isCreating() && nameField != null)
      {
        nameField.requestFocus();
      }
    }
    else
    {
      super.setInitialFocus();
    }

  }


  public void setObject(VboObject vboObject)
  {
    // This narrows the generic object to the Java source type before storing it in the inherited
    // obj field.
    obj = VbosJavaSourceHelper.narrow(vboObject);
  }


  /////////////////// LOCAL METHODS ///////////////////////


  private void lostFocusNameField()
  {
    // Stores the field's mixed-case text as the object name.
    obj.setObjectName(nameField.getMixedCaseText());
  }


  private void lostFocusSourceArea()
  {
    try
    {
      ((VbosJavaSource)obj).setSource(sourceArea.getText());
      if (compileChkbox != null)
      {
        // The compile box is usable only while obj reports an updated source. For an existing
        // object, that is after its source has been edited.
        compileChkbox.setEnabled(((VbosJavaSource)obj).isSourceUpdated());
      }
    }
    catch (VboInsufficientInitException ijse)
    {
      VxxtTRACE.out("Exception: VtosJavaSourceGenPage.lostFocusSourceArea: " + ijse.getMessage());
      if (ijse.necessaryInit > 0)
      {
        Object[] m_vtoMsgBundleArgs = { new Integer(ijse.necessaryInit) };
        showAlert(m_vtoMsgBundle.getMessage("2013", true, m_vtoMsgBundleArgs
                                            ), 0,
                  1);
      }
    }
  }


  private void selectedSchemaChoice()
  {
    String newSchema = schemaChoice.getSelectedItem();
    // Choosing the schema that is already set returns early, without a setter call or a modified
    // flag.
    if (newSchema.equals(obj.getSchemaName()))
    {
      return;
    }

    obj.setSchemaName(newSchema);

    setModified(true,true);
  }
}
