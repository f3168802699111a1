/*
 * Provides the property page for editing an array type: its name, schema, maximum element count
 * and element datatype (type schema, type name, length, precision and REF flag). onCreatePage
 * builds the grid-bag layout and the choice data sources, and initializePage then loads the model
 * through obj.init(1) and copies its values into the controls. The page object itself is the
 * listener for every control, and its event handlers write control values back into the shared
 * obj. Picking a type schema or a type name clears the dependent datatype fields, then
 * fillTypeChoice and enableTypeControls rebuild the type list and switch the length, precision and
 * REF controls on or off. Validation requires a length for VARCHAR2 and RAW, and a separate dialog
 * lists type specification errors on request.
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
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosArrayType;
import oracle.sysman.vbo.vbos.VbosArrayTypeHelper;
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;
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
 * One instance is registered as the listener on all of its own controls, so each handler compares
 * the event source against the fields to decide what to update.
 */
class VtosArrayTypeGenPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ActionListener, ComponentListener, ValidationHandler
{
    // GUI components
    private ImageCanvas image;
    private LWLabel nameLabel;
    private VtxQuotedTextField nameField;           // object name
    private LWLabel schemaLabel;
    private LWChoice schemaChoice;                  // schema name
    private LWLabel sizeLabel;
    private VtxValidatedNumberField sizeField;      // array's max #elements
    private LWButton showHideErrorsButton;
    private LWButton errorDialogHideButton;
    /**
     * Stays null until the first press of showHideErrorsButton. After that it keeps the most
     * recently created dialog, and pressedShowHideErrorsButton uses its visibility to choose
     * between showing and hiding.
     */
    private VtosPLSqlObjShowErrDialog errorDialog = null;   // dialog listing the type specification errors

    // attribute's datatype group
    private LWLabel typeSchemaLabel;
    private LWChoice typeSchemaChoice;              // object / collection's schema
    // "Public" or a list of all users' schema
    private LWLabel typeNameLabel;
    private LWChoice typeNameChoice;                // built-in / user-defined type
    private LWLabel lengthLabel;
    private VtxValidatedNumberField lengthField;    // datatype's size
    private LWLabel precisionLabel;
    private VtxValidatedNumberField precisionField; // datatype's precision 
    private LWCheckbox refChkbox;                   // whether it is an object reference?

    private EwtContainer datatypeEwtPanel;
    /**
     * A single layout instance is shared by the page and by the datatype group box, because
     * addComponent always calls setConstraints on this object whichever container receives the
     * component.
     */
    private GridBagLayout gridbag;
    /**
     * Reused for every component. addComponent overwrites every field before each setConstraints
     * call, and GridBagLayout keeps its own copy of the constraints, so earlier components are not
     * affected.
     */
    private GridBagConstraints c;

    /**
     * The model that every handler reads and writes. setObject can replace it after construction,
     * and later events then go to the new object.
     */
    private VbosArrayType obj;
    private VtosSchemaSQLList sqlList;

    /**
     * True only while initializePage fills the controls, so that textValueChanged does not mark
     * the page modified because of text the program set.
     */
    private boolean _isInitializing;
    /**
     * Set when typeSchemaChoice reports a non-SELECTED state change. onSelectTypeSchema compares
     * the new selection with it and ignores a reselection of the same schema, so the datatype
     * fields are not wiped.
     */
    private String  m_prevSchema;    // used to ensure user selects a different schema

    /**
     * Static because the constructor needs the page title from it in the super call, before any
     * instance field exists.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private ImageBundle      m_imgBundle;
    /**
     * Created on first use and then cached, because it depends on getImageLoader from the page.
     */
    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        return m_imgBundle;
    }

    /**
     * Only stores the model and creates the SQL list. The controls are built later in
     * onCreatePage, so no control field may be used before that runs.
     */
    public VtosArrayTypeGenPage(VbosArrayType obj, VtosArrayType vtoObj)
    {
        super(m_msgBundle.getMessage("3016", false), vtoObj);
        this.obj = obj;
        sqlList = new VtosSchemaSQLList();
        _isInitializing = false;
    }

    /**
     * Narrows the generic object to the array type before storing it. Every later handler uses the
     * result.
     */
    public void setObject(VboObject vboObj)
    {
        obj = VbosArrayTypeHelper.narrow(vboObj);
    }

    protected VboObject getObject()
    {
        return obj;
    }

    // GUI specific stuff

    protected void onCreatePage()
    {
        int rowNum = 0;
        // Read once at creation time. It decides whether the name field is disabled at the end of
        // this method.
        boolean isObjectBeingCreated = getVtoObject().isCreating();

        // Composite panel for showing everything
        gridbag = new GridBagLayout();
        c = new GridBagConstraints();
        // The page and dataTypeCont both use this layout, and addComponent depends on that when it
        // sets constraints.
        setLayout(gridbag);
        // Needed so that componentShown can put focus on the name field each time the page becomes
        // visible.
        addComponentListener(this);

        image = new ImageCanvas(getImgBundle().getImage("1016"));
        // Arguments run anchor, fill, height, width, then column and row. The image is 3 rows high
        // and 1 column wide, sits in the first column, and has a 7-pixel right inset that
        // separates it from the labels.
        addComponent(this, image,
                     GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                     3, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 7),
                     0, 0, 0, 0);

        String lblContent = m_msgBundle.getMessage("3017", false);

        nameLabel = new LWLabel(lblContent);
        addComponent(this, nameLabel,
                     GridBagConstraints.WEST, GridBagConstraints.NONE,
                     1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0),
                     0, 0, 0, 0);

        nameField = new VtxQuotedTextField();
        nameField.addFocusListener(this);
        nameField.addTextListener(this);
        // REMAINDER width ends the row after the field, and weightx 1 gives the field the extra
        // horizontal space while labels keep their preferred width.
        addComponent(this, nameField,
                     GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                     1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0),
                     0, 0, 1, 0);
        nameLabel.setLabelFor(nameField);

        //////////  Schema name 

        lblContent = m_msgBundle.getMessage("3018", false);

        schemaLabel = new LWLabel(lblContent);
        addComponent(this, schemaLabel,
                     GridBagConstraints.WEST, GridBagConstraints.NONE,
                     1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0),
                     0, 0, 0, 0);

        schemaChoice = new LWChoice();
        schemaChoice.addItemListener(this);
        addComponent(this, schemaChoice, 
                     GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                     1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(7, 0, 7, 0),
                     0, 0, 1, 0);
        schemaLabel.setLabelFor(schemaChoice);

        //////// Array max size

        lblContent = m_msgBundle.getMessage("4600", false);

        sizeLabel = new LWLabel(lblContent);
        addComponent(this, sizeLabel,
                     GridBagConstraints.WEST, GridBagConstraints.NONE,
                     1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0),
                     0, 0, 0, 0);

        // Accepts values from 0 up to Integer.MAX_VALUE, and setSigned(false) rules out a minus
        // sign. The lengthField and precisionField below are built the same way.
        sizeField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        sizeField.addFocusListener(this);
        sizeField.addTextListener(this);
        sizeField.setSigned(false);
        addComponent(this, sizeField,
                     GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                     1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 7, 0),
                     0, 0, 1, 0);
        sizeLabel.setLabelFor(sizeField);
 
        // The label starts as message 3905. pressedShowHideErrorsButton switches it to 3906 while
        // the dialog is shown and back to 3905 when it is hidden.
        showHideErrorsButton = new LWButton(m_msgBundle.getMessage("3905", false));
        showHideErrorsButton.addActionListener(this);
        showHideErrorsButton.setLeftmost(true);
        showHideErrorsButton.setRightmost(true);
        addComponent(this, showHideErrorsButton,
                     GridBagConstraints.EAST, GridBagConstraints.NONE,
                     1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0),
                     0, 0, 1, 0);

        EwtContainer dataTypeCont = new EwtContainer();
        dataTypeCont.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4601", false)));
        dataTypeCont.setLayout(gridbag);
        // weighty 1 makes the datatype group the only part of the page that takes up extra
        // vertical space.
        addComponent(this, dataTypeCont,
                     GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                     1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0),
                     0, 0, 1, 1);

        //////// Schema 

        lblContent = m_msgBundle.getMessage("4602", false);

        typeSchemaLabel = new LWLabel(lblContent);
        addComponent(dataTypeCont, typeSchemaLabel,
                     GridBagConstraints.WEST, GridBagConstraints.NONE,
                     1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0),
                     0, 0, 0, 0);

        typeSchemaChoice = new LWChoice();
        typeSchemaChoice.addItemListener(this);
        addComponent(dataTypeCont, typeSchemaChoice,
                     GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                     1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(7, 0, 0, 0),
                     0, 0, 1, 0);
        typeSchemaLabel.setLabelFor(typeSchemaChoice);

        /////////// Type Name

        lblContent = m_msgBundle.getMessage("4603", false);

        typeNameLabel = new LWLabel(lblContent);
        addComponent(dataTypeCont, typeNameLabel,
                     GridBagConstraints.WEST, GridBagConstraints.NONE,
                     1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0),
                     0, 0, 0, 0);

        typeNameChoice = new LWChoice();
        typeNameChoice.addItemListener(this);
        addComponent(dataTypeCont, typeNameChoice,
                     GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                     1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(7, 0, 7, 0),
                     0, 0, 1, 0);
        typeNameLabel.setLabelFor(typeNameChoice);

        /////////// Length

        lblContent = m_msgBundle.getMessage("4604", false);

        lengthLabel = new LWLabel(lblContent);
        addComponent(dataTypeCont, lengthLabel,
                     GridBagConstraints.WEST, GridBagConstraints.NONE,
                     1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0),
                     0, 0, 0, 0);

        lengthField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        lengthField.addFocusListener(this);
        lengthField.addTextListener(this);
        lengthField.setSigned(false);
        addComponent(dataTypeCont, lengthField,
                     GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                     1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 7, 0),
                     0, 0, 1, 0);
        lengthLabel.setLabelFor(lengthField);

        /////////// Precision

        lblContent = m_msgBundle.getMessage("4605", false);

        precisionLabel = new LWLabel(lblContent);
        addComponent(dataTypeCont, precisionLabel,
                     GridBagConstraints.WEST, GridBagConstraints.NONE,
                     1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0),
                     0, 0, 0, 0);

        precisionField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        precisionField.addFocusListener(this);
        precisionField.addTextListener(this);
        precisionField.setSigned(false);
        addComponent(dataTypeCont, precisionField,
                     GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                     1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 7, 0),
                     0, 0, 1, 0);
        precisionLabel.setLabelFor(precisionField);

        /////////// Ref

        refChkbox = new LWCheckbox(m_msgBundle.getMessage("4606", false));
        // Starts unchecked and disabled. enableTypeControls enables it only for a non-empty type
        // that is not predefined.
        refChkbox.setState(false);
        refChkbox.setEnabled(false);
        refChkbox.addItemListener(this);
        addComponent(dataTypeCont, refChkbox, 
                     GridBagConstraints.WEST, GridBagConstraints.NONE, 
                     1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0),
                     0, 0, 0, 0);

        //////////////////////////////////////////////////////
        // Data model initialization 

        // Schema name data source 
        VtosSchemaObject schemaObj = (VtosSchemaObject)getVtoObject();
        // The owning object must be a VtosSchemaObject, or this cast throws ClassCastException.
        schemaChoice.setDataSource(schemaObj.getSchemaSource());
 
        // Type schema data source
        if (!getPS().getObject().isReadOnlyMode())
        {
            // In editable mode the type schema list gets one fixed entry (message 3140) followed
            // by every schema from getAllSchemaSource. In read-only mode this list gets no data
            // source here.
            ArrayOneDDataSource allUsersDS = new ArrayOneDDataSource(1);
            allUsersDS.setData(0, m_msgBundle.getMessage("3140"));
            OneDDataSource[] listOfDataSources = new OneDDataSource[2];

            listOfDataSources[0] = allUsersDS;
            listOfDataSources[1] = schemaObj.getAllSchemaSource();

            // Joins the two sources in array order, so the fixed entry always comes first in the
            // list.
            VtxComposite1DDataSource compositeDS = new VtxComposite1DDataSource(listOfDataSources); 
            typeSchemaChoice.setDataSource(compositeDS);
        }

        // Object name is only editable when creating or in ASM mode
        if (!isObjectBeingCreated && !isASMMode())
            nameField.setEnabled(false);
    }

    /**
     * Copies each argument into the shared constraints, registers them with gridbag, then adds the
     * item. Since most calls use RELATIVE position, the order of calls sets the order of
     * components, and a REMAINDER width starts a new row.
     */
    private void addComponent(Container panel, Component item, int anchor,
              int fill, int height, int width, int col, int row,
              Insets ins, int ipadx, int ipady, double weightx, double weighty)
    {
        // Add a component to a container panel
        c.anchor = anchor;
        c.fill = fill;
        c.gridheight = height;
        c.gridwidth = width;
        c.gridx = col;
        c.gridy = row;
        c.insets = ins;
        c.ipadx = ipadx;
        c.ipady = ipady;
        c.weightx = weightx;
        c.weighty = weighty;
        gridbag.setConstraints(item, c);
        panel.add(item);
    }

    protected void initializePage()
    {
        // Set before any control is filled. Each setText below triggers textValueChanged, and this
        // flag keeps that from marking the page modified.
        _isInitializing = true;

        boolean serverMode = true;

        boolean isASMMode = isASMMode();

        try
        {
            // Loads the model's data. If this throws, the catch blocks below only log it, the
            // controls after the failing step keep their earlier values, and the flag is still
            // reset afterwards.
            obj.init(1);
            boolean isObjectBeingCreated = getVtoObject().isCreating();

            // Name field 
            nameField.setText(obj.getObjectName());
            // Evaluated again on every initialization, so a page reused for an existing object
            // shows its name read-only unless ASM mode is on.
            nameField.setEnabled(isObjectBeingCreated || isASMMode);

            // Schema name 
            if (!isObjectBeingCreated)
            {
                VtosSchemaObject vtoObj = (VtosSchemaObject)getVtoObject();
                // In edit mode the schema source is attached again before the object's schema is
                // selected.
                schemaChoice.setDataSource(vtoObj.getSchemaSource());
            }

            // Select schema name
            String objSchema = obj.getSchemaName();
            schemaChoice.select(objSchema);
            schemaChoice.setEnabled(isObjectBeingCreated || isASMMode());

            // Array's max #elements
            if (isObjectBeingCreated && obj.getSize().equals(""))
                obj.setSize("1");       // default
            // When a new array has no size, the model is given "1" before the field shows it, so
            // field and model agree without any user edit.
            sizeField.setText(obj.getSize());
            sizeField.setEnabled(true);
            // The errors button can be pressed only when the model reports type specification
            // errors. refreshShowErrorsButton applies the same rule later.
            showHideErrorsButton.setEnabled(obj.getHasTypeSpecErrors());

            // Type schema 
            if (obj.getTypeSchema().equals(""))
                typeSchemaChoice.select(m_msgBundle.getMessage("3140", false));
            else
                typeSchemaChoice.select(obj.getTypeSchema());
            // An empty type schema in the model is shown as the fixed first entry, so the empty
            // value and that entry mean the same thing. onSelectTypeSchema maps the entry back to
            // an empty value.
            typeSchemaChoice.setEnabled(true);

            // Type names
            fillTypeChoice();

            // Datatype 
            enableTypeControls(obj.getTypeName());
        }
        catch (VboInitFailureException f)
        {
            VxxtTRACE.out(f.getMessage());
            f.printStackTrace();
        }
        catch (VboInsufficientInitException i)
        {
            VxxtTRACE.out(i.getMessage());
            i.printStackTrace();
        }

        // Reset after the try/catch, so it is cleared even when loading failed. Later user edits
        // will then mark the page modified.
        _isInitializing = false;
        setHelpBook("master");
        setHelpTopic("VtosArrayTypeGenPage");
        setInitialFocus();
    }

    /**
     * Rebuilds the type name list from scratch. First come the predefined types for the database
     * version, then, if a type schema is set, the user-defined types returned by the
     * AllUserDefinedTypesList query for that schema. Finally it selects the model's current type
     * name. Errors from the database or the model are only logged, which can leave the list partly
     * filled.
     */
    private void fillTypeChoice()
    {
        try
        {
            // Cleared first so that repeated calls, such as one after each type schema change, do
            // not add duplicate entries.
            typeNameChoice.removeAll();
            Vector objTypeVect = null;
            int vtoFlag = 0;

            // Datatype set depends on the database version
            if (compareDBVersionTo("8.0") >= 0)
            {
                // Version 8.1 or later gives flag 815, 8.0 up to below 8.1 gives 80, and anything
                // older gives 70. enableTypeControls and onSelectTypeName use the same mapping, so
                // all three agree on which types count as predefined.
                if (compareDBVersionTo("8.1") >= 0)
                    vtoFlag = 815;
                else
                    vtoFlag = 80;
            }
            else
                vtoFlag = 70;

            objTypeVect = VxxDatatypeConstants.getPredefinedObjectTypes(vtoFlag);
            int j;

            for (j = 0; j < objTypeVect.size(); j++)
            {
                String predefined = (String) objTypeVect.elementAt(j);

                typeNameChoice.addItem(predefined);
            }

            // With an empty type schema (the fixed first entry) only predefined types are offered
            // and no query is run.
            if (!obj.getTypeSchema().equals(""))
            {
                // Get user-defined type & collection
                VdbParamList parList = new VdbParamList();
                parList.addItem(obj.getTypeSchema());

                VdbStringResultSet allUserDefinedTypesRS =
                                   doSQLQuery(sqlList.getSQLItem("AllUserDefinedTypesList"), parList);
                // Column 0 of each result row holds a type name, which is added after the
                // predefined names.
                for (j = 0; j < allUserDefinedTypesRS.getNumRows(); j++)
                    typeNameChoice.addItem(allUserDefinedTypesRS.getItem(j, 0));
            }
            typeNameChoice.select(obj.getTypeName());
            typeNameChoice.setEnabled(true);
            // When creating, whatever item the list shows after the select call is written back to
            // the model, so the type name saved matches the visible choice.
            if (getVtoObject().isCreating())
                obj.setTypeName(typeNameChoice.getSelectedItem());
        }
        catch (VdbLostConnectionException conEx)
        {
            VxxtTRACE.out(conEx.reason);
            conEx.printStackTrace();
        }
        catch (VdbSQLException sqlEx)
        {
            VxxtTRACE.out(sqlEx.reason);
            sqlEx.printStackTrace();
        }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.out(ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Switches the datatype detail controls according to the selected type. For a predefined
     * length type, length is enabled and loaded from the model, and precision is enabled only if
     * the type also takes a precision and the length is not empty. Other predefined types get
     * length and precision disabled and blank. A user-defined type has length and precision
     * cleared, and REF may be enabled. In every case the REF box reflects whether the model's REF
     * value equals "REF".
     */
    private void enableTypeControls(String selection)
    {
        try
        {
            int vtoFlag = 0;
            boolean isPredefined = false;

            if (compareDBVersionTo("8.0") >= 0)
            {
                if (compareDBVersionTo("8.1") >= 0)
                    vtoFlag = 815;
                else
                    vtoFlag = 80;
            }
            else
                vtoFlag = 70;

            // Uses the same version flag as fillTypeChoice, so a name listed as predefined is also
            // treated as predefined here.
            isPredefined = VxxDatatypeConstants.isPredefinedType(selection, vtoFlag);
            if (isPredefined)
            {
                // Whether datatype is REF? 
                refChkbox.setState(obj.getTypeRef().equals("REF"));
                // Predefined types can't be references, so the box shows the model value but can't
                // be changed.
                refChkbox.setEnabled(false);
                // This type has a length; checked for predefined type
                if (VtosObjectType.isLengthType(selection))
                {
                    lengthLabel.setEnabled(true);
                    lengthField.setEnabled(true);
                    lengthField.setText(obj.getTypeLength());
                    // Reads the text just set from the model. For example, a precision type whose
                    // stored length is "" gets precision disabled and cleared, even if a precision
                    // is stored.
                    if ((VtosObjectType.isPrecisionType(selection)) &&
                        (lengthField.getText() != null && !lengthField.getText().equals("")))
                    {
                        precisionLabel.setEnabled(true);
                        precisionField.setEnabled(true);
                        precisionField.setText(obj.getTypePrecision());
                    }
                    else
                    {   // Disable Precision
                        precisionLabel.setEnabled(false);
                        precisionField.setEnabled(false);
                        precisionField.setText("");
                    }
                }
                else
                {   // Disable Length & Precision
                    lengthLabel.setEnabled(false);
                    lengthField.setEnabled(false);
                    lengthField.setText("");
                    precisionLabel.setEnabled(false);
                    precisionField.setEnabled(false);
                    precisionField.setText("");
                }
            }
            else
            {   // User-defined type
                // Whether datatype is REF? 
                refChkbox.setState(obj.getTypeRef().equals("REF"));
                // An empty selection, as after onSelectTypeSchema clears the type, leaves REF
                // disabled until a real type is chosen.
                refChkbox.setEnabled(!selection.equals(""));
                // Disable Length & Precision
                lengthLabel.setEnabled(false);
                lengthField.setEnabled(false);
                lengthField.setText("");
                precisionLabel.setEnabled(false);
                precisionField.setEnabled(false);
                precisionField.setText("");
            }
        }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.out(ex.getMessage());
            ex.printStackTrace();
        }
        catch (VdbLostConnectionException conEx)
        {
            VxxtTRACE.out(conEx.reason);
            conEx.printStackTrace();
        }
        catch (VdbSQLException sqlEx)
        {
            VxxtTRACE.out(sqlEx.reason);
            sqlEx.printStackTrace();
        }
    }

    ////////////////////////////////////////////////////////////////////
    // Methods to handle GUI specific events
    ////////////////////////////////////////////////////////////////////

    private void onChangedObjectName()
    {
        // Uses the mixed-case text of the quoted field rather than getText, so the model receives
        // the name in the case the field provides.
        obj.setObjectName(nameField.getMixedCaseText());
    }

    private void onChangedSize()
    {
        // Trimmed text goes to the model, so a size typed as " 10 " is stored as "10".
        // onChangedLength and onChangedPrecision do the same for their fields.
        String namestr = sizeField.getText().trim();
        if (namestr == null)
            namestr = "";
        try
        {
            obj.setSize(namestr);
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    private void onChangedLength()
    {
        String namestr = lengthField.getText().trim();
        if (namestr == null)
            namestr = "";
        try
        {
            obj.setTypeLength(namestr);
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    private void onChangedPrecision()
    {
        String namestr = precisionField.getText().trim();
        if (namestr == null)
            namestr = "";
        try
        {
            obj.setTypePrecision(namestr);
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Copies the selected schema into the model. A null selection, as with an empty list, is
     * stored as "".
     */
    private void onSelectSchemaName()
    {
        String namestr = schemaChoice.getSelectedItem();
        if (namestr == null)
            namestr = "";
        obj.setSchemaName(namestr);
    }

    /**
     * Runs when a type schema is selected. If it equals m_prevSchema, nothing changes. Otherwise
     * the fixed first entry becomes an empty type schema and any other choice is stored as is.
     * Then type name, length, precision and REF are cleared, because a type from the old schema
     * may not exist in the new one, and the type list and controls are rebuilt.
     */
    private void onSelectTypeSchema()
    {
        String namestr = typeSchemaChoice.getSelectedItem();
        if (namestr == null)
            namestr = "";

        try
        {
            if (namestr.equals(m_prevSchema))        // same item selected
                return;

            if (namestr.equals(m_msgBundle.getMessage("3140", false)) )
                obj.setTypeSchema("");
            else
                obj.setTypeSchema(namestr);
            obj.setTypeName("");
            obj.setTypeLength("");
            obj.setTypePrecision("");
            obj.setTypeRef("");
            // Rebuilt after the model is updated, so the query in fillTypeChoice uses the new
            // schema.
            fillTypeChoice();
            enableTypeControls("");
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    private void onSelectTypeName()
    {
        String namestr = typeNameChoice.getSelectedItem();
        if (namestr == null)
            namestr = "";

        try
        {
            // Stored first so that a fillTypeChoice call below selects this same name again in the
            // rebuilt list.
            obj.setTypeName(namestr);
            boolean isPredefined = false;
            int vtoFlag = 0;

            if (compareDBVersionTo("8.0") >= 0)
            {
                if (compareDBVersionTo("8.1") >= 0)
                    vtoFlag = 815;
                else
                    vtoFlag = 80;
            }
            else
                vtoFlag = 70;

            isPredefined = VxxDatatypeConstants.isPredefinedType(namestr, vtoFlag);
            // A predefined type belongs to no schema, so the type schema is reset to the fixed
            // first entry. The list is then rebuilt to show only predefined types.
            if (isPredefined)
            {
                obj.setTypeSchema("");
                typeSchemaChoice.select(m_msgBundle.getMessage("3140", false));
                fillTypeChoice();
            }
            // The new type starts with no length, precision or REF, and enableTypeControls then
            // shows those blank values.
            obj.setTypeLength("");
            obj.setTypePrecision("");
            obj.setTypeRef("");
            enableTypeControls(namestr);
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        catch (VdbLostConnectionException conEx)
        {
            VxxtTRACE.out(conEx.reason);
            conEx.printStackTrace();
        }
        catch (VdbSQLException sqlEx)
        {
            VxxtTRACE.out(sqlEx.reason);
            sqlEx.printStackTrace();
        }
    }

    private void onSelectRefChkbox()
    {
        try
        {
            // The model stores REF as "REF" when checked and "" when unchecked, which is the value
            // enableTypeControls compares against.
            if (refChkbox.getState())
                obj.setTypeRef("REF");
            else
                obj.setTypeRef("");
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    ////////////////////////////////////////////////////////////////////
    // Event handlers
    ////////////////////////////////////////////////////////////////////

    public void focusGained(FocusEvent fe)
    {
    }

    /**
     * Commits a field's value to the model when the field loses focus. This is the normal update
     * path outside show-SQL mode.
     */
    public void focusLost(FocusEvent fe)
    {
        if (fe.getComponent() == nameField)
            onChangedObjectName();
        if (fe.getComponent() == sizeField)
            onChangedSize();
        if (fe.getComponent() == lengthField)
            onChangedLength();
        if (fe.getComponent() == precisionField)
            onChangedPrecision();
    }

    public void itemStateChanged(ItemEvent ie)
    {
        // Non-SELECTED events change nothing in the model. For typeSchemaChoice the item selected
        // at that moment is saved, so the following SELECTED event can tell whether the user
        // picked the same schema again. These events return early and do not mark the page
        // modified.
        if (ie.getStateChange() != ItemEvent.SELECTED)
        {
            if (ie.getSource() == typeSchemaChoice)
            {   // Save the selected schema for the next selection
                m_prevSchema = typeSchemaChoice.getSelectedItem();
            }
            return;
        }

        // Handle selection of combo box items

        if (ie.getSource() == schemaChoice)
            onSelectSchemaName();
        else if (ie.getSource() == typeSchemaChoice)
            onSelectTypeSchema();
        else if (ie.getSource() == typeNameChoice)
            onSelectTypeName();
        else if (ie.getSource() == refChkbox)
            onSelectRefChkbox();

        // Reached for every SELECTED event. Unlike textValueChanged, this is not checked against
        // _isInitializing, so selections made while loading also mark the page modified.
        setModified(true, true);
    }

    /**
     * In show-SQL mode each keystroke goes straight to the model so the SQL stays current.
     * Otherwise the model is updated only on focusLost.
     */
    public void textValueChanged(TextEvent te)
    {
        if (te.getSource() == nameField)
        {
            if (getIsShowSQLMode())
                onChangedObjectName();
        }
        else if (te.getSource() == sizeField)
        {
            if (getIsShowSQLMode())
                onChangedSize();
        }
        else if (te.getSource() == lengthField)
        {
            if (getIsShowSQLMode())
                onChangedLength();

            // Enables or disables the precision controls as the length is typed, without waiting
            // for focus loss.
            String selection = typeNameChoice.getSelectedItem();

            // For a precision type, typing "10" enables precision, and clearing the length back to
            // "" disables it again. For any other type, precision stays disabled whatever the
            // length. The precision text itself is not cleared here.
            boolean addPrecision = ((lengthField.getText() != null) && 
                                    !lengthField.getText().equals("")) && 
                                    (VtosObjectType.isPrecisionType(selection));
            precisionLabel.setEnabled(addPrecision);
            precisionField.setEnabled(addPrecision);
        }
        else if (te.getSource() == precisionField)
        {
            if (getIsShowSQLMode())
                onChangedPrecision();
        }
        // Every text change outside initialization marks the page modified, whether or not the model was updated yet.
        if (!_isInitializing)
            setModified(true, true);
    }

    /**
     * The page's button and the dialog's hide button both lead to the same toggle, so hiding from
     * either one keeps the button label in step.
     */
    public void actionPerformed(ActionEvent ae)
    {
        if ((ae.getSource() == showHideErrorsButton) ||
            (ae.getSource() == errorDialogHideButton))
            pressedShowHideErrorsButton();
    }

    public void componentResized(ComponentEvent ce)
    {
    }

    public void componentMoved(ComponentEvent ce)
    {
    }

    /**
     * Called each time the page is shown, so in create mode focus goes back to the name field
     * whenever the user returns to this page.
     */
    public void componentShown(ComponentEvent ce)
    {
        setInitialFocus();
    }

    public void componentHidden(ComponentEvent ce)
    {
    }

    /**
     * Does nothing when editing an existing object. The null check covers calls that arrive before
     * onCreatePage has built the field.
     */
    public void setInitialFocus()
    {
        if (getVtoObject().isCreating())
        {
            // In create mode, set focus on the object name.
            if (nameField != null)
                nameField.requestFocus();
        }
    }

    /**
     * A toggle with three states. With no dialog yet, one is created with the current error text
     * and the label becomes 3906. With a visible dialog, it is hidden, its hide button is
     * detached, the label returns to 3905 and focus goes to the name field. With a hidden dialog,
     * a new one is created, so its text reflects the model's current errors.
     */
    private void pressedShowHideErrorsButton()
    {
        if (errorDialog == null)
        {
            errorDialog = VtosPLSqlObjShowErrDialog.displayErrorDialog(
                VtxWindowsUtil.getFrame(this), getErrorText());
            errorDialogHideButton = errorDialog.getHideButton();
            errorDialogHideButton.addActionListener(this);
            showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906", false));
        }
        else if (errorDialog.isVisible())
        {
            errorDialog.setVisible(false);
            // Detached because the next show creates a new dialog and attaches a listener to its
            // own hide button.
            errorDialogHideButton.removeActionListener(this);
            showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905", false));
            nameField.requestFocus();
        }
        else
        {
            errorDialog = VtosPLSqlObjShowErrDialog.displayErrorDialog(
                VtxWindowsUtil.getFrame(this), getErrorText());
            errorDialogHideButton = errorDialog.getHideButton();
            errorDialogHideButton.addActionListener(this);
            showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906", false));
        }
    }

    /**
     * Builds one line per type specification error: message 4631, the line number, message 4632,
     * the column number, message 4633, then the error text and a newline. Two errors give two
     * lines, no errors give "", and a model exception stops the loop and returns whatever was
     * built so far.
     */
    private String getErrorText()
    {
        String errorText = "";
        try
        {
            VbosTypeError[] typeSpecErrors = obj.getTypeSpecErrors();
            for (int i = 0; i < typeSpecErrors.length; i++)
            {
                VbosTypeError currError = typeSpecErrors[i];
                errorText += 
                             m_msgBundle.getMessage("4631", false) +
                             currError.lineNum +
                             m_msgBundle.getMessage("4632", false) +
                             currError.columnNum +
                             m_msgBundle.getMessage("4633", false) +
                             currError.errorText + "\n";
            }
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        VxxtTRACE.out("VtosArrayTypeGenPage.getErrorText():");
        VxxtTRACE.out(errorText);
        return errorText;
    }

    ///////////////////////////////////////////////////////////////////////////
    // ValidationHandler methods
    // This method is called to produce a ValidationObject, which lists the
    // fields with validation problems.  A length is required for VARCHAR2
    // and RAW element types.
    //////////////////////////////////////////////////////////////////////////
    public ValidationObject doValidation()
    {
        // Reads the controls, not the model, so a length typed but not yet committed still counts.
        // For example, RAW with an empty length gives one problem pointing at lengthField, and an
        // empty result means the page passes.
        ValidationObject valObj = new ValidationObject();
        String selectedType = typeNameChoice.getSelectedItem();
        String size = lengthField.getText();
        if ((selectedType != null && (selectedType.equals("VARCHAR2") || selectedType.equals("RAW"))) &&
            (size == null || size.equals("")))
        {
            String msg = m_msgBundle.getMessage("4642", false);
            valObj.addOneValidationProblem(new ValidationProblem(this, msg, lengthField));
        }
        return valObj;
    }

    //////////////////////////////////////////////////////////////////////////
    // Brings this page to the front and focuses the component with the
    // validation problem.
    //////////////////////////////////////////////////////////////////////////
    public void handleValidationProblem(Component comp)
    {
        // The page is selected first, so the component is showing when it asks for focus.
        getPS().selectPage(this);
        comp.requestFocus();
    }

    /**
     * Reads the error flag from the model again, so the button follows the error state after the
     * model's errors change, not just after initializePage.
     */
    public void refreshShowErrorsButton()
    {
        try
        {
            showHideErrorsButton.setEnabled(obj.getHasTypeSpecErrors());
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }
    }

}
