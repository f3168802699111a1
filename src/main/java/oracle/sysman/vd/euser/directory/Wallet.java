package oracle.sysman.vd.euser.directory;

/**
 * A wallet kept in the directory: its PKCS#12 bytes.
 */
public class Wallet
{
  private byte[] m_pkcs12 = null;

  public Wallet()
  {
  }

  public Wallet(byte[] pkcs12)
  {
    m_pkcs12 = pkcs12;
  }

  public byte[] getPKCS12Wallet()
  {
    return m_pkcs12;
  }

  public void setPKCS12Wallet(byte[] pkcs12)
  {
    m_pkcs12 = pkcs12;
  }
}
