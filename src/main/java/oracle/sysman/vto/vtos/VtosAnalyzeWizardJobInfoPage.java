/*
 * Job information page of the analyze wizard, built on the generic execute-info page. On
 * initialization it fills the credential fields from the wizard object when override is on. On
 * validation it writes them back, or clears them when override is off. The next page is 5, or 7
 * when the analyze object reports direct-execute mode. Ticking execute-now hides pages 5 and 6 and
 * sets the mode on both the analyze and wizard objects, which keeps navigation and page visibility
 * consistent.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vto.VtoDBWizardExecuteInfoPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosAnalyzeWizardJobInfoPage extends VtoDBWizardExecuteInfoPage
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle( "Vtos" );
  private ImageBundle m_imgBundle = null;
  private VbosAnalyze _obj = null;
  private VtosAnalyzeWizardObject vtoObj = null;
  /**
   * Defaults to true; the two-argument constructor derives it from the wizard's read-only flag,
   * and the three-argument one takes it as given.
   */
  private boolean m_editable = true;

  public VtosAnalyzeWizardJobInfoPage( String name, VbosAnalyze analyze )
  {
    // Leaves vtoObj null; navigation and the execute-now handler need a constructor that supplies
    // the wizard object.
    super( m_msgBundle.getMessage( "5434", false ), analyze );
    this._obj = analyze;
  }

  public VtosAnalyzeWizardJobInfoPage( VbosAnalyze analyze, VtosAnalyzeWizardObject wizardObject )
  {
    super( m_msgBundle.getMessage( "5434", false ), analyze );
    this.vtoObj = wizardObject;
    this._obj = analyze;
    this.m_editable = (!this.vtoObj.isWizardReadOnly());
  }

  public VtosAnalyzeWizardJobInfoPage( VbosAnalyze analyze, VtosAnalyzeWizardObject wizardObject, boolean editable )
  {
    super( m_msgBundle.getMessage( "5434", false ), analyze );
    this.vtoObj = wizardObject;
    this._obj = analyze;
    this.m_editable = editable;
  }

  protected ImageBundle getImgBundle()
  {
    if ( this.m_imgBundle == null )
    {
      this.m_imgBundle = new ImageBundle( getImageLoader(), "Vtos" );
    }
    return this.m_imgBundle;
  }

  public Image getImage()
  {
    Image image = null;
    ImageBundle imgBundle = getImgBundle();
    if ( imgBundle != null )
    {
      image = imgBundle.getImage( "1308" );
    }
    return image;
  }

  public String getTitle()
  {
    String title = "";
    if ( m_msgBundle != null )
    {
      title = m_msgBundle.getMessage( "5435", false );
    }
    return title;
  }

  public String getIntroText()
  {
    String text = "";
    if ( m_msgBundle != null )
    {
      // Both branches yield "", so the page never shows intro text.
      text = "";
    }
    return text;
  }

  public void setObject( VboObject object )
  {
    this._obj = VbosAnalyzeHelper.narrow( object );
  }

  protected VboObject getObject()
  {
    return this._obj;
  }

  protected void initializePage()
  {
    super.initializePage();

    // setEditable is only called to switch editing off; editable pages keep the base page's state.
    if ( !this.m_editable )
    {
      super.setEditable( this.m_editable );
    }

    // Credentials are prefilled only when override is on, and the override entry is then set to
    // the string "true".
    if ( ( this.vtoObj != null ) && ( this.vtoObj.getOverride() ) )
    {
      setUsernameEntry( this.vtoObj.getUsername() );
      setPasswordEntry( this.vtoObj.getPassword() );
      setRoleEntry( this.vtoObj.getRole() );
      setOverrideEntry( String.valueOf( this.vtoObj.getOverride() ) );
    }
  }

  public void wizardValidatePage( WizardEvent event )
  {
    super.wizardValidatePage( event );

    // Unlike the display class, this compares with "true" case-sensitively; any other value stores
    // empty credentials with override false.
    if ( getOverrideEntry().equals( "true" ) && ( this.vtoObj != null ) )
    {
      this.vtoObj.setOverrideCred( true, getUsernameEntry(), getPasswordEntry(), getRoleEntry() );
    }
    else if ( this.vtoObj != null )
    {
      this.vtoObj.setOverrideCred( false, "", "", "" );
    }
  }

  public int getNextPageIndex()
  {
    int currentIndex = getIndex();
    int nextIndex = 5;
    boolean directExecute = false;

    try
    {
      // init(1) must run before getDirectExecuteMode. If either init exception is thrown,
      // directExecute stays false and the result is 5 rather than 7.
      this._obj.init( 1 );

      directExecute = this._obj.getDirectExecuteMode();
    }
    catch ( VboInitFailureException e )
    {
      VxxtTRACE.out( new StringBuffer().append( "Exception: VtosAnalyzeWizardObjectSelPage.initializePage: " ).append( e.getMessage() ).toString() );
      e.printStackTrace();
    }
    catch ( VboInsufficientInitException e )
    {
      VxxtTRACE.out( new StringBuffer().append( "Exception: VtosAnalyzeWizardObjectSelPage.initializePage: " ).append( e.getMessage() ).toString() );
      e.printStackTrace();
    }

    // Direct execution skips the scheduling pages
    if ( directExecute )
    {
      nextIndex = 7;
    }

    // Recorded before returning so the following page can navigate back here.
    this.vtoObj.saveCurrentPageIndex( currentIndex );

    return nextIndex;
  }

  public int getPreviousPageIndex()
  {
    int previousIndex = this.vtoObj.getPreviousPageIndex();

    this.vtoObj.removePreviousPageIndex();

    return previousIndex;
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtosAnalyzeWizardJobInfoPage");
  }
  private void _debug(String message)
  {
    VxxtTRACE.out(message);
  }

  protected void selectedExecuteNowCheckbox( boolean executeNow )
  {
    super.selectedExecuteNowCheckbox( executeNow );

    // These are the pages that getNextPageIndex skips when it jumps to 7. Setting the mode on _obj
    // is what getNextPageIndex later reads back.
    this.vtoObj.getWizard().getPageAt( 5 ).setVisible( !executeNow );
    this.vtoObj.getWizard().getPageAt( 6 ).setVisible( !executeNow );
    this._obj.setDirectExecuteMode( executeNow );
    this.vtoObj.setDirectExecuteMode( executeNow );
  }
}
