/*
 * Records a session's hold on a target connection and when it last used it; removeIdleSessions
 * compares that time with the idle limit.
 */
package oracle.sysman.vtm.thin;

import java.util.Date;

class VtmHtmlTargetReference {

	protected VtmHtmlTargetReference(VtmHtmlSession httpSession) {
		m_httpSession = httpSession;
		setLastAccessed();
	}

	protected synchronized void setLastAccessed() {
		m_lastAccessed = new Date();
	}

	protected synchronized Date getLastAccessed() {
		return m_lastAccessed;
	}

	private VtmHtmlSession m_httpSession;
	private Date m_lastAccessed;
}
