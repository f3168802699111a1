package oracle.sysman.emSDK.common.corba;

import oracle.sysman.vxx.vxxo.VxxoEMORB;

/**
 * InitORBHelper - makes the ORB the process starts the one of the management server, whatever
 * ORB its container set up before.
 */
public class InitORBHelper
{
  /**
   * Sets the ORB classes of the process to the server's ORB.
   */
  public static void forceVisiORB()
  {
    System.getProperties().remove("org.omg.CORBA.ORBClass");
    System.getProperties().remove("org.omg.CORBA.ORBSingletonClass");
    VxxoEMORB.setORBClassProperties(System.getProperties());
  }
}
