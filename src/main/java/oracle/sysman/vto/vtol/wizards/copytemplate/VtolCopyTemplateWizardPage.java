/*
 * Shows a wizard page where the user picks templates to copy, edits a new name for each, and
 * chooses to copy to the same master or to another master over selected database links.
 * onCreatePage builds the two spread tables and the two checkbox groups, initializePage fills the
 * template table from m_obj, and onLinks fills the link table from an SQL query. When the wizard
 * validates this page, updateTheBackend checks the choices and hands them to m_obj, then a modal
 * StatusDialog calls execute, which runs the copy and records the outcome in m_success. A false
 * outcome at either step cancels the wizard event, so the wizard stays on this page.
 */
package oracle.sysman.vto.vtol.wizards.copytemplate;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vto.vtol.repmgr.VtolDBLinkDataSource;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The page is its own listener for both tables, all four checkboxes and the new-name editor, so
 * each handler first checks the event source to tell the widgets apart.
 */
public class VtolCopyTemplateWizardPage extends VtolRMWizardPage
  implements TableResizeListener,
  GridRowSelectListener,
  ItemListener,
  WorkExecutioner,
  TextListener,
  FocusListener
{
  private EwtContainer       _controlPanel;
  private EwtContainer       _userPanel;
  private EwtContainer       _imagePanel;
  private EwtContainer       _linksPanel;
  private EwtContainer       _availLinkPanel;
  private EwtContainer       _copyTypePanel;

  private LWLabel            _availLabel;
  protected SpreadTable      _templatesList;
  protected MultipleItemSelection
                             _templateListMultiRowHeaderSelection;
  protected MultipleRowSelection
                             _templateListRowSelection;
  protected VtolCopyTemplateNodeDataSource
                             _templatesDataSource;
  protected ArrayOneDDataSource
                             _templateListColumnHeaderDS;
  protected SpreadTable      _linkList;
  protected MultipleItemSelection
                             _linkMultiRowHeaderSelection;
  protected MultipleRowSelection
                             _linkRowSelection;
  protected VtolDBLinkDataSource
                             _linkDataSource;
  protected ArrayOneDDataSource
                             _linkColumnHeaderDS;

  private LWCheckboxGroup    _copyBoxGroup;
  private LWCheckbox         _copyToAnotherMasterCB;
  private LWCheckbox         _copyToSameMasterCB;
  private LWCheckboxGroup _checkBoxGroup;
  private LWCheckbox _publicLinksCB;
  private LWCheckbox _allLinksCB;

  /**
   * Written by execute while the modal status dialog runs and read by wizardValidatePage once
   * doModal returns.
   */
  private boolean            m_success = false;
  /**
   * Column indexes of the template table, used to install painters, input handlers and widths;
   * IMAGE (0) is also the column whose resizing columnResizing cancels.
   */
  private int IMAGE = 0;
  private int AUTO_CHECKBOX = 1;
  private int TEMPLATE_NAME = 2;
  private int NEW_TEMPLATE_NAME = 3;

  private VbolTemplate               m_obj;
  private VtolCopyTemplateSQLList    sqlList = VtolCopyTemplateSQLList.sqlList;

  private ImageBundle                m_imgBundle;
  private static MessageBundle       msgBundle = MessageBundle.getMessageBundle("Vtol");

  private VdbIDLSession _session;
  private VboDBServer _server;

  private int m_instantType;
  private String m_currentTemplateName = null;

  private MultiLineLabel     _label;

  /**
   * Upper bound on a new template name, checked in updateTheBackend: a 28-character name passes, a
   * 29-character name is rejected with message 8092.
   */
  public static final int MAX_TEMPLATE_LEN = 28;

  /**
   * Edit control of the NEW_TEMPLATE_NAME column, kept so its text and focus events can be matched
   * and its mixed-case text copied back into the grid.
   */
  private VtxQuotedTextField newNameField = null;

  /**
   * Keeps the template object, server and session for later calls; the page title comes from
   * message 8089, the same text the layout uses as its heading.
   */
  public VtolCopyTemplateWizardPage(VbolTemplate obj, VboDBServer server, VdbIDLSession session)
  {
    super(msgBundle.getMessage("8089", false), obj);

    m_obj = obj;
    _session = session;
    _server = server;
    m_imgBundle = new ImageBundle(getImageLoader(), "Vtl"); // Product abbreviation used for loading images!
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolCopyTemplateWizardPage");
  }

  /**
   * Narrows the generic object to a VbolTemplate, since initializePage, updateTheBackend and
   * wrapItUp all call template methods on m_obj.
   */
  public void setObject(VboObject obj)
  {
    m_obj = VbolTemplateHelper.narrow(obj);
  }

  protected VboObject getObject()
  {
    return m_obj;
  }

  protected void onSetActive()
  {
    super.onSetActive();
  }

  /**
   * Listeners are attached before the default states are set, and onLinks and onCopyToSameMasterCB
   * are then called directly, so the link table is loaded and the link controls are disabled
   * whether or not setState fires item events.
   */
  protected void onCreatePage()
  {
    _imagePanel = createImagePanel(getImgBundle().getImage("2060"));

    _controlPanel = new EwtContainer();
    _userPanel = new EwtContainer();

    _templatesList = createTemplatesList();

    _label = new MultiLineLabel(msgBundle.getMessage("8090", false));

    _copyBoxGroup = new LWCheckboxGroup();
    _copyToAnotherMasterCB = new LWCheckbox(msgBundle.getMessage("8098", false),
                                            false, _copyBoxGroup);
    _copyToSameMasterCB = new LWCheckbox(msgBundle.getMessage("8099", false),
                                         false, _copyBoxGroup);

    _checkBoxGroup = new LWCheckboxGroup();
    _publicLinksCB = new LWCheckbox(msgBundle.getMessage("6012", false), false, _checkBoxGroup);
    _allLinksCB = new LWCheckbox(msgBundle.getMessage("9309", false), false, _checkBoxGroup);

    _linkList = createLinkTable();
    _linksPanel = new EwtContainer();
    _controlPanel = new EwtContainer();
    _availLinkPanel = new EwtContainer();
    _copyTypePanel = new EwtContainer();

    _publicLinksCB.addItemListener(this);
    _allLinksCB.addItemListener(this);
    _copyToAnotherMasterCB.addItemListener(this);
    _copyToSameMasterCB.addItemListener(this);

    layoutComponents();

    // Each box belongs to a group, so these defaults select "all links" as the link filter and
    // "same master" as the copy type.
    _allLinksCB.setState(true);
    _copyToSameMasterCB.setState(true);

    // Loads the full link list now so it is ready if the user switches to another master, then
    // disables the link controls because the default copy type needs no links.
    onLinks();
    onCopyToSameMasterCB();

    // Advancing is allowed at once because same-master copying needs no link selection; empty
    // template selections are caught later by updateTheBackend.
    setCanAdvance(true);
  }

  /**
   * Fills the template table with the nodes that m_obj returns after init(1). Rows are cleared
   * before the empty check, so a reload that finds no templates leaves an empty table instead of
   * stale rows. A database, connection or init failure is reported in a dialog, and the table
   * keeps whatever rows were added before the failure.
   */
  protected void initializePage()
  {
    try {
      m_obj.init(1);

      VbolCopyTemplateNode allTheTemplates [] = m_obj.getAllTheTemplates();

      _templatesDataSource.removeAllRows();

      if ((allTheTemplates == null) || (allTheTemplates.length == 0)) {
        return;
      }

      for (int i = 0; i < allTheTemplates.length; i ++) {
        _templatesDataSource.addObject(allTheTemplates[i]);
      }
    } catch (VdbSQLException e) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                               e.reason, e.sqlStmt);
    } catch (VdbLostConnectionException e) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), e.reason);
    } catch (VboInitFailureException e) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), msgBundle.getMessage("2003", false));
    }
  }

  /**
   * The control panel stacks four rows top to bottom: the template list, the copy-type radio pair,
   * the link-filter pair and the link table. Only the two table rows get vertical weight, so extra
   * height goes to the tables.
   */
  private void layoutComponents() {
    _label.setAlignment(1);
    _label.setTextWrapper(WordWrapper.getTextWrapper());

    _linksPanel.setLayout(new GridBagLayout());
    
    _controlPanel.setLayout(new GridBagLayout());
    _copyTypePanel.setLayout(new GridBagLayout());
    _availLinkPanel.setLayout(new GridBagLayout());
    _userPanel.setLayout(new GridBagLayout());

    _addComponent(_copyTypePanel, _copyToSameMasterCB, 10, 0, 1, 1,
                  0, 0, new Insets(5,5,5,5), 0,0, 1.0, 0.0);
    _addComponent(_copyTypePanel, _copyToAnotherMasterCB , 10, 0, 1, 1,
                  1, 0, new Insets(5,5,5,5), 0,0, 1.0, 0.0);

    _addComponent(_linksPanel, _publicLinksCB, 17, 0, 1, 1,
                  0, 0, new Insets(5,5,5,5), 0,0, 0.0, 0.0);
    _addComponent(_linksPanel, _allLinksCB, 17, 0, 1, 1,
                  1, 0, new Insets(5,5,5,5), 0,0, 1.0, 0.0);

    // this is to pass (1.0, 1.0) values to the weightx and weighty attributes for the resize of the SpreadTable 
    _addComponent(_availLinkPanel, new ScrollBox(_linkList, 0, 0), 17, 1, 3, 3,
                  0, 0, new Insets(2,5,5,5), 0,0, 1.0, 1.0);
    _availLabel = new LWLabel(msgBundle.getMessage("8091", false));

    // Ties the "available templates" label to the template grid, not to the scroll box that wraps
    // it.
    _availLabel.setLabelFor(_templatesList.getGrid());
    _addComponent (_userPanel, _availLabel, 17, 0,1,1,
                   0, 0, new Insets(5,5,0,0), 0,0, 0.0, 0.0);
    _addComponent(_userPanel,  new ScrollBox(_templatesList, 0, 0), 17, 1, 3, 3,
                  0, 1, new Insets(2,5,5,5), 0,0, 1.0, 1.0);

    _addComponent(_controlPanel, _userPanel, 17, 1,1,1,
                  0, 0, new Insets(5,5,5,5), 0,0, 1.0, 1.0);
    _addComponent(_controlPanel, _copyTypePanel, 17, 1,1,1,
                  0, 1, new Insets(0,5,5,5), 0,0, 0.0, 0.0);
    _addComponent(_controlPanel, _linksPanel, 17, 1,1,1,
                  0, 2, new Insets(0,5,0,5), 0,0, 0.0, 0.0);
    _addComponent(_controlPanel, _availLinkPanel, 17, 1,1,1,
                  0,3, new Insets(5,5,5,5), 0,0, 0.0, 1.0);

    setStandardLayout(_imagePanel,
                      msgBundle.getMessage("8089", false),
                      _controlPanel);
  }

  /**
   * Reacts only to event ID 2000 aimed at this page. Choices are validated and stored before the
   * dialog opens, because execute reads them from m_obj. m_success can be read right after doModal
   * because the dialog is modal and execute has finished by then.
   */
  public void wizardValidatePage(WizardEvent e)
  {
    if ((e.getID() == 2000) &&
        (e.getPage() == this)) {
      if (updateTheBackend() == false) {
        ((Cancelable)e).cancel();
      } else {
        StatusDialog workExecutionDlg =
          new StatusDialog(this.getAFrame(), this, getImageLoader());

        workExecutionDlg.doModal();

        if (m_success == false) {
          ((Cancelable)e).cancel();
        }
      }
    }
  }

  /**
   * Returns false after showing a message, leaving m_obj unchanged, if no template row is selected
   * (8093). It does the same if any selected row has a blank new name or one longer than
   * MAX_TEMPLATE_LEN (8092). Example: rows 0 and 2 are selected and row 2's name is blank, so the
   * message names that blank value and nothing is stored. Otherwise it stores the templates, then
   * an empty link array for a same-master copy, or the selected link names for another master
   * (8097 if none are selected).
   */
  private boolean updateTheBackend()
  {
    int selected [] = _templatesList.getGrid().getGridSelection().getSelectedRows();

    if ((selected == null) ||
        (selected.length == 0)) {
      showUserMessage(msgBundle.getMessage("8093", false));
      return false;
    }

    // One-element argument array that fills the offending name into message 8092.
    String args [] = new String[1];
    VbolCopyTemplateNode[] templates = new VbolCopyTemplateNode[selected.length];

    for (int i = 0; i < selected.length; i ++) {
      VbolCopyTemplateNode node = (VbolCopyTemplateNode) _templatesDataSource.getObjectAtRow(selected[i]);

      if ((VtolUtility.isBlankString(node.new_template_name) == true) ||
          (node.new_template_name.length() > MAX_TEMPLATE_LEN)) {
        args[0] = node.new_template_name;
        showUserMessage(msgBundle.getMessage("8092", false, args));
        return false;
      }
      templates[i] = node;
    }

    m_obj.setTemplatesToBeCopied(templates);

    // An empty array, not a skipped call, is stored so that links kept from an earlier failed
    // attempt with "another master" do not carry into a same-master copy.
    if (_copyToSameMasterCB.getState() == true) {
      m_obj.setCopiedLinks(new String[0]);
      return true;
    }

    selected = _linkList.getGrid().getGridSelection().getSelectedRows();
    if ((selected != null) &&
        (selected.length != 0)) {
      String copiedLinks [] = new String[selected.length];
      for (int i = 0 ; i < selected.length; i ++) {
        copiedLinks[i] = (String)(_linkDataSource.getObjectAtRow(selected[i]));
      }

      m_obj.setCopiedLinks(copiedLinks);
      return true;
    }
    showUserMessage(msgBundle.getMessage("8097", false));
    return false;
  }

  /**
   * The data source serves as both the cell data and the row-header data, and both header and grid
   * allow multiple selection. The image column gets a null input handler so it cannot be edited,
   * the checkbox column is painted centred by FixedAlign and toggled by a boolean handler, and the
   * new-name column is edited through a mixed-case text field. TEMPLATE_NAME gets no handler of
   * its own here.
   */
  protected SpreadTable createTemplatesList()
  {
    _templatesDataSource = new VtolCopyTemplateNodeDataSource(getImageLoader());
    String[] columnHeaderStrings = _templatesDataSource.getColumnHeaderStrings();

    _templateListColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);

    SpreadTable table = new SpreadTable(_templatesDataSource,
                                        _templateListColumnHeaderDS,
                                        _templatesDataSource);

    setRMSpreadTableProperties(table);

    Header rowHeader = table.getRowHeader();
    Grid grid = table.getGrid();

    _templateListMultiRowHeaderSelection = new MultipleItemSelection();
    rowHeader.setHeaderSelection(_templateListMultiRowHeaderSelection);

    _templateListRowSelection = new MultipleRowSelection();
    grid.setGridSelection(_templateListRowSelection);
    grid.addRowSelectListener(this);

    // CELL attributes
    grid.setColumnPainter(IMAGE, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    ComplexAppearanceManager appearances = new ComplexAppearanceManager();
    grid.setAppearanceManager(appearances);
    appearances.getColumnAppearance(IMAGE).setHorizontalJustify(3);
    grid.setColumnCellInputHandler(IMAGE, NullInputHandler.getCellInputHandler());

    VtxMixedCaseTextFieldInputHandler cellInputHandler = new VtxMixedCaseTextFieldInputHandler();
    // The edit control is fetched once, for row 0 of the new-name column, and the page's focus and
    // text listeners are attached to that control.
    newNameField = (VtxQuotedTextField) cellInputHandler.getEditControl(grid, 
                                                             NEW_TEMPLATE_NAME, 0);
    newNameField.addFocusListener(this);
    newNameField.addTextListener(this);
    grid.setColumnCellInputHandler(NEW_TEMPLATE_NAME, cellInputHandler);
    // Misc. attributes
    grid.setDrawFocusCellHighlite(true);
    grid.setVerticalSeparatorsVisible(true);
    grid.setHorizontalSeparatorsVisible(true);
    grid.setColumnPainter(AUTO_CHECKBOX, new FixedAlign(this, CheckPainter.getPainter()));
    grid.setColumnCellInputHandler(AUTO_CHECKBOX, BooleanInputHandler.getCellInputHandler());

    // Widths add up to 25 + 60 + 60 + 238 = 383 pixels; the 25-pixel image column is kept fixed by
    // columnResizing.
    table.setColumnWidth(IMAGE, 25);
    table.setColumnWidth(AUTO_CHECKBOX, 60);
    table.setColumnWidth(TEMPLATE_NAME, 60);
    table.setColumnWidth(NEW_TEMPLATE_NAME, 238);

    // listener - keeps the image column from being resized
    table.addResizeListener(this);

    return table;
  }

  /**
   * Column 0 shows an image and column 1 the link name, and each row's object is the name string
   * that onLinks adds, which updateTheBackend casts to String. The widths are 25 + 295 = 320
   * pixels. Row selection also reports to this page, which drives setCanAdvance for the link
   * table.
   */
  protected SpreadTable createLinkTable()
  {
    _linkDataSource = new VtolDBLinkDataSource(getImageLoader());
    String[] columnHeaderStrings = _linkDataSource.getColumnHeaderStrings();

    _linkColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);

    SpreadTable table = new SpreadTable(_linkDataSource,
                                        _linkColumnHeaderDS,
                                        _linkDataSource);

    setRMSpreadTableProperties(table);

    Header rowHeader = table.getRowHeader();
    Grid grid = table.getGrid();

    _linkMultiRowHeaderSelection = new MultipleItemSelection();
    rowHeader.setHeaderSelection(_linkMultiRowHeaderSelection);

    _linkRowSelection = new MultipleRowSelection();
    grid.setGridSelection(_linkRowSelection);
    grid.addRowSelectListener(this);

    // CELL attributes
    grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    ComplexAppearanceManager appearances = new ComplexAppearanceManager();
    grid.setAppearanceManager(appearances);
    appearances.getColumnAppearance(0).setHorizontalJustify(3);

    table.setColumnWidth(0, 25);
    table.setColumnWidth(1, 295);

    // listener - keeps the image column from being resized
    table.addResizeListener(this);

    return table;
  }

  // this is done when the database link radio button is set or unset
  private void onLinks()
  {
    setWaitCursor();

    VdbSQLItem sql = null;
    VdbStringResultSet result = null;

    _linkDataSource.removeAllRows();


    try {
      if (_allLinksCB.getState() == true) {
        sql = sqlList.getSQLItem("AllDBLinks");
        result = doSQLQuery(sql);
      } else if (_publicLinksCB.getState() == true) {
        sql = sqlList.getSQLItem("PublicLinks");
        result = doSQLQuery(sql);
      }

      if (result != null) {
        // Only the first column of each result row is used, as the link name.
        for (int i = 0; i < result.getNumRows(); i ++) {
          _linkDataSource.addObject(result.getItem(i, 0));
        }
      }
    } catch (VdbSQLException e) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                               e.reason, e.sqlStmt);
    } catch (VdbLostConnectionException e) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), e.reason);
    }

    setDefaultCursor();
  }

  /**
   * A change to either filter box reloads the link table. Choosing another master enables the link
   * controls and sets setCanAdvance from the current link selection, so a page with no link chosen
   * cannot advance. Choosing the same master is handled by onCopyToSameMasterCB.
   */
  public void itemStateChanged(ItemEvent evt)
  {
    if ((evt.getSource() == _publicLinksCB) ||
        (evt.getSource() == _allLinksCB)) {
      onLinks();
    } else if (evt.getSource() == _copyToAnotherMasterCB) {
      _availLinkPanel.setEnabled(true);
      _linkList.getGrid().setEnabled(true);
      _publicLinksCB.setEnabled(true);
      _allLinksCB.setEnabled(true);

      int links [] = _linkRowSelection.getSelectedRows();
      if ((links == null) || (links.length == 0)) {
        setCanAdvance(false);
      } else {
        setCanAdvance(true);
      }
    } else if (evt.getSource() == _copyToSameMasterCB) {
      onCopyToSameMasterCB();
    }
  }

  /**
   * Acts only while the box is checked; re-enabling the link controls happens in the
   * another-master branch of itemStateChanged instead.
   */
  private void onCopyToSameMasterCB()
  {
    if (_copyToSameMasterCB.getState() == true) {
      _availLinkPanel.setEnabled(false);
      _publicLinksCB.setEnabled(false);
      _allLinksCB.setEnabled(false);
      _linkList.getGrid().setEnabled(false);
      setCanAdvance(true);
    }
  }

  //
  // TableResizeListener
  //

  public void columnResized(TableEvent event)
  {
  }

  public void rowResized(TableEvent event)
  {
  }

  /**
   * Cancels any attempt to resize column 0 (the image column) of either table. The instanceof
   * check avoids a cast failure on events that cannot be cancelled.
   */
  public void columnResizing(TableEvent event)
  {
    if ((event.getSource() == _linkList) &&
        (event.getColumn() == 0)) {
      if (event instanceof Cancelable) {
        ((Cancelable)event).cancel();
      }
    } else if ((event.getSource() == _templatesList) &&
               (event.getColumn() == 0)) {
      if (event instanceof Cancelable) {
        ((Cancelable)event).cancel();
      }
    }
  }

  public void rowResizing(TableEvent event)
  {
  }

  // GridRowSelectListener

  public void rowSelecting(GridEvent event)
  {
  }

  /**
   * Only link selections affect advancing: a selected row with a non-empty name allows it.
   * Template selections are checked later, in updateTheBackend.
   */
  public void rowSelected(GridEvent event)
  {
    String row;
    if (event.getSource() == _linkList.getGrid()) {
      row = (String) (_linkDataSource.getObjectAtRow(event.getRow()));
      if ((row != null) &&
          (row.length() > 0)) {
        setCanAdvance(true);
      } 
    }
  }

  /**
   * Blocks advancing once the last selected link is deselected, matching the rule itemStateChanged
   * applies when switching to another master.
   */
  public void rowDeselected(GridEvent event)
  {
    int data [];
    if (event.getSource() == _linkList.getGrid()) {
      data = _linkRowSelection.getSelectedRows();
      if ((data == null) || (data.length == 0)) {
        setCanAdvance(false);
      }
    }
  }

  public void rowDeselecting(GridEvent event)
  {
  }

  /**
   * Copies the text on every change, so the data source already holds the typed name when
   * validation runs even if the editor never lost focus.
   */
  public void textValueChanged(TextEvent e) {
    if (e.getSource() == newNameField) {
      updateNewTableFocusedFieldValue(newNameField.getMixedCaseText());
    }
  }

  public void focusGained(FocusEvent e) {
    // Nothing to do
  }

  /**
   * Copies the text again when the editor loses focus, covering edits made without text events.
   */
  public void focusLost(FocusEvent e) {
    if (e.getComponent() == newNameField) {
      updateNewTableFocusedFieldValue(newNameField.getMixedCaseText());
    }
  }

  /**
   * Writes into the grid's focus cell, which is the cell being edited while the new-name editor is
   * active, using the grid's own data source, which is _templatesDataSource.
   */
  private void updateNewTableFocusedFieldValue(String value) {
    Grid grid = _templatesList.getGrid();
    Cell focusCell = grid.getFocusCell();
    grid.getDataSource().setData(focusCell.column, focusCell.row, value);
  }

  /**
   * Runs the copy of the templates and links already stored on m_obj. A database, connection or
   * data-update failure is shown to the user, the cursor is reset and false is returned.
   */
  private boolean wrapItUp(StatusDialog workExecutionDlg)
  {
    try {
      m_obj.copyTemplates();
    } catch (VdbSQLException e) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                               e.reason, e.sqlStmt);
      setDefaultCursor();
      return false;
    } catch (VdbLostConnectionException e) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), e.reason);
      setDefaultCursor();
      return false;
    } catch (VboDataSourceUpdateException e) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), e.data);
      setDefaultCursor();
      return false;
    }

    return true;
  }

  // implementation of WorkExecutioner

  public void execute(WorkExecutionEvent evt)
  {
    m_success = false;
    StatusDialog workExecutionDlg = evt.getStatusDialog();

    workExecutionDlg.setText(msgBundle.getMessage("8096", false));
    if (wrapItUp(workExecutionDlg) == true) {
      m_success = true;
    }
  }

  /**
   * Draws its wrapped painter centred in both directions (0.5, 0.5); it is used for the checkbox
   * column of the template table.
   */
  static class FixedAlign extends AlignmentPainter
  {
    private final VtolCopyTemplateWizardPage page;

    public FixedAlign(VtolCopyTemplateWizardPage p, Painter painter)
    {
      super(painter);
      page = p;
    }

    protected float getAlignmentX(PaintContext pc)
    {
      return 0.5f;
    }

    protected float getAlignmentY(PaintContext pc)
    {
      return 0.5f;
    }
  }
}
