package oracle.sysman.vxx;

/**
 * VxxPortComputer - the ports of the management server's processes, in
 * steps from one base port (7771 unless set): the management server's name
 * service (the boot port) at the base, its crypto server at base+1, its ORB
 * at base+2, the paging server's name service at base+3 and its ORB at
 * base+4.
 */
public class VxxPortComputer
{
  private static int s_base = 7771;

  private VxxPortComputer()
  {
  }

  public static void setBasePort(int port)
  {
    s_base = port;
  }

  public static int getBootPort()
  {
    return s_base;
  }

  public static int getCryptoPort()
  {
    return s_base + 1;
  }

  public static int getORBListenPort()
  {
    return s_base + 2;
  }

  public static int getPagingServerPort()
  {
    return s_base + 3;
  }

  public static int getPagingORBListenPort()
  {
    return s_base + 4;
  }
}
