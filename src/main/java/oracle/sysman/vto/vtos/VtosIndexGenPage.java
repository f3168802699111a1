/*
 * Shows and edits the general properties of one database index: its name, schema and tablespace,
 * whether it is built on a table or a cluster, the schema and object it covers, its column list,
 * its option flags and, for function-based indexes, whether it is enabled. The constructor records
 * which database version thresholds are met, onCreatePage builds the widgets for the current mode
 * (creating, ASM, reorg wizard, read-only), and initializePage copies the VbosIndex values into
 * them. The call from initializePage to selectedOnSchemaChoice starts a chain: fillOnObjectChoice
 * refills the object list, and selectedOnObjectChoice loads that object's columns into the column
 * table's data source. Every listener callback compares the event source with a field, writes the
 * change back into the shared obj, and marks the page modified. The m_onTableList vector is kept
 * parallel to the entries of onObjectChoice, so the column loader can find type information by the
 * selected index.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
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
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxIndexOrderInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as the listener for its own widgets, for focus, item, text, resize,
 * toolbar, table-edit and grid-selection events. Each handler therefore picks its action by
 * comparing the event source with the widget fields.
 */
class VtosIndexGenPage
extends VtoDBPropertyPage
implements FocusListener,

           ItemListener,
           TextListener,
           ComponentListener,
           ToolBarActionListener,
           TableEditListener,
           GridCellSelectListener,
           GridRowSelectListener


{
    /**
     * Kept static because the constructor passes a message from it to super(...), and Java does
     * not allow instance fields to be used before the superclass constructor returns.
     */
    private static MessageBundle  m_msgBundle = new MessageBundle("Vtos");

    /**
     * Created on first use by getImgBundle, so always read it through that method rather than
     * directly.
     */
    private ImageBundle m_imgBundle;




    private ImageCanvas            indexImage;

    private LWLabel                nameLabel;
    private VtxQuotedTextField     nameField;

    private LWLabel                schemaLabel;
    private LWChoice               schemaChoice;

    private LWLabel                tablespaceLabel;
    private LWChoice               tablespaceChoice;

    private EwtContainer           indexOnPanel;
    private LWLabel                indexOnLabel;
    private LWCheckboxGroup        indexOnChkboxGrp;
    private LWCheckbox             indexOnTableChkbox;
    private LWCheckbox             indexOnClusterChkbox;

    private LWLabel                onSchemaLabel;
    private LWChoice               onSchemaChoice;

    private LWLabel                onObjectLabel;
    private LWChoice               onObjectChoice;

    private LWLabel                onColumnsLabel;
    /**
     * Built by createTable. Its grid's data source is a VtosIndexColDataSource, and many handlers
     * below cast to that type.
     */
    private VtxSpreadTable         onColumnsTable;
    private TableScrollBox         onColumnsTableScrollBox;

    private EwtContainer           optionsPanel;
    private LWCheckbox             optionsUniqueChkbox;
    private LWCheckbox             optionsBitmapChkbox;
    private LWCheckbox             optionsUnsortedChkbox;
    private LWCheckbox             optionsReverseChkbox;
    private LWCheckbox             optionsUnrecoverableChkbox;

    private ToolBar                toolbar;
    /**
     * Stays null unless onCreatePage builds the toolbar (8.1 or later, and either creating outside
     * the reorg wizard or in ASM mode). Every use checks for null first, and addExpressionTBButton
     * exists under the same conditions.
     */
    private ToolBarButton          dropExpressionTBButton = null;
    private ToolBarButton          addExpressionTBButton;

    /**
     * Assigned only in createTable's editable branch, where it is the edit control of column 0.
     * Otherwise it stays null, and the source comparison in textValueChanged can never match it.
     */
    private LWTextField            expressionField;

    private EwtContainer           functionalIndexStatusPanel;
    /**
     * Makes the enabled and disabled checkboxes mutually exclusive. The panel holding them is
     * shown only for existing function-based indexes.
     */
    private LWCheckboxGroup        statusCheckboxGroup;
    private LWCheckbox             indexEnabledCheckbox;
    private LWCheckbox             indexDisabledCheckbox;

    /**
     * These are pixel widths for the name, datatype and order columns. NAME_COL_WIDTH is also the
     * smallest width column 0 is given by setColumnsWidth and by the resizeColumnToFitTable calls.
     */
    private static short           NAME_COL_WIDTH     = 175;
    private static short           DATATYPE_COL_WIDTH = 150;
    private static short           ORDER_COL_WIDTH    = 150;

    /**
     * This is the index model that every handler reads and writes. setObject can replace it, but
     * the widgets are not refreshed when that happens.
     */
    private VbosIndex              obj;
    private VtosSchemaSQLList      sqlList;

    /**
     * Entry i describes entry i of onObjectChoice (its schema, name and, with the richer table
     * query, its type schema, type name and nested flag). fillOnObjectChoice rebuilds it together
     * with the choice.
     */
    private Vector                 m_onTableList = null; /* Vector of VtosIndexOnTableItem */
    /**
     * These three flags are set in the constructor. If a version query throws, any flag not yet
     * assigned stays false.
     */
    private boolean                oracle71OrMore = false;
    private boolean                oracle8OrMore = false;
    private boolean                oracle81OrMore = false;
    private ImageBundle            m_vtxImgBundle = null;

    /**
     * This type name is compared in selectedOnObjectChoice, which adds an expression row instead
     * of listing columns, and in getColumnListForObjRelTabs, which leaves such columns out.
     */
    public final static String XMLTYPE = "XMLTYPE";

    /**
     * Both alias widgets exist only when the database is 8.1 or later and an index is being
     * created; otherwise they stay null. enableTableAlias and onPressedAddExpressionTBButton check
     * for null before using them.
     */
    private LWLabel                tableAliasLabel;
    private LWTextField            tableAliasField;


    /**
     * Stores the index model and creates the SQL list and the empty on-table list. The version
     * flags read by onCreatePage, onSetActive and initializePage are computed here.
     */
    public
    VtosIndexGenPage(VbosIndex obj,
                     VtosIndex index)
    {

        super(m_msgBundle.getMessage("3016", false),
              index);

        this.obj     = obj;
        sqlList      = new VtosSchemaSQLList();
        m_onTableList = new Vector();


        try
        {
            // Each comparison is non-negative when the connected database is at least the given
            // version. An 8.1 database sets all three flags; an 8.0 database sets the first two.
            oracle71OrMore = compareDBVersionTo("7.1") >= 0;
            oracle8OrMore = compareDBVersionTo("8") >= 0;
            oracle81OrMore = compareDBVersionTo("8.1") >= 0;
        }
        catch (VdbSQLException exc)
        {
            exc.printStackTrace();
        }
        catch (VdbLostConnectionException exc)
        {
            exc.printStackTrace();
        }

    }

    /**
     * Creates the image bundle lazily from the inherited image loader and caches it in
     * m_imgBundle.
     */
    private ImageBundle
    getImgBundle()
    {

       if (m_imgBundle == null)
       {
           m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
       }

       return m_imgBundle;
    }


    /**
     * Narrows the generic object with the helper so that later handlers can call index-specific
     * methods on obj.
     */
    public void
    setObject(VboObject obj)
    {
        this.obj = VbosIndexHelper.narrow(obj);
    }


    protected VboObject
    getObject()
    {
        return obj;
    }


    /**
     * Builds the page from top to bottom: a header row (image, labels, name/schema/tablespace
     * fields), the "indexed on" group box with the column table, the options panel and the
     * functional-status panel. It then fills the schema and tablespace choices. Which widgets are
     * created depends on the creating, ASM, reorg and read-only modes and on the version flags, so
     * later methods must check for null on widgets that are built only in some modes.
     */
    protected void
    onCreatePage()
    {
        boolean       creating = getVtoObject().isCreating();
        boolean       asmMode = isASMMode();
        boolean       reorgWizMode = isReorgWizMode();
        EwtContainer  imageCanvas;
        EwtContainer  subPanel;
        EwtContainer  yxContainer;
        GridBagLayout layout;
        EwtContainer  xyContainer;
        GridBagConstraints valueGBC;
        String        label;

        indexImage = new ImageCanvas(getImgBundle().getImage("1010"));
        setLayout(new GridBagLayout());
        addComponentListener(this);

        // One GridBagLayout object is shared by several containers, and one constraints object
        // (valueGBC) is reused throughout. This works because setConstraints stores a copy for
        // each component, but every temporary change to valueGBC must be reset afterwards or it
        // carries over to the next component.
        layout = new GridBagLayout();
        valueGBC = new GridBagConstraints();
        valueGBC.insets = new Insets(1, 1, 1, 1);
        valueGBC.anchor = GridBagConstraints.NORTHWEST;

        // image + name and schema fields
        //
        subPanel = new EwtContainer();
        subPanel.setLayout(layout);

        VtosUtil.addComponent(this,
                              subPanel,
                              GridBagConstraints.NORTH,
                              GridBagConstraints.HORIZONTAL,
                              1,
                              0,
                              GridBagConstraints.RELATIVE,
                              GridBagConstraints.RELATIVE,
                              new Insets(0, 0, 0, 0),
                              0,
                              0,
                              1.0,
                              0.0);

        // image
        //
        imageCanvas = new EwtContainer();
        imageCanvas.setLayout(new BorderLayout());

        // The image container fills its cell in both directions. fill goes back to NONE right away
        // so the label container that follows does not inherit it.
        valueGBC.fill = GridBagConstraints.BOTH;
        layout.setConstraints(imageCanvas,
                              valueGBC);

        valueGBC.fill = GridBagConstraints.NONE;

        imageCanvas.add(indexImage);

        subPanel.add(imageCanvas);

        // name + schema labels
        //
        yxContainer = new EwtContainer();
        yxContainer.setLayout(layout);

        layout.setConstraints(yxContainer,
                              valueGBC);

        label = m_msgBundle.getMessage("3017", false);

        nameLabel = new LWLabel(label,
                                1);

        // REMAINDER ends the row, so the labels stack vertically. The ipady of 7 stays in effect
        // for the schema and tablespace labels as well, until it is reset after the tablespace
        // label.
        valueGBC.gridwidth = GridBagConstraints.REMAINDER;
        valueGBC.ipady     = 7;
        layout.setConstraints(nameLabel,
                              valueGBC);
        valueGBC.gridwidth = 1;
        yxContainer.add(nameLabel);

        
            
        label = m_msgBundle.getMessage("3018", false);

        
        schemaLabel   = new LWLabel(label,
                                1); 
        

        valueGBC.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(schemaLabel,
                              valueGBC);

        valueGBC.gridwidth = 1;
        yxContainer.add(schemaLabel);

        label = m_msgBundle.getMessage("3039", false);

        tablespaceLabel = new LWLabel(label,
                                      1);

        
        
        // The extra horizontal padding applies only to the tablespace label and is cleared
        // straight after, together with the vertical padding.
        valueGBC.ipadx = 10;
        layout.setConstraints(tablespaceLabel,
                              valueGBC);
        yxContainer.add(tablespaceLabel);
        valueGBC.ipadx = 0;
        valueGBC.ipady = 0;

        subPanel.add(yxContainer);

        // name + schema text field
        //
        xyContainer = new EwtContainer();
        xyContainer.setLayout(layout);
        // The field container takes up the spare width of the header row. Each field inside it is
        // also given HORIZONTAL fill with weightx 1.0, which is reset after its own setConstraints
        // call.
        valueGBC.fill = GridBagConstraints.HORIZONTAL;
        valueGBC.weightx = 1.0;
        layout.setConstraints(xyContainer,
                              valueGBC);
        valueGBC.fill       = GridBagConstraints.NONE;
        valueGBC.weightx    = 0.0;


        nameField       = new VtxQuotedTextField();
        valueGBC.fill = GridBagConstraints.HORIZONTAL;
        valueGBC.weightx = 1.0;
        valueGBC.gridwidth = GridBagConstraints.REMAINDER;

        layout.setConstraints(nameField, valueGBC);
        valueGBC.fill       = GridBagConstraints.NONE;
        valueGBC.weightx    = 0.0;
        valueGBC.gridwidth  = 1;

        // Text typed into the name field reaches obj through focusLost, or at once in Show SQL
        // mode through textValueChanged.
        nameField.addFocusListener(this);
        nameField.addTextListener(this);
        nameLabel.setLabelFor(nameField);
        xyContainer.add(nameField);

        schemaChoice    = new LWChoice();

        valueGBC.fill = GridBagConstraints.HORIZONTAL;
        valueGBC.weightx = 1.0;
        valueGBC.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(schemaChoice, valueGBC);

        valueGBC.fill       = GridBagConstraints.NONE;
        valueGBC.weightx    = 0.0;
        valueGBC.gridwidth  = 1;

        xyContainer.add(schemaChoice);
        schemaChoice.addItemListener(this);
        schemaLabel.setLabelFor(schemaChoice);

        // The tablespace choice is the last row of its container, so it keeps gridwidth 1 and only
        // needs horizontal stretch.
        tablespaceChoice   = new LWChoice();

        valueGBC.fill = GridBagConstraints.HORIZONTAL;
        valueGBC.weightx = 1.0;

        layout.setConstraints(tablespaceChoice, valueGBC);

        valueGBC.fill       = GridBagConstraints.NONE;
        valueGBC.weightx    = 0.0;

        xyContainer.add(tablespaceChoice);
        tablespaceChoice.addItemListener(this);
        tablespaceLabel.setLabelFor(tablespaceChoice);
        subPanel.add(xyContainer);

        // ////////////////////////////////////////////////////////////////////
        // 'indexed on' table
        //

            EwtContainer indexOnLabel_subPanel = new EwtContainer();
            indexOnLabel_subPanel.setLayout(layout);
            EwtContainer indexOnLabel_subPanel2 = new EwtContainer();
            FlowLayout lo = new FlowLayout();
            lo.setAlignment(FlowLayout.LEFT);
            indexOnLabel_subPanel2.setLayout(lo);


        // Only creating or ASM mode gets the table/cluster radio pair. In other modes the header
        // is an empty label whose text initializePage later sets, and the group and both
        // checkboxes stay null. setColumnInfo and setColumnsWidth read the group only behind a
        // creating-or-ASM test, which keeps that access safe.
        if (creating || asmMode)
        {
            indexOnChkboxGrp = new LWCheckboxGroup();
            indexOnLabel = new LWLabel(m_msgBundle.getMessage("3500", false), 1);


            indexOnLabel_subPanel2.add(indexOnLabel);

            // Table is the default here; initializePage selects the checkbox that matches
            // obj.isOnTable().
            indexOnTableChkbox = new LWCheckbox(m_msgBundle.getMessage("3142", false),
                                                indexOnChkboxGrp,
                                                true);
            indexOnTableChkbox.addItemListener(this);

            indexOnLabel_subPanel2.add(indexOnTableChkbox);

            indexOnClusterChkbox = new LWCheckbox(m_msgBundle.getMessage("3143", false),
                                                  indexOnChkboxGrp,
                                                  false);
            indexOnClusterChkbox.addItemListener(this);

            indexOnLabel_subPanel2.add(indexOnClusterChkbox);
        }
        else
        {
            indexOnLabel = new LWLabel("", 1);

            indexOnLabel_subPanel2.add(indexOnLabel);
        }
        valueGBC.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(indexOnLabel_subPanel2,
                                  valueGBC);
        valueGBC.gridwidth = 1;
        indexOnLabel_subPanel.add(indexOnLabel_subPanel2);


        // on schema

        subPanel    = new EwtContainer();
        subPanel.setLayout(layout);
        layout.setConstraints(subPanel, valueGBC);

        onSchemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false),
                                    1);

        valueGBC.gridwidth = GridBagConstraints.REMAINDER;
        valueGBC.ipadx     = 10;
        valueGBC.ipady     = 7;
        layout.setConstraints(onSchemaLabel,
                              valueGBC);
        valueGBC.gridwidth = 1;
        subPanel.add(onSchemaLabel);

        onObjectLabel = new LWLabel(m_msgBundle.getMessage("3079", false),
                                    1);

        layout.setConstraints(onObjectLabel,
                              valueGBC);
        valueGBC.ipadx = 0;
        valueGBC.ipady = 0;
        subPanel.add(onObjectLabel);
        indexOnLabel_subPanel.add(subPanel);

        //on object


        subPanel    = new EwtContainer();
        subPanel.setLayout(layout);
        valueGBC.weightx = 1.0;
        valueGBC.fill = GridBagConstraints.HORIZONTAL;
        valueGBC.gridwidth = GridBagConstraints.REMAINDER;

        layout.setConstraints(subPanel, valueGBC);
        valueGBC.weightx = 0.0;
        valueGBC.fill = GridBagConstraints.NONE;


        valueGBC.weightx   = 0.0;
        valueGBC.fill      = GridBagConstraints.NONE;
        valueGBC.gridwidth = 1;
        onSchemaChoice     = new LWChoice();

        valueGBC.gridwidth = GridBagConstraints.REMAINDER;
        valueGBC.fill  = GridBagConstraints.HORIZONTAL;
        valueGBC.weightx=1.0;
        layout.setConstraints(onSchemaChoice,
                              valueGBC);
        valueGBC.gridwidth = 1;


        valueGBC.fill = GridBagConstraints.NONE;
        valueGBC.weightx=0.0;


        onSchemaChoice.addItemListener(this);
        onSchemaLabel.setLabelFor(onSchemaChoice);

        subPanel.add(onSchemaChoice);

        onObjectChoice = new LWChoice();

        valueGBC.fill = GridBagConstraints.HORIZONTAL;
        valueGBC.weightx = 1.0;
        layout.setConstraints(onObjectChoice,
                              valueGBC);
        valueGBC.fill = GridBagConstraints.NONE;


        onObjectChoice.addItemListener(this);
        onObjectLabel.setLabelFor(onObjectChoice);

        subPanel.add(onObjectChoice);

        indexOnLabel_subPanel.add(subPanel);



        // tableAlias

        if (oracle81OrMore && creating)
        {
            subPanel = new EwtContainer();
            subPanel.setLayout(new BorderLayout(10, 0));
            subPanel.setBorderPainter(new FixedBorderPainter(0, 2, 0, 0));

            String tableAliasLabelText = m_msgBundle.getMessage("6404", false);
            tableAliasLabel = new LWLabel(tableAliasLabelText, 1);
            subPanel.add(tableAliasLabel, "West");

            tableAliasField = new LWTextField();
            tableAliasField.setEnabled(false);
            tableAliasField.addFocusListener(this);
            tableAliasField.addTextListener(this);
            subPanel.add(tableAliasField, "Center");

            tableAliasLabel.setLabelFor(tableAliasField);

            valueGBC.gridwidth = GridBagConstraints.REMAINDER;
            valueGBC.fill = GridBagConstraints.HORIZONTAL;
            layout.setConstraints(subPanel, valueGBC);
            valueGBC.gridwidth = 1;
            valueGBC.fill = GridBagConstraints.NONE;
            valueGBC.weighty = 0;
            indexOnLabel_subPanel.add(subPanel);
        }

            // The column table is the only component here with weighty 1.0, so it takes the group
            // box's extra height. weighty is then reset so the toolbar added later does not
            // stretch.
            onColumnsTable = createTable();
            onColumnsTable.getGrid().setPreferredColumnsOnScreen(1);
            onColumnsTableScrollBox = new TableScrollBox((Component) onColumnsTable, 0, 0);

            valueGBC.gridwidth = GridBagConstraints.REMAINDER;
            valueGBC.fill = GridBagConstraints.BOTH;
            valueGBC.weighty = 1.0;
            layout.setConstraints(onColumnsTableScrollBox, valueGBC);
            valueGBC.gridwidth = 1;
            valueGBC.fill = GridBagConstraints.NONE;
            valueGBC.weighty = 0.0;
            indexOnLabel_subPanel.add(onColumnsTableScrollBox);

        // The add and drop expression buttons exist only on 8.1 or later, when creating outside
        // the reorg wizard or in ASM mode. toolBarItemActionPerformed routes their clicks to the
        // two onPressed methods.
        if (oracle81OrMore &&
            ((creating && !reorgWizMode) || asmMode))
        {
            toolbar = new ToolBar();
            toolbar.setBorderPainter(null);
            toolbar.addToolBarActionListener(this);
            Image   im = getVtxImgBundle().getImage("1042");
            ImageStrip str = new ImageStrip(im, 17);
            addExpressionTBButton   = new ToolBarButton(0, str);
            String  helpText   = m_msgBundle.getMessage("5659", false);
            addExpressionTBButton.setHelpText(helpText);
            toolbar.addItem(addExpressionTBButton);
            im = getVtxImgBundle().getImage("1041");
            str = new ImageStrip(im, 17);
            dropExpressionTBButton   = new ToolBarButton(0, str);
            helpText                 = m_msgBundle.getMessage("5661", false);
            dropExpressionTBButton.setHelpText(helpText);
            toolbar.addItem(dropExpressionTBButton);
            toolbar.setHorizontal(true);
            indexOnLabel_subPanel.add(toolbar);
        }
        // Both weights are 1.0, so the "indexed on" group takes all extra space on the page,
        // unlike the header, options and status rows, which have weighty 0.0.
        VtosUtil.addComponent(this,
                                  new GroupBoxContainer(indexOnLabel_subPanel2, indexOnLabel_subPanel),
                                  GridBagConstraints.NORTH,
                                  GridBagConstraints.BOTH,
                                  1,
                                  0,
                                  GridBagConstraints.RELATIVE,
                                  GridBagConstraints.RELATIVE,
                                  new Insets(0, 0, 0, 0),
                                  0,
                                  0,
                                  1.0,
                                  1.0);


        // options
        //
        optionsPanel = new EwtContainer();

        optionsPanel.setBorderPainter(UIManager
                                              .createGroupBoxPainter(m_msgBundle
                                                       .getMessage("3021", false)));

        FlowLayout ln = new FlowLayout();
        ln.setAlignment(FlowLayout.CENTER);

        optionsPanel.setLayout(ln);

        optionsUniqueChkbox = new LWCheckbox(m_msgBundle.getMessage("3502", false));
        optionsUniqueChkbox.setState(false);
        optionsUniqueChkbox.addItemListener(this);
        optionsPanel.add(optionsUniqueChkbox);

        optionsBitmapChkbox = new LWCheckbox(m_msgBundle.getMessage("3510", false));
        optionsBitmapChkbox.setState(false);
        optionsBitmapChkbox.addItemListener(this);
        optionsPanel.add(optionsBitmapChkbox);

        optionsUnsortedChkbox = new LWCheckbox(m_msgBundle.getMessage("3511", false));
        optionsUnsortedChkbox.setState(false);
        optionsUnsortedChkbox.addItemListener(this);
        optionsPanel.add(optionsUnsortedChkbox);

        optionsReverseChkbox = new LWCheckbox(m_msgBundle.getMessage("3512", false));
        optionsReverseChkbox.setState(false);
        optionsReverseChkbox.addItemListener(this);
        optionsPanel.add(optionsReverseChkbox);

        // The label text depends on whether the database is 8.0 or later. On 8.0 or later the
        // checkbox is still created but not added to any container, so the enable and state calls
        // elsewhere always have an object to act on.
        String unrecoverableStr = (oracle8OrMore ? m_msgBundle.getMessage("3513",
                false) : m_msgBundle.getMessage("3514", false));

        optionsUnrecoverableChkbox = new LWCheckbox(unrecoverableStr);
        optionsUnrecoverableChkbox.setState(false);
        optionsUnrecoverableChkbox.addItemListener(this);

        if (!oracle8OrMore)
        {
            optionsPanel.add(optionsUnrecoverableChkbox);
        }

        VtosUtil.addComponent(this,
                              optionsPanel,
                              GridBagConstraints.NORTH,
                              GridBagConstraints.HORIZONTAL,
                              1,
                              0,
                              GridBagConstraints.RELATIVE,
                              GridBagConstraints.RELATIVE,
                              new Insets(0, 0, 0, 0),
                              0,
                              0,
                              1.0,
                              0.0);

        // functional index + status(enabled / disabled)
        functionalIndexStatusPanel = new EwtContainer();
        functionalIndexStatusPanel.setLayout(new GridBagLayout());
        statusCheckboxGroup = new LWCheckboxGroup();
        label = m_msgBundle.getMessage("4422", false);
        indexEnabledCheckbox = new LWCheckbox(label, statusCheckboxGroup, true);
        indexEnabledCheckbox.addItemListener(this);
        label = m_msgBundle.getMessage("4423", false);
        indexDisabledCheckbox = new LWCheckbox(label, statusCheckboxGroup, false);
        indexDisabledCheckbox.addItemListener(this);
        label = m_msgBundle.getMessage("3027", false);
        VtosUtil.addComponent(functionalIndexStatusPanel, new LWLabel(label), GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 0), 0, 0, 0.0, 0.0);
        VtosUtil.addComponent(functionalIndexStatusPanel, indexEnabledCheckbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 0), 0, 0, 0.0, 0.0);
        VtosUtil.addComponent(functionalIndexStatusPanel, indexDisabledCheckbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 0), 0, 0, 1.0, 0.0);
        VtosUtil.addComponent(this, functionalIndexStatusPanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

        VtosSchemaObject object = (VtosSchemaObject) getVtoObject();
        schemaChoice.setDataSource(object.getSchemaSource());

        // Read-only mode is checked first, so it wins over creating. Only creating or ASM mode
        // lists every schema. In the other two branches the choice holds just the index's stored
        // on-schema, and a failure to read it leaves the choice empty.
        if ((getPS().getObject()).isReadOnlyMode())
        {
            // Populate the choice only with the object's own value.

            try {
                    onSchemaChoice.addItem(obj.getOnSchema());
                }
            catch(VboInsufficientInitException e)
                {
                    e.printStackTrace();
                }
        }
        else if (creating || asmMode)
        {
            onSchemaChoice.setDataSource(object.getAllSchemaSource());
        }
        else
        {
            // Populate the choice only with the object's own value.
            try {

                    onSchemaChoice.addItem(obj.getOnSchema());
                }
            catch(VboInsufficientInitException e)
                {
                    e.printStackTrace();
                }
        }

        // Outside read-only mode, the first entry is message 3139, which selectedTablespaceChoice
        // turns back into an empty tablespace name. The query rows follow it. The reorg wizard
        // uses a different query key. On a SQL or connection failure the choice keeps whatever
        // rows were already added, always including that first entry.
        if ((getPS().getObject()).isReadOnlyMode())
        {
            // Populate the choice only with the object's own value.

            try {
                    tablespaceChoice.addItem(obj.getTablespace());
                }
            catch(VboInsufficientInitException e)
                {
                    e.printStackTrace();
                }

        }
        else
        {
            try
            {
                tablespaceChoice.addItem(m_msgBundle.getMessage("3139", false));

                String key;

                if (!reorgWizMode)
                {
                    key = "TablespaceList";
                }
                else
                {
                    key = "TablespaceListOnlinePermanent";
                }

                VdbStringResultSet rset = doSQLQuery(sqlList.getSQLItem(key));
                int numRow = rset.getNumRows();

                for (int i = 0; i < numRow; i++)
                {
                    tablespaceChoice.addItem(rset.getItem(i,
                                                          0));
                }
            }

            catch (VdbLostConnectionException e)
            {
                VxxtTRACE.out(e.reason);
                e.printStackTrace();
            }

            catch (VdbSQLException e)
            {
                VxxtTRACE.out(e.reason);
                e.printStackTrace();
            }
        }
    }


    /**
     * Lazily creates and caches the second image bundle, which supplies the toolbar icons.
     */
    private ImageBundle
    getVtxImgBundle()
    {
        if (m_vtxImgBundle == null)
        m_vtxImgBundle = new ImageBundle(getImageLoader(), "Vtx");
        return m_vtxImgBundle;
    }


    /**
     * Builds the column table on a VtosIndexColDataSource, which is passed twice to the table
     * constructor together with an empty NullOneDDataSource. It sets the three column widths, then
     * sets the selection model and the per-column input handlers according to the mode.
     */
    private VtxSpreadTable
    createTable()
    {
        boolean                 creating = getVtoObject().isCreating();
        VtosIndColPopupMenuHandler indexHandler;
        NullOneDDataSource      nullDataSource    = new NullOneDDataSource(0);
        VtosIndexColDataSource  indexOnDataSource = new VtosIndexColDataSource(this,
        nullDataSource);
        VtxSpreadTable          table             = new VtxSpreadTable(indexOnDataSource,
        indexOnDataSource,
        nullDataSource);

        setGenericSpreadTableProperties(table);
        table.addComponentListener(this);
        table.setColumnWidth(0,
                             NAME_COL_WIDTH);
        table.setColumnWidth(1,
                             DATATYPE_COL_WIDTH);
        table.setColumnWidth(2,
                             ORDER_COL_WIDTH);

        Grid grid = table.getGrid();

        grid.setDrawFocusCellHighlite(true);
        grid.addCellSelectListener(this);


        // In view mode the row header is hidden and nothing can be selected, so no row events or
        // popup menu occur. In creating or ASM mode there is single-row selection, a row-header
        // popup handler built on the same data source, and the edit listener that limits column 0
        // edits.
        if (!(creating) && !(isASMMode()))
        {

            // neither creating nor in ASM mode
            //

            table.setRowHeaderVisible(false);
            grid.setGridSelection(new VtxGridNoSelection());
        }
        else
        {
            // creating or ASM mode
            //
            table.addEditListener(this);

            VtxSingleRowSelection singleRowSelection = new VtxSingleRowSelection();

            grid.setGridSelection(singleRowSelection);
            grid.addRowSelectListener(this);
            indexHandler = new VtosIndColPopupMenuHandler(this,
                    indexOnDataSource,
                    singleRowSelection);
            table.getRowHeader().setItemInputHandler(indexHandler);

        }

        // All three columns become non-editable only when not creating and either not in ASM mode
        // or read-only. For example, an existing index in ASM mode that is not read-only takes the
        // editable branch, and creating always takes it.
        if (!(creating) && (!(isASMMode()) ||
                            (getPS().getObject()).isReadOnlyMode()))
        {
            grid.setColumnCellInputHandler(0,
                                           NullInputHandler.getCellInputHandler());
            grid.setColumnCellInputHandler(1,
                                           NullInputHandler.getCellInputHandler());
            grid.setColumnCellInputHandler(2,
                                           NullInputHandler.getCellInputHandler());
        }
        else
        {
            // Column 0 is edited through a text field wrapped in VtosIndexCellInputHandler, and
            // that field is kept as expressionField so its text can reach the data source. Column
            // 1 wraps the null handler. Column 2 uses the order handler.
            VtxTextFieldInputHandler withQuptsCellInputHandler1;
            VtosIndexCellInputHandler withQuptsCellInputHandler2;
            VtxIndexOrderInputHandler orderHandler2;
            VtosIndexCellInputHandler nullHandler;
            withQuptsCellInputHandler1       = new VtxTextFieldInputHandler();
            expressionField                  = (LWTextField) withQuptsCellInputHandler1.getEditControl(null,
            0,
            0);

            expressionField.addTextListener(this);
            expressionField.addFocusListener(this);
            withQuptsCellInputHandler2 = new     VtosIndexCellInputHandler(withQuptsCellInputHandler1);
            grid.setColumnCellInputHandler(0,
                                           withQuptsCellInputHandler2);

            nullHandler = new VtosIndexCellInputHandler(NullInputHandler
                    .getCellInputHandler());
            grid.setColumnCellInputHandler(1,
                                           nullHandler);

            orderHandler2 = VtxIndexOrderInputHandler.getCellInputHandler();
            grid.setColumnCellInputHandler(2,
                                           orderHandler2);

        }

        // The order column is drawn with a FixedAlignmentPainter around a TextPainter, whether or
        // not it is editable.
        grid.setColumnPainter(2,
                              new FixedAlignmentPainter(new TextPainter()));

        return table;
    }


    /**
     * Each time the page becomes active, it sets the help book and topic for the reorg or ASM
     * modes (initializePage sets them for the other modes). It then recomputes whether the
     * unrecoverable option is enabled. The option is enabled only if the page is not read-only and
     * the index is not partitioned, and the database is 8.0 or later, or 7.1 or later while
     * creating or in ASM mode. A spatial index always disables it. For example, editing an
     * existing non-ASM index on a 7.3 database leaves it disabled.
     */
    protected void
    onSetActive()
    {
        if (isReorgWizMode())
        {
            ((VtoDBPropertyPage) this).getPS().setHelpBook("vdktrew");
            ((VtoDBPropertyPage) this).getPS().setHelpTopic("vdktrewIndex_General_Page");
        }
        else if (isASMMode())
        {
            ((VtoDBPropertyPage) this).getPS().setHelpBook("master");
            ((VtoDBPropertyPage) this).getPS().setHelpTopic("vtzIndex_Property_Sheet_General_Page");
        }

        super.onSetActive();

        try
        {
            if (!((VtoDBPropertyPage) this).getPS().getObject().isReadOnlyMode())
            {
                optionsUnrecoverableChkbox
                        .setEnabled(!obj.isPartitioned()
                                    && (oracle8OrMore ||
                                        (oracle71OrMore && (getVtoObject().isCreating() || isASMMode()))));
            }
            else
            {
                optionsUnrecoverableChkbox.setEnabled(false);
            }

            if (obj.isSpatialIndex())
            {
                optionsUnrecoverableChkbox.setEnabled(false);
            }
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }


    }

            /**
             * Loads obj with init(1) and copies its values into the widgets in dependency order:
             * status panel, name, schema, tablespace, table/cluster, on-schema, then the option
             * flags. A model exception skips the rest of the copy, but the help topic, drop button
             * and focus steps after the try block still run.
             */
            protected void
            initializePage()
            {
                boolean asmMode   = isASMMode();
                boolean reorgWizMode = isReorgWizMode();

                try
                {
                    boolean spatialIndex = obj.isSpatialIndex();
                    boolean creating = getVtoObject().isCreating();

                    obj.init(1);

                    // The status panel is shown only for existing function-based indexes.
                    // validate() lays out the page again so that the hidden or shown panel is
                    // taken into account.
                    if (!creating && obj.isFunctionBased())
                    {
                        if (obj.getFunctionalIndexStatus())
                        {
                            statusCheckboxGroup.setSelectedCheckbox(indexEnabledCheckbox);
                        }
                        else
                        {
                            statusCheckboxGroup.setSelectedCheckbox(indexDisabledCheckbox);
                        }

                        functionalIndexStatusPanel.setVisible(true);
                    }
                    else
                    {
                        functionalIndexStatusPanel.setVisible(false);
                    }

                    validate();

                    nameField.setText(obj.getObjectName());

                    nameField.setEnabled((creating || asmMode));

                    String onSchemaName = obj.getOnSchema();

                    // When creating with an on-schema already set, both the schema choice and
                    // obj's schema follow it. For example, with index schema A and on-schema B,
                    // the choice shows B and obj's schema becomes B. An empty on-schema selects
                    // the index's own schema instead.
                    if (creating)
                    {
                        if (onSchemaName.equals(""))
                        {
                            schemaChoice.select(obj.getSchemaName());
                        }
                        else
                        {
                            schemaChoice.select(onSchemaName);

                            if (!onSchemaName.equals(obj.getSchemaName()))
                            {
                                obj.setSchemaName(onSchemaName);
                            }
                        }
                    }
                    else
                    {
                        // For an existing index the schema data source is set again before the
                        // stored schema name is selected.
                        VtosSchemaObject object = (VtosSchemaObject) getVtoObject();
                        schemaChoice.setDataSource(object.getSchemaSource());

                        schemaChoice.select(obj.getSchemaName());
                    }

                    schemaChoice.setEnabled(creating || isASMMode());

                    String tablespaceName = obj.getTablespace();

                    // If the stored tablespace is not in the list, select throws
                    // IllegalArgumentException; the name is then appended and selected. An empty
                    // or null name selects entry 0, which is the placeholder entry except in
                    // read-only mode, where entry 0 is the stored value.
                    if ((tablespaceName != null) && (!(tablespaceName.equals(""))))
                    {
                        try
                        {
                            tablespaceChoice.select(tablespaceName);
                        }
                        catch(IllegalArgumentException e)
                        {
                            tablespaceChoice.addItem(tablespaceName);
                            tablespaceChoice.select(tablespaceName);
                        }
                    }
                    else
                    {
                        tablespaceChoice.select(0);
                    }

                    // Unlike the other header fields, the tablespace choice is also editable in
                    // the reorg wizard and for spatial indexes.
                    tablespaceChoice.setEnabled(creating || asmMode || reorgWizMode || spatialIndex);

                    boolean onTable = obj.isOnTable();
                    String  label;


                    // In creating or ASM mode the radio pair shows the table/cluster flag and is
                    // locked in read-only mode. In other modes the header label shows a fixed text
                    // for table or cluster instead.
                    if (creating || isASMMode())
                    {
                        if (onTable)
                        {
                            indexOnChkboxGrp.setSelectedCheckbox(indexOnTableChkbox);
                        }
                        else
                        {
                            indexOnChkboxGrp.setSelectedCheckbox(indexOnClusterChkbox);
                        }

                        boolean enabled = !((VtoDBPropertyPage) this).getPS().getObject()
                                .isReadOnlyMode();

                        indexOnTableChkbox.setEnabled(enabled);
                        indexOnClusterChkbox.setEnabled(enabled);
                    }
                    else
                    {
                        if (onTable)
                        {
                            label = m_msgBundle.getMessage("3505", false);
                        }
                        else
                        {
                            label = m_msgBundle.getMessage("3506", false);
                        }

                        indexOnLabel.setText(label);
                    }

                    if (onTable)
                    {
                        label = m_msgBundle.getMessage("3079", false);
                    }
                    else
                    {
                        label = m_msgBundle.getMessage("3621", false);
                    }

                    onObjectLabel.setText(label);


                    // This mirrors the schema rule above. Outside creating and ASM mode the choice
                    // is reduced to the single stored on-schema.
                    if (creating || isASMMode())
                    {
                        if (onSchemaName.equals(""))
                        {
                            onSchemaChoice.select(obj.getSchemaName());
                        }
                        else
                        {
                            onSchemaChoice.select(onSchemaName);
                        }
                    }
                    else
                    {
                        onSchemaChoice.removeAll();
                        onSchemaChoice.addItem(onSchemaName);
                        onSchemaChoice.select(onSchemaName);
                    }

                    // This must run after the on-schema is selected. It writes the on-schema to
                    // obj if it changed, then refills the object choice and, through that, the
                    // column table.
                    selectedOnSchemaChoice();

                    onSchemaChoice.setEnabled((creating
                                              || isASMMode()));


                    onObjectChoice.setEnabled((creating
                                              || isASMMode()));
                    // The checkboxes show the model flags, and unsorted and unrecoverable are
                    // shown inverted (not sorted, not recoverable). Bitmap and reverse are visible
                    // only on 8.0 or later. The four table-only options are enabled only for table
                    // indexes in creating or ASM mode.
                    optionsUniqueChkbox.setState(obj.isUnique());
                    optionsUniqueChkbox
                            .setEnabled(onTable && (creating || isASMMode()));
                    optionsBitmapChkbox.setState(obj.isBitmap());
                    optionsBitmapChkbox.setVisible(oracle8OrMore);
                    optionsBitmapChkbox
                            .setEnabled(onTable && (creating || asmMode)
                                        && oracle8OrMore);
                    optionsUnsortedChkbox.setState(!obj.isSorted());

                    optionsUnsortedChkbox.setVisible(creating || asmMode);

                    optionsUnsortedChkbox
                            .setEnabled(onTable && (creating || isASMMode()));
                    optionsReverseChkbox.setState(obj.isReverse());
                    optionsReverseChkbox.setVisible(oracle8OrMore);
                    optionsReverseChkbox
                            .setEnabled(onTable && (creating || asmMode)
                                        && oracle8OrMore);
                    optionsUnrecoverableChkbox.setState(!obj.isRecoverable());

                    if (!creating)
                    {
                        optionsUnrecoverableChkbox.setVisible(oracle8OrMore);
                    }

                    // This is the same enablement rule as in onSetActive, without the
                    // spatial-index override, which onSetActive applies when the page becomes
                    // active.
                    if (!(((VtoDBPropertyPage) this).getPS().getObject()).isReadOnlyMode())
                    {
                        optionsUnrecoverableChkbox
                                .setEnabled(!obj.isPartitioned() &&
                                            (oracle8OrMore ||
                                             (oracle71OrMore &&
                                              (creating || asmMode))));
                    }
                    else
                    {
                        optionsUnrecoverableChkbox.setEnabled(false);
                    }




                }
                catch(VboInitFailureException e)
                {
                    e.printStackTrace();
                }
                catch(VboInsufficientInitException e)
                {
                    e.printStackTrace();
                }

                // In ASM mode the help topic is left to onSetActive.
                if (isReorgWizMode())
                {
                    setHelpBook("vdktrew");
                    setHelpTopic("vdktrewIndex_General_Page");
                }
                else if (!isASMMode())
                {
                    setHelpBook("master");
                    setHelpTopic("VtosIndexGenPage");
                }

                // The drop button starts disabled. cellSelected and rowSelected enable it only
                // when an expression row is selected.
                if (dropExpressionTBButton != null)
                {
                    dropExpressionTBButton.setEnabled(false);
                }

                setInitialFocus();
            }


            /**
             * Clears onObjectChoice and m_onTableList together and refills them, so that entry i
             * of each always matches. Outside read-only mode it queries tables or clusters of the
             * selected on-schema; in read-only mode it adds only the stored object. It then
             * selects the stored object, or the first entry, and reloads the columns through
             * selectedOnObjectChoice.
             */
            private void
            fillOnObjectChoice()
            {
                VdbStringResultSet rset  = null;
                VdbParamList       pList = new VdbParamList();

                // pList carries the selected on-schema for the table or cluster query; bindPList
                // stays empty.
                pList.addItem(onSchemaChoice.getSelectedItem());

                VdbParamList bindPList = new VdbParamList();

                try
                {
                    boolean onTable     = obj.isOnTable();

                    onObjectChoice.removeAll();
                    m_onTableList.removeAllElements();

                    if (!((VtoDBPropertyPage) this).getPS().getObject().isReadOnlyMode())
                    {
                        boolean isObjTabsOK = false;


                        // If the option check fails, isObjTabsOK stays false. The plain table
                        // query is then used and no type information is recorded.
                        try
                        {
                            isObjTabsOK = isOptionSupported((short) 1);
                        }

                        catch (VdbLostConnectionException e) {}
                        catch (VdbSQLException e)            {}

                        // For a table index there are two possible queries, the richer one (chosen
                        // when isObjTabsOK is true) and the plain table query; for a cluster index
                        // the cluster list is queried instead.
                        if (onTable)
                        {
                            if (isObjTabsOK)
                            {
                                rset = doSQLQuery(sqlList
                                                  .getSQLItem("AllTableListPlusNested"),
                                                  pList,
                                                  bindPList);
                            }
                            else
                            {
                                rset = doSQLQuery(sqlList.getSQLItem("TableList"),
                                                  pList,
                                                  bindPList);
                            }
                        }
                        else
                        {
                            rset = doSQLQuery(sqlList.getSQLItem("ClusterList"),
                                              pList,
                                              bindPList);
                        }

                        int numRow = rset.getNumRows();

                        for (int i = 0; i < numRow; i++)
                        {
                            String    objName    = rset.getItem(i,
                                    0);

                            onObjectChoice.addItem(objName);

                            VtosIndexOnTableItem ONTableItem = new VtosIndexOnTableItem();

                            ONTableItem.m_onTableSchema = onSchemaChoice
                                    .getSelectedItem();
                            ONTableItem.m_onTableName = objName;

                            // Only the richer table query supplies columns 1 to 3. Nulls become ""
                            // or "NO" so the equals calls in selectedOnObjectChoice cannot fail,
                            // and that method reads these fields only under the same
                            // table-and-isObjTabsOK condition.
                            if (onTable && isObjTabsOK)
                            {
                                ONTableItem.m_typeSchema = rset.getItem(i,
                                        1);

                                if (ONTableItem.m_typeSchema == null)
                                {
                                    ONTableItem.m_typeSchema = "";
                                }

                                ONTableItem.m_typeName = rset.getItem(i,
                                                                      2);

                                if (ONTableItem.m_typeName == null)
                                {
                                    ONTableItem.m_typeName = "";
                                }

                                ONTableItem.m_nested = rset.getItem(i,
                                        3);

                                if (ONTableItem.m_nested == null)
                                {
                                    ONTableItem.m_nested = "NO";
                                }
                            }

                            m_onTableList.addElement(ONTableItem);

                        }
                    }
                    else
                    {
                        // Populate the choice only with the object's own value.
                        onObjectChoice.addItem(obj.getOnObject());

                        // Keep the on-table list in step with the on-object choice.
                        VtosIndexOnTableItem item = new VtosIndexOnTableItem();
                        item.m_onTableSchema = onSchemaChoice.getSelectedItem();
                        item.m_onTableName = obj.getOnObject();
                        m_onTableList.addElement(item);

                    }
                }

                catch (VdbLostConnectionException e)
                {
                    e.printStackTrace();
                }

                catch (VdbSQLException e)
                {
                    e.printStackTrace();
                }
                catch(VboInsufficientInitException e)
                {
                    e.printStackTrace();
                }


                // When creating, an empty stored object means the first entry is selected. In
                // either mode, a stored object missing from the list also falls back to the first
                // entry; the exception from select is caught for this.
                if (onObjectChoice.getItemCount() > 0)
                {
                    try
                    {
                        String objectName = obj.getOnObject();

                        if (getVtoObject().isCreating())
                        {
                            if (objectName.equals(""))
                            {
                                onObjectChoice.select(0);
                            }
                            else
                            {
                                try
                                {
                                    onObjectChoice.select(objectName);
                                }
                                catch (IllegalArgumentException e)
                                {
                                    onObjectChoice.select(0);
                                }
                            }
                        }
                        else
                        {
                            try
                            {
                                onObjectChoice.select(objectName);
                            }
                            catch (Exception e)
                            {
                                onObjectChoice.select(0);
                            }
                        }
                    }

                    catch(VboInsufficientInitException e)
                    {
                        e.printStackTrace();
                    }

                }

                // This runs even when the choice is empty. In creating or ASM mode that clears
                // obj's on-object, and the column table is then filled with a null result set.
                selectedOnObjectChoice();
            }


            /**
             * Shows the order column only when creating or in ASM mode with the table checkbox
             * selected, then fits column 0 to the table. For example, editing an existing index
             * hides the order column. The mode test comes first, so the group, which is null in
             * other modes, is never read.
             */
            private void
            setColumnInfo()
            {
                Grid   grid = onColumnsTable.getGrid();


                onColumnsTable
                        .setColumnVisible(2,
                                          (((getVtoObject().isCreating() || isASMMode()))
                                            && (indexOnChkboxGrp
                                                .getSelectedCheckbox() == indexOnTableChkbox)));

                resizeColumnToFitTable(onColumnsTable,
                                       0,
                                       NAME_COL_WIDTH);
            }


            /**
             * Works out the width of column 0 from the grid's inner width minus the fixed columns,
             * divided by 2.5, with NAME_COL_WIDTH as the minimum. For example, a width of 800 with
             * the order column gives (800-150-150-2)/2.5 = 199; without it, (800-150)/2.5 = 260; a
             * width of 500 with the order column gives 79, so 175 is used. The early return covers
             * a call made before createTable.
             */
            private void
            setColumnsWidth()
            {
                if ((onColumnsTable == null) || (onColumnsTable.getGrid() == null))
                {
                    return;
                }
                else
                {
                    int valueWidth;

                    if (!(getVtoObject().isCreating()) && !(isASMMode())
                        || (indexOnChkboxGrp.getSelectedCheckbox() != indexOnTableChkbox))
                    {
                        valueWidth = (onColumnsTable.getGrid().getInnerSize().width - DATATYPE_COL_WIDTH);
                    }
                    else
                    {
                        valueWidth = (onColumnsTable.getGrid().getInnerSize().width - ORDER_COL_WIDTH - DATATYPE_COL_WIDTH - 2);
                    }

                    int tval = (int) (valueWidth / 2.5);

                    if (tval < NAME_COL_WIDTH)
                    {
                        onColumnsTable.setColumnWidth(0,
                                                      NAME_COL_WIDTH);
                    }
                    else
                    {
                        onColumnsTable.setColumnWidth(0,
                                                      tval);
                    }

                    return;
                }
            }


            // Implement FocusListener

            public void
            focusGained(FocusEvent e)
            {
            }


            /**
             * Name and alias edits are written into obj when the field loses focus. Other
             * components are ignored.
             */
            public void
            focusLost(FocusEvent e)
            {
                Component comp = e.getComponent();

                if (comp == nameField)
                {
                    lostFocusNameField();
                }
                else if (comp == tableAliasField)
                {
                    lostFocusTableAliasField();
                }
            }


            // Implement TableEditListener

            public void
            cellEditing(TableEvent e)
            {
                // Column 0 edits are cancelled on ordinary column rows, so only the text of
                // expression rows can be changed. Columns 1 and 2 are governed by their input
                // handlers instead.
                if (e.getSource() == onColumnsTable)
                {
                    int       col = e.getColumn();
                    int       row = e.getRow();
                    VtosIndexColDataSource onColumnDS = (VtosIndexColDataSource) onColumnsTable
                            .getGrid().getDataSource();

                    if ((!(onColumnDS.elementIsColumnExpression(row))) &&
                        (col == 0))
                    {
                        if (e instanceof Cancelable)
                        {
                            ((Cancelable) e).cancel();
                        }
                    }
                }
            }


            public void
            cellEdited(TableEvent e)
            {
                // After a column 0 edit completes, the edited expression text is copied into the
                // data source row of the focus cell.
                if (e.getColumn() == 0)
                {
                    onChangedExpressionField();
                }
            }


            // Implement GridCellSelectListener

            public void
            cellSelected(GridEvent e)
            {
                // Enables the drop button only on expression rows. It then removes any selected
                // cell outside column 0, so a cell selection never stays in the datatype or order
                // column; for example, clicking row 2, column 2 leaves that cell unselected.
                int row = e.getRow();

                VtosIndexColDataSource DS = (VtosIndexColDataSource) onColumnsTable.getGrid()
                        .getDataSource();
                boolean   isExp           = DS.elementIsColumnExpression(row);

                if (dropExpressionTBButton != null)
                {
                    dropExpressionTBButton.setEnabled(isExp);
                }

                GridSelection selection = onColumnsTable.getGrid().getGridSelection();
                Cell[]        selCells  = selection.getSelectedCells();

                if (selCells != null)
                {
                    for (int i = 0; i < selCells.length; i++)
                    {
                        Cell cell = selCells[i];

                        if (cell.column != 0)
                        {
                            selection.removeCellFromSelection(cell.column,
                                                              cell.row);
                        }
                    }
                }
            }


            public void
            cellSelecting(GridEvent e)
            {
            }


            public void
            cellDeselecting(GridEvent e)
            {
            }


            public void
            cellDeselected(GridEvent e)
            {
                // Any cell deselection disables dropping until another expression row is selected.
                if (dropExpressionTBButton != null)
                {
                    dropExpressionTBButton.setEnabled(false);
                }

            }


            public void
            rowDeselected(GridEvent e)
            {
                if (dropExpressionTBButton != null)
                {
                    // Any row deselection disables dropping until another expression row is
                    // selected.
                    dropExpressionTBButton.setEnabled(false);
                }
            }


            public void
            rowDeselecting(GridEvent e)
            {
            }


            public void
            rowSelecting(GridEvent e)
            {
            }


            // Implement GridRowSelectListener

            public void
            rowSelected(GridEvent e)
            {
                // Row selections come from the row header, which is used only in creating or ASM
                // mode. The drop button follows the same expression-row rule as cellSelected.
                int row = e.getRow();
                VtosIndexColDataSource myds = (VtosIndexColDataSource) onColumnsTable
                        .getGrid().getDataSource();
                boolean   isExp = myds.elementIsColumnExpression(row);

                if (dropExpressionTBButton != null)
                {
                    dropExpressionTBButton.setEnabled(isExp);
                }
            }


            private void
            onChangedExpressionField()
            {
                // The focus cell is taken to be the cell being edited, and its row receives the
                // current text of expressionField. A focus cell must exist when this runs.
                Grid grid = onColumnsTable.getGrid();
                Cell cell = grid.getFocusCell();
                VtosIndexColDataSource ds = (VtosIndexColDataSource) grid.getDataSource();

                ds.updateColumnExpressionAt(cell.row,
                                            expressionField.getText());
            }


            // Implement TextListener

            public void
            textValueChanged(TextEvent e)
            {
                // In Show SQL mode each text change is pushed into obj, or into the data source,
                // at once instead of waiting for focus loss or edit completion. In every mode, and
                // for any text source, the page is marked modified.
                Component comp = (Component) e.getSource();

                if (comp == nameField)
                {
                    if (getIsShowSQLMode())
                    {
                        lostFocusNameField();
                    }
                }
                else if (comp == expressionField)
                {
                    if (getIsShowSQLMode())
                    {
                        onChangedExpressionField();
                    }
                }
                else if (comp == tableAliasField)
                {
                    if (getIsShowSQLMode())
                    {
                        lostFocusTableAliasField();
                    }
                }

                setModified(true,
                            true);
            }

            /**
             * Marks the function-based index as enabled in the model.
             */
            private void selectedIndexEnabledChkbox()
            {
                try
                {
                    obj.setFunctionalIndexStatus(true);
                }
                catch(VboInsufficientInitException e)
                {
                    e.printStackTrace();
                }
            }

            /**
             * Marks the function-based index as disabled in the model.
             */
            private void selectedIndexDisabledChkbox()
            {
                try
                {
                    obj.setFunctionalIndexStatus(false);
                }
                catch(VboInsufficientInitException e)
                {
                    e.printStackTrace();
                }
            }




            // Implement ItemListener

            public void
            itemStateChanged(ItemEvent e)
            {
                // Dispatches on the source widget. Every item event, including ones that change
                // nothing, ends by marking the page modified.
                if (e.getSource() == schemaChoice)
                {
                    selectedSchemaChoice();
                }
                else if (e.getSource() == tablespaceChoice)
                {
                    selectedTablespaceChoice();
                }
                else if (e.getSource() == indexOnTableChkbox)
                {
                    selectedOnTableChkbox();
                    onObjectLabel.setText(m_msgBundle.getMessage("3079", false));
                    optionsUniqueChkbox.setEnabled(true);
                    optionsBitmapChkbox.setEnabled(true);
                    optionsUnsortedChkbox.setEnabled(true);
                    optionsReverseChkbox.setEnabled(true);
                }
                else if (e.getSource() == indexOnClusterChkbox)
                {
                    // Switching to a cluster clears and disables the four table-only options, and
                    // resets the model to match: not unique, not bitmap, sorted (the unsorted box
                    // is unchecked) and not reverse.
                    selectedOnClusterChkbox();
                    onObjectLabel.setText(m_msgBundle.getMessage("3621", false));
                    optionsUniqueChkbox.setEnabled(false);
                    optionsBitmapChkbox.setEnabled(false);
                    optionsUnsortedChkbox.setEnabled(false);
                    optionsReverseChkbox.setEnabled(false);
                    optionsUniqueChkbox.setState(false);
                    optionsBitmapChkbox.setState(false);
                    optionsUnsortedChkbox.setState(false);
                    optionsReverseChkbox.setState(false);

                    try
                    {
                        obj.setUnique(false);
                        obj.setBitmap(false);
                        obj.setSorted(true);
                        obj.setReverse(false);
                    }

                    catch(VboInsufficientInitException ex)
                    {
                        ex.printStackTrace();
                    }
                }
                else if (e.getSource() == onSchemaChoice)
                {
                    selectedOnSchemaChoice();
                }
                else if (e.getSource() == onObjectChoice)
                {
                    selectedOnObjectChoice();
                }
                else if (e.getSource() == optionsUniqueChkbox)
                {
                    selectedUniqueChkbox();
                }
                else if (e.getSource() == optionsBitmapChkbox)
                {
                    selectedBitmapChkbox();
                }
                else if (e.getSource() == optionsUnsortedChkbox)
                {
                    selectedUnsortedChkbox();
                }
                else if (e.getSource() == optionsReverseChkbox)
                {
                    selectedReverseChkbox();
                }
                else if (e.getSource() == optionsUnrecoverableChkbox)
                {
                   selectedUnrecoverableChkbox();
                } 
                else if (e.getSource() == indexEnabledCheckbox)
                {
                    selectedIndexEnabledChkbox();
                }
                else if (e.getSource() == indexDisabledCheckbox)
                {
                    selectedIndexDisabledChkbox();
                }                
                

                setModified(true,
                            true);
            }


            public void
            componentResized(ComponentEvent e)
            {
                // The page and the column table both register this listener, so either one
                // resizing fits column 0 to the table again.
                resizeColumnToFitTable(onColumnsTable,
                                       0,
                                       NAME_COL_WIDTH);
            }


            public void
            componentMoved(ComponentEvent e)
            {
            }


            public void
            componentShown(ComponentEvent e)
            {
                // Showing the page puts focus on the name field again when creating.
                setInitialFocus();
            }


            public void
            componentHidden(ComponentEvent e)
            {
            }


            public void
            setInitialFocus()
            {
                // Focus is requested only while creating. The null check covers calls made before
                // onCreatePage has built the field.
                if (getVtoObject().isCreating())
                {
                    if (nameField != null)
                    {
                        nameField.requestFocus();
                    }
                }
            }


            private void
            lostFocusNameField()
            {
                // Clearing the field does not erase an existing name. For example, with old name
                // IDX1 and an empty field, obj keeps IDX1, and the field itself is not refilled.
                // If the old name was also empty, the empty name is stored.
                String oldName = obj.getObjectName();
                String newName = nameField.getMixedCaseText();

                if ((0 == newName.length()) &&
                    (0 != oldName.length()))
                {
                    newName = oldName;
                }

                obj.setObjectName(newName);
            }


            private void
            selectedSchemaChoice()
            {
                String name = schemaChoice.getSelectedItem();

                // Skips the setter when the selection already matches obj's schema.
                if (name.equals(obj.getSchemaName()))
                {
                    return;
                }

                obj.setSchemaName(name);
            }


            private void
            selectedTablespaceChoice()
            {
                String name = tablespaceChoice.getSelectedItem();

                // The placeholder entry added first in onCreatePage stands for no tablespace and
                // is stored as an empty string.
                if (name.equals(m_msgBundle.getMessage("3139", false)))
                {
                    name = "";
                }

                try
                {
                    obj.setTablespace(name);
                }

                catch(VboInsufficientInitException e)
                {
                    e.printStackTrace();
                }
            }


            private void
            selectedOnTableChkbox()
            {
                // If obj is already on a table, nothing is refilled. If reading the flag throws,
                // the exception is printed and the object list is still refilled.
                try
                {
                    if (obj.isOnTable())
                    {
                        return;
                    }

                    obj.setOnTable(true);
                }

                catch(VboInsufficientInitException e)
                {
                    e.printStackTrace();
                }

                fillOnObjectChoice();
            }


            private void
            selectedOnClusterChkbox()
            {
                // This mirrors selectedOnTableChkbox: no change means no refill, and the flag is
                // set to false before the list is rebuilt.
                try
                {
                    if (!(obj.isOnTable()))
                    {
                        return;
                    }

                    obj.setOnTable(false);
                }

                catch(VboInsufficientInitException e)
                {
                    e.printStackTrace();
                }

                fillOnObjectChoice();
            }


            private void
            selectedOnSchemaChoice()
            {
                // The on-schema is written to obj only if it changed, but the object list is
                // always refilled, which also reloads the columns.
                String      name = onSchemaChoice.getSelectedItem();

                try{

                    if (!name.equals(obj.getOnSchema()))
                    {
                        obj.setOnSchema(name);
                    }
                }
                catch (VboInsufficientInitException exc)
                {
                    exc.printStackTrace();
                }

                fillOnObjectChoice();
            }


            /**
             * Only in creating or ASM mode is obj's on-object updated and a column result set
             * built; in other modes rset stays null. The data source is then populated from obj
             * and rset, an XMLTYPE object table gets one expression row, and the order column is
             * set again.
             */
            private void
            selectedOnObjectChoice()
            {
                VdbStringResultSet rset = null;
                boolean isBasicTabs = false;

                if (getVtoObject().isCreating() || isASMMode())
                {
                    try
                    {
                        if (onObjectChoice.getItemCount() > 0)
                        {
                            String name = obj.getOnObject();
                            String newName = onObjectChoice.getSelectedItem();

                            // When a different object is chosen, an existing partition setup and
                            // its columns are removed first. A spatial-index flag is cleared, and
                            // the property sheet recomputes which pages are visible.
                            if (!newName.equals(name))
                            {
                                if (obj.isPartitioned())
                                {
                                    obj.removeAllPartitionsAndColumns();
                                }

                                obj.setOnObject(newName);

                                if (obj.isSpatialIndex())
                                {
                                    obj.setSpatialIndex(false);

                                    ((VtosIndex) (((VtoDBPropertyPage) this).getPS().getObject()))
                                            .setVisiblePages();
                                }
                            }
                        }
                        else
                        {
                            obj.setOnObject("");
                        }
                    }catch(VboInsufficientInitException exc)
                    {
                        exc.printStackTrace();
                    }
                    catch (VboInitFailureException exc)
                    {
                        exc.printStackTrace();
                    }

                    if (onObjectChoice.getItemCount() > 0)
                     {
                        // In read-only mode the column rows come from obj's stored index columns
                        // (name, datatype) instead of a query.
                        if ((((VtoDBPropertyPage) this).getPS().getObject()).isReadOnlyMode())
                        {
                            try {

                            VbosIndColumn[] indColumns = obj.getIndexColumns();
                            String[][] strSet = new String[indColumns.length][2];

                            for(int i=0; i<indColumns.length; i++)
                            {
                                strSet[i][0] = indColumns[i].name;
                                strSet[i][1] = indColumns[i].datatype;
                            }

                            rset = new VdbStringResultSet(strSet);
                            }
                            catch(VboInsufficientInitException exc)
                            {
                                exc.printStackTrace();
                            }
                        }
                        else
                        {
                            boolean isObjTabsOK = false;

                            try
                            {
                                isObjTabsOK = isOptionSupported((short) 1);
                            }

                            catch (VdbLostConnectionException e) {}
                            catch (VdbSQLException e)            {}
                            boolean onTable = false;

                            try
                            {
                                onTable = obj.isOnTable();
                            }
                            catch(VboInsufficientInitException exc)
                            {
                            }

                            // The column source depends on the selected entry: a nested table uses
                            // its type's attributes; an entry with no type information uses the
                            // object-relational query; an XMLTYPE object table gets no list but
                            // one expression row; any other typed table uses its type's
                            // attributes. If the selected index is outside the parallel list, rset
                            // stays null.
                            if (isObjTabsOK && onTable)
                            {
                                int        item = onObjectChoice.getSelectedIndex();
                                if ((item >= 0) && (item < m_onTableList.size()))
                                {

                                VtosIndexOnTableItem ONTableItem = (VtosIndexOnTableItem) m_onTableList.elementAt(item);

                                if (ONTableItem.m_nested.equals("YES"))
                                {
                                    // need to get the column list for a nested table
                                    rset = getColumnListForNestedTabs(ONTableItem.m_typeSchema,
                                                                      ONTableItem.m_typeName);
                                }
                                else
                                {
                                    if ((ONTableItem.m_typeSchema.equals("")) ||
                                        (ONTableItem.m_typeName.equals("")))
                                    {
                                        // need to get the columns list for an object-relational object
                                        // (columnName, columnType) if type is predefined or columnName (type.Att), (type.Att) otherwise
                                        rset = getColumnListForObjRelTabs(onSchemaChoice.getSelectedItem(),
                                                                          onObjectChoice.getSelectedItem());
                                    }
                                    else if (ONTableItem.m_typeName.equals(XMLTYPE))
                                    {
                                        // an expression row is added once the table is populated
                                        isBasicTabs = true;
                                    }
                                    else
                                    {
                                        // need to get the columns list for an object table
                                        // (columnName, columnType) if type is predefined or columnName (type.Att), (type.Att) otherwise
                                        rset = getColumnListForObjectTabs(ONTableItem.m_typeSchema,
                                                                          ONTableItem.m_typeName);
                                    }
                                }
                            }//if item >0
                            }
                            else {  // end onTable and isObjTabsOK
                                // need to get the columns list for a basic table
                                // (columnName, columnType)
                                rset = getColumnListForBasicTabs(onSchemaChoice.getSelectedItem(),onObjectChoice.getSelectedItem());
                            }
                        }

                    }//if count >0
                }

                ((VtosIndexColDataSource) onColumnsTable.getGrid().getDataSource())
                        .populate(obj,
                                  rset);


                // isBasicTabs is set only for XMLTYPE object tables. The expression row is added
                // after populate so that populate does not clear it.
                if (isBasicTabs)
                    onPressedAddExpressionTBButton();

                // Runs after populate so the order column's visibility and column 0's width match
                // the chosen object.
                setColumnInfo();
            }


            void
            onPressedDropExpressionTBButton()
            {
                Grid grid = onColumnsTable.getGrid();
                VtosIndexColDataSource ds   = (VtosIndexColDataSource) grid.getDataSource();
                GridSelection           selection = onColumnsTable.getGrid().getGridSelection();
                // Selected rows from the row header take priority over cell selections. If neither
                // exists, the method returns without changing anything.
                int[]                   rows      = selection.getSelectedRows();

                if (rows == null)
                {
                    Cell[] selCells = selection.getSelectedCells();

                    if (selCells == null)
                    {
                        return;
                    }

                    // Any open cell edit is committed before expression rows are removed.
                    grid.commitCellEdit();

                    for (int i = 0; i < selCells.length; i++)
                    {
                        Cell cell = selCells[i];

                        ds.removeColumnExpressionAt(cell.row);
                    }
                }
                else
                {
                    for (int i = 0; i < rows.length; i++)
                    {
                        ds.removeColumnExpressionAt(rows[i]);
                    }
                }

                // After removal the drop button is disabled, the alias field is enabled or
                // disabled depending on whether expression rows remain, and the page is marked
                // modified.
                if (dropExpressionTBButton != null)
                {
                    dropExpressionTBButton.setEnabled(false);
                }

                enableTableAlias();
                setModified(true, true);
            }


            void
            onPressedAddExpressionTBButton()
            {
                VtosIndexColDataSource ds = (VtosIndexColDataSource) onColumnsTable.getGrid()
                        .getDataSource();

                // Appends an empty expression row and scrolls it into view. The first expression
                // also enables the alias field and copies its current text into obj.
                ds.addColumnExpression();
                onColumnsTable.getGrid().scrollRowIntoView(ds.getRowCount() - 1);
                if (tableAliasField != null && !(tableAliasField.isEnabled()))
                {
                    tableAliasField.setEnabled(true);
                    lostFocusTableAliasField();
                }
            }


            public void
            toolBarItemActionPerformed(ToolBarEvent e)
            {
                // Two separate checks are used; since the two buttons are distinct objects, at
                // most one of them can match.
                if (e.getItem() == dropExpressionTBButton)
                {
                    onPressedDropExpressionTBButton();
                }

                if (e.getItem() == addExpressionTBButton)
                {
                    onPressedAddExpressionTBButton();
                }
            }

            /**
             * Runs the basic column query with the schema and object name as parameters and copies
             * columns 0 and 1 of each row into a name/datatype array; for example, 3 rows give a
             * 3x2 array. After a SQL or connection failure it returns an empty or partial result
             * set, never null.
             */
            private VdbStringResultSet
            getColumnListForBasicTabs(String objectSchema, String objectName)
            {
                Vector columns = new Vector();
                Vector datatypes = new Vector();

                try
                {
                      VdbParamList params = new VdbParamList();
                      params.addItem(objectSchema);
                      params.addItem(objectName);

                    VdbStringResultSet rset = doSQLQuery(sqlList.getSQLItem("ColumnsTypesListBasic"), params);

                    if (rset != null)
                    {
                        int numRow = rset.getNumRows();

                        for (int i = 0; i < numRow; i++)
                        {
                            String columnName        = rset.getItem(i,
                                    0);
                            String columnType        = rset.getItem(i,
                            1);

                            columns.addElement(columnName);
                            datatypes.addElement(columnType);
                        }
                    }
                }
                catch (VdbLostConnectionException e)
                {
                    e.printStackTrace();
                }

                catch (VdbSQLException e)
                {
                    e.printStackTrace();
                }

                //  Build the result set from the vector
                String[][] resultObjList = new String[columns.size()][2];

                for (int i = 0; i < columns.size(); i++)
                {
                    resultObjList[i][0] = (String)columns.elementAt(i);
                    resultObjList[i][1] = (String)datatypes.elementAt(i);
                }

                return new VdbStringResultSet(resultObjList);
            }



            private VdbStringResultSet
            getColumnListForNestedTabs(String typeSchema, String typeName)
            {
                VxxtTRACE.out("VtosIndexGenPage." +
                              "getColumnListForNestedTabs" + "():");

                // The list stays null, and becomes empty, when either the type schema or the type
                // name is empty.
                String[] columnList = null;

                if ((!(typeSchema.equals(""))) && (!(typeName.equals(""))))
                {
                    columnList = obj.getListOfMatchingAttributesIDL(typeSchema
                                          + "."
                                          + typeName,
                                          "",
                                          4,
                                          true,
                                          false);
                }

                if (columnList == null)
                {
                    columnList = new String[0];
                }

                // The attribute list alternates names and types, so pairs become rows. For
                // example, [A, NUMBER, B, DATE] gives two rows. Integer division drops a trailing
                // unpaired element.
                String[][] resultObjList = new String[columnList.length / 2][2];

                for (int i = 0; i < (columnList.length / 2); i++)
                {
                    resultObjList[i][0] = columnList[i * 2];
                    resultObjList[i][1] = columnList[(i * 2) + 1];
                }

                return new VdbStringResultSet(resultObjList);
            }


            private VdbStringResultSet
            getColumnListForObjectTabs(String typeSchema, String typeName)
            {
                VxxtTRACE.out("VtosIndexGenPage." +
                              "getColumnListForObjectTabs" + "():");

                // This is the same pairing as getColumnListForNestedTabs, applied to the type of
                // an object table; an empty schema or name gives an empty result set.
                String[] columnList = null;

                if ((!(typeSchema.equals(""))) && (!(typeName.equals(""))))
                {
                    columnList = obj.getListOfMatchingAttributesIDL(typeSchema
                                          + "."
                                          + typeName,
                                          "",
                                          4,
                                          true,
                                          false);
                }

                if (columnList == null)
                {
                    columnList = new String[0];
                }

                String[][] resultObjList = new String[columnList.length / 2][2];

                for (int i = 0; i < (columnList.length / 2); i++)
                {
                    resultObjList[i][0] = columnList[i * 2];
                    resultObjList[i][1] = columnList[(i * 2) + 1];
                }

                return new VdbStringResultSet(resultObjList);
            }


            /**
             * Lists the table's columns as name/datatype rows. REF columns are skipped, XMLTYPE
             * columns with a type schema are left out, and columns of other user-defined types are
             * expanded into their attributes. A SQL or connection failure, including one from the
             * version checks inside the loop, ends the loop and returns the rows gathered so far.
             */
            private VdbStringResultSet
            getColumnListForObjRelTabs(String objectSchema, String objectName)
            {
                VxxtTRACE.out("VtosIndexGenPage." +
                              "getColumnListForObjRelTabs" + "():");

                Vector columns = new Vector();
                Vector datatypes = new Vector();

                try
                {
                    VdbParamList params = new VdbParamList();
                    params.addItem(objectSchema);
                    params.addItem(objectName);

                    VdbStringResultSet rset = doSQLQuery(sqlList.getSQLItem("ColumnsTypesList"), params);

                    if (rset != null)
                    {
                        int numRow = rset.getNumRows();

                        for (int i = 0; i < numRow; i++)
                        {
                            String columnName        = rset.getItem(i,
                                    0);
                            String columnTypeSchema  = rset.getItem(i,
                            1);
                            if (columnTypeSchema == null)
                            {
                                columnTypeSchema = "";
                            }
                            String columnTypeName    = rset.getItem(i,
                            2);
                            String columnKind        = rset.getItem(i,
                            3);
                            if (columnKind == null)
                            {
                                columnKind =  "";
                            }
                            // The predefined-type check is passed one of three version codes,
                            // chosen by whether the database is at least 8.1, at least 8.0, or
                            // older.
                            boolean predefinedType=false;
                            if (compareDBVersionTo("8.0") >= 0)
                                    {

                                        if(compareDBVersionTo("8.1") >=0)
                                        {
                                                predefinedType = VxxDatatypeConstants.isPredefinedType(columnTypeName, 815);
                                        }
                                        else
                                        {
                                                predefinedType = VxxDatatypeConstants.isPredefinedType(columnTypeName, 80);
                                        }
                                    }
                                    else    // version 7
                                    {
                                        predefinedType = VxxDatatypeConstants.isPredefinedType(columnTypeName, 70);
                                    }


                                // REF type columns are skipped
                                    if(columnKind.equals("REF"))
                                    continue;

                                    // Built-in types, and columns without a type schema, are
                                    // listed as they are. SDO_GEOMETRY columns are also kept as a
                                    // single column rather than expanded.
                                    if (predefinedType || columnTypeSchema.equals(""))
                                    {
                                            columns.addElement(columnName);
                                            datatypes.addElement(columnTypeName);
                                    }
                                    else
                                    {
                                        if (columnTypeName.equals("SDO_GEOMETRY"))
                                        {
                                            columns.addElement(columnName);
                                            datatypes.addElement(columnTypeName);
                                        }
                                        else if (!columnTypeName.equals(XMLTYPE))
                                        {

                                            // get the objects and nested ojects (.. and so on)

                                            String       typeName             = (columnTypeSchema + "." + columnTypeName);
                                            // Surrounding double quotes are stripped from the
                                            // column name before the attributes are looked up. For
                                            // example, a quoted name "Addr" becomes Addr, while an
                                            // unquoted name is passed unchanged.
                                            String       qte = "\"";
                                            String       colName = columnName;
                                            int          quoteIndex1 = columnName.indexOf(qte);
                                            int          quoteIndex2 = columnName.lastIndexOf(qte);
                                            if (quoteIndex1 >= 0 && quoteIndex2 > quoteIndex1)
                                                colName = columnName.substring(quoteIndex1+1, quoteIndex2);

                                            String[]   objects = obj.getListOfMatchingAttributesIDL(typeName,
                                            colName,
                                            4,
                                            true,
                                            false);

                                                                            for (int k = 0; k < objects.length;)
                                            {
                                            columns.addElement(objects[k++]);
                                                    datatypes.addElement(objects[k++]);
                                }
                            }
                        }
                     }
                  }
                }
                catch (VdbLostConnectionException e)
                {
                    e.printStackTrace();
                }

                catch (VdbSQLException e)
                {
                    e.printStackTrace();
                }

                // Build a two-column result set (name, datatype) from the vectors
                String[][] resultObjList = new String[columns.size()][2];
                for (int i = 0; i < columns.size(); i++) {
                    resultObjList[i][0] = (String)columns.elementAt(i);
                    resultObjList[i][1] = (String)datatypes.elementAt(i);
                }

                return new VdbStringResultSet(resultObjList);
            }


       private void
            selectedUniqueChkbox()
            {
         try
             {


                        // Sets the unique flag; checking it also unchecks the bitmap box.
                        boolean state = optionsUniqueChkbox.getState();

                        obj.setUnique(state);

            if (state)
            {
                optionsBitmapChkbox.setState(false);
            }

                        // Key compression is turned off when fewer than two columns exist, or when
                        // a unique index has a prefix at least as long as the column count; the &&
                        // binds tighter than the ||. For example, 3 columns, prefix 3 and unique
                        // checked disables compression. Unchecking unique with prefix 2 and 3
                        // columns turns it on.
                        short numCols = obj.getIndexColumnsCount();
                        if (obj.isCompressionEnabled() &&
                            (numCols < 2 ||
                             obj.getPrefixLen() >= numCols &&
                             state == true))
                        {
                                obj.setCompressionEnabled(false);
                        }
                        else if (obj.getPrefixLen() <= numCols && state != true)
                        {
                                obj.setCompressionEnabled(true);
                        }

            }
                catch(VboInsufficientInitException e)
            {
                e.printStackTrace();
            }
            }


            private void
            selectedBitmapChkbox()
            {
        try
        {
                            // A bitmap index excludes unique, unsorted and reverse, so those boxes
                            // are unchecked when bitmap is checked.
                            boolean state = optionsBitmapChkbox.getState();

                obj.setBitmap(state);

                if (state)
                {
                    optionsUniqueChkbox.setState(false);
                    optionsUnsortedChkbox.setState(false);
                    optionsReverseChkbox.setState(false);
                }
        }

        catch(VboInsufficientInitException e)
        {
                e.printStackTrace();
         }

            }

            private void
            selectedUnsortedChkbox()
            {

        try
        {
              // The box means not sorted, so the model gets the inverse. Checking it unchecks
              // bitmap and reverse.
              boolean state = optionsUnsortedChkbox.getState();

          obj.setSorted(!(state));

              if (state)
              {
                  optionsBitmapChkbox.setState(false);
                  optionsReverseChkbox.setState(false);
              }
       }

       catch(VboInsufficientInitException e)
       {
                e.printStackTrace();
       }

            }

            private void
            selectedReverseChkbox()
            {

       try
       {
                 // Reverse excludes bitmap and unsorted, so checking it unchecks those two boxes.
                 boolean state = optionsReverseChkbox.getState();

                 obj.setReverse(state);

           if (state)
           {
                optionsBitmapChkbox.setState(false);
                optionsUnsortedChkbox.setState(false);
           }
            }

        catch(VboInsufficientInitException e)
    {
                e.printStackTrace();
           }

        }


        private void
            selectedUnrecoverableChkbox()
            {

        try
        {
            // The box means not recoverable, so its state is stored inverted.
            obj.setRecoverable(!(optionsUnrecoverableChkbox.getState()));
        }

        catch(VboInsufficientInitException e)
        {
                 e.printStackTrace();
            }

            }


            protected void
            IndexColumnOrderChanged()
            {
                // Only marks the page modified; obj is not changed here.
                setModified(true,
                            true);
            }


            public void
            setOptionsGroupState(boolean state)
            {
                // Enables or disables all five option boxes and unchecks each one, whatever the
                // argument. The model flags are not updated here.
                optionsUniqueChkbox.setEnabled(state);
                optionsUniqueChkbox.setState(false);
                optionsBitmapChkbox.setEnabled(state);
                optionsBitmapChkbox.setState(false);
                optionsUnsortedChkbox.setEnabled(state);
                optionsUnsortedChkbox.setState(false);
                optionsReverseChkbox.setEnabled(state);
                optionsReverseChkbox.setState(false);
                optionsUnrecoverableChkbox.setEnabled(state);
                optionsUnrecoverableChkbox.setState(false);
            }

            private void
            lostFocusTableAliasField()
            {
                // tableAliasField must be non-null here. Its callers either compare the event
                // source with it or check it for null first.
                obj.setTableAlias(tableAliasField.getText());
            }

            private void
            enableTableAlias()
            {
                // The alias field is enabled only while the data source holds at least one column
                // expression. When none remains, the stored alias is cleared.
                if (tableAliasField != null)
                {
                    Grid grid = onColumnsTable.getGrid();
                    VtosIndexColDataSource ds = (VtosIndexColDataSource) grid.getDataSource();
                    boolean hasColExpr = ds.hasColumnExpr();

                    tableAliasField.setEnabled(hasColExpr);

                    if (hasColExpr == false)
                    {
                        obj.setTableAlias("");
                    }
                }
            }
}
