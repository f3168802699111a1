package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxTextFieldInputHandler;

/**
 * Wizard page that lists the template parameters in a spread table. Column 2 (prompt) and column 3
 * (default value) are edited in text fields, and their text is written back to the focused cell
 * when the field loses focus. Column 0 cannot be resized.
 */
public class VtolTemplateWizParamsPage extends VtolRMWizardPage
  implements TableResizeListener, FocusListener
{

  private EwtContainer		_controlPanel;
  private VtxConstrainedMLLabel _label;
  private LWTextField		m_promptField;
  private LWTextField		m_defaultValueField;
  protected SpreadTable		_paramList;
  private SingleItemSelection	_columnsRowHeaderSelection;
  protected VtolTemplateParamDataSource	_paramDataSource;
  protected ArrayOneDDataSource	_paramColumnHeaderDS;
  private VbolTemplate obj;
  private VtolTemplateWizard      m_wizObj;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  //-------------------------------------------------------------------------
  /**
   * Constructor for objects of this class
   */
  public VtolTemplateWizParamsPage(VbolTemplate obj,
	  		      VtolTemplateWizard m_wizObj)
  {
    super(msgBundle.getMessage("8114", false), obj);

    this.m_wizObj   = m_wizObj;
    this.obj        = obj;
  }

public void setObject(VboObject object)
{
		// Replaces the template given to the constructor; the object is narrowed to a
		// VbolTemplate.
		obj = VbolTemplateHelper.narrow(object);
}

//-------------------------------------------------------------------------
/**
 * Returns object
 */
protected VboObject getObject()
{
		return obj;
}

  //-------------------------------------------------------------------------
  /**
   * Sets the help file
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolTemplateWizParamsPage");
  }	// end of setHelp

  /**
   * Creates and layout the parameter page
   */
  protected void onCreatePage()
  {
    _controlPanel = new EwtContainer();

    _paramList = createParamsTable();

    /* The label */
    _label = new VtxConstrainedMLLabel(msgBundle.getMessage("8112", false));
    // set the text wrapper
    _label.setTextWrapper( WordWrapper.getTextWrapper() );
    _label.setMinimumPreferred(true);

    // layout components
    this.layoutComponents();
  }

  /**
   * Layout components
   */
  private void layoutComponents()
  {
    _controlPanel.setLayout(new GridBagLayout());

    _addComponent(_controlPanel, _label,
                  GridBagConstraints.WEST, 1,
                  1, 1,
                  0, 0,
                  new Insets(5, 5, 5, 5),
                  0, 0,
                  1, 0.1);

    LWLabel paramLabel = new LWLabel(msgBundle.getMessage("8113", false));
    // Ties the label to the grid so that it names the table rather than a separate field.
    paramLabel.setLabelFor(_paramList.getGrid());
    _addComponent(_controlPanel, paramLabel,
                  GridBagConstraints.WEST, 2,
                  1, 1,
                  0, 1,
                  new Insets(0, 5, 0, 5),
                  0, 0,
                  1, 0.0);

    _addComponent(_controlPanel, new ScrollBox(_paramList, 0, 0),
                  GridBagConstraints.WEST, 1,
                  5, 1,
                  0, 2,
                  new Insets(2, 5, 2, 5),
                  0, 0,
                  1, 0.6);

    // The page content gets a BorderLayout so the control panel fills all of it.
    EwtContainer container = (EwtContainer)this.getContent();
    container.setLayout(new BorderLayout());
    container.add(_controlPanel, BorderLayout.CENTER);
  }	// end layout components

  /**
   * Create the parameters table
   */
  protected SpreadTable createParamsTable()
  {
    // the data source
    _paramDataSource = new VtolTemplateParamDataSource(getImageLoader());
    // Get the list of column headings
    String[] columnHeaders = _paramDataSource.getColumnHeaderStrings();
    _paramColumnHeaderDS = new ArrayOneDDataSource(columnHeaders);

    // create the table
    SpreadTable spreadTable = new SpreadTable(_paramDataSource, _paramColumnHeaderDS,
			                      _paramDataSource);
    setRMSpreadTableProperties(spreadTable);

    // Setup row header with single item selection
    Header rowHeader = spreadTable.getRowHeader();
    _columnsRowHeaderSelection = new SingleItemSelection();
    rowHeader.setHeaderSelection(_columnsRowHeaderSelection);

    Grid grid = spreadTable.getGrid();

    // paint the first column with an image painter
    grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    // set the justification of the first column
    ComplexAppearanceManager appearance = new ComplexAppearanceManager();
    // The appearance manager must be set on the grid before column 0's justification is changed
    // through it.
    grid.setAppearanceManager(appearance);
    appearance.getColumnAppearance(0).setHorizontalJustify(3);

    // single line editor
    VtxTextFieldInputHandler handler = new VtxTextFieldInputHandler();
    // The edit field is kept so that focusLost can tell which column's editor lost focus. Each
    // handler owns its own field.
    m_promptField=(LWTextField)handler.getEditControl(grid, 2, 0);
    m_promptField.addFocusListener(this);
    grid.setColumnCellInputHandler(2, handler);

    // single line editor
    handler = new VtxTextFieldInputHandler();
    m_defaultValueField=(LWTextField)handler.getEditControl(grid, 2, 0);
    m_defaultValueField.addFocusListener(this);
    grid.setColumnCellInputHandler(3, handler);

    // Column 0 only holds an icon, so it stays narrow. columnResizing also stops it from being
    // widened.
    spreadTable.setColumnWidth(0, 25);
    spreadTable.setColumnWidth(1, 80);
    spreadTable.setColumnWidth(2, 150);
    spreadTable.setColumnWidth(3, 150);

    spreadTable.addResizeListener(this);

    return spreadTable;
  }

  //-------------------------------------------------------------------------
  /**
   * Initialise the page when it becomes active, and
   * load in the TemplateParameters
   */
  protected void onSetActive()
  {
    super.onSetActive();
    // load in the TemplateParameters
    this.loadTemplateParameters();
  }


  //-------------------------------------------------------------------------
  /**
   * Initialise the page before it is shown
   */
  protected void initializePage()
  {
    // This page has no checks, so the wizard can always advance from it.
    setCanAdvance(true);
  }

  /**
   * returns the Index of the next wizard page to be shown
   */
  public int getNextPageIndex()
  {
	  // get current page index
	  int     somePageIndex = this.getIndex();

	  /// save current page index so that user can go back
	  if(somePageIndex != -1)
	    m_wizObj.saveCurrentPageIndex(somePageIndex);
	  else
	    m_wizObj.saveCurrentPageIndex(somePageIndex = 5);

	  /// set the next page ID based on the columns subsetting flag
	  if(m_wizObj.getColumnSubsetting())
	    ++somePageIndex;
	  else
	    somePageIndex += 2;

	  return somePageIndex;
  }

  /**
   * returns the Index of the Previous wizard page to be shown
   */
  public int getPreviousPageIndex()
  {
	  // get previous page index from the vector
	  int previousPageIndex = m_wizObj.getPreviousPageIndex();

	  // remove the page index of the saved page from the vector
	  m_wizObj.removePreviousPageIndex();

	  return previousPageIndex;
  }

  //-------------------------------------------------------------------------
  /**
   * This function loads and then initlizes the paraeters from the datasource
   * to the gui.  It should bre called when the parameter page goes active.
   */
  private synchronized void loadTemplateParameters()
  {
    // The parameters were collected by the row subsetting page. A null list means none were found,
    // and the table is left as it is.
    Vector templateParameters = ((VtolTemplateWizard) this.getWizard().getWizObject()).getParametersList();
    if (templateParameters == null)
       return;

    // Add data to the grid
    _paramDataSource.addObjects(templateParameters);
  }

  /**
   * Method columnResizing
   *
   * @param e
   */
  public void columnResizing(TableEvent e)
  {
    // Only events from the parameter table are handled; other tables keep their default resizing.
    if (e.getSource() == _paramList)
    {
      // Don't allow the first column to be resized
      if (e.getColumn() == 0)
      {
	// prevent resizing
	if (e instanceof Cancelable)
	  ((Cancelable)e).cancel();
      }	// end if
    }	// end if source is the Parameter list table
  }	// end column resizing

  public void columnResized(TableEvent e)
  {
  }

  public void rowResizing(TableEvent e)
  {
  }

  public void rowResized(TableEvent e)
  {
  }

  public void focusGained(FocusEvent e)
  {
  }	// focusGained

  public void focusLost(FocusEvent e)
  {
    // Components are matched by identity, so focus changes in any other component are ignored.
    if (e.getComponent() == m_promptField)
      this.lostFocusPromptField();
    else if (e.getComponent() == m_defaultValueField)
      this.lostFocusDefaultValueField();
  }	// focusLost

  // store the prompt text in the focused cell
  private void lostFocusPromptField()
  {
    Grid   gGrid = _paramList.getGrid();
    Cell    focusCell = gGrid.getFocusCell();
    // The text goes to whichever cell has grid focus when the editor loses focus.
    gGrid.getDataSource().setData(focusCell.column, focusCell.row, m_promptField.getText());
  }	// lostFocusPromptField

  // store the default value text in the focused cell
  private void lostFocusDefaultValueField()
  {
    Grid   gGrid = _paramList.getGrid();
    Cell    focusCell = gGrid.getFocusCell();
    gGrid.getDataSource().setData(focusCell.column, focusCell.row, m_defaultValueField.getText());
  }	// lostFocusDefaultValueField
}
