/*
 * Lists the rules of a propagation's rule set in the table inherited from VtolRulesPage, with the
 * rule set name and owner shown in labels. initializePage loads the backend propagation, fills the
 * labels and the table's data source, then refreshes selection, column widths and help topic. Load
 * failures are only traced, with no dialog, and the table is populated regardless.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolPropagate;
import oracle.sysman.vbo.vbol.stream.VbolPropagateHelper;
import oracle.sysman.vbo.vbol.stream.VbolRule;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * This class represents a list page
 *
 */

public class VtolPropagateRulesPage extends VtolRulesPage
{
	/**
	 * Backend propagation read by initializePage; setObject replaces it without reloading the
	 * page.
	 */
	private VbolPropagate m_obj;

	/**
	 * VtolPropagateRulesPage constructor.
	 */
	public VtolPropagateRulesPage(VbolPropagate obj, VtolPropagate vtoObj)
	{
		super( vtoObj );
		m_obj = obj;
	}

	/**
	 *  Sets the object associated with this panel
	 */

	public void setObject(VboObject obj)
	{
		m_obj = VbolPropagateHelper.narrow(obj);
	}

	/**
	 *  Gets the object associated with this panel
	 */

	protected VboObject getObject()
	{
		return m_obj;
	}

	/**
	 *  initializePage() method is called to initialize the page
	 */

	protected void initializePage()
	{
		VbolRule[] rules = null;

		try
		{
			// If initialize or any getter below throws, the remaining steps of this block are
			// skipped, so a label may be left unset by this call and rules stays null when it
			// reaches populate.
			m_obj.initialize( 17 );
			setRuleSetNameValueLabel( m_obj.getRuleSetName() );
			setRuleSetOwnerValueLabel( m_obj.getRuleSetOwner() );
            rules = m_obj.getPropagateRules();
		}
		catch(InitFailureException e)
		{
			VxxtTRACE.out("Exception: VtolPropagateRulesPage.initializePage: " + e.getMessage());
			e.printStackTrace();
		}
		catch(VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtolPropagateRulesPage.initializePage: " + e.getMessage());
			e.printStackTrace();
		}

		((VtolRulesDataSource)m_rulesTable.getGrid().getDataSource()).populate(rules);
		onSelect();
		VtxSTableUtil.autoResizeAllColumns( m_rulesTable, true );
		setHelpBook( "master" );
		setHelpTopic( "VtolPropagateRulesPage" );
	}

	/**
	 * Returns the page description
	 */
	protected String getPageDesc()
	{
		return s_msgBundle.getMessage( "10077", false );
	}
}
