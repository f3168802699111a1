/*
 * Read-only progress table with one row per node, showing alias, canonical name, a status image
 * and status text.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

public class VtcdProgressSource extends VtcdDataSource {
	static final int IMAGE_WIDTH = 30;
	/**
	 * Column positions used by getData; NUM_INDEX equals the 4 columns passed to the base class.
	 */
	static final int ALIAS_INDEX = 0;
	static final int NAME_INDEX = 1;
	static final int IMAGE_INDEX = 2;
	static final int STATUS_INDEX = 3;
	private static final int NUM_INDEX = 4;

	public VtcdProgressSource(Vector nodes) {
		super(nodes, 4);
	}

	/**
	 * Refreshes the nodes and applies staged renames, then adds rows only for nodes beyond the
	 * current row count; no rows are removed here. E.g. with 3 rows and 5 nodes, 2 rows are added
	 * at position 3.
	 */
	public void reset() {
		updateNodes(true);
		updateNames();

		int first = getRowCount();
		int numNodes = getNodeCount();
		int numToAdd = numNodes - first;

		if (numToAdd > 0) {
			addRows(first, numToAdd);
		}
	}

	/**
	 * Each node applies its staged rename first. The loop then removes, one by one, every node
	 * indexOf finds for the empty string, searching again after each removal because indexes
	 * shift.
	 */
	private void updateNames() {
		int numNodes = getNodeCount();
		for (int i = 0; i < numNodes; i++) {
			getNode(i).updateName();
		}

		int index;
		while ((index = indexOf("")) >= 0) {
			removeNode(index);
		}
	}

	/**
	 * Gives null for a missing row or for a column outside 0 to 3.
	 */
	public Object getData(int column, int row) {
		VtcdNode node = getNode(row);

		if (node != null) {
			switch (column) {
			case 0:
				return node.getAlias();

			case 1:
				return node.getCanonicalName();

			case 2:
				return VtcdStatus.getImage(node.getStatus());

			case 3:
				return node.getStatusString();
			}
		}

		return null;
	}

	/**
	 * Cells cannot be edited.
	 */
	public void setData(int column, int row, Object data) {
		throw new IllegalArgumentException();
	}
}
