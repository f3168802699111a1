/*
 * Holds a group identifier of the form owner:name, splitting it into owner and name or building it
 * from them. The display name is the bare name when the session user owns the group and the full
 * ID otherwise.
 */
package oracle.sysman.vt.console.group;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;

public class GroupNames
{
  private String m_id = null;
  private String m_display = null;
  private String m_owner = null;
  private String m_name = null;
  
  public GroupNames(String id)
  {
    int colon = 0;
    
    // The ID is split at the first colon, so "ADMIN:a:b" gives owner "ADMIN" and name "a:b". An ID
    // with no colon makes indexOf return -1, and substring then throws.
    colon = id.indexOf(":");
    this.m_owner = id.substring(0, colon);
    this.m_name = id.substring(colon + 1);
    this.m_id = id;
  }
  
  public GroupNames(String owner, String name)
  {
    this.m_owner = owner;
    this.m_name = name;
    this.m_id = generateID(owner, name);
  }
  
  public String getID()
  {
    return this.m_id;
  }
  
  public String getOwner()
  {
    return this.m_owner;
  }
  
  public String getName()
  {
    return this.m_name;
  }
  
  public String getDisplayName()
  {
    // Computed once and cached. With ID "ADMIN:web", a session user "admin" sees "web" because the
    // comparison ignores case, and any other user sees "ADMIN:web".
    if (this.m_display == null)
    {
      if (getClient().getSessionUsername().equalsIgnoreCase(this.m_owner)) {
        this.m_display = this.m_name;
      } else {
        this.m_display = this.m_id;
      }
    }
    return this.m_display;
  }
  
  public static String getDisplayName(String id)
  {
    GroupNames names = new GroupNames(id);
    return names.getDisplayName();
  }
  
  public static String generateID(String owner, String name)
  {
    return new StringBuffer().append(owner).append(":").append(name).toString();
  }
  
  private static EMClient getClient()
  {
    return (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
  }  
}
