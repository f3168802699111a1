/*
 * Errors-table variant for choosing what happens to each node on refresh. Every node is shown,
 * manual nodes are set to action 5, and column 6 reports whether a node is manual.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

public class VtcdRefreshSpecifySource extends VtcdErrorsSource {

	public VtcdRefreshSpecifySource(Vector nodes) {
		super(nodes, null);
	}

	/**
	 * After the base rebuild, manual nodes are put back on action 5.
	 */
	public void reset() {
		super.reset();

		for (int index = 0; index < getNodeCount(); index++) {
			VtcdNode node = getNode(index);

			if (node.isManual()) {
				setAction(node, 5);
			}
		}
	}

	protected boolean showNode(VtcdNode node) {
		return true;
	}

	/**
	 * Compares against the specify action kept on the node, not its current action.
	 */
	protected Boolean isActionEqual(VtcdNode node, int action) {
		boolean result = node.getSpecifyAction() == action;
		return new Boolean(result);
	}

	/**
	 * The one value becomes the node's status, its action and its specify action.
	 */
	protected void setAction(VtcdNode node, int action) {
		node.setStatus(action);
		node.setAction(action);
		node.setSpecifyAction(action);
	}

	/**
	 * Action 2 becomes 0 here; other values go through the base mapping.
	 */
	protected int getAction(int action) {
		if (action == 2) {
			return 0;
		}

		return super.getAction(action);
	}

	public Object getData(int column, int row) {
		VtcdNode node = getNode(row);

		if ((node != null) && (column == 6)) {
			return new Boolean(node.isManual());
		}
		return super.getData(column, row);
	}
}
