package oracle.sysman.vdc;

import oracle.sysman.vxx.vxxd.VxxdCryptoServer;

/**
 * VdcCryptoServiceInt - the crypto service of the management server, as the
 * other services use it.
 */
public interface VdcCryptoServiceInt
{
  VxxdCryptoServer getCryptoServer();
}
