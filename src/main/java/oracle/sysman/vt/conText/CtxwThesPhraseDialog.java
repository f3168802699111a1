/*
 * Lets the user create a phrase or edit an existing one: its name, its scope note and its
 * relations of one chosen type, which are shown in an editable table. Edits are not written
 * directly. Each relation edit becomes entries added to, updated in or removed from the pending
 * list held by the shared CtxwsThesView, and the owning CtxwThesViewHierPage is then flagged as
 * modified. A null tree puts the dialog in create mode; otherwise the focused tree node picks the
 * phrase and sometimes the relation type. Key releases in the table's edit fields drive that list,
 * the toolbar button drops rows, and OK, Cancel and Show SQL hand off to the page's property
 * sheet.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as the listener for every widget it builds, so each callback first checks the event source.
 * The constructor fixes create or edit mode, createLayout builds all widgets, and initialize then
 * fills them.
 */
public class CtxwThesPhraseDialog extends BufferedDialog implements WindowListener, 
   TextListener, FocusListener, ActionListener, ItemListener, ComponentListener,
   ToolBarActionListener, TwoDDataSourceListener, TableEditListener, KeyListener
{
  private int m_cancelRow = -1;
  private int m_dropRow = -1;
  private int m_relCount = 0;
  /**
   * Decides whether the Cancel path disposes the dialog. Every button action other than drop
   * resets it to true, and setCancelDialog is the only other way to change it.
   */
  private boolean m_cancel = true;
  /**
   * True when the constructor got a null tree. It selects create behaviour for the name field, the
   * OK label, the initial focus, and the OK and Cancel handling.
   */
  private boolean m_bCreatePhrase = false;
  /**
   * Cell reported by the last cellEdited callback; cleared after a row is dropped.
   */
  private Cell m_lastCell = null;
  private CtxwThesViewHierPage m_page;
  private DataDrivenTree m_tree;
  /**
   * Holds the pending relation list that every edit in this dialog adds to, updates or removes
   * from; the Cancel handling also reads it back.
   */
  private CtxwsThesView m_obj;
  /**
   * Phrase being edited. When editing from a relation node it first holds that node's label and
   * initialize then replaces it with the parent's label.
   */
  private String m_phrase;

  private VtxPSButtonPanel  buttonPanel = new VtxPSButtonPanel();
  private PushButton  okButton;
  private PushButton  cancelButton;
  private PushButton  applyButton;
  private PushButton  revertButton;
  private PushButton  showSQLButton;

  private oracle.ewt.lwAWT.LWLabel        phraseLabel;
  private oracle.ewt.lwAWT.lwText.LWTextField     phraseName;
  private String lastPhraseName;

  private oracle.ewt.lwAWT.LWLabel        scopeNoteLabel;
  private oracle.ewt.lwAWT.lwText.LWTextArea      scopeNoteText;

  private oracle.ewt.lwAWT.LWLabel        relationLabel;
  private LWChoice           relChoice;

  //Relationship Table data structures.
  private SpreadTable            relationTable;
  private ScrollBox            relationTableScrollBox;
  /**
   * Model of the relation table. It holds the current row data and also the original rows, which
   * keyPressedRelationField compares against to detect edits the user has undone.
   */
  private CtxwThesRelationDataSource          relationDS;
  private LWChoice actionChoice;
  /**
   * Edit controls for table columns 0, 1 and 2; their key releases are what change the pending
   * relation list.
   */
  private LWTextField phraseValueField;
  private ComboBox relationChoice;
  private LWTextField phraseLangField;
  private LWTextField relatedPhraseField;

  /**
   * 1 for the single-column layout, 3 for the layout where column 0 is hidden and columns 1 and 2
   * are shown.
   */
  private short m_numRelationTableCols = 1;

  private VdbStringResultSet vdbRelationResultSet = null;

  private boolean m_bSectionResized = false;

  /**
   * Set in edit mode when the dialog is opened from a relation node, so initial focus goes to the
   * table instead of the relation choice.
   */
  private boolean m_bFocusTable = false;
  /**
   * Mode last shown on the Show SQL button; each click passes its negation to
   * setShowSQLButtonLabel.
   */
  private boolean m_bShowSQLWindowState = false;

  /* Utility Variables. */
  private  ToolBar  toolbar;
  private  PushButton  dropRelationButton;
  private  ToolBarComponentWrapper dropRelationWButton;

  private CtxwMgrComponent           m_component;
  private BufferedFrame              m_parentframe;

  private VdbIDLSession m_session;

  private Vector relationList;

  /**
   * Dialog texts come from the Ctxw bundle, while the OK, Cancel, Apply and Show SQL labels come
   * from the Vto bundle loaded in the static block below.
   */
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");

  static MessageBundle m_VtoMsgBundle;
  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
    m_VtoMsgBundle = MessageBundle.getMessageBundle("Vto");
  }
  
    /**
     * The title defaults to message 6008 and becomes 6219 in create mode. The fields are stored
     * before createLayout because buildButtonPanel reads m_bCreatePhrase and m_page, and
     * initialize reads m_tree, m_obj and m_phrase.
     */
    public CtxwThesPhraseDialog(BufferedFrame frame, 
                                DataDrivenTree tree,
                                CtxwThesViewHierPage page, 
                                CtxwsThesView obj, 
                                String phrase)
    {
        super(frame, msgBundle.getMessage("6008", false), true);
        if(tree == null)           /* if New Node is being Created    */
        {
            m_bCreatePhrase = true;
            setTitle(msgBundle.getMessage("6219", false));
        }

        m_tree = tree;
        m_page = page;
        m_obj = obj;
        m_phrase = phrase;

        setSize(360, 400);
        WindowUtils.centerWindow(this, frame);

        createLayout();
    }

    /**
     * Builds the name and scope-note grid, the relation choice, the relation table with its drop
     * toolbar and the button panel, then calls initialize. relChoice is filled before the table is
     * built, and both exist before initialize runs, because setupRelationTable reads both.
     */
    public void createLayout()
    {
      /* Phrase Page Section */
      EwtComponent topPanel = new EwtComponent();

      topPanel.setLayout(new BorderLayout(10,10));
      topPanel.setBorderPainter(new FixedBorderPainter(10, 10, 5, 10));

      CtxwGridPanel gridpanel = new CtxwGridPanel(3,2);
            
      String phraseLabelValue = msgBundle.getMessage("6213", false);

      phraseLabel = new oracle.ewt.lwAWT.LWLabel(phraseLabelValue, 1);
      gridpanel.addLabel(phraseLabel);
      
      phraseName = new oracle.ewt.lwAWT.lwText.LWTextField();
      phraseName.addFocusListener(this);
      phraseName.addTextListener(this);
      phraseLabel.setLabelFor(phraseName);

      // The name can be typed only in create mode; in edit mode initialize fills it.
      phraseName.setEnabled(m_bCreatePhrase);
        
      gridpanel.addComp(phraseName, 2);
        
      String scopeNoteValue = msgBundle.getMessage("6214", false);
      scopeNoteLabel = new oracle.ewt.lwAWT.LWLabel(scopeNoteValue, 1);
      gridpanel.addLabel(scopeNoteLabel);

      scopeNoteText = new oracle.ewt.lwAWT.lwText.LWTextArea();
      scopeNoteText.addFocusListener(this);
      scopeNoteText.addTextListener(this);
      scopeNoteText.setRows(2);
      scopeNoteLabel.setLabelFor(scopeNoteText);

      gridpanel.addComp(scopeNoteText, 2);

      /* Relationship Section */

      CtxwGridPanel panel1 = new CtxwGridPanel(1,2);

      String relChoiceLabelValue = msgBundle.getMessage("6215", false);

      relationLabel = new oracle.ewt.lwAWT.LWLabel(relChoiceLabelValue, 1);
      panel1.addLabel(relationLabel);

      relChoice = new LWChoice();
      loadRelChoice();
      relChoice.addItemListener(this);
      relationLabel.setLabelFor(relChoice);
      panel1.addComp(relChoice, 2);
      
      topPanel.add("North", gridpanel);

      EwtComponent tablePanel = new EwtComponent();
      tablePanel.setLayout(new BorderLayout(5, 5));
      tablePanel.setBorderPainter(new FixedBorderPainter(0, 10, 10, 10));

      tablePanel.add("North", panel1);

      createRelationTable();
      
      relationTableScrollBox = new ScrollBox(relationTable, 0, 0);

      tablePanel.add("Center", relationTableScrollBox);

      toolbar = new ToolBar();
      toolbar.setBorderPainter(null);
      toolbar.addToolBarActionListener(this);
    
      VxxnImage imageAccess = new VxxnImage("Ctxw");
      imageAccess.setPackage("oracle.sysman.resources");

      Image buttLabel = imageAccess.getImage("4014");

      ImageStrip drStrip = new ImageStrip(buttLabel, 17);
      dropRelationButton = new PushButton(drStrip);
      dropRelationButton.setToolTipValue(msgBundle.getMessage("6221", false));
      // The dialog listens to the button itself rather than the toolbar, whose
      // toolBarItemActionPerformed callback is empty.
      dropRelationButton.addActionListener(this);
      dropRelationWButton = new ToolBarComponentWrapper(dropRelationButton);
      toolbar.addItem(dropRelationWButton);

      tablePanel.add("South", toolbar);

      // Phrase fields go north, the relation table and its toolbar centre, and the button panel
      // south.
      this.add("North", topPanel);
      this.add("Center", tablePanel);
      buildButtonPanel();
      add("South", buttonPanel);

      setHelpBook("master");
      setHelpTopic("ctxwcreatephrasedialog");

      addWindowListener(this);

      // Runs last, after every widget it touches exists.
      initialize();
    }

    /**
     * Create mode shows the table for the default choice with an empty name. Edit mode works out
     * the phrase from the focused tree node, fills the name and the scope note, and then builds
     * the table. The name must be set before setupRelationTable because populateRelationTable
     * reads it from phraseName.
     */
    private void initialize()
    {
      if(m_bCreatePhrase)
      {
        setupRelationTable();
        relationList = new Vector();
        m_relCount = 0;
      }

      else  // EDIT Dialog
      {
        TreeItem tItem = (TreeItem)m_tree.getFocusedItem();
        tItem.getLabel();

        //If the focused tree node is a relation node (Narrower term, Broader term...),
        //the phrase is the label of its parent node.
        if(tItem instanceof TreeParentNode)
        {
          TreeDataSource tds = (TreeDataSource)((TreeParentNode)tItem).getDataSource();
          //Relation type nodes of the tree are of type CtxwThesNTSource only.
          if(tds instanceof CtxwThesNTSource)
          {
            // select must run before m_phrase is overwritten: the incoming value is the relation
            // node's label, which names an entry in relChoice.
            TreeItem parent = (TreeItem) (tItem.getParent());
            relChoice.select(m_phrase);
            m_phrase = parent.getLabel();
            m_bFocusTable = true;
          }
        }
      
        // display the rest of the Phrase Page Section
        this.phraseName.setText(m_phrase);
        // Reads the scope note for the text just placed in phraseName.
        loadScopeNote();
      
        setupRelationTable();
      }
    }

    /**
     * Looks the note up by the current name-field text, not by m_phrase. A
     * VboInsufficientInitException leaves the text area unchanged and is only printed.
     */
    private void loadScopeNote()
    {
      try
      {
        scopeNoteText.setText(m_obj.getScopeNote(phraseName.getText()));
      }

      catch(VboInsufficientInitException vboIIE)
      {
        System.out.println("Exception: CtxwThesPhraseDialog.loadScopeNote: "+vboIIE.getMessage());
        vboIIE.printStackTrace();
      }
    }

    /**
     * The first entry, message 6216, makes populateRelationTable skip loading, and all three
     * converters return null for it. The other entries appear in the order added here, with 6209
     * placed before 6208.
     */
    private void loadRelChoice()
    {
      relChoice.add(msgBundle.getMessage("6216", false));
      relChoice.add(msgBundle.getMessage("6200", false));
      relChoice.add(msgBundle.getMessage("6201", false));
      relChoice.add(msgBundle.getMessage("6202", false));
      relChoice.add(msgBundle.getMessage("6203", false));
      relChoice.add(msgBundle.getMessage("6204", false));
      relChoice.add(msgBundle.getMessage("6205", false));
      relChoice.add(msgBundle.getMessage("6206", false));
      relChoice.add(msgBundle.getMessage("6207", false));
      relChoice.add(msgBundle.getMessage("6209", false));
      relChoice.add(msgBundle.getMessage("6208", false));
      relChoice.add(msgBundle.getMessage("6210", false));
      relChoice.add(msgBundle.getMessage("6211", false));
    }

    /* Convert from select in the dropDownList to relation type */
    public String relChoice2Relation()
    {
      // Compares the selected text exactly (compareTo returning 0) with each message and returns a
      // short relation code. For example, the entry whose text is message 6204 gives "nt". The
      // 6216 entry, or any text that matches none of the messages, gives null. The table, the drop
      // action and the Cancel checks all use this code.
      String relChoiceStr = relChoice.getSelectedItem();
      if(relChoiceStr.compareTo(msgBundle.getMessage("6200", false))== 0)
        return "bt";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6201", false))== 0)
        return "btg";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6202", false)) == 0)
        return "btp";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6203", false))== 0)
        return "bti";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6204", false))== 0)
        return "nt";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6205", false))== 0)
        return "ntg";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6206", false)) == 0)
        return "ntp";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6207", false))== 0)
        return "nti";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6209", false)) == 0)
        return "pt";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6208", false)) == 0)
        return "rt";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6210", false))== 0)
        return "syn";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6211", false)) == 0)
        return "tr";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6212", false))== 0)
        return "trsyn";
      else
        return null;
    }

    /* Convert from relation type to the select item in the dropDownList */
    public String relation2RelChoice(String relation)
    {
      // Inverse of relChoice2Relation for the thirteen codes listed. Any other code, such as the
      // colon-terminated value that column 1 stores as attrType, returns null, and the Cancel
      // handling uses this to tell such entries apart. relation must not be null, since equals is
      // called on it.
      if(relation.equals("bt"))
        return msgBundle.getMessage("6200", false);
      else if(relation.equals("btg"))
        return msgBundle.getMessage("6201", false);
      else if(relation.equals("btp"))
        return msgBundle.getMessage("6202", false);
      else if(relation.equals("bti"))
        return msgBundle.getMessage("6203", false);
      else if(relation.equals("nt"))
        return msgBundle.getMessage("6204", false);
      else if(relation.equals("ntg"))
        return msgBundle.getMessage("6205", false);
      else if(relation.equals("ntp"))
        return msgBundle.getMessage("6206", false);
      else if(relation.equals("nti"))
        return msgBundle.getMessage("6207", false);
      else if(relation.equals("pt"))
        return msgBundle.getMessage("6209", false);
      else if(relation.equals("rt"))
        return msgBundle.getMessage("6208", false);
      else if(relation.equals("syn"))
        return msgBundle.getMessage("6210", false);
      else if(relation.equals("tr"))
        return msgBundle.getMessage("6211", false);
      else if(relation.equals("trsyn"))
        return msgBundle.getMessage("6212", false);

      else
        return null;
    }

    /* converts the Syntax from the Select item in the dropDownList of
     * dropdown menu to the terminology used for creating relation 
     */
    private String relChoice2RelType()
    {
      // Matches the selection the same way as relChoice2Relation but returns the code with an
      // oracle_sysman_ prefix, so "nt" becomes "oracle_sysman_nt". Only populateRelationTable uses
      // it, to read existing phrases in edit mode.
      String relChoiceStr = relChoice.getSelectedItem();
      if(relChoiceStr.compareTo(msgBundle.getMessage("6200", false))== 0)
        return "oracle_sysman_bt";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6201", false))== 0)
        return "oracle_sysman_btg";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6202", false)) == 0)
        return "oracle_sysman_btp";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6203", false))== 0)
        return "oracle_sysman_bti";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6204", false))== 0)
        return "oracle_sysman_nt";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6205", false))== 0)
        return "oracle_sysman_ntg";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6206", false)) == 0)
        return "oracle_sysman_ntp";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6207", false))== 0)
        return "oracle_sysman_nti";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6209", false)) == 0)
        return "oracle_sysman_pt";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6208", false)) == 0)
        return "oracle_sysman_rt";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6210", false))== 0)
        return "oracle_sysman_syn";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6211", false)) == 0)
        return "oracle_sysman_tr";
      else if(relChoiceStr.compareTo(msgBundle.getMessage("6212", false))== 0)
        return "oracle_sysman_trsyn";
      else
        return null;
    }

    /**
     * A zero-row NullOneDDataSource is passed as the row source to both the data source and the
     * table, so the table starts empty. One SingleSelection is shared by the row-header popup
     * handler and the grid, so header clicks and cell selection work on the same selection.
     * Returns the table that was also stored in relationTable.
     */
    private SpreadTable createRelationTable()
    {
      NullOneDDataSource nullRow = new NullOneDDataSource(0);

      relationDS  = new CtxwThesRelationDataSource(this, nullRow);
      relationDS.addDataSourceListener(this);

      relationTable  = new SpreadTable(relationDS, relationDS, nullRow);
      setGenericSpreadTableProperties(relationTable);
      // Resizes of the grid reach componentResized, which shares out the column widths again.
      relationTable.getGrid().addComponentListener(this);
      // Of the edit callbacks, only cellEdited does anything: it records the edited cell in
      // m_lastCell.
      relationTable.addEditListener(this);
   
      /**  Set the style for the header Row and Header Column *****/
      SingleSelection rowHeaderSelection = new SingleSelection();

      Header rowHeader = relationTable.getRowHeader();
      CtxwThesPopupMenuHandler rowHeaderInputHndlr = new CtxwThesPopupMenuHandler(rowHeaderSelection, this);
      rowHeader.setItemInputHandler(rowHeaderInputHndlr);
      rowHeaderInputHndlr.setObject(m_obj);

      Grid grid = relationTable.getGrid();
      ComplexAppearanceManager appmgr = new ComplexAppearanceManager();
      grid.setAppearanceManager(appmgr);
      grid.setGridSelection(rowHeaderSelection);

      VtxTextFieldInputHandler textHandler = new VtxTextFieldInputHandler();

      // The three edit controls come from one input handler, one per column. The dialog listens to
      // their focus, keys and text, and keyReleased tells them apart by identity.
      phraseValueField = (LWTextField) textHandler.getEditControl(grid, 0, 0);

      phraseValueField.addFocusListener(this);
      phraseValueField.addKeyListener(this);
      phraseValueField.addTextListener(this);

      phraseLangField = (LWTextField) textHandler.getEditControl(grid, 1, 0);
      
      phraseLangField.addFocusListener(this);
      phraseLangField.addKeyListener(this);
      phraseLangField.addTextListener(this);
 
      relatedPhraseField = (LWTextField) textHandler.getEditControl(grid, 2, 0);

      relatedPhraseField.addFocusListener(this);
      relatedPhraseField.addKeyListener(this);
      relatedPhraseField.addTextListener(this);

      // The same handler edits all three columns, so each column is edited through the control
      // fetched for it above.
      grid.setColumnCellInputHandler(0, textHandler);
      grid.setColumnCellInputHandler(1, textHandler);
      grid.setColumnCellInputHandler(2, textHandler);

      return relationTable;
    }

    /**
     * Gives subclasses and package classes the table built by createRelationTable.
     */
    protected SpreadTable getTable()
    {
      return relationTable;
    }

    /**
     * The entry whose text is message 6211 is the one relChoice2Relation maps to "tr". It switches
     * to three columns with column 0 hidden; every other entry uses column 0 alone. Visibility and
     * the data source's column count are set before populateRelationTable so rows fill the right
     * layout, and only the three-column case resizes here.
     */
    private void setupRelationTable()
    {
      if(relChoice.getSelectedItem().equalsIgnoreCase(msgBundle.getMessage("6211", false)))
      {
        m_numRelationTableCols = 3;
        relationTable.setColumnVisible(0, false);
        relationTable.setColumnVisible(1, true);
        relationTable.setColumnVisible(2, true);

        relationDS.setColumnCount(3);
        resizeTable();
      }
      else
      {
        m_numRelationTableCols = 1;
        relationTable.setColumnVisible(0, true);
        relationTable.setColumnVisible(1, false);
        relationTable.setColumnVisible(2, false);

        relationDS.setColumnCount(1);
      }

      populateRelationTable();
    }

    /**
     * Does nothing while the 6216 entry is selected. Otherwise it fills the data source from the
     * pending list. In edit mode it also uses the phrases m_obj returns for this phrase and
     * relation type; create mode passes null there instead. An empty row is then appended as the
     * entry row and put into edit, in column 1 for "tr" and in column 0 otherwise.
     */
    private void populateRelationTable()
    {
      String phrase = phraseName.getText();
      String chSelected = relChoice.getSelectedItem();
      String relation = relChoice2Relation();
      String relationType = relChoice2RelType();
      try
      {
        if(chSelected.compareTo(msgBundle.getMessage("6216", false))!= 0)
        {
         if(m_bCreatePhrase)
         {
           relationDS.populateRelationList(null, m_obj.getRelationList(), phrase, relation);
         }
         else
         {
           relationDS.populateRelationList(m_obj.getPhraseList(phrase, relationType, 1), m_obj.getRelationList(), phrase, relation);
         }

         // Appended after populating, so it is the last row; the rest of the dialog treats row
         // getRowCount()-1 as the entry row.
         relationDS.addRow();
         Grid grid = relationTable.getGrid();
         // Row 0 is read after the append, so when populating added no rows it is the new entry
         // row itself.
         CtxwsPrefAttr row = relationDS.getRowData(0);

         String attrType = row.attrType;
         String attrName = row.attrValue;

         // Copies row 0's values into the visible cells: attrType and attrValue into columns 1 and
         // 2 in the three-column layout, or attrValue into column 0 otherwise.
         if(relation == "tr")
         {
           grid.getGridSelection().setCellSelected(1, relationDS.getRowCount()-1, true);
           grid.startCellEdit(1, relationDS.getRowCount()-1);
           relationDS.setData(1, 0, attrType);
           relationDS.setData(2, 0, attrName);
         }

         else
         {
           grid.getGridSelection().setCellSelected(0, relationDS.getRowCount()-1, true);
           grid.startCellEdit(0, relationDS.getRowCount()-1);
           relationDS.setData(0, 0, attrName);
         }
        }
      }

     catch(VboInsufficientInitException vboIIE)
     {
       System.out.println("Exception: CtxwThesPhraseDialog.populateRelationTable: "+vboIIE.getMessage());
       vboIIE.printStackTrace();
     }
    }
     
    /**
     * Runs on every windowActivated, so focus moves here each time the dialog is activated. It
     * goes to the name field in create mode, and otherwise to the table or the relation choice
     * depending on m_bFocusTable.
     */
    public void setInitialFocus()
    {
      if(m_bCreatePhrase)
        phraseName.requestFocus();
      else
      {
        if(m_bFocusTable)
          relationTable.requestFocus();
        else
          relChoice.requestFocus();
      }
    }
  
    /**
     * Static so it works on any SpreadTable. It sets 80-pixel default columns and a 17-pixel row
     * height and row-header width, shows the separators, and stops header items from moving and
     * row items from resizing. It also turns off column-header selection and prefers a one-row by
     * one-column view. Null headers are skipped.
     */
    public static void setGenericSpreadTableProperties(SpreadTable table)
    {
      int iHeaderItemSize = 17;
      table.setDefaultColumnWidth(80);
      table.setDefaultRowHeight(iHeaderItemSize);
      table.setRowHeaderWidth(iHeaderItemSize);
      table.setVerticalSeparatorsVisible(true);
      table.setHorizontalSeparatorsVisible(true);

      Header rowHeader = table.getRowHeader();
      if(rowHeader != null)
        {
           rowHeader.setCanMoveItems(false);
           rowHeader.setCanResizeItems(false);
        }

      Header columnHeader = table.getColumnHeader();
      if(columnHeader != null)
        {
           columnHeader.setCanMoveItems(false);
           columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
        }

      Grid grid = table.getGrid();
      grid.setDrawFocusCellHighlite(false);
      grid.setPreferredColumnsOnScreen(1);
      grid.setPreferredRowsOnScreen(1);
    }  // END  setGenericSpreadTableProperties

    /**
     * Adds OK, Cancel, Show SQL and Help in that order. Create mode labels OK with this bundle's
     * message 6000 instead of the shared label, but both paths store it in okButton, which
     * actionPerformed compares against. The Show SQL label starts from the page's current mode.
     */
    void buildButtonPanel()
    {
              if (m_bCreatePhrase)
                    okButton = addOneButton(msgBundle.getMessage("6000", false));
              else
                    addOKButton();
            addCancelButton();

      addShowSQLButton();
      setShowSQLButtonLabel(m_page.getShowSQLMode());

      addHelpButton();
    }

    /**
     * true shows message 3012 and false shows 3007. The mode is remembered so the next Show SQL
     * click passes its negation.
     */
    void setShowSQLButtonLabel(boolean bMode)
    {
      if(bMode == true)
        showSQLButton.setLabel(m_VtoMsgBundle.getMessage("3012", false));
      else
        showSQLButton.setLabel(m_VtoMsgBundle.getMessage("3007", false));

      m_bShowSQLWindowState = bMode;
    }

    protected PushButton addApplyButton()
    {
      applyButton = addOneButton(m_VtoMsgBundle.getMessage("3005", false));
      return applyButton;
    }

    protected PushButton addOKButton()
    {
      okButton = addOneButton(m_VtoMsgBundle.getMessage("3003", false));
      return okButton;
    }

    protected PushButton addCancelButton()
    {
      cancelButton = addOneButton(m_VtoMsgBundle.getMessage("3004", false));
      return cancelButton;
    }
    
    protected PushButton addCancelButton(String message)
    {
      cancelButton = addOneButton(message);
      return cancelButton;
    }
  
    protected PushButton addShowSQLButton()
    {
      showSQLButton = addOneButton(m_VtoMsgBundle.getMessage("3007", false));
      return showSQLButton;
    }

    /**
     * Every panel button except Help is routed to actionPerformed through this method, which then
     * dispatches on the source.
     */
    protected PushButton addOneButton(String label)
    {
      PushButton  btn = buttonPanel.addButton(label);
      btn.addActionListener(this);
      return btn;
    }
    
    protected void addHelpButton()
    {
      HelpButton button = new HelpButton();
      buttonPanel.addHelpButton(button);
    }

    /**
     * Places the dialog a quarter of the tree's width to the left of the tree and 40 pixels above
     * it. For example, a 400-pixel-wide tree at screen point (300, 200) gives (200, 160). It needs
     * m_tree to be showing on screen, and m_tree is null in create mode.
     */
    private void locate()
    {
        Dimension my_size = getSize();
        Dimension tree_size = m_tree.getSize();
        Dimension screen_size = this.getToolkit().getScreenSize();
        Point tree_loc = m_tree.getLocationOnScreen();
        int x = tree_loc.x - tree_size.width/4;
        int y = tree_loc.y - 40;
        Point pt = new Point(x, y);
        setLocation(pt);
    }

    /**
     * When editing from a relation node this is the parent's label, not the label of the node that
     * was focused.
     */
    public String getFocusedTreeNode()
    {
        return m_phrase;
    }

    /* Removes the relations of the given phrase from the relation list
     * and repopulates the relation table.
     */
    public void clearPhraseInList(String phrase, String phraseRel)
    {
       // phraseRel chooses what is removed. "ALL" removes every entry named phrase; "tr" removes
       // those whose attrDescr is non-empty and begins with "tr"; any other code removes those
       // whose attrType equals it. The array is walked from the end to the start. Afterwards the
       // scope note is reloaded and the table is rebuilt from the list.
       try
       {
         CtxwsPrefAttr [] array = m_obj.getRelationList();

         for(int i=array.length-1; i>=0; i--)
         {
           if(phraseRel.equals("ALL")) 
           {
            if(array[i].attrName.equals(phrase))
              m_obj.removeRelationFromList(array[i].attrID,null);
           }
           else if(phraseRel.equals("tr"))
           {
            if(array[i].attrName.equals(phrase)&& (!array[i].attrDescr.equals(""))&&
                  (array[i].attrDescr.substring(0,2).equals(phraseRel)))
                 m_obj.removeRelationFromList(array[i].attrID,null);
           }
           else
           {
            if(array[i].attrName.equals(phrase)&& array[i].attrType.equals(phraseRel))
              m_obj.removeRelationFromList(array[i].attrID,null);
           }
          }

          loadScopeNote();
          relationDS.rePopulate();
     }

    catch(VboInsufficientInitException vboIIE)
    {
      VxxtTRACE.out("Exception: CtxwThesPhraseDialog.clearPhraseInList(): "+vboIIE.getMessage());
      vboIIE.printStackTrace();
    }    
  }
    //TwoDDatasourceListener methods 
    public void columnsAdded(TwoDDataSourceEvent Event) {}
    public void columnsRemoved(TwoDDataSourceEvent Event) {}
    public void invalidateCells(TwoDDataSourceEvent Event) {}
    public void invalidateColumns(TwoDDataSourceEvent Event) {}
    public void invalidateRows(TwoDDataSourceEvent Event) {}
    public void rowsAdded(TwoDDataSourceEvent Event) {}
    public void rowsRemoved(TwoDDataSourceEvent Event) {}

    //TableEditListeners methods
    public void cellEditing(TableEvent Event) {}

   /**
    * Only records the cell; changes to the pending list come from keyReleased instead.
    */
   public void cellEdited(TableEvent Event)
   {
     m_lastCell = Event.getCell();
   }

    //KeyListener methods 
    public void keyPressed(KeyEvent evt) {}
    public void keyTyped(KeyEvent evt) {}

    /**
     * Only releases in the three table edit fields matter. Each one re-reads the whole field, so
     * the list follows the text as it stands after the key.
     */
    public void keyReleased(KeyEvent evt)
    {
      if(evt.getComponent() == phraseValueField || evt.getComponent() == phraseLangField
      || evt.getComponent() == relatedPhraseField)
      {
         keyPressedRelationField();
      }
    }

    /**
     * Turns the focused cell's current text into list changes. On the last (entry) row it adds a
     * new CREATE RELATION and stores the returned entry as the row data. On a row whose entry is
     * still pending (negative attrID) it updates that entry in place. On any other row it compares
     * the text with the original row: a match undoes the pending change, and otherwise the first
     * change adds a DROP plus a CREATE, while later changes update that CREATE through attrMin.
     */
    private void keyPressedRelationField()
    {
      Grid grid = relationTable.getGrid();

      String relation = relChoice2Relation();

      CtxwsPrefAttr editedPrefAttr = null; 
      String phraseValue = null;
      String phraseLang = null;
      String relatedPhrase = null;

      try
      {
        // In the single-column layout only column 0 is shown; columns 1 and 2 belong to the
        // three-column layout.
        Cell cell = grid.getFocusCell();

     switch(cell.column)
     {
      case 0:
        if(cell.row == relationDS.getRowCount() - 1)
        {
          // The last argument is empty here, while the three-column cases pass the relation code
          // in that position.
          editedPrefAttr = m_obj.addRelationToList("CREATE RELATION",phraseName.getText(), relation, phraseValueField.getText(), "");
          relationDS.setRowData(cell.row, editedPrefAttr);
        }
        else
        {
         editedPrefAttr = relationDS.getRowData(cell.row);
         //A negative id marks a relation that is only pending in the list.
         if(editedPrefAttr.attrID < 0)
         {
           // Unchanged text returns early, which skips the entry-row append and the page flag
           // below.
           if(editedPrefAttr.attrValue.compareTo(phraseValueField.getText()) == 0)
             return;
           else
           {
             m_obj.updateRelationInList(editedPrefAttr.attrID, phraseValueField.getText(), cell.column);
             relationDS.setData(cell.column, cell.row, phraseValueField.getText());
             break;
           }
         }
         else
         {
           CtxwsPrefAttr originalPrefAttr = relationDS.getOriginalRowData(cell.row);

           //The value was edited back to the original one: undo the pending change.
           if(originalPrefAttr.attrValue.compareTo(phraseValueField.getText()) == 0)
           {
             // Passes id 0 and the same string that was the last argument when the DROP and CREATE
             // pair was added. attrMin is reset to 0 so that a later edit adds a fresh pair.
             m_obj.removeRelationFromList(0, originalPrefAttr.attrValue);
             editedPrefAttr.attrMin = 0;
             editedPrefAttr.attrValue = originalPrefAttr.attrValue;
              
             relationDS.setRowData(cell.row, editedPrefAttr);
             m_page.setPageModified(true, true);
             return;
           }
           else
           {
             //A negative attrMin is the id of the pending CREATE RELATION of this row.
             if(editedPrefAttr.attrMin >= 0)
             {

              //remove the relation from the preflist.
               CtxwsPrefAttr removedPrefAttr = m_obj.addRelationToList("DROP RELATION",
                                                editedPrefAttr.attrName,
                                                editedPrefAttr.attrType,
                                                editedPrefAttr.attrValue, 
                                                editedPrefAttr.attrValue);

                      //Add the relation to the preflist.
                       CtxwsPrefAttr addedPrefAttr = m_obj.addRelationToList("CREATE RELATION",
                                                         phraseName.getText(),
                                                         relation,
                                                         phraseValueField.getText(),
                                                         editedPrefAttr.attrValue);
                       // Keeps the CREATE's id so later keys on this row update it rather than add
                       // another pair.
                       editedPrefAttr.attrMin = addedPrefAttr.attrID;
                       relationDS.setRowData(cell.row, editedPrefAttr);
                    }
                    else
                    {
                       m_obj.updateRelationInList(editedPrefAttr.attrMin, phraseValueField.getText(), cell.column);
                    }

                    relationDS.setData(cell.column, cell.row, phraseValueField.getText());
                   }
                }
                }
                break;

              case 1:
                 // The column 1 text always ends in a colon before use, so "xx" becomes "xx:"; it
                 // is stored as the entry's attrType.
                 String phraseLan = phraseLangField.getText();
                 if(!phraseLan.endsWith(":"))
                   phraseLan = phraseLan+":";

                 if(cell.row == relationDS.getRowCount() - 1)
                 {
                   // Column 1 supplies attrType with an empty value, and the relation code goes
                   // last.
                   editedPrefAttr = m_obj.addRelationToList("CREATE RELATION",phraseName.getText(), phraseLan, "", relation);
                   relationDS.setRowData(cell.row, editedPrefAttr);
                 }
                 else
                 {
                   editedPrefAttr = relationDS.getRowData(cell.row);
                   if(editedPrefAttr.attrID < 0)
                   {
                     if(editedPrefAttr.attrType.compareTo(phraseLan) == 0)
                        return;
                     else
                     {
                       m_obj.updateRelationInList(editedPrefAttr.attrID, phraseLan,cell.column);
                       relationDS.setData(cell.column, cell.row, phraseLan);
                       break;
                     }
                   }
                   else
                   {
                     CtxwsPrefAttr originalPrefAttr = relationDS.getOriginalRowData(cell.row);
                     if(originalPrefAttr.attrType.compareTo(phraseLan) == 0)  //check for => A|translate1
                     {
                       // The key is the relation code, a bar and the original attrType, as in
                       // "tr|xx:". The DROP and CREATE below use the same shape as their last
                       // argument.
                       m_obj.removeRelationFromList(0, relation+"|"+originalPrefAttr.attrType);
                       editedPrefAttr.attrMin = 0;
                       editedPrefAttr.attrType = originalPrefAttr.attrType;
                       editedPrefAttr.attrValue = originalPrefAttr.attrValue;
                       relationDS.setRowData(cell.row, editedPrefAttr);
                       m_page.setPageModified(true, true);
                       return;
                     }
                     else
                     {
                       if(editedPrefAttr.attrMin >= 0)
                       {
                    	 //drop the editedPrefAttr with the relation type it have.
                         CtxwsPrefAttr removedPrefAttr = m_obj.addRelationToList("DROP RELATION",
                                                            editedPrefAttr.attrName,
                                                            editedPrefAttr.attrType,
                                                            editedPrefAttr.attrValue,
                                                            relation+"|"+editedPrefAttr.attrType);
                         //Add the translating phrase with the new language.
                         CtxwsPrefAttr addedPrefAttr = m_obj.addRelationToList("CREATE RELATION",
                                                             phraseName.getText(),
                                                             phraseLan,
                                                             editedPrefAttr.attrValue,
                                                             relation+"|"+editedPrefAttr.attrType);

                         editedPrefAttr.attrMin = addedPrefAttr.attrID;
                          relationDS.setRowData(cell.row, editedPrefAttr);
                      }
                      else
                      {
                         m_obj.updateRelationInList(editedPrefAttr.attrMin, phraseLan,cell.column);
                      }

                      relationDS.setData(cell.column, cell.row, phraseLan);
                      }
                      }
                      }
                      break;
              case 2:
                 if(cell.row == relationDS.getRowCount() - 1)
                 {
                   // Column 2 supplies the value with an empty type, and the relation code goes
                   // last.
                   editedPrefAttr = m_obj.addRelationToList("CREATE RELATION",phraseName.getText(), "", relatedPhraseField.getText(),relation);
                   relationDS.setRowData(cell.row, editedPrefAttr);
                 }
                 else
                  {
                 editedPrefAttr = relationDS.getRowData(cell.row);
                   if(editedPrefAttr.attrID < 0)
                   {
                     if(editedPrefAttr.attrValue.compareTo(relatedPhraseField.getText()) == 0)
                        return;
                     else
                     {
                       m_obj.updateRelationInList(editedPrefAttr.attrID, relatedPhraseField.getText(), cell.column);
                       relationDS.setData(cell.column, cell.row, relatedPhraseField.getText());
                       break;
                     }
                   }
                   else
                   {
                     CtxwsPrefAttr originalPrefAttr = relationDS.getOriginalRowData(cell.row);
                     if(originalPrefAttr.attrValue.compareTo(relatedPhraseField.getText()) == 0)
                     {
                       m_obj.removeRelationFromList(0, relation+"|"+originalPrefAttr.attrType);
                       editedPrefAttr.attrMin = 0;
                       editedPrefAttr.attrType = originalPrefAttr.attrType;
                       editedPrefAttr.attrValue = originalPrefAttr.attrValue;

                       relationDS.setRowData(cell.row, editedPrefAttr);
                       m_page.setPageModified(true, true);
                       return;
                     }
                     else
                     {
                       if(editedPrefAttr.attrMin >= 0)
                       {
                         CtxwsPrefAttr removedPrefAttr = m_obj.addRelationToList("DROP RELATION",
                                                            editedPrefAttr.attrName,
                                                            editedPrefAttr.attrType,
                                                            editedPrefAttr.attrValue,
                                                            relation+"|"+editedPrefAttr.attrType);

                         // The new CREATE keeps the row's current attrType and takes the new
                         // column 2 value.
                         CtxwsPrefAttr addedPrefAttr = m_obj.addRelationToList("CREATE RELATION",
                                                             phraseName.getText(),
                                                             editedPrefAttr.attrType,
                                                             relatedPhraseField.getText(),
                                                             relation+"|"+editedPrefAttr.attrType);

                         editedPrefAttr.attrMin = addedPrefAttr.attrID;
                         relationDS.setRowData(cell.row, editedPrefAttr);
                       }
                       else
                       {
                         m_obj.updateRelationInList(editedPrefAttr.attrMin, relatedPhraseField.getText(), cell.column);
                       }
                      relationDS.setData(cell.column, cell.row, relatedPhraseField.getText());
                     }
                   }
                   }
     }

        //Editing the last (empty) row adds a new empty row.
        if(cell.row == relationDS.getRowCount() - 1)
          relationDS.addRow();
         // Reached after any change that did not return early; the undo branches above set the
         // flag themselves before returning.
         m_page.setPageModified(true, true);
      }
     catch(VboInsufficientInitException vboIIE)
     {
      // The failure is only traced. The row data may already hold changes made before the
      // exception.
      VxxtTRACE.out("Exception: CtxwThesPhraseDialog.keyPressedRelationField (): "+vboIIE.getMessage());
      vboIIE.printStackTrace();
      }
  }

				    
    /**
     * Called for every text change of any field this dialog listens to. In create mode a name
     * change adds a CREATE PHRASE entry with "cp" as its last argument. A scope-note change passes
     * the whole note for the current name to addScopeNote. Table edit fields match neither branch,
     * but they still flag the page as modified, and so does a failed call.
     */
    protected void updateRemoteObject(Object source)
    {
      Grid grid = relationTable.getGrid();
      Cell cell = grid.getFocusCell();
      CtxwsPrefAttr editedPrefAttr = null;
	  
      try
      {  
	/* The source is either the phrase name or the scope note.
	  * The phrase is only created when m_bCreatePhrase is true.
	  */
	 if(source == phraseName)
	 {
           if(m_bCreatePhrase)
           {
                   m_obj.addRelationToList("CREATE PHRASE", phraseName.getText(), "", "", "cp");
           }
	 }
         else if(source == this.scopeNoteText)
         {
	   m_obj.addScopeNote(phraseName.getText(), scopeNoteText.getText());
         }
       }

      catch(VboInsufficientInitException vboIIE)
      {
	VxxtTRACE.out("Exception: CtxwThesPhraseDialog.updateRemoteObject(): "+vboIIE.getMessage());
        vboIIE.printStackTrace();
      }
      m_page.setPageModified(true, true);
    } 

    /**
     * Only a selection in relChoice rebuilds the table; deselect events and other sources are
     * ignored.
     */
    public void itemStateChanged(ItemEvent item)
    {
      if (item.getStateChange() == ItemEvent.SELECTED)
      {
        if(item.getSource() == relChoice)
        {
          setupRelationTable();
        }
      }
    }
	  
    /**
     * Only resizes of the table's own grid share out the widths again.
     */
    public void componentResized(ComponentEvent csize)
    {
      Component cmp = csize.getComponent();
      if(relationTable != null)  /* If the Table has been created */  
      if(cmp == relationTable.getGrid())
        resizeTable();
    }      

   /* Shares the width of the grid among the value columns of the table.
    */
   public void resizeTable()
   {
     // With more than one item, all of the width goes to columns 1 and 2, starting at column 1;
     // otherwise column 0 takes all of it. The later column also gets the remainder: a 301-pixel
     // grid with three items gives column 1 150 pixels and column 2 151 pixels.
     int numValCols = relationDS.getItemCount();
     int startCol;

     if(numValCols > 1) 
     {
       startCol = 1; 
       numValCols = 2;
     }
     else startCol = 0;
      
     Rectangle bounds = relationTable.getGrid().getBounds();
 
     int remainColWidth = 0;
     int divideSpace = 0, remainSpace = 0;

     remainColWidth = bounds.width;
     divideSpace = remainColWidth/numValCols;
     remainSpace = remainColWidth % numValCols;

     for(int valCol = startCol; valCol<relationDS.getItemCount(); valCol++)
     {
       int newWidth = valCol == startCol ? divideSpace : 
       divideSpace + remainSpace;
       relationTable.setColumnWidth(valCol, newWidth);
     }
   }

   public void componentMoved(ComponentEvent csize)
   {
   }       
     
   public void componentShown(ComponentEvent csize)
   {
   }
      
   public void componentHidden(ComponentEvent csize)
   {
   }      


  // Changes the modify state of the page from widgets.
  protected void setPageModified(boolean bModified, boolean bSet)
  {
    // Both arguments are ignored; the page is always marked as modified.
    m_page.setPageModified(true, true);
  }

   /** Action Listener event handler***/
  public void actionPerformed(ActionEvent event)
  {
    if(event.getSource() == dropRelationButton)
    {
     // The focused cell's row is the one dropped, whatever column it is in.
     int dropRow = relationTable.getGrid().getFocusCell().row;
     // Drop applies only above the entry row; with the last row focused nothing happens.
     if(dropRow < relationDS.getRowCount() - 1)
     {
      try
      {
       CtxwsPrefAttr prefAttr = relationDS.getRowData(dropRow);
       CtxwsPrefAttr relation = null;
       // A pending entry is just taken out of the list. Any other entry adds a DROP, with "tr" as
       // its last argument in that layout and an empty string otherwise, and the returned entry
       // becomes the row's data.
       if(prefAttr.attrID < 0)
       {
         m_obj.removeRelationFromList(prefAttr.attrID, null);
       }
       else
       {
         String relationTypeSt = relChoice2Relation();
         if(relationTypeSt.equals("tr"))
         {
           relation = m_obj.addRelationToList("DROP RELATION",
                                     prefAttr.attrName,
                                     prefAttr.attrType,
                                     prefAttr.attrValue,
                                     relationTypeSt);
         }
         else
            relation = m_obj.addRelationToList("DROP RELATION",
                                         prefAttr.attrName,
                                         prefAttr.attrType,
                                         prefAttr.attrValue, "");
         relationDS.setRowData(dropRow, relation);
        }

        // The row leaves the table while any DROP added above stays in the list. m_lastCell is
        // cleared because it may refer to the removed row.
        relationDS.removeRow(dropRow);
        m_page.setPageModified(true, true);
        m_lastCell = null;
      }

      catch(VboInsufficientInitException vboIIE)
      {
	  VxxtTRACE.out("Exception: CtxwThesPhraseDialog.actionPerformed(): "+vboIIE.getMessage());
        vboIIE.printStackTrace();
      }

        }
    }
    else
    {
      // Every non-drop button starts with m_cancel true; only setCancelDialog can change it before
      // the Cancel path checks it.
      m_cancel = true;

      CtxwsPrefAttr [] array = m_obj.getRelationList();
      // Before the button is identified, refreshes the page once if the list holds any entry other
      // than a scope note; the loop stops at the first such entry.
      for(int i=0; i<array.length; i++)
      {
       if(!array[i].attrClass.equals("ADD SCOPE NOTE"))
       {
         m_page.doRefresh(true);  //Once, just to know that its not empty list.
         break;
	}
      }
	   
      if(event.getSource() == okButton)
      {

         if(m_bCreatePhrase)
         {
          // While the owning object is still being created, its property sheet applies first, and
          // the sheet and this dialog close only if that apply succeeded. Otherwise the dialog
          // closes, the page refreshes, and then the sheet applies.
          if(m_obj.isCreating())
          {
            /* in this case the PropertySheetObject is still creating the object
             * you can wait for the page to be dismissed so that it can be refreshed again
             */
            m_page.getThesaurusObject().getPropertySheet().onApply();
            if(m_page.getThesaurusObject().getPropertySheet().getSuccess())
            {
              m_page.getThesaurusObject().getPropertySheet().onCancel();
              this.dispose();
            }
          }
          else
          {
            this.dispose();
            m_page.doRefresh(true);
            m_page.getThesaurusObject().getPropertySheet().onApply();
          }
        }
        else  // EDIT Dialog
          this.dispose();
      }
      else if(event.getSource() == cancelButton)
      {
        // In create mode Cancel clears the whole pending list and closes without the checks below.
        if(m_bCreatePhrase)
        {
          m_obj.clearRelationList();
          m_page.doRefresh(false);
          m_page.setPageModified(false, false);
          this.dispose();
	  return;
        }
	    
        boolean bPhraseExists = false;
        boolean bPhrasePres = false;

        String phraseRelation = relChoice2Relation();

        // Looks through entries named as the phrase. An entry of the selected relation type, or an
        // entry of an unknown type while "tr" is selected, sets bPhraseExists. An entry of any
        // other type sets bPhrasePres and ends the scan. For example, with "nt" selected, an entry
        // typed "bt" sets bPhrasePres, while one typed "nt" only sets bPhraseExists.
        for(int i=0; i<array.length; i++)
        {
          if(array[i].attrName.equals(phraseName.getText()))
          {
            String relationTypeName = relation2RelChoice(array[i].attrType);

            if(relationTypeName == null)
            {
              if("tr".equals(phraseRelation))
                  bPhraseExists = true;
            }
             if(array[i].attrType.equals(phraseRelation))
               bPhraseExists = true;

            if((relationTypeName != null && !array[i].attrType.equals(phraseRelation)) || (relationTypeName == null && !"tr".equals(phraseRelation)))
            {
              bPhrasePres = true;
              break;
            }
          }
        }
        // Changes exist for other relation types, so CtxwThesCancelDialog is shown with this
        // dialog, the list and the phrase, and the page stays modified.
        if(bPhrasePres == true)
        {
          String listName = "";
          String relType = "";
          // With no relation selected, the cancel dialog gets message 6217 as the list name
          // instead of the choice text.
          if(phraseRelation == null)
            listName = msgBundle.getMessage("6217", false);
          else
            listName = relChoice.getSelectedItem();

          CtxwThesCancelDialog cancelDialog = new CtxwThesCancelDialog(m_page.getFrame(), this, m_obj, phraseName.getText(), listName);

          cancelDialog.setVisible(true);
	  m_page.setPageModified(true, true);
        }
        else
        {
	  if(bPhraseExists == true)
          {
   	    /* Clear Preference has to be called here if the value was already present in the list */	      
	    clearPhraseInList(phraseName.getText(),phraseRelation);
	      if(m_obj.getRelationCount()== 0) 
	        m_page.setPageModified(false, false);
              else
                m_page.setPageModified(true, true);
	    }
         }
         // m_cancel may have been set false through setCancelDialog, which keeps the dialog open.
         if(m_cancel)
	   this.dispose();
       }
      else if(event.getSource() == showSQLButton)
      {
        // Forwards to the property sheet's onShowSQL and switches the button label to the other
        // mode.
        m_page.getThesaurusObject().getPropertySheet().onShowSQL();
        setShowSQLButtonLabel(!m_bShowSQLWindowState);
      }

    }
  }

  /**
   * Lets other classes decide whether the Cancel path in actionPerformed disposes this dialog; the
   * next button action resets it to true.
   */
  public void setCancelDialog(boolean cancel)
  {
    m_cancel = cancel;
  }

  /**
   * Every text change goes to updateRemoteObject, including each change in the table edit fields.
   */
  public void textValueChanged(TextEvent textEvent) 
  {
    updateRemoteObject(textEvent.getSource());
  }

  public void focusGained(FocusEvent evt)
  {
  }

  public void focusLost(FocusEvent evt)
  {
  }

  public void toolBarItemActionPerformed(ToolBarEvent tbEvent)
  {
  }
  
  public void windowOpened(WindowEvent windowEvent){}
   
  /**
   * Closing the window disposes it directly; none of the Cancel button's handling of the pending
   * list runs.
   */
  public void windowClosing(WindowEvent windowEvent)
  {
    windowEvent.getWindow().dispose();
  }
  
  public void windowClosed(WindowEvent windowEvent){}
  
  public void windowIconified(WindowEvent windowEvent){}
  
  public void windowDeiconified(WindowEvent windowEvent){}
  
  public void windowActivated(WindowEvent windowEvent)
  {
    setInitialFocus();
  }

  public void windowDeactivated(WindowEvent windowEvent){}
}
