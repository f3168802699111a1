/*
 * Drives the detail view for a root node of the directory tree. When a tree node is selected, it
 * builds a two-column, single-row-selection table from the string rows supplied by the tree data
 * source and shows it in the security component's detail area. The selection handler calls, in
 * order, the list data source builder, which asks the tree data source for rows, then the table
 * builder, then the detail view, and then the column resize. The most recently built table is kept
 * in a member so the resize can reach it. The message bundle is static, so one bundle serves every
 * instance.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;
import oracle.sysman.vtx.VtxSTableUtil;

//##################################################################################
public class EsmaRootContextProxy extends EsmoTreeProxy
                                  implements PopupMenuSource, ActionListener, TreeNodeSelectionListener, ComponentListener
{
    //===============================================================================
    private EsmoTreeDataSource m_treeDS        = null;
    private String             m_sPackage      = "oracle.sysman.resources";
    /**
     * Static, so every proxy shares this bundle; the constructor re-applies the resource package
     * each time one is built.
     */
    private static MessageBundle m_msgBundle   = new MessageBundle("Esmt");
    private SpreadTable          m_listTable   = null;

    
    //-------------------------------------------------------------------------------
    public EsmaRootContextProxy(DataDrivenTree tree, EsmoTreeDataSource treeDS)
    {
        super(tree);
        debug("EsmaRootContextProxy constructor entered...");

        // The package must be set before any message lookup, because the column labels are fetched
        // through this bundle.
        m_msgBundle.setPackage(m_sPackage);
        m_treeDS      = treeDS;
        debug("EsmaRootContextProxy:: constructed");        
    }

    //-------------------------------------------------------------------------------
    protected   String  getSelectedOracleContext()
    {
        // Returns a fixed placeholder text rather than a real context name.
        return (   
                    "EsmaRootContextProxy: UNASSIGNED!"
               );
    }

    //-------------------------------------------------------------------------------
    protected   void    setClientSelectedOracleContext(String context)  throws Exception
    {
        ( (EsmcEdClient) getAppComponent().getClientForExisting() ).setSelectedAdministrationContext( context );
    }


    //-------------------------------------------------------------------------------
    public Vector getRMenuCommandItems(TreeItem item)
    {
        // Supplies no command items for any tree item.
        return null;
    }

    //-------------------------------------------------------------------------------
    public void actionPerformed(ActionEvent e)
    {
    }

    //-------------------------------------------------------------------------------
    public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item)
    {
    }


    //-------------------------------------------------------------------------------
    protected void onTreeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
    {
        debug("onTreeSelectionChanged: entered..");
        // Fetched as a plain Object because only a security component gets the table; for any
        // other kind, only the cursor changes.
        Object obj = getTree().getAppComponent();

        // The wait cursor stays on the tree while the table is built and is restored after the
        // component check.
        AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
        if(obj instanceof EsmaSecurityComponent)
        {
            EsmaSecurityComponent app = (EsmaSecurityComponent) obj;

            // The selected node is recorded on the component before the table is built.
            app.setCurrentSelectedNode(item);
              
            DataSource source =  getListDataSource();   
            
            // Source is never null here, because the builder always returns a new data source.
            debug("data source count = " + source.getRowCount());

            // Replaces any earlier table, so the resize works on the table for the current
            // selection.
            m_listTable = createListTable(source);

            TableScrollBox tbBox = new TableScrollBox(m_listTable, 0, 0);
       
            app.getTreeDetail().showComponent(tbBox);
              
            debug("Leaving treeSelectionChanged..");
            // Runs after the table is placed in the detail view, so the column sizes are computed
            // for the table now on screen.
            columnResize();
        }              
        AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());  
    }

    //-------------------------------------------------------------------------------
    private DataSource getListDataSource()
    {
        DataSource 	source;
        // One label per column; the table always has exactly these two columns.
        String[]    labels  = new String[2];

        source  = new DataSource();

        // Both labels come from the shared bundle, looked up by message key.
        labels[0] = m_msgBundle.getMessage("2120", false);
        labels[1] = m_msgBundle.getMessage("2114", false);

        // handling of data-strings (next)
        String data[][] = getDataStrings();
        // A null result becomes one row of two empty strings, so the table shows a single blank
        // row instead of failing.
        if (data == null)
        {
            debug("getListDataSource: null data!");
            String[][] temp = new String[1][2];
            String[] temp2 = new String[2];
            temp2[0] = "";
            temp2[1] = "";
            temp[0] = temp2;
            data = temp;
        }
        // Each data row lines up with the two labels by position.
        source = new DataSource(labels, data);

        return(source);
    }

    //-------------------------------------------------------------------------------
    protected String[][] getDataStrings()
    {
        debug("getDataStrings: enter..");
        // Reads the rows straight from the tree data source each call, so every selection sees its
        // current contents.
        return m_treeDS.getDataSource();
    }
    
    //-------------------------------------------------------------------------------
    private SpreadTable createListTable(DataSource source)
    {
        debug("createdListTable(): entered..");
        // The same data source is passed as both of the first two arguments.
        SpreadTable table = new SpreadTable(source, source, null);

        // getting its grid
        Grid grid = table.getGrid();

        // setting some properties
        grid.setDefaultRowHeight(20);
        // The proxy registers itself for component events on the grid; its handlers below take no
        // action.
        grid.addComponentListener(this);

        // single selection
        grid.setGridSelection(new SingleRowSelection());

        // non-editable
	    grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
	    // No focus highlight or cell separators, so the grid reads as a plain list.
	    grid.setDrawFocusCellHighlite(false);
	    grid.setHorizontalSeparatorsVisible(false);
	    grid.setVerticalSeparatorsVisible(false);

   		ComplexAppearanceManager cam = new ComplexAppearanceManager();
	    // The appearance manager is installed first, so the column justification set next applies
	    // to this grid.
	    grid.setAppearanceManager(cam);
	    cam.getColumnAppearance(0).setHorizontalJustify(3);
        
        return (table);
    }


    //-------------------------------------------------------------------------------
    protected void clearClientActions()  throws Exception
    {
        ( (EsmcEdClient) ( (EsmoAppComponent) getTree().getAppComponent() ).getClientForCreate() ).clearActions();   
    }
    
    //***************************************************************************
    //                      ComponentListener
    //***************************************************************************

    //-------------------------------------------------------------------------------
    public void componentHidden (ComponentEvent e)
    {
    }

    //-------------------------------------------------------------------------------
    public void componentMoved (ComponentEvent e)
    {
    }

    //-------------------------------------------------------------------------------
    public void componentResized (ComponentEvent e)
    {
    }

    //-------------------------------------------------------------------------------
    public void componentShown (ComponentEvent e)
    {
    }
        
    //-------------------------------------------------------------------------------
    public void columnResize()
    {
      // Null until the first security-component selection builds a table, so an early call does
      // nothing.
      if (m_listTable == null) return;
      // Fits every column of the current table to its content.
      VtxSTableUtil.autoResizeAllColumns(m_listTable);
    }

    //-------------------------------------------------------------------------------
    public void debug (String sMessage)
    {
        // Each trace line is prefixed with the class name so its output can be told apart from
        // other classes.
        AdminTRACE.out("EsmaRootContextProxy: " + sMessage);
    }
    
    //===============================================================================

}
//######################## END:   EsmaRootContextProxy ############################
