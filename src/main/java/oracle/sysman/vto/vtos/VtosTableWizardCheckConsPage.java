/*
 * Wizard page for column check constraints that passes its layout, activation, initialization and
 * validation to a VtosTableWizardCheckConsPanel built over the shared table and column list. The
 * panel is created by whichever of onCreatePage or initializePage runs first and is given the
 * session before use. Moving forward always goes to page 6, and this page's index is recorded in
 * the wizard so that Back reads it and returns here.
 */
package oracle.sysman.vto.vtos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;

public class VtosTableWizardCheckConsPage extends VtoDBDynamicWizardPage
		implements FocusListener, ItemListener, KeyListener, ActionListener
{
	/**
	 * MessageBundle for obtaining internationalized text
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	private VbosTable obj;
	private VtosSchemaSQLList sqlList;
	private VbosTabColumnList columns;
	private VbosTabColumn currentColumn = null;
	private short currentColNum = -1;

	private LWLabel nameDataLabel;
	private LWLabel datatypeDataLabel;

	private LWCheckboxGroup checkConsChkboxGrp;
	private LWCheckbox checkConsNoChkbox, checkConsYesChkbox;
	private LWTextField checkConsField;

	private VtosTableWizardCheckConsPanel m_panel;

	//session
	VdbIDLSession sess;

	/**
	 * Constructor
	 */
	public VtosTableWizardCheckConsPage(VbosTable obj,
			VbosTabColumnList columns, VdbIDLSession sess)
	{

		super(m_msgBundle.getMessage("3705", false), obj);

		this.obj = obj;
		this.sqlList = new VtosSchemaSQLList();
		this.columns = columns;
		this.sess = sess;

        setUIDeferred(false);
	}

	/**
	 * Set object
	 */

	public void setObject(VboObject e)
	{
		obj = VbosTableHelper.narrow(e);
	}

	/**
	 * Get object
	 */
	protected VboObject getObject()
	{
		return obj;
	}

	protected void onCreatePage()
	{
        // Guarded so that onCreatePage and initializePage, in either order, share one panel, which
        // receives the session right after it is built.
        if (m_panel == null) {
                m_panel =  new VtosTableWizardCheckConsPanel(obj, columns,false,false,false);
                m_panel.setSession(sess);
        }
        m_panel.onCreatePage((EwtContainer)getContent(),createTitledPanel());

	}

    protected void onSetActive() {
        super.onSetActive();
        // Calls the panel directly, so onCreatePage or initializePage must have run before the
        // page is activated.
        m_panel.onSetActive();
    }
	/**
	 * Set data for controls
	 */
	protected void initializePage()
	{
        if (m_panel == null) {
                m_panel =  new VtosTableWizardCheckConsPanel(obj, columns,false,false,false);
                m_panel.setSession(sess);
        }
        m_panel.initializePage();
	}

	public void wizardValidatePage(WizardEvent we) {
		// Validation belongs entirely to the panel, which must already exist here as it must in
		// onSetActive.
		m_panel.validatePage(we);
	}

	/*
	 * Implement FocusListener interface
	 */
	public void focusGained(FocusEvent e)
	{
	}

	public void focusLost(FocusEvent e)
	{
	}

	/*
	 * Implement ItemListener interface
	 */
	public void itemStateChanged(ItemEvent e)
	{
	}

	/*
	 * Implement ActionListener interface
	 */
	public void actionPerformed(ActionEvent e)
	{
	}

	/*
	 * Implement KeyListener interface
	 */
	public void keyPressed(KeyEvent e)
	{
		// Ctrl+Tab and Shift+Tab are consumed, so the focused component does not handle them. Both
		// then move focus forward to the next component or back to the previous one.
		if (e.getKeyCode() == KeyEvent.VK_TAB)
		{
			// Ctrl is tested before Shift, so Ctrl+Shift+Tab moves focus forward; a plain Tab is
			// not consumed.
			if ((e.getModifiers() & InputEvent.CTRL_MASK) > 0)
			{
				e.consume();
				e.getComponent().transferFocus();
			}
			else if ((e.getModifiers() & InputEvent.SHIFT_MASK) > 0)
			{
				e.consume();
				e.getComponent().transferFocusBackward();
			}
		}
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtosTableWizardCheckConsPage");
	}

    public int getNextPageIndex() {
        int currentPageIndex = getIndex();
        // Always 6, the storage page in VtosTableWizard's page order; since getPageAt places this
        // page at index 5, that is also the next index in sequence.
        int nextPageIndex = 6;

        //If we are skipping over any pages, then push our current
        //page onto the stack for retrieval during back operations.
        ((VtosTableWizard)getWizard().getWizObject()).saveCurrentPageIndex(currentPageIndex);

        return nextPageIndex;
    }

    public int getPreviousPageIndex() {
        // Reads the most recently saved index, then drops it from the wizard's record so the next
        // Back reads the one saved before it.
        int previousIndex = ((VtosTableWizard)getWizard().getWizObject()).getPreviousPageIndex();
        ((VtosTableWizard)getWizard().getWizObject()).removePreviousPageIndex();
        return previousIndex;
    }
}
