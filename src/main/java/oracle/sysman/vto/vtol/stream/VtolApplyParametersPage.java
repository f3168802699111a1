/*
 * Property page that lists an apply object's parameters in a two-column grid and lets the user
 * edit the values in column 1. createTable builds the spread table over a
 * VtolApplyParametersDataSource and installs a text field as the edit control of column 1.
 * initializePage initializes the object, loads all apply parameters into that data source and
 * clears the modified flag. An edit is written from the text field into the data source at the
 * grid's focus cell when the field loses focus, or on every text change while show-SQL mode is on,
 * and each such write marks the page modified.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolApplyParametersPage extends VtoDBPropertyPage implements ComponentListener,
                                                                          FocusListener,
                                                                          TextListener
{
    // data members
    private VtxSpreadTable    m_paramsTable;
    /**
     * Apply object whose parameters are shown; set by the constructor and replaced through
     * setObject.
     */
    private VbolApply         m_obj;
    private LWTextField       m_valueField;
    private static MessageBundle s_msgBundle   = new MessageBundle("Vtol");    

    /**
     * Constructor for VtolApplyParametersPage.
     */
    public VtolApplyParametersPage (VbolApply p_obj, VtolApply p_parent)
    {
      super(s_msgBundle.getMessage("3929", false), p_parent);
      m_obj = p_obj;
      setReinitOnApply(true);
    }

    public void setObject(VboObject p_obj)
    {
      // Narrows the generic object to a VbolApply through its helper before storing it.
      m_obj = VbolApplyHelper.narrow(p_obj);
    }

    protected VboObject getObject()
    {
      return m_obj;
    }

    protected void onCreatePage()
    {
        setLayout(new BorderLayout());

        // create and add grid
        m_paramsTable = createTable();
        // The table goes in a scroll box that fills the centre of the BorderLayout.
        add(new ScrollBox(m_paramsTable, 0, 0), BorderLayout.CENTER);

    }

    protected void initializePage()
    {
      try
      {
        // The object is initialized before getAllApplyParameters is read; if either step fails,
        // the exception is only traced, the grid keeps its previous rows and the help settings
        // below still run.
        m_obj.init(4);
        VbolApplyParameter[] l_parameters = m_obj.getAllApplyParameters();
        ((VtolApplyParametersDataSource)(m_paramsTable.getGrid().getDataSource())).populate(m_obj, l_parameters);
        // Reached only after a successful populate, so loading the values does not leave the page
        // marked as modified.
        setModified(false);
      }
      catch (VboInitFailureException l_ex)
      {
        VxxtTRACE.out("VboInitFailureException: " + l_ex.reason);
        l_ex.printStackTrace();
      }
      catch (VboInsufficientInitException l_ex)
      {
        VxxtTRACE.out("VboInsufficientInitException: " + l_ex.getMessage());
        l_ex.printStackTrace();
      }

      setHelpBook("master");
      setHelpTopic("VtolApplyParametersPage");
    }

    protected VtxSpreadTable createTable()
    {
      // create grid data source
      NullOneDDataSource l_nullDS = new NullOneDDataSource(0);
      VtolApplyParametersDataSource l_gridHeaderDS = new VtolApplyParametersDataSource(l_nullDS);

      // create real table
      VtxSpreadTable l_table = new VtxSpreadTable(l_gridHeaderDS, l_gridHeaderDS, l_nullDS);

      VtxSTableUtil.enableAutoResize(l_table);

      // basic spreadtable properties
      setGenericSpreadTableProperties(l_table);

      // set some column widths here
      l_table.setColumnWidth(0, 150);
      // Both columns start at 150 pixels; auto-resize is enabled above and componentResized
      // resizes all columns again whenever the table changes size.
      l_table.setColumnWidth(1, 150);

      // now get the grid and change other properties
      l_table.getGrid().setPreferredColumnsOnScreen(2);
      // Preferred size of 2 columns by 13 rows sets how much of the grid is visible at first.
      l_table.getGrid().setPreferredRowsOnScreen(13);

      // add component listener
      l_table.addComponentListener(this);

      // set row header selection mode
      l_table.getRowHeader().setHeaderSelection(new SingleItemSelection());

      // get grid
      Grid l_grid = l_table.getGrid();

      // edit control and listeners
      VtxTextFieldInputHandler l_textHandler = new VtxTextFieldInputHandler();
      // The field is kept so its text can be read on commit and its events recognised by the
      // listener methods below.
      m_valueField = (LWTextField) l_textHandler.getEditControl(l_grid, 1, 0);
      m_valueField.addFocusListener(this);
      m_valueField.addTextListener(this);
      // The handler is attached only to column 1, so cells in other columns get no text editor
      // from this page.
      l_grid.setColumnCellInputHandler(1, l_textHandler);

      // single row selection
      l_grid.setGridSelection(new VtxSingleRowSelection());

      return l_table;
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////// Event handlers ////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////
    public void focusGained(FocusEvent p_evt)
    {
    }

    public void focusLost(FocusEvent p_evt)
    {
      // Only focus loss from the value field commits an edit; focus events from other components
      // are ignored.
      if (p_evt.getComponent() == m_valueField)
      {
        lostFocusValueField();
      }
    }

    /**
     * text event
     */
    public void textValueChanged(TextEvent p_evt)
    {
      if (p_evt.getSource() == m_valueField)
      {
        // While show-SQL mode is on, every text change is written through at once instead of
        // waiting for focus loss.
        if (getIsShowSQLMode())
        {
          lostFocusValueField();
        }
      }
    }

    public void componentResized(ComponentEvent p_evt)
    {
      if (p_evt.getSource() == m_paramsTable)
      {
          // Columns are recalculated only for resize events coming from the parameters table.
          VtxSTableUtil.autoResizeAllColumns(m_paramsTable, true);
      }
    }

    public void componentMoved(ComponentEvent p_evt)
    {
    }

    /**
     * Invoked when the component has been made visible.
     */
    public void componentShown(ComponentEvent p_evt)
    {
    }

    /**
     * Invoked when the component has been made invisible.
     */
    public void componentHidden(ComponentEvent p_evt)
    {
    }

    /**
     * Stores the field's current text at the focus cell's column and row, so it depends on the
     * focus cell being the cell under edit; setModified(true, true) then flags the page as
     * changed.
     */
    private void lostFocusValueField()
    {
      Grid l_grid = m_paramsTable.getGrid();
      Cell l_focusCell = l_grid.getFocusCell();
      l_grid.getDataSource().setData(l_focusCell.column, l_focusCell.row, m_valueField.getText());
      setModified(true, true);
    }
}
