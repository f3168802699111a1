/*
 * Backs a two-column grid that pairs each of a table's cluster-column entries with the cluster's
 * column in the same row. The header array is filled at construction, but rows appear only after
 * init supplies the VbosTable and both vectors. Only the first column is editable: each edit
 * updates the vector and is passed to the table object.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosTableClusDataSource extends	VtxGridAndColHeadDataSource {
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	/** reference to underlying vbos object */
	private VbosTable obj = null;

	private Vector tableClusterColumns = null;

	private Vector clusterColumns = null;

	private String names[];

	/** index of column containing the table's cluster columns */
	public static final int TABLE_CLUS_COLS = 0;

	/** index of column containing the cluster's columns */
	public static final int CLUSTER_COLS = 1;

	private int numColumns = 2;

	public VtosTableClusDataSource(NullOneDDataSource bigBox_InQuestion) {
		super(bigBox_InQuestion);
		createHeaderArray();
	}

	/**
	 * Until this runs, getRowCount returns 0, so the grid shows no rows.
	 */
	void init(
			VbosTable obj,
			Vector tableClusterColumns,
			Vector clusterColumns) {
		this.obj = obj;
		this.tableClusterColumns = tableClusterColumns;
		this.clusterColumns = clusterColumns;
	}	
	
	protected void createHeaderArray() {
		names = new String[numColumns];
		names[TABLE_CLUS_COLS] = m_msgBundle.getMessage("3622", false);
		names[CLUSTER_COLS] = m_msgBundle.getMessage("3623", false);
	}

	public int getColumnCount()		{		return numColumns;	}

	/**
	 * The row count comes only from tableClusterColumns, so clusterColumns must hold at least as
	 * many elements for getData to read every row.
	 */
	public int getRowCount() {
		if (tableClusterColumns == null)
			return 0;
		else
			return (tableClusterColumns.size());
	}

	public Object getData(int field, int row) {
		// Any field other than TABLE_CLUS_COLS, including out-of-range ones, reads clusterColumns.
		if (field == TABLE_CLUS_COLS) {
			return tableClusterColumns.elementAt(row);
		} else
			return clusterColumns.elementAt(row);

	}

	public void setData(int field, int row, Object value) {
		if (field == TABLE_CLUS_COLS) {
			String clusColName = (String) value;
			// A value equal to bundle message 3141 is passed to the table object as an empty
			// string.
			if(clusColName.equals(m_msgBundle.getMessage("3141", false)))
				clusColName = "";
			try{
				// The vector keeps the value as shown, while the table object gets the mapped name
				// under the row index cast to short.
				tableClusterColumns.setElementAt((String) value, row);
				obj.setClusUpdateTabColumn((short)row, clusColName);					
				}catch(VboInsufficientInitException e){
					VxxtTRACE.out("Exception: VtosTableConsDataSource.setData(): " + e.getMessage()); 
					e.printStackTrace();
				}
		}
	}

	public int getItemCount() {
		return numColumns;
	}

	/**
	 * An index outside 0 to 1 throws ArrayIndexOutOfBoundsException.
	 */
	public Object getData(int index) {
		return names[index];	
	}

	/** setting the text of column headings is not supported */
	public void setData(int index, Object value) {
	}	
}
