package oracle.sysman.emSDK.common.corba;

import oracle.sysman.vxx.vxxo.VxxoLooseName;

/**
 * LooseName - the name of an object in the name service of a domain, whatever host serves it.
 */
public class LooseName extends VxxoLooseName
{
  public LooseName(String name)
  {
    super(name);
  }
}
