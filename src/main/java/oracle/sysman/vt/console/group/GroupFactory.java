package oracle.sysman.vt.console.group;

import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;

/**
 * <p>The factory class with helper methods to create a new
 * <a href="Group.html">Group</a> instance.
 *
 * @see     Group
 *
 */
class GroupFactory {

  /**
   * Returns an existing Group based on the 
   * group id.
   *
   * @param id  String representation of group's id
   *
   * @return uniquely identified Group instance
   */
  static Group getExistingGroup(String id)
  {
    return getGroup(id, false);
  }

  /**
   * Returns a new Group without an id.
   *
   * @return Group
   */
  static Group getNewGroup()
  {
    return getGroup("", true);
  }

  /**
   * Returns a new Group based on the name and owner
   * taken from the given group id.
   *
   * @param id  Group id from which the new group should be based upon 
   * 
   * @return Group
   */
  static Group getNewGroupLike(String id)
  {
    return getGroup(id, true);
  }
  
  /**
   * id must not be null. An empty id is allowed only for a new group; otherwise a
   * VxxtRuntimeException is thrown and not caught here.
   */
  private static Group getGroup( String id, boolean isNewGroup )
  {
    String exceptionMessageKey = null;
    try
    {
      Group     group = null;

      // without an id only a new group can be created
      if ( id.length() == 0 )
      {
        if ( !isNewGroup )
          throw new VxxtRuntimeException( "Tried to create an existing group w/o ID" );

        // The message key is set before each construction, so the alert names the kind of creation
        // that failed.
        exceptionMessageKey = "1131";
        group = new Group();
      }
      else
      {
        GroupNames  groupNames = new GroupNames( id );

        if ( isNewGroup )
        {
          exceptionMessageKey = "1132";
          group = new Group( groupNames.getOwner(), groupNames.getName(), true );
        }
        else
        {
          exceptionMessageKey = "1123";
          group = new Group( groupNames.getOwner(), groupNames.getName() );
        }
      }
      
      // Every group returned from here carries the shared admin-object listener.
      group.addVtoAdminObjectListener( Group.getVtoAdminObjectEventAdapter() );
      return group;
    }
    catch ( VtoCreationFailureException e )
    {
      // On creation failure an alert shows the group's display name, and null is returned. Callers
      // must handle null.
      MessageBundle mb = MessageBundle.getMessageBundle("Vtc");
      String display_name = GroupNames.getDisplayName(id);
      ExceptionAlert alert = new ExceptionAlert(Group.getFrame(), e,
                               mb.getMessage(exceptionMessageKey, false, new Object[] {display_name}) +
                               "\n" + ExceptionAlert.getSafeExceptionMessage(e),
                               1, 1);
      alert.runAlert();
    }

    return null;
  }  
}
