/*
 * Schedule step of the import wizard: it takes its title, intro text and image from the Vton
 * bundles and decides where navigation leads. Next goes to page 10 when isMultipleDBSelected is
 * true and to page 11 otherwise; Back always goes to page 8. Both directions update the page
 * indices kept in the shared wizard object, and every call on that object is skipped when it is
 * null.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBWizardSchedulePage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportWizardSchedulePage extends VtoDBWizardSchedulePage
{                                                
  // For message bundle
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
  
  private VbonImport                  _obj = null;
  private VtonImportWizardObject	vtoObj = null;
  private VtonImportSQLList 		  sqlList = null;
  
  private ImageBundle     			  m_imgBundle  = null;

  public VtonImportWizardSchedulePage(String title, VbonImport obj)
  {
      // With this constructor vtoObj stays null, so the page-index bookkeeping during navigation
      // is skipped.
      super(m_msgBundle.getMessage("3009", false), obj);
      this._obj = obj;
	  sqlList = new VtonImportSQLList();
  }
  
  public VtonImportWizardSchedulePage(VbonImport obj, VtonImportWizardObject objVto)
  {
      super(m_msgBundle.getMessage("3009", false), obj);
	  this.vtoObj = objVto;
      this._obj = obj;
	  sqlList = new VtonImportSQLList();
  }
  
  public VtonImportWizardSchedulePage(VbonImport obj, VtonImportWizardObject objVto, boolean editable)
  {
      // Only this constructor passes the editable flag on to the superclass.
      super(m_msgBundle.getMessage("3009", false), obj, editable);
	  this.vtoObj = objVto;
      this._obj = obj;
	  sqlList = new VtonImportSQLList();
  }
 
  //
  // utility and operational methods
  //

  protected ImageBundle getImgBundle()
  {
      // Built on the first call and reused afterwards.
      if (m_imgBundle == null)
         m_imgBundle = new ImageBundle(this.getImageLoader(), "Vton");
      return m_imgBundle;
  }
  
  public Image getImage()
  {
    Image l_image = null;
    ImageBundle imgB = getImgBundle();
    if(imgB != null)
    	l_image = imgB.getImage("2047");
	return l_image;
  }
  
  public String getTitle()
  {
	String lv_title = "";
    if(m_msgBundle != null)
       lv_title = m_msgBundle.getMessage("3009", false);
	return lv_title;
  }

  public String getIntroText()
  {
	String lv_introtxt = "";
    if(m_msgBundle != null)
       lv_introtxt = m_msgBundle.getMessage("3582", false);
	return lv_introtxt;
  }  
  
  public void setObject(VboObject obj)
  {
	this._obj = VbonImportHelper.narrow(obj);
  }

  // implemented broadcasts
  public int getNextPageIndex()
  {
      int currPageIndex = getIndex();
      int nextPageIndex;

	 
	  // isMultipleDBSelected comes from the superclass; true sends Next to page 10, false to page
	  // 11.
	  if(isMultipleDBSelected())
	  {	
		nextPageIndex = 10;
	  }
	  else
	  {
		 nextPageIndex = 11;
	  }
      if (vtoObj != null)
          vtoObj.saveCurrentPageIndex(currPageIndex);

      return(nextPageIndex);
  }


  public int getPreviousPageIndex()
  {
      // remove self from previous page array
      if (vtoObj != null)
          vtoObj.getPreviousPageIndex();

      int prevPageIndex;

      // Back is fixed at page 8, whatever was selected.
      prevPageIndex = 8;
      // remove self from previous page array
      if (vtoObj != null)
          vtoObj.removePreviousPageIndex();
      return(prevPageIndex);
  }                        

	protected void setHelp()
	{
		// Generic topic name of the hlp file to be loaded in to the viewer
		setHelpBook("master");

		// Reference to a topic within hlp file - referenced by xrefs and ID attribute of the topic head
		setHelpTopic("VtonImportWizardSchedulePage");
	}

  //
    // private utility methods
    //
  
  private void _debug(String msg)
  {
    VxxtTRACE.out(msg); 
  }                      
}
