/*
 * Schedule page of the export wizard, built on the base schedule page with the VbonExport being
 * edited. It draws its title and intro text from the Vton message bundle and its image from a Vton
 * image bundle. Navigation goes through the shared VtonExportWizardObject: moving forward records
 * this page's index there, and moving back takes the last recorded index off again.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoDBWizardSchedulePage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonExportWizardSchedulePage extends VtoDBWizardSchedulePage
{

   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
   private VbonExport _obj =null;
   private VtonExportWizardObject vtoObj = null;
   private VtonExportSQLList sqlList = null;
   private ImageBundle m_imgBundle = null;


   public VtonExportWizardSchedulePage(String title,VbonExport aobj)
   {
       super(m_msgBundle.getMessage("3009", false), aobj);
       _obj = aobj;
       sqlList = new VtonExportSQLList();
   }

   public VtonExportWizardSchedulePage(VbonExport aobj, VtonExportWizardObject theobj)
   {
       super(m_msgBundle.getMessage("3009", false), aobj);
       vtoObj = theobj;
       _obj = aobj;      
       sqlList = new VtonExportSQLList();
   }

   public VtonExportWizardSchedulePage(VbonExport aobj, VtonExportWizardObject theobj, boolean advancedMode)
   {
       super(m_msgBundle.getMessage("3009", false), aobj,advancedMode);
       vtoObj = theobj;
       _obj = aobj;
       sqlList = new VtonExportSQLList();
   }


   /**
    * The bundle is built on the first call from the page's image loader and cached for later
    * calls.
    */
   protected ImageBundle getImgBundle()
   {
       if( m_imgBundle == null )
       {
           m_imgBundle = new ImageBundle(getImageLoader(),"Vton");
       }
       return m_imgBundle;
   }

   public Image getImage()
   {
       Image img=null;
     	 ImageBundle imgbun = getImgBundle();

    	 if(imgbun != null)
       {
    	   img = imgbun.getImage("2006");
       }
       return img;
   }

   public String getTitle()
   {
     String title="";
     if(m_msgBundle != null)
     {
        title = m_msgBundle.getMessage( "3009", false);
     }
     return title;
   }

   public String getIntroText()
   {
      String intro = "";
      if(m_msgBundle != null)
      {
        intro=m_msgBundle.getMessage( "3317", false);
      }
      return intro;
   }

   /**
    * Narrows the generic VboObject to a VbonExport and replaces the object passed to the
    * constructor.
    */
   public void setObject(VboObject obj)
   {
    _obj = VbonExportHelper.narrow(obj);
	}

    /**
     * Returns 9 by default, or 8 when several databases are selected; for example, with two
     * databases selected it returns 8. The current index is saved first so the next page can come
     * back here.
     */
    public int getNextPageIndex()
    {
      int currentIndex = getIndex();
      int nextIndex = 9;
      
      if (isMultipleDBSelected())
        nextIndex = 8;

      // Save current page index so the previous page can be found again
      vtoObj.saveCurrentPageIndex(currentIndex);

      return nextIndex;
    }
    
    /**
     * Takes the index saved by the previous page's getNextPageIndex and removes it, so each step
     * back uses up one save.
     */
    public int getPreviousPageIndex()
    {
      int prevPageIndex = vtoObj.getPreviousPageIndex();
      vtoObj.removePreviousPageIndex();

      return prevPageIndex;
    }

    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtonExportWizardSchedulePage");
    }
  /**
   * Diagnostic tool info
   */

	private void _debug(String MessageString)
	{
		VxxtTRACE.out(MessageString);
	}

}
