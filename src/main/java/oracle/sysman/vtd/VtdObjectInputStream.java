package oracle.sysman.vtd;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * Reads a recording of charts. The classes of the diagnostics tools read their own compact form
 * from it, or, for a recording written with the default form, the default one
 * (isUseDefaultRead).
 */
public class VtdObjectInputStream extends ObjectInputStream
{
  private boolean m_useDefaultRead;

  /**
   * @param in the recording
   * @param useDefaultRead whether the objects were written in the default form
   */
  public VtdObjectInputStream(InputStream in, boolean useDefaultRead) throws IOException
  {
    super(in);
    m_useDefaultRead = useDefaultRead;
  }

  public boolean isUseDefaultRead()
  {
    return m_useDefaultRead;
  }
}
