/*
 * Service target record that keeps its owner and forwards the configurer's added and updated
 * callbacks to it, for example to a VtcdNode, which implements the listener.
 */
package oracle.sysman.vtcConsole.vtcd;

import oracle.sysman.emSDK.common.target.TargetInfo;

class VtcdServiceInfo extends TargetInfo {
	private VtcdServiceUpdateListener m_owner = null;

	public VtcdServiceInfo(VtcdServiceUpdateListener owner, String type,
			String name, String node, String vip, String version) {
		super(type, name, node, vip, version);

		m_owner = owner;
	}

	public void added() {
		m_owner.added();
	}

	public void updated() {
		m_owner.updated();
	}

	/**
	 * Adds the node, address and user data lines only when a node name is set.
	 */
	public String toString() {
		String result = "{" + type + ", " + name + "}";

		if (nodeName != null) {
			result = result + "\n\t" + "[" + nodeName + "]" + "\n\t"
					+ address + "\n\t" + userData;
		}
		return super.toString() + result;
	}
}
