/*
 * Lists a propagation's rule objects in the table inherited from VtolRuleObjectsPage and sends
 * rule deletion to the backend propagation. initializePage loads the propagation, fills the
 * table's data source with its propagate rule objects, then refreshes selection, column widths and
 * help. Load failures are traced and shown in an error dialog over the page's frame, and the table
 * is still populated afterwards.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.ObjectType;
import oracle.sysman.vbo.vbol.stream.VbolPropagate;
import oracle.sysman.vbo.vbol.stream.VbolPropagateHelper;
import oracle.sysman.vbo.vbol.stream.VbolRuleObject;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * This class represents a list page
 *
 */

public class VtolPropagateObjectsPage extends VtolRuleObjectsPage
{
	/**
	 * Backend propagation that initializePage and deleteRules both read; setObject replaces it.
	 */
	private VbolPropagate m_obj;

	/**
	 * VtolPropagateObjectsPage constructor.
	 */
	public VtolPropagateObjectsPage(VbolPropagate obj, VtolPropagate vtoObj)
	{
		super( vtoObj );
		m_obj = obj;
	}

	/**
	 *  Sets the object associated with this panel
	 */

	public void setObject(VboObject obj)
	{
		// narrow converts the generic object to the propagation type; the table is not reloaded
		// here, so the new object is first read on the next initializePage or deleteRules.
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
		// hide the unused columns
		m_objectsTable.setColumnVisible( 0, false );
		m_objectsTable.setColumnVisible( 4, false );
		m_objectsTable.setColumnVisible( 5, false );

		VbolRuleObject[] objects = null;
		try
		{
			// Either failure caught below leaves objects null, and that null is still passed to
			// populate after the error dialog closes.
			m_obj.initialize(2);
            objects = m_obj.getPropagateRuleObjects();
		}
		catch(InitFailureException e)
		{
			VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: " + e.getMessage());
			e.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.getMessage());
		}
		catch(VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: " + e.getMessage());
			e.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.getMessage());
		}

		((VtolRuleObjectsDataSource)m_objectsTable.getGrid().getDataSource()).populate(objects);
		onSelect();
		VtxSTableUtil.autoResizeAllColumns( m_objectsTable, true );
		setHelpBook( "master" );
		setHelpTopic( "VtolPropagateObjectsPage" );
	}

	/**
	 * Returns the page description
	 */
	protected String getPageDesc()
	{
		return s_msgBundle.getMessage( "8946", false );
	}

	/**
	 * Removes the rules
	 */

	protected void deleteRules( String ruleOwner, String ruleName, ObjectType objectType, String objectOwner, String objectName ) throws VboInsufficientInitException
	{
		// Delegates straight to the backend propagation; VboInsufficientInitException goes to the
		// caller instead of being handled here.
		m_obj.deleteRules( ruleOwner, ruleName, objectType, objectOwner, objectName );
	}
}
