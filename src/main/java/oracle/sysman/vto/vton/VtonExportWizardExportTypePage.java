/*
 * Wizard page where the user picks the kind of export (full database, user, table or template) and
 * records it on the shared VbonExport object. initializePage ticks the checkbox matching the
 * object's current export type. wizardValidatePage writes the chosen type back and remembers it in
 * expType, which getNextPageIndex uses to pick the following page. The offered choices depend on
 * whether the user is privileged and whether templates exist.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *	<b>VtonExportWizardExportTypePage</b> is a wizard page that collects input from users.
 *	Currently, it issues the type of export operation to be performed 
 */
public class VtonExportWizardExportTypePage extends VtonDataWizardTypePage
{

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
	private VbonExport				_obj;
	private VtonExportWizardObject	vtoObj;
	/**
	 * Set from _obj.isCreating() in initializePage; not read elsewhere on this page.
	 */
	private boolean creating = false;
	private boolean	m_editable = true;
	/**
	 * Last type written by wizardValidatePage; it keeps its previous value when no box is ticked.
	 */
	private String expType = "";

	public VtonExportWizardExportTypePage(String s, VbonExport newObject)
	{
		// The string argument is ignored and vtoObj stays null, so isPrivilegedUser returns false
		// for pages built this way.
		super(m_msgBundle.getMessage("3258", false), newObject);
		_obj = newObject;
	}

	public VtonExportWizardExportTypePage(VbonExport	newObject, 
										  VtonExportWizardObject	newVtoObj)
	{
		super(m_msgBundle.getMessage("3258", false), newObject);
		vtoObj = newVtoObj;
		_obj = newObject;
		// A read-only wizard makes this page non-editable.
		m_editable = !vtoObj.isWizardReadOnly();
	}
	
	public VtonExportWizardExportTypePage(VbonExport	newObject,
										  VtonExportWizardObject 	 newVtoObj,
										  boolean				 editable)
	{
		super(m_msgBundle.getMessage("3258", false), newObject);
		vtoObj = newVtoObj;
		_obj = newObject;
		m_editable = editable;
	}

	/********************************************************************/
	/*					Implement abstract methods						*/
	/********************************************************************/
	public Image getImage()
	{
		Image image = null;
		ImageBundle imgBundle = getImgBundle();
		if (imgBundle != null)
			image = imgBundle.getImage("2002");

		return image;
	}

	public String getTitle()
	{
		String title = "";
		if (m_msgBundle != null)
		{
			title = m_msgBundle.getMessage("3259", false);
		}
		return title;
	}
	
	public void setObject(VboObject newObject)
	{
		_obj = VbonExportHelper.narrow(newObject);
	}

	protected boolean hasiASTemplates()
	{
		return _obj.hasiASTemplates();
	}

	protected String getIntroText()
	{
		String str = "";
		if (m_msgBundle != null)
		{
			str = m_msgBundle.getMessage("3260", false);
		}

		return str;
	}

	protected Vector getItemsText()
	{
		Vector v = new Vector();

		if (m_msgBundle != null)
		{
			// The full-database entry 3263 appears only for privileged users and the template
			// entry 3325 only when templates exist, so the list holds two to four items.
			if (isPrivilegedUser())
				v.addElement(m_msgBundle.getMessage("3263", false));
			v.addElement(m_msgBundle.getMessage("3265", false));
			v.addElement(m_msgBundle.getMessage("3267", false));

			if (hasiASTemplates()) 
				v.addElement(m_msgBundle.getMessage("3325", false));
		}

		return v;
	}

	protected boolean isPrivilegedUser()
	{
		if (vtoObj != null)
			return vtoObj.isPrivilegedUser();
		else
			return false;
	}

	protected void initializePage()
	{
		try
		{
			creating = _obj.isCreating();
			// The object is initialized before getExportType is read. Each box compares against a
			// different word ignoring case, so at most one ends up ticked.
			_obj.init(1);

			// initialize widget value
			String expFlag = _obj.getExportType();

			if (m_databaseCheckbox != null)
				m_databaseCheckbox.setState(expFlag.equalsIgnoreCase("DATABASE")? true:false);
			if (m_userCheckbox != null)
				m_userCheckbox.setState(expFlag.equalsIgnoreCase("USER")? true:false);
			if (m_tableCheckbox != null)
				m_tableCheckbox.setState(expFlag.equalsIgnoreCase("TABLE")? true:false);
			if (m_templateCheckbox != null)
				m_templateCheckbox.setState(expFlag.equalsIgnoreCase("TEMPLATE")? true:false);

			// The must-finish flag is cleared when an ordinary user has the user box ticked or a
			// privileged user has the database box ticked; other cases leave it unchanged.
			if (vtoObj != null &&
				((!isPrivilegedUser() && m_userCheckbox.getState()) ||
				(isPrivilegedUser() && m_databaseCheckbox.getState()))) {
				vtoObj.setMustFinish(false);
			}
		}
		catch(VboInsufficientInitException ex)
		{
			VxxtTRACE.out("Exception: VtonExportWizardExportTypePage.initializePage: " + ex.getMessage());
			ex.printStackTrace();
		}
		catch(VboInitFailureException ex)
		{
			VxxtTRACE.out("Exception: VtonExportWizardExportTypePage.initializePage: " + ex.getMessage());
			ex.printStackTrace();
		}

		// An editable page focuses the database box; a read-only page only disables editing.
		if (m_editable)
		{
			if (m_databaseCheckbox != null)
				m_databaseCheckbox.requestFocus();
		}
		else
		{
			setEditable(false);
		}
	}
	
	public void wizardValidatePage(WizardEvent we)
	{
		if(_obj == null){
			return;
		}
		try
		{
			// Boxes are tested in the order database, table, user, template, and the first ticked
			// one wins; only database also turns on full-database export.
			if (m_databaseCheckbox != null && m_databaseCheckbox.getState()) 
			{
				_obj.setFullDatabaseExport(true);
				_obj.setExportType("DATABASE");
				expType = "DATABASE";
			}
			else
			if (m_tableCheckbox != null && m_tableCheckbox.getState()) 
			{
				_obj.setExportType("TABLE");
				expType = "TABLE";
			}
			else
			if (m_userCheckbox != null && m_userCheckbox.getState()) 
			{
				_obj.setExportType("USER");
				expType = "USER";
			}
			else
			if (m_templateCheckbox != null && m_templateCheckbox.getState()) 
			{
				_obj.setExportType("TEMPLATE");
				expType = "TEMPLATE";
			}
 		}
		catch(VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtonExportWizardExportFilePage.wizardValidatePage() exception: " + ex.getMessage());
			ex.printStackTrace();
		}
		catch(VboValidateException ex)
		{
			VxxtTRACE.out("VboValidateException: VtonExportWizardExportFilePage.wizardValidatePage(): " + ex.getMessage());
			ex.printStackTrace();
		}
	}

	public int getNextPageIndex()
	{
		int index = getIndex();  // current page
		int retVal = 3;

		// TABLE routes to 4, DATABASE or any non-privileged user to 6, TEMPLATE to 5, and
		// otherwise 3. A non-privileged user who chose TEMPLATE still goes to 6, because that test
		// comes first.
		if (expType.equalsIgnoreCase("TABLE")) {
			retVal = 4;
		}
		else if (expType.equalsIgnoreCase("DATABASE") || !isPrivilegedUser()) {
			retVal = 6;
		}
		else if (expType.equalsIgnoreCase("TEMPLATE")) {
			retVal = 5;
		}

		if (vtoObj != null)
			vtoObj.saveCurrentPageIndex(index);

		return retVal;
	}

	public int getPreviousPageIndex()
	{
		// return last visited page
		int retVal = vtoObj.getPreviousPageIndex();
		// The index is read before it is removed from the history, so the returned value is the
		// page visited last.
		vtoObj.removePreviousPageIndex();
		
		return retVal;
	}


	protected void setHelp()
	{
		String helpBookName = "master";
		String helpTopicName = "VtonExportWizardExportTypePage";

		setHelpBook(helpBookName);
		setHelpTopic(helpTopicName);
	}
	
	private void _debug(String msg)
	{
		VxxtTRACE.out(msg);
	}
}
