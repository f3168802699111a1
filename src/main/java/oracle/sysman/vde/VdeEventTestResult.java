package oracle.sysman.vde;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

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
    ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(VxxxString.asciiStringToByteArray(text)))
    {
      protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
      {
        if (!isPermittedClass(desc.getName()))
          throw new InvalidClassException(desc.getName(), "class not permitted in test results");
        return super.resolveClass(desc);
      }
    };
    try
    {
      return (VniEventTestResult[])in.readObject();
    }
    finally
    {
      in.close();
    }
  }

  private static boolean isPermittedClass(String name)
  {
    String n = name;
    boolean array = false;
    while (n.startsWith("["))
    {
      n = n.substring(1);
      array = true;
    }
    if (array && n.length() == 1)
      return true;
    if (array && n.startsWith("L") && n.endsWith(";"))
      n = n.substring(1, n.length() - 1);
    return n.startsWith("java.lang.") || n.startsWith("java.util.") || n.startsWith("oracle.sysman.vni.");
  }
}
