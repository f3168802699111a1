/*
 * Schedule page of the analyze wizard; it supplies the page's image, title, intro text and help
 * topic, and routes navigation. Forward moves go to page 6 when multiple databases are selected
 * and to page 7 otherwise. Each forward move records this page's index in the shared wizard object
 * so the next page can step back here, and backward moves pop that record. The multiple-database
 * checkbox also shows or hides page 6.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vto.VtoDBWizardSchedulePage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosAnalyzeWizardSchedulePage
    extends VtoDBWizardSchedulePage
{
                       
    /**
     * Also read by getTitle and getIntroText, which fall back to an empty string when it is null.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
    private VbosAnalyze _obj = null;
    private VtosAnalyzeWizardObject vtoObj = null ; 
    private ImageBundle  m_imgBundle = null; 
        
    /**
     * This constructor leaves vtoObj null, so getNextPageIndex, getPreviousPageIndex and
     * selectedMultipleDBCheckbox skip the wizard object's page bookkeeping.
     */
    public VtosAnalyzeWizardSchedulePage(String strFileName, VbosAnalyze obj)
    {
        super(m_msgBundle.getMessage("5430", false), obj);
        _obj = obj;
    }

    public VtosAnalyzeWizardSchedulePage(VbosAnalyze obj, VtosAnalyzeWizardObject vtoObj)
    {
        super(m_msgBundle.getMessage("5430", false), obj);
        this.vtoObj = vtoObj ; 
        _obj = obj;
    }

    public VtosAnalyzeWizardSchedulePage(VbosAnalyze obj, VtosAnalyzeWizardObject vtoObj,  boolean submitToTarget )
    {
        super(m_msgBundle.getMessage("5430", false), obj, submitToTarget );
        this.vtoObj = vtoObj ; 
        _obj = obj;
    }
    
    /**
     * Created on first use and kept for later image lookups.
     */
    protected ImageBundle getImgBundle(){
        if ( m_imgBundle == null ){
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        }
       return m_imgBundle ;   
        
    }
   
	public Image getImage() {
		Image image = null;
        ImageBundle imgBundle = getImgBundle();
        if (imgBundle != null) {
         	image = imgBundle.getImage("1306");

        }
		return image;
	}

	public String getTitle() {
        String title = "";
        if(m_msgBundle != null) {
            title =  m_msgBundle.getMessage("5430", false);
        }
		return title;
	}

    public String getIntroText(){
        String text = "";
        if (m_msgBundle != null) {
            text = m_msgBundle.getMessage("5438", false);
        }
        return text;
    }
    
    public void setObject(VboObject obj)
    {
        _obj = VbosAnalyzeHelper.narrow(obj);
    }
    public int getNextPageIndex() {

        // This page's own index is saved as the back target of whichever page comes next. For
        // example, with multiple databases selected this returns 6 and saves this page's index for
        // page 6 to pop.
        int nextPageIndex = getIndex();
        int currentPageIndex = 7;
        
        
        if (isMultipleDBSelected()) {
            currentPageIndex = 6;
        } else {
            currentPageIndex = 7;
        }
        if (vtoObj != null) {
            vtoObj.saveCurrentPageIndex(nextPageIndex);
        }
        
        return currentPageIndex;
        
    }
    /**
     * Without a wizard object the inherited rule applies; otherwise the latest saved index is read
     * and removed.
     */
    public int getPreviousPageIndex() {
        if (vtoObj == null) {
            return super.getPreviousPageIndex();
        }
        int previousPageNumber = vtoObj.getPreviousPageIndex(); 
        vtoObj.removePreviousPageIndex();
        return previousPageNumber;
    }
    protected void setHelp()
    {

        this.setHelpBook("master");
        this.setHelpTopic("VtosAnalyzeWizardSchedulePage");

        return;
    }
   private void _debug(String strDebug){
    
        VxxtTRACE.out(strDebug);
       
    }
   protected void selectedMultipleDBCheckbox(boolean selected){
    super.selectedMultipleDBCheckbox(selected);
    if (vtoObj != null) {
        // Page 6 is visible only while the multiple-database checkbox is checked, matching the
        // choice of 6 or 7 in getNextPageIndex.
        vtoObj.getWizard().getPageAt(6).setVisible(selected);
    }
    
   }
}
