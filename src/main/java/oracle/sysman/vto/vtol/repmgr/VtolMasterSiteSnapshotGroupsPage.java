/*
 * Lists the snapshot groups registered at a master site in a sortable two-column table of name and
 * location. onCreatePage builds the table, which also creates its data source, and registers the
 * page as a component listener so column widths refit on resize. initializePage initialises the
 * backend object, clears every existing row, adds one row per registered group, then refits the
 * columns. The table must be created before initializePage runs, because initializePage writes
 * into the data source made there.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSite;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSiteHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolMasterSiteSnapshotGroupsPage extends VtolRMPropertyPage  implements ComponentListener
{
	private	SpreadTable _snapshotGroupsList;
	protected MultipleItemSelection _snapshotGroupsRowHeaderSelection;
	private	SortableTwoDDataSource _snapshotGroupsDataSource;
	private	ArrayOneDDataSource _snapshotGroupsColumnHeaderDS;
	private VbolMasterSite	m_obj;
	private	static MessageBundle	msgBundle = MessageBundle.getMessageBundle("Vtol");

	/**
	 * These values serve both as header array positions and as data source column indices, and
	 * NUM_COLUMNS sizes the data source.
	 */
	private static int	NAME = 0;
	private static int	LOCATION = 1;
	private static int	NUM_COLUMNS = 2;

	public VtolMasterSiteSnapshotGroupsPage(VbolMasterSite MSiteObj)
	{
		super(msgBundle.getMessage("8643", false), MSiteObj);
		m_obj = MSiteObj;
	}

	public void setObject(VboObject obj)
	{
		super.setObject(obj);
		m_obj = VbolMasterSiteHelper.narrow(obj);
	}

        protected void onCreatePage()
	{
		_snapshotGroupsList = createsnapshotGroupsTable();
		// The page listens to its own table so that componentResized can refit the columns.
		_snapshotGroupsList.addComponentListener(this);
		layoutComponents();
	}

	private void layoutComponents()
	{
		setLayout(new GridBagLayout());
		_addComponent(this, new ScrollBox(_snapshotGroupsList,0,0), 11,1,1,0, -1,-1,new Insets(15,5,5,5),0,0,1,1);
	}

	protected void initializePage()
	{

		try
		{
			m_obj.init(1);

			VbolRegisteredSnapshotGroup[] groups = m_obj.getRegisteredSnapshotGroups();
			// Every existing row is removed before the new ones are added, so reinitialising does
			// not duplicate entries. For example, with 3 old rows and 2 groups, rows 0 to 2 are
			// removed, then 2 rows are added and filled at indices 0 and 1.
			int iNumSnapshotGroups = _snapshotGroupsDataSource.getRowCount();

			_snapshotGroupsDataSource.removeRows(0, iNumSnapshotGroups);

			// Rows are created first so that setData has a cell to write for each group index.
			_snapshotGroupsDataSource.addRows(0,groups.length);
			
			for (int i=0;i<groups.length;i++)
			{
				_snapshotGroupsDataSource.setData(NAME,i,groups[i].name);
				_snapshotGroupsDataSource.setData(LOCATION,i,groups[i].location);
			}

			VtxSTableUtil.autoResizeAllColumns(_snapshotGroupsList, true);
		}
		catch (VboInitFailureException refreshExc)
		{
			VxxtTRACE.out("Exception: VtolMasterSitesnapshotGroupsPage.initializePage: "  + refreshExc.getMessage());
			refreshExc.printStackTrace();
		}
		catch (VboInsufficientInitException insufRefreshExc)
		{
			VxxtTRACE.out("Exception: VtolMasterSitesnapshotGroupsPage.initializePage: "  + insufRefreshExc.getMessage());
			insufRefreshExc.printStackTrace();
		}
		setHelpBook("master");
		setHelpTopic("VtolMasterSiteSnapshotGroupsPage");
	}

	protected SpreadTable createsnapshotGroupsTable()
	{
		// The data source starts with NUM_COLUMNS columns and no rows, and initializePage later
		// sizes it to the group count.
		_snapshotGroupsDataSource = new SortableTwoDDataSource(NUM_COLUMNS,0);

		String[]  sTemp = new String[2];
		sTemp[NAME] = msgBundle.getMessage("3501", false);
		sTemp[LOCATION] = msgBundle.getMessage("8640", false);
		_snapshotGroupsColumnHeaderDS = new ArrayOneDDataSource(sTemp);

		VtolSortableTable snapshotGroupsTable = new VtolSortableTable(_snapshotGroupsDataSource, _snapshotGroupsColumnHeaderDS, null);

		Grid sel_grid = snapshotGroupsTable.getGrid();
		sel_grid.setGridSelection(new MultipleRowSelection());
		sel_grid.setDefaultPainter(new TruncatingTextPainter());

		// The preferred size asks for one column and one row, and the scroll box supplies the
		// rest.
		sel_grid.setPreferredColumnsOnScreen(1);
		sel_grid.setPreferredRowsOnScreen(1);

		VtxSTableUtil.enableAutoResize(snapshotGroupsTable);

		return snapshotGroupsTable;
	}
	/**
	 * Refits every column to the new table size whenever the table is resized.
	 */
	public void componentResized(ComponentEvent e)
	{
		VtxSTableUtil.autoResizeAllColumns(_snapshotGroupsList, true);
	}
	/**
	 * The remaining listener methods are empty because only resize events matter here.
	 */
	public void componentMoved(ComponentEvent e)
	{
	}
	public void componentShown(ComponentEvent e)
	{
	}
	public void componentHidden(ComponentEvent e)
	{
	}
}
