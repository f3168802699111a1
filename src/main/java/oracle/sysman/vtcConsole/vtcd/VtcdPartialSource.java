/*
 * Table source that shows only the nodes the subclass's showNode accepts, while node updates still
 * run against the full list.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

abstract class VtcdPartialSource extends VtcdDataSource {
	/**
	 * Every node; the vector given to the base class holds just the visible ones.
	 */
	Vector m_fullList = null;

	public VtcdPartialSource(Vector list, int numColumns, int numDropdown) {
		super(new Vector(), numColumns, numDropdown);

		m_fullList = list;
	}

	protected void updateNodes(boolean verifyRemove) {
		updateNodes(m_fullList, verifyRemove);
	}

	/**
	 * Clears all rows, rebuilds the visible list in full-list order, then adds rows for it, so the
	 * table matches the filter after each call.
	 */
	public void reset() {
		removeRows(0, getNodeCount());

		Vector nodes = getNodeList();

		nodes.removeAllElements();
		for (int index = 0; index < m_fullList.size(); index++) {
			VtcdNode n = (VtcdNode) m_fullList.elementAt(index);

			if (showNode(n)) {
				nodes.addElement(n);
			}
		}
		addRows(0, getNodeCount());
	}

	protected abstract boolean showNode(VtcdNode paramVtcdNode);
}
