/*
 * Runs the wizard page for a table's foreign-key constraint by handing its work to a
 * VtosTableWizardForeignConsPanel. The panel is built once, by whichever of onCreatePage or
 * initializePage runs first, and gets the database session before any other call. Building,
 * activating, initializing and validating the page all go through that one panel. Next always
 * leads to page index 5 after this page's index is recorded with the wizard object. Back asks the
 * wizard object for its stored previous index and then tells it to remove that entry.
 */
package oracle.sysman.vto.vtos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;

public class VtosTableWizardForeignConsPage extends VtoDBDynamicWizardPage
    implements FocusListener,
               ItemListener,
               KeyListener,
               ActionListener
{

	private static MessageBundle	m_msgBundle = new MessageBundle("Vtos");

    private    VbosTable 			obj;
    private    VtosSchemaSQLList 	sqlList;
    private    VbosTabColumnList	columns;
    private    VbosTabColumn		currentColumn          = null;   
    private    short				currentColNum          = (short) -1;
	private	   VbosTabWizForeignConstraint	foreignConstraint	= new VbosTabWizForeignConstraint();
	private    LWLabel				nameDataLabel;
	private    LWLabel				datatypeDataLabel;
	private    LWCheckboxGroup		foreignConsChkboxGrp;
	private	   LWCheckbox			foreignConsNoChkbox;
	private	   LWCheckbox			foreignConsYesChkbox;
	private    LWChoice				refdSchemaChoice;
	private    LWChoice				refdTableChoice;
	private    LWChoice				refdColumnChoice;
    private    VtosTableWizardForeignConsPanel m_panel;
    VdbIDLSession sess;
    private VtosTableWizard _vtoObj;

                   
    public VtosTableWizardForeignConsPage(VbosTable obj, VbosTabColumnList columns,    VdbIDLSession sess)
    {
        // The title comes from message "3703". obj also goes to the superclass, and getObject
        // hands the same reference back.
        super(m_msgBundle.getMessage("3703", false),obj);
        this.obj     = obj;
        this.sqlList = new VtosSchemaSQLList();
        this.columns    = columns;
        this.sess=sess;
    }

    public VtosTableWizardForeignConsPage(VbosTable obj,VtosTableWizard wizObj, VbosTabColumnList columns,    VdbIDLSession sess)
    {
    	this(obj,columns,sess);
    	// Without this constructor _vtoObj stays null, and the panel is then built with a null
    	// wizard object.
    	_vtoObj=wizObj;
    }
	public void
	setObject(VboObject object)	{
		// The panel is built only once, with whatever obj holds at that moment. A later setObject
		// therefore changes only what getObject returns.
		obj = VbosTableHelper.narrow(object);
	}

	protected VboObject
	getObject()	{
		return obj;
	}


	protected void
	onCreatePage()	{
		// initializePage has the same guard, so the page works whichever lifecycle call comes
		// first. Setting the session right after construction means no panel call runs without it.
		if(m_panel==null){
			m_panel = new VtosTableWizardForeignConsPanel(obj,_vtoObj,columns,
			     false,false,false);
			m_panel.setSession(sess);
		}
     	// The page content is cast to EwtContainer, so the panel needs an EWT container to draw
     	// into.
     	m_panel.onCreatePage((EwtContainer) getContent(),createTitledPanel());
   }


    protected void
    onSetActive()	{
        super.onSetActive();
        // The superclass activation runs first, and then the panel does its own activation work.
        m_panel.onSetActive();
    }


	protected void
	initializePage() {
		if(m_panel==null){
			m_panel = new VtosTableWizardForeignConsPanel(obj,_vtoObj,columns,
			     false,false,false);
			m_panel.setSession(sess);
		}

		m_panel.initializePage();
	
	}
    
     public void
    wizardValidatePage(WizardEvent e)
    {
			// The WizardEvent is passed on whole, so the panel decides whether to cancel the page
			// change.
			m_panel.validatePage(e);

    }



    //
     // FocusListener
     //
     public void
     focusGained(FocusEvent e)
     {

     }
 
     public void
     focusLost(FocusEvent e)
     {
 
     }
 
     //
     // ItemListener
     //
     public void
     itemStateChanged(ItemEvent e)
     {

     }


     //
     // KeyListener
     //
     public void
     keyPressed(KeyEvent e)
     {
         // Ctrl+Tab and Shift+Tab are consumed so the focused component does not handle them
         // itself, and focus is moved on with transferFocus or back with transferFocusBackward.
         if (e.getKeyCode() == KeyEvent.VK_TAB) {
             // The Ctrl check comes before the Shift check, so Ctrl+Shift+Tab also moves focus
             // forward. A plain Tab with neither modifier is left alone.
             if ((e.getModifiers() & KeyEvent.CTRL_MASK) > 0) {
                 e.consume();
                 e.getComponent().transferFocus();
                 
             }
             else if ((e.getModifiers() & KeyEvent.SHIFT_MASK) > 0) {
                 e.consume();
                 e.getComponent().transferFocusBackward();
             }
         }

     }
 
     public void
     keyReleased(KeyEvent e)
     {
 
     }
 
     public void
     keyTyped(KeyEvent e)
     {
 
     }
 
     //
     // ActionListener
     //
     public void
     actionPerformed(ActionEvent e)
     {
 
     }



    //
    // Help
    //
    protected void
    setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtosTableWizardForeignConsPage");
    }

    public int
	getNextPageIndex()
	{
		int index = getIndex();
		// The target is fixed and does not depend on any choice made on this page.
		int nextPageIndex = 5;
		
		((VtosTableWizard)(getWizard().getWizObject())).saveCurrentPageIndex(index);

		// The current index is saved before returning, so a later Back from the next page can find
		// this one.
		return nextPageIndex;
	}
	
    public int
	getPreviousPageIndex()
	{
		// The stored index is read before it is removed. Swapping these two calls would return a
		// different entry, or none.
		int previousPageIndex = ((VtosTableWizard)(getWizard().getWizObject())).getPreviousPageIndex();
		
		((VtosTableWizard)(getWizard().getWizObject())).removePreviousPageIndex();

		return previousPageIndex;
	}
}
