package oracle.sysman.vbo.dbCache;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObjectImpl;
import oracle.sysman.vbo.VboObject;

/**
 * The job object of the Cache Wizard, as RefreshWizardImpl is the Refresh Wizard's: the job that
 * caches a cache group definition on the middle tiers.
 */
public class CacheWizardImpl extends VboDBJobObjectImpl implements CacheWizardOperations
{
  /**
   * localized message bundle
   */
  private static MessageBundle m_msgBundle = null;

  public CacheWizardImpl()
  {
    if (m_msgBundle == null)
    {
      m_msgBundle = MessageBundle.getMessageBundle("DbCache");
    }
  }

  public VboObject getTieObject()
  {
    return new _tie_CacheWizard(this);
  }

  protected String getJobType()
  {
    return m_msgBundle.getMessage("0666", false);
  }
}
