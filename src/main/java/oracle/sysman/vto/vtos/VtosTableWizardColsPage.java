/*
 * Shows the table's column page by handing creation, activation, initialization and validation to
 * a VtosTableWizardColsPagePanel, which is built lazily from the same table and column list.
 * Either onCreatePage or initializePage may create the panel, but onSetActive and
 * wizardValidatePage use it without a null check. Forward navigation always goes to page index 2,
 * and going back pops the wizard's page history.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.EwtContainer;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;

public class VtosTableWizardColsPage extends VtoDBDynamicWizardPage {
	// Attributes
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	private VbosTable obj;
	private VbosTabColumnList columns;
	private VtosTableWizardColsPagePanel m_panel;

	public VtosTableWizardColsPage(VbosTable obj, VbosTabColumnList columns) {
		super(m_msgBundle.getMessage("3701", false), obj);

		// Initialize the obj.
		this.obj = obj;
		this.columns = columns;

		// No Deferred Create
		this.setUIDeferred(false);
	}

	public void setObject(VboObject obj) {
		this.obj = VbosTableHelper.narrow(obj);
	}

	protected VboObject getObject() {
		return this.obj;
	}

	// Create the page.
	protected void onCreatePage() {
		if ( m_panel == null )
			m_panel = new VtosTableWizardColsPagePanel( obj, columns );
		m_panel.onCreatePage( (EwtContainer)getContent(), createTitledPanel() );
	}

	// event callbacks
	// ---------------

	protected void onSetActive() {
		super.onSetActive();

		m_panel.onSetActive();
	}

	protected void initializePage() {
		if ( m_panel == null )
			m_panel = new VtosTableWizardColsPagePanel( obj, columns );
		m_panel.initializePage();
		
		// Clears any must-finish flag set earlier, such as the one the partition page sets when a
		// table has no partitions.
		getWizard().setMustFinish(false);
	}

	public void wizardValidatePage(WizardEvent event) {
		m_panel.validatePage(event);
   }

	protected void setHelp() {
		setHelpBook("master");
		setHelpTopic("VtosTableWizardColsPage");
	}
	public int getNextPageIndex() {
		int index = getIndex();
		// This index is pushed onto the page history before returning, so that
		// getPreviousPageIndex on the next page can return here.
		int ret_value = 2;
		
		((VtosTableWizard)getWizard().getWizObject()).saveCurrentPageIndex(index);
		
		return ret_value;
	}

	public int getPreviousPageIndex() 
	{
		// Get the last page index from the page history
		int ret_value = ((VtosTableWizard)getWizard().getWizObject()).getPreviousPageIndex();
		// Now remove this last entry from the page history
		((VtosTableWizard)getWizard().getWizObject()).removePreviousPageIndex();	
		
		return ret_value;
	}
}
