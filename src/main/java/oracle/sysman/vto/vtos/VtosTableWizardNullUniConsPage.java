/*
 * Runs the wizard page for per-column NOT NULL and UNIQUE settings by handing its work to a
 * VtosTableWizardNullUniConsPagePanel. The panel is built once, by whichever of onCreatePage or
 * initializePage runs first, and gets the database session before any other call. Creation,
 * activation, initialization and validation all go through it. Initialization also clears the
 * wizard's must-finish setting. Next always leads to page index 4 after this page's index is saved
 * with the wizard object, and Back reads and removes the wizard's stored previous index.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;

public class VtosTableWizardNullUniConsPage extends VtoDBDynamicWizardPage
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
    private    LWLabel				nameDataLabel;
    private    LWLabel				datatypeDataLabel;
    private    LWCheckboxGroup		nullChkboxGrp;
    private	   LWCheckbox			nullYesChkbox;
    private	   LWCheckbox			nullNoChkbox;
    private	   LWCheckboxGroup		uniqueChkboxGrp;
    private	   LWCheckbox			uniqueYesChkbox;
    private	   LWCheckbox			uniqueNoChkbox;
    private    Image				prevGif;
    private    Image                nextGif;
    private    LWLabel				counterLabel;
    private    VtosTableWizardNullUniConsPagePanel m_panel;
    
    private         VdbIDLSession           sess;
                   
    public VtosTableWizardNullUniConsPage(VbosTable obj, VbosTabColumnList columns,    VdbIDLSession sess)
    {
        // The title comes from message "3704". obj also goes to the superclass.
        super(m_msgBundle.getMessage("3704", false),obj);
        this.obj     = obj;
        this.sqlList = new VtosSchemaSQLList();
        this.columns    = columns;
        this.sess=sess;
    }

    public void
    setObject(VboObject object)
    {
        // The panel keeps the table it was built with, so a new object set here reaches only
        // getObject once the panel exists.
        obj = VbosTableHelper.narrow(object);
    }

    protected VboObject
    getObject()
    {
        return obj;
    }

    protected void
    onCreatePage()
    {

    	// initializePage has the same guard, so whichever lifecycle call comes first creates the
    	// panel, and the session is set before any panel use.
    	if(m_panel==null){
			m_panel = new VtosTableWizardNullUniConsPagePanel(obj,columns,
			                     false,false,false);
			m_panel.setSession(sess);
		}
    	
     	// The page content is cast to EwtContainer, and the panel builds its controls into it and
     	// into a new titled panel.
     	m_panel.onCreatePage((EwtContainer) getContent(),createTitledPanel());
    }


    protected void
    onSetActive()
    {
        super.onSetActive();
    	// The superclass activation runs before the panel's.
    	m_panel.onSetActive();
    }
    
    
    protected void
    initializePage()
    {
    	if(m_panel==null){
			m_panel = new VtosTableWizardNullUniConsPagePanel(obj,columns,
			                     false,false,false);
			m_panel.setSession(sess);
		}
		
    	m_panel.initializePage();

		// This runs after the panel has initialized, so every time the page is initialized,
		// must-finish ends up false whatever the panel did.
		getWizard().setMustFinish(false);

    }

    public void
    wizardValidatePage(WizardEvent e)
    {
    		// The panel gets the event and decides whether to cancel the move.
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
     // KeyListener
     //
     public void
     keyPressed(KeyEvent e)
     {
         // Ctrl+Tab and Shift+Tab are consumed and focus is moved on with transferFocus or back with transferFocusBackward.
         if (e.getKeyCode() == KeyEvent.VK_TAB) {
             // With Ctrl and Shift both held, this branch wins and focus moves forward. A plain
             // Tab is not consumed.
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
        setHelpTopic("VtosTableWizardNullUniConsPage");
    }

    public int
	getNextPageIndex()
	{
		int index = getIndex();
		// The next page is fixed at index 4 whatever the user chose here.
		int nextPageIndex = 4;
		
		((VtosTableWizard)(getWizard().getWizObject())).saveCurrentPageIndex(index);

		return nextPageIndex;
	}
	
    public int
	getPreviousPageIndex()
	{
		// The wizard's stored previous index is read first and then removed, so the entry is used
		// only once.
		int previousPageIndex = ((VtosTableWizard)(getWizard().getWizObject())).getPreviousPageIndex();
		
		((VtosTableWizard)(getWizard().getWizObject())).removePreviousPageIndex();

		return previousPageIndex;
	}
}
