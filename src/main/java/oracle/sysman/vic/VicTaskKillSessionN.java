package oracle.sysman.vic;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * Variant kill-session task named "killsessn", for agents 8.1.7 and later. It runs on the
 * connection manager base: the credentials, the target name and the connect strings.
 */
public class VicTaskKillSessionN extends VicTaskCMBase
{
  public VicTaskKillSessionN()
  {
    super();
    try
    {
      setTaskName(new TaskName("oracle", "cmanager", "general", "killsessn"));
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }
  }
}
