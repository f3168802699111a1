package oracle.sysman.vto.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class creates the page used to display the Monitorable table
 * for a Resource Object.
 */
public class DBResourceMonPage extends ResourceMonPage
{
  /**
   * Stays false when the parent site lookup fails, so that page then shows standby descriptions
   * and a standby table.
   */
  boolean m_isPrimary;
  /**
   * Constructor
   */
  public DBResourceMonPage(VboResource object,
                           String uniqueid,
                           StandbyContext context)
  {
    // The last argument is the page's object type code
    super(object, uniqueid, context, msgBundle.getMessage("3405", false), 2);

    // Determine the parent's site role
    try
    {
      // The site role comes from the parent site's info, not from the resource itself.
      VboSiteInfo vboSiteInfo = object.getParentInfo();
      SiteInfo siteInfo = new SiteInfo(vboSiteInfo);
      m_isPrimary = siteInfo.isPrimary();
    } 
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException from DBResourceMonPage::getTable" + e.reason);
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException from DBResourceMonPage::getTable");
      VxxUtil.displayExceptionBox(e);
    }

    /*
     * Set description for the page
     */
    if(m_isPrimary)
    {
      // The primary-site description texts, used only when m_isPrimary is true.
      setStaticDescription(msgBundle.getMessage("3435", false),
                           msgBundle.getMessage("3433", false),
                           msgBundle.getMessage("3431", false));

    }
    else
    {
      setStaticDescription(msgBundle.getMessage("3436", false),
                           msgBundle.getMessage("3434", false),
                           msgBundle.getMessage("3432", false));
    }

    // Online Help
    setHelpBook("master");
    setHelpTopic("standby_DBResource_log_files_tab");
  }

  /**
   * Create the appropriate monitorable table for this type of page.  Subclasses
   * must always override this to return the correct monitorable table.
   */
  public StandbyParamTable getTable(VboResource resBox, StandbyContext context)
  {
    // Both tables are created read-only. The primary table shows send queue entries, the standby
    // table the standby log queue.
    if( m_isPrimary == true)
      return new DBResourceLogTablePrimary(this, true, resBox, context);
    else
      return new DBResourceLogTableStandby(this, true, resBox, context);
  }
}
