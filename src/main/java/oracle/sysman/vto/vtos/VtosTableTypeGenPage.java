/*
 * Edits a table type object: the page builds a form for the object name, its owning schema and an
 * element type group (type schema, type name, length, precision and a REF checkbox).
 * initializePage loads the VbosTableType and copies its values into the controls, which
 * onCreatePage must already have built. Listener callbacks then write each edit back through the
 * object's setters. The type name list is rebuilt by fillTypeChoice from predefined types chosen
 * by database version plus the user-defined types of the selected type schema. enableTypeControls
 * then enables length, precision and REF to match the chosen type. A toggle button shows or hides
 * a dialog listing the type spec errors.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;
import oracle.sysman.vbo.vbos.VbosTableType;
import oracle.sysman.vbo.vbos.VbosTableTypeHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxComposite1DDataSource;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as the listener on its own controls, so every callback tells controls
 * apart by comparing the event source or component.
 */
class VtosTableTypeGenPage extends VtoDBPropertyPage
        implements FocusListener, ItemListener, TextListener,
        ActionListener, ComponentListener {

  private ImageCanvas image;
  private LWLabel nameLabel;
  private VtxQuotedTextField nameField;
  private LWLabel schemaLabel;
  private LWChoice schemaChoice;

  /**
   * Its label switches between message 3905 and message 3906 as pressedShowHideErrorsButton hides
   * or shows the error dialog.
   */
  private LWButton showHideErrorsButton;
  /**
   * This is the error dialog's own hide button; the page listens to it while the dialog is shown,
   * so it acts like the page's toggle button.
   */
  private LWButton errorDialogHideButton;
  /**
   * Stays null until the first press; later presses hide this dialog or replace it with a new one.
   */
  private VtosPLSqlObjShowErrDialog errorDialog = null;

  private LWLabel typeSchemaLabel;
  private LWChoice typeSchemaChoice;

  private LWLabel typeNameLabel;
  private LWChoice typeNameChoice;

  private LWLabel lengthLabel;
  private VtxValidatedNumberField lengthField;
  private LWLabel precisionLabel;
  private VtxValidatedNumberField precisionField;

  private LWCheckbox refChkbox;
  private EwtContainer datatypeEwtPanel;

  /**
   * The page and the type group box both use this layout instance; addComponent registers each
   * control's constraints with it.
   */
  private GridBagLayout gridbag;
  /**
   * addComponent overwrites every field of this one constraints object before each use.
   */
  private GridBagConstraints c;

  /**
   * This is the model that every control reads from and writes to; most of its accessors can throw
   * VboInsufficientInitException until init has run.
   */
  private VbosTableType obj;
  /**
   * Supplies the SQL text that fillTypeChoice runs under the key "AllUserDefinedTypesList".
   */
  private VtosSchemaSQLList sqlList;
  /**
   * True only while initializePage fills the controls, so textValueChanged does not mark the page
   * modified during loading.
   */
  private boolean _isInitializing;

  /**
   * Static, because the constructor needs the page title in its super call before any instance
   * field exists.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private ImageBundle m_imgBundle;
  /**
   * Holds the type schema item that was selected when the last deselect event arrived;
   * onSelectTypeSchema uses it to ignore a reselection of the same schema.
   */
  private String m_prevSchema;

  /**
   * Only stores the model and creates the SQL list; the controls are built later in onCreatePage.
   */
  public VtosTableTypeGenPage(VbosTableType obj, VtosTableType vtoObj) {
    super(m_msgBundle.getMessage("3016", false), vtoObj);

    this.obj = obj;
    sqlList = new VtosSchemaSQLList();
    _isInitializing = false;
  }

  /**
   * Creates the image bundle on the first call and returns the cached one afterwards.
   */
  private ImageBundle getImgBundle() {
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");

    return m_imgBundle;
  }
  /**
   * Narrows the generic object to the table type through the helper; the controls are not
   * refreshed here.
   */
  public void setObject(VboObject obj) {
    this.obj = VbosTableTypeHelper.narrow(obj);
  }
  protected VboObject getObject() {
    return obj;
  }

  /**
   * Builds the controls in reading order: with gridx and gridy RELATIVE, each control goes after
   * the previous one, and gridwidth REMAINDER ends the current row.
   */
  protected void onCreatePage() {
    boolean isNew;

    // Read once here only to decide, at the end, whether the name field stays editable.
    isNew = getVtoObject().isCreating();
    addComponentListener(this);

    gridbag = new GridBagLayout();
    c = new GridBagConstraints();
    this.setLayout(gridbag);

    image = new ImageCanvas(getImgBundle().getImage("1017"));
    // A gridheight of 3 lets the image span the name, schema and button rows at the left.
    addComponent(this, image, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, 3, 1, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 7), 0, 0,
                 (double) 0, (double) 0);

    String s = m_msgBundle.getMessage("3017", false);
    nameLabel = new LWLabel(s);

    addComponent(this, nameLabel, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0,
                 (double) 0, (double) 0);

    nameField = new VtxQuotedTextField();
    nameField.addFocusListener(this);
    nameField.addTextListener(this);
    // weightx 1.0 gives this field all of the extra row width.
    addComponent(this, nameField, GridBagConstraints.CENTER,
                 GridBagConstraints.HORIZONTAL, 1,
                 GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0,
                 1.0, (double) 0);


    nameLabel.setLabelFor(nameField);
    s = m_msgBundle.getMessage("3018", false);
    schemaLabel = new LWLabel(s);

    addComponent(this, schemaLabel, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0,
                 (double) 0, (double) 0);

    schemaChoice = new LWChoice();
    schemaChoice.addItemListener(this);
    addComponent(this, schemaChoice, GridBagConstraints.CENTER,
                 GridBagConstraints.HORIZONTAL, 1,
                 GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(7, 0, 7, 0), 0, 0,
                 1.0, (double) 0);

    schemaLabel.setLabelFor(schemaChoice);

    showHideErrorsButton = new LWButton(m_msgBundle.getMessage("3905", false));
    showHideErrorsButton.addActionListener(this);
    // A gridwidth of 0 has the same value as GridBagConstraints.REMAINDER, so the button also ends
    // its row, anchored at the east edge.
    addComponent(this, showHideErrorsButton, GridBagConstraints.EAST, GridBagConstraints.NONE, 1,
                 0, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0,
                 1.0, (double) 0);


    // The group box holds all the element type controls; the loading and enabling code addresses
    // them only as fields, not through this container.
    EwtContainer typeEwtPanel = new EwtContainer();
    typeEwtPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4601", false)));
    typeEwtPanel.setLayout(gridbag);

    // weighty 1.0 gives the group box the page's spare vertical space.
    addComponent(this, typeEwtPanel, GridBagConstraints.NORTH,
                 GridBagConstraints.HORIZONTAL, 1,
                 GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0,
                 1.0, 1.0);

    s = m_msgBundle.getMessage("4602", false);
    typeSchemaLabel = new LWLabel(s);

    addComponent(typeEwtPanel, typeSchemaLabel, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0,
                 (double) 0, (double) 0);

    typeSchemaChoice = new LWChoice();
    typeSchemaChoice.addItemListener(this);
    addComponent(typeEwtPanel, typeSchemaChoice, GridBagConstraints.CENTER,
                 GridBagConstraints.HORIZONTAL, 1,
                 GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(7, 0, 0, 0), 0, 0,
                 1.0, (double) 0);

    typeSchemaLabel.setLabelFor(typeSchemaChoice);
    s = m_msgBundle.getMessage("4603", false);
    typeNameLabel = new LWLabel(s);

    addComponent(typeEwtPanel, typeNameLabel, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0,
                 (double) 0, (double) 0);

    typeNameChoice = new LWChoice();
    typeNameChoice.addItemListener(this);
    addComponent(typeEwtPanel, typeNameChoice, GridBagConstraints.CENTER,
                 GridBagConstraints.HORIZONTAL, 1,
                 GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(7, 0, 7, 0), 0, 0,
                 1.0, (double) 0);

    typeNameLabel.setLabelFor(typeNameChoice);
    s = m_msgBundle.getMessage("4604", false);
    lengthLabel = new LWLabel(s);

    addComponent(typeEwtPanel, lengthLabel, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0,
                 (double) 0, (double) 0);

    // Accepts only unsigned whole numbers from 0 to Integer.MAX_VALUE.
    lengthField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
    lengthField.addFocusListener(this);
    lengthField.addTextListener(this);
    lengthField.setSigned(false);
    addComponent(typeEwtPanel, lengthField, GridBagConstraints.CENTER,
                 GridBagConstraints.HORIZONTAL, 1,
                 GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 0, 7, 0), 0, 0,
                 1.0, (double) 0);

    lengthLabel.setLabelFor(lengthField);
    s = m_msgBundle.getMessage("4605", false);
    precisionLabel = new LWLabel(s);

    addComponent(typeEwtPanel, precisionLabel, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0,
                 (double) 0, (double) 0);

    precisionField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
    precisionField.addFocusListener(this);
    precisionField.addTextListener(this);
    precisionField.setSigned(false);
    addComponent(typeEwtPanel, precisionField, GridBagConstraints.CENTER,
                 GridBagConstraints.HORIZONTAL, 1,
                 GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 0, 7, 0), 0, 0,
                 1.0, (double) 0);

    precisionLabel.setLabelFor(precisionField);
    // Starts unchecked and disabled; enableTypeControls decides its state once a type is known.
    refChkbox = new LWCheckbox(m_msgBundle.getMessage("4606", false));
    refChkbox.setState(false);
    refChkbox.setEnabled(false);
    refChkbox.addItemListener(this);
    addComponent(typeEwtPanel, refChkbox, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0,
                 (double) 0, (double) 0);


    VtosSchemaObject obj;

    // This local shadows the obj field: it is the page's VtoObject cast to get schema lists, not
    // the table type model.
    obj = (VtosSchemaObject)getVtoObject();
    schemaChoice.setDataSource(obj.getSchemaSource());

    // type schema choice: one extra leading entry, followed by all schemas
    if (!getPS().getObject().isReadOnlyMode())
    {
      // In read-only mode this composite source is never set, so the type schema choice gets no
      // data source from this page.
      ArrayOneDDataSource allSchemaSrc = new ArrayOneDDataSource(1);
      allSchemaSrc.setData(0, m_msgBundle.getMessage("3140"));
      OneDDataSource[] sources = new OneDDataSource[2];
      sources[0] = allSchemaSrc;
      sources[1] = obj.getAllSchemaSource();
      VtxComposite1DDataSource allItemSchemaSource = 
          new VtxComposite1DDataSource(sources);
      typeSchemaChoice.setDataSource(allItemSchemaSource);
    }

    // The name stays editable only while creating or in ASM mode; initializePage applies the same
    // rule again on each load.
    if (!isNew && !isASMMode())
      nameField.setEnabled(false);
  }

  /**
   * Every constraint field is written on each call, so no value from the previous component leaks
   * into the next one; setConstraints stores a copy, so reusing c leaves earlier components
   * unchanged.
   */
  private void addComponent(Container container, Component component,
                            int anchor, int fill, int gridheight,
                            int gridwidth, int gridx, int gridy,
                            Insets insets, int ipadx, int ipady,
                            double weightx, double weighty) {
    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;

    gridbag.setConstraints(component, c);
    container.add(component);
  }

  /**
   * init(1) must succeed before any getter is used; if it throws, the rest of the try block is
   * skipped, the controls keep their old contents, and the flag, help topic and focus are still
   * reset.
   */
  protected void initializePage() {
    _isInitializing = true;

    boolean isNew = true;
    boolean isASM = isASMMode();
    try {
      obj.init(1);

      isNew = getVtoObject().isCreating();
      nameField.setText(obj.getObjectName());
      // Uses the isASM value captured before init, while the schema choice below asks isASMMode()
      // again.
      nameField.setEnabled(isNew || isASM);
      VtosSchemaObject vtosObj;

      // An existing object gets its schema source set again here; a new object keeps the one set
      // in onCreatePage.
      if (!isNew) {
        vtosObj = (VtosSchemaObject)getVtoObject();
        schemaChoice.setDataSource(vtosObj.getSchemaSource());
      }

      schemaChoice.select(obj.getSchemaName());
      schemaChoice.setEnabled(isNew || isASMMode());

      // The error button is usable only when the object reports errors in its type spec.
      showHideErrorsButton.setEnabled(obj.getHasTypeSpecErrors());

      // Stored type schemas map to the choice as the inverse of onSelectTypeSchema: an empty
      // string selects the leading message 3140 entry, and a name such as "APP" selects itself.
      if (obj.getTypeSchema().equals(""))
        typeSchemaChoice.select(m_msgBundle.getMessage("3140", false));
      else
        typeSchemaChoice.select(obj.getTypeSchema());
      typeSchemaChoice.setEnabled(true);

      // Must run before enableTypeControls, because it rebuilds the type list from the type schema
      // just loaded.
      fillTypeChoice();
      enableTypeControls(obj.getTypeName());
    } catch (VboInitFailureException e) {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }

    _isInitializing = false;

    setHelpBook("master");
    setHelpTopic("VtosTableTypeGenPage");
    setInitialFocus();
  }

  /**
   * Rebuilds the type name list: predefined types first, then the user-defined types of the
   * current type schema. If a lost connection or SQL error occurs, the list keeps whatever entries
   * were already added.
   */
  private void fillTypeChoice() {
    try {
      // Clearing first keeps repeated calls, one per schema change, from piling up duplicate
      // entries.
      typeNameChoice.removeAll();
      VdbStringResultSet rs;
      VdbParamList pl;

      // get all predefined types, depending on db version
      Vector types = new Vector();
      // Version mapping: a database at 8.1 or later passes both checks and uses code 815; one at
      // 8.0 but below 8.1 uses 80; anything below 8.0 uses 70.
      if (compareDBVersionTo("8.0") >= 0)
      {
        if (compareDBVersionTo("8.1") >= 0)
          types = VxxDatatypeConstants.getPredefinedObjectTypes(815);
        else
          types = VxxDatatypeConstants.getPredefinedObjectTypes(80);
      }
      else
        types = VxxDatatypeConstants.getPredefinedObjectTypes(70);

      for (int i = 0; i < types.size(); i++)
      {
        String type = (String)types.elementAt(i);
        typeNameChoice.addItem(type);
      }

      // fill in user defined types
      if (!obj.getTypeSchema().equals(""))
      {
        // Runs only when a specific type schema is set; the leading entry stores an empty schema,
        // so the list then holds predefined types only.
        pl = new VdbParamList();
        pl.addItem(obj.getTypeSchema());
        // The type schema is passed as the query's single bind parameter, and column 0 of each row
        // becomes one choice item.
        rs = doSQLQuery(sqlList.getSQLItem("AllUserDefinedTypesList"), pl);
        for (int i = 0; i < rs.getNumRows(); i++)
          typeNameChoice.addItem(rs.getItem(i, 0));
      }

      // Restores the model's type name as the selection after the list is rebuilt.
      typeNameChoice.select(obj.getTypeName());
      typeNameChoice.setEnabled(true);

      // While creating, the model takes whatever item is selected now, so a new object gets a type
      // name even if the user never picks one.
      if (getVtoObject().isCreating())
        obj.setTypeName(typeNameChoice.getSelectedItem());

    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
    } catch (VdbSQLException e) {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Three outcomes: a predefined type that takes a length enables length and, when it also takes a
   * precision and the length is filled in, precision; any other predefined type disables and
   * clears both; a user-defined type disables both and enables REF unless the type is empty. If
   * the version check throws, predefinedType stays false, and the type is handled as user-defined.
   */
  private void enableTypeControls(String type) {
    try {
      boolean predefinedType = false;
      try
      {
        if (compareDBVersionTo("8.0") >= 0)
        {
          if (compareDBVersionTo("8.1") >= 0)
            predefinedType = 
            		VxxDatatypeConstants.isPredefinedType(type, 815);
          else
            predefinedType = 
            		VxxDatatypeConstants.isPredefinedType(type, 80);
        }
        else
          predefinedType = 
          		VxxDatatypeConstants.isPredefinedType(type, 70);
      } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();

      } catch (VdbSQLException e) {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
      }

      // For predefined types the REF box only mirrors the stored value and stays locked.
      if (predefinedType) {
        refChkbox.setState(obj.getTypeRef().equals("REF"));
        refChkbox.setEnabled(false);

        // determine if we need to enable the length field
        if (VtosObjectType.isLengthType(type)) {
          lengthLabel.setEnabled(true);
          lengthField.setEnabled(true);
          // Length is loaded before the precision test, because that test reads the length field's
          // text.
          lengthField.setText(obj.getTypeLength());

          // determine if we need to enable the precision field
          if (VtosObjectType.isPrecisionType(type) &&
              (lengthField.getText() != null) && 
              !lengthField.getText().equals("")) {
                    precisionLabel.setEnabled(true);
                    precisionField.setEnabled(true);
                    precisionField.setText(obj.getTypePrecision());
          } else {
                    precisionLabel.setEnabled(false);
                    precisionField.setEnabled(false);
                    precisionField.setText("");
          }
        } else {
          lengthLabel.setEnabled(false);
          lengthField.setEnabled(false);
          lengthField.setText("");

          precisionLabel.setEnabled(false);
          precisionField.setEnabled(false);
          precisionField.setText("");
        }
      } else {
        // The box is checked only when the stored ref value is exactly "REF"; an empty type name,
        // as set after a type schema change, leaves it disabled.
        refChkbox.setState(obj.getTypeRef().equals("REF"));
        refChkbox.setEnabled(!type.equals(""));

        lengthLabel.setEnabled(false);
        lengthField.setEnabled(false);
        lengthField.setText("");

        precisionLabel.setEnabled(false);
        precisionField.setEnabled(false);
        precisionField.setText("");
      }

    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
  }

  private void onChangedObjectName() {
    // Stores the mixed-case text of the name field.
    obj.setObjectName(nameField.getMixedCaseText());
  }

  private void onChangedLength() {
    // Stores the trimmed text; clearing the field stores an empty length.
    String length = lengthField.getText().trim();
    if (length == null)
      length = "";

    try {
      obj.setTypeLength(length);
    } catch (VboInsufficientInitException e) {
      e.printStackTrace();
    }
  }

  private void onChangedPrecision() {
    String precision = precisionField.getText().trim();
    if (precision == null)
      precision = "";

    try {
      obj.setTypePrecision(precision);
    } catch (VboInsufficientInitException e) {
      e.printStackTrace();
    }
  }

  private void onSelectSchemaName() {
    // When nothing is selected, an empty schema name is stored.
    String schema = schemaChoice.getSelectedItem();
    if (schema == null)
      schema = "";

    obj.setSchemaName(schema);
  }

  /**
   * Changing the type schema invalidates the chosen type, so name, length, precision and ref are
   * all cleared before the list is rebuilt for the new schema.
   */
  private void onSelectTypeSchema() {
    String schema = typeSchemaChoice.getSelectedItem();
    if (schema == null)
      schema = "";

    try {
      // did we select the same schema??
      if (schema.equals(m_prevSchema))
        return;

      // the leading entry stands for no specific schema
      if (schema.equals(m_msgBundle.getMessage("3140", false)))
        obj.setTypeSchema("");
      else
        obj.setTypeSchema(schema);

      // reset the type fields, and then enable associated controls
      obj.setTypeName("");
      obj.setTypeLength("");
      obj.setTypePrecision("");
      obj.setTypeRef("");

      fillTypeChoice();
      // Passing "" leaves length, precision and REF disabled until a type is picked.
      enableTypeControls("");
    } catch (VboInsufficientInitException e) {
      e.printStackTrace();
    }
  }

  /**
   * Stores the chosen type, then resets the dependent type fields and re-enables controls for it.
   */
  private void onSelectTypeName() {
    String type = typeNameChoice.getSelectedItem();
    if (type == null)
      type = "";

    try {
      obj.setTypeName(type);

      boolean predefinedType = false;
      try
      {
        if (compareDBVersionTo("8.0") >= 0)
        {
          if (compareDBVersionTo("8.1") >= 0)
            predefinedType = 
            		VxxDatatypeConstants.isPredefinedType(type, 815);
          else
            predefinedType = 
            		VxxDatatypeConstants.isPredefinedType(type, 80);
        }
        else
          predefinedType = 
          		VxxDatatypeConstants.isPredefinedType(type, 70);

      } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
      } catch (VdbSQLException e) {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
      }

      // if the user selected a builtin type,
      // we need to reset the schema fields properties
      if (predefinedType) {
        // The type schema is cleared here; fillTypeChoice then drops the user-defined entries and
        // keeps the current type name selected.
        obj.setTypeSchema("");
        typeSchemaChoice.select(m_msgBundle.getMessage("3140", false));
        fillTypeChoice();
      }

      // reset the type fields, and then enable associated controls
      obj.setTypeLength("");
      obj.setTypePrecision("");
      obj.setTypeRef("");

      enableTypeControls(type);

    } catch (VboInsufficientInitException e) {
      e.printStackTrace();
    }
  }

  private void onSelectRefChkbox() {
    try {
      // Checked stores "REF" and unchecked stores an empty string, matching the "REF" test in
      // enableTypeControls.
      if (refChkbox.getState()) {
        obj.setTypeRef("REF");
      } else {
        obj.setTypeRef("");
      }
    } catch (VboInsufficientInitException e) {
      e.printStackTrace();
    }
  }

  public void focusGained(FocusEvent evt) {
  }

  /**
   * Outside show-SQL mode, text fields reach the model only here, when they lose focus.
   */
  public void focusLost(FocusEvent evt) {
    if (evt.getComponent() == nameField) {
      onChangedObjectName();
    }

    if (evt.getComponent() == lengthField) {
      onChangedLength();
    }

    if (evt.getComponent() == precisionField) {
      onChangedPrecision();
    }
  }

  /**
   * Unlike textValueChanged, this marks the page modified on every selection event without
   * checking _isInitializing.
   */
  public void itemStateChanged(ItemEvent evt) {

    // on deselection, remember the type schema so reselecting it can be skipped
    if (evt.getStateChange() != ItemEvent.SELECTED)
    {
      if (evt.getSource() == typeSchemaChoice)
        m_prevSchema = typeSchemaChoice.getSelectedItem();
      return;
    }

    if (evt.getSource() == schemaChoice) {
      onSelectSchemaName();
    }

    if (evt.getSource() == typeSchemaChoice) {
      onSelectTypeSchema();
    }

    if (evt.getSource() == typeNameChoice) {
      onSelectTypeName();
    }

    if (evt.getSource() == refChkbox) {
      onSelectRefChkbox();
    }

    setModified(true, true);
  }

  /**
   * In show-SQL mode each keystroke is written to the model at once; otherwise focusLost does it.
   */
  public void textValueChanged(TextEvent evt) {
    boolean enabled;
    String type;

    if (evt.getSource() == nameField) {
      if (getIsShowSQLMode()) {
        onChangedObjectName();
      }
    }

    if (evt.getSource() == lengthField) {
      if (getIsShowSQLMode())
        onChangedLength();

      // enable/disable the precision fields
      type = typeNameChoice.getSelectedItem();
      // Example: with a type that takes a precision, clearing the length disables precision, and
      // typing "1" enables it again; the precision text itself is left as it is.
      enabled = (lengthField.getText() != null) && 
                !lengthField.getText().equals("") && 
                VtosObjectType.isPrecisionType(type);

      precisionLabel.setEnabled(enabled);
      precisionField.setEnabled(enabled);
    }

    if (evt.getSource() == precisionField) {
      if (getIsShowSQLMode())
        onChangedPrecision();
    }

    if (!_isInitializing)
      setModified(true, true);
  }

  /**
   * The page button and the dialog's hide button run the same toggle.
   */
  public void actionPerformed(ActionEvent evt) {
    if (evt.getSource() == showHideErrorsButton || 
        evt.getSource() == errorDialogHideButton)
      pressedShowHideErrorsButton();
  }

  public void componentResized(ComponentEvent evt) {
  }

  public void componentMoved(ComponentEvent evt) {
  }

  /**
   * Each time the page is shown, focus goes back to the name field when creating.
   */
  public void componentShown(ComponentEvent evt) {
    setInitialFocus();
  }

  public void componentHidden(ComponentEvent evt) {
  }

  public void setInitialFocus() {
    // The null test covers calls made before onCreatePage has built the field.
    if (getVtoObject().isCreating() && (nameField != null))
      nameField.requestFocus();
  }

  /**
   * Three states: with no dialog yet, one is created and shown; with the dialog visible, it is
   * hidden and its hide button is detached; with it hidden, a new dialog is built with freshly
   * read error text.
   */
  private void pressedShowHideErrorsButton() {
    if (errorDialog == null) {
      errorDialog = VtosPLSqlObjShowErrDialog.displayErrorDialog(VtxWindowsUtil
                                                                 .getFrame(this),
                                                                 getErrorText());

      errorDialogHideButton = errorDialog.getHideButton();
      errorDialogHideButton.addActionListener(this);
      showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906", false));

    } else if (errorDialog.isVisible()) {
      errorDialog.setVisible(false);
      errorDialogHideButton.removeActionListener(this);
      showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905", false));

    } else {
      errorDialog = VtosPLSqlObjShowErrDialog.displayErrorDialog(VtxWindowsUtil
                                                   .getFrame(this),
                                                   getErrorText());
      errorDialogHideButton = errorDialog.getHideButton();
      errorDialogHideButton.addActionListener(this);
      showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906", false));
    }
  }

  /**
   * Builds one line per error as message 4631, line number, message 4632, column number, message
   * 4633, then the error text; it returns an empty string when there are no errors or the model
   * throws.
   */
  private String getErrorText() {
    String errorText = "";

    try {
      VbosTypeError[] errors = obj.getTypeSpecErrors();
      for (int i = 0; i < errors.length; i++) {
        VbosTypeError err = errors[i];
        errorText += m_msgBundle.getMessage("4631", false) + err.lineNum + 
            m_msgBundle.getMessage("4632", false) + err.columnNum + 
            m_msgBundle.getMessage("4633", false) + err.errorText
            + "\n";
      }

    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("Exception: VtosTableTypeGenPage.initializePage: " + 
                    e.getMessage());

      e.printStackTrace();
    }

    return errorText;
  }
}
