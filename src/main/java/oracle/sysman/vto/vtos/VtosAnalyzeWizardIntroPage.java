/*
 * First page of the analyze wizard: it supplies the title, image and two paragraphs of intro text
 * from "Vtos" bundles. The "show again" checkbox is stored on the VbosAnalyze object for the
 * session user. Forward navigation always goes to page 1 after recording this page's index in the
 * wizard object, and backward navigation returns the most recently recorded index.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vto.VtoDBWizardIntroPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosAnalyzeWizardIntroPage extends VtoDBWizardIntroPage
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle( "Vtos" );
  /**
   * Built on the first getImgBundle call and reused afterwards.
   */
  private ImageBundle m_imgBundle = null;
  private VbosAnalyze _obj;
  private VtosAnalyzeWizardObject vtoObj;

  /**
   * Leaves vtoObj null, so the checkbox and navigation methods, which dereference it, need the
   * two-argument constructor.
   */
  public VtosAnalyzeWizardIntroPage( String name, VbosAnalyze analyze )
  {
    super( m_msgBundle.getMessage( "5400", false ), analyze );
    this._obj = analyze;
  }

  public VtosAnalyzeWizardIntroPage( VbosAnalyze analyze, VtosAnalyzeWizardObject wizardObject )
  {
    super( m_msgBundle.getMessage( "5400", false ), analyze );
    this.vtoObj = wizardObject;
    this._obj = analyze;
  }

  protected ImageBundle getImgBundle()
  {
    if ( this.m_imgBundle == null )
    {
      this.m_imgBundle = new ImageBundle( getImageLoader(), "Vtos" );
    }
    return this.m_imgBundle;
  }

  protected Image getImage()
  {
    Image image = null;
    ImageBundle imgBundle = getImgBundle();
    if ( imgBundle != null )
    {
      // The page image is the bundle entry with key "1300".
      image = imgBundle.getImage( "1300" );
    }
    return image;
  }

  public String getTitle()
  {
    String title = "";
    if ( m_msgBundle != null )
    {
      title = m_msgBundle.getMessage( "5401", false );
    }
    return title;
  }

  public void setObject( VboObject object )
  {
    // Narrows the generic object so later preference calls can use VbosAnalyze methods.
    this._obj = VbosAnalyzeHelper.narrow( object );
  }

  protected Vector getIntroText()
  {
    // Each vector element is one paragraph: first 5403, a blank line, then 5404 to 5407 one per
    // line; second 5408 to 5410 one per line. The vector is empty if the bundle is null.
    Vector introText = new Vector();
    if ( m_msgBundle != null )
    {
      String text = new StringBuffer().append( m_msgBundle.getMessage( "5403", false ) ).append( "\n\n" ).append( m_msgBundle.getMessage( "5404", false ) ).append( "\n" ).append( m_msgBundle.getMessage( "5405", false ) ).append( "\n" ).append( m_msgBundle.getMessage( "5406", false ) ).append( "\n" ).append( m_msgBundle.getMessage( "5407", false ) ).toString();
      introText.addElement( text );
      text = new StringBuffer().append( m_msgBundle.getMessage( "5408", false ) ).append( "\n" ).append( m_msgBundle.getMessage( "5409", false ) ).append( "\n" ).append( m_msgBundle.getMessage( "5410", false ) ).toString();
      introText.addElement( text );
    }
    return introText;
  }

  public void onDisplayAgainChkboxStateChanged( boolean showAgain )
  {
    try
    {
      // The preference is keyed by message 5402 and the session username, so each user keeps their
      // own setting.
      this._obj.setShowIntroPage( m_msgBundle.getMessage( "5402", false ), this.vtoObj.getClientComponent().getSessionUsername(), showAgain );
    }
    catch ( VboInsufficientInitException e )
    {
      // The failure is only traced and printed; the checkbox change is not passed back to the
      // caller.
      VxxtTRACE.out( new StringBuffer().append( "VtosAnalyzeWizardIntroPage InsufficientInitException  " ).append( e.necessaryInit ).toString() );
      e.printStackTrace();
    }
  }

  public int getNextPageIndex()
  {
    int currentIndex = getIndex();
    int nextIndex = 1;

    // Recording the index lets the next page's getPreviousPageIndex return here.
    this.vtoObj.saveCurrentPageIndex( currentIndex );

    return nextIndex;
  }

  public int getPreviousPageIndex()
  {
    // Reads the last recorded index and then removes it, so repeated Back steps walk backwards
    // through the recorded pages.
    int previousIndex = this.vtoObj.getPreviousPageIndex();

    this.vtoObj.removePreviousPageIndex();

    return previousIndex;
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtosAnalyzeWizardIntroPage");
  }
  private void _debug(String message)
  {
    VxxtTRACE.out(message);
  }
}
