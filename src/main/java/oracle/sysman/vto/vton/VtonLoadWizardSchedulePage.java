/*
 * Provides the schedule page of the load wizard for a VbonLoad object, taking its title, intro
 * text and image from the Vton resource bundles. Navigation uses fixed page indexes, while the
 * VtonLoadWizardObject records and drops the index of the page the user came from.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vto.VtoDBWizardSchedulePage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonLoadWizardSchedulePage extends VtoDBWizardSchedulePage
{
    /**
     * Shared by every instance; all constructors use message 3009 as the page title.
     */
    private static MessageBundle m_msgBundle = 
                       MessageBundle.getMessageBundle("Vton");

    private VbonLoad _obj = null;
    private VtonLoadWizardObject vtoObj = null;
    private VtonLoadSQLList sqlList = null;

    private ImageBundle m_imgBundle = null;

    public VtonLoadWizardSchedulePage (String title, VbonLoad obj)
    {
       super(m_msgBundle.getMessage("3009", false), obj);
       _obj = obj;
       sqlList = new VtonLoadSQLList();
    }

    public VtonLoadWizardSchedulePage (VbonLoad obj, VtonLoadWizardObject wizObj)
    {
        super(m_msgBundle.getMessage("3009", false), obj);
	vtoObj = wizObj;
        _obj = obj;
	sqlList = new VtonLoadSQLList();
    }

    public VtonLoadWizardSchedulePage (VbonLoad obj, VtonLoadWizardObject wizObj,
				       boolean oDate)
    {
        super(m_msgBundle.getMessage("3009", false), obj, oDate);
	vtoObj = wizObj;
        _obj = obj;
	sqlList = new VtonLoadSQLList();
    }

    protected ImageBundle getImgBundle()
    {
        // Created on first request and cached, so the image loader is only asked for once.
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
        return m_imgBundle;
    }

    public Image getImage()
    {
        Image image = null;
        ImageBundle imgBundle = getImgBundle();
        if (imgBundle != null)
        {
            image = imgBundle.getImage("2084");
        }
        return image;
    }

    public String getTitle()
    {
        String title = "";
        if (m_msgBundle != null)
        {
            title = m_msgBundle.getMessage("3009", false);
        }
        return title;
    }

    public String getIntroText()
    {
        String introText = "";
        if (m_msgBundle != null)
        {
            introText = m_msgBundle.getMessage("3798", false);
        }
        return introText;
    }

    /**
     * set VBO object.
     */
    public void setObject(VboObject obj)
    {
        // Narrows the generic object to VbonLoad before storing it.
        _obj = VbonLoadHelper.narrow(obj);
    }

    /**
     * Pushes the current index onto the wizard object so going back can find it, then always moves
     * to page 5.
     */
    public int getNextPageIndex ()
    {
        int nextIndex;
	int currentIndex = getIndex();

	// have to store the index of the page from which they came
	vtoObj.saveCurrentPageIndex(currentIndex);

	nextIndex = 5;
        return nextIndex;
    }

    public int getPreviousPageIndex ()
    {

	// Reads and removes the saved index, but the value returned is always page 3.
	int prevPageIndex = vtoObj.getPreviousPageIndex();

        // drop the saved index of the previous page

        vtoObj.removePreviousPageIndex();

	prevPageIndex = 3;

        return prevPageIndex;
    }
    
    protected void setHelp() 
    {
        // Help is looked up in the "master" book under this page's topic.
        setHelpBook("master");
        setHelpTopic("VtonLoadWizardSchedulePage");
    }

    private void _debug(String text)
    {
        VxxtTRACE.out(text);
    }

}
