/*
 * Import wizard page where the user picks a database, user or table import. It works from a
 * VbonImport object and, when one is given, a shared wizard object that holds the export type, the
 * selected schemas, the privilege flag and the page history. initializePage loads the current
 * import type into the three checkboxes and disables the choices that the export type, schema list
 * or privilege rule out. wizardValidatePage writes the checked choice back to the import object
 * and records it in impType. getNextPageIndex routes on that recorded type, so validation must run
 * before the next index is requested. Each forward step saves this page's index for the back step
 * to pop.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Import wizard page for choosing the import type (database, user or table).
 */
public class VtonImportWizardImportTypePage extends VtonDataWizardTypePage {
    // **********************************
	// Data Members for Internal Purposes
	// **********************************
	/**
	 * static variable to store the properties file
	 */
	private static MessageBundle          m_msgBundle           = MessageBundle.getMessageBundle(
			"Vton");
    private boolean creating = false;
	//for role editability
	private boolean m_editable = true;	
	/**
	 * Import type chosen in the last wizardValidatePage call. It stays empty until then and drives
	 * getNextPageIndex; the local variable of the same name in initializePage does not change it.
	 */
	private String impType = "";				

	// **************
	// Import Object
	// **************
	private VbonImport           _obj;
	/**
	 * Shared wizard state. It stays null when the standalone constructor is used, and
	 * isPrivilegedUser then reports false.
	 */
	private VtonImportWizardObject      vtoObj; 
	// ***********
	// Constuctors
	// ***********

	/**
	 * Constructor - used for a standalone import type page
	 * 
	 * @param rbName
	 * @param obj
	 */
	public VtonImportWizardImportTypePage(String rbName, VbonImport obj) {
		// Leaves the wizard object null and the page editable.
		super(m_msgBundle.getMessage("3509", false), obj);
		_obj = obj;
	}

	//Constructor - Used for list of VtoImportWizardImportTypePage
	public VtonImportWizardImportTypePage(VbonImport obj, VtonImportWizardObject pObj) {
		super(m_msgBundle.getMessage("3509", false), obj);
        vtoObj = pObj;
        _obj = obj;
		//for role editability
		m_editable = !vtoObj.isWizardReadOnly();		
	}		

	//Constructor - Used for list of VtoImportWizardImportTypePage
	public VtonImportWizardImportTypePage(VbonImport obj, VtonImportWizardObject pObj, boolean editable) {
		super(m_msgBundle.getMessage("3509", false), obj);
        vtoObj = pObj;
		_obj = obj;
		//for role editability
		m_editable = editable;		
	}	

	// ************
	// Image Labels
	// ************
	public Image getImage() {
		Image img = null;

		// get the image bundle
		ImageBundle retImageBundle = getImgBundle();

		if (retImageBundle != null) {
			img = retImageBundle.getImage("2042");
		}

		return img;
	}

	// ************
	// Text Labels
	// ************
	public String getTitle() {
		String retValue = "";

		if (m_msgBundle != null) {
			retValue = m_msgBundle.getMessage("3510", false);
		}

		return retValue;

	}

	//----------------------------------------
	// Sets the wrapped import object
	//----------------------------------------
	public void setObject(VboObject vboo) {

		// get the Import Wrapper Object
		_obj = VbonImportHelper.narrow(vboo);
	}

	protected String getIntroText() {
		String retValue = "";

		if (m_msgBundle != null) {
			retValue = m_msgBundle.getMessage("3511", false);
		}

		return retValue;

	}

	/**
	 * A privileged user gets three entries with the database entry first; any other user gets only
	 * the other two.
	 */
	protected java.util.Vector getItemsText() {
		Vector retValue = new Vector();
		if (m_msgBundle != null) { 
		    if(isPrivilegedUser())
				retValue.addElement(m_msgBundle.getMessage("3514", false));
			retValue.addElement(m_msgBundle.getMessage("3516", false));
			retValue.addElement(m_msgBundle.getMessage("3518", false));
	}
		return retValue;
	}

    protected boolean isPrivilegedUser() {
       if(vtoObj != null)
           return vtoObj.isPrivilegedUser();
       else
           return false;

    }
	// **********************
	// Initialize the page
	// **********************

	protected void initializePage() {

		try {
            creating = _obj.isCreating();
   			              
   			// Initialise the import object before reading its import type. If either init
   			// exception is thrown, the rest of the checkbox setup is skipped, but focus is still
   			// requested at the end.
   			_obj.init(1);
   			String impType = _obj.getImportType();
   			String exportType ="";
   			// The export type is read only for an editable page with a wizard object. Otherwise it
   			// stays empty, which on an editable page does not equal ENTIRE and so disables the
   			// database choice.
   			if(m_editable && vtoObj != null)
   			     exportType = vtoObj.getExportType(); 
   			//initialize the checkboxes
   			
             if(m_databaseCheckbox != null ) {
                 boolean isDatabaseImport = ((impType.equalsIgnoreCase("DATABASE"))?true:false);
                 m_databaseCheckbox.setState( isDatabaseImport);
                 // Database import stays enabled only for a privileged user, and only when the
                 // page is read-only or the export covered the entire database.
                 if((m_editable && !exportType.equals("ENTIRE")) || !vtoObj.isPrivilegedUser())
                 	m_databaseCheckbox.setEnabled(false);
             }   
             if(m_userCheckbox != null ) {
                 boolean isUserImport = ((impType.equalsIgnoreCase("USER"))?true:false);
                 m_userCheckbox.setState( isUserImport);
                 // On an editable page, a table-level export rules out a user import.
                 if(m_editable && exportType.equals("TABLES"))
                 	m_userCheckbox.setEnabled(false);
             }
             if(m_tableCheckbox != null ) {
                     boolean isTableImport = ((impType.equalsIgnoreCase("TABLE"))?true:false);
                     m_tableCheckbox.setState( isTableImport );
                     if(m_editable && vtoObj != null) {    //enable/disable based on the selected schemas
                        // The flag is set when at least one non-empty schema name maps to "1". For
                        // example, a list holding only A mapped to "0" leaves it at 0 and disables
                        // the table choice. A null list leaves the checkbox enabled state
                        // unchanged.
                        int noSchemas = 0;
                        Hashtable myHash = vtoObj.getSchemaList();
                        if (null!=myHash) {
                            Enumeration enum1 = myHash.keys();
                            while (enum1.hasMoreElements()) {
                                String schemaName = (String)enum1.nextElement();
                                String schemaValue =(String)myHash.get(schemaName) ;
                                if(schemaName != null) {			
			                       if(!schemaName.equals("") && schemaValue.equals("1")) 
			                         noSchemas = 1;
			                    } 
                            }
                            if (noSchemas == 0)
                                 m_tableCheckbox.setEnabled(false);
                        }
                    }
            }
            //set editable status
        	if(!m_editable)
              	setEditable(false);
       } catch(VboInsufficientInitException vx) {
				_debug("Exception: VtonImportWizardImportTypePage.initializePage: " +
				   vx.getMessage());
			vx.printStackTrace();
      } catch(VboInitFailureException vx) {
				_debug("Exception: VtonImportWizardImportTypePage.initializePage: " +
				   vx.getMessage());
			vx.printStackTrace();
      }	  	

       // Request focus to first item on page
       if(m_databaseCheckbox!= null) m_databaseCheckbox.requestFocus();

	}

	//**************************
	//Validate and Save the Page
	//**************************
	public void wizardValidatePage(WizardEvent pageEvent)  {
		if (_obj == null) {
			return;
		}
		try {
			// Checks run in priority order: database first, then table. USER is the fallback and
			// is chosen even when no box is checked.
			if (m_databaseCheckbox != null  && m_databaseCheckbox.getState()) {
				_obj.setImportType("DATABASE");
				impType = "DATABASE";
			} else if(m_tableCheckbox != null && m_tableCheckbox.getState()) {
			    _obj.setImportType("TABLE");
				impType = "TABLE";
            } else {
				_obj.setImportType("USER");
				impType = "USER";
			}
		}catch (VboInsufficientInitException vx) {
				_debug("VtonImportWizardImportFilePage.wizardValidatePage() exception: " +
						  vx.getMessage());
    			vx.printStackTrace();
        } catch(VboValidateException vx) {
				_debug("VboValidateException: VtonImportWizardImportFilePage.wizardValidatePage(): " +
						  vx.getMessage());
				vx.printStackTrace();
		}
	}

	public int getNextPageIndex() {
		int currIdx = this.getIndex();
		int actionIdx = 4;

        
		// Example: TABLE goes to page 6, and DATABASE or FULL goes to 7. USER, or the empty value
		// before any validation, goes to 4 for a privileged user and to 7 otherwise.
		if(impType.equalsIgnoreCase("TABLE")) {
			  actionIdx = 6;
		} else if (impType.equalsIgnoreCase("DATABASE") || 
                   impType.equalsIgnoreCase("FULL") ||
		           !isPrivilegedUser() ) { 
			actionIdx = 7;
		 }

		// Saving the current index lets the following page's back step return here.
		if (vtoObj != null)
			vtoObj.saveCurrentPageIndex(currIdx);
		return actionIdx;
	}

	//Go back one page
	public int getPreviousPageIndex() {
        int actionIdx = vtoObj.getPreviousPageIndex();
		// The value read from the wizard object is replaced, so this page always goes back to page
		// 1. The call below still drops the saved entry, which keeps the history in step.
		actionIdx = 1;
    	vtoObj.removePreviousPageIndex();
		return actionIdx;

	}

	// Context-sensitive help
	protected void setHelp() {
		setHelpBook("master");
		setHelpTopic("VtonImportWizardImportTypePage");
	}	

    /**
     * <code>_debug()</code>
     * 
     * <p> For debugging
     * 
     * @param message String
     */
    private void _debug(String message) {
        VxxtTRACE.out(message);
    }


}
