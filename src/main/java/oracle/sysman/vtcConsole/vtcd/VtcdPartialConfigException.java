/*
 * Exception for a node whose manual configurations are only partly filled in; its message comes
 * from the shared bundle and names one node or lists several.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;

class VtcdPartialConfigException extends VtcdConfigException {
	private static MessageBundle m_msgBundle = MessageBundle
			.getMessageBundle("Vtcdw");

	public VtcdPartialConfigException(String nodeName) {
		super(getMessage(nodeName));
	}

	public VtcdPartialConfigException(Vector nodes) {
		super(getMessage(nodes));
	}

	private static String getMessage(String nodeName) {
		return m_msgBundle.getMessage("1021", true,
				new Object[] { nodeName });
	}

	/**
	 * A one-element list reuses the single-node message. Any other size, including empty, goes to
	 * the list message joined by the inherited getNodeListString.
	 */
	private static String getMessage(Vector nodes) {
		if (nodes.size() == 1) {
			return getMessage((String) nodes.elementAt(0));
		}
		return m_msgBundle.getMessage("1022", true,
				new Object[] { getNodeListString(nodes) });
	}
}
