package oracle.sysman.vde;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vni.VniEventTestResult;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * VdeEventTestResult - the results of the event tests of an occurrence as a notification carries
 * them (the attribute nls_output / nls_test_output): the serialized array of VniEventTestResult,
 * written as text two hex digits a byte.
 */
public class VdeEventTestResult
{
  private VdeEventTestResult()
  {
  }

  /**
   * Reads the test results back from their text.
   */
  public static VniEventTestResult[] fromString(String text) throws IOException, ClassNotFoundException
  {
    ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(VxxxString.asciiStringToByteArray(text)));
    try
    {
      return (VniEventTestResult[])in.readObject();
    }
    finally
    {
      in.close();
    }
  }
}
