/*
 * Wraps one VboResourceInfo record that describes a resource of a standby site, and reads and
 * writes that record's fields directly for status, state, manager type and default states. The
 * name is set through setName and is written back into the record only in getVboInfo, so callers
 * that need the record with its current name must fetch it there. A manager type of "internal",
 * compared without case, marks a database resource in isDBResource, isStrDBResource and
 * getResourceVxxTypeStr.
 */
package oracle.sysman.vtt.standby;

import java.io.Serializable;

import oracle.sysman.emSDK.client.omsClient.EventOccurrenceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vt.standby.xml.VboResourceXMLDoc;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ResourceInfo extends StandbyInfo implements Serializable
{

  // status constants
  public static final short UNKNOWN = 0;
  public static final short WARNING = 1;
  public static final short ERROR = 2;
  public static final short OK = 3;

  // dbstate, appstate constants
  public static final String ONLINE = "ONLINE";
  public static final String OFFLINE = "OFFLINE";

  // manager_type
  public static final short ORACLE_DB = 0;
  public static final short APPLICATION = 1;

  // Maximum resource name length.
  public static final int MAX_NAME_LEN = 30;

  private SiteInfo parentSite;
  private VboResourceInfo resourceInfo;
  private String eventName;
  private EventOccurrenceInfo eventOccurrence;

  /**
   * Builds a fresh record filled in by VboResourceXMLDoc.initResource; no name and no parent site
   * are set.
   */
  public ResourceInfo()
  {
    resourceInfo = new VboResourceInfo();
    VboResourceXMLDoc.initResource( resourceInfo);
    VxxtTRACE.out("ResourceInfo::constructor");
  }
  /**
   * The name is stored before the record exists, which works because the record only receives the
   * name later, in getVboInfo.
   */
  public ResourceInfo(SiteInfo parentSite, String name)
  {
    // setup all other data fields to not applicable and zero values
    setName(name);
    this.parentSite = parentSite;
    resourceInfo = new VboResourceInfo();
    VboResourceXMLDoc.initResource( resourceInfo);
  }
  /**
   * Uses the given record as is, with no initResource call; name and id are read from it, so a
   * null argument fails on the first line, and parentSite stays null.
   */
  public ResourceInfo(VboResourceInfo resourceInfo)
  {
    setName(resourceInfo.name );
    setObjectID( resourceInfo.id );
    this.resourceInfo = resourceInfo;
  }
  public String getStatus()
  {
    return resourceInfo.status;
  }
  public String getStatusErrorText()
  {
    return resourceInfo.error_text;
  }

  public String getState()
  {
    return resourceInfo.intended_state;
  }
  public String getType()
  {
    return resourceInfo.manager_type;
  }
  public boolean isDBResource()
  {
    // A null manager_type throws NullPointerException here, as it does in getResourceVxxTypeStr.
    if( resourceInfo.manager_type.equalsIgnoreCase("internal"))
      return true;
    else
      return false;
  }
  public static boolean isStrDBResource(String managerType)
  {
    if( managerType.equalsIgnoreCase("internal"))
      return true;
    else
      return false;
  }
  /**
   * For example, a manager type of "INTERNAL" gives the dbresource type string, and any other
   * value keeps the plain resource type string.
   */
  public String getResourceVxxTypeStr()
  {
    String res = "oracle_sysman_hotstandby_resource";
    if( resourceInfo.manager_type.equalsIgnoreCase("internal"))
      res = "oracle_sysman_hotstandby_dbresource";
    return res;
  }
  /**
   * The role match is exact and case-sensitive, so "primary" or null-safe roles other than
   * "PRIMARY" all return the standby default state; a null role throws.
   */
  public String getDefaultState(String role)
  {
    if( role.equals("PRIMARY"))
      return resourceInfo.primary_default_state;
    else
      return resourceInfo.standby_default_state;
  }
  public VboResourceInfo getVboInfo()
  {
    // Copies the current name into the record so the returned record carries it.
    resourceInfo.name = getName();
    return resourceInfo;
  }
  /************************************************************
  *  Returns whether the resource is enabled on the site.
  ************************************************************/
  public boolean isEnabled()
  {
    // Passes the raw enabled field to the inherited isEnabled overload, which makes the decision.
    return isEnabled( resourceInfo.enabled );
  }
  public void setEventName( String eventName )
  {
    this.eventName = eventName;
  }

  public void setState( String state )
  {
    resourceInfo.intended_state = state;
  }
  public void setDefaultState( String state )
  {
    // Writes default_state, which is a different field from primary_default_state and
    // standby_default_state read by getDefaultState.
    resourceInfo.default_state = state;
  }
}
