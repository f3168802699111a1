/*
 * Runs VtcetEventBaseTester.main with an event test class name and three parameter values,
 * captures System.out or System.err in a buffer, restores the stream afterwards, and searches the
 * text.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * P10: the event test runner loads the named event test, sets its parameters from the arguments
 * and reports its parameter list and the values read back.
 */
class VtcetEventBaseTesterTest
{
  @Test
  void reportsParametersOfCpuUtilizationTest() throws Exception
  {
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Autoflush with UTF-8, so toString with the same charset reads back everything printed.
    System.setOut(new PrintStream(out, true, "UTF-8"));
    try
    {
      VtcetEventBaseTester.main(new String[] {
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostCpuUtil", "3", "90", "80"});
    }
    finally
    {
      System.setOut(old);
    }
    // Carriage returns are dropped so the expected newlines match on any platform.
    String text = out.toString("UTF-8").replace("\r", "");
    assertTrue(text.contains("ID:           AlertThreshold"), text);
    assertTrue(text.contains("Value         90"), text);
    // Searching from "Retrieve values" matches the values in the read-back part, not in the
    // parameter list printed before it; the arguments 3, 90 and 80 come back in order, one per
    // indented line.
    String readBack = text.substring(text.indexOf("Retrieve values"));
    assertTrue(readBack.contains("     3\n     90\n     80"), text);
  }

  @Test
  void anEventTestThatDoesNotLoadEndsTheRunAfterItsMessage() throws Exception
  {
    PrintStream old = System.err;
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    System.setErr(new PrintStream(err, true, "UTF-8"));
    try
    {
      // The class does not exist; main must return, not throw, after printing the exception's name
      // on System.err.
      VtcetEventBaseTester.main(new String[] {
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetNoSuchTest", "3", "90", "80"});
    }
    finally
    {
      System.setErr(old);
    }
    assertTrue(err.toString("UTF-8").contains("ClassNotFoundException"), err.toString("UTF-8"));
  }
}
