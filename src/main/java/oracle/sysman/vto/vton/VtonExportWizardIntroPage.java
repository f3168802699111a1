/*
 * First page of the export wizard: it shows the picture and two intro paragraphs, and stores the
 * user's choice about showing this page again on the VbonExport object. It always routes forward
 * to page 1 and records its own index in the VtonExportWizardObject for back navigation.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoDBWizardIntroPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *	<b>VtonExportWizardIntroPage</b> displays an introductory page to the wizard.
 */
public class VtonExportWizardIntroPage extends VtoDBWizardIntroPage
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
	
	private VbonExport	 			_obj;
	private VtonExportWizardObject	vtoObj;

	/**
	 * Filled by getImgBundle on first use and reused afterwards.
	 */
	private ImageBundle				m_imgBundle = null;
	
	public VtonExportWizardIntroPage(String s, VbonExport newObj)
					{
						// The string argument is ignored, and vtoObj stays null with this
						// constructor.
						super(m_msgBundle.getMessage("3251", false), newObj);
						_obj = newObj;
					}

	public VtonExportWizardIntroPage(VbonExport newObj, VtonExportWizardObject newVtoObj)
					{
						super(m_msgBundle.getMessage("3251", false), newObj);
						vtoObj = newVtoObj;
						_obj = newObj;
					}

	/********************************************************************/
	/*         Override super methods to render page customs           */
	/********************************************************************/

	protected ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
		{
			// Built once with this page's image loader and the "Vton" bundle name, so later calls
			// to getImage share the same bundle.
			m_imgBundle = new ImageBundle(getImageLoader(),
						      "Vton");

		}
		return m_imgBundle;
	}

	/********************************************************************/
	/*         Implements super abstract methods to render page           */
	/********************************************************************/

	protected Image getImage()
	{
		Image image = null;
		ImageBundle imgBundle = getImgBundle();
		if (imgBundle != null)
			image = imgBundle.getImage("2000");

		return image;
	}

	public String getTitle()
	{
		String title = "";
		if (m_msgBundle != null)
		{
			title = m_msgBundle.getMessage("3252", false);
		}

		return title;
	}

	public void setObject(VboObject newObj)
	{
		_obj = VbonExportHelper.narrow(newObj);
	}

	protected Vector getIntroText()
	{
		Vector v = new Vector();
		
		if (m_msgBundle != null)
		{
			v.addElement(m_msgBundle.getMessage("3253", false));
			v.addElement(m_msgBundle.getMessage("3254", false));
			
		}

		return v;
	}

	/********************************************************************/
	/*         Implements super abstract methods to handle events            */
	/********************************************************************/
	public void onDisplayAgainChkboxStateChanged(boolean newState)
	{
		try
		{
			// The preference is saved under message key 3250 for the current session user name
			// with the new checkbox state; an insufficient-init failure is only traced.
			_obj.setShowIntroPage(m_msgBundle.getMessage("3250", false),
					      vtoObj.getClientComponent().getSessionUsername(),
							newState);
		}
		catch(VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtonExportWizardIntroPage InsufficientInitException  "+ex.necessaryInit);
			ex.printStackTrace();
		}
	}

	public int getNextPageIndex()
	{
		int retVal = getIndex();  // current page

		// The current index is not the result; the next page is always index 1, while the current
		// index is saved for going back.
		retVal=1;

		vtoObj.saveCurrentPageIndex(getIndex());
					
		return retVal;
	}

	public int getPreviousPageIndex()
	{

		int retVal;

		// return last visited page
		retVal = vtoObj.getPreviousPageIndex();
		// The index is read before removal, so the returned value is the page visited last.
		vtoObj.removePreviousPageIndex();

		return retVal;
	}

	protected void setHelp()
	{
		String helpBookName = "master";
		String helpTopicName = "VtonExportWizardIntroPage";

		setHelpBook(helpBookName);
		setHelpTopic(helpTopicName);
	}
	
	private void _debug(String msg)
	{
		VxxtTRACE.out(msg);
	}
}
