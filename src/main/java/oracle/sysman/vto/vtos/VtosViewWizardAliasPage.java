/*
 * Lets the user edit the alias (display) name of each selected view column in a
 * ColumnPropertyEditor, then turns those columns into the view's SELECT text. On activation the
 * page rebuilds the editor's column list when the columns page has flagged a change or the editor
 * is still empty. The rebuilt list keeps aliased columns that are still selected and appends fresh
 * columns for every table the wizard reports. setQueryText builds SQL from the edited columns with
 * SQLGenerator, hands it to the wizard, and stores the wizard's full query on the view object. The
 * static flags on VtosViewWizardColsPage are shared between the two pages, and this page clears
 * them after each activation.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import oracle.bali.dbUI.columnPropertyEditor.ColumnPropertyEditor;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.bali.dbUI.propertyTable.PropertyTable;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;

public class VtosViewWizardAliasPage
  extends VtoDBDynamicWizardPage
  implements ComponentListener
{
  /**
   * Static because the constructor reads it inside its super call, where instance fields cannot
   * yet be used.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VbosView obj;

  private VtosSchemaSQLList sqlList;

  private VtxQuotedTextField nameField;

  private LWChoice schemaChoice;

  ColumnPropertyEditor _columnComponent = null;


  VdbIDLSession m_session;
  private VtosViewWizard m_vtosViewObj = null;
  /**
   * Grid positions of the name, displayName and tableName properties; they stay -1 until
   * onSetActive finds them, and componentResized sizes columns by them.
   */
  int nameIndex = -1;
  int displayNameIndex = -1;
  int tableIndex = -1;
  
  public VtosViewWizardAliasPage(VbosView _obj, VdbIDLSession _session,
                           VtosViewWizard _vtos)
  {
    super(m_msgBundle.getMessage("5102", false), _obj);
    m_session = _session;

    obj = _obj;
    m_vtosViewObj = _vtos;

    sqlList = new VtosSchemaSQLList();

    _columnComponent = new ColumnPropertyEditor();
    // The factory's wrappers are cast to VtosAliasCustomDBUIColumn in _getColumns, so this factory
    // and that cast must match.
    _columnComponent.setColumnFactory(
                       VtosAliasCustomDBUIColumnFactory.getColumnWrapperFactory());
  }

  /**
   * sets the view object wrapped by this page
   *
   * @param object the object to wrap
   */
  public void setObject(VboObject object)
  {
      obj = VbosViewHelper.narrow(object);
  }

  /**
   * gets the VbosObject wrapped by this wizard
   * @returns the object being wrapped
   */
  protected VboObject getObject()
  {
      return obj;
  }

  /**
   * called to create the widget hierarchy that is the content component
   * of this wizard page
   */
  protected void onCreatePage()
  {
    EwtContainer containedPanel = createTitledPanel();
    Image titleImage = new ImageBundle(getImageLoader(), "Vtos").getImage("1332");
    createPagePanel(titleImage, containedPanel);

    // create new panel to put the intro text and column editor in
    EwtContainer panel = new EwtContainer();
    containedPanel.add(panel, "Center");
    panel.setLayout(new GridBagLayout());

    VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(getIntroText());
    label.setTextWrapper(WordWrapper.getTextWrapper());
    label.setMinimumPreferred(true);
    addComponent(panel, label, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 2, 0), 0, 0, 1.0, 0.1);

    // A gridheight of 0 equals GridBagConstraints.REMAINDER, so the editor takes the remaining
    // rows, and its weighty of 1.0 against the label's 0.1 gives it most of the extra height.
    addComponent(panel, _columnComponent, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 0, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

    // Listening on the property table lets componentResized recompute column widths whenever the
    // table changes size.
    _columnComponent.getPropertyTable().addComponentListener(this);
  }

  /**
   * called just after the page is switched to
   *
   * <p> subclasses should override this to gain control when the page is
   * switched to. Interaction with other wizard page objects or controlling
   * the state of the wizard should be done at this point.
   *
   * <p> you *MUST* call the base class to ensure this is functional
   * (typically, as the first line in the method).
   */
  protected void onSetActive()
  {
    super.onSetActive();
    // A rebuild happens only after a column change or on an empty editor; otherwise alias edits
    // made on an earlier visit are kept.
    if(VtosViewWizardColsPage.m_bModifiedAfterAlias ||
       _columnComponent.getColumns() == null)
      setColumnPropertyEditor();
    // Property positions are looked up once, and any of the three labels not found leaves its
    // index at -1.
    if(tableIndex == -1)
    {
      PropertyTable propertyTable = _columnComponent.getPropertyTable();
      String propertyLabel;
      for(int i=0; i<(propertyTable.getGrid().getColumnCount());i++)
      {
        propertyLabel = propertyTable.getPropertyAt(i).getName();
        if (propertyLabel.equalsIgnoreCase("tableName"))
          tableIndex = i;
        else if(propertyLabel.equalsIgnoreCase("displayName"))
          displayNameIndex = i;
        else if(propertyLabel.equalsIgnoreCase("name"))
          nameIndex = i;
      }
    }
    //reset the boolean value
    VtosViewWizardColsPage.m_bModifiedAfterAlias = false;   
    // Clearing this lets the columns page's onSetActive reset m_bModifiedAfterAlias on its next
    // visit.
    VtosViewWizardColsPage.m_bClickedFinishBeforeAlias = false;
  }

  /**
   * Builds the editor's columns in two parts, first the already-aliased columns still chosen on
   * the columns page, then new columns per table, and finally regenerates the query.
   */
  public void setColumnPropertyEditor()
  {
    Vector colVector = new Vector();
    VtosViewWizardDBUITable vtosTable = null;
    Column newColList[] = null;
    // Columns rebuilt from the current wrappers carry the user's aliases; the result is null when
    // the editor has no columns.
    Column existColList[] =
                _getColumns(_columnComponent.getColumnWrappers());
    int j;
    if(existColList != null)
    {
      for (j=0; j<existColList.length; j++ )
      {
        // check whether the column was selected in column selection page
        // if so, then put column list else not
        if (m_vtosViewObj.isInTableColumnList(
              existColList[j].getTable().getName(),
              existColList[j].getName() ))
        {
          colVector.addElement(existColList[j]);
        }
      }
    }

    int k, z;
    String colListStr = null;
    int totalColCount = m_vtosViewObj.getTotalColumnCount();
    int tableCount = m_vtosViewObj.getTableCount();
    for (k=0; k < tableCount; k++)
    {
      int colCount = m_vtosViewObj.getTableColumnCount(k);
      String tableName = m_vtosViewObj.getTableName(k);
      // The current aliased columns are passed along, and a null result means table k adds no
      // columns.
      colListStr = m_vtosViewObj.getColumnName(k, existColList);
      int  colNum = 1;

      if (colListStr != null)
      {
        int index = 0;

        // count the comma-separated column names
        String tempColListStr = colListStr;
        // Counts names as commas plus one, so "A,B,C" has two commas and gives colNum 3.
        while (true)
        {
          index = tempColListStr.indexOf(",");
          if (index == -1)
            break;
          colNum++;
          tempColListStr = tempColListStr.substring(index+1);
        }
      }

      if (colListStr != null)
      {
        // The table object is built for exactly colNum names, so the loop below reads columns 0 to
        // colNum-1.
        vtosTable = new VtosViewWizardDBUITable(m_session, tableName,
                                        colListStr, colNum);
        for (z=0; z<colNum; z++)
        {
          colVector.addElement(vtosTable.getColumnAt(z));
        }
      }
    }

    // set the column properties
    newColList = new Column[colVector.size()];
    // The array order is kept columns first, then new columns table by table in wizard order.
    for (int x=0; x<newColList.length; x++)
    {
      newColList[x] = (Column) colVector.elementAt(x);
    }
    _columnComponent.setColumns(newColList);
    // Regenerating right after setColumns keeps the view object's query in step with the editor.
    setQueryText();
  }

  protected void initializePage()
  {
    // this is no-op
  }

  /**
   * Only refreshes the query; the event is never cancelled, so this page always validates.
   */
  public void wizardValidatePage(WizardEvent _evt)
  {
    setQueryText();
  }

  /**
   * With no columns the select query becomes the empty string before the wizard assembles the full
   * query.
   */
  public void setQueryText()
  {
    String queryText = "";
    Column[] SelectColList = null;
    // Taken from the wrappers rather than the raw columns so that the alias names reach the
    // generated SQL.
    Column[] existColList = _getColumns(_columnComponent.getColumnWrappers());
    if (existColList != null)
    {
      SelectColList = existColList;
      queryText = SQLGenerator.getSQLGenerator().getSQLString(SelectColList,
                    null, null, null);
    }
    m_vtosViewObj.setSelectQuery(queryText);
    try
    {
      // On VboInsufficientInitException the trace is printed and the view object's query is left
      // as it was.
      obj.setQueryText(m_vtosViewObj.getQuery());
    }
    catch(VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtosViewWizardAliasPage");
  }

  /**
   * helper method to add a Component to the GridBagLayout for this page
   */
  private static final void addComponent(
    Container _panel,
    Component _component,
    int _anchor,
    int _fill,
    int _gridHeight,
    int _grideWidth,
    int _gridx,
    int _gridy,
    Insets _insets,
    int _ipadx,
    int _ipady,
    double _weightx,
    double _weighty)
  {
    VtosUtil.addComponent(
              _panel,
              _component,
              _anchor,
              _fill,
              _gridHeight,
              _grideWidth,
              _gridx,
              _gridy,
              _insets,
              _ipadx,
              _ipady,
              _weightx,
              _weighty);
  }


  /**
   * Returns null for a null or empty array; otherwise each result pairs the real column name with
   * the wrapper's display name as its alias, keeping type and table.
   */
  private Column[] _getColumns(ColumnWrapper[] _wrappers)
  {
    if ((_wrappers == null) || (_wrappers.length == 0))
      return null;

    Column[] columns = new Column[_wrappers.length];
    for (int i = 0; i < _wrappers.length; ++i)
    {
      // Throws ClassCastException for any wrapper not made by the custom factory set in the
      // constructor.
      VtosAliasCustomDBUIColumn wrapper = (VtosAliasCustomDBUIColumn)_wrappers[i];
      Column column = wrapper.getColumn();
      columns[i] = new ColumnImpl(
                                 column.getName(),   // real column name
                                 wrapper.getDisplayName(), // alias name
                                 column.getDataType(),
                                 column.getTable());
    }

    return columns;
  }

  /**
   * Always moves to page 3, saving the current index so getPreviousPageIndex can return here.
   */
  public int getNextPageIndex()
  {
    int current = getIndex();
    int next = 3;

    m_vtosViewObj.saveCurrentPageIndex(current);
    return next;
  }
  public int getPreviousPageIndex()
  {
    // Pops the index saved by the page that moved forward, so Back retraces the path taken.
    int prev = m_vtosViewObj.getPreviousPageIndex();
    m_vtosViewObj.removePreviousPageIndex();
    return prev;
  }
  public void componentResized(ComponentEvent e)
  {
    if(_columnComponent == null)
      return;
    PropertyTable propertyTable = _columnComponent.getPropertyTable();
    if(propertyTable==null)
      return;

    // Name and table columns get fixed widths of 100 and 150, and displayName takes what is left
    // less 5, never under 100; an inner width of 600 leaves 350, so 345, while 320 leaves 70, so
    // 100.
    propertyTable.setColumnWidth(nameIndex, 100);
    propertyTable.setColumnWidth(tableIndex, 150);
    Dimension dim = propertyTable.getGrid().getInnerSize();
    int availWidth = dim.width - 100 - 150;
    if(availWidth < 100)
    {
      propertyTable.setColumnWidth(displayNameIndex, 100);
    }
    else
    {
      availWidth -= 5;
      propertyTable.setColumnWidth(displayNameIndex, availWidth);
    }
    }

  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentShown(ComponentEvent e)
  {
    super.componentShown(e);
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  /**
   * Yields an empty string when the bundle is null.
   */
  protected String getIntroText()
  {
    String title = "";
    if (m_msgBundle != null)
    {
      title = m_msgBundle.getMessage("5134", false);
    }
    return title;
  }
}
