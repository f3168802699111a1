/*
 * Holds one site's attributes together with its auto-commit database session, so package code can
 * carry both as a single object; each field stays null until its setter or a direct assignment
 * fills it.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbAutoCommitSession;

// ***************************************************************
// SiteData class implementation
// ***************************************************************	


class SiteData 
{
	SiteAttributes m_siteAttributes = null;
	VdbAutoCommitSession m_session = null;
	
	// ***************************************************************
	// Operations
	// ***************************************************************

	void setAutoCommitSession(VdbAutoCommitSession session)
	{
		m_session = session;
	}

	void setSiteAttributes(SiteAttributes sa)
	{
		m_siteAttributes = sa;
	}
}
