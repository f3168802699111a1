/*
 * Abstract tree proxy for grant nodes. On each node selection it stores the node on the security
 * component and replaces that component's detail view with a freshly built two-column list table.
 * Subclasses supply the first column header and the row strings, and the second header comes from
 * the shared message bundle. After the table is shown, its columns are auto-sized to fit.
 */
package oracle.sysman.vt.euser.esm.Esmt;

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
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPopupMenuFactory;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vtx.VtxSTableUtil;

/*
**	The proxy is the 'blueprint' for the tree structure.
**	This proxy also has the logic for the display of a list view
**  of the selected items from the tree nodes that it owns.
*/

public abstract class EsmtGrantProxy extends EsmoTreeProxy implements
                                        TreeNodeSelectionListener,
                               ComponentListener,PopupMenuSource
{
	/**
	 * The table from the latest displayDetailPage call; it stays null until the first selection,
	 * which columnResize checks.
	 */
	private SpreadTable 	 m_listTable = null;

        private static String            m_sPackage    = "oracle.sysman.resources";
        /**
         * One static bundle shared by every instance; each constructor sets its package again.
         */
        private static MessageBundle    m_msgBundle = new MessageBundle("Esmt");



        /**
         * The most recently selected node, also handed to the security component.
         */
        protected TreeItem        m_node = null;
	public EsmtGrantProxy(DataDrivenTree tree)
	{
		super(tree);
		m_msgBundle.setPackage(m_sPackage);
	}
    protected void onTreeSelectionChanged(DTreeSelectionEvent event, TreeItem
                                           node)
    {
        debug("onTreeSelectionChanged entered..");
        m_node = node;
        Object appComponent = getTree().getAppComponent();
        // Only an EsmaSecurityComponent gets the node and a detail table; for any other component
        // the node is only stored here.
        if (appComponent instanceof EsmaSecurityComponent)
        {
          EsmaSecurityComponent appComp = (EsmaSecurityComponent) appComponent;
          appComp.setCurrentSelectedNode(m_node);
        displayDetailPage((EsmaSecurityComponent)appComponent);
        }
    }
	private DataSource getListDataSource()
	{
		String [] tableColumns = new String[2];
		int count = 0;

		// Exactly two headers are filled; the subclass header comes first, and rows from
		// getDataStrings fill these two columns.
		tableColumns[count++] = getHeaderString();
		tableColumns[count++]=m_msgBundle.getMessage("2114",false);


		String [][] tableList = getDataStrings();
		DataSource tableModel = new DataSource(tableColumns, tableList);

		return tableModel;
	}

	protected abstract String getHeaderString();

	protected abstract String [][] getDataStrings();

	private SpreadTable createListTable(DataSource tableModel)
	{
		// The same data source is given as both model arguments of the table.
		SpreadTable table = new SpreadTable(tableModel, tableModel, null);
		table.getColumnHeader().setCanResizeItems(true);
		Grid grid = table.getGrid();
		grid.setDefaultRowHeight(20);
		grid.addComponentListener(this);
		// Only one row can be selected at a time.
		grid.setGridSelection(new SingleRowSelection());
		grid.setColumnCellInputHandler(0,NullInputHandler.getCellInputHandler());
		grid.setDrawFocusCellHighlite(false);
		grid.setHorizontalSeparatorsVisible(false);
		grid.setVerticalSeparatorsVisible(false);
		ComplexAppearanceManager manager = new ComplexAppearanceManager();
		grid.setAppearanceManager(manager);
		manager.getColumnAppearance(0).setHorizontalJustify(3);
		return table;
	}

	public void componentHidden(ComponentEvent e)
	{
	}

	public void componentMoved(ComponentEvent e)
	{
	}

	public void componentResized(ComponentEvent e)
	{
	}

	public void componentShown(ComponentEvent e)
	{
	}

	public void columnResize()
	{
		// Returns without resizing if no table has been built yet.
		if (m_listTable == null)
		{
			return;
		}

		VtxSTableUtil.autoResizeAllColumns(m_listTable);
	}
    public Vector getRMenuCommandItems(TreeItem item)
    {
        return null;
    }
  /*
  ** Code to manage the set of menu items for the
  ** menuType.
  ** Delegates to the same function in EsmoPopupMenuFactory
  */
	private Vector getPopupMenuItems(int menuType)
	{
		Vector returnVector = null;

		// Returns null when right-click menus are disabled; otherwise the items come from
		// EsmoPopupMenuFactory.
		if (!getRightMouseEnabled())
		{
			return returnVector;
		}
        returnVector = (new EsmoPopupMenuFactory()).getPopupMenuItems(3, menuType);
		return returnVector;
	}
  /*
  // Debug output
  */
       public void debug(String output)
       {
         AdminTRACE.out("EsmtGrantProxy: "+output);
       }
  /*
  ** Sets up the table that shows the current selections
  */
    protected void displayDetailPage(EsmaSecurityComponent appComp)
    {
      debug("displayDetailPage entered...");
      // Builds a new table on every selection and replaces the field, so columnResize always works
      // on the table currently shown.
      m_listTable = createListTable(getListDataSource());
      TableScrollBox scrollBox = new TableScrollBox(m_listTable, 0, 0);
      appComp.getTreeDetail().showComponent(scrollBox);
      // Sizes the columns after the table has been placed in the detail view.
      columnResize();
    }
}
