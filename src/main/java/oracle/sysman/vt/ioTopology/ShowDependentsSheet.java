/*
 * Adds a toggle button to a property sheet that switches the sheet between tree and list display
 * modes, and keeps the button's label in step with the mode. setValidPage saves the current mode
 * and the index of the selected tab; selectValidPage later restores that mode and tab, refreshing
 * the page in place when it is already selected. Call setValidPage before selectValidPage, or the
 * restore uses the defaults of tab 0 and mode 0. reinit asks the page on the first tab to
 * reinitialize before the parent sheet reinitializes.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.event.ActionEvent;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxMultiLabelButton;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ShowDependentsSheet extends VtoPropertySheet {

	private VtxMultiLabelButton m_changeDisplayButton;
	private PushButton m_generateReportButton;

	public static final int DISPLAY_AS_TREE = 0;
	public static final int DISPLAY_AS_LIST = 1;

	/**
	 * Holds DISPLAY_AS_TREE or DISPLAY_AS_LIST; flipped by onChangeDisplayMode and overwritten by
	 * selectValidPage with the saved mode.
	 */
	private int displayMode = 0;
	private static MessageBundle msgBundle;
	private static MessageBundle vtoxMsgBundle;
	/**
	 * Tab index and mode saved by setValidPage and read back by selectValidPage; both start at 0.
	 */
	private int m_selectedPageIndex = 0;
	private int m_validPageMode = 0;

	/**
	 * Both bundles are static, so every sheet instance shares them.
	 */
	static
	{
		msgBundle = new MessageBundle("Vto");
		vtoxMsgBundle = new MessageBundle("Vtox");
	}

	public ShowDependentsSheet(ImageLoader imageLoader)
	{
		super(imageLoader);

		// creating the change display button
		String[] labels = {vtoxMsgBundle.getMessage("3001"),
				vtoxMsgBundle.getMessage("3002")};
		// Label order matches the modes: message "3001" is the label for tree mode and "3002" for
		// list mode, as onChangeDisplayMode also sets them.
		m_changeDisplayButton = new VtxMultiLabelButton(labels);
		m_changeDisplayButton.addActionListener(this);

	}

	protected void addButtons()
	{
		// add the change Display button
		m_changeDisplayButton.setLeftmost(true);
		m_changeDisplayButton.setRightmost(true);
		addOneComponent(m_changeDisplayButton);

		// In dialog mode 2 the sheet shows no cancel button.
		if(getDialogMode() != 2)
			addCancelButton(msgBundle.getMessage("3002",false));

		addHelpButton();
	}

	public void actionPerformed(ActionEvent actionEvent)
	{
		Object obj = actionEvent.getSource();
		// Matched by identity; events from every other source go to the parent sheet.
		if(obj == m_changeDisplayButton)
			onChangeDisplayMode();
		else
			super.actionPerformed(actionEvent);
	}

	public PushButton getChangeDisplayButton()
	{
		return m_changeDisplayButton;
	}


	public int getDisplayMode()
	{
		return displayMode;
	}

	private void onChangeDisplayMode()
	{
		// Toggle: switches tree to list and anything else to tree, then updates the label to match
		// the new mode.
		if(displayMode == DISPLAY_AS_TREE)
		{
			displayMode = DISPLAY_AS_LIST;
			m_changeDisplayButton.setLabel(vtoxMsgBundle.getMessage("3002",false));
		}
		else
		{
			displayMode = DISPLAY_AS_TREE;
			m_changeDisplayButton.setLabel(vtoxMsgBundle.getMessage("3001",false));
		}
	}

	protected void cleanup()
	{
		VxxtTRACE.out("ShowDependentsSheet.cleanup() called");
		// Fields are cleared before the parent cleanup runs, so the getters return null after
		// cleanup.
		m_changeDisplayButton = null;
		m_generateReportButton = null ;
		super.cleanup();
	}

	public PushButton getGenerateReportButton()
	{
		return m_generateReportButton;
	}

	public void setValidPage(int pageMode)
	{
		m_validPageMode = pageMode;

		// Saves the index of the tab selected now so selectValidPage can return to it.
		int pageIndex = getTabPanel().getIndexOf(getTabPanel().getSelectedPage());
		m_selectedPageIndex = pageIndex;
	}

	public int selectValidPage()
	{
		displayMode = m_validPageMode;
		// The content of the saved tab must be a ShowDependentsPage, or this cast throws
		// ClassCastException.
		ShowDependentsPage depPage = (ShowDependentsPage)getTabPanel().getPage(m_selectedPageIndex).getContent();

		// Selecting a tab that is already selected would not reload it, so the page is refreshed
		// directly with the saved mode.
		if (getTabPanel().getIndexOf(getTabPanel().getSelectedPage()) == m_selectedPageIndex)
		{
			// The current page is in focus, so just refresh the content
			depPage.refreshValidPage(m_validPageMode);
		}
		else
		{
			// Select the current page
			selectPage(depPage);
		}

		// set the change display button
		if (m_validPageMode == 0)
			m_changeDisplayButton.setLabel(vtoxMsgBundle.getMessage("3001",false));
		else
			m_changeDisplayButton.setLabel(vtoxMsgBundle.getMessage("3002",false));

		return m_validPageMode;
	}

	public boolean reinit(VtoObject vtoObject)
	{
		// Ask showDependentsPage to reinitialize this node info
		ShowDependentsPage depPage = (ShowDependentsPage)getTabPanel().getPage(0).getContent();
		if(depPage != null)
			depPage.reInitializePages();

		return super.reinit(vtoObject);
	}

	public int getValidPageMode()
	{
		return m_validPageMode;
	}
}
