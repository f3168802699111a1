package oracle.sysman.vtcConsole.vtcd;

/**
 * The action chosen for a node in discovery, in the codes of its discovery status: 3 failed
 * (a choice is required), 4 skip, 5 configure manually, 6 retry. When a discovery round ends
 * the action starts out as the status the node reached; when a new round starts, the action the
 * user chose (skip, manual or retry) becomes the node's status. The listener hears every change
 * of the action.
 */
class VtcdAction {
	private VtcdStatus m_buddy;
	private int m_action;
	private VtcdStatusListener m_listener = null;

	public VtcdAction(VtcdStatus buddy) {
		m_buddy = buddy;
		m_action = buddy.getStatus();
	}

	public void setListener(VtcdStatusListener l) {
		m_listener = l;
	}

	public int getAction() {
		return m_action;
	}

	public void setAction(int action) {
		int prevAction = m_action;
		m_action = action;
		if (m_listener != null) {
			m_listener.statusChanged(prevAction, action);
		}
	}

	/**
	 * @param restarting true when a new round of discovery starts, false when one has ended
	 */
	public void updateBuddyStatus(boolean restarting) {
		if (restarting) {
			if (m_action == VtcdStatus.SKIPPED || m_action == VtcdStatus.MANUAL
					|| m_action == VtcdStatus.RETRY) {
				m_buddy.setStatus(m_action);
			}
		} else {
			setAction(m_buddy.getStatus());
		}
	}
}
