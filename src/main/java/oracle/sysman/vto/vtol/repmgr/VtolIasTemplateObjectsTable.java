package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vtoIcache.VtoSpreadTable;

/**
 * This class implements the SpreadTable used in the Objects page
 */
public class VtolIasTemplateObjectsTable extends VtoSpreadTable implements
		TableResizeListener {
	// Table-specific data members
	public static final int TYPE_IMAGE_COLUMN = 0;

	/**
	 * These are data source column indices. getRow returns a different, image-free order.
	 */
	public static final int NAME_COLUMN = 1;

	public static final int SCHEMA_COLUMN = 2;

	public static final int TYPE_COLUMN = 3;

	public static final int NUM_COLUMNS = 4;

	private static final int TYPE_IMAGE_WIDTH = 25;

	private static final int NAME_WIDTH = 135;

	private static final int SCHEMA_WIDTH = 135;

	private static final int TYPE_WIDTH = 120;

	private static final MessageBundle s_msgBundle = MessageBundle
			.getMessageBundle("Vtol");

	private SortableTwoDDataSource m_ds;

	// List of images, indexed by object type
	private Image[] m_imageList = new Image[VtolIasTemplateObjectsPage.NUM_TYPES];

	/**
	 * Constructs the spread table
	 * 
	 * @param isNullSelection
	 *            whether it is a null selection table or not
	 */
	public VtolIasTemplateObjectsTable(boolean isNullSelection,
			ImageLoader imgLoader) {
		// DataSources for the table
		super();
		String titles[] = new String[NUM_COLUMNS];
		titles[TYPE_IMAGE_COLUMN] = "";
		// The image column has an empty title.
		titles[NAME_COLUMN] = s_msgBundle.getMessage("3501", false);
		titles[SCHEMA_COLUMN] = s_msgBundle.getMessage("9004", false);
		titles[TYPE_COLUMN] = s_msgBundle.getMessage("9027", false);

		ArrayOneDDataSource ds = new ArrayOneDDataSource(titles);
		m_ds = new SortableTwoDDataSource(NUM_COLUMNS, 0);

		setDataSources(m_ds, ds, null);

		// Set column widths
		setColumnWidth(TYPE_IMAGE_COLUMN, TYPE_IMAGE_WIDTH);
		setColumnWidth(NAME_COLUMN, NAME_WIDTH);
		setColumnWidth(SCHEMA_COLUMN, SCHEMA_WIDTH);
		setColumnWidth(TYPE_COLUMN, TYPE_WIDTH);

		// Initialize grid
		if (isNullSelection) {
			m_grid.setGridSelection(NullGridSelection.getGridSelection());
		} else {
			// The objects page passes false. doRemove relies on multi-row selection.
			m_grid.setGridSelection(new MultipleRowSelection());
		}

		m_grid.setDrawFocusCellHighlite(true);

		// Painter for the type image column
		m_grid.setColumnPainter(TYPE_IMAGE_COLUMN, new FixedAlignmentPainter(
				new ImagePainter(null, 0)));

		((ComplexAppearanceManager) m_grid.getAppearanceManager())
				.getColumnAppearance(0).setHorizontalJustify(3);

		// Add table columnResizeListenerModel
		// This prevents the first column (images) from being resized.
		addResizeListener(this);

		// Table header and sorting
		Header header = getColumnHeader();
		// One handler serves both mouse and keyboard input on the header.
		ColSortHandler colSortHandler = new ColSortHandler(this);
		header.setItemInputHandler(colSortHandler);
		header.setHeaderKeyHandler(colSortHandler);
		m_grid.setToolTipValue(GridToolTipClient.getToolTipClient());

		// Setup image catalog
		ImageBundle imageBundle = new ImageBundle(imgLoader, "Vta");

		// Type 0 has no image. Types 1 and 8 reuse type 2's image.
		m_imageList[0] = null;
		m_imageList[2] = imageBundle
				.getImage("2101");
		m_imageList[1] = m_imageList[2];
		m_imageList[3] = imageBundle
				.getImage("2109");
		m_imageList[4] = imageBundle
				.getImage("2111");
		m_imageList[5] = imageBundle
				.getImage("2108");
		m_imageList[6] = imageBundle
				.getImage("2104");
		m_imageList[7] = imageBundle
				.getImage("2102");
		m_imageList[8] = m_imageList[2];
	}

	/**
	 * Returns the number of the columns in the table
	 * 
	 * @return the number of columns
	 */
	public int getNumColumns() {
		return NUM_COLUMNS;
	}

	/**
	 * Returns the row represented in an array (without an image in the array)
	 * 
	 * @param rowIndex
	 *            the row's index
	 * @return index 0: name, index 1: schema, index 2: type
	 */
	public Object[] getRow(int rowIndex) {
		// The image column is left out. Entries are name, schema, then type number.
		Object[] row = new Object[NUM_COLUMNS - 1];
		row[0] = m_ds.getData(NAME_COLUMN, rowIndex);
		row[1] = m_ds.getData(SCHEMA_COLUMN, rowIndex);
		String objectType = (String) m_ds.getData(TYPE_COLUMN, rowIndex);
		// A type 1 row comes back as 2, because its text maps to 2.
		Object intType = VtolIasTemplateObjectsPage.s_objectTypeMap.get(objectType);
		row[2] = intType;
		return row;
	}

	/**
	 * Adds a row to the table with the given specifications
	 * 
	 * @param type
	 *            the object's type
	 * @param name
	 *            the object's name
	 * @param schema
	 *            the object's schema
	 */
	public void addRow(int type, String name, String schema) {
		// The range 0..8 matches NUM_TYPES and the two type-indexed arrays. A blank name or schema
		// is rejected too.
		if (type < 0 || type > 8) {
			throw new IllegalArgumentException(
					"Invalid type passed to addRow: " + type);
		}

		if (name == null || name.trim().length() == 0) {
			throw new IllegalArgumentException("Null name passed to addRow");
		}

		if (schema == null || schema.trim().length() == 0) {
			throw new IllegalArgumentException("Null schema passed to addRow");
		}

		// Add row to table
		int rowIndex = getRowCount();
		// The row is appended at the end; its type text and image both come from the same type
		// index.
		m_ds.addRows(rowIndex, 1);
		m_ds.setData(NAME_COLUMN, rowIndex, name);
		m_ds.setData(SCHEMA_COLUMN, rowIndex, schema);
		m_ds
				.setData(TYPE_COLUMN, rowIndex,
						VtolIasTemplateObjectsPage.s_objectTypeStrMap[type]);
		m_ds.setData(TYPE_IMAGE_COLUMN, rowIndex, m_imageList[type]);
	}

	/**
	 * Removes an object from the table
	 * 
	 * @param index
	 *            the row of the object to be removed
	 */
	public void removeObject(int index) {
		// Later rows shift up by one, so callers removing several rows go from highest index down.
		m_ds.removeRows(index, 1);
	}

	/**
	 * Returns the rows which are currently selected
	 * 
	 * @return an array of selected rows
	 */
	public int[] getSelectedObjects() {
		return m_grid.getGridSelection().getSelectedRows();
	}

	/**
	 * Cancels any attempt to resize the first (type image) column
	 * 
	 * @param evt
	 *            the TableResizeListener event
	 */
	public void columnResizing(TableEvent evt) {
		// Only cancelable events can be stopped; other columns resize freely.
		if (evt instanceof Cancelable
				&& evt.getColumn() == TYPE_IMAGE_COLUMN) {
			((Cancelable) evt).cancel();
		}
	}

	public void columnResized(TableEvent evt) {
	}

	public void rowResizing(TableEvent evt) {
	}

	public void rowResized(TableEvent evt) {
	}
}
