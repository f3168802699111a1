package oracle.sysman.vxx.vxxo;

/**
 * VxxoEMLocalORB - the ORB of a process that only calls objects of other
 * processes and registers none.
 */
public class VxxoEMLocalORB extends VxxoEMORB
{
  public VxxoEMLocalORB(String domain) throws VxxoNullParameterException, VxxoNameServiceException
  {
    super(true, domain);
  }
}
