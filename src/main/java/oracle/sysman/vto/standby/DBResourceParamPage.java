package oracle.sysman.vto.standby;

import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vtt.standby.StandbyContext;

/**
 * This class creates the page used to display the Parameter table for an
 * Resource Object.
 */
public class DBResourceParamPage extends ResourceParamPage
{
  /**
   * Constructor
   */
  public DBResourceParamPage(VboResource object,
                             String uniqueid,
                             StandbyContext context)
  {
    super(object, uniqueid, context);
    setHelpBook("master");
    setHelpTopic("standby_DBResource_properties_tab");
  }

  /**
   * Create the appropriate parameter table for this type of page.  Subclasses
   * must always override this to return the correct parameter table.
   */
  public StandbyParamTable getTable(VboResource resBox, StandbyContext context)
  {
    // This table is created editable (readOnly false), unlike the read-only log tables on the
    // monitor page.
    return new DBResourceParamTable(this, false, resBox, context);
  }
}
