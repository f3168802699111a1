/*
 * Serves the refresh wizard as a database job. It supplies its tie wrapper and reports its job
 * type as a localized message from the DbCache bundle.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObjectImpl;
import oracle.sysman.vbo.VboObject;

public class RefreshWizardImpl extends VboDBJobObjectImpl
implements RefreshWizardOperations
{
  /**
   * localized message bundle
   */
  private static MessageBundle m_msgBundle = null;
  
  public RefreshWizardImpl()
  {
    // The bundle is static, so it is loaded by the first constructor and then shared by every
    // instance.
    if ( m_msgBundle == null )
    {
      m_msgBundle = MessageBundle.getMessageBundle( "DbCache" );
    }
  }
  
  public VboObject getTieObject()
  {
    return (new _tie_RefreshWizard( this ));
  }
  
  protected String getJobType()
  {
    // The job type text is the localized message "0416".
    return m_msgBundle.getMessage( "0416", false );
  }

}
