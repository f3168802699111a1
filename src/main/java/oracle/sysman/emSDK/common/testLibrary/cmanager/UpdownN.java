package oracle.sysman.emSDK.common.testLibrary.cmanager;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * Class created as a representation of the "Up/Down" test of the Internal Concurrent Manager
 * (oracle/cmanager/fault/updownn). It has no parameters of its own: the V1 test gets the user,
 * password and connect string of CMTaskBase.
 */
public class UpdownN extends CMTaskBase
{
  public UpdownN()
  {
    try
    {
      super.setTaskName(new TaskName("oracle", "cmanager", "fault", "updownn"));
    }
    catch (InvalidTaskNameException itne)
    {
      itne.printStackTrace();
    }
  }
}
