/*
 * Hosts a panel that auto-generates range partitions and passes page creation, activation,
 * initialization, validation and back-navigation to it. Each time the page becomes active, it
 * tells the wizard whether the wizard must finish here, based on whether the table has any range
 * partitions yet. Next and previous navigation go through a stack of page indexes kept by the
 * table wizard object.
 */
package oracle.sysman.vto.vtos;

import java.awt.Cursor;
import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBDynamicWizard;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableWizardPartitionDataPage extends VtoDBDynamicWizardPage
{
	private static MessageBundle	m_msgBundle		= new MessageBundle("Vtos");
	
	private VbosTable				obj;
	private VtosSchemaSQLList		sqlList;
	private VbosTabColumnList		columns;
	
	/**
	 * Created in onCreatePage; onSetActive, initializePage, wizardValidatePage and onPreviousPage
	 * all dereference it.
	 */
	private VtosAutogenerateRangePartitionsPanel m_autogeneratePanel = null;
	private EwtContainer wizPanel = null;
	
	public VtosTableWizardPartitionDataPage(VbosTable o,
			VbosTabColumnList	_columns)
	{
		super(m_msgBundle.getMessage("5630", false), o);
		obj = o;
		sqlList = new VtosSchemaSQLList();
		columns = _columns;
	}
	
	public void setObject(VboObject o)
	{
		obj = VbosTableHelper.narrow(o);
	}
	
	protected VboObject getObject()
	{
		return obj;
	}

	protected void onCreatePage()
	{
		wizPanel = createTitledPanel();
		createPagePanel(new VxxnImage(getImageLoader(),
				"Vtos").getImage("1111"), wizPanel);

		m_autogeneratePanel = new VtosAutogenerateRangePartitionsPanel(obj, columns);
		wizPanel.add(m_autogeneratePanel.createDataPanel(), "Center");
	}

	
	protected void onSetActive()
	{
		super.onSetActive();

		m_autogeneratePanel.onSetActive();
		
		try
		{
			//if there are no range partitions in the table yet, the wizard
			//must finish from this page
			if(obj.getAllRangePartitions(false).length == 0)
			{
				getWizard().setMustFinish(true);
				((VtoDBDynamicWizard)getWizard()).setMustFinishPageIndex(getIndex());
			}
			else
			{
				// Once partitions exist, the must-finish flag is cleared and the page index is
				// reset to -1.
				getWizard().setMustFinish(false);
				((VtoDBDynamicWizard)getWizard()).setMustFinishPageIndex(-1);
			}

		}
		catch(VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: "+ e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
	}

	protected void initializePage()
	{
		m_autogeneratePanel.initializePanel();
	}

	/**
	 * Always goes to fixed page index 9, and pushes this page's index so the next page can return
	 * here.
	 */
	public int getNextPageIndex()
	{
		int result = -1, curIndex = getIndex();
		result = 9;

		((VtosTableWizard)(this.getWizard().getWizObject())).saveCurrentPageIndex(curIndex);

		return result;
	}

	/**
	 * Reads the last saved page index and then removes it, acting as a pop.
	 */
	public int getPreviousPageIndex()
	{
		int index = ((VtosTableWizard)(this.getWizard().getWizObject())).getPreviousPageIndex();
		((VtosTableWizard)(this.getWizard().getWizObject())).removePreviousPageIndex();
		return index;
	}

	/**
	 * Nothing is checked when no table is set. A failed panel check restores the default cursor
	 * and cancels the event, which keeps the wizard on this page.
	 */
	public void wizardValidatePage(WizardEvent e)
	{
		if(obj == null)
			return;

		BufferedFrame wizFrame = VtxWindowsUtil.getFrame(getContent());

		if(!m_autogeneratePanel.validatePanel(wizFrame))
		{
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, wizFrame);
			((Cancelable) e).cancel();
			return;
		}
	}

	public void onPreviousPage()
	{
		// Going back stores the panel's data without running the checks that wizardValidatePage
		// applies.
		m_autogeneratePanel.setDataWithoutValidation();
	}

	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtosTableWizardPartitionDataPage");
	}
}
