/*
 * Lists the rules of an apply process in the rule-objects table inherited from
 * VtolRuleObjectsPage, and deletes rules through the apply object. initializePage hides three
 * columns, loads level 2 data, gets the apply rule objects and passes them to the table's data
 * source. If loading fails, the error is traced and shown, and the data source is given null.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.ObjectType;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbol.stream.VbolRuleObject;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolApplyObjectsPage extends VtolRuleObjectsPage
{
    private VbolApply m_obj;

	public VtolApplyObjectsPage(VbolApply obj, VtolApply parent)
	{
		super(parent);
        m_obj = obj;
	}
    
    public void setObject(VboObject obj)
    {
		m_obj = VbolApplyHelper.narrow(obj);
    }

	protected VboObject getObject()
	{
		return m_obj;
	}
	
	protected void initializePage()
	{
		// Hide the columns not shown for apply rules
		m_objectsTable.setColumnVisible(0, false);
		m_objectsTable.setColumnVisible(4, false);
		m_objectsTable.setColumnVisible(5, false);
		
		VbolRuleObject[] ruleObjects = null;
		
		try
		{
			// Level 2 data must be loaded before getApplyRuleObjects is called.
			m_obj.initialize(2);
			ruleObjects = m_obj.getApplyRuleObjects();
		}
		catch (InitFailureException e)
		{
			VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: " + e.getMessage());
			e.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.getMessage());
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: " + e.getMessage());
			e.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.getMessage());
		}

		// The cast assumes the grid was set up with a VtolRuleObjectsDataSource.
		VtolRuleObjectsDataSource dataSource = 
			(VtolRuleObjectsDataSource)m_objectsTable.getGrid().getDataSource();
		dataSource.populate(ruleObjects);
		// Runs the inherited selection handling after the rows have been replaced.
		onSelect();

		VtxSTableUtil.autoResizeAllColumns(m_objectsTable, true);
		
		setHelpBook("master");
		setHelpTopic("VtolApplyObjectsPage");
	}

	protected String getPageDesc()
	{
		return s_msgBundle.getMessage("8852", false);
	}

	protected void deleteRules(String schema, String rule, ObjectType objType,
		String objName, String objClass) throws VboInsufficientInitException
	{
		// Passes the rule's identifying values straight to the apply object; the exception goes to
		// the caller.
		m_obj.deleteRules(schema, rule, objType, objName, objClass);
	}
	
};
