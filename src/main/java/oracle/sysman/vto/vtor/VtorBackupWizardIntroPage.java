/*
 * Opening page of the backup wizard, giving the superclass its title, image and two paragraphs of
 * intro text from the Vtor bundles. getIntroText also sets the wizard's must-finish flag to true,
 * which the frequency page's onSetActive sets back to false. The next-page method records this
 * page in the wizard's history and always moves to index 1, and the display-again handler stores
 * the user's choice on the backup object under the session user name.
 */
package oracle.sysman.vto.vtor;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vto.VtoDBWizardIntroPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupWizardIntroPage extends VtoDBWizardIntroPage
{

    /**
     * Static so the constructor can read the title in its super call.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
    private VborBackupObject _obj;
    private VtorBackupWizardObject vtoObj;
    private ImageBundle m_imgBundle = null; // LAZY INSTANTIATION PATTERN

    public VtorBackupWizardIntroPage(VborBackupObject object)
    {
         super(m_msgBundle.getMessage("3040", false), object);
         _obj = object;    
    }
    
    /**
     * vtoObj is needed by getIntroText, both page index methods and
     * onDisplayAgainChkboxStateChanged, so a page used in the wizard needs this constructor.
     */
    public VtorBackupWizardIntroPage(VborBackupObject object,
                                    VtorBackupWizardObject vtoObj)
    {
        this(object);
        this.vtoObj = vtoObj;
    }
  
    // LAZY INSTANTIATION OF THE IMAGEBUNDLE.
    protected ImageBundle getImgBundle()
    {
        if(m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
        }

        return m_imgBundle;
    }

    public Image getImage()
    {
        Image image = null;
        
        ImageBundle imgBundle = getImgBundle();
        if(imgBundle != null) 
        {
            image = imgBundle.getImage("1018");
        }
        return image;
    }


    public String getTitle()
    {
       String str = "";
       if (m_msgBundle != null)
           str = m_msgBundle.getMessage("3039", false);
       return str;
    }
    
    

        
    protected java.util.Vector getIntroText()
    {
        // Requesting the intro text also marks the wizard as having to finish.
        vtoObj.setMustFinish(true);
        Vector vIntroText = new Vector();
        String s1 = null;
        String s2 = null;
    
        if (m_msgBundle != null) {
            s1 = m_msgBundle.getMessage("3041", false);
            s2 = m_msgBundle.getMessage("3042", false);
            vIntroText.addElement(s1);
            vIntroText.addElement("");
            vIntroText.addElement(s2);
        }
        return vIntroText;
    }
  
     /**
      * Records this page's index in vtoObj's history, then always returns 1.
      */
     public int getNextPageIndex() 
     {
         int index = -1;
         index = getIndex();
         vtoObj.saveCurrentPageIndex(index); 
         index = 1;
         return index;
     }
     
     public int getPreviousPageIndex()
     {
         int index = -1;
         // Reads the last saved index and then removes it from the history.
         index = vtoObj.getPreviousPageIndex(); 
         vtoObj.removePreviousPageIndex(); 
         return index; 
     }

    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtorBackupWizardIntroPage");  
    }
	
    public void onDisplayAgainChkboxStateChanged(boolean val)
    {
        try
        {
            // Passes message 4030, the session user name and the new checkbox state; a failure is
            // only traced and the choice is not stored.
            _obj.setShowIntroPage(m_msgBundle.getMessage("4030", false), 
                                  vtoObj.getClientComponent().getSessionUsername(),                            
                                  val);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardIntroPage.onDisplayAgainChkboxStateChanged: " +
                   e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
    }
 
    private void _debug(String str)
    {
    }
}
