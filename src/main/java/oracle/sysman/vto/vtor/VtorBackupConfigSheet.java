/*
 * Property sheet whose buttons depend on the label given to the constructor, titled with the
 * edited object's display name.
 */
package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoPropertySheet;

public class VtorBackupConfigSheet extends VtoPropertySheet
{

  private static MessageBundle m_msgBundle = new MessageBundle( "Vtor" );
  
  private String m_label = m_msgBundle.getMessage( "4023", false );
    
  public VtorBackupConfigSheet( ImageLoader imgLoader, String label)
  {
    super ( imgLoader );
    m_label = label;
  }

  /**
   * Label equal to message 4023: OK carries that label. Equal to 4024: a default OK. Otherwise:
   * only Cancel, labelled with 4058. Help is always added.
   */
  protected void addButtons()
  {
    if ( m_label.equals( m_msgBundle.getMessage( "4023", false ) ) )
    {
      addOKButton( m_label );

      addCancelButton();
    }
    else if ( m_label.equals( m_msgBundle.getMessage( "4024", false ) ) )
    {
      addOKButton();

      addCancelButton();
    }
    else
    {
      addCancelButton( m_msgBundle.getMessage( "4058", false ) );
    }

    addHelpButton();
  }

  protected  String getDefaultDialogTitle()
  {
    return this.getObject().getDisplayName();
  }

}
