/*
 * Property page for a cube's aggregation order, shown as a two-column table of each dimension and
 * the dimension it depends on. Every activation requests reinitialization, so initializePage
 * reloads the dependent list from the cube, refills the table and installs a choice editor on the
 * dependency column. When a dependency cell starts editing, cellEditing narrows the choice to
 * entries other than that row's own dimension. Picking an entry writes it into the focused cell,
 * commits the edit, hands it to the cube by row index and marks the page modified.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.Dependent;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* Cube wizard: Aggregation Order Page
*/
public class CubeOrderPage extends VtoDBPropertyPage implements
ItemListener, TableEditListener
{

    /**
    * Variable Declarations
    */
    private DependencyTable m_table                 = null;
    private Cube m_vboObj                           = null;
    /**
     * Edit control of the choice handler installed by the last initializePage; itemStateChanged
     * only reacts to events from this instance.
     */
    private LWChoice m_dependencyChoice             = null;
    /**
     * Holds the dimension aliases in table order, plus the default entry added by
     * CubeAggrPage.addDefault. It stays null until initializePage has loaded a non-null dependent
     * list, and _getDepList needs it set.
     */
    private String[] m_dimList                      = null;

    /** Dependency table indices */
    static int _DIMENSION_COL                       = 0;
    /**
     * cellEditing reads the row's dimension at col - 1, so this index must stay one greater than
     * _DIMENSION_COL.
     */
    static int _DEPENDENCY_COL                      = 1;

    /** The help topic for this page*/
    private static final String _HELP_TOPIC = "vtolap_cube_property_sheet_solve_order_page";

    /***************************************************************************
    * Constructor
    **************************************************************************/

    public CubeOrderPage(Cube cube)
    {
        super(CubeGenPage.s_msgBundle.getMessage("3014",false));
        m_vboObj = cube;

        setHelpBook("master");
        setHelpTopic(_HELP_TOPIC);
    }


    /***************************************************************************
    * Page Creation and Initialization
    **************************************************************************/

    protected void onCreatePage()
    {
        // set the border
        setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

        // instantiate the table
        String[] colList = new String[2];
        colList[0] = CubeGenPage.s_msgBundle.getMessage("3052",false);
        colList[1] = CubeGenPage.s_msgBundle.getMessage("3061",false);
        ArrayOneDDataSource colDataSource = new ArrayOneDDataSource(colList);
        // initializePage casts the grid's data source to ArrayTwoDDataSource, so the table built
        // here must use that type.
        m_table = new DependencyTable(colDataSource);
        TableScrollBox scrollBox = new TableScrollBox(m_table, 0, 0);

        // create the container and add the components
        setLayout(new BorderLayout());
        add("Center", scrollBox);

        String msg = CubeGenPage.s_msgBundle.getMessage("3060",false);
        VtxConstrainedMLLabel label= new VtxConstrainedMLLabel(
            WordWrapper.getTextWrapper(), msg);
        add("North", label);

        // add table edit listener to update the dependency choice list
        m_table.addEditListener(this);
    }

    protected void onSetActive()
    {
        // request reinitialization of the page
        setInitNeeded(true);
        // Requesting reinitialization before the superclass call makes the table reload from the
        // cube each time the page is shown, not only the first time.
        super.onSetActive();
    }

    /**
    * Method that initializes the page
    */
    protected void initializePage()
    {
        // Only getDependentList can throw here, so either exception leaves the table as it was,
        // apart from being traced and alerted. A null dependent list empties the table instead.
        try
        {
            // get the dependent list
            Dependent[] dependentList = m_vboObj.getDependentList();

            // get the table data source
            ArrayTwoDDataSource ds = (ArrayTwoDDataSource)
                m_table.getGrid().getDataSource();

            // populate the table
            if( dependentList != null )
            {
                // clear the data source
                if( ds.getRowCount() > 0 )
                    ds.removeRows(0, ds.getRowCount());

                //populate
                ds.addRows(0, dependentList.length);
                // Collects the dimension aliases in row order. Row i always holds
                // dependentList[i], which itemStateChanged relies on when it passes the row index
                // to setDependency.
                String depListDim[] = new String[dependentList.length];
                for( int i=0;i<dependentList.length; i++)
                {
                    ds.setData(_DIMENSION_COL, i, dependentList[i].dimAlias);
                    // A dimension with no dependency shows the text of message 3057 instead of an
                    // empty cell.
                    if( dependentList[i].dependent_on_dimAlias != null )
                    {
                        ds.setData(_DEPENDENCY_COL, i,
                            dependentList[i].dependent_on_dimAlias);
                    }
                    else
                    {
                        String s = CubeGenPage.s_msgBundle.getMessage("3057",false);
                        ds.setData(_DEPENDENCY_COL,i,s);
                    }
                    depListDim[i] = dependentList[i].dimAlias;
                }
                // Build a choice list of dependencies from the list of dimensions
                m_dimList = CubeAggrPage.addDefault(depListDim);
                // A fresh handler replaces the column's previous one on every initialization, and
                // the item listener is attached to its edit control.
                VtxChoiceInputHandler chInputHandler = new VtxChoiceInputHandler();
                chInputHandler.setItems(m_dimList);
                m_table.getGrid().setColumnCellInputHandler( _DEPENDENCY_COL,
                    chInputHandler);
                // The control fetched for row 0 is cast to LWChoice and is the only one the page
                // listens to.
                m_dependencyChoice = (LWChoice)chInputHandler.getEditControl(
                    m_table.getGrid(),_DEPENDENCY_COL,0);
                m_dependencyChoice.addItemListener(this);
            }
            else
                ds.removeRows(0, ds.getRowCount());
        }
        catch(VboInsufficientInitException vbe)
        {
            // The necessary init level from the exception is traced before the Vto alert is shown.
            VxxtTRACE.out(vbe + ". Necessary init level: "
                + new Integer(vbe.necessaryInit));
            CubeGenPage.showAlert(
                getFrame(),
                MessageBundle.getMessageBundle("Vto").getMessage("2013",true),
                0, 1);
        }
        catch(VboInitFailureException vbe)
        {
            VxxtTRACE.out(vbe + ": " + vbe.reason);
            CubeGenPage.showAlert(
                getFrame(),
                MessageBundle.getMessageBundle("Vbo").getMessage("1508",true),
                0, 1);
        }
    }



    /***************************************************************************
    * Getters and Setters
    **************************************************************************/

    protected VboObject getObject()
    {
        return m_vboObj;
    }

    protected void setObject(VboObject o)
    {
        // Unlike the measure page, nothing is refreshed here; the table picks up the new cube at
        // the next activation, when initializePage runs again.
        m_vboObj = CubeHelper.narrow(o);
    }



    /***************************************************************************
    * Overriding Methods
    **************************************************************************/

    /**
    * Method called everytime a cell is edited
    */
    public void cellEditing(TableEvent event)
    {
        // get the cell modified
        int col  = event.getColumn();
        int row =  event.getRow();

        // Only edits in the dependency column change the choice list.
        if( col == _DEPENDENCY_COL )
        {
            // get the dimension modified
            String oldDim =
                (String)m_table.getGrid().getDataSource().getData(col-1, row);

            // construct the valid dependency array again
            CellInputHandler inputHandler =
                m_table.getGrid().getColumnCellInputHandler(_DEPENDENCY_COL);

            // The handler's item list is replaced in place, so the choice opened for this cell
            // offers every entry except the row's own dimension.
            if(inputHandler != null && inputHandler instanceof ChoiceInputHandler )
            {
                String[] depList  = _getDepList(oldDim);
                ((ChoiceInputHandler)inputHandler).setItems(depList);
            }
        }
    }

    public void cellEdited(TableEvent event)
    {
        // no operation
    }


    /***************************************************************************
    * Other Methods
    **************************************************************************/

    /**
    * Method to return a valid list of dependencies, given the dimension
    */
    private String[] _getDepList(String dim)
    {
        // Assumes dim occurs exactly once in m_dimList, so the copy skips one entry and fills all
        // size - 1 slots. For example, [default, TIME, GEOG] with dim TIME gives [default, GEOG].
        // A list of one entry is returned unchanged.
        int size = m_dimList.length;
        String[] depList = null;

        // get the dependency list
        if( size != 1 )
        {
            depList = new String[size-1];
            int j    = 0;
            for( int i=0; i<size; i++ )
            {
                if( !dim.equals(m_dimList[i]) )
                {
                    depList[j] = m_dimList[i];
                    j++;
                }
            }
        }
        else depList = m_dimList;

        return depList;
    }



    /***************************************************************************
    * Callback Methods
    **************************************************************************/

    public void itemStateChanged( ItemEvent e )
    {
        if( e.getSource() == m_dependencyChoice )
        {
            Grid grid = m_table.getGrid();
            Cell focusCell = grid.getFocusCell();
            String newDep = m_dependencyChoice.getSelectedItem();
            // The new dependency is written to the focused cell, which is in the dependency column
            // while the choice is open. It is committed before the cube is told by row index,
            // which must match the order of the dependent list.
            grid.getDataSource().setData(focusCell.column, focusCell.row, newDep);
            grid.commitCellEdit();
            m_vboObj.setDependency(newDep, focusCell.row);
            setModified(true, true);
        }
    }

}
